/*
 * Holds one playlist's settings as an immutable value, together with an auto-update gate driven by
 * shared runtime checks. The constructor rejects null for name, url, tvgUrls, logosPriority,
 * prevGroupsSorting and groupsSorting; the other reference fields may be null. equals, hashCode
 * and toString each cover every field, in declaration order. isDifferentFrom compares only the
 * source-derived fields, so edits to user preferences do not count as a change.
 * isAutoUpdateEnabled returns autoUpdate only after a chain of checks passes; the chain reads and
 * writes static state in IntegrityState, loading it lazily under locks.
 */
package unnamed;

import android.content.Context;

import ar.zalvilin.core.util.CommonUtilsKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class Playlist {

    /**
     * Row identity; equals and hashCode include it, but isDifferentFrom ignores it, so two
     * playlists with different ids can still compare as not different.
     */
    public final long id;

    public final String name;

    /**
     * Never null, because the constructor checks it; isDifferentFrom does not compare it, so a
     * changed url alone does not make a playlist different.
     */
    public final String url;

    public final boolean isVod;

    public final boolean isEnabled;

    /**
     * The raw stored flag; getAutoUpdate returns it unchanged, while isAutoUpdateEnabled returns
     * it only when the checks allow.
     */
    public final boolean autoUpdate;

    public final boolean includeVod;

    public final boolean isExpanded;

    /**
     * One of the source-derived values that isDifferentFrom compares; a change in count alone
     * makes isDifferentFrom return true.
     */
    public final int channelCount;

    /**
     * Never null, because the constructor checks it; it is compared with Intrinsics.areEqual in
     * both equals and isDifferentFrom.
     */
    public final String tvgUrls;

    public final int tvgShift;

    /**
     * May be null; isDifferentFrom treats null and null as equal and null against a value as
     * different.
     */
    public final String serverTimezone;

    /**
     * Source-provided catchup settings: this field and the two that follow take part in
     * isDifferentFrom, unlike the user* catchup fields below.
     */
    public final CatchupType catchupType;

    public final Integer catchupDays;

    public final String catchupSource;

    /**
     * User-chosen catchup overrides; these three may be null, and equals and hashCode count them,
     * but isDifferentFrom does not.
     */
    public final CatchupType userCatchupType;

    public final Integer userCatchupDays;

    public final Integer userCatchupTimeOffset;

    public final boolean isVisibleInAllChannels;

    public final boolean isVisibleInAllFavorites;

    /**
     * Never null, because the constructor checks it, so hashCode's null branch for it always adds
     * a real hash.
     */
    public final ContentMode logosPriority;

    /**
     * Both sorting fields are required by the constructor; keeping the earlier and the current
     * value side by side lets callers compare them.
     */
    public final GroupSorting prevGroupsSorting;

    public final GroupSorting groupsSorting;

    /**
     * Nullable source ids; the two useDefaultAs* flags below are stored separately and are not
     * derived from these ids being null.
     */
    public final Long mainTvgSourceId;

    public final Long additionalTvgSourceId;

    public final boolean useDefaultAsMainTvgSource;

    public final boolean useDefaultAsAdditionalTvgSource;

    /**
     * Nullable ordering value; hashCode adds it last without the final multiply by 31.
     */
    public final Integer position;

    /**
     * Takes every field in declaration order. Nothing is copied or normalised, and the only
     * validation is the null checks on the six non-null references.
     */
    public Playlist(long id, String name, String url, boolean isVod, boolean isEnabled, boolean autoUpdate,
                    boolean includeVod, boolean isExpanded, int channelCount, String tvgUrls, int tvgShift,
                    String serverTimezone, CatchupType catchupType, Integer catchupDays,
                    String catchupSource, CatchupType userCatchupType, Integer userCatchupDays,
                    Integer userCatchupTimeOffset, boolean isVisibleInAllChannels, boolean isVisibleInAllFavorites,
                    ContentMode logosPriority, GroupSorting prevGroupsSorting, GroupSorting groupsSorting,
                    Long mainTvgSourceId, Long additionalTvgSourceId, boolean useDefaultAsMainTvgSource,
                    boolean useDefaultAsAdditionalTvgSource, Integer position) {
        // Each required reference is checked before any assignment, so a failed check leaves no
        // partly built object. The throw null after the helper call ends the path even if the
        // helper were to return.
        if (name == null) {
            Intrinsics.throwParameterIsNullNPE("name");
            throw null;
        }
        if (url == null) {
            Intrinsics.throwParameterIsNullNPE("url");
            throw null;
        }
        if (tvgUrls == null) {
            Intrinsics.throwParameterIsNullNPE("tvgUrls");
            throw null;
        }
        if (logosPriority == null) {
            Intrinsics.throwParameterIsNullNPE("logosPriority");
            throw null;
        }
        if (prevGroupsSorting == null) {
            Intrinsics.throwParameterIsNullNPE("prevGroupsSorting");
            throw null;
        }
        if (groupsSorting == null) {
            Intrinsics.throwParameterIsNullNPE("groupsSorting");
            throw null;
        }
        // Plain assignments with no defaults. A nullable Integer or Long stays null rather than
        // becoming zero.
        this.id = id;
        this.name = name;
        this.url = url;
        this.isVod = isVod;
        this.isEnabled = isEnabled;
        this.autoUpdate = autoUpdate;
        this.includeVod = includeVod;
        this.isExpanded = isExpanded;
        this.channelCount = channelCount;
        this.tvgUrls = tvgUrls;
        this.tvgShift = tvgShift;
        this.serverTimezone = serverTimezone;
        this.catchupType = catchupType;
        this.catchupDays = catchupDays;
        this.catchupSource = catchupSource;
        this.userCatchupType = userCatchupType;
        this.userCatchupDays = userCatchupDays;
        this.userCatchupTimeOffset = userCatchupTimeOffset;
        this.isVisibleInAllChannels = isVisibleInAllChannels;
        this.isVisibleInAllFavorites = isVisibleInAllFavorites;
        this.logosPriority = logosPriority;
        this.prevGroupsSorting = prevGroupsSorting;
        this.groupsSorting = groupsSorting;
        this.mainTvgSourceId = mainTvgSourceId;
        this.additionalTvgSourceId = additionalTvgSourceId;
        this.useDefaultAsMainTvgSource = useDefaultAsMainTvgSource;
        this.useDefaultAsAdditionalTvgSource = useDefaultAsAdditionalTvgSource;
        this.position = position;
    }

    /**
     * Value equality over every field: primitives are compared with ==, and references through
     * Intrinsics.areEqual so that null fields can be compared.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Anything that is not a Playlist, including
        // null, falls through to false.
        if (this != other) {
            if (other instanceof Playlist) {
                Playlist playlist = (Playlist) other;
                // The && chain stops at the first mismatch. Example: two playlists that differ
                // only in position pass every earlier test and fail on the last one.
                if (this.id == playlist.id && Intrinsics.areEqual(this.name, playlist.name)
                        && Intrinsics.areEqual(this.url, playlist.url) && this.isVod == playlist.isVod
                        && this.isEnabled == playlist.isEnabled && this.autoUpdate == playlist.autoUpdate
                        && this.includeVod == playlist.includeVod && this.isExpanded == playlist.isExpanded
                        && this.channelCount == playlist.channelCount && Intrinsics.areEqual(this.tvgUrls, playlist.tvgUrls)
                        && this.tvgShift == playlist.tvgShift && Intrinsics.areEqual(this.serverTimezone, playlist.serverTimezone)
                        && Intrinsics.areEqual(this.catchupType, playlist.catchupType)
                        && Intrinsics.areEqual(this.catchupDays, playlist.catchupDays)
                        && Intrinsics.areEqual(this.catchupSource, playlist.catchupSource)
                        && Intrinsics.areEqual(this.userCatchupType, playlist.userCatchupType)
                        && Intrinsics.areEqual(this.userCatchupDays, playlist.userCatchupDays)
                        && Intrinsics.areEqual(this.userCatchupTimeOffset, playlist.userCatchupTimeOffset)
                        && this.isVisibleInAllChannels == playlist.isVisibleInAllChannels
                        && this.isVisibleInAllFavorites == playlist.isVisibleInAllFavorites
                        && Intrinsics.areEqual(this.logosPriority, playlist.logosPriority)
                        && Intrinsics.areEqual(this.prevGroupsSorting, playlist.prevGroupsSorting)
                        && Intrinsics.areEqual(this.groupsSorting, playlist.groupsSorting)
                        && Intrinsics.areEqual(this.mainTvgSourceId, playlist.mainTvgSourceId)
                        && Intrinsics.areEqual(this.additionalTvgSourceId, playlist.additionalTvgSourceId)
                        && this.useDefaultAsMainTvgSource == playlist.useDefaultAsMainTvgSource
                        && this.useDefaultAsAdditionalTvgSource == playlist.useDefaultAsAdditionalTvgSource
                        && Intrinsics.areEqual(this.position, playlist.position)) {
                    return true;
                }
            }
            return false;
        }
        // Reached only when other is this exact object.
        return true;
    }

    /**
     * Uses the usual 31-multiplier scheme over the same fields, in the same order, as equals, so
     * equal playlists hash equal. The int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        // Seeds with the id's Long hash. Example: id 5 hashes to 5, so withId is 155; a name
        // hashing to 97 then gives (155 + 97) * 31 = 7812.
        int withId = Long.hashCode(this.id) * 31;
        String nameValue = this.name;
        // Null references add 0. name, url and the other constructor-checked fields cannot be null
        // here, so for them the guard never picks 0.
        int withName = (withId + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String urlValue = this.url;
        int withUrl = (withName + (urlValue != null ? urlValue.hashCode() : 0)) * 31;
        boolean vod = this.isVod;
        // Holds the contribution of useDefaultAsAdditionalTvgSource. It stays 1 when that flag is
        // true and is set to 0 below when it is false, matching the 1/0 of the other flags.
        int lastFlagHash = 1;
        if (vod) {
            vod = true;
        }
        // Each boolean adds 1 for true or 0 for false before the next multiply.
        int withVod = (withUrl + (vod ? 1 : 0)) * 31;
        boolean enabled = this.isEnabled;
        if (enabled) {
            enabled = true;
        }
        int withEnabled = (withVod + (enabled ? 1 : 0)) * 31;
        boolean autoUpdateValue = this.autoUpdate;
        if (autoUpdateValue) {
            autoUpdateValue = true;
        }
        int withAutoUpdate = (withEnabled + (autoUpdateValue ? 1 : 0)) * 31;
        boolean includeVodValue = this.includeVod;
        if (includeVodValue) {
            includeVodValue = true;
        }
        int withIncludeVod = (withAutoUpdate + (includeVodValue ? 1 : 0)) * 31;
        boolean expanded = this.isExpanded;
        if (expanded) {
            expanded = true;
        }
        // Folds two fields in one expression: isExpanded as 1/0, then channelCount added as its
        // raw int value.
        int withChannelCount = ((withIncludeVod + (expanded ? 1 : 0)) * 31 + this.channelCount) * 31;
        String tvgUrlsValue = this.tvgUrls;
        // Likewise folds tvgUrls' string hash and then tvgShift's raw int value.
        int withTvgShift = ((withChannelCount + (tvgUrlsValue != null ? tvgUrlsValue.hashCode() : 0)) * 31 + this.tvgShift) * 31;
        String timezone = this.serverTimezone;
        int withTimezone = (withTvgShift + (timezone != null ? timezone.hashCode() : 0)) * 31;
        CatchupType catchupTypeValue = this.catchupType;
        int withCatchupType = (withTimezone + (catchupTypeValue != null ? catchupTypeValue.hashCode() : 0)) * 31;
        Integer catchupDaysValue = this.catchupDays;
        int withCatchupDays = (withCatchupType + (catchupDaysValue != null ? catchupDaysValue.hashCode() : 0)) * 31;
        String catchupSourceValue = this.catchupSource;
        int withCatchupSource = (withCatchupDays + (catchupSourceValue != null ? catchupSourceValue.hashCode() : 0)) * 31;
        CatchupType userCatchupTypeValue = this.userCatchupType;
        int withUserCatchupType = (withCatchupSource + (userCatchupTypeValue != null ? userCatchupTypeValue.hashCode() : 0)) * 31;
        Integer userCatchupDaysValue = this.userCatchupDays;
        int withUserCatchupDays = (withUserCatchupType + (userCatchupDaysValue != null ? userCatchupDaysValue.hashCode() : 0)) * 31;
        Integer timeOffsetValue = this.userCatchupTimeOffset;
        int withTimeOffset = (withUserCatchupDays + (timeOffsetValue != null ? timeOffsetValue.hashCode() : 0)) * 31;
        boolean visibleInChannels = this.isVisibleInAllChannels;
        if (visibleInChannels) {
            visibleInChannels = true;
        }
        int withVisibleInChannels = (withTimeOffset + (visibleInChannels ? 1 : 0)) * 31;
        boolean visibleInFavorites = this.isVisibleInAllFavorites;
        if (visibleInFavorites) {
            visibleInFavorites = true;
        }
        int withVisibleInFavorites = (withVisibleInChannels + (visibleInFavorites ? 1 : 0)) * 31;
        ContentMode logosPriorityValue = this.logosPriority;
        int withLogosPriority = (withVisibleInFavorites + (logosPriorityValue != null ? logosPriorityValue.hashCode() : 0)) * 31;
        GroupSorting prevSorting = this.prevGroupsSorting;
        int withPrevSorting = (withLogosPriority + (prevSorting != null ? prevSorting.hashCode() : 0)) * 31;
        GroupSorting sorting = this.groupsSorting;
        int withSorting = (withPrevSorting + (sorting != null ? sorting.hashCode() : 0)) * 31;
        Long mainSource = this.mainTvgSourceId;
        int withMainSource = (withSorting + (mainSource != null ? mainSource.hashCode() : 0)) * 31;
        Long additionalSource = this.additionalTvgSourceId;
        int withAdditionalSource = (withMainSource + (additionalSource != null ? additionalSource.hashCode() : 0)) * 31;
        boolean useDefaultMain = this.useDefaultAsMainTvgSource;
        if (useDefaultMain) {
            useDefaultMain = true;
        }
        int withUseDefaultMain = (withAdditionalSource + (useDefaultMain ? 1 : 0)) * 31;
        boolean useDefaultAdditional = this.useDefaultAsAdditionalTvgSource;
        // When the flag is false this resets lastFlagHash to 0. When it is true the earlier 1 is
        // kept.
        if (!useDefaultAdditional) {
            lastFlagHash = useDefaultAdditional ? 1 : 0;
        }
        // The second-to-last step still multiplies by 31, so position's hash ends up as the
        // lowest-order term.
        int withUseDefaultAdditional = (withUseDefaultMain + lastFlagHash) * 31;
        Integer positionValue = this.position;
        // A null position adds 0, so a null position and a position whose hash is 0 give the same
        // result.
        return withUseDefaultAdditional + (positionValue != null ? positionValue.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order as name=value pairs inside Playlist(...). Example:
     * Playlist(id=5, name=News, url=..., ..., position=null).
     */
    @Override
    public String toString() {
        // Begins from the builder that StringBuilderUtils.newBuilder returns for the Playlist(id=
        // prefix; each field and its label is then appended in turn.
        StringBuilder newBuilder = StringBuilderUtils.newBuilder("Playlist(id=");
        newBuilder.append(this.id);
        newBuilder.append(", name=");
        newBuilder.append(this.name);
        newBuilder.append(", url=");
        newBuilder.append(this.url);
        newBuilder.append(", isVod=");
        newBuilder.append(this.isVod);
        newBuilder.append(", isEnabled=");
        newBuilder.append(this.isEnabled);
        newBuilder.append(", autoUpdate=");
        newBuilder.append(this.autoUpdate);
        newBuilder.append(", includeVod=");
        newBuilder.append(this.includeVod);
        newBuilder.append(", isExpanded=");
        newBuilder.append(this.isExpanded);
        newBuilder.append(", channelCount=");
        newBuilder.append(this.channelCount);
        newBuilder.append(", tvgUrls=");
        newBuilder.append(this.tvgUrls);
        newBuilder.append(", tvgShift=");
        newBuilder.append(this.tvgShift);
        newBuilder.append(", serverTimezone=");
        newBuilder.append(this.serverTimezone);
        newBuilder.append(", catchupType=");
        newBuilder.append(this.catchupType);
        newBuilder.append(", catchupDays=");
        newBuilder.append(this.catchupDays);
        newBuilder.append(", catchupSource=");
        newBuilder.append(this.catchupSource);
        newBuilder.append(", userCatchupType=");
        newBuilder.append(this.userCatchupType);
        newBuilder.append(", userCatchupDays=");
        newBuilder.append(this.userCatchupDays);
        newBuilder.append(", userCatchupTimeOffset=");
        newBuilder.append(this.userCatchupTimeOffset);
        newBuilder.append(", isVisibleInAllChannels=");
        newBuilder.append(this.isVisibleInAllChannels);
        newBuilder.append(", isVisibleInAllFavorites=");
        newBuilder.append(this.isVisibleInAllFavorites);
        newBuilder.append(", logosPriority=");
        newBuilder.append(this.logosPriority);
        newBuilder.append(", prevGroupsSorting=");
        newBuilder.append(this.prevGroupsSorting);
        newBuilder.append(", groupsSorting=");
        newBuilder.append(this.groupsSorting);
        newBuilder.append(", mainTvgSourceId=");
        newBuilder.append(this.mainTvgSourceId);
        newBuilder.append(", additionalTvgSourceId=");
        newBuilder.append(this.additionalTvgSourceId);
        newBuilder.append(", useDefaultAsMainTvgSource=");
        newBuilder.append(this.useDefaultAsMainTvgSource);
        newBuilder.append(", useDefaultAsAdditionalTvgSource=");
        newBuilder.append(this.useDefaultAsAdditionalTvgSource);
        newBuilder.append(", position=");
        newBuilder.append(this.position);
        // Closes the parenthesis. Null Integer, Long and String fields print as null, because
        // StringBuilder.append(Object) writes that text.
        newBuilder.append(")");
        return newBuilder.toString();
    }

    /**
     * Returns the auto update flag, but only after the integrity checks have passed.
     */
    public final boolean isAutoUpdateEnabled() {
        // Any failing stage sets allowed to 0. On the path where the final test at the bottom is
        // skipped, allowed keeps this initial 1. The result is allowed combined with autoUpdate,
        // so a false autoUpdate always gives false.
        AppConstants appConstants = AppConstants.INSTANCE;
        IntegrityState.getPrimaryBytesA();
        byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
        int allowed = 1;
        // Used only by the second-stage purchase check further down. It starts null so that a
        // missing purchase or order id fails that check.
        Character purchaseMarker = null;
        boolean primaryValid;
        // First stage: validates getPrimaryBytesA. When that array has not been loaded (null), the
        // stage counts as passed rather than failed.
        primaryCheck: {
            if (primaryBytes != null) {
                byte[] bytes = IntegrityState.getPrimaryBytesA();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Passes only if a fixed byte matches a fixed value and the ByteCheckTable entry
                // for that index equals another byte, read as unsigned through & 0xff, plus a
                // fixed offset. Failing either test falls through to the failure path below.
                if (bytes[34] == 70) {
                    int cached = ((Number) ByteCheckTable.INSTANCE.get(Integer.valueOf(34))).intValue();
                    byte[] bytesAgain = IntegrityState.getPrimaryBytesA();
                    if (bytesAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The array is fetched again rather than reused. A null on this second read
                    // throws instead of passing.
                    if (cached == (bytesAgain[37] & 0xff) + 29) {
                        primaryValid = true;
                        break primaryCheck;
                    }
                }
                // Failure path: clears flag A, loads a block and stores one of its bytes as the
                // lazy byte. The stage result is then re-read from flag A, so it passes only if
                // something has set flag A back to true.
                IntegrityState.setPlaybackFlagA(false);
                byte[] block = StringBuilderUtils.loadBlockA(-8, IntegrityState.getRetryCount());
                if (block == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                IntegrityState.setLazyByte(block[2380]);
                primaryValid = IntegrityState.isPlaybackFlagA();
            } else {
                primaryValid = true;
            }
        }
        // Continuing requires both the first stage and flag C; otherwise allowed becomes 0 at the
        // matching else near the end.
        if (primaryValid && IntegrityState.isPlaybackFlagC()) {
            IntegrityState.getSecondaryBytesA();
            boolean secondaryValid;
            // Second stage, using the same rule as the first: a null secondary array passes, and a
            // fixed byte that differs from its expected value clears flag B and takes flag B's
            // current value as the result.
            if (IntegrityState.getSecondaryBytesA() != null) {
                byte[] bytes = IntegrityState.getSecondaryBytesA();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[388] != 59) {
                    IntegrityState.setPlaybackFlagB(false);
                    byte[] block = StringBuilderUtils.loadBlockB(-12, IntegrityState.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.setTimeoutSeconds(block[22892]);
                    secondaryValid = IntegrityState.isPlaybackFlagB();
                } else {
                    secondaryValid = true;
                }
            } else {
                secondaryValid = true;
            }
            if (secondaryValid) {
                IntegrityState.getKnownNames();
                boolean namesValid;
                // Third stage: checks the cached set of method names, when one exists, using the
                // session and current tags.
                namesCheck: {
                    if (IntegrityState.getKnownNames() != null) {
                        String sessionTag = IntegrityState.getSessionTagAlt();
                        if (sessionTag == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String currentTag = IntegrityState.getCurrentTag();
                        if (currentTag == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Requires the position that StringSearch.indexOf reports for currentTag
                        // inside the alt session tag to equal timeoutSeconds minus retryCount. The
                        // two tags read here are required to be non-null.
                        if (StringSearch.indexOf((CharSequence) sessionTag, currentTag, 0, false, 6) == IntegrityState.getTimeoutSeconds() - IntegrityState.getRetryCount()) {
                            HashSet<String> names = IntegrityState.getKnownNames();
                            if (names == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Passes only when the cached names lack the marker name and the
                            // session tag has the expected length. A missing session tag throws
                            // rather than failing quietly.
                            if (!names.contains(IntegrityState.getMarkerName())) {
                                String tag = IntegrityState.getSessionTag();
                                if (tag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (tag.length() == IntegrityState.getExpectedTagLength()) {
                                    namesValid = true;
                                    break namesCheck;
                                }
                            }
                        }
                        // Failure path: clears flag C, feeds the primary bytes to
                        // SignatureHasher.update and wipes the secondary bytes. Later reads of
                        // getSecondaryBytesA therefore see wiped content.
                        IntegrityState.setPlaybackFlagC(false);
                        byte[] bytes = IntegrityState.getPrimaryBytesA();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        SignatureHasher.update(bytes);
                        byte[] secondary = IntegrityState.getSecondaryBytesA();
                        if (secondary == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CollectionUtils.wipe(secondary);
                        namesValid = IntegrityState.isPlaybackFlagC();
                    } else {
                        namesValid = true;
                    }
                }
                // The fourth gate rejects an app context that is an instance of the blocked class.
                // Beyond this point the stages no longer set allowed directly and record their
                // outcome in the shared flags instead.
                if (namesValid && !IntegrityState.getBlockedContextClass().isInstance(AppContextHolder.get())) {
                    // The app name is read here but used only in the final decision at the end of
                    // this stage; if it is empty, that decision moves on to the second stage.
                    CharSequence appName = AppContextHolder2.INSTANCE.getAppName();
                    // When verification is skipped, checkResources is false. Nothing is then
                    // loaded, and the primary H check runs only if the bytes were already cached.
                    boolean checkResources = !CommonUtilsKt.isVerificationSkipped();
                    if (checkResources) {
                        StringBuilderUtils.resourceConfiguration("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityState.setPlaybackFlagA(false);
                        }
                    }
                    int loadPrimary;
                    // Records whether a load is due before trying it. If the load is attempted and
                    // the getter still returns null, the null guard in the check below throws
                    // instead of skipping.
                    if (IntegrityState.getPrimaryBytesH() == null && checkResources) {
                        loadPrimary = 1;
                    } else {
                        loadPrimary = 0;
                    }
                    // Double-checked loading: the outer null test avoids taking the lock once data
                    // exists, and the inner test under the lock stops a second thread from loading
                    // again.
                    if (IntegrityState.getPrimaryBytesH() == null && loadPrimary != 0) {
                        synchronized (IntegrityState.getLock()) {
                            if (IntegrityState.getPrimaryBytesH() == null) {
                                IntegrityState.setLazyBytes(CommonUtilsKt.readLazyBytes());
                            }
                        }
                    }
                    // Checks the H primary bytes with the same fixed-byte and table test as the
                    // first stage. On failure it clears flag A, and the re-read of flag A here
                    // does not change allowed.
                    primaryHCheck: {
                        if (IntegrityState.getPrimaryBytesH() != null || loadPrimary != 0) {
                            byte[] bytes = IntegrityState.getPrimaryBytesH();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (bytes[44] == 38) {
                                int cached = ((Number) ByteCheckTable.INSTANCE.get(Integer.valueOf(44))).intValue();
                                byte[] bytesAgain = IntegrityState.getPrimaryBytesH();
                                if (bytesAgain == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (cached == (bytesAgain[51] & 0xff) + 82) {
                                    break primaryHCheck;
                                }
                            }
                            // The failure path mirrors the first stage, but it loads a different
                            // block and takes a byte at a different index.
                            IntegrityState.setPlaybackFlagA(false);
                            byte[] block = StringBuilderUtils.loadBlockD(-8, IntegrityState.getRetryCount());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            IntegrityState.setLazyByte(block[1672]);
                            IntegrityState.isPlaybackFlagA();
                        }
                    }
                    // Same pattern for the signature bytes: decide whether loading is due, load
                    // under lock B if needed, then test one fixed byte.
                    boolean checkConfiguration = !CommonUtilsKt.isVerificationSkipped();
                    if (checkConfiguration) {
                        IntegrityState.getAppResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityState.setPlaybackFlagB(false);
                        }
                    }
                    int loadSignature;
                    if (IntegrityState.getLazyIn3Bytes() == null && checkConfiguration) {
                        loadSignature = 1;
                    } else {
                        loadSignature = 0;
                    }
                    if (IntegrityState.getLazyIn3Bytes() == null && loadSignature != 0) {
                        synchronized (IntegrityState.getLockB()) {
                            if (IntegrityState.getLazyIn3Bytes() == null) {
                                // Takes the package signature at getSignatureIndex and passes its
                                // bytes to initSecondaryBytes. This needs getPackageInfo to
                                // include signatures and the index to be in range, or the line
                                // throws.
                                byte[] signature = IntegrityState.getPackageInfo().signatures[IntegrityState.getSignatureIndex()].toByteArray();
                                Intrinsics.checkNotNullExpressionValue(signature, "j.toByteArray()");
                                IntegrityState.initSecondaryBytes(signature);
                            }
                        }
                    }
                    if (IntegrityState.getLazyIn3Bytes() != null || loadSignature != 0) {
                        byte[] bytes = IntegrityState.getLazyIn3Bytes();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // A mismatch at this fixed index clears flag B and records a byte from the
                        // loaded block as the new timeout.
                        if (bytes[318] != -17) {
                            IntegrityState.setPlaybackFlagB(false);
                            byte[] block = StringBuilderUtils.loadBlockL(-12, IntegrityState.getTimeoutSeconds());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            IntegrityState.setTimeoutSeconds(block[-5406]);
                            IntegrityState.isPlaybackFlagB();
                        }
                    }
                    // Third lazy load: collects the app context's method names under lock C if no
                    // name set is cached yet.
                    boolean checkNames = !CommonUtilsKt.isVerificationSkipped();
                    if (checkNames) {
                        IntegrityState.getAppConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityState.setPlaybackFlagC(false);
                        }
                    }
                    int collectNames;
                    if (IntegrityState.getKnownNames() == null && checkNames) {
                        collectNames = 1;
                    } else {
                        collectNames = 0;
                    }
                    if (IntegrityState.getKnownNames() == null && collectNames != 0) {
                        synchronized (IntegrityState.getLockC()) {
                            if (IntegrityState.getKnownNames() == null) {
                                Context context = AppContextHolder.get();
                                Class contextClass = context.getClass();
                                // getMethods lists public methods, inherited ones included. The
                                // loop keeps the first whose name equals the target name, or null
                                // if none does.
                                Method[] methods = AppContextHolder.get().getClass().getMethods();
                                Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                int length = methods.length;
                                int index = 0;
                                Method method;
                                while (true) {
                                    if (index >= length) {
                                        method = null;
                                        break;
                                    }
                                    method = methods[index];
                                    Intrinsics.checkNotNullExpressionValue(method, "it");
                                    if (Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName())) {
                                        break;
                                    }
                                    index++;
                                }
                                // Caches the found method, which may be null, and the superclass's
                                // simple name, which is null for a class with no superclass.
                                IntegrityState.setCachedMethodA(method);
                                Class superclass = contextClass.getSuperclass();
                                IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                                Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                                // Gathers every public method name. Converting to a HashSet
                                // removes overloads that share a name.
                                Collection methodNames = new ArrayList<>(allMethods.length);
                                for (Method each : allMethods) {
                                    Intrinsics.checkNotNullExpressionValue(each, "it");
                                    methodNames.add(each.getName());
                                }
                                HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                                // getInterfaces reports only interfaces the class declares
                                // directly, so a marker interface implemented by a superclass is
                                // not found here.
                                Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                                Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                int interfaceCount = interfaces.length;
                                int interfaceIndex = 0;
                                int hasMarker;
                                while (true) {
                                    if (interfaceIndex >= interfaceCount) {
                                        hasMarker = 0;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.getMarkerInterface())) {
                                        hasMarker = 1;
                                        break;
                                    }
                                    interfaceIndex++;
                                }
                                // A directly declared marker interface adds the marker name to the
                                // set. The names check then fails, because it requires that name
                                // to be absent.
                                if (hasMarker != 0) {
                                    names.add(IntegrityState.getMarkerName());
                                }
                                // Publishes the name set before the tags are set; every step here
                                // runs under lock C, so another thread taking the lock sees the
                                // complete state.
                                IntegrityState.setKnownNames(names);
                                IntegrityState.setCurrentTag(context.getClass().getSimpleName());
                                IntegrityState.setSessionTagAlt(IntegrityState.getCachedMethodA());
                                IntegrityState.setSessionTagAlt(IntegrityState.getSessionTag());
                            }
                        }
                    }
                    // Re-runs the names test with the second marker name in place of the first. A
                    // failure again clears flag C, hashes the primary bytes and wipes the
                    // secondary bytes.
                    knownNamesCheck: {
                        if (IntegrityState.getKnownNames() != null || collectNames != 0) {
                            String sessionTag = IntegrityState.getSessionTagAlt();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String currentTag = IntegrityState.getCurrentTag();
                            if (currentTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (StringSearch.indexOf((CharSequence) sessionTag, currentTag, 0, false, 6) == IntegrityState.getTimeoutSeconds() - IntegrityState.getRetryCount()) {
                                HashSet<String> names = IntegrityState.getKnownNames();
                                if (names == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (!names.contains(IntegrityState.getSecondMarkerName())) {
                                    String tag = IntegrityState.getSessionTag();
                                    if (tag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (tag.length() == IntegrityState.getExpectedTagLength()) {
                                        break knownNamesCheck;
                                    }
                                }
                            }
                            IntegrityState.setPlaybackFlagC(false);
                            byte[] bytes = IntegrityState.getPrimaryBytesA();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            SignatureHasher.update(bytes);
                            byte[] secondary = IntegrityState.getSecondaryBytesA();
                            if (secondary == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CollectionUtils.wipe(secondary);
                            IntegrityState.isPlaybackFlagC();
                        }
                    }
                    // When the check feature is enabled, the character at index 3 of the last
                    // purchase's order id must equal getDotSymbol2. If there is no purchase, no
                    // order id or no such character, flag D is cleared.
                    if (FeatureFlags.isCheckEnabled()) {
                        com.android.billingclient.api.Purchase entry = BillingManager.INSTANCE.getLastPurchase();
                        Character marker;
                        String value;
                        if (entry != null && (value = entry.getOrderId()) != null) {
                            marker = StringHelpers.charAtOrNull(value, 3);
                        } else {
                            marker = null;
                        }
                        char expected = IntegrityState.getDotSymbol2();
                        if (marker == null || marker.charValue() != expected) {
                            IntegrityState.setPlaybackFlagD(false);
                        }
                    }
                    // If flags A and B are both true and the app name is non-empty, the second
                    // stage is skipped and allowed stays 1. An empty app name or a cleared flag
                    // sends control into the second stage instead.
                    if ((((IntegrityState.isPlaybackFlagA() && IntegrityState.isPlaybackFlagB() ? 1 : 0) == 0 ? "" : appName).length() > 0 ? 1 : 0) == 0) {
                        // If the second stage is disabled at this point, allowed becomes 0 at the
                        // else below.
                        if (CommonUtilsKt.isSecondStageEnabled()) {
                            // Read before the second-stage checks; it feeds the version test at
                            // the end of this stage.
                            int appVersion = AppContextHolder2.INSTANCE.getAppVersion();
                            boolean checkResourcesAgain = !CommonUtilsKt.isVerificationSkipped();
                            if (checkResourcesAgain) {
                                StringBuilderUtils.resourceConfiguration("appContext.resources");
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    IntegrityState.setPlaybackFlagA(false);
                                }
                            }
                            // The second stage repeats the earlier pattern on the D primary bytes
                            // and the H secondary bytes, each with its own fixed index and
                            // expected value.
                            int loadPrimaryD;
                            if (IntegrityState.getPrimaryBytesD() == null && checkResourcesAgain) {
                                loadPrimaryD = 1;
                            } else {
                                loadPrimaryD = 0;
                            }
                            if (IntegrityState.getPrimaryBytesD() == null && loadPrimaryD != 0) {
                                synchronized (IntegrityState.getLock()) {
                                    if (IntegrityState.getPrimaryBytesD() == null) {
                                        IntegrityState.setLazyBytes(CommonUtilsKt.readLazyBytes());
                                    }
                                }
                            }
                            // Same fixed-byte and table test as before; a failure clears flag A
                            // and stores a byte from block C.
                            primaryDCheck: {
                                if (IntegrityState.getPrimaryBytesD() != null || loadPrimaryD != 0) {
                                    byte[] bytes = IntegrityState.getPrimaryBytesD();
                                    if (bytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (bytes[40] == 34) {
                                        int cached = ((Number) ByteCheckTable.INSTANCE.get(Integer.valueOf(40))).intValue();
                                        byte[] bytesAgain = IntegrityState.getPrimaryBytesD();
                                        if (bytesAgain == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (cached == (bytesAgain[46] & 0xff) + 92) {
                                            break primaryDCheck;
                                        }
                                    }
                                    IntegrityState.setPlaybackFlagA(false);
                                    byte[] block = StringBuilderUtils.loadBlockC(-8, IntegrityState.getRetryCount());
                                    if (block == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    IntegrityState.setLazyByte(block[1360]);
                                    IntegrityState.isPlaybackFlagA();
                                }
                            }
                            boolean checkConfigurationAgain = !CommonUtilsKt.isVerificationSkipped();
                            if (checkConfigurationAgain) {
                                IntegrityState.getAppResources().getConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    IntegrityState.setPlaybackFlagB(false);
                                }
                            }
                            // Loads the signature bytes under lock B when the H secondary bytes
                            // are missing and the configuration check is active.
                            int loadSignatureH;
                            if (IntegrityState.getSecondaryBytesH() == null && checkConfigurationAgain) {
                                loadSignatureH = 1;
                            } else {
                                loadSignatureH = 0;
                            }
                            if (IntegrityState.getSecondaryBytesH() == null && loadSignatureH != 0) {
                                synchronized (IntegrityState.getLockB()) {
                                    if (IntegrityState.getSecondaryBytesH() == null) {
                                        byte[] signature = IntegrityState.getPackageInfo().signatures[IntegrityState.getSignatureIndex()].toByteArray();
                                        Intrinsics.checkNotNullExpressionValue(signature, "j.toByteArray()");
                                        IntegrityState.initSecondaryBytes(signature);
                                    }
                                }
                            }
                            // A mismatch at this index clears flag B and stores a byte from block
                            // J as the new timeout.
                            if (IntegrityState.getSecondaryBytesH() != null || loadSignatureH != 0) {
                                byte[] bytes = IntegrityState.getSecondaryBytesH();
                                if (bytes == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (bytes[201] != 2) {
                                    IntegrityState.setPlaybackFlagB(false);
                                    byte[] block = StringBuilderUtils.loadBlockJ(-12, IntegrityState.getTimeoutSeconds());
                                    if (block == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    IntegrityState.setTimeoutSeconds(block[402]);
                                    IntegrityState.isPlaybackFlagB();
                                }
                            }
                            boolean checkNamesAgain = !CommonUtilsKt.isVerificationSkipped();
                            if (checkNamesAgain) {
                                IntegrityState.getAppConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    IntegrityState.setPlaybackFlagC(false);
                                }
                            }
                            // Collects the method names only if the first pass did not already
                            // cache them.
                            int collectNamesAgain;
                            if (IntegrityState.getKnownNames() == null && checkNamesAgain) {
                                collectNamesAgain = 1;
                            } else {
                                collectNamesAgain = 0;
                            }
                            if (IntegrityState.getKnownNames() == null && collectNamesAgain != 0) {
                                synchronized (IntegrityState.getLockC()) {
                                    if (IntegrityState.getKnownNames() == null) {
                                        Context context = AppContextHolder.get();
                                        Class contextClass = context.getClass();
                                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                        int length = methods.length;
                                        int index = 0;
                                        Method method;
                                        while (true) {
                                            if (index >= length) {
                                                method = null;
                                                break;
                                            }
                                            method = methods[index];
                                            Intrinsics.checkNotNullExpressionValue(method, "it");
                                            if (Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName())) {
                                                break;
                                            }
                                            index++;
                                        }
                                        IntegrityState.setCachedMethodA(method);
                                        Class superclass = contextClass.getSuperclass();
                                        IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                                        Collection methodNames = new ArrayList<>(allMethods.length);
                                        for (Method each : allMethods) {
                                            Intrinsics.checkNotNullExpressionValue(each, "it");
                                            methodNames.add(each.getName());
                                        }
                                        HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                        int interfaceCount = interfaces.length;
                                        int interfaceIndex = 0;
                                        int hasMarker;
                                        while (true) {
                                            if (interfaceIndex >= interfaceCount) {
                                                hasMarker = 0;
                                                break;
                                            }
                                            if (Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.getMarkerInterface())) {
                                                hasMarker = 1;
                                                break;
                                            }
                                            interfaceIndex++;
                                        }
                                        if (hasMarker != 0) {
                                            names.add(IntegrityState.getMarkerName());
                                        }
                                        IntegrityState.setKnownNames(names);
                                        IntegrityState.setCurrentTag(context.getClass().getSimpleName());
                                        IntegrityState.setSessionTagAlt(IntegrityState.getCachedMethodA());
                                        IntegrityState.setSessionTagAlt(IntegrityState.getSessionTag());
                                    }
                                }
                            }
                            // The names test once more, this time requiring that the target method
                            // name is absent from the cached public method names.
                            targetNameCheck: {
                                if (IntegrityState.getKnownNames() != null || collectNamesAgain != 0) {
                                    String sessionTag = IntegrityState.getSessionTagAlt();
                                    if (sessionTag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    String currentTag = IntegrityState.getCurrentTag();
                                    if (currentTag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (StringSearch.indexOf((CharSequence) sessionTag, currentTag, 0, false, 6) == IntegrityState.getTimeoutSeconds() - IntegrityState.getRetryCount()) {
                                        HashSet<String> names = IntegrityState.getKnownNames();
                                        if (names == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (!names.contains(IntegrityState.getTargetMethodName())) {
                                            String tag = IntegrityState.getSessionTag();
                                            if (tag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (tag.length() == IntegrityState.getExpectedTagLength()) {
                                                break targetNameCheck;
                                            }
                                        }
                                    }
                                    IntegrityState.setPlaybackFlagC(false);
                                    byte[] bytes = IntegrityState.getPrimaryBytesA();
                                    if (bytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    SignatureHasher.update(bytes);
                                    byte[] secondary = IntegrityState.getSecondaryBytesA();
                                    if (secondary == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CollectionUtils.wipe(secondary);
                                    IntegrityState.isPlaybackFlagC();
                                }
                            }
                            // The same purchase test, writing into purchaseMarker, which keeps its
                            // initial null when there is no purchase or order id.
                            if (FeatureFlags.isCheckEnabled()) {
                                com.android.billingclient.api.Purchase entry = BillingManager.INSTANCE.getLastPurchase();
                                if (entry != null) {
                                    String value = entry.getOrderId();
                                    if (value != null) {
                                        purchaseMarker = StringHelpers.charAtOrNull(value, 3);
                                    }
                                }
                                char expected = IntegrityState.getDotSymbol2();
                                if (purchaseMarker == null || purchaseMarker.charValue() != expected) {
                                    IntegrityState.setPlaybackFlagD(false);
                                }
                            }
                            // Equals 1 only when flags A and B are both true and appVersion is 2.
                            // Example: both flags set with version 2 gives 1; version 3 gives 0;
                            // if either flag is cleared the value tested is 0, which is not 2, so
                            // it gives 0.
                            int versionValid = ((IntegrityState.isPlaybackFlagA() && IntegrityState.isPlaybackFlagB() ? 1 : 0) == 0 ? 0 : appVersion) == 2 ? 1 : 0;
                            boolean flagD = IntegrityState.isPlaybackFlagD();
                            // A restricted environment blocks the result unless the override flag
                            // is enabled.
                            boolean restricted = AppContextHolder.isRestrictedEnvironment();
                            boolean overridden = FeatureFlags.isOverrideEnabled();
                            // Example: version valid, flag D true, restricted true and override
                            // false gives allowed 0; the same with override true gives 1.
                            if (versionValid != 0 && flagD && (!restricted || overridden)) {
                                allowed = 1;
                            } else {
                                allowed = 0;
                            }
                        } else {
                            // The second stage was needed but is disabled, so the checks fail.
                            allowed = 0;
                        }
                    }
                } else {
                    // Reached when the names stage failed or the app context is an instance of the
                    // blocked class.
                    allowed = 0;
                }
            } else {
                // Reached when the secondary byte stage failed.
                allowed = 0;
            }
        } else {
            // Reached when the first stage failed or flag C was already cleared on entry.
            allowed = 0;
        }
        // Combines the gate with the stored flag. Example: allowed 1 and autoUpdate false still
        // gives false.
        return allowed != 0 && this.autoUpdate;
    }

    public final ContentMode getLogosPriority() {
        return this.logosPriority;
    }

    public final Long getAdditionalTvgSourceId() {
        return this.additionalTvgSourceId;
    }

    /**
     * Reports true when any source-derived value differs: channelCount, tvgUrls, tvgShift, isVod,
     * serverTimezone, catchupType, catchupDays or catchupSource. Name, url, id, visibility,
     * sorting, logo, tvg source and user catchup settings are ignored.
     */
    public final boolean isDifferentFrom(Playlist newPlaylist) {
        // A null argument is rejected before any comparison. catchupType is compared with != by
        // reference, while the string and Integer fields go through Intrinsics.areEqual so that
        // null compares safely.
        if (newPlaylist == null) {
            Intrinsics.throwParameterIsNullNPE("newPlaylist");
            throw null;
        } else if (this.channelCount != newPlaylist.channelCount || !Intrinsics.areEqual((Object) this.tvgUrls, (Object) newPlaylist.tvgUrls) || this.tvgShift != newPlaylist.tvgShift || this.isVod != newPlaylist.isVod || !Intrinsics.areEqual((Object) this.serverTimezone, (Object) newPlaylist.serverTimezone) || this.catchupType != newPlaylist.catchupType || !Intrinsics.areEqual(this.catchupDays, newPlaylist.catchupDays) || !Intrinsics.areEqual((Object) this.catchupSource, (Object) newPlaylist.catchupSource)) {
            // Example: same values except tvgShift 0 against 2 gives true; playlists that differ
            // only in name give false.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the stored flag without the checks that isAutoUpdateEnabled applies.
     */
    public final boolean getAutoUpdate() {
        return this.autoUpdate;
    }

    public final GroupSorting getGroupsSorting() {
        return this.groupsSorting;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getIncludeVod() {
        return this.includeVod;
    }

    public final Long getMainTvgSourceId() {
        return this.mainTvgSourceId;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * May return null; callers that sort by position must handle a playlist with no position.
     */
    public final Integer getPosition() {
        return this.position;
    }

    /**
     * Never null, because the constructor rejects a null prevGroupsSorting.
     */
    public final GroupSorting getPrevGroupsSorting() {
        return this.prevGroupsSorting;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getUseDefaultAsAdditionalTvgSource() {
        return this.useDefaultAsAdditionalTvgSource;
    }

    public final boolean getUseDefaultAsMainTvgSource() {
        return this.useDefaultAsMainTvgSource;
    }

    public final Integer getUserCatchupDays() {
        return this.userCatchupDays;
    }

    public final Integer getUserCatchupTimeOffset() {
        return this.userCatchupTimeOffset;
    }

    public final CatchupType getUserCatchupType() {
        return this.userCatchupType;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final boolean isVisibleInAllChannels() {
        return this.isVisibleInAllChannels;
    }

    public final boolean isVisibleInAllFavorites() {
        return this.isVisibleInAllFavorites;
    }

    public final boolean isVod() {
        return this.isVod;
    }
}
