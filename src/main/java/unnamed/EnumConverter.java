/*
 * Converts enum-like types to and from stored integer or string codes by reading each type's code
 * or value field, and by looking codes up through that type's companion. The ContentMode,
 * GroupSorting, ChannelSorting, ChannelListType and AspectRatio converters are non-null both ways,
 * throwing on a null argument or on a null lookup result. The PlaylistKind, CatchupType and
 * TrackSelection converters pass null through.
 */
package unnamed;

public final class EnumConverter {
    public final int priorityToInt(ContentMode priority) {
        if (priority == null) {
            Intrinsics.throwParameterIsNullException("priority");
            throw null;
        }
        return priority.code;
    }

    /**
     * Lookup is left entirely to PlaylistKind's companion, so any handling of a null or unmatched
     * code happens there.
     */
    public final PlaylistKind nullablePriorityFromInt(Integer priorityCode) {
        return PlaylistKind.companion.fromCode(priorityCode);
    }

    public final Integer nullablePriorityToInt(PlaylistKind priority) {
        if (priority != null) {
            return Integer.valueOf(priority.value);
        }
        return null;
    }

    /**
     * When fromCode yields null, an NPE is thrown instead, so callers only ever receive a non-null
     * ContentMode.
     */
    public final ContentMode priorityFromInt(int priorityCode) {
        ContentMode fromCode = ContentMode.companion.fromCode(priorityCode);
        if (fromCode != null) {
            return fromCode;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final int groupSortingToInt(GroupSorting sorting) {
        if (sorting == null) {
            Intrinsics.throwParameterIsNullException("sorting");
            throw null;
        }
        return sorting.code;
    }

    /**
     * Uses the same null-to-NPE rule as priorityFromInt, applied to GroupSorting.
     */
    public final GroupSorting sortingFromInt(int sortingCode) {
        GroupSorting fromCode = GroupSorting.companion.fromCode(sortingCode);
        if (fromCode != null) {
            return fromCode;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final int channelSortingToInt(ChannelSorting sorting) {
        if (sorting == null) {
            Intrinsics.throwParameterIsNullException("sorting");
            throw null;
        }
        return sorting.code;
    }

    public final ChannelSorting sortingModeFromInt(int sortingCode) {
        ChannelSorting fromCode = ChannelSorting.companion.fromCode(sortingCode);
        if (fromCode != null) {
            return fromCode;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final int channelListTypeToInt(ChannelListType type) {
        if (type == null) {
            Intrinsics.throwParameterIsNullException("type");
            throw null;
        }
        return type.value;
    }

    /**
     * Looks up through fromValue rather than fromCode, but keeps the same null-to-NPE rule.
     */
    public final ChannelListType channelListTypeFromInt(int value) {
        ChannelListType fromValue = ChannelListType.companion.fromValue(value);
        if (fromValue != null) {
            return fromValue;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * A null CatchupType is stored as a null Integer, and catchupTypeFromInt hands a null code
     * straight to the companion.
     */
    public final Integer catchupTypeToInt(CatchupType type) {
        if (type != null) {
            return Integer.valueOf(type.code);
        }
        return null;
    }

    public final CatchupType catchupTypeFromInt(Integer code) {
        return CatchupType.companion.fromCode(code);
    }

    public final int displayModeToInt(AspectRatio displayMode) {
        if (displayMode == null) {
            Intrinsics.throwParameterIsNullException("displayMode");
            throw null;
        }
        return displayMode.code;
    }

    public final AspectRatio displayModeFromInt(int displayCode) {
        AspectRatio fromCode = AspectRatio.companion.fromCode(displayCode);
        if (fromCode != null) {
            return fromCode;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Packs the renderer, group and track indices into one string through the companion; a null
     * location gives null. The reverse is TrackSelection.Companion.parse.
     */
    public final String trackLocationToString(TrackSelection location) {
        if (location != null) {
            return TrackSelection.Companion.serialize(location.getRendererIndex(), location.getGroupIndex(),
                    location.getTrackIndex());
        }
        return null;
    }

    public final TrackSelection trackLocationFromString(String location) {
        return TrackSelection.Companion.parse(location);
    }
}
