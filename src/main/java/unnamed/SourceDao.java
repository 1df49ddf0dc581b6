package unnamed;

/**
 * DAO of the tvg_sources table (implemented by TvgSourceDao).
 */
public interface SourceDao {
}
