/*
 * Holds a set of URI entries, each a Uri paired with a replace flag; two sets are equal when they
 * hold equal entries, whatever order they were added in.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriEntrySet {
    /**
     * A HashSet, so adding an entry equal to one already present (same Uri, same flag) leaves the
     * size unchanged.
     */
    public final Set<UriEntry> entries = new HashSet<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UriEntrySet that = (UriEntrySet) o;
        return entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    public int size() {
        return entries.size();
    }

    public static final class UriEntry {
        public final Uri uri;
        public final boolean replace;

        public UriEntry(Uri uri, boolean replace) {
            this.uri = uri;
            this.replace = replace;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            UriEntry that = (UriEntry) o;
            return replace == that.replace && uri.equals(that.uri);
        }

        @Override
        public int hashCode() {
            // Mixes the Uri hash with the flag to match equals: the same Uri with replace true and
            // with replace false counts as two distinct entries.
            int result = uri.hashCode();
            result = 31 * result + (replace ? 1 : 0);
            return result;
        }
    }
}
