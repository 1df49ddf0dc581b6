package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link Loader.Loadable} for loading data that needs to be parsed into an in-memory object.
 *
 * @param <T> The type of the parsed object.
 */
public final class ParsingLoadable<T> implements Loader.Loadable {

    /**
     * A parser to parse the data.
     *
     * @param <T> The type of the parsed object.
     */
    public interface Parser<T> {

        /**
         * Parses the loaded data.
         *
         * @param uri  The URI from which the data was loaded.
         * @param inputStream The input stream of the data.
         */
        T parse(Uri uri, InputStream inputStream) throws IOException;

    }

    /**
     * Used to identify the type of the data being loaded.
     */
    public final int dataType;

    public final DataSpec dataSpec;

    public final StatsDataSource statsSource;

    public final Parser<? extends T> parser;

    public volatile T result;

    public ParsingLoadable(DataSource dataSource, Uri uri, int type, Parser<? extends T> parser) {
        DataSpec dataSpec = new DataSpec(uri, 0L, 0L, -1L, null, 1);
        this.statsSource = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.dataType = type;
        this.parser = parser;
    }

    /**
     * Nothing interrupts a running load. load() runs until parse returns or throws.
     */
    @Override
    public void cancelLoad() {
        // Do nothing.
    }

    @Override
    public void load() throws IOException {
        // Resetting the counter makes bytesRead cover this load only.
        statsSource.resetBytesRead();
        DataSourceInputStream inputStream = new DataSourceInputStream(statsSource, dataSpec);
        try {
            // Opens the underlying source only once.
            inputStream.open();
            // The URI is read from the source after opening, not from dataSpec. A null URI fails
            // before parse is called.
            Uri manifestUri = statsSource.getUri();
            Assertions.checkNotNull(manifestUri);
            // result is volatile, so a value written on the loading thread is visible to other
            // threads.
            result = parser.parse(manifestUri, inputStream);
        } finally {
            // Runs even when open or parse throws. Errors from closing are dropped.
            Util.closeQuietly(inputStream);
        }
    }

}
