/*
 * One Function1 object reached through many static aliases. Every instance lookup method forwards
 * to invoke, whatever its name. The static lookup(int) casts the result to Integer, which holds
 * because invoke returns an autoboxed int. Because the class extends Utils, the static helpers of
 * Utils can also be called through this class name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The table of expected codes that the integrity checks look an index up in (a reference to one
 * of CommonUtilsKt's f-functions, invoked as a Function1 under the names below; the checks name it
 * by many fields). The codes it held are not part of this tree, so every index gives Int's
 * default, 0, and a check comparing against it fails. The static helpers the checks call on this
 * name are Utils'.
 */
public class ByteCheckTable extends Utils implements Function1<Object, Object> {
    /**
     * Every other static field below holds this same object, so the aliases compare equal by
     * identity.
     */
    public static final ByteCheckTable INSTANCE = new ByteCheckTable();
    public static final ByteCheckTable instance = INSTANCE;
    public static final ByteCheckTable table = INSTANCE;
    public static final ByteCheckTable TABLE = INSTANCE;
    public static final ByteCheckTable TABLE_A = INSTANCE;
    public static final ByteCheckTable CHECK_TABLE = INSTANCE;
    public static final ByteCheckTable CHECK_TAG = INSTANCE;
    public static final ByteCheckTable lookupTable = INSTANCE;
    public static final ByteCheckTable transform = INSTANCE;
    public static final ByteCheckTable resourceEntry = INSTANCE;
    public static final ByteCheckTable primary = INSTANCE;
    public static final ByteCheckTable primaryTable = INSTANCE;
    public static final ByteCheckTable DEFAULT = INSTANCE;
    public static final ByteCheckTable values = INSTANCE;
    public static final ByteCheckTable appDataTable = INSTANCE;
    public static final ByteCheckTable SEED = INSTANCE;
    public static final ByteCheckTable valueTable = INSTANCE;

    /**
     * Returns a boxed Integer for any input, null included, so callers that cast the result to
     * Integer or Number do not fail.
     */
    @Override
    public Object invoke(Object index) {
        return 0;
    }

    public Object ؠ(Object index) {
        return invoke(index);
    }

    public Object get(Object index) {
        return invoke(index);
    }

    public Object lookup(Object index) {
        return invoke(index);
    }

    public Object valueAt(Object index) {
        return invoke(index);
    }

    public Object getValue(Object index) {
        return invoke(index);
    }

    /**
     * The static overload is chosen for int arguments, while Object arguments go to the instance
     * lookup method.
     */
    public static Integer lookup(int index) {
        return (Integer) INSTANCE.invoke(index);
    }
}
