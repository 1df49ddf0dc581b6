/*
 * Holds the database and two prepared delete statements for saved resume positions; each
 * statement's SQL comes from the createKey of an anonymous SessionHolder subclass. No statement
 * runs here.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room-style implementation of LastPlayedPositionDao. Its callers run the statements themselves
 * (acquire, bind, execute in a transaction, release).
 */
public final class LastPlayedPositionDaoImpl implements LastPlayedPositionDao {
    public final RoomDatabase database;
    /** Parameter 1: the cutoff time in milliseconds; older positions are deleted. */
    public final SessionHolder deleteOlderStatement;
    /** Parameter 1: the channel id; parameter 2: the programme start in seconds. */
    public final SessionHolder deletePositionStatement;

    public LastPlayedPositionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.deleteOlderStatement = new SessionHolder(database) {
            @Override
            public String createKey() {
                // The test is strictly less-than, so a position updated exactly at the cutoff
                // survives.
                return "DELETE FROM last_played_positions WHERE last_update_time < ?";
            }
        };
        this.deletePositionStatement = new SessionHolder(database) {
            @Override
            public String createKey() {
                // Both columns must match, so one call removes only that channel's rows for that
                // one programme start.
                return "DELETE FROM last_played_positions WHERE channel_id == ? AND program_start_seconds == ?";
            }
        };
    }
}
