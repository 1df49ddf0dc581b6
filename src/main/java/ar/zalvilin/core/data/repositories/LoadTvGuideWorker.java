/*
 * Runs as a WorkManager worker that downloads one XMLTV guide and stores it across both databases.
 * doWork saves the response to a file, parses it through TvgGuideLoader and XmltvParser into
 * in-memory lists, maps channels to tvg_channels ids in TvPlayer.db through storeChannels, and
 * writes programmes to TvgPrograms.db through ProgramDao. Every error, from the HTTP status to
 * parsing and database writes, lands in the single catch.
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
import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import unnamed.ChannelsListViewModel;
import unnamed.AppSettings;
import unnamed.Logger3;
import unnamed.ProgramDao;
import unnamed.ProgramEntry;
import unnamed.TvgGuideLoader;
import unnamed.XmltvChannel;
import unnamed.XmltvParser;
import unnamed.XmltvProgramme;

/**
 * Loads the TV guide of the XMLTV file at input "url" (XML, ZIP or GZIP as TvgGuideLoader detects
 * it) for the TV guide source "tvg_source_id": the channels that tvg_channels does not hold yet for
 * the source are added, the programmes of the file's channels replace theirs in TvgPrograms.db,
 * and the programmes older than the kept days are dropped. Ends with "program_count"; a failed
 * download or read ends in failure with the URL as "failed_url". The time, channel count, success
 * and failed URL of the update are stored in AppSettings. App.updateTvGuide enqueues it for each
 * source on the app's start.
 */
public final class LoadTvGuideWorker extends Worker {
    public LoadTvGuideWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing tvg_source_id reads as 0, giving the file guide_0 and a lookup of channels
        // whose tvg_source_id is 0.
        String url = getInputData().getString("url");
        long tvgSourceId = getInputData().getLong("tvg_source_id", 0L);
        // try-with-resources closes the response on success and on every exception; a non-2xx
        // status becomes an IOException so it takes the failure path.
        try (Response response = CommonUtilsKt.httpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // The file is named by source only, so each run overwrites that source's previous
            // download.
            File file = new File(CommonUtilsKt.directoryFor("tvg"), "guide_" + tvgSourceId);
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
            ArrayList<XmltvChannel> channels = new ArrayList<>();
            ArrayList<XmltvProgramme> programmes = new ArrayList<>();
            // The whole guide is collected into the two lists before anything is stored. The
            // lambda returns Unit.INSTANCE because readTvgFile takes a Kotlin function.
            TvgGuideLoader.readTvgFile(file, TvgGuideLoader.detectFileFormat(response), stream -> {
                XmltvParser.INSTANCE.parse(stream, true, false, new XmltvParser.XmltvListener() {
                    // Hands the parser the worker's stopped state; the two wanted checks answer
                    // true, so every channel and programme of the file is kept.
                    public boolean isCancelled() {
                        return isStopped();
                    }

                    public boolean isChannelWanted(String xmltvChannelId) {
                        return true;
                    }

                    public boolean isProgrammeChannelWanted(String xmltvChannelId) {
                        return true;
                    }

                    public void onChannel(XmltvChannel channel) {
                        channels.add(channel);
                    }

                    public void onProgramme(XmltvProgramme programme) {
                        programmes.add(programme);
                    }
                });
                return Unit.INSTANCE;
            });
            // channelIds holds every tvg_channels row already stored for the source, plus the
            // channels just added, keyed by XMLTV channel id.
            HashMap<String, Long> channelIds = storeChannels(tvgSourceId, channels);
            List<ProgramEntry> entries = new ArrayList<>();
            for (XmltvProgramme programme : programmes) {
                // A programme is kept only if its channel id is in channelIds; a programme whose
                // channel is neither declared in the file nor stored for the source is dropped.
                // The lengths are String.length values, counted in UTF-16 units.
                Long channelId = channelIds.get(programme.channelId);
                if (channelId != null) {
                    entries.add(new ProgramEntry(0L, channelId, programme.start, programme.stop, programme.title, programme.desc,
                            programme.title.length(), programme.desc.length()));
                }
            }
            ProgramDao programDao = TvgProgramsDatabase.Companion.get().programDao();
            // Programmes of every id in channelIds are deleted before the insert, so re-reading a
            // guide replaces them rather than duplicating them; channels stored for the source but
            // absent from this file lose their programmes too.
            programDao.deleteByChannelIds(new ArrayList<>(channelIds.values()));
            programDao.insertPrograms(entries);
            programDao.deleteOlder(TvgGuideLoader.computeLocalTime());
            AppSettings.instance.setLastTvGuideUpdateTime(System.currentTimeMillis());
            // The count is the size of channelIds, which includes stored channels of the source
            // that the file does not list.
            AppSettings.instance.setLastTvGuideUpdateChannelCount(channelIds.size());
            AppSettings.instance.setLastTvGuideUpdateSuccess(true);
            AppSettings.instance.setLastTvGuideUpdateFailedUrl("");
            return Result.success(new Data.Builder().putInt("program_count", entries.size()).build());
        } catch (Exception e) {
            Logger3.tag("LoadTvGuideWorker").error(e, "Failed to load the TV guide");
            AppSettings.instance.setLastTvGuideUpdateTime(System.currentTimeMillis());
            AppSettings.instance.setLastTvGuideUpdateSuccess(false);
            AppSettings.instance.setLastTvGuideUpdateFailedUrl(url);
            return Result.failure(new Data.Builder().putString("failed_url", url).build());
        }
    }

    /** The ids in tvg_channels of the file's channels under the source, adding those it lacks. */
    private static HashMap<String, Long> storeChannels(long tvgSourceId, List<XmltvChannel> channels) {
        HashMap<String, Long> ids = new HashMap<>();
        SupportSQLiteDatabase db = ChannelsListViewModel.database().getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            try (Cursor cursor = db.query("SELECT xmltv_channel_id, id FROM tvg_channels WHERE tvg_source_id = ?", new Object[]{tvgSourceId})) {
                while (cursor.moveToNext()) {
                    ids.put(cursor.getString(0), cursor.getLong(1));
                }
            }
            for (XmltvChannel channel : channels) {
                if (!ids.containsKey(channel.id)) {
                    ContentValues values = new ContentValues();
                    values.put("xmltv_channel_id", channel.id);
                    values.put("icon_url", channel.icon);
                    values.put("tvg_source_id", tvgSourceId);
                    ids.put(channel.id, db.insert("tvg_channels", SQLiteDatabase.CONFLICT_ABORT, values));
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }
}
