package unnamed

import android.util.LongSparseArray
import ar.zalvilin.core.util.normalize

class ChannelIndex(channels: List<ChannelTvgInfo>) {

    /** Обратный индекс - ключ это название канала, значение это список id каналов */
    val channelIdsByName = hashMapOf<String, HashSet<Long>>()

    /** Обратный индекс - ключ это альтернативное название канала, значение это список id каналов */
    val channelIdsByAlternativeName = hashMapOf<String, HashSet<Long>>()

    /** Обратный индекс - ключ это id канала из EPG-плейлиста, значение это список id каналов */
    val channelIdsByTvgId = hashMapOf<String, HashSet<Long>>()

    /** Обратный индекс - ключ это ключевое слово в имени канала, значение это список id каналов */
    val channelIdsByKeyword = hashMapOf<String, HashSet<Long>>()

    /** Обратный индекс - ключ id канала, значение это список тегов канала */
    val tagsByChannelId = LongSparseArray<Set<String>>()

    /** Текущие результаты при сопоставлении каналов */
    val idsByMatchType = hashMapOf<MatchType, HashSet<Long>>()

    init {
        channels.forEach { channel ->
            if (channel.name.isNotEmpty()) {
                // Multiple channels may share one name, so each key maps to a set of ids.
                channelIdsByName.getOrPut(channel.name.toString(), { hashSetOf() })
                        .add(channel.id)
            }
            // The alternative name is indexed only when it differs from the main name, so one
            // channel is not matched twice.
            if (channel.alternativeName.isNotEmpty() && channel.alternativeName != channel.name) {
                channelIdsByAlternativeName.getOrPut(channel.alternativeName.toString(), { hashSetOf() })
                        .add(channel.id)
            }
            val tvgId = channel.tvgId.normalize()
            if (tvgId.isNotEmpty()) {
                channelIdsByTvgId.getOrPut(tvgId, { hashSetOf() }).add(channel.id)
            }
            var keyword = channel.keyword.normalize()
            if (keyword.isNotEmpty() && keyword != tvgId) {
                // The normalized keyword is stored in the tvg-id index, not the keyword index. It
                // is skipped when it equals the tvg-id.
                channelIdsByTvgId.getOrPut(keyword, { hashSetOf() }).add(channel.id)
            }
            val keywords = arrayListOf<String>()
            // Strips trailing " (...)" groups one at a time, keeping each step. Example: "abc (hd)
            // (ru)" yields "abc (hd)" and then "abc".
            while (keyword.contains(')')) {
                val parenthesisIndex = keyword.lastIndexOf(" (")
                if (parenthesisIndex == -1) break
                keyword = keyword.substring(0, parenthesisIndex).trim()
                keywords.add(keyword)
            }
            if (keyword.endsWith(".")) {
                keyword = keyword.removeSuffix(".").trim()
                keywords.add(keyword)
            }
            if (keyword.endsWith(" hd")) {
                // Suffix variants are built from the keyword left after removing the parentheses
                // and the trailing dot.
                keywords.add(keyword.removeSuffix(" hd").trim())
            }
            if (keyword.endsWith(" tv")) {
                keywords.add(keyword.removeSuffix(" tv").trim())
            }
            if (keyword.endsWith(" тв")) {
                keywords.add(keyword.removeSuffix(" тв").trim())
            }
            keywords.forEach { keywordItem ->
                channelIdsByKeyword.getOrPut(keywordItem, { hashSetOf() }).add(channel.id)
            }
            if (channel.tags.isNotEmpty()) {
                tagsByChannelId.put(channel.id, channel.tags)
            }
        }
    }

    /** Исключить из набора каналы, уже найденные по признакам с более высоким приоритетом. */
    fun removeLowerPriority(channelIds: HashSet<Long>, type: MatchType) {
        // Removes ids already matched by any higher-priority type. Example: for NAME (1), ids
        // found by TVG_ID (2) and USER_TVG_ID (3) are dropped.
        idsByMatchType.forEach { typeToIds ->
            if (typeToIds.key.priority > type.priority) {
                channelIds.removeAll(typeToIds.value)
            }
        }
    }

    /**
     * A larger number means a higher priority. USER_TVG_ID outranks every other match type.
     */
    enum class MatchType(val priority: Int) {
        USER_TVG_ID(3),
        TVG_ID(2),
        NAME(1),
        ALTERNATIVE_NAME(0)
    }

}
