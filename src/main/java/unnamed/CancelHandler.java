/*
 * One-argument Kotlin lambda that cancels the held Job each time it is invoked, ignores its
 * argument, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class CancelHandler extends Lambda implements UnaryFunction {
    public final Job job;

    public CancelHandler(Job job) {
        super(1);
        this.job = job;
    }

    @Override
    public Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
