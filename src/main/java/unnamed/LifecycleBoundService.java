package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that exposes its own Lifecycle, forwarding each framework callback to the dispatcher so
 * observers see service events.
 */
public class LifecycleBoundService extends Service implements LifecycleOwner {

    public final LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleDispatcher.registry;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        // Dispatched before super so observers get ON_CREATE ahead of any work in the base class.
        lifecycleDispatcher.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        lifecycleDispatcher.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding counts as started; returns null, so clients cannot bind.
        lifecycleDispatcher.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes out first so observers pass through stopped before destroyed.
        lifecycleDispatcher.dispatch(Lifecycle.Event.ON_STOP);
        lifecycleDispatcher.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
