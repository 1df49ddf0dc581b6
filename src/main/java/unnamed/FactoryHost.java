/*
 * Carries one activity reference, set at construction, for a factory to read; while the holder is
 * held, the activity stays reachable.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;

/**
 * The activity that GroupOptionsViewModelFactory reads the group from.
 */
public final class FactoryHost {
    public final GroupOptionsActivity this$0;

    public FactoryHost(GroupOptionsActivity activity) {
        this$0 = activity;
    }
}
