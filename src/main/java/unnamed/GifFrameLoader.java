/*
 * Plays GIF frames by loading each next frame through a Glide bitmap request and holding it until
 * its display time before making it current. loadNextFrame reads the delay, advances the
 * FrameDecoder and starts a request into a new DelayTarget. When the bitmap arrives, the target
 * posts message 1 at its target time, and the main-looper handler calls onFrameReady. onFrameReady
 * swaps in the new frame, notifies listeners, queues the old target for clearing with message 2
 * and calls loadNextFrame again. The flags isRunning, isLoadPending and isCleared, together with
 * pendingTarget, decide at each step whether this loop goes on.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class GifFrameLoader {
   public final List<FrameReadyListener> callbacks;
   /**
    * In this class it is used only to clear targets that are no longer shown, on message 2.
    */
   public final RequestManager frameCallback;
   public final BitmapPool bitmapPool;
   public final Handler handler;
   public final FrameDecoder frameDecoder;
   /**
    * current is the frame being shown and next is the frame most recently requested.
    */
   public DelayTarget current;
   public DelayTarget next;
   public Bitmap firstFrame;
   public boolean isRunning;
   public boolean isCleared;
   public boolean isLoadPending;
   /**
    * When set, the next loadNextFrame resets the decoder to its first frame.
    */
   public boolean startFromFirstFrame;
   public RequestBuilder<Bitmap> requestBuilder;
   /**
    * A frame that arrived while playback was stopped, held until loadNextFrame delivers it.
    */
   public DelayTarget pendingTarget;
   /**
    * Byte size and dimensions of the first frame, recorded in setFrameTransformation.
    */
   public int firstFrameSize;
   public int width;
   public int height;

   public GifFrameLoader( Glide glideBuilder,  FrameDecoder frameDecoder, int targetWidth, int targetHeight,  Transformation<Bitmap> transformation,  Bitmap firstFrame) {
      BitmapPool bitmapPool = glideBuilder.getBitmapPool();
      Context baseContext = ((ContextWrapper) glideBuilder.getContext()).getBaseContext();
      // Both the request manager kept for clearing and the bitmap request builder come from this
      // base context, and checkNotNull fails when it is null.
      SignatureHasher.checkNotNull(baseContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      RequestManager requestManager = Glide.get(baseContext).getRequestManagerRetriever().get(baseContext);
      Context requestContext = ((ContextWrapper) glideBuilder.getContext()).getBaseContext();
      SignatureHasher.checkNotNull(requestContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      RequestBuilder<Bitmap> bitmapRequest = Glide.get(requestContext).getRequestManagerRetriever().get(requestContext).asBitmap();
      // Frames skip both the disk and the memory cache and are decoded at the target size.
      RequestBuilder<Bitmap> requestBuilder = bitmapRequest.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).useAnimationPool(true).override(targetWidth, targetHeight));
      callbacks = new ArrayList<>();
      frameCallback = requestManager;
      // The handler runs on the main looper, so delivered frames reach onFrameReady and listeners
      // on the main thread.
      Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
      this.bitmapPool = bitmapPool;
      this.handler = handler;
      this.requestBuilder = requestBuilder;
      this.frameDecoder = frameDecoder;
      setFrameTransformation(transformation,  firstFrame);
   }

   /**
    * Both arguments must be non-null. The transformation is added to the builder for all later
    * frames, and the first frame is kept until a loaded frame replaces it.
    */
   public void setFrameTransformation( Transformation<Bitmap> transformation,  Bitmap firstFrame) {
      SignatureHasher.checkNotNull(transformation, "Argument must not be null");
      SignatureHasher.checkNotNull(firstFrame, "Argument must not be null");
      this.firstFrame = firstFrame;
      requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation));
      firstFrameSize = BitmapUtils.getBitmapByteSize(firstFrame);
      width = firstFrame.getWidth();
      height = firstFrame.getHeight();
   }

   public final void loadNextFrame() {
      // Does nothing while stopped or while a request is in flight, so at most one frame request
      // is outstanding at a time.
      if (!isRunning || isLoadPending) {
         return;
      }

      if (startFromFirstFrame) {
         // checkArgument fails if a frame is still held, because a reset must not be followed by
         // showing a frame from the old position.
         SignatureHasher.checkArgument(pendingTarget == null, "Pending target must be null when starting from the first frame");
         frameDecoder.resetFrameIndex();
         startFromFirstFrame = false;
      }

      // A frame that arrived while stopped is delivered now instead of loading a new one, and
      // onFrameReady then calls back here to continue.
      if (pendingTarget != null) {
         DelayTarget temp = pendingTarget;
         pendingTarget = null;
         onFrameReady(temp);
         return;
      }

      isLoadPending = true;
      // The delay is read before advancing, so it is the delay of the frame shown now.
      int delay = frameDecoder.getNextDelay();
      // Example: a delay of 100 ms read at uptime 5000 gives a targetTime of 5100, so the loaded
      // frame is shown no earlier than that even if decoding finishes sooner.
      long targetTime = SystemClock.uptimeMillis() + delay;

      frameDecoder.advance();
      next = new DelayTarget(handler, frameDecoder.getCurrentFrameIndex(), targetTime);
      // A random signature gives each request a distinct key, so Glide does not hand back an
      // earlier result for the same decoder object.
      RequestBuilder<Bitmap> request = requestBuilder
              .apply( new RequestOptions().signature(new ObjectKey(Math.random())))
              .load(frameDecoder);
      request.into(next);
   }

   public void onFrameReady( DelayTarget delayTarget) {
      // Clearing the flag first lets the loadNextFrame call at the end start the next request.
      isLoadPending = false;
      if (isCleared) {
         // After clearing, an arriving frame is never shown and is queued at once to be cleared.
         handler.obtainMessage(2, delayTarget).sendToTarget();
         return;
      }

      if (!isRunning) {
         // While stopped, the frame is held rather than shown, and loading pauses because this
         // path does not call loadNextFrame.
         pendingTarget = delayTarget;
         return;
      }

      // A target whose bitmap was cleared before delivery is not shown, but loading still goes on.
      if (delayTarget.resource != null) {
         if (firstFrame != null) {
            // The first frame goes back to the bitmap pool once a loaded frame takes its place.
            bitmapPool.put(firstFrame);
            firstFrame = null;
         }

         DelayTarget previous = current;
         current = delayTarget;

         // Calling listeners from last to first means a listener that removes itself does not
         // shift the ones still to be called.
         for (int i = callbacks.size() - 1; i >= 0; i--) {
            FrameReadyListener cb = callbacks.get(i);
            cb.onFrameReady();
         }

         if (previous != null) {
            // The old frame is cleared through a queued message, after listeners have moved to the
            // new one.
            handler.obtainMessage(2, previous).sendToTarget();
         }
      }

      loadNextFrame();
   }

   public static class DelayTarget extends SizedTarget {
      public final Handler handler;
      public final int index;
      public final long targetTime;
      /**
       * Null until onResourceReady and again after onLoadCleared, which is how onFrameReady
       * detects a cleared frame.
       */
      public Bitmap resource;

      public DelayTarget(Handler handler, int index, long targetTime) {
         this.handler = handler;
         this.index = index;
         this.targetTime = targetTime;
      }

      @Override
      public void onLoadCleared(Drawable placeholder) {
         resource = null;
      }

      @Override
      public void onResourceReady(Object resource, Transition transition) {
         this.resource = (Bitmap) resource;
         Message msg = handler.obtainMessage(1, this);
         // targetTime is on the uptime clock, like sendMessageAtTime, so the frame waits for its
         // turn; a time already past is delivered as soon as possible.
         handler.sendMessageAtTime(msg, targetTime);
      }
   }

   // Message 1 delivers a loaded frame, message 2 clears a target that is no longer shown.
   public class FrameHandlerCallback implements Handler.Callback {
      @Override
      public boolean handleMessage(Message msg) {
         if (msg.what == 1) {
            DelayTarget target = (DelayTarget) msg.obj;
            onFrameReady(target);
            return true;
         } else if (msg.what == 2) {
            DelayTarget target2 = (DelayTarget) msg.obj;
            frameCallback.clear(target2);
            return false;
         }
         return false;
      }
   }

   public interface FrameReadyListener {
      /**
       * Called on the main thread when a new frame has become the current one.
       */
      void onFrameReady();
   }
}
