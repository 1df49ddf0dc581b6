/*
 * Stores the app's user settings in the default SharedPreferences and exposes them through one
 * shared singleton. The static initializer runs in a fixed order: it fills propertyRefs with 182
 * Kotlin property references, constructs instance, and then creates one PrefDelegate per setting
 * from instance.getPreferences() and a default value. Each getter and setter forwards to its
 * delegate together with the reference at a fixed slot. Several defaults are computed from
 * settings created earlier, so the order in which delegates are assigned matters. When the
 * preferences hold no TV guide left or back button entry, a run of resource, signature, reflection
 * and purchase checks decides which action value is written for it. Any failure inside the
 * initializer leaves through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;

import ar.zalvilin.core.util.CommonUtilsKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.reflect.KProperty;

/**
 * Inherits getPreferences() from BasePreferences and overrides createPreferences below. Every
 * setting lives in a static field, so all callers share the delegates built once in the static
 * block, whichever AppSettings object they call through.
 */
public final class AppSettings extends BasePreferences {
    /**
     * Kotlin property references handed to every getValue and setValue call. Slot i holds the i-th
     * reference built in the static block, so each accessor must keep the index of its own
     * setting, for example 17 for lastChannelId and 122 for the TV guide left button. Inserting or
     * removing a reference shifts every later slot and would make accessors read the wrong
     * property.
     */
    public static final KProperty[] propertyRefs;
    /**
     * Created after propertyRefs and before any delegate, because each delegate takes
     * instance.getPreferences() and the derived defaults call getters on it while the class is
     * still initializing.
     */
    public static final AppSettings instance;
    public static final PrefDelegate playlistsSorting;
    public static final PrefDelegate tvGuideUrl;
    public static final PrefDelegate tvGuidePriority;
    public static final PrefDelegate defaultTvgSourceId;
    /**
     * Read once during class initialization to seed the default of tvGuideUpdateIntervalHours, so
     * this field has to be assigned before that one.
     */
    public static final PrefDelegate tvGuideUpdateIntervalDays;
    /**
     * Its default is computed when the class loads from the stored day interval: days times 24,
     * capped at 72 once the day value reaches 3.
     */
    public static final PrefDelegate tvGuideUpdateIntervalHours;
    public static final PrefDelegate daysToKeepTvGuide;
    public static final PrefDelegate shouldUpdateTvGuideOnPlaylistsChange;
    public static final PrefDelegate shouldUpdateTvGuideOnAppStart;
    public static final PrefDelegate lastTvGuideUpdateTime;
    public static final PrefDelegate lastTvGuideUpdateChannelCount;
    public static final PrefDelegate lastTvGuideUpdateSuccess;
    public static final PrefDelegate lastTvGuideUpdateFailedUrl;
    public static final PrefDelegate logosFolder;
    public static final PrefDelegate logosPriority;
    public static final PrefDelegate inexactLogosMatching;
    public static final PrefDelegate areAllPlaylistsExpanded;
    /**
     * Besides its own accessors, read at the start of each button-default block in the static
     * initializer; a non-zero id with passing resource and signature flags selects a fixed action
     * there.
     */
    public static final PrefDelegate lastChannelId;
    public static final PrefDelegate lastGroupTypeId;
    public static final PrefDelegate lastGroupPlaylistId;
    public static final PrefDelegate lastGroupName;
    public static final PrefDelegate language;
    /**
     * Its value at class load becomes the default of fontSize.
     */
    public static final PrefDelegate channelsFontSize;
    /**
     * Default copied from channelsFontSize when the class loads, not linked to it afterwards.
     */
    public static final PrefDelegate fontSize;
    public static final PrefDelegate infoPanelCardStyleEnabled;
    public static final PrefDelegate showProgramDescriptionNextToChannels;
    public static final PrefDelegate autoPlayChannelsOnTvGuide;
    public static final PrefDelegate autoPlayChannelsOnChannelsList;
    public static final PrefDelegate animatedTvGuidePreview;
    public static final PrefDelegate animatedChannelsListPreview;
    public static final PrefDelegate showProgramsNextToChannels;
    public static final PrefDelegate showInfoPanelAtBottom;
    public static final PrefDelegate showMediaPropertiesInInfoPanel;
    public static final PrefDelegate showVideoResolution;
    public static final PrefDelegate showClockInInfoPanel;
    public static final PrefDelegate showPlaylistAndGroupNameInInfoPanel;
    public static final PrefDelegate showProgramDescriptionInInfoPanel;
    public static final PrefDelegate skipStepForTimeBar;
    public static final PrefDelegate skipStepForButtons;
    public static final PrefDelegate showBlackScreen;
    public static final PrefDelegate useLeftRightForVideoSeeking;
    public static final PrefDelegate useLeftInLive;
    public static final PrefDelegate useRwFfPauseInCatchup;
    public static final PrefDelegate useRwInLive;
    public static final PrefDelegate channelsSorting;
    public static final PrefDelegate groupsSorting;
    public static final PrefDelegate shouldGroupChannelsByPlaylists;
    /**
     * Its value at class load seeds the default of uiTransparency.
     */
    public static final PrefDelegate channelsTransparency;
    public static final PrefDelegate uiTransparency;
    public static final PrefDelegate showAllPlaylists;
    public static final PrefDelegate showAllChannels;
    public static final PrefDelegate showFavorites;
    public static final PrefDelegate highlightCurrentGroupInColor;
    public static final PrefDelegate highlightCurrentChannelInColor;
    public static final PrefDelegate showChannelNumbers;
    public static final PrefDelegate showCatchupIconInChannelsList;
    public static final PrefDelegate increaseLogos;
    public static final PrefDelegate showCurrentTimeIndicatorFullHeight;
    /**
     * Its value at class load seeds the defaults of both highlightCurrentPrograms and
     * highlightProgressOnly.
     */
    public static final PrefDelegate showProgramProgressForAllChannels;
    public static final PrefDelegate highlightCurrentPrograms;
    public static final PrefDelegate highlightProgressOnly;
    public static final PrefDelegate twoLineProgramTitles;
    public static final PrefDelegate animatedChannelsScrolling;
    public static final PrefDelegate stayOnChannelsList;
    public static final PrefDelegate stayOnTvGuideInPreview;
    public static final PrefDelegate stayOnPlayerChannelsList;
    public static final PrefDelegate stayOnPlayerChannelsListInPreview;
    public static final PrefDelegate playerPanelsTimeout;
    public static final PrefDelegate playerClockEnabled;
    public static final PrefDelegate playerClockPosition;
    public static final PrefDelegate playerClockSize;
    public static final PrefDelegate playerClockTransparency;
    public static final PrefDelegate shouldAutoStartApp;
    public static final PrefDelegate shouldAutoStartAppOnWakeUp;
    public static final PrefDelegate shouldAutoStartLastChannel;
    public static final PrefDelegate switchToPipOnHome;
    public static final PrefDelegate confirmExitBySecondBack;
    public static final PrefDelegate userAgent;
    public static final PrefDelegate udpProxy;
    public static final PrefDelegate audioPassthroughEnabled;
    /**
     * Its value at class load decides the default of externalPlayerOption.
     */
    public static final PrefDelegate useExternalPlayer;
    /**
     * Stored as an int whose default is 1 when useExternalPlayer held true at class load and 0
     * otherwise.
     */
    public static final PrefDelegate externalPlayerOption;
    public static final PrefDelegate playerBufferSize;
    public static final PrefDelegate autoFrameRateEnabled;
    public static final PrefDelegate switchResolutionFor4K;
    public static final PrefDelegate amlogicFixEnabled;
    public static final PrefDelegate shieldFixEnabled;
    public static final PrefDelegate audioDecoderPriority;
    public static final PrefDelegate videoDecoderPriority;
    /**
     * From here to remoteButtonBlueAction, one int per remote key or long press; the defaults set
     * in the static block are plain codes, and the same code can belong to several keys, for
     * example 11 for both page down and rewind.
     */
    public static final PrefDelegate remoteButtonOkAction;
    public static final PrefDelegate remoteButtonLongOkAction;
    public static final PrefDelegate remoteButtonBackAction;
    public static final PrefDelegate remoteButtonLongBackAction;
    public static final PrefDelegate remoteButtonLeftAction;
    public static final PrefDelegate remoteButtonLongLeftAction;
    public static final PrefDelegate remoteButtonRightAction;
    public static final PrefDelegate remoteButtonLongRightAction;
    public static final PrefDelegate remoteButtonDownAction;
    public static final PrefDelegate remoteButtonLongDownAction;
    public static final PrefDelegate remoteButtonUpAction;
    public static final PrefDelegate remoteButtonLongUpAction;
    public static final PrefDelegate remoteButtonPageDownAction;
    public static final PrefDelegate remoteButtonPageUpAction;
    public static final PrefDelegate remoteButtonVolumeDownAction;
    public static final PrefDelegate remoteButtonVolumeUpAction;
    public static final PrefDelegate remoteButtonMuteAction;
    public static final PrefDelegate remoteButtonMenuAction;
    public static final PrefDelegate remoteButtonLongMenuAction;
    public static final PrefDelegate remoteButtonPlayPauseAction;
    public static final PrefDelegate remoteButtonRewindAction;
    public static final PrefDelegate remoteButtonFastForwardAction;
    public static final PrefDelegate remoteButtonBackspaceAction;
    public static final PrefDelegate remoteButtonInfoAction;
    public static final PrefDelegate remoteButtonGuideAction;
    public static final PrefDelegate remoteButtonRedAction;
    public static final PrefDelegate remoteButtonGreenAction;
    public static final PrefDelegate remoteButtonYellowAction;
    public static final PrefDelegate remoteButtonBlueAction;
    /**
     * A second set of per-key ints with defaults of their own; OK starts at 1 here but at 2 in the
     * first set.
     */
    public static final PrefDelegate remoteButtonOkActionTvGuide;
    public static final PrefDelegate remoteButtonLongOkActionTvGuide;
    /**
     * Default 3 from its delegate; the static block may overwrite it on first run.
     */
    public static final PrefDelegate remoteButtonBackActionTvGuide;
    public static final PrefDelegate remoteButtonLongBackActionTvGuide;
    /**
     * Default 4 from its delegate; the static block may overwrite it on first run with 12, 4 or 0.
     */
    public static final PrefDelegate remoteButtonLeftActionTvGuide;
    public static final PrefDelegate remoteButtonRightActionTvGuide;
    public static final PrefDelegate remoteButtonPageDownActionTvGuide;
    public static final PrefDelegate remoteButtonPageUpActionTvGuide;
    public static final PrefDelegate remoteButtonMenuActionTvGuide;
    public static final PrefDelegate remoteButtonLongMenuActionTvGuide;
    public static final PrefDelegate remoteButtonPlayPauseActionTvGuide;
    public static final PrefDelegate remoteButtonRewindActionTvGuide;
    public static final PrefDelegate remoteButtonFastForwardActionTvGuide;
    public static final PrefDelegate remoteButtonBackspaceActionTvGuide;
    public static final PrefDelegate remoteButtonInfoActionTvGuide;
    public static final PrefDelegate remoteButtonGuideActionTvGuide;
    public static final PrefDelegate remoteButtonRedActionTvGuide;
    public static final PrefDelegate remoteButtonGreenActionTvGuide;
    public static final PrefDelegate remoteButtonYellowActionTvGuide;
    public static final PrefDelegate remoteButtonBlueActionTvGuide;
    public static final PrefDelegate parentalControlsEnabled;
    public static final PrefDelegate requirePinForSettings;
    public static final PrefDelegate requirePinForPlaylists;
    public static final PrefDelegate requirePinForTvGuide;
    public static final PrefDelegate requirePinForGroupOptions;
    public static final PrefDelegate requirePinForChannelOptions;
    /**
     * Kept as a String whose delegate default is the empty string.
     */
    public static final PrefDelegate parentalControlsPin;
    public static final PrefDelegate pinInputMethod;
    public static final PrefDelegate dontRequirePinAfterUnlocking;
    public static final PrefDelegate dontRequireForChannelsOnly;
    /**
     * Long value; like disablePinUntil below, its delegate default is 0L.
     */
    public static final PrefDelegate lastPinCheckedTime;
    public static final PrefDelegate disablePinUntil;
    public static final PrefDelegate alwaysShowClosedCaptions;
    /**
     * Default taken from AspectRatio.NORMAL.code once, when the class loads.
     */
    public static final PrefDelegate defaultDisplayModeId;
    public static final PrefDelegate defaultAudioOffset;
    public static final PrefDelegate showFullScanDialog;
    public static final PrefDelegate showHideGroupDialog;
    public static final PrefDelegate showHideChannelDialog;
    public static final PrefDelegate lastCheckAppInfoTime;
    public static final PrefDelegate deviceObjectId;
    public static final PrefDelegate sendStatistics;
    public static final PrefDelegate autoUpdateApp;
    public static final PrefDelegate clearLogosCacheCounter;
    public static final PrefDelegate updateChannelsCounter;
    public static final PrefDelegate audioCodecStatus;
    public static final PrefDelegate showMenuHint;
    public static final PrefDelegate lastCatchupStartSeconds;
    public static final PrefDelegate lastCatchupStopSeconds;
    public static final PrefDelegate useBackForQuickProgramsReturn;
    public static final PrefDelegate ttvServer;
    public static final PrefDelegate ttvToken;
    public static final PrefDelegate shouldRebuildProgramFts;
    public static final PrefDelegate showFavoriteChannelsFirstOnSearch;
    public static final PrefDelegate showPastProgramsWithoutCatchupOnSearch;
    public static final PrefDelegate searchInProgramDescriptions;
    public static final PrefDelegate stayOnSearchScreen;
    public static final PrefDelegate sleepTimerTimeOn;
    public static final PrefDelegate sleepTimerDuration;
    public static final PrefDelegate playerMenuItemsVisibility;
    public static final PrefDelegate playerMenuItemsPositions;
    public static final PrefDelegate channelNamesEditorEnabled;
    public static final PrefDelegate channelNamePrefixesToRemove;
    public static final PrefDelegate channelNameSuffixesToRemove;
    public static final PrefDelegate previewOnTvGuideEnabled;

    static {
        // The whole initializer sits in one try so any Throwable, checked or not, leaves through
        // sneakyThrow; a non-Error throwable escaping a static initializer reaches callers as
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        try {
            // Sized for exactly 182 settings; a reference stored past the last slot would throw
            // ArrayIndexOutOfBoundsException, and an unfilled slot would stay null for the
            // accessor that reads it.
            KProperty[] refs = new KProperty[182];
            PropertyRef ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playlistsSortingImpl", "getPlaylistsSortingImpl()I");
            // PropertyReflection.property is called on every reference as soon as it is built; its
            // return value is not kept, so the array stores the PropertyRef itself.
            PropertyReflection.property(ref);
            refs[0] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "tvGuideUrlImpl", "getTvGuideUrlImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[1] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "tvGuidePriorityImpl", "getTvGuidePriorityImpl()I");
            PropertyReflection.property(ref);
            refs[2] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "defaultTvgSourceIdImpl", "getDefaultTvgSourceIdImpl()J");
            PropertyReflection.property(ref);
            refs[3] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "tvGuideUpdateIntervalDaysImpl", "getTvGuideUpdateIntervalDaysImpl()I");
            PropertyReflection.property(ref);
            refs[4] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "tvGuideUpdateIntervalHoursImpl", "getTvGuideUpdateIntervalHoursImpl()I");
            PropertyReflection.property(ref);
            refs[5] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "daysToKeepTvGuideImpl", "getDaysToKeepTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[6] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "shouldUpdateTvGuideOnPlaylistsChangeImpl", "getShouldUpdateTvGuideOnPlaylistsChangeImpl()Z");
            PropertyReflection.property(ref);
            refs[7] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "shouldUpdateTvGuideOnAppStartImpl", "getShouldUpdateTvGuideOnAppStartImpl()Z");
            PropertyReflection.property(ref);
            refs[8] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastTvGuideUpdateTimeImpl", "getLastTvGuideUpdateTimeImpl()J");
            PropertyReflection.property(ref);
            refs[9] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastTvGuideUpdateChannelCountImpl", "getLastTvGuideUpdateChannelCountImpl()I");
            PropertyReflection.property(ref);
            refs[10] = ref;
            // Boolean properties named with an is prefix keep that prefix in the getter signature,
            // while the others use get, as in isLastTvGuideUpdateSuccessImpl beside
            // getLastTvGuideUpdateChannelCountImpl.
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isLastTvGuideUpdateSuccessImpl", "isLastTvGuideUpdateSuccessImpl()Z");
            PropertyReflection.property(ref);
            refs[11] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastTvGuideUpdateFailedUrlImpl", "getLastTvGuideUpdateFailedUrlImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[12] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "logosFolderImpl", "getLogosFolderImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[13] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "logosPriorityImpl", "getLogosPriorityImpl()I");
            PropertyReflection.property(ref);
            refs[14] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isInexactLogosMatchingImpl", "isInexactLogosMatchingImpl()Z");
            PropertyReflection.property(ref);
            refs[15] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "areAllPlaylistsExpandedImpl", "getAreAllPlaylistsExpandedImpl()Z");
            PropertyReflection.property(ref);
            refs[16] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastChannelIdImpl", "getLastChannelIdImpl()J");
            PropertyReflection.property(ref);
            refs[17] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastGroupTypeIdImpl", "getLastGroupTypeIdImpl()I");
            PropertyReflection.property(ref);
            refs[18] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastGroupPlaylistIdImpl", "getLastGroupPlaylistIdImpl()J");
            PropertyReflection.property(ref);
            refs[19] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastGroupNameImpl", "getLastGroupNameImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[20] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "languageImpl", "getLanguageImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[21] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "channelsFontSizeImpl", "getChannelsFontSizeImpl()I");
            PropertyReflection.property(ref);
            refs[22] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "fontSizeImpl", "getFontSizeImpl()I");
            PropertyReflection.property(ref);
            refs[23] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isInfoPanelCardStyleEnabledImpl", "isInfoPanelCardStyleEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[24] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showProgramDescriptionNextToChannelsImpl", "getShowProgramDescriptionNextToChannelsImpl()Z");
            PropertyReflection.property(ref);
            refs[25] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "autoPlayChannelsOnTvGuideImpl", "getAutoPlayChannelsOnTvGuideImpl()Z");
            PropertyReflection.property(ref);
            refs[26] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "autoPlayChannelsOnChannelsListImpl", "getAutoPlayChannelsOnChannelsListImpl()Z");
            PropertyReflection.property(ref);
            refs[27] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isAnimatedTvGuidePreviewImpl", "isAnimatedTvGuidePreviewImpl()Z");
            PropertyReflection.property(ref);
            refs[28] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isAnimatedChannelsListPreviewImpl", "isAnimatedChannelsListPreviewImpl()Z");
            PropertyReflection.property(ref);
            refs[29] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showProgramsNextToChannelsImpl", "getShowProgramsNextToChannelsImpl()Z");
            PropertyReflection.property(ref);
            refs[30] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showInfoPanelAtBottomImpl", "getShowInfoPanelAtBottomImpl()Z");
            PropertyReflection.property(ref);
            refs[31] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showMediaPropertiesInInfoPanelImpl", "getShowMediaPropertiesInInfoPanelImpl()Z");
            PropertyReflection.property(ref);
            refs[32] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showVideoResolutionImpl", "getShowVideoResolutionImpl()Z");
            PropertyReflection.property(ref);
            refs[33] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showClockInInfoPanelImpl", "getShowClockInInfoPanelImpl()Z");
            PropertyReflection.property(ref);
            refs[34] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showPlaylistAndGroupNameInInfoPanelImpl", "getShowPlaylistAndGroupNameInInfoPanelImpl()Z");
            PropertyReflection.property(ref);
            refs[35] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showProgramDescriptionInInfoPanelImpl", "getShowProgramDescriptionInInfoPanelImpl()Z");
            PropertyReflection.property(ref);
            refs[36] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "skipStepForTimeBarImpl", "getSkipStepForTimeBarImpl()I");
            PropertyReflection.property(ref);
            refs[37] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "skipStepForButtonsImpl", "getSkipStepForButtonsImpl()I");
            PropertyReflection.property(ref);
            refs[38] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showBlackScreenImpl", "getShowBlackScreenImpl()Z");
            PropertyReflection.property(ref);
            refs[39] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "useLeftRightForVideoSeekingImpl", "getUseLeftRightForVideoSeekingImpl()Z");
            PropertyReflection.property(ref);
            refs[40] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "useLeftInLiveImpl", "getUseLeftInLiveImpl()Z");
            PropertyReflection.property(ref);
            refs[41] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "useRwFfPauseInCatchupImpl", "getUseRwFfPauseInCatchupImpl()Z");
            PropertyReflection.property(ref);
            refs[42] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "useRwInLiveImpl", "getUseRwInLiveImpl()Z");
            PropertyReflection.property(ref);
            refs[43] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "channelsSortingImpl", "getChannelsSortingImpl()I");
            PropertyReflection.property(ref);
            refs[44] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "groupsSortingImpl", "getGroupsSortingImpl()I");
            PropertyReflection.property(ref);
            refs[45] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "shouldGroupChannelsByPlaylistsImpl", "getShouldGroupChannelsByPlaylistsImpl()Z");
            PropertyReflection.property(ref);
            refs[46] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "channelsTransparencyImpl", "getChannelsTransparencyImpl()I");
            PropertyReflection.property(ref);
            refs[47] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "uiTransparencyImpl", "getUiTransparencyImpl()I");
            PropertyReflection.property(ref);
            refs[48] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showAllPlaylistsImpl", "getShowAllPlaylistsImpl()Z");
            PropertyReflection.property(ref);
            refs[49] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showAllChannelsImpl", "getShowAllChannelsImpl()Z");
            PropertyReflection.property(ref);
            refs[50] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showFavoritesImpl", "getShowFavoritesImpl()Z");
            PropertyReflection.property(ref);
            refs[51] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "highlightCurrentGroupInColorImpl", "getHighlightCurrentGroupInColorImpl()Z");
            PropertyReflection.property(ref);
            refs[52] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "highlightCurrentChannelInColorImpl", "getHighlightCurrentChannelInColorImpl()Z");
            PropertyReflection.property(ref);
            refs[53] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showChannelNumbersImpl", "getShowChannelNumbersImpl()Z");
            PropertyReflection.property(ref);
            refs[54] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showCatchupIconInChannelsListImpl", "getShowCatchupIconInChannelsListImpl()Z");
            PropertyReflection.property(ref);
            refs[55] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "increaseLogosImpl", "getIncreaseLogosImpl()Z");
            PropertyReflection.property(ref);
            refs[56] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showCurrentTimeIndicatorFullHeightImpl", "getShowCurrentTimeIndicatorFullHeightImpl()Z");
            PropertyReflection.property(ref);
            refs[57] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showProgramProgressForAllChannelsImpl", "getShowProgramProgressForAllChannelsImpl()Z");
            PropertyReflection.property(ref);
            refs[58] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "highlightCurrentProgramsImpl", "getHighlightCurrentProgramsImpl()Z");
            PropertyReflection.property(ref);
            refs[59] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "highlightProgressOnlyImpl", "getHighlightProgressOnlyImpl()Z");
            PropertyReflection.property(ref);
            refs[60] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "twoLineProgramTitlesImpl", "getTwoLineProgramTitlesImpl()Z");
            PropertyReflection.property(ref);
            refs[61] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isAnimatedChannelsScrollingImpl", "isAnimatedChannelsScrollingImpl()Z");
            PropertyReflection.property(ref);
            refs[62] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "stayOnChannelsListImpl", "getStayOnChannelsListImpl()Z");
            PropertyReflection.property(ref);
            refs[63] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "stayOnTvGuideInPreviewImpl", "getStayOnTvGuideInPreviewImpl()Z");
            PropertyReflection.property(ref);
            refs[64] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "stayOnPlayerChannelsListImpl", "getStayOnPlayerChannelsListImpl()Z");
            PropertyReflection.property(ref);
            refs[65] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "stayOnPlayerChannelsListInPreviewImpl", "getStayOnPlayerChannelsListInPreviewImpl()Z");
            PropertyReflection.property(ref);
            refs[66] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playerPanelsTimeoutImpl", "getPlayerPanelsTimeoutImpl()I");
            PropertyReflection.property(ref);
            refs[67] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isPlayerClockEnabledImpl", "isPlayerClockEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[68] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playerClockPositionImpl", "getPlayerClockPositionImpl()I");
            PropertyReflection.property(ref);
            refs[69] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playerClockSizeImpl", "getPlayerClockSizeImpl()I");
            PropertyReflection.property(ref);
            refs[70] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playerClockTransparencyImpl", "getPlayerClockTransparencyImpl()I");
            PropertyReflection.property(ref);
            refs[71] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "shouldAutoStartAppImpl", "getShouldAutoStartAppImpl()Z");
            PropertyReflection.property(ref);
            refs[72] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "shouldAutoStartAppOnWakeUpImpl", "getShouldAutoStartAppOnWakeUpImpl()Z");
            PropertyReflection.property(ref);
            refs[73] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "shouldAutoStartLastChannelImpl", "getShouldAutoStartLastChannelImpl()Z");
            PropertyReflection.property(ref);
            refs[74] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "switchToPipOnHomeImpl", "getSwitchToPipOnHomeImpl()Z");
            PropertyReflection.property(ref);
            refs[75] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "confirmExitBySecondBackImpl", "getConfirmExitBySecondBackImpl()Z");
            PropertyReflection.property(ref);
            refs[76] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "userAgentImpl", "getUserAgentImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[77] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "udpProxyImpl", "getUdpProxyImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[78] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isAudioPassthroughEnabledImpl", "isAudioPassthroughEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[79] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "useExternalPlayerImpl", "getUseExternalPlayerImpl()Z");
            PropertyReflection.property(ref);
            refs[80] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "externalPlayerOptionImpl", "getExternalPlayerOptionImpl()I");
            PropertyReflection.property(ref);
            refs[81] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playerBufferSizeImpl", "getPlayerBufferSizeImpl()I");
            PropertyReflection.property(ref);
            refs[82] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isAutoFrameRateEnabledImpl", "isAutoFrameRateEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[83] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "switchResolutionFor4KImpl", "getSwitchResolutionFor4KImpl()Z");
            PropertyReflection.property(ref);
            refs[84] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isAmlogicFixEnabledImpl", "isAmlogicFixEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[85] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isShieldFixEnabledImpl", "isShieldFixEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[86] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "audioDecoderPriorityImpl", "getAudioDecoderPriorityImpl()I");
            PropertyReflection.property(ref);
            refs[87] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "videoDecoderPriorityImpl", "getVideoDecoderPriorityImpl()I");
            PropertyReflection.property(ref);
            refs[88] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonOkActionImpl", "getRemoteButtonOkActionImpl()I");
            PropertyReflection.property(ref);
            refs[89] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongOkActionImpl", "getRemoteButtonLongOkActionImpl()I");
            PropertyReflection.property(ref);
            refs[90] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonBackActionImpl", "getRemoteButtonBackActionImpl()I");
            PropertyReflection.property(ref);
            refs[91] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongBackActionImpl", "getRemoteButtonLongBackActionImpl()I");
            PropertyReflection.property(ref);
            refs[92] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLeftActionImpl", "getRemoteButtonLeftActionImpl()I");
            PropertyReflection.property(ref);
            refs[93] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongLeftActionImpl", "getRemoteButtonLongLeftActionImpl()I");
            PropertyReflection.property(ref);
            refs[94] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonRightActionImpl", "getRemoteButtonRightActionImpl()I");
            PropertyReflection.property(ref);
            refs[95] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongRightActionImpl", "getRemoteButtonLongRightActionImpl()I");
            PropertyReflection.property(ref);
            refs[96] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonDownActionImpl", "getRemoteButtonDownActionImpl()I");
            PropertyReflection.property(ref);
            refs[97] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongDownActionImpl", "getRemoteButtonLongDownActionImpl()I");
            PropertyReflection.property(ref);
            refs[98] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonUpActionImpl", "getRemoteButtonUpActionImpl()I");
            PropertyReflection.property(ref);
            refs[99] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongUpActionImpl", "getRemoteButtonLongUpActionImpl()I");
            PropertyReflection.property(ref);
            refs[100] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonPageDownActionImpl", "getRemoteButtonPageDownActionImpl()I");
            PropertyReflection.property(ref);
            refs[101] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonPageUpActionImpl", "getRemoteButtonPageUpActionImpl()I");
            PropertyReflection.property(ref);
            refs[102] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonVolumeDownActionImpl", "getRemoteButtonVolumeDownActionImpl()I");
            PropertyReflection.property(ref);
            refs[103] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonVolumeUpActionImpl", "getRemoteButtonVolumeUpActionImpl()I");
            PropertyReflection.property(ref);
            refs[104] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonMuteActionImpl", "getRemoteButtonMuteActionImpl()I");
            PropertyReflection.property(ref);
            refs[105] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonMenuActionImpl", "getRemoteButtonMenuActionImpl()I");
            PropertyReflection.property(ref);
            refs[106] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongMenuActionImpl", "getRemoteButtonLongMenuActionImpl()I");
            PropertyReflection.property(ref);
            refs[107] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonPlayPauseActionImpl", "getRemoteButtonPlayPauseActionImpl()I");
            PropertyReflection.property(ref);
            refs[108] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonRewindActionImpl", "getRemoteButtonRewindActionImpl()I");
            PropertyReflection.property(ref);
            refs[109] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonFastForwardActionImpl", "getRemoteButtonFastForwardActionImpl()I");
            PropertyReflection.property(ref);
            refs[110] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonBackspaceActionImpl", "getRemoteButtonBackspaceActionImpl()I");
            PropertyReflection.property(ref);
            refs[111] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonInfoActionImpl", "getRemoteButtonInfoActionImpl()I");
            PropertyReflection.property(ref);
            refs[112] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonGuideActionImpl", "getRemoteButtonGuideActionImpl()I");
            PropertyReflection.property(ref);
            refs[113] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonRedActionImpl", "getRemoteButtonRedActionImpl()I");
            PropertyReflection.property(ref);
            refs[114] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonGreenActionImpl", "getRemoteButtonGreenActionImpl()I");
            PropertyReflection.property(ref);
            refs[115] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonYellowActionImpl", "getRemoteButtonYellowActionImpl()I");
            PropertyReflection.property(ref);
            refs[116] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonBlueActionImpl", "getRemoteButtonBlueActionImpl()I");
            PropertyReflection.property(ref);
            refs[117] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonOkActionTvGuideImpl", "getRemoteButtonOkActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[118] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongOkActionTvGuideImpl", "getRemoteButtonLongOkActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[119] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonBackActionTvGuideImpl", "getRemoteButtonBackActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[120] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongBackActionTvGuideImpl", "getRemoteButtonLongBackActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[121] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLeftActionTvGuideImpl", "getRemoteButtonLeftActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[122] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonRightActionTvGuideImpl", "getRemoteButtonRightActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[123] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonPageDownActionTvGuideImpl", "getRemoteButtonPageDownActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[124] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonPageUpActionTvGuideImpl", "getRemoteButtonPageUpActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[125] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonMenuActionTvGuideImpl", "getRemoteButtonMenuActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[126] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonLongMenuActionTvGuideImpl", "getRemoteButtonLongMenuActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[127] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonPlayPauseActionTvGuideImpl", "getRemoteButtonPlayPauseActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[128] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonRewindActionTvGuideImpl", "getRemoteButtonRewindActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[129] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonFastForwardActionTvGuideImpl", "getRemoteButtonFastForwardActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[130] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonBackspaceActionTvGuideImpl", "getRemoteButtonBackspaceActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[131] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonInfoActionTvGuideImpl", "getRemoteButtonInfoActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[132] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonGuideActionTvGuideImpl", "getRemoteButtonGuideActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[133] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonRedActionTvGuideImpl", "getRemoteButtonRedActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[134] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonGreenActionTvGuideImpl", "getRemoteButtonGreenActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[135] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonYellowActionTvGuideImpl", "getRemoteButtonYellowActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[136] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "remoteButtonBlueActionTvGuideImpl", "getRemoteButtonBlueActionTvGuideImpl()I");
            PropertyReflection.property(ref);
            refs[137] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isParentalControlsEnabledImpl", "isParentalControlsEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[138] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "requirePinForSettingsImpl", "getRequirePinForSettingsImpl()Z");
            PropertyReflection.property(ref);
            refs[139] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "requirePinForPlaylistsImpl", "getRequirePinForPlaylistsImpl()Z");
            PropertyReflection.property(ref);
            refs[140] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "requirePinForTvGuideImpl", "getRequirePinForTvGuideImpl()Z");
            PropertyReflection.property(ref);
            refs[141] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "requirePinForGroupOptionsImpl", "getRequirePinForGroupOptionsImpl()Z");
            PropertyReflection.property(ref);
            refs[142] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "requirePinForChannelOptionsImpl", "getRequirePinForChannelOptionsImpl()Z");
            PropertyReflection.property(ref);
            refs[143] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "parentalControlsPinImpl", "getParentalControlsPinImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[144] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "pinInputMethodImpl", "getPinInputMethodImpl()I");
            PropertyReflection.property(ref);
            refs[145] = ref;
            // Its descriptor ends in I, so this setting is stored and returned as an int with
            // default 0.
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "dontRequirePinAfterUnlockingImpl", "getDontRequirePinAfterUnlockingImpl()I");
            PropertyReflection.property(ref);
            refs[146] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "dontRequireForChannelsOnlyImpl", "getDontRequireForChannelsOnlyImpl()Z");
            PropertyReflection.property(ref);
            refs[147] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastPinCheckedTimeImpl", "getLastPinCheckedTimeImpl()J");
            PropertyReflection.property(ref);
            refs[148] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "disablePinUntilImpl", "getDisablePinUntilImpl()J");
            PropertyReflection.property(ref);
            refs[149] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "alwaysShowClosedCaptionsImpl", "getAlwaysShowClosedCaptionsImpl()Z");
            PropertyReflection.property(ref);
            refs[150] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "defaultDisplayModeIdImpl", "getDefaultDisplayModeIdImpl()I");
            PropertyReflection.property(ref);
            refs[151] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "defaultAudioOffsetImpl", "getDefaultAudioOffsetImpl()I");
            PropertyReflection.property(ref);
            refs[152] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showFullScanDialogImpl", "getShowFullScanDialogImpl()Z");
            PropertyReflection.property(ref);
            refs[153] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showHideGroupDialogImpl", "getShowHideGroupDialogImpl()Z");
            PropertyReflection.property(ref);
            refs[154] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showHideChannelDialogImpl", "getShowHideChannelDialogImpl()Z");
            PropertyReflection.property(ref);
            refs[155] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastCheckAppInfoTimeImpl", "getLastCheckAppInfoTimeImpl()J");
            PropertyReflection.property(ref);
            refs[156] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "deviceObjectIdImpl", "getDeviceObjectIdImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[157] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "sendStatisticsImpl", "getSendStatisticsImpl()Z");
            PropertyReflection.property(ref);
            refs[158] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "autoUpdateAppImpl", "getAutoUpdateAppImpl()Z");
            PropertyReflection.property(ref);
            refs[159] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "clearLogosCacheCounterImpl", "getClearLogosCacheCounterImpl()J");
            PropertyReflection.property(ref);
            refs[160] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "updateChannelsCounterImpl", "getUpdateChannelsCounterImpl()J");
            PropertyReflection.property(ref);
            refs[161] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "audioCodecStatusImpl", "getAudioCodecStatusImpl()I");
            PropertyReflection.property(ref);
            refs[162] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showMenuHintImpl", "getShowMenuHintImpl()Z");
            PropertyReflection.property(ref);
            refs[163] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastCatchupStartSecondsImpl", "getLastCatchupStartSecondsImpl()J");
            PropertyReflection.property(ref);
            refs[164] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "lastCatchupStopSecondsImpl", "getLastCatchupStopSecondsImpl()J");
            PropertyReflection.property(ref);
            refs[165] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "useBackForQuickProgramsReturnImpl", "getUseBackForQuickProgramsReturnImpl()Z");
            PropertyReflection.property(ref);
            refs[166] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "ttvServerImpl", "getTtvServerImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[167] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "ttvTokenImpl", "getTtvTokenImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[168] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "shouldRebuildProgramFtsImpl", "getShouldRebuildProgramFtsImpl()Z");
            PropertyReflection.property(ref);
            refs[169] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showFavoriteChannelsFirstOnSearchImpl", "getShowFavoriteChannelsFirstOnSearchImpl()Z");
            PropertyReflection.property(ref);
            refs[170] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "showPastProgramsWithoutCatchupOnSearchImpl", "getShowPastProgramsWithoutCatchupOnSearchImpl()Z");
            PropertyReflection.property(ref);
            refs[171] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "searchInProgramDescriptionsImpl", "getSearchInProgramDescriptionsImpl()Z");
            PropertyReflection.property(ref);
            refs[172] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "stayOnSearchScreenImpl", "getStayOnSearchScreenImpl()Z");
            PropertyReflection.property(ref);
            refs[173] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "sleepTimerTimeOnImpl", "getSleepTimerTimeOnImpl()J");
            PropertyReflection.property(ref);
            refs[174] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "sleepTimerDurationImpl", "getSleepTimerDurationImpl()I");
            PropertyReflection.property(ref);
            refs[175] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playerMenuItemsVisibilityImpl", "getPlayerMenuItemsVisibilityImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[176] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "playerMenuItemsPositionsImpl", "getPlayerMenuItemsPositionsImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[177] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isChannelNamesEditorEnabledImpl", "isChannelNamesEditorEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[178] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "channelNamePrefixesToRemoveImpl", "getChannelNamePrefixesToRemoveImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[179] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "channelNameSuffixesToRemoveImpl", "getChannelNameSuffixesToRemoveImpl()Ljava/lang/String;");
            PropertyReflection.property(ref);
            refs[180] = ref;
            ref = new PropertyRef(PropertyReflection.classOf(AppSettings.class), "isPreviewOnTvGuideEnabledImpl", "isPreviewOnTvGuideEnabledImpl()Z");
            PropertyReflection.property(ref);
            refs[181] = ref;
            // Published only once all 182 slots are filled, and before instance and the delegates
            // exist, so the derived defaults below can already call getters that index this array.
            propertyRefs = refs;
            // Needs propertyRefs in place already, since nothing may reach an accessor before the
            // array exists.
            instance = new AppSettings();
            // Each create call pairs the preferences with a default; the boxed type of the literal
            // (Integer, Long, Boolean, String) matches the descriptor of the reference at the same
            // position.
            playlistsSorting = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            tvGuideUrl = PrefDelegates.Companion.create(instance.getPreferences(), "");
            tvGuidePriority = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            SharedPreferences preferences = instance.getPreferences();
            // A long setting, hence the 0L literal; its getter reads it back with longValue().
            defaultTvgSourceId = PrefDelegates.Companion.create(preferences, 0L);
            tvGuideUpdateIntervalDays = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            // Calls getTvGuideUpdateIntervalDays(), so tvGuideUpdateIntervalDays must already be
            // assigned or this line fails with NullPointerException. Traces: stored days 1 gives
            // 24, 2 gives 48, and 3 or 5 both give 72. The Integer is computed once, so later
            // changes to the day setting do not alter this default.
            tvGuideUpdateIntervalHours = PrefDelegates.Companion.create(instance.getPreferences(),
                    Integer.valueOf(instance.getTvGuideUpdateIntervalDays() >= 3 ? 72 : instance.getTvGuideUpdateIntervalDays() * 24));
            // The default keeps 7 days of TV guide data.
            daysToKeepTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 7);
            shouldUpdateTvGuideOnPlaylistsChange = PrefDelegates.Companion.create(instance.getPreferences(), false);
            shouldUpdateTvGuideOnAppStart = PrefDelegates.Companion.create(instance.getPreferences(), false);
            lastTvGuideUpdateTime = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            lastTvGuideUpdateChannelCount = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            lastTvGuideUpdateSuccess = PrefDelegates.Companion.create(instance.getPreferences(), false);
            lastTvGuideUpdateFailedUrl = PrefDelegates.Companion.create(instance.getPreferences(), "");
            logosFolder = PrefDelegates.Companion.create(instance.getPreferences(), "");
            logosPriority = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            inexactLogosMatching = PrefDelegates.Companion.create(instance.getPreferences(), false);
            // One of the settings that default to true; most boolean flags in this block start
            // false unless a true literal is given.
            areAllPlaylistsExpanded = PrefDelegates.Companion.create(instance.getPreferences(), true);
            lastChannelId = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            lastGroupTypeId = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            lastGroupPlaylistId = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            lastGroupName = PrefDelegates.Companion.create(instance.getPreferences(), "");
            language = PrefDelegates.Companion.create(instance.getPreferences(), "");
            channelsFontSize = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            // Uses the channelsFontSize delegate assigned just above: with nothing stored it is 1,
            // so fontSize also defaults to 1; a stored 3 would make the default 3.
            fontSize = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(instance.getChannelsFontSize()));
            infoPanelCardStyleEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            showProgramDescriptionNextToChannels = PrefDelegates.Companion.create(instance.getPreferences(), true);
            autoPlayChannelsOnTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), false);
            autoPlayChannelsOnChannelsList = PrefDelegates.Companion.create(instance.getPreferences(), false);
            animatedTvGuidePreview = PrefDelegates.Companion.create(instance.getPreferences(), true);
            animatedChannelsListPreview = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showProgramsNextToChannels = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showInfoPanelAtBottom = PrefDelegates.Companion.create(instance.getPreferences(), false);
            showMediaPropertiesInInfoPanel = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showVideoResolution = PrefDelegates.Companion.create(instance.getPreferences(), false);
            showClockInInfoPanel = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showPlaylistAndGroupNameInInfoPanel = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showProgramDescriptionInInfoPanel = PrefDelegates.Companion.create(instance.getPreferences(), true);
            // 60 for the time bar and 10 for the buttons on the next line; both are plain ints
            // returned by their getters.
            skipStepForTimeBar = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(60));
            skipStepForButtons = PrefDelegates.Companion.create(instance.getPreferences(), 10);
            showBlackScreen = PrefDelegates.Companion.create(instance.getPreferences(), false);
            useLeftRightForVideoSeeking = PrefDelegates.Companion.create(instance.getPreferences(), false);
            useLeftInLive = PrefDelegates.Companion.create(instance.getPreferences(), false);
            useRwFfPauseInCatchup = PrefDelegates.Companion.create(instance.getPreferences(), true);
            useRwInLive = PrefDelegates.Companion.create(instance.getPreferences(), false);
            channelsSorting = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            groupsSorting = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            shouldGroupChannelsByPlaylists = PrefDelegates.Companion.create(instance.getPreferences(), true);
            channelsTransparency = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(50));
            // Copies the current channelsTransparency, whose own default is 50; a stored 30 would
            // make the UI default 30.
            uiTransparency = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(instance.getChannelsTransparency()));
            showAllPlaylists = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showAllChannels = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showFavorites = PrefDelegates.Companion.create(instance.getPreferences(), true);
            highlightCurrentGroupInColor = PrefDelegates.Companion.create(instance.getPreferences(), true);
            highlightCurrentChannelInColor = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showChannelNumbers = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showCatchupIconInChannelsList = PrefDelegates.Companion.create(instance.getPreferences(), true);
            increaseLogos = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showCurrentTimeIndicatorFullHeight = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showProgramProgressForAllChannels = PrefDelegates.Companion.create(instance.getPreferences(), false);
            // Default follows showProgramProgressForAllChannels, created two lines earlier, so a
            // fresh install gets false here and on the next line.
            highlightCurrentPrograms = PrefDelegates.Companion.create(instance.getPreferences(), Boolean.valueOf(instance.getShowProgramProgressForAllChannels()));
            highlightProgressOnly = PrefDelegates.Companion.create(instance.getPreferences(), Boolean.valueOf(instance.getShowProgramProgressForAllChannels()));
            twoLineProgramTitles = PrefDelegates.Companion.create(instance.getPreferences(), false);
            animatedChannelsScrolling = PrefDelegates.Companion.create(instance.getPreferences(), true);
            stayOnChannelsList = PrefDelegates.Companion.create(instance.getPreferences(), false);
            stayOnTvGuideInPreview = PrefDelegates.Companion.create(instance.getPreferences(), true);
            stayOnPlayerChannelsList = PrefDelegates.Companion.create(instance.getPreferences(), false);
            stayOnPlayerChannelsListInPreview = PrefDelegates.Companion.create(instance.getPreferences(), true);
            // The panel timeout defaults to 5.
            playerPanelsTimeout = PrefDelegates.Companion.create(instance.getPreferences(), 5);
            playerClockEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            playerClockPosition = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            playerClockSize = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            playerClockTransparency = PrefDelegates.Companion.create(instance.getPreferences(), 2);
            shouldAutoStartApp = PrefDelegates.Companion.create(instance.getPreferences(), false);
            shouldAutoStartAppOnWakeUp = PrefDelegates.Companion.create(instance.getPreferences(), false);
            shouldAutoStartLastChannel = PrefDelegates.Companion.create(instance.getPreferences(), true);
            switchToPipOnHome = PrefDelegates.Companion.create(instance.getPreferences(), false);
            confirmExitBySecondBack = PrefDelegates.Companion.create(instance.getPreferences(), false);
            userAgent = PrefDelegates.Companion.create(instance.getPreferences(), "");
            udpProxy = PrefDelegates.Companion.create(instance.getPreferences(), "");
            audioPassthroughEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            useExternalPlayer = PrefDelegates.Companion.create(instance.getPreferences(), false);
            // Reads the useExternalPlayer delegate created one line earlier: true maps to 1 and
            // false to 0.
            externalPlayerOption = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(instance.getUseExternalPlayer() ? 1 : 0));
            playerBufferSize = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            autoFrameRateEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            switchResolutionFor4K = PrefDelegates.Companion.create(instance.getPreferences(), false);
            amlogicFixEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            shieldFixEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            audioDecoderPriority = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            videoDecoderPriority = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            // The defaults of this set are all fixed literals; none is derived from another
            // setting.
            remoteButtonOkAction = PrefDelegates.Companion.create(instance.getPreferences(), 2);
            remoteButtonLongOkAction = PrefDelegates.Companion.create(instance.getPreferences(), 14);
            remoteButtonBackAction = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(16));
            remoteButtonLongBackAction = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(22));
            remoteButtonLeftAction = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(18));
            remoteButtonLongLeftAction = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(26));
            remoteButtonRightAction = PrefDelegates.Companion.create(instance.getPreferences(), 5);
            remoteButtonLongRightAction = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(21));
            remoteButtonDownAction = PrefDelegates.Companion.create(instance.getPreferences(), 3);
            remoteButtonLongDownAction = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(23));
            remoteButtonUpAction = PrefDelegates.Companion.create(instance.getPreferences(), 4);
            remoteButtonLongUpAction = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(24));
            remoteButtonPageDownAction = PrefDelegates.Companion.create(instance.getPreferences(), 11);
            remoteButtonPageUpAction = PrefDelegates.Companion.create(instance.getPreferences(), 12);
            remoteButtonVolumeDownAction = PrefDelegates.Companion.create(instance.getPreferences(), 7);
            remoteButtonVolumeUpAction = PrefDelegates.Companion.create(instance.getPreferences(), 6);
            remoteButtonMuteAction = PrefDelegates.Companion.create(instance.getPreferences(), 13);
            remoteButtonMenuAction = PrefDelegates.Companion.create(instance.getPreferences(), 14);
            remoteButtonLongMenuAction = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            remoteButtonPlayPauseAction = PrefDelegates.Companion.create(instance.getPreferences(), 17);
            remoteButtonRewindAction = PrefDelegates.Companion.create(instance.getPreferences(), 11);
            remoteButtonFastForwardAction = PrefDelegates.Companion.create(instance.getPreferences(), 12);
            remoteButtonBackspaceAction = PrefDelegates.Companion.create(instance.getPreferences(), 15);
            remoteButtonInfoAction = PrefDelegates.Companion.create(instance.getPreferences(), 9);
            remoteButtonGuideAction = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            remoteButtonRedAction = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            remoteButtonGreenAction = PrefDelegates.Companion.create(instance.getPreferences(), 15);
            remoteButtonYellowAction = PrefDelegates.Companion.create(instance.getPreferences(), 10);
            remoteButtonBlueAction = PrefDelegates.Companion.create(instance.getPreferences(), 8);
            // The TV guide set; left (4) and back (3) matter below, because the checks read these
            // delegates' values as the fallback action.
            remoteButtonOkActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            remoteButtonLongOkActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 5);
            remoteButtonBackActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 3);
            remoteButtonLongBackActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 17);
            remoteButtonLeftActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 4);
            remoteButtonRightActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 13);
            remoteButtonPageDownActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 10);
            remoteButtonPageUpActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 11);
            remoteButtonMenuActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 5);
            remoteButtonLongMenuActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 4);
            remoteButtonPlayPauseActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 15);
            remoteButtonRewindActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 11);
            remoteButtonFastForwardActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 10);
            remoteButtonBackspaceActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 17);
            remoteButtonInfoActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 15);
            remoteButtonGuideActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 4);
            remoteButtonRedActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 9);
            remoteButtonGreenActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 7);
            remoteButtonYellowActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 8);
            remoteButtonBlueActionTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), 6);
            parentalControlsEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            requirePinForSettings = PrefDelegates.Companion.create(instance.getPreferences(), false);
            requirePinForPlaylists = PrefDelegates.Companion.create(instance.getPreferences(), false);
            requirePinForTvGuide = PrefDelegates.Companion.create(instance.getPreferences(), false);
            requirePinForGroupOptions = PrefDelegates.Companion.create(instance.getPreferences(), false);
            requirePinForChannelOptions = PrefDelegates.Companion.create(instance.getPreferences(), false);
            // The stored PIN starts as the empty string.
            parentalControlsPin = PrefDelegates.Companion.create(instance.getPreferences(), "");
            pinInputMethod = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            dontRequirePinAfterUnlocking = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            dontRequireForChannelsOnly = PrefDelegates.Companion.create(instance.getPreferences(), false);
            lastPinCheckedTime = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            disablePinUntil = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            alwaysShowClosedCaptions = PrefDelegates.Companion.create(instance.getPreferences(), false);
            // Only the code value of the enum constant is stored, as an int.
            defaultDisplayModeId = PrefDelegates.Companion.create(instance.getPreferences(), Integer.valueOf(AspectRatio.NORMAL.code));
            defaultAudioOffset = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            showFullScanDialog = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showHideGroupDialog = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showHideChannelDialog = PrefDelegates.Companion.create(instance.getPreferences(), true);
            lastCheckAppInfoTime = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            deviceObjectId = PrefDelegates.Companion.create(instance.getPreferences(), "");
            sendStatistics = PrefDelegates.Companion.create(instance.getPreferences(), true);
            autoUpdateApp = PrefDelegates.Companion.create(instance.getPreferences(), true);
            clearLogosCacheCounter = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            updateChannelsCounter = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            // Unlike most int settings, this one starts at 1 rather than 0.
            audioCodecStatus = PrefDelegates.Companion.create(instance.getPreferences(), 1);
            showMenuHint = PrefDelegates.Companion.create(instance.getPreferences(), true);
            lastCatchupStartSeconds = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            lastCatchupStopSeconds = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            useBackForQuickProgramsReturn = PrefDelegates.Companion.create(instance.getPreferences(), true);
            ttvServer = PrefDelegates.Companion.create(instance.getPreferences(), "");
            ttvToken = PrefDelegates.Companion.create(instance.getPreferences(), "");
            shouldRebuildProgramFts = PrefDelegates.Companion.create(instance.getPreferences(), false);
            showFavoriteChannelsFirstOnSearch = PrefDelegates.Companion.create(instance.getPreferences(), true);
            showPastProgramsWithoutCatchupOnSearch = PrefDelegates.Companion.create(instance.getPreferences(), true);
            searchInProgramDescriptions = PrefDelegates.Companion.create(instance.getPreferences(), true);
            stayOnSearchScreen = PrefDelegates.Companion.create(instance.getPreferences(), false);
            sleepTimerTimeOn = PrefDelegates.Companion.create(instance.getPreferences(), 0L);
            sleepTimerDuration = PrefDelegates.Companion.create(instance.getPreferences(), 0);
            playerMenuItemsVisibility = PrefDelegates.Companion.create(instance.getPreferences(), "");
            playerMenuItemsPositions = PrefDelegates.Companion.create(instance.getPreferences(), "");
            channelNamesEditorEnabled = PrefDelegates.Companion.create(instance.getPreferences(), false);
            channelNamePrefixesToRemove = PrefDelegates.Companion.create(instance.getPreferences(), "");
            channelNameSuffixesToRemove = PrefDelegates.Companion.create(instance.getPreferences(), "");
            // The last delegate; from here every getter used by the checks below has its delegate
            // in place.
            previewOnTvGuideEnabled = PrefDelegates.Companion.create(instance.getPreferences(), true);

            // No stored TV guide left-button action yet: store a default, zeroed when the integrity checks fail
            if (!instance.getPreferences().contains("remoteButtonLeftActionTvGuide")) {
                // Captured before any check runs; later a non-zero value, with both resource and
                // signature flags holding, selects 12 outright.
                long lastChannel = instance.getLastChannelId();
                // Checks count as enabled only outside debug builds as reported by
                // CommonUtilsKt.isDebugBuild(); in a debug build nothing is loaded here, and a
                // comparison below still runs only if its data was already cached elsewhere.
                boolean resourceCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (resourceCheckEnabled) {
                    ByteBlocks.trace("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setResourceCheckPassed(false);
                    }
                }
                // Set to 1 only when no bytes are cached yet and checks are enabled; it gates the
                // load below and also keeps the comparison running after the load.
                int resourceCheckActive;
                if (IntegrityChecks.getPrimaryBytes() == null && resourceCheckEnabled) {
                    resourceCheckActive = 1;
                } else {
                    resourceCheckActive = 0;
                }
                // Double-checked loading: the unlocked test skips the lock once bytes exist, and
                // the repeat inside getResourceLock() stops a thread that waited on the lock from
                // loading a second time.
                if (IntegrityChecks.getPrimaryBytes() == null && resourceCheckActive != 0) {
                    synchronized (IntegrityChecks.getResourceLock()) {
                        if (IntegrityChecks.getPrimaryBytes() == null) {
                            // Cached in IntegrityChecks, so the back-button block later in this
                            // initializer finds the bytes present and skips its own load.
                            IntegrityChecks.setPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                        }
                    }
                }
                // Labelled block: break resourceCheck is the only way to skip the failure branch,
                // so falling out of the inner if means a mismatch.
                resourceCheck: {
                    if (IntegrityChecks.getPrimaryBytes() != null || resourceCheckActive != 0) {
                        byte[] bytes = IntegrityChecks.getPrimaryBytes();
                        // Two comparisons must both hold: a byte at a fixed offset against a fixed
                        // value, then a value returned by Reference125 against another byte plus a
                        // constant.
                        if (bytes[57] == -33) {
                            int expected = ((Number) Reference125.INSTANCE.invoke(57)).intValue();
                            byte[] checkBytes = IntegrityChecks.getPrimaryBytes();
                            // The & 0xff mask reads the byte as 0 to 255 before adding, so a
                            // stored -1 counts as 255 and the sum is 306.
                            if (expected == (checkBytes[62] & 0xff) + 51) {
                                break resourceCheck;
                            }
                        }
                        // A mismatch clears the resource flag; together with the signature flag it
                        // decides whether a non-zero action is written at the end of this block.
                        IntegrityChecks.setResourceCheckPassed(false);
                        IntegrityChecks.setRetryCount(IntegrityChecks.getRetryCount() / (IntegrityChecks.getRetryCount() - 8));
                        byte[] checkBytes = IntegrityChecks.getPrimaryBytes();
                        IntegrityChecks.setRetryCount(checkBytes[-1881]);
                        IntegrityChecks.isResourceCheckPassed();
                    }
                }
                // Same debug-build rule as the resource check above.
                boolean signatureCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (signatureCheckEnabled) {
                    IntegrityChecks.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                    }
                }
                // Set to 1 only when no signature bytes are cached and checks are enabled.
                int signatureCheckActive;
                if (IntegrityChecks.getSignatureBytes() == null && signatureCheckEnabled) {
                    signatureCheckActive = 1;
                } else {
                    signatureCheckActive = 0;
                }
                // Same double-checked pattern, guarded by getSignatureLock() so the package
                // manager is queried at most once for this cache.
                if (IntegrityChecks.getSignatureBytes() == null && signatureCheckActive != 0) {
                    synchronized (IntegrityChecks.getSignatureLock()) {
                        if (IntegrityChecks.getSignatureBytes() == null) {
                            // Reads the app's own package through PackageManager.getPackageInfo
                            // with the flags from IntegrityChecks.getSignatureFlags(); a
                            // NameNotFoundException from that call would be rethrown by the outer
                            // catch.
                            Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), IntegrityChecks.getSignatureFlags()).signatures;
                            // The signature chosen by ArrayHelpers.first is serialized with
                            // Signature.toByteArray() and cached for later checks.
                            byte[] bytes = ArrayHelpers.first(signatures).toByteArray();
                            IntegrityChecks.setSignatureBytes(bytes);
                        }
                    }
                }
                if (IntegrityChecks.getSignatureBytes() != null || signatureCheckActive != 0) {
                    byte[] bytes = IntegrityChecks.getSignatureBytes();
                    // A single comparison of one byte at a fixed offset against a fixed value; any
                    // other value clears the signature flag.
                    if (bytes[227] != 25) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                        IntegrityChecks.setTimeoutSeconds(IntegrityChecks.getTimeoutSeconds() / (IntegrityChecks.getTimeoutSeconds() - 12));
                        byte[] checkBytes = IntegrityChecks.getSignatureBytes();
                        IntegrityChecks.setTimeoutSeconds(checkBytes[5675]);
                        IntegrityChecks.isSignatureCheckPassed();
                    }
                }
                // Same debug-build rule again, now for the reflection data.
                boolean reflectionCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (reflectionCheckEnabled) {
                    IntegrityChecks.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setReflectionCheckPassed(false);
                    }
                }
                // Keyed on the known-names set: once it exists, neither this stage nor the later
                // stages rebuild the reflection data.
                int reflectionCheckActive;
                if (IntegrityChecks.getKnownNames() == null && reflectionCheckEnabled) {
                    reflectionCheckActive = 1;
                } else {
                    reflectionCheckActive = 0;
                }
                // Double-checked under getReflectionLock(), so only one thread scans the context
                // class.
                if (IntegrityChecks.getKnownNames() == null && reflectionCheckActive != 0) {
                    synchronized (IntegrityChecks.getReflectionLock()) {
                        if (IntegrityChecks.getKnownNames() == null) {
                            // Everything below inspects the runtime class of the application
                            // context from AppContextHolder.
                            Context context = AppContextHolder.getAppContext();
                            Class contextClass = context.getClass();
                            // Class.getMethods returns the public methods including inherited
                            // ones; the loop keeps the first whose name equals
                            // IntegrityChecks.getLookupMethodName(), or null when none does.
                            Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                            int methodCount = methods.length;
                            int index = 0;
                            Method method;
                            while (true) {
                                if (index >= methodCount) {
                                    method = null;
                                    break;
                                }
                                method = methods[index];
                                if (method.getName().equals(IntegrityChecks.getLookupMethodName())) {
                                    break;
                                }
                                index++;
                            }
                            // May store null when the loop ran off the end of the array.
                            IntegrityChecks.setFoundMethod(method);
                            Class superclass = contextClass.getSuperclass();
                            // Simple name of the direct superclass, or null when the class has
                            // none.
                            IntegrityChecks.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                            // Every public method name goes into a list and then a HashSet, so
                            // overloaded methods collapse into one entry.
                            Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                            ArrayList methodNames = new ArrayList<>(allMethods.length);
                            for (Method each : allMethods) {
                                methodNames.add(each.getName());
                            }
                            HashSet nameSet = CollectionUtils.toHashSet(methodNames);
                            // getInterfaces lists only interfaces the class itself declares, not
                            // those of its superclasses; if the checked interface is among them,
                            // the marker name joins the set.
                            Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int hasInterface;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasInterface = 0;
                                    break;
                                }
                                if (interfaces[interfaceIndex].equals(IntegrityChecks.getCheckedInterface())) {
                                    hasInterface = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (hasInterface != 0) {
                                nameSet.add(IntegrityChecks.getMarkerMethodName());
                            }
                            // Stored inside the lock, followed by the class's own simple name and
                            // copies of the found method and superclass name, which the later
                            // tests read.
                            IntegrityChecks.setKnownNames(nameSet);
                            IntegrityChecks.setCurrentTag(context.getClass().getSimpleName());
                            // The copies and originals hold the same values here; the first stage
                            // reads the copy of the method, while the final stage reads the
                            // original.
                            IntegrityChecks.setFoundMethodCopy(IntegrityChecks.getFoundMethod());
                            IntegrityChecks.setSessionTagAlt(IntegrityChecks.getSessionTag());
                        }
                    }
                }
                reflectionCheck: {
                    // Runs when the names were built or the stage was active; every condition
                    // below must hold to reach the break.
                    if (IntegrityChecks.getKnownNames() != null || reflectionCheckActive != 0) {
                        String sessionTagAlt = IntegrityChecks.getSessionTagAlt();
                        String currentTag = IntegrityChecks.getCurrentTag();
                        // First condition: the position StringSearch.indexOf reports for
                        // currentTag within sessionTagAlt, with its other arguments fixed, must
                        // equal getTimeoutSeconds() minus getRetryCount().
                        if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == IntegrityChecks.getTimeoutSeconds() - IntegrityChecks.getRetryCount()) {
                            HashSet<String> knownNames = IntegrityChecks.getKnownNames();
                            Method foundMethod = IntegrityChecks.getFoundMethodCopy();
                            String methodName;
                            // Uses the copied method's name, or getFallbackMethodName() when the
                            // lookup found no method.
                            if (foundMethod == null || (methodName = foundMethod.getName()) == null) {
                                methodName = IntegrityChecks.getFallbackMethodName();
                            }
                            // knownNames holds the name of every public method, so a method found
                            // by the lookup always has its name in the set; this test can pass
                            // only when the lookup found nothing and the fallback name is neither
                            // a public method name nor the added marker.
                            if (!knownNames.contains(methodName)) {
                                String sessionTag = IntegrityChecks.getSessionTag();
                                // Last condition: the superclass simple name must be exactly
                                // getExpectedTagLength() characters long.
                                if (sessionTag.length() == IntegrityChecks.getExpectedTagLength()) {
                                    break reflectionCheck;
                                }
                            }
                        }
                        // Any failed condition clears the reflection flag and wipes both payload
                        // arrays through ArrayHelpers.clearBytes and CollectionUtils.wipeBytes;
                        // the reflection flag is not one of the two flags that choose the action
                        // below.
                        IntegrityChecks.setReflectionCheckPassed(false);
                        byte[] payload = IntegrityChecks.getPrimaryPayload();
                        ArrayHelpers.clearBytes(payload);
                        byte[] secondaryPayload = IntegrityChecks.getSecondaryPayload();
                        CollectionUtils.wipeBytes(secondaryPayload);
                        IntegrityChecks.isReflectionCheckPassed();
                    }
                }
                // Runs only when DebugFlags.isEnabled(): the character CharUtils.charAt gives for
                // position 3 of the last purchase token must equal getFirstTokenMarker(); no
                // purchase, no token or a null character clears the purchase flag, which the
                // action choice below does not read.
                if (DebugFlags.isEnabled()) {
                    com.android.billingclient.api.Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                    Character tokenChar;
                    String token;
                    if (purchase != null && (token = purchase.getPurchaseToken()) != null) {
                        tokenChar = CharUtils.charAt(token, 3);
                    } else {
                        tokenChar = null;
                    }
                    char marker = IntegrityChecks.getFirstTokenMarker();
                    if (tokenChar == null || tokenChar.charValue() != marker) {
                        IntegrityChecks.setPurchaseCheckPassed(false);
                    }
                }
                int buttonAction;
                // If either flag is false the ternary yields 0L and the else branch runs;
                // otherwise the last channel id decides. Traces: both flags hold and lastChannel
                // 42 gives 12; both hold and lastChannel 0 falls through to the else branch.
                if (((IntegrityChecks.isResourceCheckPassed() && IntegrityChecks.isSignatureCheckPassed() ? 1 : 0) == 0 ? 0L : lastChannel) != 0L) {
                    buttonAction = 12;
                } else {
                    // Starts from the delegate's current value, created with default 4, and keeps
                    // it unless the mirror stage leaves a flag false.
                    buttonAction = instance.getRemoteButtonLeftActionTvGuide();
                    // The mirror stage repeats resource, signature, reflection and purchase checks
                    // against separately cached mirror data, with their own offsets and constants.
                    boolean mirrorResourceCheckEnabled = !CommonUtilsKt.isDebugBuild();
                    if (mirrorResourceCheckEnabled) {
                        ByteBlocks.trace("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityChecks.setResourceCheckPassed(false);
                        }
                    }
                    int mirrorResourceCheckActive;
                    if (IntegrityChecks.getPrimaryBytesMirror() == null && mirrorResourceCheckEnabled) {
                        mirrorResourceCheckActive = 1;
                    } else {
                        mirrorResourceCheckActive = 0;
                    }
                    if (IntegrityChecks.getPrimaryBytesMirror() == null && mirrorResourceCheckActive != 0) {
                        synchronized (IntegrityChecks.getResourceLock()) {
                            if (IntegrityChecks.getPrimaryBytesMirror() == null) {
                                IntegrityChecks.setPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                            }
                        }
                    }
                    resourceCheck: {
                        if (IntegrityChecks.getPrimaryBytesMirror() != null || mirrorResourceCheckActive != 0) {
                            byte[] bytes = IntegrityChecks.getPrimaryBytesMirror();
                            // Mirror comparison on other offsets, with the expected value computed
                            // by CommonUtilsF123Function; both parts must match for the break.
                            if (bytes[40] == 34) {
                                int expected = ((Number) CommonUtilsF123Function.INSTANCE.invoke(40)).intValue();
                                byte[] checkBytes = IntegrityChecks.getPrimaryBytesMirror();
                                // As above, the mask turns the byte into 0 to 255 before the
                                // constant is added.
                                if (expected == (checkBytes[46] & 0xff) + 92) {
                                    break resourceCheck;
                                }
                            }
                            // Clearing the flag here makes the candidate action 0 at the end of
                            // this branch.
                            IntegrityChecks.setResourceCheckPassed(false);
                            byte[] block = ByteBlocks.decodeMirrorBlock(8, IntegrityChecks.getRetryCount());
                            IntegrityChecks.setRetryCount(block[1360]);
                            IntegrityChecks.isResourceCheckPassed();
                        }
                    }
                    boolean mirrorSignatureCheckEnabled = !CommonUtilsKt.isDebugBuild();
                    if (mirrorSignatureCheckEnabled) {
                        IntegrityChecks.getAppResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityChecks.setSignatureCheckPassed(false);
                        }
                    }
                    int mirrorSignatureCheckActive;
                    if (IntegrityChecks.getSignatureBytesMirror() == null && mirrorSignatureCheckEnabled) {
                        mirrorSignatureCheckActive = 1;
                    } else {
                        mirrorSignatureCheckActive = 0;
                    }
                    if (IntegrityChecks.getSignatureBytesMirror() == null && mirrorSignatureCheckActive != 0) {
                        synchronized (IntegrityChecks.getSignatureLock()) {
                            if (IntegrityChecks.getSignatureBytesMirror() == null) {
                                // Takes the signature at IntegrityChecks.getSignatureIndex() from
                                // getPackageInfo(); an index past the end of the array throws
                                // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                                byte[] bytes = IntegrityChecks.getPackageInfo().signatures[IntegrityChecks.getSignatureIndex()].toByteArray();
                                IntegrityChecks.setSignatureBytes(bytes);
                            }
                        }
                    }
                    if (IntegrityChecks.getSignatureBytesMirror() != null || mirrorSignatureCheckActive != 0) {
                        byte[] bytes = IntegrityChecks.getSignatureBytesMirror();
                        // Mirror signature test: one byte at a fixed offset against a fixed value.
                        if (bytes[201] != 2) {
                            IntegrityChecks.setSignatureCheckPassed(false);
                            IntegrityChecks.setTimeoutSeconds(IntegrityChecks.getTimeoutSeconds() / (IntegrityChecks.getTimeoutSeconds() - 12));
                            byte[] checkBytes = IntegrityChecks.getSignatureBytesMirror();
                            IntegrityChecks.setTimeoutSeconds(checkBytes[402]);
                            IntegrityChecks.isSignatureCheckPassed();
                        }
                    }
                    boolean mirrorReflectionCheckEnabled = !CommonUtilsKt.isDebugBuild();
                    if (mirrorReflectionCheckEnabled) {
                        IntegrityChecks.getAppConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityChecks.setReflectionCheckPassed(false);
                        }
                    }
                    int mirrorReflectionCheckActive;
                    if (IntegrityChecks.getKnownNames() == null && mirrorReflectionCheckEnabled) {
                        mirrorReflectionCheckActive = 1;
                    } else {
                        mirrorReflectionCheckActive = 0;
                    }
                    // The first stage normally left the known-names set in place, so this rebuild
                    // runs only if it is still null.
                    if (IntegrityChecks.getKnownNames() == null && mirrorReflectionCheckActive != 0) {
                        synchronized (IntegrityChecks.getReflectionLock()) {
                            if (IntegrityChecks.getKnownNames() == null) {
                                Context context = AppContextHolder.getAppContext();
                                Class contextClass = context.getClass();
                                Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                                int methodCount = methods.length;
                                int index = 0;
                                Method method;
                                while (true) {
                                    if (index >= methodCount) {
                                        method = null;
                                        break;
                                    }
                                    method = methods[index];
                                    if (method.getName().equals(IntegrityChecks.getLookupMethodName())) {
                                        break;
                                    }
                                    index++;
                                }
                                IntegrityChecks.setFoundMethod(method);
                                Class superclass = contextClass.getSuperclass();
                                IntegrityChecks.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                                Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                                ArrayList methodNames = new ArrayList<>(allMethods.length);
                                for (Method each : allMethods) {
                                    methodNames.add(each.getName());
                                }
                                HashSet nameSet = CollectionUtils.toHashSet(methodNames);
                                Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                                int interfaceCount = interfaces.length;
                                int interfaceIndex = 0;
                                int hasInterface;
                                while (true) {
                                    if (interfaceIndex >= interfaceCount) {
                                        hasInterface = 0;
                                        break;
                                    }
                                    if (interfaces[interfaceIndex].equals(IntegrityChecks.getCheckedInterface())) {
                                        hasInterface = 1;
                                        break;
                                    }
                                    interfaceIndex++;
                                }
                                if (hasInterface != 0) {
                                    nameSet.add(IntegrityChecks.getMarkerMethodName());
                                }
                                IntegrityChecks.setKnownNames(nameSet);
                                IntegrityChecks.setCurrentTag(context.getClass().getSimpleName());
                                IntegrityChecks.setFoundMethodCopy(IntegrityChecks.getFoundMethod());
                                IntegrityChecks.setSessionTagAlt(IntegrityChecks.getSessionTag());
                            }
                        }
                    }
                    reflectionCheck: {
                        if (IntegrityChecks.getKnownNames() != null || mirrorReflectionCheckActive != 0) {
                            String sessionTagAlt = IntegrityChecks.getSessionTagAlt();
                            String currentTag = IntegrityChecks.getCurrentTag();
                            // Same position test as the first stage, on the same cached strings
                            // and the current timeout and retry values.
                            if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == IntegrityChecks.getTimeoutSeconds() - IntegrityChecks.getRetryCount()) {
                                HashSet<String> knownNames = IntegrityChecks.getKnownNames();
                                // Tests the lookup name directly instead of a found method's name;
                                // it passes only when no public method of the context class has
                                // that name and the marker does not equal it.
                                if (!knownNames.contains(IntegrityChecks.getLookupMethodName())) {
                                    String sessionTag = IntegrityChecks.getSessionTag();
                                    if (sessionTag.length() == IntegrityChecks.getExpectedTagLength()) {
                                        break reflectionCheck;
                                    }
                                }
                            }
                            // Same consequences as the first stage: the reflection flag is cleared
                            // and both payloads are wiped.
                            IntegrityChecks.setReflectionCheckPassed(false);
                            byte[] payload = IntegrityChecks.getPrimaryPayload();
                            ArrayHelpers.clearBytes(payload);
                            byte[] secondaryPayload = IntegrityChecks.getSecondaryPayload();
                            CollectionUtils.wipeBytes(secondaryPayload);
                            IntegrityChecks.isReflectionCheckPassed();
                        }
                    }
                    // Repeats the purchase test on position 3 with the first marker.
                    if (DebugFlags.isEnabled()) {
                        com.android.billingclient.api.Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                        Character tokenChar;
                        String token;
                        if (purchase != null && (token = purchase.getPurchaseToken()) != null) {
                            tokenChar = CharUtils.charAt(token, 3);
                        } else {
                            tokenChar = null;
                        }
                        char marker = IntegrityChecks.getFirstTokenMarker();
                        if (tokenChar == null || tokenChar.charValue() != marker) {
                            IntegrityChecks.setPurchaseCheckPassed(false);
                        }
                    }
                    // After the mirror stage, a false resource or signature flag zeroes the
                    // candidate taken from the delegate.
                    if ((IntegrityChecks.isResourceCheckPassed() && IntegrityChecks.isSignatureCheckPassed() ? 1 : 0) == 0) {
                        buttonAction = 0;
                    }
                }
                // The shadow stage runs on both branches, after the candidate is chosen, and can
                // still clear the flags that gate the final write.
                boolean shadowResourceCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (shadowResourceCheckEnabled) {
                    ByteBlocks.trace("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setResourceCheckPassed(false);
                    }
                }
                int shadowResourceCheckActive;
                if (IntegrityChecks.getPrimaryBytesShadow() == null && shadowResourceCheckEnabled) {
                    shadowResourceCheckActive = 1;
                } else {
                    shadowResourceCheckActive = 0;
                }
                if (IntegrityChecks.getPrimaryBytesShadow() == null && shadowResourceCheckActive != 0) {
                    synchronized (IntegrityChecks.getResourceLock()) {
                        if (IntegrityChecks.getPrimaryBytesShadow() == null) {
                            IntegrityChecks.setPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                        }
                    }
                }
                resourceCheck: {
                    if (IntegrityChecks.getPrimaryBytesShadow() != null || shadowResourceCheckActive != 0) {
                        byte[] bytes = IntegrityChecks.getPrimaryBytesShadow();
                        // Shadow comparison on yet other offsets, with the expected value from
                        // CommonUtilsLambda95.
                        if (bytes[52] == 52) {
                            int expected = ((Number) CommonUtilsLambda95.INSTANCE.invoke(52)).intValue();
                            byte[] checkBytes = IntegrityChecks.getPrimaryBytesShadow();
                            if (expected == (checkBytes[61] & 0xff) + 20) {
                                break resourceCheck;
                            }
                        }
                        // A mismatch clears the resource flag, which zeroes the final write.
                        IntegrityChecks.setResourceCheckPassed(false);
                        byte[] block = ByteBlocks.decodeShadowBlock(8, IntegrityChecks.getRetryCount());
                        IntegrityChecks.setRetryCount(block[2704]);
                        IntegrityChecks.isResourceCheckPassed();
                    }
                }
                boolean shadowSignatureCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (shadowSignatureCheckEnabled) {
                    IntegrityChecks.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                    }
                }
                int shadowSignatureCheckActive;
                if (IntegrityChecks.getSignatureBytesShadow() == null && shadowSignatureCheckEnabled) {
                    shadowSignatureCheckActive = 1;
                } else {
                    shadowSignatureCheckActive = 0;
                }
                if (IntegrityChecks.getSignatureBytesShadow() == null && shadowSignatureCheckActive != 0) {
                    synchronized (IntegrityChecks.getSignatureLock()) {
                        if (IntegrityChecks.getSignatureBytesShadow() == null) {
                            // Uses the first entry of IntegrityChecks.getPackageInfo().signatures
                            // rather than a configured index.
                            byte[] bytes = IntegrityChecks.getPackageInfo().signatures[0].toByteArray();
                            IntegrityChecks.setSignatureBytes(bytes);
                        }
                    }
                }
                if (IntegrityChecks.getSignatureBytesShadow() != null || shadowSignatureCheckActive != 0) {
                    byte[] bytes = IntegrityChecks.getSignatureBytesShadow();
                    // Shadow signature test: one byte at a fixed offset against a fixed value.
                    if (bytes[211] != 44) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                        byte[] block = ByteBlocks.decodeSignatureBlock(12, IntegrityChecks.getTimeoutSeconds());
                        IntegrityChecks.setTimeoutSeconds(block[9284]);
                        IntegrityChecks.isSignatureCheckPassed();
                    }
                }
                boolean shadowReflectionCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (shadowReflectionCheckEnabled) {
                    IntegrityChecks.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setReflectionCheckPassed(false);
                    }
                }
                int shadowReflectionCheckActive;
                if (IntegrityChecks.getKnownNames() == null && shadowReflectionCheckEnabled) {
                    shadowReflectionCheckActive = 1;
                } else {
                    shadowReflectionCheckActive = 0;
                }
                if (IntegrityChecks.getKnownNames() == null && shadowReflectionCheckActive != 0) {
                    synchronized (IntegrityChecks.getReflectionLock()) {
                        if (IntegrityChecks.getKnownNames() == null) {
                            Context context = AppContextHolder.getAppContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                            int methodCount = methods.length;
                            int index = 0;
                            Method method;
                            while (true) {
                                if (index >= methodCount) {
                                    method = null;
                                    break;
                                }
                                method = methods[index];
                                if (method.getName().equals(IntegrityChecks.getLookupMethodName())) {
                                    break;
                                }
                                index++;
                            }
                            IntegrityChecks.setFoundMethod(method);
                            Class superclass = contextClass.getSuperclass();
                            IntegrityChecks.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                            ArrayList methodNames = new ArrayList<>(allMethods.length);
                            for (Method each : allMethods) {
                                methodNames.add(each.getName());
                            }
                            HashSet nameSet = CollectionUtils.toHashSet(methodNames);
                            Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int hasInterface;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasInterface = 0;
                                    break;
                                }
                                if (interfaces[interfaceIndex].equals(IntegrityChecks.getCheckedInterface())) {
                                    hasInterface = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (hasInterface != 0) {
                                nameSet.add(IntegrityChecks.getMarkerMethodName());
                            }
                            IntegrityChecks.setKnownNames(nameSet);
                            IntegrityChecks.setCurrentTag(context.getClass().getSimpleName());
                            IntegrityChecks.setFoundMethodCopy(IntegrityChecks.getFoundMethod());
                            IntegrityChecks.setSessionTagAlt(IntegrityChecks.getSessionTag());
                        }
                    }
                }
                reflectionCheck: {
                    if (IntegrityChecks.getKnownNames() != null || shadowReflectionCheckActive != 0) {
                        String sessionTagAlt = IntegrityChecks.getSessionTagAlt();
                        String currentTag = IntegrityChecks.getCurrentTag();
                        if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == IntegrityChecks.getTimeoutSeconds() - IntegrityChecks.getRetryCount()) {
                            HashSet<String> knownNames = IntegrityChecks.getKnownNames();
                            // Unlike the first stage, reads the original found method rather than
                            // the copy, and falls back to the marker name instead of the fallback
                            // name.
                            Method foundMethod = IntegrityChecks.getFoundMethod();
                            String methodName;
                            if (foundMethod == null || (methodName = foundMethod.getName()) == null) {
                                methodName = IntegrityChecks.getMarkerMethodName();
                            }
                            // As in the first stage, a found method's name is always in
                            // knownNames, so passing requires that the lookup found nothing and
                            // the marker name is absent from the set.
                            if (!knownNames.contains(methodName)) {
                                String sessionTag = IntegrityChecks.getSessionTag();
                                if (sessionTag.length() == IntegrityChecks.getExpectedTagLength()) {
                                    break reflectionCheck;
                                }
                            }
                        }
                        IntegrityChecks.setReflectionCheckPassed(false);
                        byte[] payload = IntegrityChecks.getPrimaryPayload();
                        ArrayHelpers.clearBytes(payload);
                        byte[] secondaryPayload = IntegrityChecks.getSecondaryPayload();
                        CollectionUtils.wipeBytes(secondaryPayload);
                        IntegrityChecks.isReflectionCheckPassed();
                    }
                }
                // This purchase test reads position 8 of the token and compares it with
                // getSecondTokenMarker().
                if (DebugFlags.isEnabled()) {
                    com.android.billingclient.api.Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                    Character tokenChar;
                    String token;
                    if (purchase != null && (token = purchase.getPurchaseToken()) != null) {
                        tokenChar = CharUtils.charAt(token, 8);
                    } else {
                        tokenChar = null;
                    }
                    char marker = IntegrityChecks.getSecondTokenMarker();
                    if (tokenChar == null || tokenChar.charValue() != marker) {
                        IntegrityChecks.setPurchaseCheckPassed(false);
                    }
                }
                // Final write: 0 when the resource or signature flag is false after all stages,
                // else the candidate. Traces: flags hold and lastChannel 42 gives 12; flags hold,
                // lastChannel 0 and nothing stored gives 4 from the delegate default; any cleared
                // flag gives 0.
                instance.setRemoteButtonLeftActionTvGuide((IntegrityChecks.isResourceCheckPassed() && IntegrityChecks.isSignatureCheckPassed() ? 1 : 0) == 0 ? 0 : buttonAction);
            }

            // No stored TV guide back-button action yet: store a default, zeroed when the integrity checks fail
            if (!instance.getPreferences().contains("remoteButtonBackActionTvGuide")) {
                // Read again for this block; the left-button block may have run first, but it does
                // not change lastChannelId.
                long lastChannel = instance.getLastChannelId();
                boolean resourceCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (resourceCheckEnabled) {
                    ByteBlocks.trace("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setResourceCheckPassed(false);
                    }
                }
                int resourceCheckActive;
                // When the left-button block already cached the bytes this is 0 and no load
                // happens, yet the comparison below still runs on the cached data.
                if (IntegrityChecks.getPrimaryBytes() == null && resourceCheckEnabled) {
                    resourceCheckActive = 1;
                } else {
                    resourceCheckActive = 0;
                }
                if (IntegrityChecks.getPrimaryBytes() == null && resourceCheckActive != 0) {
                    synchronized (IntegrityChecks.getResourceLock()) {
                        if (IntegrityChecks.getPrimaryBytes() == null) {
                            IntegrityChecks.setPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                        }
                    }
                }
                resourceCheck: {
                    // Same offsets, constant and Reference125 call as the first resource check of
                    // the left-button block, so cached bytes that passed there pass here too.
                    if (IntegrityChecks.getPrimaryBytes() != null || resourceCheckActive != 0) {
                        byte[] bytes = IntegrityChecks.getPrimaryBytes();
                        if (bytes[57] == -33) {
                            int expected = ((Number) Reference125.INSTANCE.invoke(57)).intValue();
                            byte[] checkBytes = IntegrityChecks.getPrimaryBytes();
                            if (expected == (checkBytes[62] & 0xff) + 51) {
                                break resourceCheck;
                            }
                        }
                        IntegrityChecks.setResourceCheckPassed(false);
                        IntegrityChecks.setRetryCount(IntegrityChecks.getRetryCount() / (IntegrityChecks.getRetryCount() - 8));
                        byte[] checkBytes = IntegrityChecks.getPrimaryBytes();
                        IntegrityChecks.setRetryCount(checkBytes[-1881]);
                        IntegrityChecks.isResourceCheckPassed();
                    }
                }
                boolean signatureCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (signatureCheckEnabled) {
                    IntegrityChecks.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                    }
                }
                int signatureCheckActive;
                if (IntegrityChecks.getSignatureBytes() == null && signatureCheckEnabled) {
                    signatureCheckActive = 1;
                } else {
                    signatureCheckActive = 0;
                }
                // Reuses signature bytes cached earlier in this initializer when present, so the
                // package manager is not queried again.
                if (IntegrityChecks.getSignatureBytes() == null && signatureCheckActive != 0) {
                    synchronized (IntegrityChecks.getSignatureLock()) {
                        if (IntegrityChecks.getSignatureBytes() == null) {
                            Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), IntegrityChecks.getSignatureFlags()).signatures;
                            byte[] bytes = ArrayHelpers.first(signatures).toByteArray();
                            IntegrityChecks.setSignatureBytes(bytes);
                        }
                    }
                }
                if (IntegrityChecks.getSignatureBytes() != null || signatureCheckActive != 0) {
                    byte[] bytes = IntegrityChecks.getSignatureBytes();
                    // The same offset and value as the left-button signature test.
                    if (bytes[227] != 25) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                        IntegrityChecks.setTimeoutSeconds(IntegrityChecks.getTimeoutSeconds() / (IntegrityChecks.getTimeoutSeconds() - 12));
                        byte[] checkBytes = IntegrityChecks.getSignatureBytes();
                        IntegrityChecks.setTimeoutSeconds(checkBytes[5675]);
                        IntegrityChecks.isSignatureCheckPassed();
                    }
                }
                boolean reflectionCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (reflectionCheckEnabled) {
                    IntegrityChecks.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setReflectionCheckPassed(false);
                    }
                }
                int reflectionCheckActive;
                if (IntegrityChecks.getKnownNames() == null && reflectionCheckEnabled) {
                    reflectionCheckActive = 1;
                } else {
                    reflectionCheckActive = 0;
                }
                // Normally skipped, because the left-button block or an earlier stage has already
                // stored the known-names set.
                if (IntegrityChecks.getKnownNames() == null && reflectionCheckActive != 0) {
                    synchronized (IntegrityChecks.getReflectionLock()) {
                        if (IntegrityChecks.getKnownNames() == null) {
                            Context context = AppContextHolder.getAppContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                            int methodCount = methods.length;
                            int index = 0;
                            Method method;
                            while (true) {
                                if (index >= methodCount) {
                                    method = null;
                                    break;
                                }
                                method = methods[index];
                                if (method.getName().equals(IntegrityChecks.getLookupMethodName())) {
                                    break;
                                }
                                index++;
                            }
                            IntegrityChecks.setFoundMethod(method);
                            Class superclass = contextClass.getSuperclass();
                            IntegrityChecks.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                            ArrayList methodNames = new ArrayList<>(allMethods.length);
                            for (Method each : allMethods) {
                                methodNames.add(each.getName());
                            }
                            HashSet nameSet = CollectionUtils.toHashSet(methodNames);
                            Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int hasInterface;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasInterface = 0;
                                    break;
                                }
                                if (interfaces[interfaceIndex].equals(IntegrityChecks.getCheckedInterface())) {
                                    hasInterface = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (hasInterface != 0) {
                                nameSet.add(IntegrityChecks.getMarkerMethodName());
                            }
                            IntegrityChecks.setKnownNames(nameSet);
                            IntegrityChecks.setCurrentTag(context.getClass().getSimpleName());
                            IntegrityChecks.setFoundMethodCopy(IntegrityChecks.getFoundMethod());
                            IntegrityChecks.setSessionTagAlt(IntegrityChecks.getSessionTag());
                        }
                    }
                }
                reflectionCheck: {
                    if (IntegrityChecks.getKnownNames() != null || reflectionCheckActive != 0) {
                        String sessionTagAlt = IntegrityChecks.getSessionTagAlt();
                        String currentTag = IntegrityChecks.getCurrentTag();
                        // Same position test as in the left-button block; both sides come from the
                        // shared IntegrityChecks state.
                        if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == IntegrityChecks.getTimeoutSeconds() - IntegrityChecks.getRetryCount()) {
                            HashSet<String> knownNames = IntegrityChecks.getKnownNames();
                            Method foundMethod = IntegrityChecks.getFoundMethodCopy();
                            String methodName;
                            if (foundMethod == null || (methodName = foundMethod.getName()) == null) {
                                methodName = IntegrityChecks.getFallbackMethodName();
                            }
                            // Passes only when the lookup found no method and the fallback name is
                            // not in the set, as in the left-button block.
                            if (!knownNames.contains(methodName)) {
                                String sessionTag = IntegrityChecks.getSessionTag();
                                if (sessionTag.length() == IntegrityChecks.getExpectedTagLength()) {
                                    break reflectionCheck;
                                }
                            }
                        }
                        // A failure here clears the reflection flag and wipes both payloads again.
                        IntegrityChecks.setReflectionCheckPassed(false);
                        byte[] payload = IntegrityChecks.getPrimaryPayload();
                        ArrayHelpers.clearBytes(payload);
                        byte[] secondaryPayload = IntegrityChecks.getSecondaryPayload();
                        CollectionUtils.wipeBytes(secondaryPayload);
                        IntegrityChecks.isReflectionCheckPassed();
                    }
                }
                // Purchase test on position 3 with the first marker, as in the left-button block.
                if (DebugFlags.isEnabled()) {
                    com.android.billingclient.api.Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                    Character tokenChar;
                    String token;
                    if (purchase != null && (token = purchase.getPurchaseToken()) != null) {
                        tokenChar = CharUtils.charAt(token, 3);
                    } else {
                        tokenChar = null;
                    }
                    char marker = IntegrityChecks.getFirstTokenMarker();
                    if (tokenChar == null || tokenChar.charValue() != marker) {
                        IntegrityChecks.setPurchaseCheckPassed(false);
                    }
                }
                int buttonAction;
                // With both flags holding, a non-zero last channel picks 4 outright. Traces:
                // lastChannel 42 gives 4; lastChannel 0 falls through to the else branch.
                if (((IntegrityChecks.isResourceCheckPassed() && IntegrityChecks.isSignatureCheckPassed() ? 1 : 0) == 0 ? 0L : lastChannel) != 0L) {
                    buttonAction = 4;
                } else {
                    // Candidate taken from the back-button delegate, created with default 3.
                    buttonAction = instance.getRemoteButtonBackActionTvGuide();
                    boolean mirrorResourceCheckEnabled = !CommonUtilsKt.isDebugBuild();
                    if (mirrorResourceCheckEnabled) {
                        ByteBlocks.trace("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityChecks.setResourceCheckPassed(false);
                        }
                    }
                    int mirrorResourceCheckActive;
                    if (IntegrityChecks.getPrimaryBytesMirror() == null && mirrorResourceCheckEnabled) {
                        mirrorResourceCheckActive = 1;
                    } else {
                        mirrorResourceCheckActive = 0;
                    }
                    if (IntegrityChecks.getPrimaryBytesMirror() == null && mirrorResourceCheckActive != 0) {
                        synchronized (IntegrityChecks.getResourceLock()) {
                            if (IntegrityChecks.getPrimaryBytesMirror() == null) {
                                IntegrityChecks.setPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                            }
                        }
                    }
                    resourceCheck: {
                        if (IntegrityChecks.getPrimaryBytesMirror() != null || mirrorResourceCheckActive != 0) {
                            byte[] bytes = IntegrityChecks.getPrimaryBytesMirror();
                            // Same mirror offsets and CommonUtilsF123Function check as in the
                            // left-button block.
                            if (bytes[40] == 34) {
                                int expected = ((Number) CommonUtilsF123Function.INSTANCE.invoke(40)).intValue();
                                byte[] checkBytes = IntegrityChecks.getPrimaryBytesMirror();
                                if (expected == (checkBytes[46] & 0xff) + 92) {
                                    break resourceCheck;
                                }
                            }
                            IntegrityChecks.setResourceCheckPassed(false);
                            byte[] block = ByteBlocks.decodeMirrorBlock(8, IntegrityChecks.getRetryCount());
                            IntegrityChecks.setRetryCount(block[1360]);
                            IntegrityChecks.isResourceCheckPassed();
                        }
                    }
                    boolean mirrorSignatureCheckEnabled = !CommonUtilsKt.isDebugBuild();
                    if (mirrorSignatureCheckEnabled) {
                        IntegrityChecks.getAppResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityChecks.setSignatureCheckPassed(false);
                        }
                    }
                    int mirrorSignatureCheckActive;
                    if (IntegrityChecks.getSignatureBytesMirror() == null && mirrorSignatureCheckEnabled) {
                        mirrorSignatureCheckActive = 1;
                    } else {
                        mirrorSignatureCheckActive = 0;
                    }
                    if (IntegrityChecks.getSignatureBytesMirror() == null && mirrorSignatureCheckActive != 0) {
                        synchronized (IntegrityChecks.getSignatureLock()) {
                            if (IntegrityChecks.getSignatureBytesMirror() == null) {
                                byte[] bytes = IntegrityChecks.getPackageInfo().signatures[IntegrityChecks.getSignatureIndex()].toByteArray();
                                IntegrityChecks.setSignatureBytes(bytes);
                            }
                        }
                    }
                    if (IntegrityChecks.getSignatureBytesMirror() != null || mirrorSignatureCheckActive != 0) {
                        byte[] bytes = IntegrityChecks.getSignatureBytesMirror();
                        // Same mirror signature offset and value as in the left-button block.
                        if (bytes[201] != 2) {
                            IntegrityChecks.setSignatureCheckPassed(false);
                            IntegrityChecks.setTimeoutSeconds(IntegrityChecks.getTimeoutSeconds() / (IntegrityChecks.getTimeoutSeconds() - 12));
                            byte[] checkBytes = IntegrityChecks.getSignatureBytesMirror();
                            IntegrityChecks.setTimeoutSeconds(checkBytes[402]);
                            IntegrityChecks.isSignatureCheckPassed();
                        }
                    }
                    boolean mirrorReflectionCheckEnabled = !CommonUtilsKt.isDebugBuild();
                    if (mirrorReflectionCheckEnabled) {
                        IntegrityChecks.getAppConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityChecks.setReflectionCheckPassed(false);
                        }
                    }
                    int mirrorReflectionCheckActive;
                    if (IntegrityChecks.getKnownNames() == null && mirrorReflectionCheckEnabled) {
                        mirrorReflectionCheckActive = 1;
                    } else {
                        mirrorReflectionCheckActive = 0;
                    }
                    if (IntegrityChecks.getKnownNames() == null && mirrorReflectionCheckActive != 0) {
                        synchronized (IntegrityChecks.getReflectionLock()) {
                            if (IntegrityChecks.getKnownNames() == null) {
                                Context context = AppContextHolder.getAppContext();
                                Class contextClass = context.getClass();
                                Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                                int methodCount = methods.length;
                                int index = 0;
                                Method method;
                                while (true) {
                                    if (index >= methodCount) {
                                        method = null;
                                        break;
                                    }
                                    method = methods[index];
                                    if (method.getName().equals(IntegrityChecks.getLookupMethodName())) {
                                        break;
                                    }
                                    index++;
                                }
                                IntegrityChecks.setFoundMethod(method);
                                Class superclass = contextClass.getSuperclass();
                                IntegrityChecks.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                                Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                                ArrayList methodNames = new ArrayList<>(allMethods.length);
                                for (Method each : allMethods) {
                                    methodNames.add(each.getName());
                                }
                                HashSet nameSet = CollectionUtils.toHashSet(methodNames);
                                Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                                int interfaceCount = interfaces.length;
                                int interfaceIndex = 0;
                                int hasInterface;
                                while (true) {
                                    if (interfaceIndex >= interfaceCount) {
                                        hasInterface = 0;
                                        break;
                                    }
                                    if (interfaces[interfaceIndex].equals(IntegrityChecks.getCheckedInterface())) {
                                        hasInterface = 1;
                                        break;
                                    }
                                    interfaceIndex++;
                                }
                                if (hasInterface != 0) {
                                    nameSet.add(IntegrityChecks.getMarkerMethodName());
                                }
                                IntegrityChecks.setKnownNames(nameSet);
                                IntegrityChecks.setCurrentTag(context.getClass().getSimpleName());
                                IntegrityChecks.setFoundMethodCopy(IntegrityChecks.getFoundMethod());
                                IntegrityChecks.setSessionTagAlt(IntegrityChecks.getSessionTag());
                            }
                        }
                    }
                    reflectionCheck: {
                        if (IntegrityChecks.getKnownNames() != null || mirrorReflectionCheckActive != 0) {
                            String sessionTagAlt = IntegrityChecks.getSessionTagAlt();
                            String currentTag = IntegrityChecks.getCurrentTag();
                            // Same mirror reflection test as in the left-button block, using the
                            // lookup name directly.
                            if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == IntegrityChecks.getTimeoutSeconds() - IntegrityChecks.getRetryCount()) {
                                HashSet<String> knownNames = IntegrityChecks.getKnownNames();
                                if (!knownNames.contains(IntegrityChecks.getLookupMethodName())) {
                                    String sessionTag = IntegrityChecks.getSessionTag();
                                    if (sessionTag.length() == IntegrityChecks.getExpectedTagLength()) {
                                        break reflectionCheck;
                                    }
                                }
                            }
                            IntegrityChecks.setReflectionCheckPassed(false);
                            byte[] payload = IntegrityChecks.getPrimaryPayload();
                            ArrayHelpers.clearBytes(payload);
                            byte[] secondaryPayload = IntegrityChecks.getSecondaryPayload();
                            CollectionUtils.wipeBytes(secondaryPayload);
                            IntegrityChecks.isReflectionCheckPassed();
                        }
                    }
                    if (DebugFlags.isEnabled()) {
                        com.android.billingclient.api.Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                        Character tokenChar;
                        String token;
                        if (purchase != null && (token = purchase.getPurchaseToken()) != null) {
                            tokenChar = CharUtils.charAt(token, 3);
                        } else {
                            tokenChar = null;
                        }
                        char marker = IntegrityChecks.getFirstTokenMarker();
                        if (tokenChar == null || tokenChar.charValue() != marker) {
                            IntegrityChecks.setPurchaseCheckPassed(false);
                        }
                    }
                    // A false resource or signature flag after the mirror stage zeroes the
                    // candidate.
                    if ((IntegrityChecks.isResourceCheckPassed() && IntegrityChecks.isSignatureCheckPassed() ? 1 : 0) == 0) {
                        buttonAction = 0;
                    }
                }
                boolean shadowResourceCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (shadowResourceCheckEnabled) {
                    ByteBlocks.trace("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setResourceCheckPassed(false);
                    }
                }
                int shadowResourceCheckActive;
                if (IntegrityChecks.getPrimaryBytesShadow() == null && shadowResourceCheckEnabled) {
                    shadowResourceCheckActive = 1;
                } else {
                    shadowResourceCheckActive = 0;
                }
                if (IntegrityChecks.getPrimaryBytesShadow() == null && shadowResourceCheckActive != 0) {
                    synchronized (IntegrityChecks.getResourceLock()) {
                        if (IntegrityChecks.getPrimaryBytesShadow() == null) {
                            IntegrityChecks.setPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                        }
                    }
                }
                resourceCheck: {
                    if (IntegrityChecks.getPrimaryBytesShadow() != null || shadowResourceCheckActive != 0) {
                        byte[] bytes = IntegrityChecks.getPrimaryBytesShadow();
                        // Same shadow offsets and CommonUtilsLambda95 check as in the left-button
                        // block.
                        if (bytes[52] == 52) {
                            int expected = ((Number) CommonUtilsLambda95.INSTANCE.invoke(52)).intValue();
                            byte[] checkBytes = IntegrityChecks.getPrimaryBytesShadow();
                            if (expected == (checkBytes[61] & 0xff) + 20) {
                                break resourceCheck;
                            }
                        }
                        IntegrityChecks.setResourceCheckPassed(false);
                        byte[] block = ByteBlocks.decodeShadowBlock(8, IntegrityChecks.getRetryCount());
                        IntegrityChecks.setRetryCount(block[2704]);
                        IntegrityChecks.isResourceCheckPassed();
                    }
                }
                boolean shadowSignatureCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (shadowSignatureCheckEnabled) {
                    IntegrityChecks.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                    }
                }
                int shadowSignatureCheckActive;
                if (IntegrityChecks.getSignatureBytesShadow() == null && shadowSignatureCheckEnabled) {
                    shadowSignatureCheckActive = 1;
                } else {
                    shadowSignatureCheckActive = 0;
                }
                if (IntegrityChecks.getSignatureBytesShadow() == null && shadowSignatureCheckActive != 0) {
                    synchronized (IntegrityChecks.getSignatureLock()) {
                        if (IntegrityChecks.getSignatureBytesShadow() == null) {
                            byte[] bytes = IntegrityChecks.getPackageInfo().signatures[0].toByteArray();
                            IntegrityChecks.setSignatureBytes(bytes);
                        }
                    }
                }
                if (IntegrityChecks.getSignatureBytesShadow() != null || shadowSignatureCheckActive != 0) {
                    byte[] bytes = IntegrityChecks.getSignatureBytesShadow();
                    // Same shadow signature offset and value as in the left-button block.
                    if (bytes[211] != 44) {
                        IntegrityChecks.setSignatureCheckPassed(false);
                        byte[] block = ByteBlocks.decodeSignatureBlock(12, IntegrityChecks.getTimeoutSeconds());
                        IntegrityChecks.setTimeoutSeconds(block[9284]);
                        IntegrityChecks.isSignatureCheckPassed();
                    }
                }
                boolean shadowReflectionCheckEnabled = !CommonUtilsKt.isDebugBuild();
                if (shadowReflectionCheckEnabled) {
                    IntegrityChecks.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityChecks.setReflectionCheckPassed(false);
                    }
                }
                int shadowReflectionCheckActive;
                if (IntegrityChecks.getKnownNames() == null && shadowReflectionCheckEnabled) {
                    shadowReflectionCheckActive = 1;
                } else {
                    shadowReflectionCheckActive = 0;
                }
                if (IntegrityChecks.getKnownNames() == null && shadowReflectionCheckActive != 0) {
                    synchronized (IntegrityChecks.getReflectionLock()) {
                        if (IntegrityChecks.getKnownNames() == null) {
                            Context context = AppContextHolder.getAppContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                            int methodCount = methods.length;
                            int index = 0;
                            Method method;
                            while (true) {
                                if (index >= methodCount) {
                                    method = null;
                                    break;
                                }
                                method = methods[index];
                                if (method.getName().equals(IntegrityChecks.getLookupMethodName())) {
                                    break;
                                }
                                index++;
                            }
                            IntegrityChecks.setFoundMethod(method);
                            Class superclass = contextClass.getSuperclass();
                            IntegrityChecks.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                            ArrayList methodNames = new ArrayList<>(allMethods.length);
                            for (Method each : allMethods) {
                                methodNames.add(each.getName());
                            }
                            HashSet nameSet = CollectionUtils.toHashSet(methodNames);
                            Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int hasInterface;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasInterface = 0;
                                    break;
                                }
                                if (interfaces[interfaceIndex].equals(IntegrityChecks.getCheckedInterface())) {
                                    hasInterface = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (hasInterface != 0) {
                                nameSet.add(IntegrityChecks.getMarkerMethodName());
                            }
                            IntegrityChecks.setKnownNames(nameSet);
                            IntegrityChecks.setCurrentTag(context.getClass().getSimpleName());
                            IntegrityChecks.setFoundMethodCopy(IntegrityChecks.getFoundMethod());
                            IntegrityChecks.setSessionTagAlt(IntegrityChecks.getSessionTag());
                        }
                    }
                }
                reflectionCheck: {
                    if (IntegrityChecks.getKnownNames() != null || shadowReflectionCheckActive != 0) {
                        String sessionTagAlt = IntegrityChecks.getSessionTagAlt();
                        String currentTag = IntegrityChecks.getCurrentTag();
                        if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == IntegrityChecks.getTimeoutSeconds() - IntegrityChecks.getRetryCount()) {
                            HashSet<String> knownNames = IntegrityChecks.getKnownNames();
                            // Reads the original found method and falls back to the marker name,
                            // matching the left-button shadow stage.
                            Method foundMethod = IntegrityChecks.getFoundMethod();
                            String methodName;
                            if (foundMethod == null || (methodName = foundMethod.getName()) == null) {
                                methodName = IntegrityChecks.getMarkerMethodName();
                            }
                            if (!knownNames.contains(methodName)) {
                                String sessionTag = IntegrityChecks.getSessionTag();
                                if (sessionTag.length() == IntegrityChecks.getExpectedTagLength()) {
                                    break reflectionCheck;
                                }
                            }
                        }
                        IntegrityChecks.setReflectionCheckPassed(false);
                        byte[] payload = IntegrityChecks.getPrimaryPayload();
                        ArrayHelpers.clearBytes(payload);
                        byte[] secondaryPayload = IntegrityChecks.getSecondaryPayload();
                        CollectionUtils.wipeBytes(secondaryPayload);
                        IntegrityChecks.isReflectionCheckPassed();
                    }
                }
                // Same test as the left-button block's last purchase check, written as nested ifs:
                // position 8 of the token against getSecondTokenMarker(); a missing purchase or
                // token leaves the character null and clears the purchase flag.
                if (DebugFlags.isEnabled()) {
                    com.android.billingclient.api.Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                    Character tokenChar = null;
                    if (purchase != null) {
                        String token = purchase.getPurchaseToken();
                        if (token != null) {
                            tokenChar = CharUtils.charAt(token, 8);
                        }
                    }
                    char marker = IntegrityChecks.getSecondTokenMarker();
                    if (tokenChar == null || tokenChar.charValue() != marker) {
                        IntegrityChecks.setPurchaseCheckPassed(false);
                    }
                }
                // Final write for the back button. Traces: flags hold and lastChannel 42 gives 4;
                // flags hold, lastChannel 0 and nothing stored gives 3 from the delegate default;
                // any cleared flag gives 0.
                instance.setRemoteButtonBackActionTvGuide((IntegrityChecks.isResourceCheckPassed() && IntegrityChecks.isSignatureCheckPassed() ? 1 : 0) == 0 ? 0 : buttonAction);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw before it ends the catch block
            // abruptly, which lets the compiler accept that every static final field is assigned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public, but the settings themselves are static, so a second object reads and writes the same
     * delegates; super(1) passes a fixed argument to BasePreferences.
     */
    public AppSettings() {
        super(1);
    }

    /**
     * Reads slot 181, the last reference built; the delegate default is true, and the Boolean cast
     * unboxes, so a null value would throw NullPointerException.
     */
    public final boolean isPreviewOnTvGuideEnabled() {
        return (Boolean) previewOnTvGuideEnabled.getValue(this, propertyRefs[181]);
    }

    /**
     * Slot 173, delegate default false.
     */
    public final boolean getStayOnSearchScreen() {
        return (Boolean) stayOnSearchScreen.getValue(this, propertyRefs[173]);
    }

    /**
     * Slot 167, default empty string; the cast returns whatever String the delegate yields,
     * unchanged.
     */
    public final String getTtvServer() {
        return (String) ttvServer.getValue(this, propertyRefs[167]);
    }

    /**
     * Slot 65, default false; its preview variant at slot 66 defaults to true instead.
     */
    public final boolean getStayOnPlayerChannelsList() {
        return (Boolean) stayOnPlayerChannelsList.getValue(this, propertyRefs[65]);
    }

    /**
     * Slot 54, default true.
     */
    public final boolean getShowChannelNumbers() {
        return (Boolean) showChannelNumbers.getValue(this, propertyRefs[54]);
    }

    /**
     * Slot 35, one of the info panel flags that default to true.
     */
    public final boolean getShowPlaylistAndGroupNameInInfoPanel() {
        return (Boolean) showPlaylistAndGroupNameInInfoPanel.getValue(this, propertyRefs[35]);
    }

    /**
     * Slot 168, default empty string; paired with setTtvToken on the same slot.
     */
    public final String getTtvToken() {
        return (String) ttvToken.getValue(this, propertyRefs[168]);
    }

    /**
     * Slot 64, default true.
     */
    public final boolean getStayOnTvGuideInPreview() {
        return (Boolean) stayOnTvGuideInPreview.getValue(this, propertyRefs[64]);
    }

    /**
     * Slot 80, default false; its value at class load also set the default of
     * externalPlayerOption.
     */
    public final boolean getUseExternalPlayer() {
        return (Boolean) useExternalPlayer.getValue(this, propertyRefs[80]);
    }

    /**
     * Slot 75, default false.
     */
    public final boolean getSwitchToPipOnHome() {
        return (Boolean) switchToPipOnHome.getValue(this, propertyRefs[75]);
    }

    /**
     * Slot 155, default true, like the group dialog flag at slot 154.
     */
    public final boolean getShowHideChannelDialog() {
        return (Boolean) showHideChannelDialog.getValue(this, propertyRefs[155]);
    }

    /**
     * Slot 66, default true, unlike the non-preview flag at slot 65.
     */
    public final boolean getStayOnPlayerChannelsListInPreview() {
        return (Boolean) stayOnPlayerChannelsListInPreview.getValue(this, propertyRefs[66]);
    }

    /**
     * Slot 8, default false.
     */
    public final boolean getShouldUpdateTvGuideOnAppStart() {
        return (Boolean) shouldUpdateTvGuideOnAppStart.getValue(this, propertyRefs[8]);
    }

    /**
     * Slot 31, default false.
     */
    public final boolean getShowInfoPanelAtBottom() {
        return (Boolean) showInfoPanelAtBottom.getValue(this, propertyRefs[31]);
    }

    /**
     * Slot 46, default true.
     */
    public final boolean getShouldGroupChannelsByPlaylists() {
        return (Boolean) shouldGroupChannelsByPlaylists.getValue(this, propertyRefs[46]);
    }

    /**
     * Slot 34, default true.
     */
    public final boolean getShowClockInInfoPanel() {
        return (Boolean) showClockInInfoPanel.getValue(this, propertyRefs[34]);
    }

    /**
     * Slot 51, default true.
     */
    public final boolean getShowFavorites() {
        return (Boolean) showFavorites.getValue(this, propertyRefs[51]);
    }

    /**
     * Slot 39, default false.
     */
    public final boolean getShowBlackScreen() {
        return (Boolean) showBlackScreen.getValue(this, propertyRefs[39]);
    }

    /**
     * Slot 49, default true.
     */
    public final boolean getShowAllPlaylists() {
        return (Boolean) showAllPlaylists.getValue(this, propertyRefs[49]);
    }

    /**
     * Slot 141, default false, like the other require-PIN flags.
     */
    public final boolean getRequirePinForTvGuide() {
        return (Boolean) requirePinForTvGuide.getValue(this, propertyRefs[141]);
    }

    /**
     * Slot 172, default true.
     */
    public final boolean getSearchInProgramDescriptions() {
        return (Boolean) searchInProgramDescriptions.getValue(this, propertyRefs[172]);
    }

    /**
     * Slot 7, default false.
     */
    public final boolean getShouldUpdateTvGuideOnPlaylistsChange() {
        return (Boolean) shouldUpdateTvGuideOnPlaylistsChange.getValue(this, propertyRefs[7]);
    }

    /**
     * Slot 72, default false.
     */
    public final boolean getShouldAutoStartApp() {
        return (Boolean) shouldAutoStartApp.getValue(this, propertyRefs[72]);
    }

    /**
     * Slot 142, default false.
     */
    public final boolean getRequirePinForGroupOptions() {
        return (Boolean) requirePinForGroupOptions.getValue(this, propertyRefs[142]);
    }

    /**
     * Slot 140, default false.
     */
    public final boolean getRequirePinForPlaylists() {
        return (Boolean) requirePinForPlaylists.getValue(this, propertyRefs[140]);
    }

    /**
     * Slot 138, default false; setParentalControlsEnabled writes the same slot.
     */
    public final boolean isParentalControlsEnabled() {
        return (Boolean) parentalControlsEnabled.getValue(this, propertyRefs[138]);
    }

    /**
     * Slot 79, default false.
     */
    public final boolean isAudioPassthroughEnabled() {
        return (Boolean) audioPassthroughEnabled.getValue(this, propertyRefs[79]);
    }

    /**
     * Slot 41, default false.
     */
    public final boolean getUseLeftInLive() {
        return (Boolean) useLeftInLive.getValue(this, propertyRefs[41]);
    }

    /**
     * Slot 30, default true.
     */
    public final boolean getShowProgramsNextToChannels() {
        return (Boolean) showProgramsNextToChannels.getValue(this, propertyRefs[30]);
    }

    /**
     * Slot 62, default true; the property keeps its is prefix in the reference signature.
     */
    public final boolean isAnimatedChannelsScrolling() {
        return (Boolean) animatedChannelsScrolling.getValue(this, propertyRefs[62]);
    }

    /**
     * Slot 171, default true.
     */
    public final boolean getShowPastProgramsWithoutCatchupOnSearch() {
        return (Boolean) showPastProgramsWithoutCatchupOnSearch.getValue(this, propertyRefs[171]);
    }

    /**
     * Slot 37, default 60; the Number cast accepts any boxed numeric value before intValue().
     */
    public final int getSkipStepForTimeBar() {
        return ((Number) skipStepForTimeBar.getValue(this, propertyRefs[37])).intValue();
    }

    /**
     * Slot 63, default false.
     */
    public final boolean getStayOnChannelsList() {
        return (Boolean) stayOnChannelsList.getValue(this, propertyRefs[63]);
    }

    /**
     * Slot 163, default true; setShowMenuHint writes the same slot.
     */
    public final boolean getShowMenuHint() {
        return (Boolean) showMenuHint.getValue(this, propertyRefs[163]);
    }

    /**
     * Slot 38, default 10.
     */
    public final int getSkipStepForButtons() {
        return ((Number) skipStepForButtons.getValue(this, propertyRefs[38])).intValue();
    }

    /**
     * Slot 154, default true.
     */
    public final boolean getShowHideGroupDialog() {
        return (Boolean) showHideGroupDialog.getValue(this, propertyRefs[154]);
    }

    /**
     * Slot 11, default false; setLastTvGuideUpdateSuccess writes the same slot.
     */
    public final boolean isLastTvGuideUpdateSuccess() {
        return (Boolean) lastTvGuideUpdateSuccess.getValue(this, propertyRefs[11]);
    }

    /**
     * Slot 50, default true.
     */
    public final boolean getShowAllChannels() {
        return (Boolean) showAllChannels.getValue(this, propertyRefs[50]);
    }

    /**
     * Boxes the value and writes it to slot 18, the slot getLastGroupTypeId reads back.
     */
    public final void setLastGroupTypeId(int value) {
        lastGroupTypeId.setValue(this, propertyRefs[18], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 160, a long setting with delegate default 0L.
     */
    public final void setClearLogosCacheCounter(long value) {
        clearLogosCacheCounter.setValue(this, propertyRefs[160], Long.valueOf(value));
    }

    /**
     * Writes slot 21; the String goes to the delegate as given, and getLanguage reads the same
     * slot.
     */
    public final void setLanguage(String value) {
        language.setValue(this, propertyRefs[21], value);
    }

    /**
     * Writes slot 150, which getAlwaysShowClosedCaptions reads.
     */
    public final void setAlwaysShowClosedCaptions(boolean value) {
        alwaysShowClosedCaptions.setValue(this, propertyRefs[150], Boolean.valueOf(value));
    }

    /**
     * Slot 48; its default equals the channelsTransparency value at class load, 50 on a fresh
     * install.
     */
    public final int getUiTransparency() {
        return ((Number) uiTransparency.getValue(this, propertyRefs[48])).intValue();
    }

    /**
     * Supplies the default SharedPreferences from androidx PreferenceManager for the application
     * context held by AppContextHolder rather than any activity.
     */
    @Override
    public SharedPreferences createPreferences() {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getAppContext());
    }

    /**
     * Writes slot 10, which getLastTvGuideUpdateChannelCount reads.
     */
    public final void setLastTvGuideUpdateChannelCount(int value) {
        lastTvGuideUpdateChannelCount.setValue(this, propertyRefs[10], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 3; getDefaultTvgSourceId reads it back with
     * longValue().
     */
    public final void setDefaultTvgSourceId(long value) {
        defaultTvgSourceId.setValue(this, propertyRefs[3], Long.valueOf(value));
    }

    /**
     * Writes slot 20, which getLastGroupName reads.
     */
    public final void setLastGroupName(String value) {
        lastGroupName.setValue(this, propertyRefs[20], value);
    }

    /**
     * Writes slot 11, which isLastTvGuideUpdateSuccess reads.
     */
    public final void setLastTvGuideUpdateSuccess(boolean value) {
        lastTvGuideUpdateSuccess.setValue(this, propertyRefs[11], Boolean.valueOf(value));
    }

    /**
     * Slot 42, default true.
     */
    public final boolean getUseRwFfPauseInCatchup() {
        return (Boolean) useRwFfPauseInCatchup.getValue(this, propertyRefs[42]);
    }

    /**
     * Slot 83, default false.
     */
    public final boolean isAutoFrameRateEnabled() {
        return (Boolean) autoFrameRateEnabled.getValue(this, propertyRefs[83]);
    }

    /**
     * Slot 178, default false.
     */
    public final boolean isChannelNamesEditorEnabled() {
        return (Boolean) channelNamesEditorEnabled.getValue(this, propertyRefs[178]);
    }

    /**
     * Slot 40, default false.
     */
    public final boolean getUseLeftRightForVideoSeeking() {
        return (Boolean) useLeftRightForVideoSeeking.getValue(this, propertyRefs[40]);
    }

    /**
     * Slot 43, default false.
     */
    public final boolean getUseRwInLive() {
        return (Boolean) useRwInLive.getValue(this, propertyRefs[43]);
    }

    /**
     * Slot 15, default false.
     */
    public final boolean isInexactLogosMatching() {
        return (Boolean) inexactLogosMatching.getValue(this, propertyRefs[15]);
    }

    /**
     * Slot 24, default false.
     */
    public final boolean isInfoPanelCardStyleEnabled() {
        return (Boolean) infoPanelCardStyleEnabled.getValue(this, propertyRefs[24]);
    }

    /**
     * Slot 139, default false.
     */
    public final boolean getRequirePinForSettings() {
        return (Boolean) requirePinForSettings.getValue(this, propertyRefs[139]);
    }

    /**
     * Slot 68, default false.
     */
    public final boolean isPlayerClockEnabled() {
        return (Boolean) playerClockEnabled.getValue(this, propertyRefs[68]);
    }

    /**
     * Slot 5; its default was derived from the day interval when the class loaded, for example 24
     * for the default of 1 day.
     */
    public final int getTvGuideUpdateIntervalHours() {
        return ((Number) tvGuideUpdateIntervalHours.getValue(this, propertyRefs[5])).intValue();
    }

    /**
     * Slot 29, default true.
     */
    public final boolean isAnimatedChannelsListPreview() {
        return (Boolean) animatedChannelsListPreview.getValue(this, propertyRefs[29]);
    }

    /**
     * Slot 88, default 0.
     */
    public final int getVideoDecoderPriority() {
        return ((Number) videoDecoderPriority.getValue(this, propertyRefs[88])).intValue();
    }

    /**
     * Writes slot 91, which getRemoteButtonBackAction reads; that setting's default is 16.
     */
    public final void setRemoteButtonBackAction(int value) {
        remoteButtonBackAction.setValue(this, propertyRefs[91], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 164, a long with default 0L.
     */
    public final void setLastCatchupStartSeconds(long value) {
        lastCatchupStartSeconds.setValue(this, propertyRefs[164], Long.valueOf(value));
    }

    /**
     * Writes slot 12, which getLastTvGuideUpdateFailedUrl reads.
     */
    public final void setLastTvGuideUpdateFailedUrl(String value) {
        lastTvGuideUpdateFailedUrl.setValue(this, propertyRefs[12], value);
    }

    /**
     * Writes slot 138, which isParentalControlsEnabled reads.
     */
    public final void setParentalControlsEnabled(boolean value) {
        parentalControlsEnabled.setValue(this, propertyRefs[138], Boolean.valueOf(value));
    }

    /**
     * Slot 150, default false.
     */
    public final boolean getAlwaysShowClosedCaptions() {
        return (Boolean) alwaysShowClosedCaptions.getValue(this, propertyRefs[150]);
    }

    /**
     * Writes slot 120; the static initializer also ends in this setter when it picks the first
     * back-button value.
     */
    public final void setRemoteButtonBackActionTvGuide(int value) {
        remoteButtonBackActionTvGuide.setValue(this, propertyRefs[120], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 165, a long with default 0L.
     */
    public final void setLastCatchupStopSeconds(long value) {
        lastCatchupStopSeconds.setValue(this, propertyRefs[165], Long.valueOf(value));
    }

    /**
     * Writes slot 167, which getTtvServer reads.
     */
    public final void setTtvServer(String value) {
        ttvServer.setValue(this, propertyRefs[167], value);
    }

    /**
     * Writes slot 169, which getShouldRebuildProgramFts reads.
     */
    public final void setShouldRebuildProgramFts(boolean value) {
        shouldRebuildProgramFts.setValue(this, propertyRefs[169], Boolean.valueOf(value));
    }

    /**
     * Slot 16, default true.
     */
    public final boolean getAreAllPlaylistsExpanded() {
        return (Boolean) areAllPlaylistsExpanded.getValue(this, propertyRefs[16]);
    }

    /**
     * Slot 87, default 0.
     */
    public final int getAudioDecoderPriority() {
        return ((Number) audioDecoderPriority.getValue(this, propertyRefs[87])).intValue();
    }

    /**
     * Writes slot 111; that setting's default is 15.
     */
    public final void setRemoteButtonBackspaceAction(int value) {
        remoteButtonBackspaceAction.setValue(this, propertyRefs[111], Integer.valueOf(value));
    }

    /**
     * Writes slot 17; whatever is stored here is what the button-default blocks read if they run
     * on a later class load.
     */
    public final void setLastChannelId(long value) {
        lastChannelId.setValue(this, propertyRefs[17], Long.valueOf(value));
    }

    /**
     * Writes slot 168, which getTtvToken reads.
     */
    public final void setTtvToken(String value) {
        ttvToken.setValue(this, propertyRefs[168], value);
    }

    /**
     * Writes slot 163, which getShowMenuHint reads.
     */
    public final void setShowMenuHint(boolean value) {
        showMenuHint.setValue(this, propertyRefs[163], Boolean.valueOf(value));
    }

    /**
     * Writes slot 131; that setting's default is 17.
     */
    public final void setRemoteButtonBackspaceActionTvGuide(int value) {
        remoteButtonBackspaceActionTvGuide.setValue(this, propertyRefs[131], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 19, which getLastGroupPlaylistId reads.
     */
    public final void setLastGroupPlaylistId(long value) {
        lastGroupPlaylistId.setValue(this, propertyRefs[19], Long.valueOf(value));
    }

    /**
     * Slot 27, default false.
     */
    public final boolean getAutoPlayChannelsOnChannelsList() {
        return (Boolean) autoPlayChannelsOnChannelsList.getValue(this, propertyRefs[27]);
    }

    /**
     * Writes slot 117; that setting's default is 8.
     */
    public final void setRemoteButtonBlueAction(int value) {
        remoteButtonBlueAction.setValue(this, propertyRefs[117], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 148, which getLastPinCheckedTime reads.
     */
    public final void setLastPinCheckedTime(long value) {
        lastPinCheckedTime.setValue(this, propertyRefs[148], Long.valueOf(value));
    }

    /**
     * Slot 26, default false.
     */
    public final boolean getAutoPlayChannelsOnTvGuide() {
        return (Boolean) autoPlayChannelsOnTvGuide.getValue(this, propertyRefs[26]);
    }

    /**
     * Writes slot 137; that setting's default is 6.
     */
    public final void setRemoteButtonBlueActionTvGuide(int value) {
        remoteButtonBlueActionTvGuide.setValue(this, propertyRefs[137], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 9, which getLastTvGuideUpdateTime reads.
     */
    public final void setLastTvGuideUpdateTime(long value) {
        lastTvGuideUpdateTime.setValue(this, propertyRefs[9], Long.valueOf(value));
    }

    /**
     * Slot 159, default true.
     */
    public final boolean getAutoUpdateApp() {
        return (Boolean) autoUpdateApp.getValue(this, propertyRefs[159]);
    }

    /**
     * Slot 179, default empty string.
     */
    public final String getChannelNamePrefixesToRemove() {
        return (String) channelNamePrefixesToRemove.getValue(this, propertyRefs[179]);
    }

    /**
     * Writes slot 97; that setting's default is 3.
     */
    public final void setRemoteButtonDownAction(int value) {
        remoteButtonDownAction.setValue(this, propertyRefs[97], Integer.valueOf(value));
    }

    /**
     * Boxes with Long.valueOf and writes slot 174, a long with default 0L.
     */
    public final void setSleepTimerTimeOn(long value) {
        sleepTimerTimeOn.setValue(this, propertyRefs[174], Long.valueOf(value));
    }

    /**
     * Slot 180, default empty string.
     */
    public final String getChannelNameSuffixesToRemove() {
        return (String) channelNameSuffixesToRemove.getValue(this, propertyRefs[180]);
    }

    /**
     * Writes slot 110; that setting's default is 12.
     */
    public final void setRemoteButtonFastForwardAction(int value) {
        remoteButtonFastForwardAction.setValue(this, propertyRefs[110], Integer.valueOf(value));
    }

    /**
     * Slot 22, default 1; its value at class load also became the default of fontSize.
     */
    public final int getChannelsFontSize() {
        return ((Number) channelsFontSize.getValue(this, propertyRefs[22])).intValue();
    }

    /**
     * Writes slot 130; that setting's default is 10.
     */
    public final void setRemoteButtonFastForwardActionTvGuide(int value) {
        remoteButtonFastForwardActionTvGuide.setValue(this, propertyRefs[130], Integer.valueOf(value));
    }

    /**
     * Slot 44, default 0.
     */
    public final int getChannelsSorting() {
        return ((Number) channelsSorting.getValue(this, propertyRefs[44])).intValue();
    }

    /**
     * Writes slot 115; that setting's default is 15.
     */
    public final void setRemoteButtonGreenAction(int value) {
        remoteButtonGreenAction.setValue(this, propertyRefs[115], Integer.valueOf(value));
    }

    /**
     * Slot 47, default 50; its value at class load seeded uiTransparency.
     */
    public final int getChannelsTransparency() {
        return ((Number) channelsTransparency.getValue(this, propertyRefs[47])).intValue();
    }

    /**
     * Writes slot 135; that setting's default is 7.
     */
    public final void setRemoteButtonGreenActionTvGuide(int value) {
        remoteButtonGreenActionTvGuide.setValue(this, propertyRefs[135], Integer.valueOf(value));
    }

    /**
     * Writes slot 113; that setting's default is 1.
     */
    public final void setRemoteButtonGuideAction(int value) {
        remoteButtonGuideAction.setValue(this, propertyRefs[113], Integer.valueOf(value));
    }

    /**
     * Slot 76, default false.
     */
    public final boolean getConfirmExitBySecondBack() {
        return (Boolean) confirmExitBySecondBack.getValue(this, propertyRefs[76]);
    }

    /**
     * Slot 6, default 7.
     */
    public final int getDaysToKeepTvGuide() {
        return ((Number) daysToKeepTvGuide.getValue(this, propertyRefs[6])).intValue();
    }

    /**
     * Writes slot 133; that setting's default is 4.
     */
    public final void setRemoteButtonGuideActionTvGuide(int value) {
        remoteButtonGuideActionTvGuide.setValue(this, propertyRefs[133], Integer.valueOf(value));
    }

    /**
     * Slot 3, default 0L; longValue() keeps the full 64-bit id.
     */
    public final long getDefaultTvgSourceId() {
        return ((Number) defaultTvgSourceId.getValue(this, propertyRefs[3])).longValue();
    }

    /**
     * Writes slot 112; that setting's default is 9.
     */
    public final void setRemoteButtonInfoAction(int value) {
        remoteButtonInfoAction.setValue(this, propertyRefs[112], Integer.valueOf(value));
    }

    /**
     * Writes slot 132; that setting's default is 15.
     */
    public final void setRemoteButtonInfoActionTvGuide(int value) {
        remoteButtonInfoActionTvGuide.setValue(this, propertyRefs[132], Integer.valueOf(value));
    }

    /**
     * Slot 147, default false.
     */
    public final boolean getDontRequireForChannelsOnly() {
        return (Boolean) dontRequireForChannelsOnly.getValue(this, propertyRefs[147]);
    }

    /**
     * Slot 146; stored as an int with default 0, so the result is a number rather than a flag.
     */
    public final int getDontRequirePinAfterUnlocking() {
        return ((Number) dontRequirePinAfterUnlocking.getValue(this, propertyRefs[146])).intValue();
    }

    /**
     * Writes slot 93; that setting's default is 18.
     */
    public final void setRemoteButtonLeftAction(int value) {
        remoteButtonLeftAction.setValue(this, propertyRefs[93], Integer.valueOf(value));
    }

    /**
     * Slot 81; default 1 or 0 depending on useExternalPlayer at class load.
     */
    public final int getExternalPlayerOption() {
        return ((Number) externalPlayerOption.getValue(this, propertyRefs[81])).intValue();
    }

    /**
     * Writes slot 122; the static initializer also ends in this setter when it picks the first
     * left-button value.
     */
    public final void setRemoteButtonLeftActionTvGuide(int value) {
        remoteButtonLeftActionTvGuide.setValue(this, propertyRefs[122], Integer.valueOf(value));
    }

    /**
     * Slot 23; default equal to channelsFontSize at class load, 1 on a fresh install.
     */
    public final int getFontSize() {
        return ((Number) fontSize.getValue(this, propertyRefs[23])).intValue();
    }

    /**
     * Writes slot 92; that setting's default is 22.
     */
    public final void setRemoteButtonLongBackAction(int value) {
        remoteButtonLongBackAction.setValue(this, propertyRefs[92], Integer.valueOf(value));
    }

    /**
     * Slot 45, default 0.
     */
    public final int getGroupsSorting() {
        return ((Number) groupsSorting.getValue(this, propertyRefs[45])).intValue();
    }

    /**
     * Writes slot 121; that setting's default is 17.
     */
    public final void setRemoteButtonLongBackActionTvGuide(int value) {
        remoteButtonLongBackActionTvGuide.setValue(this, propertyRefs[121], Integer.valueOf(value));
    }

    /**
     * Writes slot 98; that setting's default is 23.
     */
    public final void setRemoteButtonLongDownAction(int value) {
        remoteButtonLongDownAction.setValue(this, propertyRefs[98], Integer.valueOf(value));
    }

    /**
     * Slot 53, default true.
     */
    public final boolean getHighlightCurrentChannelInColor() {
        return (Boolean) highlightCurrentChannelInColor.getValue(this, propertyRefs[53]);
    }

    /**
     * Writes slot 94; that setting's default is 26.
     */
    public final void setRemoteButtonLongLeftAction(int value) {
        remoteButtonLongLeftAction.setValue(this, propertyRefs[94], Integer.valueOf(value));
    }

    /**
     * Slot 60; default equal to showProgramProgressForAllChannels at class load, false on a fresh
     * install.
     */
    public final boolean getHighlightProgressOnly() {
        return (Boolean) highlightProgressOnly.getValue(this, propertyRefs[60]);
    }

    /**
     * Writes slot 107; that setting's default is 1.
     */
    public final void setRemoteButtonLongMenuAction(int value) {
        remoteButtonLongMenuAction.setValue(this, propertyRefs[107], Integer.valueOf(value));
    }

    /**
     * Slot 56, default true.
     */
    public final boolean getIncreaseLogos() {
        return (Boolean) increaseLogos.getValue(this, propertyRefs[56]);
    }

    /**
     * Slot 21, default empty string.
     */
    public final String getLanguage() {
        return (String) language.getValue(this, propertyRefs[21]);
    }

    /**
     * Writes slot 127; that setting's default is 4.
     */
    public final void setRemoteButtonLongMenuActionTvGuide(int value) {
        remoteButtonLongMenuActionTvGuide.setValue(this, propertyRefs[127], Integer.valueOf(value));
    }

    /**
     * Slot 17, default 0L; the static initializer reads this getter when choosing the first TV
     * guide button values.
     */
    public final long getLastChannelId() {
        return ((Number) lastChannelId.getValue(this, propertyRefs[17])).longValue();
    }

    /**
     * Writes slot 90; that setting's default is 14.
     */
    public final void setRemoteButtonLongOkAction(int value) {
        remoteButtonLongOkAction.setValue(this, propertyRefs[90], Integer.valueOf(value));
    }

    /**
     * Slot 20, default empty string.
     */
    public final String getLastGroupName() {
        return (String) lastGroupName.getValue(this, propertyRefs[20]);
    }

    /**
     * Writes slot 119; that setting's default is 5.
     */
    public final void setRemoteButtonLongOkActionTvGuide(int value) {
        remoteButtonLongOkActionTvGuide.setValue(this, propertyRefs[119], Integer.valueOf(value));
    }

    /**
     * Slot 19, default 0L.
     */
    public final long getLastGroupPlaylistId() {
        return ((Number) lastGroupPlaylistId.getValue(this, propertyRefs[19])).longValue();
    }

    /**
     * Writes slot 96; that setting's default is 21.
     */
    public final void setRemoteButtonLongRightAction(int value) {
        remoteButtonLongRightAction.setValue(this, propertyRefs[96], Integer.valueOf(value));
    }

    /**
     * Slot 18, default 0.
     */
    public final int getLastGroupTypeId() {
        return ((Number) lastGroupTypeId.getValue(this, propertyRefs[18])).intValue();
    }

    /**
     * Writes slot 100; that setting's default is 24.
     */
    public final void setRemoteButtonLongUpAction(int value) {
        remoteButtonLongUpAction.setValue(this, propertyRefs[100], Integer.valueOf(value));
    }

    /**
     * Slot 148, default 0L.
     */
    public final long getLastPinCheckedTime() {
        return ((Number) lastPinCheckedTime.getValue(this, propertyRefs[148])).longValue();
    }

    /**
     * Writes slot 106; that setting's default is 14.
     */
    public final void setRemoteButtonMenuAction(int value) {
        remoteButtonMenuAction.setValue(this, propertyRefs[106], Integer.valueOf(value));
    }

    /**
     * Slot 10, default 0.
     */
    public final int getLastTvGuideUpdateChannelCount() {
        return ((Number) lastTvGuideUpdateChannelCount.getValue(this, propertyRefs[10])).intValue();
    }

    /**
     * Writes slot 126; that setting's default is 5.
     */
    public final void setRemoteButtonMenuActionTvGuide(int value) {
        remoteButtonMenuActionTvGuide.setValue(this, propertyRefs[126], Integer.valueOf(value));
    }

    /**
     * Slot 12, default empty string.
     */
    public final String getLastTvGuideUpdateFailedUrl() {
        return (String) lastTvGuideUpdateFailedUrl.getValue(this, propertyRefs[12]);
    }

    /**
     * Writes slot 105; that setting's default is 13.
     */
    public final void setRemoteButtonMuteAction(int value) {
        remoteButtonMuteAction.setValue(this, propertyRefs[105], Integer.valueOf(value));
    }

    /**
     * Slot 9, default 0L.
     */
    public final long getLastTvGuideUpdateTime() {
        return ((Number) lastTvGuideUpdateTime.getValue(this, propertyRefs[9])).longValue();
    }

    /**
     * Writes slot 89; that setting's default is 2.
     */
    public final void setRemoteButtonOkAction(int value) {
        remoteButtonOkAction.setValue(this, propertyRefs[89], Integer.valueOf(value));
    }

    /**
     * Slot 13, default empty string.
     */
    public final String getLogosFolder() {
        return (String) logosFolder.getValue(this, propertyRefs[13]);
    }

    /**
     * Writes slot 118; that setting's default is 1.
     */
    public final void setRemoteButtonOkActionTvGuide(int value) {
        remoteButtonOkActionTvGuide.setValue(this, propertyRefs[118], Integer.valueOf(value));
    }

    /**
     * Slot 14, default 0.
     */
    public final int getLogosPriority() {
        return ((Number) logosPriority.getValue(this, propertyRefs[14])).intValue();
    }

    /**
     * Writes slot 101; that setting's default is 11.
     */
    public final void setRemoteButtonPageDownAction(int value) {
        remoteButtonPageDownAction.setValue(this, propertyRefs[101], Integer.valueOf(value));
    }

    /**
     * Slot 144; the PIN is stored as a String with default empty string.
     */
    public final String getParentalControlsPin() {
        return (String) parentalControlsPin.getValue(this, propertyRefs[144]);
    }

    /**
     * Writes slot 124; that setting's default is 10.
     */
    public final void setRemoteButtonPageDownActionTvGuide(int value) {
        remoteButtonPageDownActionTvGuide.setValue(this, propertyRefs[124], Integer.valueOf(value));
    }

    /**
     * Slot 145, default 0.
     */
    public final int getPinInputMethod() {
        return ((Number) pinInputMethod.getValue(this, propertyRefs[145])).intValue();
    }

    /**
     * Writes slot 102; that setting's default is 12.
     */
    public final void setRemoteButtonPageUpAction(int value) {
        remoteButtonPageUpAction.setValue(this, propertyRefs[102], Integer.valueOf(value));
    }

    /**
     * Slot 82, default 0.
     */
    public final int getPlayerBufferSize() {
        return ((Number) playerBufferSize.getValue(this, propertyRefs[82])).intValue();
    }

    /**
     * Writes slot 125; that setting's default is 11.
     */
    public final void setRemoteButtonPageUpActionTvGuide(int value) {
        remoteButtonPageUpActionTvGuide.setValue(this, propertyRefs[125], Integer.valueOf(value));
    }

    /**
     * Slot 69, default 1.
     */
    public final int getPlayerClockPosition() {
        return ((Number) playerClockPosition.getValue(this, propertyRefs[69])).intValue();
    }

    /**
     * Writes slot 108; that setting's default is 17.
     */
    public final void setRemoteButtonPlayPauseAction(int value) {
        remoteButtonPlayPauseAction.setValue(this, propertyRefs[108], Integer.valueOf(value));
    }

    /**
     * Slot 70, default 1.
     */
    public final int getPlayerClockSize() {
        return ((Number) playerClockSize.getValue(this, propertyRefs[70])).intValue();
    }

    /**
     * Writes slot 128; that setting's default is 15.
     */
    public final void setRemoteButtonPlayPauseActionTvGuide(int value) {
        remoteButtonPlayPauseActionTvGuide.setValue(this, propertyRefs[128], Integer.valueOf(value));
    }

    /**
     * Slot 71, default 2.
     */
    public final int getPlayerClockTransparency() {
        return ((Number) playerClockTransparency.getValue(this, propertyRefs[71])).intValue();
    }

    /**
     * Writes slot 114; that setting's default is 1.
     */
    public final void setRemoteButtonRedAction(int value) {
        remoteButtonRedAction.setValue(this, propertyRefs[114], Integer.valueOf(value));
    }

    /**
     * Slot 25, default true.
     */
    public final boolean getShowProgramDescriptionNextToChannels() {
        return (Boolean) showProgramDescriptionNextToChannels.getValue(this, propertyRefs[25]);
    }

    /**
     * Slot 58, default false; its value at class load seeded two highlight defaults.
     */
    public final boolean getShowProgramProgressForAllChannels() {
        return (Boolean) showProgramProgressForAllChannels.getValue(this, propertyRefs[58]);
    }

    /**
     * Slot 169, default false.
     */
    public final boolean getShouldRebuildProgramFts() {
        return (Boolean) shouldRebuildProgramFts.getValue(this, propertyRefs[169]);
    }

    /**
     * Slot 74, default true.
     */
    public final boolean getShouldAutoStartLastChannel() {
        return (Boolean) shouldAutoStartLastChannel.getValue(this, propertyRefs[74]);
    }

    /**
     * Slot 73, default false.
     */
    public final boolean getShouldAutoStartAppOnWakeUp() {
        return (Boolean) shouldAutoStartAppOnWakeUp.getValue(this, propertyRefs[73]);
    }

    /**
     * Slot 177, default empty string.
     */
    public final String getPlayerMenuItemsPositions() {
        return (String) playerMenuItemsPositions.getValue(this, propertyRefs[177]);
    }

    /**
     * Writes slot 134; that setting's default is 9.
     */
    public final void setRemoteButtonRedActionTvGuide(int value) {
        remoteButtonRedActionTvGuide.setValue(this, propertyRefs[134], Integer.valueOf(value));
    }

    /**
     * Slot 176, default empty string.
     */
    public final String getPlayerMenuItemsVisibility() {
        return (String) playerMenuItemsVisibility.getValue(this, propertyRefs[176]);
    }

    /**
     * Writes slot 109; that setting's default is 11.
     */
    public final void setRemoteButtonRewindAction(int value) {
        remoteButtonRewindAction.setValue(this, propertyRefs[109], Integer.valueOf(value));
    }

    /**
     * Slot 67, default 5.
     */
    public final int getPlayerPanelsTimeout() {
        return ((Number) playerPanelsTimeout.getValue(this, propertyRefs[67])).intValue();
    }

    /**
     * Writes slot 129; that setting's default is 11.
     */
    public final void setRemoteButtonRewindActionTvGuide(int value) {
        remoteButtonRewindActionTvGuide.setValue(this, propertyRefs[129], Integer.valueOf(value));
    }

    /**
     * Slot 0, the first reference built; default 0.
     */
    public final int getPlaylistsSorting() {
        return ((Number) playlistsSorting.getValue(this, propertyRefs[0])).intValue();
    }

    /**
     * Writes slot 95; that setting's default is 5.
     */
    public final void setRemoteButtonRightAction(int value) {
        remoteButtonRightAction.setValue(this, propertyRefs[95], Integer.valueOf(value));
    }

    /**
     * Slot 91, default 16.
     */
    public final int getRemoteButtonBackAction() {
        return ((Number) remoteButtonBackAction.getValue(this, propertyRefs[91])).intValue();
    }

    /**
     * Writes slot 123; that setting's default is 13.
     */
    public final void setRemoteButtonRightActionTvGuide(int value) {
        remoteButtonRightActionTvGuide.setValue(this, propertyRefs[123], Integer.valueOf(value));
    }

    /**
     * Slot 120, default 3; the back-button block reads it as its candidate when the last channel
     * id does not decide.
     */
    public final int getRemoteButtonBackActionTvGuide() {
        return ((Number) remoteButtonBackActionTvGuide.getValue(this, propertyRefs[120])).intValue();
    }

    /**
     * Writes slot 99; that setting's default is 4.
     */
    public final void setRemoteButtonUpAction(int value) {
        remoteButtonUpAction.setValue(this, propertyRefs[99], Integer.valueOf(value));
    }

    /**
     * Slot 111, default 15.
     */
    public final int getRemoteButtonBackspaceAction() {
        return ((Number) remoteButtonBackspaceAction.getValue(this, propertyRefs[111])).intValue();
    }

    /**
     * Writes slot 103; that setting's default is 7.
     */
    public final void setRemoteButtonVolumeDownAction(int value) {
        remoteButtonVolumeDownAction.setValue(this, propertyRefs[103], Integer.valueOf(value));
    }

    /**
     * Slot 131, default 17.
     */
    public final int getRemoteButtonBackspaceActionTvGuide() {
        return ((Number) remoteButtonBackspaceActionTvGuide.getValue(this, propertyRefs[131])).intValue();
    }

    /**
     * Writes slot 104; that setting's default is 6.
     */
    public final void setRemoteButtonVolumeUpAction(int value) {
        remoteButtonVolumeUpAction.setValue(this, propertyRefs[104], Integer.valueOf(value));
    }

    /**
     * Slot 117, default 8.
     */
    public final int getRemoteButtonBlueAction() {
        return ((Number) remoteButtonBlueAction.getValue(this, propertyRefs[117])).intValue();
    }

    /**
     * Writes slot 116; that setting's default is 10.
     */
    public final void setRemoteButtonYellowAction(int value) {
        remoteButtonYellowAction.setValue(this, propertyRefs[116], Integer.valueOf(value));
    }

    /**
     * Slot 137, default 6.
     */
    public final int getRemoteButtonBlueActionTvGuide() {
        return ((Number) remoteButtonBlueActionTvGuide.getValue(this, propertyRefs[137])).intValue();
    }

    /**
     * Writes slot 136; that setting's default is 8.
     */
    public final void setRemoteButtonYellowActionTvGuide(int value) {
        remoteButtonYellowActionTvGuide.setValue(this, propertyRefs[136], Integer.valueOf(value));
    }

    /**
     * Slot 97, default 3.
     */
    public final int getRemoteButtonDownAction() {
        return ((Number) remoteButtonDownAction.getValue(this, propertyRefs[97])).intValue();
    }

    /**
     * Writes slot 175, an int with default 0.
     */
    public final void setSleepTimerDuration(int value) {
        sleepTimerDuration.setValue(this, propertyRefs[175], Integer.valueOf(value));
    }

    /**
     * Slot 110, default 12.
     */
    public final int getRemoteButtonFastForwardAction() {
        return ((Number) remoteButtonFastForwardAction.getValue(this, propertyRefs[110])).intValue();
    }

    /**
     * Slot 143, default false.
     */
    public final boolean getRequirePinForChannelOptions() {
        return (Boolean) requirePinForChannelOptions.getValue(this, propertyRefs[143]);
    }

    /**
     * Slot 130, default 10.
     */
    public final int getRemoteButtonFastForwardActionTvGuide() {
        return ((Number) remoteButtonFastForwardActionTvGuide.getValue(this, propertyRefs[130])).intValue();
    }

    /**
     * Slot 115, default 15.
     */
    public final int getRemoteButtonGreenAction() {
        return ((Number) remoteButtonGreenAction.getValue(this, propertyRefs[115])).intValue();
    }

    /**
     * Slot 135, default 7.
     */
    public final int getRemoteButtonGreenActionTvGuide() {
        return ((Number) remoteButtonGreenActionTvGuide.getValue(this, propertyRefs[135])).intValue();
    }

    /**
     * Slot 113, default 1.
     */
    public final int getRemoteButtonGuideAction() {
        return ((Number) remoteButtonGuideAction.getValue(this, propertyRefs[113])).intValue();
    }

    /**
     * Slot 133, default 4.
     */
    public final int getRemoteButtonGuideActionTvGuide() {
        return ((Number) remoteButtonGuideActionTvGuide.getValue(this, propertyRefs[133])).intValue();
    }

    /**
     * Slot 112, default 9.
     */
    public final int getRemoteButtonInfoAction() {
        return ((Number) remoteButtonInfoAction.getValue(this, propertyRefs[112])).intValue();
    }

    /**
     * Slot 132, default 15.
     */
    public final int getRemoteButtonInfoActionTvGuide() {
        return ((Number) remoteButtonInfoActionTvGuide.getValue(this, propertyRefs[132])).intValue();
    }

    /**
     * Slot 93, default 18.
     */
    public final int getRemoteButtonLeftAction() {
        return ((Number) remoteButtonLeftAction.getValue(this, propertyRefs[93])).intValue();
    }

    /**
     * Slot 122, default 4; the left-button block reads it as its candidate when the last channel
     * id does not decide.
     */
    public final int getRemoteButtonLeftActionTvGuide() {
        return ((Number) remoteButtonLeftActionTvGuide.getValue(this, propertyRefs[122])).intValue();
    }

    /**
     * Slot 92, default 22.
     */
    public final int getRemoteButtonLongBackAction() {
        return ((Number) remoteButtonLongBackAction.getValue(this, propertyRefs[92])).intValue();
    }

    /**
     * Slot 121, default 17.
     */
    public final int getRemoteButtonLongBackActionTvGuide() {
        return ((Number) remoteButtonLongBackActionTvGuide.getValue(this, propertyRefs[121])).intValue();
    }

    /**
     * Slot 98, default 23.
     */
    public final int getRemoteButtonLongDownAction() {
        return ((Number) remoteButtonLongDownAction.getValue(this, propertyRefs[98])).intValue();
    }

    /**
     * Slot 94, default 26.
     */
    public final int getRemoteButtonLongLeftAction() {
        return ((Number) remoteButtonLongLeftAction.getValue(this, propertyRefs[94])).intValue();
    }

    /**
     * Slot 107, default 1.
     */
    public final int getRemoteButtonLongMenuAction() {
        return ((Number) remoteButtonLongMenuAction.getValue(this, propertyRefs[107])).intValue();
    }

    /**
     * Slot 127, default 4.
     */
    public final int getRemoteButtonLongMenuActionTvGuide() {
        return ((Number) remoteButtonLongMenuActionTvGuide.getValue(this, propertyRefs[127])).intValue();
    }

    /**
     * Slot 90, default 14.
     */
    public final int getRemoteButtonLongOkAction() {
        return ((Number) remoteButtonLongOkAction.getValue(this, propertyRefs[90])).intValue();
    }

    /**
     * Slot 119, default 5.
     */
    public final int getRemoteButtonLongOkActionTvGuide() {
        return ((Number) remoteButtonLongOkActionTvGuide.getValue(this, propertyRefs[119])).intValue();
    }

    /**
     * Slot 96, default 21.
     */
    public final int getRemoteButtonLongRightAction() {
        return ((Number) remoteButtonLongRightAction.getValue(this, propertyRefs[96])).intValue();
    }

    /**
     * Slot 100, default 24.
     */
    public final int getRemoteButtonLongUpAction() {
        return ((Number) remoteButtonLongUpAction.getValue(this, propertyRefs[100])).intValue();
    }

    /**
     * Slot 106, default 14.
     */
    public final int getRemoteButtonMenuAction() {
        return ((Number) remoteButtonMenuAction.getValue(this, propertyRefs[106])).intValue();
    }

    /**
     * Slot 126, default 5.
     */
    public final int getRemoteButtonMenuActionTvGuide() {
        return ((Number) remoteButtonMenuActionTvGuide.getValue(this, propertyRefs[126])).intValue();
    }

    /**
     * Slot 105, default 13.
     */
    public final int getRemoteButtonMuteAction() {
        return ((Number) remoteButtonMuteAction.getValue(this, propertyRefs[105])).intValue();
    }

    /**
     * Slot 89, default 2.
     */
    public final int getRemoteButtonOkAction() {
        return ((Number) remoteButtonOkAction.getValue(this, propertyRefs[89])).intValue();
    }

    /**
     * Slot 118, default 1.
     */
    public final int getRemoteButtonOkActionTvGuide() {
        return ((Number) remoteButtonOkActionTvGuide.getValue(this, propertyRefs[118])).intValue();
    }

    /**
     * Slot 101, default 11.
     */
    public final int getRemoteButtonPageDownAction() {
        return ((Number) remoteButtonPageDownAction.getValue(this, propertyRefs[101])).intValue();
    }

    /**
     * Slot 124, default 10.
     */
    public final int getRemoteButtonPageDownActionTvGuide() {
        return ((Number) remoteButtonPageDownActionTvGuide.getValue(this, propertyRefs[124])).intValue();
    }

    /**
     * Slot 102, default 12.
     */
    public final int getRemoteButtonPageUpAction() {
        return ((Number) remoteButtonPageUpAction.getValue(this, propertyRefs[102])).intValue();
    }

    /**
     * Slot 125, default 11.
     */
    public final int getRemoteButtonPageUpActionTvGuide() {
        return ((Number) remoteButtonPageUpActionTvGuide.getValue(this, propertyRefs[125])).intValue();
    }

    /**
     * Slot 108, default 17.
     */
    public final int getRemoteButtonPlayPauseAction() {
        return ((Number) remoteButtonPlayPauseAction.getValue(this, propertyRefs[108])).intValue();
    }

    /**
     * Slot 128, default 15.
     */
    public final int getRemoteButtonPlayPauseActionTvGuide() {
        return ((Number) remoteButtonPlayPauseActionTvGuide.getValue(this, propertyRefs[128])).intValue();
    }

    /**
     * Slot 114, default 1.
     */
    public final int getRemoteButtonRedAction() {
        return ((Number) remoteButtonRedAction.getValue(this, propertyRefs[114])).intValue();
    }

    /**
     * Slot 134, default 9.
     */
    public final int getRemoteButtonRedActionTvGuide() {
        return ((Number) remoteButtonRedActionTvGuide.getValue(this, propertyRefs[134])).intValue();
    }

    /**
     * Slot 109, default 11.
     */
    public final int getRemoteButtonRewindAction() {
        return ((Number) remoteButtonRewindAction.getValue(this, propertyRefs[109])).intValue();
    }

    /**
     * Slot 129, default 11.
     */
    public final int getRemoteButtonRewindActionTvGuide() {
        return ((Number) remoteButtonRewindActionTvGuide.getValue(this, propertyRefs[129])).intValue();
    }

    /**
     * Slot 95, default 5.
     */
    public final int getRemoteButtonRightAction() {
        return ((Number) remoteButtonRightAction.getValue(this, propertyRefs[95])).intValue();
    }

    /**
     * Slot 123, default 13.
     */
    public final int getRemoteButtonRightActionTvGuide() {
        return ((Number) remoteButtonRightActionTvGuide.getValue(this, propertyRefs[123])).intValue();
    }

    /**
     * Slot 99, default 4.
     */
    public final int getRemoteButtonUpAction() {
        return ((Number) remoteButtonUpAction.getValue(this, propertyRefs[99])).intValue();
    }

    /**
     * Slot 103, default 7.
     */
    public final int getRemoteButtonVolumeDownAction() {
        return ((Number) remoteButtonVolumeDownAction.getValue(this, propertyRefs[103])).intValue();
    }

    /**
     * Slot 4, default 1; also called during class load to derive the default of
     * tvGuideUpdateIntervalHours.
     */
    public final int getTvGuideUpdateIntervalDays() {
        return ((Number) tvGuideUpdateIntervalDays.getValue(this, propertyRefs[4])).intValue();
    }

    /**
     * Slot 104, default 6.
     */
    public final int getRemoteButtonVolumeUpAction() {
        return ((Number) remoteButtonVolumeUpAction.getValue(this, propertyRefs[104])).intValue();
    }

    /**
     * Slot 116, default 10.
     */
    public final int getRemoteButtonYellowAction() {
        return ((Number) remoteButtonYellowAction.getValue(this, propertyRefs[116])).intValue();
    }

    /**
     * Slot 136, default 8.
     */
    public final int getRemoteButtonYellowActionTvGuide() {
        return ((Number) remoteButtonYellowActionTvGuide.getValue(this, propertyRefs[136])).intValue();
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is rethrown
     * unchanged without being declared; the method never returns, and its RuntimeException return
     * type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
