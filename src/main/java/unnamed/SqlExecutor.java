package unnamed;

public interface SqlExecutor {
    /**
     * Runs a raw SQL statement; insert below writes whole channel rows.
     */
    void execute(String query);
    void insert(ChannelEntry... channels);
}
