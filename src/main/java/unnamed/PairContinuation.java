/*
 * Continuation that passes its stored pair and the finished task to the handler, then returns the
 * task itself, so the next task in the chain receives the original Task as its result.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PairContinuation implements Continuation {
    public final PairHandler handler;
    public final Pair pair;

    public PairContinuation(PairHandler handler, Pair pair) {
        this.handler = handler;
        this.pair = pair;
    }

    @Override
    public Object then(Task task) throws Exception {
        handler.handle(pair, task);
        return task;
    }
}
