/*
 * Click listener that, on each click, passes its stored Picker and TvGuideTimeOffsetFragment to
 * the static TvGuideTimeOffsetFragment.applyOffset. Both are fixed at construction, so a given
 * listener always acts on the same picker and fragment.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.picker.Picker;

import ar.zalvilin.livetv.settings.ui.channeloptions.TvGuideTimeOffsetFragment;

public final class TvGuideOffsetClickListener implements View.OnClickListener {
    public final Picker picker;
    public final TvGuideTimeOffsetFragment offsetFragment;

    public TvGuideOffsetClickListener(
            Picker picker,
            TvGuideTimeOffsetFragment offsetFragment,
            OffsetOption preSelectedHours,
            OffsetOption preSelectedMinutes) {
        this.picker = picker;
        this.offsetFragment = offsetFragment;
    }

    @Override
    public final void onClick(View view) {
        TvGuideTimeOffsetFragment.applyOffset(offsetFragment, picker);
    }
}
