/*
 * For each accepted value, maps it on the executor's background thread and posts the result to the
 * MediatorLiveData only when it differs from the last posted result.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ValueChangeNotifier implements ValueConsumer {
    public Object lastValue = null;
    public final Object lock;
    public final Function mapper;
    public final MediatorLiveData listener;
    public final TaskExecutor executor;

    public ValueChangeNotifier(TaskExecutor executor, Object lock, Function mapper, MediatorLiveData listener) {
        this.executor = executor;
        this.lock = lock;
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override
    public void accept(final Object obj) {
        this.executor.executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The shared lock serialises mapping and comparison, so concurrent accepts cannot
                // interleave their reads and writes of lastValue.
                synchronized (ValueChangeNotifier.this.lock) {
                    Object map = ValueChangeNotifier.this.mapper.apply(obj);
                    // While nothing has been posted, null results are dropped and the first
                    // non-null result is posted.
                    if (ValueChangeNotifier.this.lastValue == null && map != null) {
                        ValueChangeNotifier.this.lastValue = map;
                        ValueChangeNotifier.this.listener.postValue(map);
                    } else if (ValueChangeNotifier.this.lastValue != null && !ValueChangeNotifier.this.lastValue.equals(map)) {
                        ValueChangeNotifier.this.lastValue = map;
                        ValueChangeNotifier.this.listener.postValue(map);
                    }
                }
            }
        });
    }
}
