/*
 * An immutable holder of three references. objects is kept as the array passed in, not copied, so
 * later writes to that array show here.
 */
package unnamed;

/** A protobuf-lite message copy's field layout, as its dynamicMethod describes it. */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
