/*
 * Android service that serves as its own LifecycleOwner: each callback first tells a
 * ServiceLifecycleDispatcher, which posts the matching lifecycle event, and then runs the
 * framework behaviour.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public class LifecycleBoundService extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher lifecycleDispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleDispatcher.getLifecycle();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing is dispatched here; the base onStartCommand calls onStart, and onStart reports
        // the start.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        lifecycleDispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        lifecycleDispatcher.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        lifecycleDispatcher.onServicePreSuperOnBind();
        // No binder is offered, so a bind request gets null unless a subclass overrides this.
        return null;
    }

    @Override
    public void onDestroy() {
        // The stop and destroy events are posted before the superclass tears the service down.
        lifecycleDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }
}
