/*
 * Lets the user pick a TV guide time offset for the activity's channel, using a leanback Picker
 * with signed hours and unsigned minutes. onCreateView seeds the two columns from timeOffset.
 * applyOffset is a static entry that takes the fragment and the picker. It folds the columns back
 * into minutes, saves the value through a GlobalScope IO coroutine, and pops the page off the
 * activity's back stack.
 */
package ar.zalvilin.livetv.settings.ui.channeloptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.picker.Picker;
import androidx.leanback.widget.picker.PickerColumn;

import java.util.Arrays;

import ar.zalvilin.livetv.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.OffsetOption;
import unnamed.SetTvgTimeOffsetCoroutine;
import unnamed.TvGuideOffsetClickListener;

/**
 * The TV guide time offset of the channel of {@link ChannelOptionsActivity}: a picker of hours
 * and minutes; a click on it applies the chosen offset and closes the page.
 */
public final class TvGuideTimeOffsetFragment extends Fragment {
    /** The offset applied last, in minutes. */
    public int timeOffset;

    /**
     * Seeds the columns from timeOffset using Java's truncating / and %. For -90 that gives -1 h
     * and abs(-30) = 30 min; on a fresh page timeOffset is 0, so both columns start at 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Picker picker = new Picker(requireContext(), null, 0);
        picker.setId(R.id.timeOffsetPicker);
        picker.setSeparator(" ");
        OffsetOption hours = new OffsetOption(timeOffset / 60);
        OffsetOption minutes = new OffsetOption(Math.abs(timeOffset % 60));
        // Hours span -23 to 23 and carry the sign; minutes stay 0 to 59.
        picker.setColumns(Arrays.asList(column(-23, 23, hours.value, "%d h"), column(0, 59, minutes.value, "%02d min")));
        picker.setOnClickListener(new TvGuideOffsetClickListener(picker, this, hours, minutes));
        return picker;
    }

    /**
     * The picker formats each value with labelFormat, so -1 shows as "-1 h" and 5 as "05 min".
     */
    private static PickerColumn column(int min, int max, int value, String labelFormat) {
        PickerColumn column = new PickerColumn();
        column.setMinValue(min);
        column.setMaxValue(max);
        column.setCurrentValue(value);
        column.setLabelFormat(labelFormat);
        return column;
    }

    /**
     * Takes the picker's hours and minutes as the offset (the minutes count toward the hours' sign)
     * and stores it as the channel's user TV guide time offset in TvPlayer.db.
     */
    public static void applyOffset(TvGuideTimeOffsetFragment fragment, Picker picker) {
        // Column 0 is hours and column 1 minutes, matching the order given to setColumns.
        int hours = picker.getColumnAt(0).getCurrentValue();
        int minutes = picker.getColumnAt(1).getCurrentValue();
        // Minutes take the hours' sign. -1 h 30 min gives -60 - 30 = -90, the value the example
        // above seeds, and 2 h 15 min gives 135.
        fragment.timeOffset = hours * 60 + (hours < 0 ? -minutes : minutes);
        // The fragment must sit in ChannelOptionsActivity; in any other host the cast fails.
        long channelId = ((ChannelOptionsActivity) fragment.requireActivity()).getArgs().channelId;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SetTvgTimeOffsetCoroutine(channelId, fragment.timeOffset, null));
        // Pops the entry added by the activity's open, returning to its buttons while the write
        // may still be running.
        fragment.getParentFragmentManager().popBackStack();
    }
}
