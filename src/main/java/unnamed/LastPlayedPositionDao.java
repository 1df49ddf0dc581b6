package unnamed;

/**
 * DAO of the last_played_positions table, the resume positions of catch-up programmes (implemented
 * by LastPlayedPositionDaoImpl).
 */
public interface LastPlayedPositionDao {
}
