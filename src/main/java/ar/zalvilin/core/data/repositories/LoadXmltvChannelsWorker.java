/*
 * Downloads an XMLTV file named by the work input, saves it to disk, parses it, and inserts the
 * channels the collector gathers into tvg_channels in one transaction. doWork runs the steps in
 * this order: HTTP fetch, write to a per-source file, read the ids already stored, detect gzip and
 * parse, insert. Any exception from any step lands in one catch, which logs it and returns
 * failure. The worker hands itself, the known ids and the list to fill to the collector. onStopped
 * only sets a volatile flag.
 */
package ar.zalvilin.core.data.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;


import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.zip.GZIPInputStream;
import kotlin.jvm.internal.Ref;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import unnamed.ChannelsListViewModel;
import unnamed.Logger3;
import unnamed.XmltvChannel;
import unnamed.XmltvChannelCollector;
import unnamed.XmltvParser;

/**
 * Loads the channels of an XMLTV file (input "url", plain or gzip) that tvg_channels does not hold
 * yet for the TV guide source "tvg_source_id" into it. The file is downloaded into the assign_epg
 * directory and read up to its first programme; a failed download or read ends in failure with the
 * URL as "failed_url".
 */
public final class LoadXmltvChannelsWorker extends Worker {
    /**
     * Volatile so that a write from onStopped is seen by the thread running doWork.
     */
    public volatile boolean stopped;

    public LoadXmltvChannelsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing "url" is null here, so the request cannot be built and the work ends in the
        // catch with a null failed_url.
        String url = getInputData().getString("url");
        // A missing id reads as 0, which then names the file channels_0 and filters tvg_channels
        // on source 0.
        long tvgSourceId = getInputData().getLong("tvg_source_id", 0L);
        // try-with-resources closes the response, and with it the body, on every path, including
        // the throws below.
        try (Response response = CommonUtilsKt.httpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status is thrown so the single catch reports failure instead of parsing an
            // error page.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // There is one file per source, so a later run for the same source overwrites it.
            File file = new File(CommonUtilsKt.directoryFor("assign_epg"), "channels_" + tvgSourceId);
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                // The whole body is copied to disk, and the sink is closed before the file is
                // reopened for parsing, so every byte is flushed first.
                sink.writeAll(response.body().source());
            }
            ArrayList<XmltvChannel> channels = new ArrayList<>();
            // These are the ids already stored for this source. The collector is given this set
            // along with the list it fills.
            HashSet<String> known = new HashSet<>();
            try (Cursor cursor = ChannelsListViewModel.database().getOpenHelper().getReadableDatabase()
                    .query("SELECT xmltv_channel_id FROM tvg_channels WHERE tvg_source_id = ?", new Object[]{tvgSourceId})) {
                while (cursor.moveToNext()) {
                    known.add(cursor.getString(0));
                }
            }
            // BufferedInputStream is needed for mark/reset: the sniffed bytes are pushed back, so
            // the parser or GZIPInputStream still starts at the file's first byte.
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                // A gzip file starts with the bytes 1f 8b.
                in.mark(2);
                // read() gives 0..255 or -1, so comparing with 0x8b works. && stops after one byte
                // when it is not 0x1f, and reset undoes one or two reads alike. An empty file
                // reads -1 and is parsed as plain.
                boolean gzip = in.read() == 0x1f && in.read() == 0x8b;
                in.reset();
                XmltvParser.INSTANCE.parse(gzip ? new GZIPInputStream(in) : in, true, false,
                        new XmltvChannelCollector(this, known, channels, new Ref.BooleanRef()));
            }
            // All inserts share one transaction. If any throws, endTransaction runs without
            // setTransactionSuccessful and every insert of this run is rolled back.
            SupportSQLiteDatabase db = ChannelsListViewModel.database().getOpenHelper().getWritableDatabase();
            db.beginTransaction();
            try {
                for (XmltvChannel channel : channels) {
                    ContentValues values = new ContentValues();
                    values.put("xmltv_channel_id", channel.id);
                    values.put("icon_url", channel.icon);
                    values.put("tvg_source_id", tvgSourceId);
                    // With CONFLICT_ABORT, a row breaking a constraint makes
                    // SupportSQLiteDatabase.insert throw SQLException, which rolls back the batch
                    // and fails the work.
                    db.insert("tvg_channels", SQLiteDatabase.CONFLICT_ABORT, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // channel_count is the number of rows inserted by the loop above, 0 when the list
            // stayed empty.
            return Result.success(new Data.Builder().putInt("channel_count", channels.size()).build());
        } catch (Exception e) {
            // A failed download, parse or insert all end here. The file already written stays on
            // disk.
            Logger3.tag("LoadXmltvChannelsWorker").error(e, "Failed to load XMLTV channels");
            return Result.failure(new Data.Builder().putString("failed_url", url).build());
        }
    }

    /**
     * WorkManager calls this when the work is cancelled or stopped. It only sets the flag; nothing
     * in doWork is interrupted by it.
     */
    @Override
    public void onStopped() {
        stopped = true;
    }
}
