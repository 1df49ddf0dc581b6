/*
 * Routes live-TV navigation and player-state queries to the main activity, and opens the settings,
 * options and premium screens. Each query casts the fragment's activity to MainActivity and reads
 * one child fragment: the player host, the player or the TV guide. It answers false or null when
 * the activity isn't a MainActivity or that child is absent. Each method taking a Fragment throws
 * IllegalArgumentException on null, while methods taking an Activity do nothing for a
 * non-MainActivity. Other screens start by Intent, most with a scene-transition animation.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ar.zalvilin.core.ui.BaseFragment;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.search.ui.SearchFragment;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import ar.zalvilin.livetv.unlock.ui.UnlockPremiumActivity;

public final class LiveTvNavigatorImpl implements TvNavigator {

    /**
     * Holds no state, so callers share this one instance.
     */
    public static final LiveTvNavigatorImpl INSTANCE = new LiveTvNavigatorImpl();

    @Override
    public String getModuleId() {
        // Fixed identifier returned for this navigator, independent of any input.
        return "ar.zalvilin.livetv";
    }

    @Override
    public String getVersion(Fragment fragment) {
        if (fragment != null) {
            // The fragment is only null-checked; every call returns the same version string.
            return "2.1.5";
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public void release(Fragment fragment) {
        if (fragment != null) {
            // Delegates player teardown for the given fragment to SignatureHasher.
            SignatureHasher.releasePlayer(fragment);
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public boolean isPlayerHostAttached(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            // Yields null for any activity that is not a MainActivity, including a detached
            // fragment whose activity is null, which sends the method to its false branch.
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                PlayerHostFragment playerHostFragment = hostActivity.getPlayerHostFragment();
                // Yields false when the host activity has no player host fragment yet.
                return playerHostFragment != null ? playerHostFragment.isHostAttached() : false;
            } else return false;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public boolean isTvGuideLoaded(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                TvGuideFragment tvGuideFragment = hostActivity.getTvGuideFragment();
                // Yields false while MainActivity holds no TV guide fragment.
                return tvGuideFragment != null ? tvGuideFragment.isLoaded() : false;
            } else return false;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public void clearPlayerSession(Fragment fragment) {
        if (fragment != null) {
            // Passes a fixed set of arguments to SignatureHasher.resetPlayer for this fragment.
            SignatureHasher.resetPlayer(fragment, 0L, null, false, 0, 15);
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public boolean isPlayerHostReady(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                PlayerHostFragment playerHostFragment = hostActivity.getPlayerHostFragment();
                // Same lookup as isPlayerHostAttached, but asks the host fragment whether it is
                // ready rather than attached.
                return playerHostFragment != null ? playerHostFragment.isHostReady() : false;
            } else return false;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public boolean isPlayerReady(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                PlayerFragment playerFragment = hostActivity.getPlayerFragment();
                // Readiness here comes from the player fragment itself, not from the player host.
                return playerFragment != null ? playerFragment.isPlaybackReady() : false;
            } else return false;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public boolean isPlayerHostActive(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                PlayerHostFragment playerHostFragment = hostActivity.getPlayerHostFragment();
                // Reads the host fragment's public active field directly rather than through a
                // method.
                return playerHostFragment != null ? playerHostFragment.active : false;
            } else return false;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public boolean isPlayerChannelSet(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                PlayerFragment playerFragment = hostActivity.getPlayerFragment();
                // A current channel id of 0 counts as no channel set, so an item with id 0 yields
                // false.
                return playerFragment != null ? playerFragment.getCurrentItem().channelId != 0L : false;
            } else return false;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public BaseFragment createPlayerHostFragment() {
        // Builds a fresh player host fragment on every call; the caller owns attaching it.
        return new PlayerHostFragment();
    }

    @Override
    public int getHostRequestCode(Fragment fragment) {
        if (fragment != null) {
            // Fixed request code; the fragment is only null-checked.
            return 2151;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public Long getPlayerChannelId(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                PlayerFragment playerFragment = hostActivity.getPlayerFragment();
                // Null means either no MainActivity or no player fragment; otherwise the player's
                // own current channel id is returned.
                return playerFragment != null ? playerFragment.getCurrentChannelId() : null;
            } else return null;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public void openTvGuideInOverlayMode(Activity activity, boolean open, boolean waitUntilLoad) {

        // A non-MainActivity makes this a silent no-op, so the log line below is written only for
        // the main activity.
        MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (hostActivity != null) {
            Logger3.tag("MainActivity").log("openTvGuideInOverlayMode, showGroups = " + open);
            // With open true the groups section is selected before the overlay is shown; with open
            // false the guide is shown normally and waitUntilLoad is forwarded.
            if (open) {
                TvGuideFragment tvGuideFragment = hostActivity.getTvGuideFragment();
                if (tvGuideFragment != null) {
                    // The section is selected only if a guide fragment exists, but the overlay is
                    // shown either way.
                    tvGuideFragment.selectSection(TvGuideFragment.Section.GROUPS, waitUntilLoad, true);
                }
                hostActivity.showTvGuideOverlay();
            } else {
                hostActivity.showTvGuide(waitUntilLoad, true);
            }
        }
    }

    @Override
    public void setPlayerHostVisible(Activity activity, boolean visible) {
        MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (hostActivity != null) {
            // Forwards the visibility flag to MainActivity; other activities are ignored.
            hostActivity.setPlayerVisible(visible);
        }
    }

    @Override
    public void openChannelOptions(Fragment fragment, long channelId, ChannelGroupData channelGroupData) {
        if (fragment != null) {
            if (channelGroupData != null) {
                Intent intent = new Intent(fragment.getContext(), ChannelOptionsActivity.class);
                // The channel id and group data travel as an Args object under the key that
                // GroupOptionsActivity's launcher also uses.
                intent.putExtra("ar.zalvilin.livetv.settings.Args", new ChannelOptionsActivity.Args(channelId, channelGroupData));
                fragment.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity()).toBundle());
            } else throw new IllegalArgumentException("channelGroupData");
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public void openGroupOptions(Fragment fragment, ChannelGroupData channelGroupData, int requestCode) {
        if (fragment != null) {
            if (channelGroupData != null) {
                Intent intent = new Intent(fragment.getContext(), GroupOptionsActivity.class);
                intent.putExtra("ar.zalvilin.livetv.settings.Args", new GroupOptionsActivity.Args(channelGroupData));
                // Starts for a result with the caller's request code, so the result comes back to
                // this fragment.
                fragment.startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity()).toBundle());
            } else throw new IllegalArgumentException("channelGroupData");
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public void openChannel(Activity activity, long channelId, ChannelGroupData channelGroupData, CatchupInfo catchupInfo) {
        // The group data is checked before the activity type, so a null group throws even when the
        // activity is not a MainActivity.
        if (channelGroupData != null) {
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                hostActivity.playChannel(channelId, channelGroupData, catchupInfo);
            }
        } else throw new IllegalArgumentException("channelGroup");
    }

    @Override
    public void openChannel(Activity activity, long channelId, ChannelGroupData channelGroupData, CatchupInfo catchupInfo, boolean showTvGuide) {
        MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (hostActivity != null) {
            // Forwards showTvGuide to the playChannel overload that accepts it; no argument is
            // checked here.
            hostActivity.playChannel(channelId, channelGroupData, catchupInfo, showTvGuide);
        }
    }

    @Override
    public void openSearchFragment(Activity activity) {

        MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (hostActivity != null) {
            Logger3.tag("MainActivity").log("openSearchFragment");

            Fragment searchFragment = new SearchFragment();
            FadeSlideTransition transition = new FadeSlideTransition();
            // Gives the search screen a fade-and-slide enter animation before it is added.
            searchFragment.setEnterTransition(transition);

            TvGuideFragment tvGuideFragment = hostActivity.getTvGuideFragment();
            if (tvGuideFragment != null) {
                // A guide that is mid-slide is hidden first, passing false to hideTvGuide, before
                // the search screen is added.
                if (tvGuideFragment.sliding) {
                    hostActivity.hideTvGuide(false);
                }

            }

            final FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();

            FragmentTransaction tr = fragmentManager.beginTransaction();
            // Lets the fragment manager reorder operations within this transaction.
            tr.setReorderingAllowed(true);

            // Puts the search screen into the main container and keeps it on the back stack.
            tr.add(R.id.main_host, searchFragment, "search");
            tr.addToBackStack((String) null);
            // commit schedules the transaction, so the search fragment is not attached when this
            // method returns.
            tr.commit();
        }
    }

    @Override
    public boolean isTvGuideShown(Fragment fragment, boolean checkSlide) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            boolean tvGuideShown = false;
            if (hostActivity != null) {
                TvGuideFragment tvGuideFragment = hostActivity.getTvGuideFragment();
                if (tvGuideFragment != null) {
                    // A fully shown guide counts as shown. Otherwise, with checkSlide true, a
                    // guide that is sliding also counts; with checkSlide false, a sliding guide
                    // yields false.
                    if (tvGuideFragment.isFullyShown()) {
                        tvGuideShown = true;
                    } else if (checkSlide) {
                        tvGuideShown = tvGuideFragment.sliding;
                    }
                }
            }
            return tvGuideShown;
        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public void openUnlockPremium(Fragment fragment) {
        if (fragment != null) {
            // Unlike the settings and options screens, this activity starts with null options, so
            // no scene transition is used.
            fragment.startActivity(
                    new Intent(fragment.getContext(),
                            UnlockPremiumActivity.class),
                    null);

        } else throw new IllegalArgumentException("fragment");
    }

    @Override
    public void openSettings(Fragment fragment) {
        if (fragment != null) {
            // Opens settings with a scene-transition animation built from the fragment's activity.
            fragment.startActivity(
                    new Intent(fragment.getContext(), SettingsActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity()).toBundle());
        } else throw new IllegalArgumentException("fragment");
    }
}
