/*
 * Holds one ProgramInfoFragment in the public final field this$0, set by the constructor and never
 * replaced.
 */
package unnamed;

import ar.zalvilin.livetv.commons.ui.ProgramInfoFragment;

/** The programme details screen whose arguments and channel ProgramInfoViewModelFactory reads. */
public final class ProgramInfoFactoryProducer {
    public final ProgramInfoFragment this$0;

    public ProgramInfoFactoryProducer(ProgramInfoFragment fragment) {
        this.this$0 = fragment;
    }
}
