/*
 * Two static LRU caches of 100 entries each, shared by the whole process and keyed by
 * ProgramCacheKey; adding a 101st entry evicts the least recently used one.
 */
package unnamed;

import android.util.LruCache;

/**
 * The guide's programme repository (TvgProgramRepository.kt): the cache its current-programme
 * lookups (getCurrentAndPrevPrograms, getCurrentAndNextPrograms) put the current programme in.
 */
public final class TvgProgramRepository {
    /**
     * Size is counted in entries, as no sizeOf is given.
     */
    public static final LruCache<ProgramCacheKey, ProgramEntry> programCache = new LruCache<>(100);

    /** The programme airing now on a guide channel, by channel id, time offset and seed. */
    public static final LruCache<ProgramCacheKey, ProgramEntry> programCacheByChannel = new LruCache<>(100);

    private TvgProgramRepository() {
    }

    /** A cached programme's key: its id, the source or time it was asked for, and a seed. */
    public static final class ProgramCacheKey {
        public final long programId;
        public final long sourceOrTime;
        public final long seed;

        public ProgramCacheKey(long programId, long sourceOrTime, long seed) {
            this.programId = programId;
            this.sourceOrTime = sourceOrTime;
            this.seed = seed;
        }

        @Override
        public boolean equals(Object other) {
            // Null or any other type is unequal; keys match only when all three numbers match.
            if (!(other instanceof ProgramCacheKey)) {
                return false;
            }
            ProgramCacheKey key = (ProgramCacheKey) other;
            return programId == key.programId && sourceOrTime == key.sourceOrTime && seed == key.seed;
        }

        @Override
        public int hashCode() {
            // Combines the three fields' hashes by 31, as equals compares them: for (1, 2, 3) it
            // is (1*31 + 2)*31 + 3 = 1026.
            return (Long.hashCode(programId) * 31 + Long.hashCode(sourceOrTime)) * 31 + Long.hashCode(seed);
        }
    }
}
