package ar.zalvilin.livetv.tvguide.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AssignChannelsClickListener;
import unnamed.ChannelsListViewModel;
import unnamed.ClearAssignEpgDirCoroutine;

/**
 * Assigns the guide's channels (tvg_channels of the loaded XMLTV files) to the playlists' channels:
 * each channel is bound in channel_tvg_bindings to the guide channel of its user tvg-id, or else
 * of its tvg-id, unless the user blocked that id for it. When the page closes, its temporary
 * assign_epg folder is emptied (ClearAssignEpgDirCoroutine).
 */
public final class AssignTvgChannelsFragment extends Fragment {

    public AssignTvgChannelsFragment() {
        super(R.layout.fragment_assign_tvg_channels);
    }

    /** Binds the channels anew, off the main thread. */
    public static void assignChannels(AssignTvgChannelsFragment fragment) {
        TvPlayerDatabase database = ChannelsListViewModel.database();
        database.getQueryExecutor().execute(() -> database.runInTransaction(() -> {
            database.channelTvgBindingDao().deleteAll();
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
        view.findViewById(R.id.btnAssignTvGuideChannels).setOnClickListener(new AssignChannelsClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearAssignEpgDirCoroutine(null));
    }
}
