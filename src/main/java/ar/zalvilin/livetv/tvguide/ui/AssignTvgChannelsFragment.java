/*
 * Loads the guide sources of the enabled playlists and lists the playlists' channels that have a
 * tvg-id, each with a button to block that id. On view creation, one background task reads the
 * playlists and queues one channel-loading job per guide source. The same task then reads those
 * playlists' channels and hands them to the main thread, which builds the rows. The assign button
 * reaches assignChannels through AssignChannelsClickListener, and destroying the fragment starts
 * the folder clearing on an IO coroutine.
 */
package ar.zalvilin.livetv.tvguide.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.data.repositories.LoadXmltvChannelsWorker;
import ar.zalvilin.livetv.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AppSettings;
import unnamed.AssignChannelsClickListener;
import unnamed.BlockTvgIdCoroutine;
import unnamed.ChannelTvgInfo;
import unnamed.ChannelsListViewModel;
import unnamed.ClearAssignEpgDirCoroutine;
import unnamed.PlaylistForTvGuide;
import unnamed.PlaylistRepository;

/**
 * Assigns the guide's channels (tvg_channels of the loaded XMLTV files) to the playlists' channels:
 * each channel is bound in channel_tvg_bindings to the guide channel of its user tvg-id, or else
 * of its tvg-id, unless the user blocked that id for it. The page lists the enabled playlists'
 * channels with that id, each with a button that blocks it for the channel (BlockTvgIdCoroutine).
 * On opening, the channels of the playlists' main and additional guide sources are loaded into
 * tvg_channels by LoadXmltvChannelsWorker, whose files go to the page's temporary assign_epg folder;
 * when the page closes, that folder is emptied (ClearAssignEpgDirCoroutine).
 */
public final class AssignTvgChannelsFragment extends Fragment {

    /**
     * The framework inflates this layout, and onViewCreated looks up its btnAssignTvGuideChannels
     * and containerChannelTvgIds ids.
     */
    public AssignTvgChannelsFragment() {
        super(R.layout.fragment_assign_tvg_channels);
    }

    /** Binds the channels anew, off the main thread. */
    public static void assignChannels(AssignTvgChannelsFragment fragment) {
        TvPlayerDatabase database = ChannelsListViewModel.database();
        // Runs on Room's query executor, so the main thread never waits on the rebuild.
        // runInTransaction makes the delete and the insert one unit: if the insert throws, the
        // delete is rolled back and the old bindings stay.
        database.getQueryExecutor().execute(() -> database.runInTransaction(() -> {
            // Every binding is dropped and rebuilt from the current channels, tvg_channels and
            // blocked ids, so nothing from an earlier run survives.
            database.channelTvgBindingDao().deleteAll();
            // The match uses user_tvg_id unless it is NULL or '', else tvg_id: user_tvg_id '' and
            // tvg_id 'bbc1' match xmltv_channel_id 'bbc1'. Commas around the blocked list make
            // whole-id matches: 'a,bbc1' becomes ',a,bbc1,', which is LIKE '%,bbc1,%', so that
            // pair is skipped, while a blocked 'bbc' would not catch 'bbc1'. OR IGNORE skips rows
            // a constraint rejects instead of aborting the transaction.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR IGNORE INTO channel_tvg_bindings (channel_id, tvg_channel_id, is_tvg_updated)"
                    + " SELECT c.id, t.id, 0 FROM channels c JOIN tvg_channels t"
                    + " ON t.xmltv_channel_id = COALESCE(NULLIF(c.user_tvg_id, ''), c.tvg_id)"
                    + " WHERE t.xmltv_channel_id != ''"
                    + " AND ',' || IFNULL(c.blocked_tvg_ids, '') || ',' NOT LIKE '%,' || t.xmltv_channel_id || ',%'");
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener holds this fragment and calls back into it when the assign button is
        // pressed.
        view.findViewById(R.id.btnAssignTvGuideChannels).setOnClickListener(new AssignChannelsClickListener(this));
        // The application context is captured so the background task below keeps no reference to
        // the activity when it calls WorkManager.
        Context context = requireContext().getApplicationContext();
        LinearLayout rows = view.findViewById(R.id.containerChannelTvgIds);
        // Read once on the main thread and captured by the background task, so every playlist in
        // this pass uses the same default source.
        long defaultTvgSourceId = AppSettings.instance.getDefaultTvgSourceId();
        TvPlayerDatabase database = ChannelsListViewModel.database();
        // All database work below stays on the query executor; only the view.post block touches
        // views.
        database.getQueryExecutor().execute(() -> {
            List<PlaylistForTvGuide> playlists = database.playlistDao().getEnabledPlaylistsTvgInfo(defaultTvgSourceId);
            List<Long> playlistIds = new ArrayList<>();
            for (PlaylistForTvGuide listed : playlists) {
                // Each listed playlist is read again through the repository for its source fields.
                // A null result skips the playlist, and because its id never reaches playlistIds,
                // its channels are not listed either.
                PlaylistForTvGuide playlist = PlaylistRepository.INSTANCE.getPlaylistForTvGuide(listed.id);
                if (playlist == null) {
                    continue;
                }
                playlistIds.add(playlist.id);
                // With useDefaultAsMainTvgSource, the default source id and default URL are used;
                // otherwise the playlist's own. The (Long) cast makes the whole conditional a
                // Long, so a null boxed source id is passed on as null instead of being unboxed.
                loadChannels(context, playlist.useDefaultAsMainTvgSource ? (Long) defaultTvgSourceId : playlist.mainTvgSourceId,
                        playlist.useDefaultAsMainTvgSource ? playlist.defaultTvgSourceUrl : playlist.mainTvgSourceUrl);
                // Several playlists, or both sources of one playlist, can name the same source id;
                // the unique work name in loadChannels then keeps it to one load at a time.
                loadChannels(context, playlist.useDefaultAsAdditionalTvgSource ? (Long) defaultTvgSourceId : playlist.additionalTvgSourceId,
                        playlist.useDefaultAsAdditionalTvgSource ? playlist.defaultTvgSourceUrl : playlist.additionalTvgSourceUrl);
            }
            // Read once, right after queueing; the rows are built from this single read and are
            // not rebuilt when the workers finish.
            List<ChannelTvgInfo> channels = database.channelDao().getChannelTvgInfo(playlistIds);
            // Views may only be built on the main thread, so the rows are posted to the view's
            // handler.
            view.post(() -> {
                for (ChannelTvgInfo channel : channels) {
                    // Same rule as the binding SQL: a non-empty userTvgId wins. With userTvgId ""
                    // and tvgId "x", the row shows "x".
                    String tvgId = channel.userTvgId.isEmpty() ? channel.tvgId : channel.userTvgId;
                    // A channel with neither id gets no row, since it has no id to block.
                    if (!tvgId.isEmpty()) {
                        TextView name = new TextView(view.getContext());
                        name.setText(channel.name + ": " + tvgId);
                        Button block = new Button(view.getContext());
                        block.setText(R.string.assign_tvg_block);
                        // GlobalScope with the IO dispatcher lets the block finish even if the
                        // page closes. The id and tvgId are the ones captured for this row, and
                        // the row stays on screen after the click.
                        block.setOnClickListener(button -> BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(),
                                CoroutineStart.DEFAULT, new BlockTvgIdCoroutine(channel.id, tvgId, null)));
                        rows.addView(name);
                        rows.addView(block);
                    }
                }
            });
        });
    }

    /** Loads the channels of the guide source at url, when there is one, once at a time for each source. */
    private static void loadChannels(Context context, Long tvgSourceId, String url) {
        // Both the id and the URL are needed; if either is null, that source is simply not loaded.
        if (tvgSourceId != null && url != null) {
            // KEEP leaves an already queued or running job with the same name alone, so reopening
            // the page or sharing a source never starts a second load of it. The keys "url" and
            // "tvg_source_id" are the input the worker reads.
            WorkManager.getInstance(context).enqueueUniqueWork("assign_epg_source_" + tvgSourceId, ExistingWorkPolicy.KEEP,
                    new OneTimeWorkRequest.Builder(LoadXmltvChannelsWorker.class).setInputData(new Data.Builder()
                            .putString("url", url).putLong("tvg_source_id", tvgSourceId).build()).build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy rather than onDestroyView, so the folder is emptied only when the
        // fragment itself goes away. GlobalScope lets the clearing outlive it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearAssignEpgDirCoroutine(null));
    }
}
