/*
 * Builds ProgramInfoViewModel instances for a program info screen, taking its inputs from the
 * fragment reached through holder.this$0.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import ar.zalvilin.livetv.commons.ui.ProgramInfoFragment;

public final class ProgramInfoViewModelFactory implements ModelProvider.Factory {
    public final ProgramInfoFactoryProducer holder;

    public ProgramInfoViewModelFactory(ProgramInfoFactoryProducer holder) {
        this.holder = holder;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullNPE("modelClass");
            throw null;
        } else {
           // Every call makes a new model from the program id in the fragment's arguments and from
           // the fragment's channel info. modelClass is only null-checked, so asking for another
           // type fails with ClassCastException where the result is used.
           return (U) new ProgramInfoViewModel(ProgramInfoFragment.getProgramArgs(holder.this$0).programId, holder.this$0.getChannelInfo());
        }
    }
}
