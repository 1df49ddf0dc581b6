/*
 * Adds to a result holder the single callback that receives an exception.
 */
package unnamed;

/**
 * The result holder that FailureConsumer hands its captured exception to.
 */
public interface ErrorHandler extends ResultHolder {

  void onError(Exception error);
}
