/*
 * One callback taking an android.util.Pair and a Task; it may throw any Exception.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Task;

/**
 * Receives a pair with the finished task it waited for (PairContinuation hands both on).
 */
public interface PairHandler {
    void handle(Pair pair, Task task) throws Exception;
}
