/*
 * Holds one SQL string with its positional bind values so they can be replayed later, and reuses
 * holders through a shared pool. obtain takes the smallest pooled holder whose capacity covers the
 * bind count, or makes a new one. The bind methods record a type code and a value for each 1-based
 * index, and bindTo replays them in index order onto another program. release puts the holder
 * back, keyed by capacity, and all pool access is synchronized on sPool.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class QueryHolder implements SqlStatement, SqlProgram {
    /**
     * Keyed by capacity, so the pool keeps one holder per capacity; releasing another holder of
     * the same capacity replaces the earlier entry.
     */
    public static final TreeMap<Integer, QueryHolder> sPool = new TreeMap<>();
    public final byte[][] bindBlobs;
    public int bindCount;
    public final double[] bindDoubles;
    public final long[] bindLongs;
    public final String[] bindStrings;
    public final int[] bindTypes;
    public final int capacity;
    public volatile String sql;

    /**
     * Each array gets capacity + 1 slots because bind indices start at 1; bindTo never reads slot
     * 0.
     */
    public QueryHolder(int capacity) {
        this.capacity = capacity;
        this.bindTypes = new int[capacity + 1];
        this.bindLongs = new long[capacity + 1];
        this.bindDoubles = new double[capacity + 1];
        this.bindStrings = new String[capacity + 1];
        this.bindBlobs = new byte[capacity + 1][];
    }

    public static QueryHolder obtain(String query, int bindCount) {
        synchronized (sPool) {
            // ceilingEntry picks the smallest capacity not below bindCount. With holders of
            // capacity 2 and 5 pooled, a request for 3 gets the 5, and a request for 6 gets a new
            // holder.
            Map.Entry<Integer, QueryHolder> ceiling = sPool.ceilingEntry(Integer.valueOf(bindCount));
            if (ceiling != null) {
                sPool.remove(ceiling.getKey());
                QueryHolder q = ceiling.getValue();
                q.sql = query;
                q.bindCount = bindCount;
                return q;
            }
        }
        QueryHolder q2 = new QueryHolder(bindCount);
        q2.sql = query;
        q2.bindCount = bindCount;
        return q2;
    }

    @Override
    public void bindNull(int index) {
        this.bindTypes[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        this.bindTypes[index] = 2;
        this.bindLongs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.bindTypes[index] = 3;
        this.bindDoubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        this.bindTypes[index] = 4;
        this.bindStrings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.bindTypes[index] = 5;
        this.bindBlobs[index] = value;
    }

    @Override
    public String sql() {
        return this.sql;
    }

    // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob
    @Override
    public void bindTo(SqlProgram program) {
        // Indices with type code 0 are skipped. obtain leaves bindTypes as they were, so a reused
        // holder replays earlier values for any index that is not bound again.
        for (int index = 1; index <= this.bindCount; index++) {
            int type = this.bindTypes[index];
            if (type == 1) {
                program.bindNull(index);
            } else if (type == 2) {
                program.bindLong(index, this.bindLongs[index]);
            } else if (type == 3) {
                program.bindDouble(index, this.bindDoubles[index]);
            } else if (type == 4) {
                program.bindString(index, this.bindStrings[index]);
            } else if (type == 5) {
                program.bindBlob(index, this.bindBlobs[index]);
            }
        }
    }

    /**
     * Releases nothing; release is what returns the holder to the pool.
     */
    @Override
    public void close() {
    }

    // Returns this instance to the pool; past 15 entries the pool is trimmed to its 10 smallest
    public void release() {
        synchronized (sPool) {
            // Example: with 15 holders pooled, adding a 16th gives maxRemoves 6, and the six
            // largest capacities are taken off the top of the descending key set.
            sPool.put(Integer.valueOf(this.capacity), this);
            if (sPool.size() > 15) {
                int maxRemoves = sPool.size() - 10;
                Iterator<Integer> itr = sPool.descendingKeySet().iterator();
                while (true) {
                    int i = maxRemoves - 1;
                    if (maxRemoves <= 0) {
                        break;
                    }
                    itr.next();
                    itr.remove();
                    maxRemoves = i;
                }
            }
        }
    }
}
