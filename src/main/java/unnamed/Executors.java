/*
 * Holds one shared Executor, built once during class initialization and exposed as a constant.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {

  public static final Executor MAIN_THREAD_EXECUTOR;

  static {
    new Handler(Looper.getMainLooper());
    MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
  }
}
