package unnamed;

/** The allocator settings that Player2.enable takes; declares no members. */
public interface AllocatorConfig {}
