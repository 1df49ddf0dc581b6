package ar.zalvilin.livetv.settings.ui.groupoptions;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.commons.GroupsSortingFragment;
import ar.zalvilin.livetv.settings.ui.commons.ManageGroupsFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ChannelGroupData;
import unnamed.ChannelOptionsViewModel;
import unnamed.DeleteChannelManualPositionsCoroutine;
import unnamed.FactoryHost;
import unnamed.GroupOptionsViewModelFactory;

/**
 * The options of one channel group, opened with {@link Args} under {@link #ARGS}: buttons for the
 * pages that show or hide the groups of the list's playlist and that choose their sorting, and one
 * that drops the manual positions of the list's channels; a typed name renames the group.
 */
public final class GroupOptionsActivity extends FragmentActivity {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    /** The group whose options are shown. */
    public static class OptionsHolder implements Serializable {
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
        long playlistId = optionsDelegate.getValue().groupData.playlistId;
        findViewById(R.id.btnManageGroups).setOnClickListener(view -> {
            ManageGroupsFragment page = new ManageGroupsFragment();
            Bundle args = new Bundle();
            args.putSerializable(ManageGroupsFragment.ARGS, new ManageGroupsFragment.State(playlistId));
            page.setArguments(args);
            open(page);
        });
        findViewById(R.id.btnGroupsSorting).setOnClickListener(view -> {
            GroupsSortingFragment page = new GroupsSortingFragment();
            Bundle args = new Bundle();
            args.putSerializable(GroupsSortingFragment.ARGS, new GroupsSortingFragment.State(playlistId));
            page.setArguments(args);
            open(page);
        });
        findViewById(R.id.btnResetChannelPositions).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteChannelManualPositionsCoroutine(optionsDelegate.getValue().groupData, null)));
        // The name typed is stored as the group's custom name (ChannelOptionsViewModel.updateChannelOptions).
        findViewById(R.id.btnRenameGroup).setOnClickListener(view ->
                new ViewModelProvider(this, new GroupOptionsViewModelFactory(new FactoryHost(this))).get(ChannelOptionsViewModel.class)
                        .updateChannelOptions(((EditText) findViewById(R.id.etGroupName)).getText().toString()));
    }

    /** Shows page over the buttons; Back returns to them. */
    public void open(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .addToBackStack(null)
                .commit();
    }
}
