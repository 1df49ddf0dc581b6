/*
 * Task executor that owns two executors: a main-thread executor, which posts each command to a
 * Handler on the main looper, and a SerialExecutor built over the executor passed in.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadSerialExecutor implements TaskExecutor {
    public final Handler mainHandler;
    public final SerialExecutor serialExecutor;
    public final Executor mainExecutor;


    public MainThreadSerialExecutor(Executor executor) {
        mainHandler = new Handler(Looper.getMainLooper());
        mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                mainHandler.post(command);
            }
        };
        serialExecutor = new SerialExecutor(executor);
    }
}
