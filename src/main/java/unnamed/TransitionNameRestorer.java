/*
 * Maps transition views' names back through a name map. Each view's current transition name is
 * looked up among the map's values and replaced by the matching key, or set to null when no value
 * matches. Because it is a Runnable, the caller decides when the renaming happens.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.core.view.ViewCompat;

public class TransitionNameRestorer implements Runnable {
    public final ArrayList transitionViews;
    public final Map nameMap;

    public TransitionNameRestorer(FragmentTransitionImpl fragmentTransitionImpl, ArrayList arrayList, Map map) {
        this.transitionViews = arrayList;
        this.nameMap = map;
    }

    public void run() {
        int size = this.transitionViews.size();
        for (int i = 0; i < size; i++) {
            View view = (View) this.transitionViews.get(i);
            String transitionName = ViewCompat.getTransitionName(view);
            // Views with no transition name are left unchanged.
            if (transitionName != null) {
                // Linear scan of the entries; when several keys map to the same name, the first in
                // the map's iteration order wins.
                Iterator it = this.nameMap.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        view.setTransitionName(null);
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (transitionName.equals(entry.getValue())) {
                        view.setTransitionName((String) entry.getKey());
                        break;
                    }
                }
            }
        }
    }
}
