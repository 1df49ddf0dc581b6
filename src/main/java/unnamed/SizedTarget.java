package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

/**
 * A base {@link Target} that reports the original size of the resource and stores its request.
 *
 * @param <T> The type of resource the target will receive.
 */
public abstract class SizedTarget<T> implements Target<T> {
  public Request request;
  public final int width;
  public final int height;

  /**
   * Constructor for a target that uses the original dimensions of the Resource.
   */
  public SizedTarget() {
    // Integer.MIN_VALUE is the original-size sentinel; the validation guards any change to these
    // constants.
    if (!BitmapUtils.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      throw new IllegalArgumentException(Utils.concat(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ",
          Integer.MIN_VALUE, " and height: ", Integer.MIN_VALUE));
    }

    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
  }

  /**
   * Does nothing.
   */
  @Override
  public void onStart() {
    // Do nothing.
  }

  /**
   * Does nothing.
   */
  @Override
  public void onLoadStarted(Drawable drawable) {
    // Do nothing.
  }

  /**
   * Does nothing.
   */
  @Override
  public final void removeCallback(SizeReadyCallback cb) { }

  /**
   * Stores the {@link Request} for later retrieval via {@link #getRequest()}.
   */
  @Override
  public final void setRequest(Request request) {
    this.request = request;
  }

  /**
   * Returns the previously stored {@link Request}.
   */
  @Override
  public final Request getRequest() {
    return request;
  }

  /**
   * Does nothing.
   */
  @Override
  public void onLoadFailed(Drawable drawable) {
    // Do nothing.
  }

  /**
   * The callback is always told the original-size sentinel for both sides, right away and never
   * deferred.
   */
  @Override
  public final void getSize(SizeReadyCallback cb) {
    cb.onSizeReady(width, height);
  }

  /**
   * Does nothing.
   */
  @Override
  public void onStop() {
    // Do nothing.
  }

  /**
   * Does nothing.
   */
  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
