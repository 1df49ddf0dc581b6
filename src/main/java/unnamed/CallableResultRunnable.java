/*
 * Runs a callable on whatever thread executes this runnable and then passes its result to a
 * callback on the handler's thread, so the work and the delivery of its result happen on different
 * threads.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallableResultRunnable implements Runnable {

  public final Callable callable;
  public final Handler handler;
  public final HandlerThreadExecutor.ResultConsumer callback;

  public CallableResultRunnable(
      HandlerThreadExecutor owner,
      Callable callable,
      Handler handler,
      HandlerThreadExecutor.ResultConsumer callback) {
    this.callable = callable;
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void run() {
    Object result = null;
    try {
      result = callable.call();
    } catch (Exception e) {
      // a failed call delivers a null result
    }
    final Object finalResult = result;
    // The result is posted instead of passed directly, so the callback always runs on the
    // handler's looper. A callable that threw reaches the callback as null, so the callback cannot
    // tell a failure from a real null result.
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.accept(finalResult);
          }
        });
  }
}
