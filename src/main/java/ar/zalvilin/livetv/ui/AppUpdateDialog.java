/*
 * Wires two LiveData streams to one activity: the checker's result leads to nothing, an immediate
 * download or a dialog, and the download thread's result leads to the installer or a toast. Both
 * observers share one apk File in the cache's update folder and one activity-scoped
 * BooleanEventSource. download is the only method that writes that file and posts the download
 * event.
 */
package ar.zalvilin.livetv.ui;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.IOException;

import ar.zalvilin.core.util.CommonUtilsKt;
import ar.zalvilin.livetv.R;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import unnamed.AppUpdateChecker;
import unnamed.BooleanEventSource;
import unnamed.UiExtensions;
import unnamed.ViewModelFactory3;

/**
 * Shows the update check's answer (AppUpdateChecker.resultEvent): where the backend names a new
 * apk, a dialog names its version, and its update button (or, with forceAutoUpdate, the answer
 * itself) downloads the apk from newApkUrl into the app's cache. The download's result is posted
 * as BooleanEventSource's ApkDownloadedEvent: the apk goes to the package installer, or a message
 * says the download failed.
 */
final class AppUpdateDialog {
    private AppUpdateDialog() {
    }

    static void observe(FragmentActivity activity, AppUpdateChecker checker) {
        // The download result travels through an activity-scoped view model rather than a direct
        // callback, so LiveData delivers it only while the activity is at least started.
        BooleanEventSource downloads = new ViewModelProvider(activity, new ViewModelFactory3()).get(BooleanEventSource.class);
        // One fixed path: every download overwrites the previous apk, and the installer intent
        // below points at the same file.
        File apk = new File(CommonUtilsKt.cacheDir("update"), "update.apk");
        downloads.apkDownloadedEvents.observe(activity, event -> {
            if (event.success) {
                // The installer gets a content URI from FileProvider, whose authority is the
                // package name plus ".update". Read permission is granted on the intent because
                // the file lies in the app's private cache.
                activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".update", apk), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                UiExtensions.showLongToast(activity, R.string.app_update_download_failed);
            }
        });
        checker.resultEvent.observe(activity, event -> {
            // A failed call answers with an empty URL and its exception: nothing to show.
            if (event.exception != null || event.newApkUrl.isEmpty()) {
                return;
            }
            // A forced update skips the dialog and downloads at once.
            if (event.forceAutoUpdate) {
                download(event.newApkUrl, apk, downloads);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.app_update_title)
                    .setMessage(activity.getString(R.string.app_update_message, event.newVersionName))
                    .setPositiveButton(R.string.app_update_button, (dialog, which) -> download(event.newApkUrl, apk, downloads))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }

    /** Downloads the apk on a background thread and posts whether it succeeded. */
    private static void download(String url, File apk, BooleanEventSource downloads) {
        new Thread(() -> {
            boolean success;
            // OkHttp's execute blocks, which is why this runs on its own thread.
            // try-with-resources closes the response on every path.
            try (Response response = CommonUtilsKt.httpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                success = response.isSuccessful();
                if (success) {
                    try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                        sink.writeAll(response.body().source());
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                success = false;
            }
            if (!success) {
                // No part of a failed download is handed to the installer later.
                apk.delete();
            }
            // postValue is used because this runs off the main thread; observers receive the event
            // on the main thread.
            downloads.apkDownloadedEvents.postValue(new BooleanEventSource.ApkDownloadedEvent(success));
        }).start();
    }
}
