/*
 * Hands a channel's stream to another app. openExternalPlayer starts the lookup coroutine on a
 * main-thread scope that is cancelled in onDestroy, and startPlayer builds the ACTION_VIEW intent.
 * viewModel holds the start position and is reached through the static getViewModel.
 */
package ar.zalvilin.livetv.player.ui.channels;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ChannelForPlayer;
import unnamed.OpenExternalPlayerCoroutineKt;

/**
 * The player's channels: a channel set to play in an external player is sent to one
 * (OpenExternalPlayerCoroutine).
 */
public final class PlayerChannelsFragment extends Fragment {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final ViewModel viewModel = new ViewModel();

    public static final class ViewModel {
        /**
         * Where to start the stream, in milliseconds; 0 starts it where the stream does.
         */
        public long manualPosition;
    }

    public static ViewModel getViewModel(PlayerChannelsFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public void openExternalPlayer(long channelId, boolean playWhenReady) {
        // The coroutine receives this fragment, so startPlayer can be called on it from there.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> OpenExternalPlayerCoroutineKt.openExternalPlayer(coroutineScope, this, channelId, playWhenReady, continuation));
    }

    /**
     * Sends the channel's stream to the video player the user picks: its URL, the channel's name as
     * the title and the start position; the other app plays it.
     */
    public void startPlayer(ChannelForPlayer channel, long position, String url, boolean playWhenReady) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
                .putExtra("title", channel.getNameForUI());
        // A position of zero or less leaves the extra out, so the other app starts at its default.
        if (position > 0) {
            // Narrowed to int, so only positions up to 2,147,483,647 ms (about 24.8 days) pass
            // through unchanged.
            intent.putExtra("position", (int) position);
        }
        startActivity(intent);
    }
}
