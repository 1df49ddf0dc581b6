/*
 * Shows and edits one playlist's settings, keyed by the playlist id read lazily from the
 * fragment's arguments. The values come from two places: the ActivePlaylistViewModel's playlist
 * mediator fills the name, enabled, auto-update, logos priority and catch-up type, while a direct
 * Room read fills the expanded and visible-in-all flags and the catch-up days and offset. Every
 * edit launches its own store coroutine on the IO dispatcher through launch. The check and choose
 * helpers detach their listeners while they show stored values, so filling the form never writes
 * anything back. Other buttons open pages for the same id, refresh the playlist, or delete it and
 * close the page.
 */
package ar.zalvilin.livetv.settings.ui.playlists;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.settings.ui.commons.GroupsSortingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import unnamed.ActivePlaylistViewModel;
import unnamed.CatchupType;
import unnamed.ChannelsListViewModel;
import unnamed.ContentMode;
import unnamed.DeletePlaylistTask;
import unnamed.FlagEventMapper;
import unnamed.FragmentRef;
import unnamed.Lazy;
import unnamed.Playlist;
import unnamed.PlaylistForSettings;
import unnamed.PlaylistNameUpdate;
import unnamed.PlaylistRepository;
import unnamed.PlaylistSettingsViewModelFactory;
import unnamed.PlaylistUpdateViewModel;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;
import unnamed.SetCatchupOffsetCoroutine;
import unnamed.SetLogosPriorityCoroutine;
import unnamed.SetPlaylistAutoUpdateCoroutine;
import unnamed.SetPlaylistEnabledCoroutine;
import unnamed.SetPlaylistExpandedContinuation;
import unnamed.SetUserCatchupDaysAction;
import unnamed.SetVisibleInAllChannelsCoroutine;
import unnamed.SetVisibleInAllFavoritesCoroutine;
import unnamed.UserCatchupTypeUpdater;

/**
 * The settings of one playlist, given by {@link Args} in the arguments under {@link #ARGS}: its
 * name, enabled, auto-update, logos priority and catch-up type as its ActivePlaylistViewModel shows
 * them, its expanded and visible-in-all-channels/favourites flags and catch-up days and offset
 * from its row; each change is stored by its PlaylistRepository coroutine. Buttons open its groups
 * sorting and TV guide URL, update it from its URL and delete it.
 */
public final class PlaylistSettingsFragment extends Fragment {
    /**
     * The same key string is used by the other settings pages, but each page reads only its own
     * arguments Bundle.
     */
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(PlaylistSettingsFragment.class), "args",
                    "getArgs()Lar/zalvilin/livetv/settings/ui/playlists/PlaylistSettingsFragment$Args;")};

    public static final class Args implements Serializable {
        public final long playlistId;

        public Args(long playlistId) {
            this.playlistId = playlistId;
        }
    }

    /**
     * requireArguments throws when no arguments were set, so the page must be created with an Args
     * under ARGS, as PlaylistsFragment does.
     */
    public final Lazy<Args> bundleContainer = () -> (Args) requireArguments().getSerializable(ARGS);

    public PlaylistSettingsFragment() {
        super(R.layout.fragment_playlist_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long playlistId = bundleContainer.getValue().playlistId;
        TextView status = view.findViewById(R.id.tvPlaylistSettingsStatus);
        EditText name = view.findViewById(R.id.etPlaylistSettingsName);
        CheckBox enabled = view.findViewById(R.id.cbPlaylistEnabled);
        CheckBox autoUpdate = view.findViewById(R.id.cbPlaylistAutoUpdate);
        // The labels' order is the index order: the chosen label's index is used as an ordinal
        // into the ContentMode or CatchupType values, so each string array must list its labels in
        // enum order.
        RadioGroup logosPriority = choices(view.findViewById(R.id.rgLogosPriority), R.array.logos_priority_names);
        RadioGroup catchupType = choices(view.findViewById(R.id.rgCatchupType), R.array.catchup_type_names);
        // The name is stored as typed, without trimming.
        view.findViewById(R.id.btnRenamePlaylist).setOnClickListener(button ->
                launch(new PlaylistNameUpdate(playlistId, name.getText().toString(), null)));
        view.findViewById(R.id.btnSetCatchupDays).setOnClickListener(button -> {
            // Only whole numbers of up to six digits are accepted, so an empty or non-numeric
            // field stores nothing.
            Integer days = number(view.findViewById(R.id.etCatchupDays));
            if (days != null) {
                launch(new SetUserCatchupDaysAction(playlistId, days, null));
            }
        });
        view.findViewById(R.id.btnSetCatchupOffset).setOnClickListener(button -> {
            Integer offset = number(view.findViewById(R.id.etCatchupOffset));
            if (offset != null) {
                launch(new SetCatchupOffsetCoroutine(playlistId, offset, null));
            }
        });
        // Both sub-pages get the same playlist id and are shown through SettingsActivity.open, so
        // this page must be hosted by SettingsActivity.
        view.findViewById(R.id.btnPlaylistGroupsSorting).setOnClickListener(button -> {
            GroupsSortingFragment page = new GroupsSortingFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(GroupsSortingFragment.ARGS, new GroupsSortingFragment.State(playlistId));
            page.setArguments(arguments);
            ((SettingsActivity) requireActivity()).open(page);
        });
        view.findViewById(R.id.btnPlaylistTvgUrl).setOnClickListener(button -> {
            PlaylistTvgUrlFragment page = new PlaylistTvgUrlFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(PlaylistTvgUrlFragment.ARGS, new PlaylistTvgUrlFragment.Args(playlistId));
            page.setArguments(arguments);
            ((SettingsActivity) requireActivity()).open(page);
        });
        view.findViewById(R.id.btnDeletePlaylist).setOnClickListener(button ->
                launch(new DeletePlaylistTask(playlistId, null)).invokeOnCompletion(cause -> {
                    view.post(() -> {
                        if (cause != null) {
                            status.setText(R.string.playlist_settings_delete_failed);
                        } else if (isAdded()) {
                            getParentFragmentManager().popBackStack();
                        }
                    });
                    return Unit.INSTANCE;
                }));
        showRow(view.findViewById(R.id.cbPlaylistExpanded), view.findViewById(R.id.etCatchupDays),
                view.findViewById(R.id.etCatchupOffset), view.findViewById(R.id.cbVisibleInAllChannels),
                view.findViewById(R.id.cbVisibleInAllFavorites), playlistId);

        // Update results arrive on playlistUpdates; refreshPlaylist is given a FlagEventMapper
        // over this same model and the playlist URL.
        PlaylistUpdateViewModel updates = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PlaylistUpdateViewModel.class);
        updates.playlistUpdates.observe(getViewLifecycleOwner(), event -> status.setText(event.success
                ? R.string.playlist_settings_updated : R.string.playlist_settings_update_failed));
        ActivePlaylistViewModel viewModel = new ViewModelProvider(this,
                new PlaylistSettingsViewModelFactory(new FragmentRef(this))).get(ActivePlaylistViewModel.class);
        viewModel.getEvents().observe(getViewLifecycleOwner(), event -> {
            // A ResetEvent starts observing the playlist again, so the mediator refills the form.
            if (event instanceof ActivePlaylistViewModel.Event.ResetEvent) {
                viewModel.observePlaylist();
            }
        });
        viewModel.getPlaylistMediator().observe(getViewLifecycleOwner(), playlist -> {
            // A null value, before the playlist is loaded, leaves the form as it is.
            if (playlist == null) {
                return;
            }
            name.setText(playlist.getName());
            check(enabled, playlist.isEnabled(), checked -> new SetPlaylistEnabledCoroutine(playlistId, checked, null));
            check(autoUpdate, playlist.shouldAutoUpdate(), checked -> new SetPlaylistAutoUpdateCoroutine(playlistId, checked, null));
            // The stored ordinal picks the radio button, and a later choice's index picks the enum
            // value back: choosing the second label stores values()[1].
            choose(logosPriority, playlist.getLogosPriority().ordinal(), index ->
                    new SetLogosPriorityCoroutine(playlistId, ContentMode.values()[index], null));
            // With no user catch-up type stored, -1 leaves every choice unchecked.
            choose(catchupType, playlist.userCatchupType != null ? playlist.userCatchupType.ordinal() : -1, index ->
                    new UserCatchupTypeUpdater(playlistId, CatchupType.values()[index], null));
        });
        view.findViewById(R.id.btnUpdatePlaylist).setOnClickListener(button -> {
            // Uses the last value the mediator delivered, so the button does nothing until the
            // playlist has loaded; the URL and includeVod come from that value.
            PlaylistForSettings playlist = viewModel.getPlaylistMediator().getValue();
            if (playlist != null) {
                PlaylistRepository.INSTANCE.refreshPlaylist(playlistId, playlist.getUrl(), playlist.includeVod, null,
                        new FlagEventMapper(updates, playlist.getUrl()));
            }
        });
    }

    /** The coroutine that stores one setting, made from the value chosen. */
    interface Change<T> {
        Function2<Object, Object, Object> of(T value);
    }

    /**
     * Every store runs in GlobalScope on the IO dispatcher, so closing the page does not cancel
     * it; the Job is returned so that delete can attach its completion handler.
     */
    private static Job launch(Function2<Object, Object, Object> task) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) task);
    }

    private static Integer number(EditText field) {
        String text = field.getText().toString().trim();
        // Accepts an optional minus sign and one to six digits: "-30" gives -30, while "1234567"
        // or "1.5" gives null. Six digits always fit in an int.
        return text.matches("-?\\d{1,6}") ? Integer.valueOf(text) : null;
    }

    private RadioGroup choices(RadioGroup group, int names) {
        for (String label : getResources().getStringArray(names)) {
            RadioButton choice = new RadioButton(requireContext());
            // Each button needs its own id because RadioGroup reports the checked button by id,
            // which choose maps back to a child index.
            choice.setId(View.generateViewId());
            choice.setText(label);
            group.addView(choice);
        }
        return group;
    }

    /** Checks box as shown, then stores each change of it. */
    private static void check(CompoundButton box, boolean checked, Change<Boolean> change) {
        // The listener is removed before the shown value is set, so filling the box launches no
        // store; it is then reattached for the user's changes.
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked);
        box.setOnCheckedChangeListener((button, value) -> launch(change.of(value)));
    }

    /** Checks the choice at index (none for -1), then stores each other choice. */
    private static void choose(RadioGroup group, int index, Change<Integer> change) {
        group.setOnCheckedChangeListener(null);
        // Checking one RadioButton in the group unchecks the others; index must be below the
        // number of labels that choices added.
        if (index >= 0) {
            ((RadioButton) group.getChildAt(index)).setChecked(true);
        }
        // The checked id is turned back into the child's position, which is the index the change
        // receives.
        group.setOnCheckedChangeListener((radios, checkedId) ->
                launch(change.of(radios.indexOfChild(radios.findViewById(checkedId)))));
    }

    /**
     * Shows the playlist row's expanded and visible-in-all flags, catch-up days and offset, read on
     * Room's query thread.
     */
    private void showRow(CheckBox expanded, EditText catchupDays, EditText catchupOffset, CheckBox inAllChannels,
                         CheckBox inAllFavorites, long playlistId) {
        TvPlayerDatabase database = ChannelsListViewModel.database();
        // Runs on Room's query executor; posting through expanded moves the view updates to the
        // main thread. A missing row leaves every field at its layout default.
        database.getQueryExecutor().execute(() -> {
            Playlist playlist = database.playlistDao().getPlaylistById(playlistId);
            expanded.post(() -> {
                if (playlist != null) {
                    check(expanded, playlist.isExpanded(), checked -> new SetPlaylistExpandedContinuation(playlistId, checked, null));
                    check(inAllChannels, playlist.isVisibleInAllChannels, checked -> new SetVisibleInAllChannelsCoroutine(playlistId, checked, null));
                    check(inAllFavorites, playlist.isVisibleInAllFavorites, checked -> new SetVisibleInAllFavoritesCoroutine(playlistId, checked, null));
                    // A null days or offset value shows an empty field, which number then treats
                    // as nothing to store.
                    catchupDays.setText(playlist.userCatchupDays != null ? String.valueOf(playlist.userCatchupDays) : "");
                    catchupOffset.setText(playlist.userCatchupTimeOffset != null ? String.valueOf(playlist.userCatchupTimeOffset) : "");
                }
            });
        });
    }
}
