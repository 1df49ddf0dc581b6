/*
 * Holds the preference host and group it is given when constructed, as a click listener.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public class PreferenceGroupListener implements Preference.OnPreferenceClickListener {
   public final PreferenceHost host;
   public final PreferenceGroup group;

   public PreferenceGroupListener(PreferenceHost host, PreferenceGroup group) {
      this.host = host;
      this.group = group;
   }
}
