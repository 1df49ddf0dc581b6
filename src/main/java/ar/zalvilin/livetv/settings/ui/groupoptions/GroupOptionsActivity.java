/*
 * Shows and edits the options of one channel group and opens the pages for its playlist's groups
 * and its channel positions. onCreate wires every control. Option writes go through withOptions,
 * which reads the group's options row on the database's query executor and hands the row, or null,
 * to a callback on that thread. updateOptions builds on withOptions to either update the row by id
 * or insert a new one. open passes each page its arguments under the page's own ARGS key and swaps
 * it into R.id.container on the back stack, while the group comes once from the intent through
 * optionsDelegate.
 */
package ar.zalvilin.livetv.settings.ui.groupoptions;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.LongFunction;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.commons.ChannelPositionsFragment;
import ar.zalvilin.livetv.settings.ui.commons.GroupPositionsFragment;
import ar.zalvilin.livetv.settings.ui.commons.GroupsSortingFragment;
import ar.zalvilin.livetv.settings.ui.commons.ManageGroupsFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ChannelGroupData;
import unnamed.ChannelGroupOptionsRepositoryKt;
import unnamed.ChannelOptionsViewModel;
import unnamed.ChannelRow;
import unnamed.ChannelRows;
import unnamed.ChannelSorting;
import unnamed.ChannelsListViewModel;
import unnamed.DeleteChannelManualPositionsCoroutine;
import unnamed.FactoryHost;
import unnamed.GroupOptionsViewModelFactory;
import unnamed.SetFavoritesOnlyCoroutine;
import unnamed.SetUseExternalPlayerCoroutine;
import unnamed.ShowChannelsFromHiddenGroupsCoroutine;

/**
 * The options of one channel group, opened with {@link Args} under {@link #ARGS}: buttons for the
 * pages that show or hide the groups of the list's playlist, that choose their sorting and their
 * positions and that place the list's channels, one that drops the manual positions of the
 * list's channels and one that hides the group (ensureGroupOptions); boxes for favourites only,
 * the external player, the channels of hidden groups and the group's block; a choice of the list's
 * channel sorting; a typed name renames the group.
 */
public final class GroupOptionsActivity extends FragmentActivity {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    /** The group whose options are shown. */
    public static class OptionsHolder implements Serializable {
        /**
         * The intent extra serializes this field too, so ChannelGroupData must itself be
         * Serializable.
         */
        public final ChannelGroupData groupData;

        public OptionsHolder(ChannelGroupData groupData) {
            this.groupData = groupData;
        }
    }

    /** The activity's arguments. */
    public static final class Args extends OptionsHolder {
        public Args(ChannelGroupData groupData) {
            super(groupData);
        }
    }

    /** The group, read once from the intent. */
    public final Lazy<OptionsHolder> optionsDelegate = LazyKt.lazy(() -> (OptionsHolder) getIntent().getSerializableExtra(ARGS));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_options);
        // Reading the playlist id here forces the lazy. A missing extra makes getValue null, so
        // this line throws before any control is wired.
        long playlistId = optionsDelegate.getValue().groupData.playlistId;
        // The groups, sorting and group positions pages get the playlist id; the channel positions
        // page below gets the whole group data.
        findViewById(R.id.btnManageGroups).setOnClickListener(view -> open(new ManageGroupsFragment(),
                ManageGroupsFragment.ARGS, new ManageGroupsFragment.State(playlistId)));
        findViewById(R.id.btnGroupsSorting).setOnClickListener(view -> open(new GroupsSortingFragment(),
                GroupsSortingFragment.ARGS, new GroupsSortingFragment.State(playlistId)));
        findViewById(R.id.btnGroupPositions).setOnClickListener(view -> open(new GroupPositionsFragment(),
                GroupPositionsFragment.ARGS, new GroupPositionsFragment.Args(playlistId)));
        findViewById(R.id.btnChannelPositions).setOnClickListener(view -> open(new ChannelPositionsFragment(),
                ChannelPositionsFragment.ARGS, optionsDelegate.getValue().groupData));
        ((CompoundButton) findViewById(R.id.cbFavoritesOnly)).setOnCheckedChangeListener((box, checked) -> updateOptions(
                id -> new SetFavoritesOnlyCoroutine(id, checked, null),
                data -> ChannelRows.createChannelRow(0L, data, null, ChannelSorting.DEFAULT, ChannelSorting.DEFAULT, true, null, checked, null, false, null)));
        ((CompoundButton) findViewById(R.id.cbUseExternalPlayer)).setOnCheckedChangeListener((box, checked) -> updateOptions(
                id -> new SetUseExternalPlayerCoroutine(id, checked, null),
                data -> ChannelRows.createChannelRow(0L, data, null, ChannelSorting.DEFAULT, ChannelSorting.DEFAULT, true, null, false, checked, false, null)));
        ((CompoundButton) findViewById(R.id.cbShowChannelsFromHiddenGroups)).setOnCheckedChangeListener((box, checked) -> updateOptions(
                id -> new ShowChannelsFromHiddenGroupsCoroutine(id, checked, null),
                data -> ChannelRows.createChannelRow(0L, data, null, ChannelSorting.DEFAULT, ChannelSorting.DEFAULT, true, null, false, null, checked, null)));
        // ensureGroupOptions receives the current row, or null when the group has none yet.
        findViewById(R.id.btnHideGroup).setOnClickListener(view -> withOptions(
                row -> ChannelGroupOptionsRepositoryKt.ensureGroupOptions(optionsDelegate.getValue().groupData, row)));
        ((CompoundButton) findViewById(R.id.cbBlocked)).setOnCheckedChangeListener((box, checked) -> withOptions(
                row -> ChannelGroupOptionsRepositoryKt.setGroupBlocked(optionsDelegate.getValue().groupData, row, checked)));
        // None is checked at first: the row is read only behind its checks.
        RadioGroup sortings = findViewById(R.id.rgChannelSorting);
        // Indexed by ordinal, so the array needs one name per ChannelSorting constant, in enum
        // order. The buttons are added in that order, so a child's index equals its ordinal.
        String[] names = getResources().getStringArray(R.array.channel_sorting_names);
        for (ChannelSorting sorting : ChannelSorting.values()) {
            RadioButton choice = new RadioButton(this);
            // A real id lets the listener map checkedId back to the button and its index.
            choice.setId(View.generateViewId());
            choice.setText(names[sorting.ordinal()]);
            sortings.addView(choice);
        }
        // Each check starts a fresh row read and passes the row, or null, to saveGroupSorting
        // together with the chosen constant.
        sortings.setOnCheckedChangeListener((group, checkedId) -> withOptions(row -> ChannelGroupOptionsRepositoryKt.saveGroupSorting(
                optionsDelegate.getValue().groupData, row, ChannelSorting.values()[group.indexOfChild(group.findViewById(checkedId))], () -> Unit.INSTANCE)));
        // Works from the group data alone, not from an options row, so it needs no read first.
        findViewById(R.id.btnResetChannelPositions).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteChannelManualPositionsCoroutine(optionsDelegate.getValue().groupData, null)));
        // The name typed is stored as the group's custom name (ChannelOptionsViewModel.updateChannelOptions).
        findViewById(R.id.btnRenameGroup).setOnClickListener(view ->
                new ViewModelProvider(this, new GroupOptionsViewModelFactory(new FactoryHost(this))).get(ChannelOptionsViewModel.class)
                        .updateChannelOptions(((EditText) findViewById(R.id.etGroupName)).getText().toString()));
    }

    /**
     * Stores a choice in the options row of the list, read on Room's query thread through
     * ChannelGroupOptionsRepositoryKt.getGroupOptions: job updates the row with that id; a list
     * without a row gets the one newRow makes.
     */
    public void updateOptions(LongFunction<Function2<Object, Object, Object>> job, Function<ChannelGroupData, ChannelRow> newRow) {
        // Each caller's newRow differs from the others only in the argument for its own box. A
        // first check on a list without a row therefore inserts a row with that one option set and
        // the rest at false, null or default.
        withOptions(row -> {
            // No options row yet: the list gets the row newRow builds from this group's data.
            if (row == null) {
                ChannelGroupOptionsRepositoryKt.insertChannelGroupOptions(newRow.apply(optionsDelegate.getValue().groupData));
            } else {
                // job maps the row id to the coroutine block that GlobalScope runs on
                // Dispatchers.IO.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, job.apply(row.id));
            }
        });
    }

    /** Hands use the options row of the list (null without one), read on Room's query thread. */
    public void withOptions(Consumer<ChannelRow> use) {
        // Read on the calling thread, so the worker only captures the data.
        ChannelGroupData groupData = optionsDelegate.getValue().groupData;
        // use runs on the query executor, not the UI thread, so it must not touch views, and it
        // may run after the activity closes.
        ChannelsListViewModel.database().getQueryExecutor().execute(() -> use.accept(ChannelGroupOptionsRepositoryKt.getGroupOptions(groupData)));
    }

    /** Shows page over the buttons; Back returns to them. */
    /** Opens page with args under key in its arguments. */
    private void open(Fragment page, String key, Serializable args) {
        // The arguments are set before the transaction, while the page is not yet added.
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, args);
        page.setArguments(bundle);
        open(page);
    }

    public void open(Fragment page) {
        // replace drops the page shown, and addToBackStack lets Back undo just this swap,
        // returning to the previous page or to the buttons.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .addToBackStack(null)
                .commit();
    }
}
