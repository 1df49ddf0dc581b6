/*
 * Declares only a nested callback type, ResultCallback, whose onResult takes one untyped object.
 */
package unnamed;

/**
 * ExoPlayer 2.11's EventDispatcher as FailureConsumer uses it: only the event it implements, which
 * is handed each listener as its result.
 */
public final class EventDispatcher {

  public interface ResultCallback {
    void onResult(Object obj);
  }
}
