package unnamed

import ar.zalvilin.core.util.normalizeName

object PlaylistRepository {

    /**
     * Buckets keep input order, so among equally good candidates the earliest channel in the
     * collection wins; duplicates of a URL or name share one bucket.
     */
    class ChannelIndex(channels: Collection<Channel2>) {
        val byUrl = HashMap<String, ArrayList<Channel2>>()
        val byNormalizedName = HashMap<String, ArrayList<Channel2>>()
        /**
         * Ids handed out by find; a stored channel is returned at most once, so two incoming
         * channels never map to the same id.
         */
        val usedIds = HashSet<Long>()

        init {
            for (channel in channels) {
                byUrl.getOrPut(channel.url) { ArrayList<Channel2>() }.add(channel)
                byNormalizedName.getOrPut(normalizeName(channel.name)) { ArrayList<Channel2>() }.add(channel)
            }
        }

        // Returns the first channel not yet handed out, trying URL matches before normalized-name
        // matches and stricter comparisons before looser ones; the result is marked as used.
        fun find(channel: Channel2): Channel2? {
            val urlMatches = byUrl[channel.url]
            urlMatches?.firstOrNull { it.id !in usedIds && it.name.equals(channel.name, ignoreCase = true) && it.group.equals(channel.group, ignoreCase = true) }?.let {
                usedIds.add(it.id)
                return it
            }
            urlMatches?.firstOrNull { it.id !in usedIds }?.let {
                usedIds.add(it.id)
                return it
            }

            // Reached only when no unused URL match exists, including when the URL is absent from
            // the index.
            val nameMatches = byNormalizedName[normalizeName(channel.name)]
            nameMatches?.firstOrNull { it.id !in usedIds && it.group.equals(channel.group, ignoreCase = true) }?.let {
                usedIds.add(it.id)
                return it
            }
            nameMatches?.firstOrNull { it.id !in usedIds }?.let {
                usedIds.add(it.id)
                return it
            }
            return null
        }
    }

}
