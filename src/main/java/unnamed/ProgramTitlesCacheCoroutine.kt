/*
 * Suspends while ProgramCache.updateTitlesCache processes the given list of program IDs.
 */
package unnamed

internal suspend fun programTitlesCacheCoroutine(titleList: ArrayList<Long>) {
    ProgramCache.updateTitlesCache(titleList)
}
