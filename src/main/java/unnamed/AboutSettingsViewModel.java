/*
 * sendLogs starts the backend, then sends the logs in a coroutine on the IO dispatcher. The
 * coroutine is handed this view model and the version code. events carries one-shot UI events, and
 * LogsSent is the only kind.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The about settings: sends the app's log to the backend and tells when it is done.
 */
public final class AboutSettingsViewModel extends BaseViewModel {
    public final SingleLiveEvent<UiEvent> events = new SingleLiveEvent<>();

    public final void sendLogs(int versionCode) {
        // Backend.start runs on the caller's thread before the send is launched.
        Backend.start();
        // Launched in GlobalScope, so clearing this view model does not cancel the send.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SendLogsCoroutine(this, versionCode, null));
    }

    public abstract static class UiEvent {
        public static final class LogsSent extends UiEvent {
            public static final LogsSent INSTANCE = new LogsSent();
        }
    }
}
