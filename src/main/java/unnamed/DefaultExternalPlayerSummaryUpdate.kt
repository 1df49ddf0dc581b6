/*
 * Starts a coroutine that loads a channel group's options on the IO dispatcher, then sets one
 * preference's summary to yes, no or the fragment's default.
 */
package unnamed

import androidx.leanback.preference.LeanbackPreferenceFragmentCompat
import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.updateDefaultUseExternalPlayerSummary(
    fragment: LeanbackPreferenceFragmentCompat,
    options: ChannelGroupData,
    preferenceKey: String,
) {
    launch {
        val impl = withContext(Dispatchers.IO) { options.observeGroupOptions() }
        // Skips the UI update if the scope was cancelled during loading.
        if (isActive) {
            // A null options result and a null flag both fall back to the default summary.
            val summary = when (impl?.useExternalPlayer) {
                null -> fragment.defaultSummary
                true -> fragment.getString(R.string.yes)
                false -> fragment.getString(R.string.no)
            }
            fragment.findPreference<Preference>(preferenceKey)?.summary = summary
        }
    }
}
