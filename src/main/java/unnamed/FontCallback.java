/*
 * Base callback that hands typeface-loading outcomes to a handler's thread: notifyTypeface posts
 * onTypefaceReady there, and notifyFailed posts a task the same way.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontCallback {
    public abstract void onTypefaceReady(Typeface typeface);

    public final void notifyTypeface(final Typeface typeface, Handler handler) {
        // Null means the main thread; the post is queued, so onTypefaceReady runs later even when
        // this is called on that thread.
        handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                FontCallback.this.onTypefaceReady(typeface);
            }
        });
    }

    public final void notifyFailed(final int reason, Handler handler) {
        handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A failed retrieval is not reported to the callback.
            }
        });
    }
}
