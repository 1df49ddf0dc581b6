/*
 * Writes bindings one at a time or as a list, resets the tvg-updated state, deletes every row, and
 * counts the rows.
 */
package unnamed;

import java.util.List;

/**
 * DAO of the channel_tvg_bindings table (implemented by ChannelTvgBindingDaoImpl).
 */
public interface ChannelTvgBindingDao {
    void insert(ChannelTvgBinding tvgBinding);

    void insert(List<ChannelTvgBinding> tvgBinding);

    void resetTvgUpdated();

    void deleteAll();

    int count();
}
