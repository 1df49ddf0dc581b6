/*
 * Screens pass their own Fragment or Activity to every query and command, so an implementation
 * answers for, or acts from, that component.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ar.zalvilin.core.ui.BaseFragment;

/**
 * What the screens ask of the live-TV module: the state of its player and TV guide, and the
 * screens it opens.
 */
public interface TvNavigator {
    String getModuleId();

    String getVersion(Fragment fragment);

    void release(Fragment fragment);

    boolean isPlayerHostAttached(Fragment fragment);

    boolean isTvGuideLoaded(Fragment fragment);

    void clearPlayerSession(Fragment fragment);

    boolean isPlayerHostReady(Fragment fragment);

    boolean isPlayerReady(Fragment fragment);

    boolean isPlayerHostActive(Fragment fragment);

    boolean isPlayerChannelSet(Fragment fragment);

    BaseFragment createPlayerHostFragment();

    int getHostRequestCode(Fragment fragment);

    /**
     * A boxed Long, so the answer may be null; unboxing it without a check throws
     * NullPointerException.
     */
    Long getPlayerChannelId(Fragment fragment);

    void openTvGuideInOverlayMode(Activity activity, boolean open, boolean waitUntilLoad);

    void setPlayerHostVisible(Activity activity, boolean visible);

    /**
     * channelId is a primitive long, unlike getPlayerChannelId's Long, so a null id has to be
     * resolved before the call.
     */
    void openChannelOptions(Fragment fragment, long channelId, ChannelGroupData channelGroupData);

    void openGroupOptions(Fragment fragment, ChannelGroupData channelGroupData, int requestCode);

    /**
     * The same as the five-argument form without a showTvGuide; its value is left to the
     * implementation.
     */
    void openChannel(Activity activity, long channelId, ChannelGroupData channelGroupData, CatchupInfo catchupInfo);

    void openChannel(Activity activity, long channelId, ChannelGroupData channelGroupData, CatchupInfo catchupInfo, boolean showTvGuide);

    void openSearchFragment(Activity activity);

    boolean isTvGuideShown(Fragment fragment, boolean checkSlide);

    void openUnlockPremium(Fragment fragment);

    void openSettings(Fragment fragment);
}
