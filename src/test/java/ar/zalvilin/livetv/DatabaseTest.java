/*
 * Checks that the app's two Room databases, built with the requery open helper factory, open fresh
 * at the current schema and that their DAOs, triggers and foreign keys behave as the screens
 * expect. Each test builds its own TvPlayerDatabase, writes rows either as raw SQL or through the
 * DAOs, then reads them back through DAO queries, shared statements or the small count helper.
 * Shared statements are always acquired, bound, run and released in that order, as callers of the
 * DAO do. Every database is closed at the end of its test so the next test can reopen the same
 * file.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import unnamed.AspectRatio;
import unnamed.Channel;
import unnamed.ChannelForTvGuide;
import unnamed.ChannelListItem;
import unnamed.ContentMode;
import unnamed.GroupSorting;
import unnamed.Playlist;

import unnamed.ChannelDatabase;
import unnamed.ChannelListType;
import unnamed.ChannelManualPosition;
import unnamed.ChannelManualPositionDao;
import unnamed.ChannelRow;
import unnamed.ChannelRowCallable;
import unnamed.ChannelSorting;
import unnamed.LastPlayedPositionDaoImpl;
import unnamed.TvgSource;
import unnamed.TvgSourceDao;

/**
 * The databases as the app opens them (Room with the requery helper factory, here Android's own
 * SQLite under Robolectric): a fresh TvPlayer.db is created at version 28 and its DAOs read back
 * what they write.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Returns the first column of the first row, so it serves both COUNT(*) queries and
     * single-value reads; the query must return at least one row, because getLong on an empty
     * cursor throws.
     */
    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void opensFreshOnCurrentSchema() {
        Context context = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed so that the test can call the DAOs directly on the
        // Robolectric test thread.
        TvPlayerDatabase db = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .allowMainThreadQueries()
                .build();
        // Opening the writable database is what creates the file and its schema; the version read
        // right after shows which schema Room built.
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        assertEquals(28, sqlite.getVersion());

        TvgSourceDao sources = db.tvgSourceDao();
        // The row is inserted with id 0 and the database assigns the real id, which insert returns
        // for the lookup below to match.
        long id = sources.insert(new TvgSource(0, "Guide", "http://127.0.0.1/guide.xml", 60));
        assertEquals(Long.valueOf(id), sources.findIdByUrl("http://127.0.0.1/guide.xml"));
        // A URL with no stored source gives null rather than an id, so a caller can tell an
        // unknown guide apart from a stored one.
        assertNull(sources.findIdByUrl("http://127.0.0.1/other.xml"));
        assertEquals(1, sources.count());

        // The FTS triggers keep channels_fts in step with channels.
        sqlite.execSQL("INSERT INTO playlists (name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES ('P', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 1, '', 0, 1, 1, 1, 1, 1, 1, 0)");
        // playlist_id 1 is the playlist inserted just above, the first row of a fresh file;
        // catchup_source is left out and takes its column default.
        sqlite.execSQL("INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (1, 'Sport One', 'http://127.0.0.1/1.ts', '', 'Sport', '', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')");
        // The FTS match is lowercase while the name is "Sport One", so the count of 1 also shows
        // that the full-text search ignores case.
        assertEquals(1, count(sqlite, "SELECT COUNT(*) FROM channels_fts WHERE channels_fts MATCH 'sport'"));
        // A resume position is deleted the way the player's callers do it, through the DAO's statement.
        sqlite.execSQL("INSERT INTO last_played_positions (channel_id, program_start_seconds, position_ms, last_update_time) VALUES (1, 600, 5000, 0)");
        // The cast to the implementation class reaches deletePositionStatement, which is not part
        // of the DAO interface.
        LastPlayedPositionDaoImpl positions = (LastPlayedPositionDaoImpl) db.lastPlayedPositionDao();
        SupportSQLiteStatement delete = positions.deletePositionStatement.acquire();
        // The two bindings follow the row inserted above: channel_id 1 first, then
        // program_start_seconds 600, so exactly that one row is deleted.
        delete.bindLong(1, 1);
        delete.bindLong(2, 600);
        assertEquals(1, delete.executeUpdateDelete());
        // Releasing hands the statement back to the DAO so that the next acquire can reuse it;
        // without it the next caller would prepare a new statement.
        positions.deletePositionStatement.release(delete);
        // Deleting the playlist cascades to its channels.
        sqlite.execSQL("DELETE FROM playlists");
        // No channel is deleted directly, so a count of 0 can only come from the foreign key
        // cascade on playlist_id.
        assertEquals(0, count(sqlite, "SELECT COUNT(*) FROM channels"));
        db.close();

        // The programme guide lives in its own file, TvgPrograms.db, opened after TvPlayer.db is
        // closed and checked the same way.
        TvgProgramsDatabase programs = Room.databaseBuilder(context, TvgProgramsDatabase.class, "TvgPrograms.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .allowMainThreadQueries()
                .build();
        SupportSQLiteDatabase programsSqlite = programs.getOpenHelper().getWritableDatabase();
        programsSqlite.execSQL("INSERT INTO tvg_programs (tvg_channel_id, start_epoch_seconds, stop_epoch_seconds, title, `desc`) VALUES (1, 0, 60, 'News at noon', '')");
        // Matching title on tvg_programs_fts finds the programme just inserted into tvg_programs,
        // so the insert must be kept in step by a trigger.
        assertTrue(count(programsSqlite, "SELECT COUNT(*) FROM tvg_programs_fts WHERE title MATCH 'news'") == 1);
        programs.close();
    }

    /**
     * A group's options (channel_group_options) and the manual channel positions of a group, written
     * and read through the DAOs that TvPlayerDatabase hands out, with the statements and the query
     * that the group options code runs.
     */
    @Test
    public void groupOptionsAndManualPositionsThroughTheirDaos() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh TvPlayer.db again; nothing from the other tests is in it.
        TvPlayerDatabase db = Room.databaseBuilder(context, TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .allowMainThreadQueries()
                .build();
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        // channel_count is 2 here, matching the two channels inserted by the loop below.
        sqlite.execSQL("INSERT INTO playlists (name, url, is_vod, is_enabled, auto_update, include_vod, is_expanded, channel_count, tvg_urls, tvg_shift, is_visible_in_all_channels, is_visible_in_all_favorites, logos_priority, prev_groups_sorting, groups_sorting, use_default_as_main_tvg_source, use_default_as_additional_tvg_source) VALUES ('P', 'http://127.0.0.1/p.m3u', 0, 1, 1, 1, 1, 2, '', 0, 1, 1, 1, 1, 1, 1, 0)");
        for (String name : new String[]{"Sport One", "Sport Two"}) {
            // The name is bound as a parameter; every other value is the same for both channels,
            // so they differ only in name and id.
            sqlite.execSQL("INSERT INTO channels (playlist_id, name, url, logo, `group`, tvg_id, tvg_name, tvg_shift, tvg_ch_no, drm_scheme, drm_license_url, is_vod, position_in_playlist, is_visible, is_blocked, is_favorite, last_turn_on_time, last_group_type_id, last_group_playlist_id, watch_time, display_mode, user_tvg_id, blocked_tvg_ids) VALUES (1, ?, 'http://127.0.0.1/1.ts', '', 'Sport', '', '', 0, -1, '', '', 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, '', '')", new Object[]{name});
        }

        // The cast reaches the implementation's insert and updateBlockedStatement, which the group
        // options code uses.
        ChannelDatabase groupOptions = (ChannelDatabase) db.getFavoriteDao();
        // The expected values below come from this constructor: group "Sport" of playlist 1,
        // custom name "Games", sorting NAME and isBlocked left null.
        long id = groupOptions.insert(new ChannelRow(0, ChannelListType.GROUP, 1, "Sport", "Games", ChannelSorting.DEFAULT,
                ChannelSorting.NAME, true, null, false, null, false, null));
        ChannelRow row = readGroupOptions(groupOptions, ChannelListType.GROUP, 1, "Sport");
        assertEquals(id, row.id);
        assertEquals("Games", row.customGroupName);
        assertEquals(ChannelSorting.NAME, row.sorting);
        assertNull(row.isBlocked);
        // A group with no options row reads back as null, not as a row of defaults.
        assertNull(readGroupOptions(groupOptions, ChannelListType.GROUP, 1, "News"));

        // Blocking the group: the statement the group options code binds (blocked, then the row id).
        SupportSQLiteStatement block = groupOptions.updateBlockedStatement.acquire();
        block.bindLong(1, 1);
        block.bindLong(2, id);
        assertEquals(1, block.executeUpdateDelete());
        groupOptions.updateBlockedStatement.release(block);
        // isBlocked is a Boolean that was null before the update; assertTrue unboxes it, so the
        // test fails if the update did not reach the row.
        assertTrue(readGroupOptions(groupOptions, ChannelListType.GROUP, 1, "Sport").isBlocked);

        ChannelManualPositionDao positions = db.channelManualPositionDao();
        // Channel 2 is placed at position 0 and channel 1 at position 1, the reverse of their ids.
        positions.insert(Arrays.asList(new ChannelManualPosition(0, 2, ChannelListType.GROUP, 1, "Sport", 0),
                new ChannelManualPosition(0, 1, ChannelListType.GROUP, 1, "Sport", 1)));
        // The list type is stored as a number; this count shows that GROUP is written as 4.
        assertEquals(2, count(sqlite, "SELECT COUNT(*) FROM channel_manual_positions WHERE type = 4 AND playlist_id = 1"));
        // The count helper reads the first row's channel_id, so ordering by position must give 2,
        // the channel placed at position 0.
        assertEquals(2, count(sqlite, "SELECT channel_id FROM channel_manual_positions ORDER BY position"));
        // The delete goes by list type, playlist and group name, removing both positions at once.
        positions.delete(ChannelListType.GROUP, 1, "Sport");
        assertEquals(0, count(sqlite, "SELECT COUNT(*) FROM channel_manual_positions"));

        // Deleting by playlist removes the Sport options row even though its channels and the
        // playlist are still there.
        groupOptions.deleteByPlaylist(1);
        assertEquals(0, count(sqlite, "SELECT COUNT(*) FROM channel_group_options"));
        db.close();
    }

    /**
     * A playlist and its channels inserted through PlaylistDao and ChannelDao, read back by the
     * queries the screens run: the playlists list (getAllPlaylists), the home list of a playlist
     * (observeAllChannelsForTvGuide) and a group's channels (getChannelsInGroup, the player's list).
     */
    @Test
    public void playlistWithChannelsThroughTheDaos() throws Exception {
        TvPlayerDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TvPlayerDatabase.class, "TvPlayer.db")
                .openHelperFactory(new RequerySQLiteOpenHelperFactory())
                .allowMainThreadQueries()
                .build();
        // The playlist is inserted through the DAO this time, and the returned id is used for
        // every channel below.
        long playlistId = db.playlistDao().insert(new Playlist(0, "Home", "http://127.0.0.1/p.m3u", false, true, false, true, true, 2,
                "", 0, null, null, null, null, null, null, null, true, true, ContentMode.PLAYLIST, GroupSorting.DEFAULT,
                GroupSorting.DEFAULT, null, null, true, false, null));
        List<Channel> channels = new ArrayList<>();
        for (String name : new String[]{"Sport One", "Sport Two", "News One"}) {
            // channels.size() is read before each add, so "Sport One" gets url 0.ts and position
            // 0, "Sport Two" 1.ts and 1, and "News One" 2.ts and 2; the group comes from the
            // name's prefix.
            channels.add(new Channel(0, playlistId, name, null, "http://127.0.0.1/" + channels.size() + ".ts", "",
                    name.startsWith("Sport") ? "Sport" : "News", "", "", 0, -1, "", "", null, null, null, null, false,
                    channels.size(), true, false, false, 0, 0, 0, 0, null, null, AspectRatio.UNSET, null, "", null, null, "",
                    null, null, null));
        }
        db.channelDao().insertChannels(channels);

        List<Playlist> playlists = db.playlistDao().getAllPlaylists();
        assertEquals(1, playlists.size());
        assertEquals("Home", playlists.get(0).name);
        // Room runs a LiveData query only while it has an observer, so the empty observer below is
        // what starts the query.
        LiveData<List<ChannelForTvGuide>> home = db.channelDao().observeAllChannelsForTvGuide(playlistId, false, false);
        home.observeForever(list -> { });
        // The query runs off the test thread, so the value is polled for until it arrives.
        PlaylistGroupsTest.waitFor(() -> home.getValue() != null);
        // The expected order is the insertion order, which is also position_in_playlist 0, 1, 2.
        assertEquals(Arrays.asList("Sport One", "Sport Two", "News One"), names(home.getValue()));
        // Only the two channels whose group is "Sport" come back, with "Sport Two" second.
        List<ChannelListItem> sport = db.channelDao().getChannelsInGroup(playlistId, "Sport", false);
        assertEquals(2, sport.size());
        assertEquals("Sport Two", sport.get(1).name);
        // Getting the writable database first lets any open still under way for the observed
        // LiveData finish before close.
        db.getOpenHelper().getWritableDatabase();
        db.close();
    }

    /**
     * Reduces the guide rows to their names so a whole list can be compared at once.
     */
    private static List<String> names(List<ChannelForTvGuide> channels) {
        List<String> names = new ArrayList<>();
        for (ChannelForTvGuide channel : channels) {
            names.add(channel.name);
        }
        return names;
    }

    /** The one row of a list's group options, by the query the group options code runs. */
    private static ChannelRow readGroupOptions(ChannelDatabase dao, ChannelListType type, long playlistId, String group) throws Exception {
        // The SQL and its three parameters match what the group options code runs; the pooled
        // query is acquired with room for three bindings.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_group_options WHERE type == ? AND playlist_id == ? AND group_name == ?", 3);
        // Bindings are 1-based: the list type's stored number, then the playlist id, then the
        // group name.
        query.bindLong(1, type.value);
        query.bindLong(2, playlistId);
        query.bindString(3, group);
        // Running the callable gives the single row, or null when no row matches, as the "News"
        // lookup shows.
        return (ChannelRow) new ChannelRowCallable(dao, query).call();
    }
}
