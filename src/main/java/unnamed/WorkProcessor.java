/*
 * Exposes the dispatcher's shared state as public fields: a lock object, the tracked work specs
 * kept both by id and as a set, and the constraints tracker.
 */
package unnamed;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * WorkManager's SystemForegroundDispatcher, whose tracked work StartWorkRunnable2 records; the
 * served one keeps these fields package-private: its lock, the tracked work specs by id and as a
 * set, and the constraints tracker they are handed to.
 */
public class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> enqueuedWorkMap = new HashMap<>();
    public final Set<WorkSpec> enqueuedWorkList = new HashSet<>();
    /**
     * Unlike the other fields, this one is not final and is not set here.
     */
    public WorkConstraintsTracker listener;
}
