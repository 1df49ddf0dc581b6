/*
 * A static-only holder whose one method splits comma-separated text into a set of trimmed entries.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The facade name of ChannelListUtilsKt.kt (@file:JvmName("ChannelSortingKt")), which stays out of
 * the build: it is written against another channel layout (group names and positions, createdAt, a
 * 38-argument ChannelEntity) that the schema lacks. Only splitToSet, which the tvg-id coroutines
 * call, is here, as that file writes it.
 */
public final class ChannelSortingKt {
    private ChannelSortingKt() {
    }

    /**
     * The comma-separated entries of text, trimmed, as a set; null and empty text give an empty
     * set (an empty entry, as in "a,,b", gives an empty string).
     */
    public static Set<String> splitToSet(String text) {
        if (text == null || text.isEmpty()) {
            return Collections.emptySet();
        }
        HashSet<String> set = new HashSet<>();
        // Limit -1 keeps trailing empty entries too, so "a,b," gives a, b and "". Duplicates
        // collapse after trimming, so "a, a" gives just a.
        for (String item : text.split(",", -1)) {
            set.add(item.trim());
        }
        return set;
    }
}
