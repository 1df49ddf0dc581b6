/*
 * Holds a DataSource together with a start and end index as an immutable Spec value; the
 * constructor stores them without checking their order.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DataSourceRange implements Spec {
    public final DataSource dataSource;
    public final int startIndex;
    public final int endIndex;

    public DataSourceRange(DataSource dataSource, int startIndex, int endIndex) {
        this.dataSource = dataSource;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
