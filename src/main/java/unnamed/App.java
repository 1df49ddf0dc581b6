/*
 * Starts the app. onCreate records the Application as the static context, starts the Parse
 * backend, and queues a TV guide update on the main looper when a stored preference asks for one.
 * updateTvGuide reads the source list once and enqueues one unique WorkManager job for each
 * source. The static instance must be set before Backend.start runs, because Backend.start reads
 * the context through App.getAppContext().
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ar.zalvilin.core.data.repositories.LoadTvGuideWorker;

import java.util.List;

/**
 * The app's Application: it keeps the application context for the code that reads it statically,
 * and updates the TV guide on start when the user asks for it. WorkManager starts on its first use
 * with its default configuration.
 */
public class App extends Application implements Configuration.Provider {
    private static App instance;

    public static Context getAppContext() {
        // Null until onCreate runs; every static context holder in the package reads this value.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Backend.start();
        // AppSettings' shouldUpdateTvGuideOnAppStart (its key and default), read from its
        // preferences without starting AppSettings here: the update runs once the start is done.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("shouldUpdateTvGuideOnAppStart", false)) {
            // Posting to the main looper keeps the later observeForever call on the main thread,
            // which LiveData requires.
            new Handler(Looper.getMainLooper()).post(App::updateTvGuide);
        }
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** Enqueues a load of each TV guide source, one unique work a source, kept while one runs. */
    public static void updateTvGuide() {
        LiveData<List<TvgSource>> sources = SourceRepository.getAllSources();
        sources.observeForever(new Observer<List<TvgSource>>() {
            @Override
            public void onChanged(List<TvgSource> list) {
                // Removing itself first turns this into a one-time read: later changes to the
                // sources enqueue nothing.
                sources.removeObserver(this);
                for (TvgSource source : list) {
                    // KEEP together with a per-source name means that a second call leaves a
                    // source's pending or running load alone. For example, source 3 always uses
                    // the name tv_guide_source_3, and each source id gets its own queue.
                    WorkManager.getInstance(instance).enqueueUniqueWork("tv_guide_source_" + source.id, ExistingWorkPolicy.KEEP,
                            new OneTimeWorkRequest.Builder(LoadTvGuideWorker.class).setInputData(new Data.Builder()
                                    .putString("url", source.url).putLong("tvg_source_id", source.id).build()).build());
                }
            }
        });
    }
}
