/*
 * Shows, over the player, the channels of the group that the playing item came from, each row with
 * a number and a logo, and plays the one clicked. onViewCreated attaches a vertical RecyclerView
 * whose adapter reads the fields channels and logos each time a row is bound. refreshChannels
 * fills both fields on the database's query executor, then swaps them in on the UI thread and
 * redraws. refreshChannels and playChannel both take the group from the host's PlayerFragment, so
 * the fragment must sit under a PlayerHostFragment parent. A click hides the list through the host
 * before the channel opens.
 */
package ar.zalvilin.livetv.player.ui.channels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import unnamed.ChannelForPlayer;
import unnamed.ChannelGroupData;
import unnamed.ChannelListItem;
import unnamed.ChannelLogoData;
import unnamed.ChannelsListViewModel;
import unnamed.LiveTvNavigatorImpl;
import unnamed.UiExtensions;

/**
 * The channel list over the player: the channels of the list the playing channel was opened from,
 * numbered as the player's typed numbers count them, each with its logo; a click plays one and
 * closes the list.
 */
public final class PlayerChannelsListFragment extends Fragment {
    /**
     * The rows shown, replaced as a whole only on the UI thread by refreshChannels; the list stays
     * empty until the first load returns.
     */
    public List<ChannelListItem> channels = Collections.emptyList();
    /** Each listed channel's logo data, by its id (ChannelDao.getChannelsByIds). */
    public Map<Long, ChannelLogoData> logos = Collections.emptyMap();

    public PlayerChannelsListFragment() {
        super(R.layout.fragment_player_channels_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.vgvChannels);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tv_guide_channel, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Rows count from 1, so position 2 shows "3. " followed by customName when it is
                // set, and by name otherwise.
                ChannelListItem channel = channels.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvChannel)).setText((position + 1) + ". " + (channel.customName != null ? channel.customName : channel.name));
                ((TextView) holder.itemView.findViewById(R.id.tvPlaylistName)).setText(channel.playlistName);
                ImageView logoView = holder.itemView.findViewById(R.id.ivLogo);
                // Map.get gives null both for a channel with no entry and for one stored with null
                // logo data, and both cases take the else branch.
                ChannelLogoData logo = logos.get(channel.id);
                if (logo != null) {
                    UiExtensions.showLogo(PlayerChannelsListFragment.this, logo, logoView, null, -1);
                } else {
                    // A row bound again drops the logo (and its load) of the channel it showed before.
                    Glide.with(PlayerChannelsListFragment.this).clear(logoView);
                }
                // The listener holds this bind's channel, and every bind sets a new one, so a
                // recycled row always plays the channel it now shows.
                holder.itemView.setOnClickListener(v -> playChannel(channel));
            }

            @Override
            public int getItemCount() {
                return channels.size();
            }
        });
        // The load starts after the adapter is set, so its result always has an adapter to notify.
        refreshChannels();
    }

    private PlayerHostFragment host() {
        // requireParentFragment throws when there is no parent, and the cast needs that parent to
        // be a PlayerHostFragment.
        return (PlayerHostFragment) requireParentFragment();
    }

    /**
     * Reads the list and its channels' logo data again on Room's query thread and shows it.
     */
    public void refreshChannels() {
        PlayerFragment playerFragment = host().getPlayerFragment();
        ChannelGroupData groupData = playerFragment != null ? playerFragment.currentItem.channelGroupData : null;
        // The activity is taken here, on the UI thread, so the background task never calls
        // requireActivity, which throws once the fragment is detached.
        FragmentActivity activity = requireActivity();
        ChannelsListViewModel.database().getQueryExecutor().execute(() -> {
            // This runs on the query executor. groupData was read beforehand, so the background
            // work never touches the PlayerFragment.
            List<ChannelListItem> loaded = PlayerFragment.channelsOf(groupData);
            List<Long> ids = new ArrayList<>();
            for (ChannelListItem channel : loaded) {
                ids.add(channel.id);
            }
            Map<Long, ChannelLogoData> loadedLogos = new HashMap<>();
            // In parts that stay below SQLite's 999 bound variables on older devices.
            for (int from = 0; from < ids.size(); from += 900) {
                // The ids are queried in parts of at most 900. For 2000 ids the parts are 0–899,
                // 900–1799 and 1800–1999, and Math.min keeps the last part's end at ids.size().
                for (ChannelForPlayer channel : ChannelsListViewModel.database().channelDao()
                        .getChannelsByIds(ids.subList(from, Math.min(from + 900, ids.size())))) {
                    // If a channel comes back twice, the logo data put last is the one kept.
                    loadedLogos.put(channel.getId(), channel.getLogoData());
                }
            }
            activity.runOnUiThread(() -> {
                // When the view is gone before the load returns, the results are dropped and the
                // fields keep their earlier contents.
                if (getView() != null) {
                    // Both fields are replaced in the same UI-thread step, so no bind ever pairs
                    // rows from one load with logos from another.
                    channels = loaded;
                    logos = loadedLogos;
                    ((RecyclerView) getView().findViewById(R.id.vgvChannels)).getAdapter().notifyDataSetChanged();
                }
            });
        });
    }

    private void playChannel(ChannelListItem channel) {
        PlayerFragment playerFragment = host().getPlayerFragment();
        ChannelGroupData groupData = playerFragment != null ? playerFragment.currentItem.channelGroupData : null;
        // The list is hidden first, and only then is the channel opened.
        host().hideChannels();
        // The channel opens within the group the player was showing, or with a null group when
        // there is no PlayerFragment.
        LiveTvNavigatorImpl.INSTANCE.openChannel(requireActivity(), channel.id, groupData, null);
    }
}
