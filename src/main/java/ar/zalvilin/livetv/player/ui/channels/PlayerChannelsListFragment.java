package ar.zalvilin.livetv.player.ui.channels;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import unnamed.ChannelGroupData;
import unnamed.ChannelListItem;
import unnamed.ChannelsListViewModel;
import unnamed.LiveTvNavigatorImpl;

/**
 * The channel list over the player: the channels of the list the playing channel was opened from,
 * numbered as the player's typed numbers count them; a click plays one and closes the list.
 */
public final class PlayerChannelsListFragment extends Fragment {
    public List<ChannelListItem> channels = Collections.emptyList();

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
                TextView row = new TextView(parent.getContext());
                row.setFocusable(true);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ChannelListItem channel = channels.get(position);
                ((TextView) holder.itemView).setText((position + 1) + ". " + (channel.customName != null ? channel.customName : channel.name));
                holder.itemView.setOnClickListener(v -> playChannel(channel));
            }

            @Override
            public int getItemCount() {
                return channels.size();
            }
        });
        refreshChannels();
    }

    private PlayerHostFragment host() {
        return (PlayerHostFragment) requireParentFragment();
    }

    /**
     * Reads the list again on Room's query thread and shows it.
     */
    public void refreshChannels() {
        PlayerFragment playerFragment = host().getPlayerFragment();
        ChannelGroupData groupData = playerFragment != null ? playerFragment.currentItem.channelGroupData : null;
        FragmentActivity activity = requireActivity();
        ChannelsListViewModel.database().getQueryExecutor().execute(() -> {
            List<ChannelListItem> loaded = PlayerFragment.channelsOf(groupData);
            activity.runOnUiThread(() -> {
                if (getView() != null) {
                    channels = loaded;
                    ((RecyclerView) getView().findViewById(R.id.vgvChannels)).getAdapter().notifyDataSetChanged();
                }
            });
        });
    }

    private void playChannel(ChannelListItem channel) {
        PlayerFragment playerFragment = host().getPlayerFragment();
        ChannelGroupData groupData = playerFragment != null ? playerFragment.currentItem.channelGroupData : null;
        host().hideChannels();
        LiveTvNavigatorImpl.INSTANCE.openChannel(requireActivity(), channel.id, groupData, null);
    }
}
