/*
 * Models a tree of boxes, each tagged with a four-byte int type code. A LeafAtom adds its raw
 * payload as a ParsableByteArray. A ContainerAtom holds mutable lists of leaf and container
 * children, which callers fill in after construction. Lookups scan only a container's direct
 * children, in insertion order, so when a type appears more than once the first one added is
 * returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Atom {

    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    /**
     * Unpacks the int as four big-endian bytes and casts each to a char, so 0x41424344 gives
     * "ABCD". Every byte yields one char, printable or not, so the result always has four
     * characters.
     */
    public static String typeToString(int type) {
        StringBuilder builder = new StringBuilder("");
        builder.append((char) ((type >> 24) & 0xFF));
        builder.append((char) ((type >> 16) & 0xFF));
        builder.append((char) ((type >> 8) & 0xFF));
        builder.append((char) (type & 0xFF));
        return builder.toString();
    }

    @Override
    public String toString() {
        return typeToString(type);
    }

    public static final class LeafAtom extends Atom {
        public final ParsableByteArray data;

        public LeafAtom(int type, ParsableByteArray data) {
            super(type);
            this.data = data;
        }
    }

    public static final class ContainerAtom extends Atom {

        /**
         * Stored exactly as the creator supplied it; nothing here checks it against the children.
         */
        public final long size;
        public final List<LeafAtom> leafAtoms;
        public final List<ContainerAtom> containerAtoms;

        public ContainerAtom(int type, long size) {
            super(type);
            this.size = size;
            leafAtoms = new ArrayList<>();
            containerAtoms = new ArrayList<>();
        }

        @Override
        public String toString() {
            return typeToString(type)
                    + " leaves: " + Arrays.toString(leafAtoms.toArray())
                    + " containers: " + Arrays.toString(containerAtoms.toArray());
        }
        /**
         * Linear scan of the direct leaf children only; nested containers are not searched, and
         * null is returned when nothing matches.
         */
        public LeafAtom findLeafAtom(int type) {
            int childAtomCount = leafAtoms.size();
            for (int i = 0; i < childAtomCount; i++) {
                LeafAtom atom = leafAtoms.get(i);
                if (atom.type == type) {
                    return atom;
                }
            }
            return null;
        }

        /**
         * Same first-match scan over direct container children; it does not recurse, and it
         * returns null on no match.
         */
        public Atom.ContainerAtom findContainerAtom(int type) {
            int childAtomCount = containerAtoms.size();
            for (int i = 0; i < childAtomCount; i++) {
                Atom.ContainerAtom atom = containerAtoms.get(i);
                if (atom.type == type) {
                    return atom;
                }
            }
            return null;
        }
    }
}
