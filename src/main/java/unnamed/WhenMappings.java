/*
 * Maps a MethodToInvoke ordinal to its switch case: ordinal 0 selects case 6, and ordinal 3
 * selects case 1.
 */
package unnamed;

/**
 * The case of each protobuf MethodToInvoke (by index: memoized-is-initialized get and set, message
 * info, mutable instance, builder, default instance, parser) in a message copy's dynamicMethod.
 */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = {6, 7, 3, 1, 2, 4, 5};
}
