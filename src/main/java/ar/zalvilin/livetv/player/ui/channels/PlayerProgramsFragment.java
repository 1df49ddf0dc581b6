/*
 * Lists the schedule of the channel the player is playing, with each row showing its start and
 * stop times. onViewCreated builds a ProgramsAdapter, gives it a ProgramsClickListener, attaches
 * it and loads with focusedPosition 0. loadPrograms looks the channel up and reads its schedule
 * from ProgramCache on the query executor, then replaces programs on the UI thread. handleClick
 * hides the fragment's whole view through setProgramsVisible.
 */
package ar.zalvilin.livetv.player.ui.channels;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import unnamed.ChannelForPlayer;
import unnamed.ChannelsListViewModel;
import unnamed.ItemClickListener;
import unnamed.ProgramCache;
import unnamed.ProgramLookupCoroutineKt;
import unnamed.ProgramsClickListener;
import unnamed.TvgProgram;

/**
 * The programmes of the playing channel over the player (vgvPrograms); a click on one closes them.
 */
public final class PlayerProgramsFragment extends Fragment {
    /**
     * The rows shown, replaced only on the UI thread by loadPrograms.
     */
    public List<TvgProgram> programs = Collections.emptyList();

    /**
     * The programme callback ProgramsItemClickListener is made with (it does not keep it).
     */
    public interface ProgramCallback {
    }

    public final class ProgramsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * onViewCreated sets this before the adapter is attached, and every row click calls it.
         */
        public ItemClickListener listener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a plain TextView made focusable so that remote navigation can reach it.
            TextView row = new TextView(parent.getContext());
            row.setFocusable(true);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Times are in seconds, and the ×1000 turns them into the milliseconds that
            // DateFormat.format takes. For example, startSeconds 3600 becomes 3600000 and is shown
            // as 24-hour HH:mm in the device's time zone.
            TvgProgram program = programs.get(position);
            ((TextView) holder.itemView).setText(DateFormat.format("HH:mm", program.startSeconds * 1000)
                    + " - " + DateFormat.format("HH:mm", program.stopSeconds * 1000));
            // The position is read when the click happens, through getBindingAdapterPosition, so
            // it matches the row's current place. program.id is the one captured at bind.
            holder.itemView.setOnClickListener(v -> listener.onItemClick((ViewGroup) v.getParent(), v,
                    holder.getBindingAdapterPosition(), program.id));
        }

        @Override
        public int getItemCount() {
            return programs.size();
        }
    }

    public PlayerProgramsFragment() {
        super(R.layout.fragment_player_programs);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProgramsAdapter adapter = new ProgramsAdapter();
        adapter.listener = new ProgramsClickListener(this, adapter);
        ((RecyclerView) view.findViewById(R.id.vgvPrograms)).setAdapter(adapter);
        // The first load asks for row 0.
        loadPrograms(0);
    }

    /**
     * Reads the programmes of the channel the player plays on Room's query thread and shows them;
     * the caller selects the row focusedPosition (PlayerProgramsScrollCoroutine).
     */
    public void loadPrograms(int focusedPosition) {
        // This needs the activity to be MainActivity. With no PlayerFragment nothing loads and
        // programs keeps what it held.
        PlayerFragment playerFragment = ((MainActivity) requireActivity()).getPlayerFragment();
        if (playerFragment == null) {
            return;
        }
        // The channel id is read on the UI thread, before the background task starts.
        long channelId = playerFragment.currentItem.channelId;
        FragmentActivity activity = requireActivity();
        ChannelsListViewModel.database().getQueryExecutor().execute(() -> {
            ChannelForPlayer channel = ProgramLookupCoroutineKt.ProgramLookupCoroutine(channelId);
            // A channel not found, or one with no tvg channel id, gives an empty list, which
            // clears the rows.
            List<TvgProgram> loaded = channel == null || channel.getTvgChannelId() == null ? Collections.emptyList()
                    : ProgramCache.INSTANCE.getSchedule(channel.getTvgChannelId(), channel.getTvgShiftSeconds());
            activity.runOnUiThread(() -> {
                // When the view is gone by the time the load returns, the result is dropped.
                if (getView() != null) {
                    programs = loaded;
                    ((RecyclerView) getView().findViewById(R.id.vgvPrograms)).getAdapter().notifyDataSetChanged();
                }
            });
        });
    }

    public void setProgramsVisible(boolean visible) {
        // requireView throws when there is no view. GONE also takes the view out of layout, not
        // only out of sight.
        requireView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Any programme click ends here and only hides the list.
     */
    public static void handleClick(PlayerProgramsFragment fragment) {
        fragment.setProgramsVisible(false);
    }
}
