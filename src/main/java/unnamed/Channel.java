/*
 * Holds a channel as an immutable value of 37 public final fields, each set once by the
 * constructor and read directly or through getters. hasChangedFrom checks only the fields from
 * name through positionInPlaylist, leaving out id, playlistId, customName and every field declared
 * from isVisible onward. copy$default makes a modified instance by taking, per field, either the
 * source channel's value or a new argument, chosen by bits in two int masks. equals, hashCode and
 * toString cover all 37 fields in declaration order, so equal instances always hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Final class whose fields are all final, so no field can be reassigned after construction; a
 * changed channel is always a new instance.
 */
public final class Channel {

    public final long getId() {
        return id;
    }

    /**
     * id and playlistId take part in equals and hashCode but not in hasChangedFrom, so two
     * instances with different ids can still report no change.
     */
    public final long id;
    public final long playlistId;
    public final String name;
    /**
     * customName is skipped by hasChangedFrom while name is checked, so editing only customName
     * leaves hasChangedFrom false.
     */
    public final String customName;
    public final String url;
    public final String logo;
    public final String group;
    public final String tvgId;
    public final String tvgName;
    /**
     * tvgShift and tvgChNo are primitives, so they cannot be null; they are compared with == and
     * hashed as their plain int value.
     */
    public final int tvgShift;
    public final int tvgChNo;
    public final String drmScheme;
    public final String drmLicenseUrl;
    public final String serverTimezone;
    /**
     * hasChangedFrom compares catchupType with == while equals uses Objects.equals; both agree
     * when the two values are the same instance or both null.
     */
    public final CatchupType catchupType;
    /**
     * Boxed Integer, so it may be null; both comparisons use Objects.equals, which treats two
     * nulls as equal and null against a number as different.
     */
    public final Integer catchupDays;
    public final String catchupSource;
    public final boolean isVod;
    /**
     * positionInPlaylist is the last field hasChangedFrom checks, so moving a channel within its
     * playlist counts as a change even if nothing else differs.
     */
    public final int positionInPlaylist;

    public final boolean isVisible() {
        return isVisible;
    }

    /**
     * isVisible, isBlocked and isFavorite, like every field declared after positionInPlaylist, are
     * ignored by hasChangedFrom but still checked by equals.
     */
    public final boolean isVisible;

    public final boolean isBlocked() {
        return isBlocked;
    }

    public final boolean isBlocked;

    public final boolean isFavorite() {
        return isFavorite;
    }

    public final boolean isFavorite;
    /**
     * These long fields are compared by value in equals and folded into hashCode with
     * Long.hashCode, which mixes both 32-bit halves.
     */
    public final long lastTurnOnTime;
    public final int lastGroupTypeId;
    public final long lastGroupPlaylistId;
    public final long watchTime;
    /**
     * audioTrackSelection, closedCaptionsSelection and displayMode are compared with
     * Objects.equals and hashed with their own hashCode, so those types' equality decides whether
     * two channels match on them.
     */
    public final TrackSelection audioTrackSelection;
    public final TrackSelection closedCaptionsSelection;
    public final AspectRatio displayMode;
    public final Integer audioOffset;

    /**
     * userTvgId, userTvgSourceType and userTvgTimeOffset are left out of hasChangedFrom, so
     * changes to them never count there, while tvgId and tvgName are checked.
     */
    public final String userTvgId;

    public final PlaylistKind userTvgSourceType;

    public final Integer userTvgTimeOffset;

    /**
     * Held as one String; nothing here splits it, and equals and hashCode treat it as a single
     * value.
     */
    public final String blockedTvgIds;

    public final Integer getAudioDecoderPriority() {
        return audioDecoderPriority;
    }

    public final Integer audioDecoderPriority;

    public final Integer getVideoDecoderPriority() {
        return videoDecoderPriority;
    }

    public final Integer videoDecoderPriority;

    public final Boolean getUseExternalPlayer() {
        return useExternalPlayer;
    }

    /**
     * Boxed Boolean with three states: null, true and false. hashCode gives null 0 and adds this
     * field last without the multiply by 31 the other fields get.
     */
    public final Boolean useExternalPlayer;

    /**
     * Returns true if any checked field differs between this channel and newChannel. References
     * are compared null-safely through Objects.equals, primitives and catchupType with ==.
     * newChannel must not be null, since its fields are read directly. Example: two instances that
     * differ only in isFavorite give false here, yet equals also gives false, because equals
     * checks isFavorite.
     */
    public final boolean hasChangedFrom(Channel newChannel) {
        return !(Objects.
                equals(this.name, newChannel.name) && Objects.equals(this.url, newChannel.url) &&
                Objects.equals(this.logo, newChannel.logo) && Objects.equals(this.group, newChannel.group) &&
                Objects.equals(this.tvgId, newChannel.tvgId) && Objects.equals(this.tvgName, newChannel.tvgName) &&
                this.tvgShift == newChannel.tvgShift && this.tvgChNo == newChannel.tvgChNo &&
                Objects.equals(this.drmScheme, newChannel.drmScheme) && Objects.equals(this.drmLicenseUrl, newChannel.drmLicenseUrl) &&
                Objects.equals(this.serverTimezone, newChannel.serverTimezone) && this.catchupType == newChannel.catchupType &&
                Objects.equals(this.catchupDays, newChannel.catchupDays) && Objects.equals(this.catchupSource, newChannel.catchupSource) &&
                this.isVod == newChannel.isVod && this.positionInPlaylist == newChannel.positionInPlaylist);
    }

    public final AspectRatio getDisplayMode() {
        return displayMode;
    }

    public final Integer getAudioOffset() {
        return audioOffset;
    }

    public final TrackSelection getAudioTrackSelection() {
        return audioTrackSelection;
    }

    public final String getBlockedTvgIds() {
        return blockedTvgIds;
    }

    public final TrackSelection getClosedCaptionsSelection() {
        return closedCaptionsSelection;
    }

    public final String getCustomName() {
        return customName;
    }

    public final long getLastGroupPlaylistId() {
        return lastGroupPlaylistId;
    }

    public final int getLastGroupTypeId() {
        return lastGroupTypeId;
    }

    public final long getLastTurnOnTime() {
        return lastTurnOnTime;
    }

    public final String getUserTvgId() {
        return userTvgId;
    }

    public final PlaylistKind getUserTvgSourceType() {
        return userTvgSourceType;
    }

    public final Integer getUserTvgTimeOffset() {
        return userTvgTimeOffset;
    }

    public final long getWatchTime() {
        return watchTime;
    }

    /**
     * Stores every argument unchanged, with no validation or null checks; arguments follow field
     * declaration order, which copy$default relies on when it passes its 37 locals positionally.
     */
    public Channel(long id, long playlistId, String name, String customName, String url, String logo, String group,
                   String tvgId, String tvgName, int tvgShift, int tvgChNo, String drmScheme, String drmLicenseUrl,
                   String serverTimezone, CatchupType catchupType, Integer catchupDays, String catchupSource, boolean isVod, int positionInPlaylist,
                   boolean isVisible, boolean isBlocked, boolean isFavorite, long lastTurnOnTime, int lastGroupTypeId, long lastGroupPlaylistId,
                   long watchTime, TrackSelection audioTrackSelection, TrackSelection closedCaptionsSelection, AspectRatio displayMode, Integer audioOffset,
                   String userTvgId, PlaylistKind userTvgSourceType, Integer userTvgTimeOffset, String blockedTvgIds,
                   Integer audioDecoderPriority, Integer videoDecoderPriority, Boolean useExternalPlayer) {
        this.id = id;
        this.playlistId = playlistId;
        this.name = name;
        this.customName = customName;
        this.url = url;
        this.logo = logo;
        this.group = group;
        this.tvgId = tvgId;
        this.tvgName = tvgName;
        this.tvgShift = tvgShift;
        this.tvgChNo = tvgChNo;
        this.drmScheme = drmScheme;
        this.drmLicenseUrl = drmLicenseUrl;
        this.serverTimezone = serverTimezone;
        this.catchupType = catchupType;
        this.catchupDays = catchupDays;
        this.catchupSource = catchupSource;
        this.isVod = isVod;
        this.positionInPlaylist = positionInPlaylist;
        this.isVisible = isVisible;
        this.isBlocked = isBlocked;
        this.isFavorite = isFavorite;
        this.lastTurnOnTime = lastTurnOnTime;
        this.lastGroupTypeId = lastGroupTypeId;
        this.lastGroupPlaylistId = lastGroupPlaylistId;
        this.watchTime = watchTime;
        this.audioTrackSelection = audioTrackSelection;
        this.closedCaptionsSelection = closedCaptionsSelection;
        this.displayMode = displayMode;
        this.audioOffset = audioOffset;
        this.userTvgId = userTvgId;
        this.userTvgSourceType = userTvgSourceType;
        this.userTvgTimeOffset = userTvgTimeOffset;
        this.blockedTvgIds = blockedTvgIds;
        this.audioDecoderPriority = audioDecoderPriority;
        this.videoDecoderPriority = videoDecoderPriority;
        this.useExternalPlayer = useExternalPlayer;
    }

    // Each set bit in the masks keeps the current channel's value instead of the passed argument.
    public static Channel copy$default(
            Channel channel,

            long id,
            long newPlaylistId,
            String newName,
            String newCustomName,
            String url,
            String logo,
            String group,
            String tvgId,
            String tvgName,
            int tvgShift,
            int newTvgChNo,
            String drmScheme,
            String drmLicenseUrl,
            String newServerTimezone,
            CatchupType newCatchupType,
            Integer catchupDays,
            String newCatchupSource,
            boolean newIsVod,
            int newPositionInPlaylist,
            boolean isVisible,
            boolean newIsBlocked,
            boolean newIsFavorite,
            long lastTurnOnTime,
            int newLastGroupTypeId,
            long newLastGroupPlaylistId,
            long watchTime,
            TrackSelection audioTrackSelection,
            TrackSelection closedCaptionsSelection,
            AspectRatio displayMode,
            Integer audioOffset,
            String userTvgId,
            PlaylistKind newUserTvgSourceType,
            Integer newUserTvgTimeOffset,
            String blockedTvgIds,
            Integer newAudioDecoderPriority,
            Integer newVideoDecoderPriority,
            Boolean newUseExternalPlayer,
            int mask,
            int mask2
    ) {
        // mask supplies one bit for each of the first 32 fields and mask2 bits 0 to 4 for the last
        // five. Example: to change only name, pass mask = ~4 = -5 and mask2 = 31; every mask bit
        // except 4 is set, so the other fields come from channel and name comes from newName. With
        // both masks 0 every field comes from the arguments.
        long id1 = (mask & 1) != 0 ? channel.id : id;
        long playlistId = (mask & 2) != 0 ? channel.playlistId : newPlaylistId;
        String name = (mask & 4) != 0 ? channel.name : newName;
        String customName = (mask & 8) != 0 ? channel.customName : newCustomName;
        String url1 = (mask & 16) != 0 ? channel.url : url;
        String logo1 = (mask & 32) != 0 ? channel.logo : logo;
        String group1 = (mask & 64) != 0 ? channel.group : group;
        String tvgId1 = (mask & 128) != 0 ? channel.tvgId : tvgId;
        String tvgName1 = (mask & 256) != 0 ? channel.tvgName : tvgName;
        int tvgShift1 = (mask & 512) != 0 ? channel.tvgShift : tvgShift;
        int tvgChNo = (mask & 1024) != 0 ? channel.tvgChNo : newTvgChNo;
        String drmScheme1 = (mask & 2048) != 0 ? channel.drmScheme : drmScheme;
        String drmLicenseUrl1 = (mask & 4096) != 0 ? channel.drmLicenseUrl : drmLicenseUrl;
        String tvGuideLastFetchTimezone = (mask & 8192) != 0 ? channel.serverTimezone : newServerTimezone;
        CatchupType catchupType = (mask & 16384) != 0 ? channel.catchupType : newCatchupType;

        // The character literal widens to int and serves as this field's bit in mask.
        Integer catchupReplayMaxDays = (mask & '耀') != 0 ? channel.catchupDays : catchupDays;
        String catchupScheme = (mask & 65536) != 0 ? channel.catchupSource : newCatchupSource;
        boolean isVod = (mask & 131072) != 0 ? channel.isVod : newIsVod;
        int positionInPlaylist = (mask & 262144) != 0 ? channel.positionInPlaylist : newPositionInPlaylist;
        boolean isVisible1 = (mask & 524288) != 0 ? channel.isVisible : isVisible;
        boolean isBlocked = (mask & 1048576) != 0 ? channel.isBlocked : newIsBlocked;
        boolean isFavorite = (mask & 2097152) != 0 ? channel.isFavorite : newIsFavorite;
        long updatedAt = (mask & 4194304) != 0 ? channel.lastTurnOnTime : lastTurnOnTime;
        int lastGroupTypeId = (mask & 8388608) != 0 ? channel.lastGroupTypeId : newLastGroupTypeId;
        long lastGroupPlaylistId = (mask & 16777216) != 0 ? channel.lastGroupPlaylistId : newLastGroupPlaylistId;
        long lastTurnOffPosition = (mask & 33554432) != 0 ? channel.watchTime : watchTime;
        TrackSelection preferredAudioTrackLanguage = (mask & 67108864) != 0 ? channel.audioTrackSelection : audioTrackSelection;
        TrackSelection preferredTextTrackLanguage = (mask & 134217728) != 0 ? channel.closedCaptionsSelection : closedCaptionsSelection;
        AspectRatio tvgShiftSeconds = (mask & 268435456) != 0 ? channel.displayMode : displayMode;
        Integer tvgShiftSeconds2 = (mask & 536870912) != 0 ? channel.audioOffset : audioOffset;
        String tvgShiftSeconds3 = (mask & 1073741824) != 0 ? channel.userTvgId : userTvgId;
        // mask is an int sign-extended to long, so this test is nonzero exactly when bit 31 of
        // mask is set, that is when mask is negative.
        PlaylistKind userTvgType = (mask & 2147483648L) != 0 ? channel.userTvgSourceType : newUserTvgSourceType;
        // mask2 covers the five fields after userTvgSourceType with bits 0 to 4 in order; its
        // higher bits are never read.
        Integer shiftSeconds = (mask2 & 1) != 0 ? channel.userTvgTimeOffset : newUserTvgTimeOffset;
        String preferredTextEncoding = (mask2 & 2) != 0 ? channel.blockedTvgIds : blockedTvgIds;
        Integer preferredZoomMode = (mask2 & 4) != 0 ? channel.audioDecoderPriority : newAudioDecoderPriority;
        Integer preferredZoomMode1 = (mask2 & 8) != 0 ? channel.videoDecoderPriority : newVideoDecoderPriority;
        Boolean useExternalPlayer = (mask2 & 16) != 0 ? channel.useExternalPlayer : newUseExternalPlayer;

        // Locals are passed by position, so a local's name does not decide which field it fills;
        // its place in this argument list does.
        return new Channel(id1, playlistId, name, customName, url1 ,logo1, group1, tvgId1, tvgName1, tvgShift1, tvgChNo, drmScheme1, drmLicenseUrl1, tvGuideLastFetchTimezone, catchupType, catchupReplayMaxDays, catchupScheme, isVod, positionInPlaylist, isVisible1, isBlocked, isFavorite, updatedAt, lastGroupTypeId, lastGroupPlaylistId, lastTurnOffPosition, preferredAudioTrackLanguage, preferredTextTrackLanguage, tvgShiftSeconds, tvgShiftSeconds2, tvgShiftSeconds3, userTvgType, shiftSeconds, preferredTextEncoding, preferredZoomMode, preferredZoomMode1, useExternalPlayer);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value pairs; null fields print as null.
        return "Channel(id=" + this.id + ", playlistId=" + this.playlistId + ", name=" + this.name + ", customName=" + this.customName + ", url=" + this.url + ", logo=" + this.logo + ", group=" + this.group + ", tvgId=" + this.tvgId + ", tvgName=" + this.tvgName + ", tvgShift=" + this.tvgShift + ", tvgChNo=" + this.tvgChNo + ", drmScheme=" + this.drmScheme + ", drmLicenseUrl=" + this.drmLicenseUrl + ", serverTimezone=" + this.serverTimezone + ", catchupType=" + this.catchupType + ", catchupDays=" + this.catchupDays + ", catchupSource=" + this.catchupSource + ", isVod=" + this.isVod + ", positionInPlaylist=" + this.positionInPlaylist + ", isVisible=" + this.isVisible + ", isBlocked=" + this.isBlocked + ", isFavorite=" + this.isFavorite + ", lastTurnOnTime=" + this.lastTurnOnTime + ", lastGroupTypeId=" + this.lastGroupTypeId + ", lastGroupPlaylistId=" + this.lastGroupPlaylistId + ", watchTime=" + this.watchTime + ", audioTrackSelection=" + this.audioTrackSelection + ", closedCaptionsSelection=" + this.closedCaptionsSelection + ", displayMode=" + this.displayMode + ", audioOffset=" + this.audioOffset + ", userTvgId=" + this.userTvgId + ", userTvgSourceType=" + this.userTvgSourceType + ", userTvgTimeOffset=" + this.userTvgTimeOffset + ", blockedTvgIds=" + this.blockedTvgIds + ", audioDecoderPriority=" + this.audioDecoderPriority + ", videoDecoderPriority=" + this.videoDecoderPriority + ", useExternalPlayer=" + this.useExternalPlayer + ")";
    }

    @Override
    public int hashCode() {
        // Builds the hash by the fold result = result * 31 + fieldHash over all 37 fields in
        // declaration order, with null references and false adding 0; int overflow just wraps.
        // Example start: id 1 and playlistId 2 give (1 * 31 + 2) * 31 = 1023 before name is added.
        int result = Long.hashCode(this.id);
        result = (result * 31 + Long.hashCode(this.playlistId)) * 31;
        String text = this.name;
        // Holds the hash of useExternalPlayer, added last; it stays 0 when that field is null.
        int lastHash = 0;
        int nameHash = text != null ? text.hashCode() : 0;
        result = (result + nameHash) * 31;
        text = this.customName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.url;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.logo;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.group;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.tvgId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.tvgName;
        result = (((result + (text != null ? text.hashCode() : 0)) * 31 + this.tvgShift) * 31 + this.tvgChNo) * 31;
        text = this.drmScheme;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.drmLicenseUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.serverTimezone;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        CatchupType type = this.catchupType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        Integer number = this.catchupDays;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.catchupSource;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // Booleans contribute 1 for true and 0 for false.
        int vodHash = this.isVod ? 1 : 0;
        result = ((result + vodHash) * 31 + this.positionInPlaylist) * 31;
        int visibleHash = this.isVisible ? 1 : 0;

        result = (result + visibleHash) * 31;
        int blockedHash = this.isBlocked ? 1 : 0;

        result = (result + blockedHash) * 31;
        int favoriteHash = this.isFavorite ? 1 : 0;

        // The favorite flag and four numeric fields are folded in one expression; each step still
        // multiplies the running result by 31 before adding the next field.
        result = (((((result + favoriteHash) * 31 + Long.hashCode(this.lastTurnOnTime)) * 31 + this.lastGroupTypeId) * 31 + Long.hashCode(this.lastGroupPlaylistId)) * 31 + Long.hashCode(this.watchTime)) * 31;
        TrackSelection track = this.audioTrackSelection;
        result = (result + (track != null ? track.hashCode() : 0)) * 31;
        track = this.closedCaptionsSelection;
        result = (result + (track != null ? track.hashCode() : 0)) * 31;
        AspectRatio mode = this.displayMode;
        result = (result + (mode != null ? mode.hashCode() : 0)) * 31;
        number = this.audioOffset;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.userTvgId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        PlaylistKind kind = this.userTvgSourceType;
        result = (result + (kind != null ? kind.hashCode() : 0)) * 31;
        number = this.userTvgTimeOffset;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.blockedTvgIds;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.audioDecoderPriority;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.videoDecoderPriority;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        Boolean flag = this.useExternalPlayer;
        if (flag != null) {
            lastHash = flag.hashCode();
        }

        // The final term is added without a trailing multiply, ending the fold.
        return result + lastHash;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same reference; any non-Channel argument, including null,
        // gives false through the instanceof test.
        if (this != other) {
            if (other instanceof Channel) {
                Channel channel = (Channel) other;
                // Checks the same fields hashCode uses: primitives with ==, references with
                // null-safe Objects.equals, so objects equal here always share a hash code.
                if (this.id == channel.id && this.playlistId == channel.playlistId && Objects.equals(this.name, channel.name) && Objects.equals(this.customName, channel.customName) && Objects.equals(this.url, channel.url) && Objects.equals(this.logo, channel.logo) && Objects.equals(this.group, channel.group) && Objects.equals(this.tvgId, channel.tvgId) && Objects.equals(this.tvgName, channel.tvgName) && this.tvgShift == channel.tvgShift && this.tvgChNo == channel.tvgChNo && Objects.equals(this.drmScheme, channel.drmScheme) && Objects.equals(this.drmLicenseUrl, channel.drmLicenseUrl) && Objects.equals(this.serverTimezone, channel.serverTimezone) && Objects.equals(this.catchupType, channel.catchupType) && Objects.equals(this.catchupDays, channel.catchupDays) && Objects.equals(this.catchupSource, channel.catchupSource) && this.isVod == channel.isVod && this.positionInPlaylist == channel.positionInPlaylist && this.isVisible == channel.isVisible && this.isBlocked == channel.isBlocked && this.isFavorite == channel.isFavorite && this.lastTurnOnTime == channel.lastTurnOnTime && this.lastGroupTypeId == channel.lastGroupTypeId && this.lastGroupPlaylistId == channel.lastGroupPlaylistId && this.watchTime == channel.watchTime && Objects.equals(this.audioTrackSelection, channel.audioTrackSelection) && Objects.equals(this.closedCaptionsSelection, channel.closedCaptionsSelection) && Objects.equals(this.displayMode, channel.displayMode) && Objects.equals(this.audioOffset, channel.audioOffset) && Objects.equals(this.userTvgId, channel.userTvgId) && Objects.equals(this.userTvgSourceType, channel.userTvgSourceType) && Objects.equals(this.userTvgTimeOffset, channel.userTvgTimeOffset) && Objects.equals(this.blockedTvgIds, channel.blockedTvgIds) && Objects.equals(this.audioDecoderPriority, channel.audioDecoderPriority) && Objects.equals(this.videoDecoderPriority, channel.videoDecoderPriority) && Objects.equals(this.useExternalPlayer, channel.useExternalPlayer)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
