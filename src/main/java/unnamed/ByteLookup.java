package unnamed;

/** The integrity checks' table of expected codes under another name: ByteCheckTable. */
public final class ByteLookup extends ByteCheckTable {
    public static Integer invoke(int index) {
        return (Integer) INSTANCE.invoke(index);
    }

    public static Integer get(int index) {
        return (Integer) INSTANCE.invoke(index);
    }
}
