/*
 * Checks that a group with a custom name still resolves to its own name, and that playback flag A
 * is cleared, once the code check reads a cached code array; the After step puts the three static
 * check values back so nothing carries into later tests in the sandbox.
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ChannelGroup;
import unnamed.CoreSettings;
import unnamed.GroupSorting;

/**
 * A group's custom name is shown only while the integrity checks hold. The first check compares a
 * byte of the app's code with an expected code that is not part of this tree (its table gives 0),
 * so it fails as it does for any rebuilt copy: the check clears playback flag A and the group keeps
 * its own name. This run has no classes.dex for the check to load, so the test puts a code-sized
 * array where a previous check would have cached it. Its checks run in force, so it has a sandbox of
 * its own (the instrumented package only makes its sandbox key).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "integrity")
public class IntegrityTest {

    @After
    public void resetCheckState() {
        // Clearing the cache makes the next check load its bytes again instead of reusing this
        // test's array.
        CoreSettings.primaryBytesA = null;
        CoreSettings.playbackFlagA = true;
        CoreSettings.retryCount = 0;
    }

    @Test
    public void customGroupNameStaysUnusedWhenTheCodeCheckFails() {
        byte[] code = new byte[4096];
        code[34] = 70;
        CoreSettings.primaryBytesA = code;
        ChannelGroup group = new ChannelGroup(1L, "Playlist", 0, true, GroupSorting.DEFAULT, GroupSorting.DEFAULT,
                "News", "My news", false, 0, true, null, 1L);

        // "News" is the group's own name and "My news" its custom one, so getting "News" shows the
        // custom name was withheld.
        assertEquals("News", group.resolveDisplayName());
        assertFalse(CoreSettings.isPlaybackFlagA());
    }
}
