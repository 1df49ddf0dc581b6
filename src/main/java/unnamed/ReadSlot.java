/*
 * Carries a position, a count and a payload for a read, tied to an ExtensionRegistryLite that the
 * constructor requires to be non-null.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ReadSlot {
    public long position;
    public int count;
    public Object payload;

    public final ExtensionRegistryLite input;

    public ReadSlot(final ExtensionRegistryLite input) {
        if (input == null) {
            throw null;
        }
        this.input = input;
    }

}
