package ar.zalvilin.livetv.tvguide.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import unnamed.ChannelsListViewModel;
import unnamed.TvGuideClickListener;

/**
 * The home screen on a television: the channels of the playlists, with buttons to add a playlist
 * and to open the settings.
 */
public final class TvGuideChannelsListFragment extends Fragment {
    public ChannelsListViewModel viewModel;

    public TvGuideChannelsListFragment() {
        super(R.layout.fragment_tv_guide_channels_list);
    }

    public static void onAddPlaylistClick(TvGuideChannelsListFragment fragment) {
    }

    public static void onSettingsClick(TvGuideChannelsListFragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), SettingsActivity.class));
    }

    public View findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findCachedViewById(R.id.btnAddPlaylist).setOnClickListener(new TvGuideClickListener(0, this));
        findCachedViewById(R.id.btnSettings).setOnClickListener(new TvGuideClickListener(1, this));
        ChannelsAdapter adapter = new ChannelsAdapter();
        ((RecyclerView) findCachedViewById(R.id.vgvChannels)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ChannelsListViewModel.class);
        viewModel.uiState.observe(getViewLifecycleOwner(), adapter::setState);
        viewModel.loadChannels();
    }

    public static final class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ViewHolder> {
        public ChannelsListViewModel.UiState state;

        public void setState(ChannelsListViewModel.UiState state) {
            this.state = state;
            notifyDataSetChanged();
        }

        private List<ChannelsListViewModel.Item> channels() {
            return state == null ? Collections.emptyList() : state.channels;
        }

        @Override
        public int getItemCount() {
            return channels().size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tv_guide_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ChannelsListViewModel.Item channel = channels().get(position);
            ((TextView) holder.findCachedViewById(R.id.tvChannel)).setText(channel.name);
            ((TextView) holder.findCachedViewById(R.id.tvPlaylistName)).setText(channel.playlistName);
            // An empty logo clears the view; a URL or a file path is loaded by Glide.
            ImageView logo = (ImageView) holder.findCachedViewById(R.id.ivLogo);
            if (channel.logo == null || channel.logo.isEmpty()) {
                Glide.with(logo).clear(logo);
            } else {
                Glide.with(logo).load(channel.logo).into(logo);
            }
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }

            public View findCachedViewById(int id) {
                return itemView.findViewById(id);
            }
        }
    }
}
