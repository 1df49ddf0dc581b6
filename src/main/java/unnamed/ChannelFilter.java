/*
 * Filters work by the battery-charging tracker. A work item matches when its constraints require
 * charging, and a tracked value matches when it reports not charging.
 */
package unnamed;

import android.content.Context;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ChannelFilter extends FilterBase {

    public ChannelFilter(Context context, TaskExecutor config) {
        super(Trackers.getInstance(context, config).getBatteryChargingTracker());
    }

    @Override
    public boolean matchesItem(WorkSpec data) {
        return data.constraints.requiresCharging();
    }

    @Override
    public boolean matchesValue(Object o) {
        // This unboxes the tracker value, so a null value throws NullPointerException.
        return !(Boolean) o;
    }
}
