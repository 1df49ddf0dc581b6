/*
 * Wraps a ServiceHost given at construction and exposes its helpers, storage, preferences,
 * loggers, scheduler, metrics and context through accessors, several of them implementing
 * ComponentContract. Nothing is cached, so each accessor reads from the host when called. connect
 * and disconnect start and stop the host's task scheduler.
 */
package unnamed;

import android.content.Context;

public class AppComponent implements ComponentContract {
    public final ServiceHost host;

    public AppComponent(ServiceHost host) {
        Checks.checkNotNull(host);
        this.host = host;
    }

    /**
     * Throws if this component has no host.
     */
    public void checkHost() {
        if (host == null) {
            throw new NullPointerException();
        }
    }

    public void connect() {
        host.getTaskScheduler().start();
    }

    public void disconnect() {
        host.getTaskScheduler().stop();
    }

    public AccountHelper accountHelper() {
        return host.getAccountHelper();
    }

    public Storage storage() {
        return host.getStorage();
    }

    public HashUtils hashUtils() {
        return host.getHashUtils();
    }

    public PreferenceStore getPrefs() {
        return host.getPrefs();
    }

    @Override
    public Logger2 getLogger2() {
        // logger2, metrics, fx and context are read straight from host fields, while the other
        // accessors go through host getter methods.
        return host.logger2;
    }

    @Override
    public TaskScheduler getTaskScheduler() {
        return host.getTaskScheduler();
    }

    @Override
    public Metrics getMetrics() {
        return host.metrics;
    }

    public Fx getFx() {
        return host.fx;
    }

    @Override
    public Logger getLogger() {
        return host.getLogger();
    }

    @Override
    public Context getContext() {
      return host.context;
    }
}
