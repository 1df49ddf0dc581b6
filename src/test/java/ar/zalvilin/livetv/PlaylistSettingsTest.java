/*
 * Walks the settings screens from MainActivity's settings button. openPlaylists builds
 * SettingsActivity from the started intent and brings up PlaylistsFragment; openPlaylist opens one
 * playlist's PlaylistSettingsFragment, and the tests click through it and its sub-pages. Stores
 * land asynchronously, so each step is confirmed by polling the playlists table with waitForRows
 * and the views with PlaylistGroupsTest.waitFor. Pages are then reopened to check that they load
 * what was stored. Every test starts from NavigatorTest.database(): Home (id 1) and Sports (id 2).
 */
package ar.zalvilin.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistSettingsFragment;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistsFragment;
import ar.zalvilin.livetv.ui.MainActivity;

/**
 * The playlist settings, behind the checks (BehindChecks), from the home screen's settings button:
 * Playlists lists the playlists of TvPlayer.db; a playlist's page stores each setting through its
 * coroutine and shows it again when opened anew; its Delete removes the playlist and its channels;
 * the positions page's click moves a playlist a place up and stores each position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = BehindChecks.Shadow.class)
public class PlaylistSettingsTest {
    @Before
    public void behindTheChecks() {
        BehindChecks.enter();
    }

    @After
    public void tearDown() {
        DbJobsTest.closeShared();
    }

    /** Waits until list shows count children (read on Room's query thread). */
    private static LinearLayout waitForChildren(LinearLayout list, int count) throws InterruptedException {
        PlaylistGroupsTest.waitFor(() -> list.getChildCount() == count);
        // Asserted again so that a timeout reports the actual count.
        assertEquals(count, list.getChildCount());
        return list;
    }

    /**
     * Joins the buttons' texts with commas, for example Home,Sports. Every child must be a Button.
     */
    private static String texts(LinearLayout list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(i == 0 ? "" : ",").append(((Button) list.getChildAt(i)).getText());
        }
        return texts.toString();
    }

    /** Waits until sql gives expected. */
    private static void waitForRows(String sql, String expected) throws InterruptedException {
        PlaylistGroupsTest.waitFor(() -> expected.equals(AddPlaylistTest.rows(sql)));
        assertEquals(expected, AddPlaylistTest.rows(sql));
    }

    /** From the app's start: the settings button, then the Playlists preference. */
    static SettingsActivity openPlaylists() {
        // The main screen is built only to reach settings; the click records SettingsActivity's
        // intent, which is built by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.btnSettings).performClick());
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // Runs the posted fragment work so that the root preferences fragment is in place before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat preferences = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The Playlists preference, by its key, swaps PlaylistsFragment into the content frame.
        preferences.findPreference("playlists").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PlaylistsFragment);
        return settings;
    }

    /** The playlists list's playlist at index opens its settings page, which shows its name. */
    static Fragment openPlaylist(SettingsActivity settings, int index, String name) throws InterruptedException {
        // Waits for both seeded playlists first; index 0 is Home and index 1 is Sports.
        waitForChildren(settings.findViewById(R.id.llPlaylists), 2).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof PlaylistSettingsFragment);
        EditText shown = page.requireView().findViewById(R.id.etPlaylistSettingsName);
        // The name is filled in after the page appears, once the playlist has loaded.
        PlaylistGroupsTest.waitFor(() -> name.contentEquals(shown.getText()));
        assertEquals(name, shown.getText().toString());
        return page;
    }

    private static int checked(RadioGroup group) {
        // Index of the checked button among the group's children. With nothing checked, the id is
        // -1, findViewById gives null and indexOfChild gives -1.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    private static void click(Fragment page, int id) {
        // performClick returns true only when a click listener ran, so a dead button fails here.
        assertTrue(page.requireView().findViewById(id).performClick());
    }

    @Test
    public void settingsPageStoresEachSettingAndShowsItAgain() throws Exception {
        // Sports starts with auto-update off, so its box's click stores 1.
        NavigatorTest.database().execSQL("UPDATE playlists SET auto_update = 0 WHERE id = 2");
        SettingsActivity settings = openPlaylists();
        Fragment page = openPlaylist(settings, 1, "Sports");
        CheckBox expanded = page.requireView().findViewById(R.id.cbPlaylistExpanded);
        // Sports is stored expanded. Waiting for the box to show that means the clicks below
        // toggle loaded values, not defaults.
        PlaylistGroupsTest.waitFor(expanded::isChecked);

        ((EditText) page.requireView().findViewById(R.id.etPlaylistSettingsName)).setText("Sport TV");
        click(page, R.id.btnRenamePlaylist);
        // Each box flips from its loaded state: enabled, expanded and both visibility flags go to
        // 0, and auto-update goes to 1.
        for (int box : new int[]{R.id.cbPlaylistEnabled, R.id.cbPlaylistExpanded, R.id.cbPlaylistAutoUpdate,
                R.id.cbVisibleInAllChannels, R.id.cbVisibleInAllFavorites}) {
            page.requireView().findViewById(box).performClick();
        }
        ((RadioButton) ((RadioGroup) page.requireView().findViewById(R.id.rgLogosPriority)).getChildAt(2)).performClick();
        ((RadioButton) ((RadioGroup) page.requireView().findViewById(R.id.rgCatchupType)).getChildAt(3)).performClick();
        ((EditText) page.requireView().findViewById(R.id.etCatchupDays)).setText("5");
        click(page, R.id.btnSetCatchupDays);
        ((EditText) page.requireView().findViewById(R.id.etCatchupOffset)).setText("-30");
        click(page, R.id.btnSetCatchupOffset);
        // Radio choices are stored as their index plus one here: logos priority index 2 stores 3,
        // and catch-up type index 3 stores 4.
        waitForRows("SELECT name, is_enabled, is_expanded, auto_update, is_visible_in_all_channels, is_visible_in_all_favorites,"
                        + " logos_priority, user_catchup_type, user_catchup_days, user_catchup_time_offset FROM playlists WHERE id = 2",
                "Sport TV|0|0|1|0|0|3|4|5|-30\n");

        // The groups sorting page: By name.
        click(page, R.id.btnPlaylistGroupsSorting);
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup sortings = settings.findViewById(R.id.rgGroupsSorting);
        // Sports opens on Default, index 0.
        PlaylistGroupsTest.waitFor(() -> checked(sortings) == 0);
        sortings.getChildAt(2).performClick();
        // The third choice, By name, stores 3, as in the group options.
        waitForRows("SELECT groups_sorting FROM playlists WHERE id = 2", "3\n");
        // Back to the playlist's page for the next button.
        settings.getSupportFragmentManager().popBackStackImmediate();

        // The TV guide URL page: the URL becomes a source, the playlist's additional one.
        click(page, R.id.btnPlaylistTvgUrl);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) settings.findViewById(R.id.etPlaylistTvgUrl)).setText("http://127.0.0.1:1/guide.xml");
        settings.findViewById(R.id.btnSavePlaylistTvgUrl).performClick();
        AddPlaylistTest.waitForText(settings.findViewById(R.id.tvPlaylistTvgUrlStatus), settings.getString(R.string.playlist_tvg_url_saved));
        // The URL becomes a tvg_sources row, which the playlist's additional_tvg_source_id points
        // at.
        assertEquals("http://127.0.0.1:1/guide.xml\n", AddPlaylistTest.rows(
                "SELECT s.url FROM playlists p JOIN tvg_sources s ON s.id = p.additional_tvg_source_id WHERE p.id = 2"));
        // Two pops, one for the TV guide page and one for the playlist page, return to the
        // playlists list.
        settings.getSupportFragmentManager().popBackStackImmediate();
        settings.getSupportFragmentManager().popBackStackImmediate();

        // Opened anew, the page shows what was stored.
        page = openPlaylist(settings, 1, "Sport TV");
        CheckBox channels = page.requireView().findViewById(R.id.cbVisibleInAllChannels);
        TextView days = page.requireView().findViewById(R.id.etCatchupDays);
        // Catch-up days is waited on as the sign that the stored values have loaded; the other
        // views are read after it.
        PlaylistGroupsTest.waitFor(() -> "5".contentEquals(days.getText()));
        assertFalse(((CheckBox) page.requireView().findViewById(R.id.cbPlaylistEnabled)).isChecked());
        assertFalse(((CheckBox) page.requireView().findViewById(R.id.cbPlaylistExpanded)).isChecked());
        // Auto-update shows as PlaylistForSettings.shouldAutoUpdate gives it: behind the licence gate, off.
        assertFalse(((CheckBox) page.requireView().findViewById(R.id.cbPlaylistAutoUpdate)).isChecked());
        assertFalse(channels.isChecked());
        assertFalse(((CheckBox) page.requireView().findViewById(R.id.cbVisibleInAllFavorites)).isChecked());
        // Index 2, shown from the stored 3.
        assertEquals(2, checked(page.requireView().findViewById(R.id.rgLogosPriority)));
        assertEquals(3, checked(page.requireView().findViewById(R.id.rgCatchupType)));
        assertEquals("-30", ((TextView) page.requireView().findViewById(R.id.etCatchupOffset)).getText().toString());
        click(page, R.id.btnPlaylistGroupsSorting);
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup shownSorting = settings.findViewById(R.id.rgGroupsSorting);
        // By name shows again as index 2, from the stored 3.
        PlaylistGroupsTest.waitFor(() -> checked(shownSorting) == 2);
        assertEquals(2, checked(shownSorting));
    }

    @Test
    public void deleteRemovesThePlaylistAndItsChannels() throws Exception {
        NavigatorTest.database();
        SettingsActivity settings = openPlaylists();
        Fragment page = openPlaylist(settings, 1, "Sports");
        click(page, R.id.btnDeletePlaylist);
        // Delete returns to the playlists list.
        PlaylistGroupsTest.waitFor(() -> settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PlaylistsFragment);
        assertEquals("1|Home\n", AddPlaylistTest.rows("SELECT id, name FROM playlists"));
        // Only Home's channels remain; those of Sports went with their playlist.
        assertEquals("1|News\n1|Weather\n", AddPlaylistTest.rows("SELECT playlist_id, name FROM channels ORDER BY id"));
        assertEquals("Home", texts(waitForChildren(settings.findViewById(R.id.llPlaylists), 1)));
    }

    @Test
    public void positionsPageMovesAPlaylistUp() throws Exception {
        NavigatorTest.database();
        SettingsActivity settings = openPlaylists();
        settings.findViewById(R.id.btnPlaylistPositions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout list = waitForChildren(settings.findViewById(R.id.llPlaylistPositions), 2);
        assertEquals("Home,Sports", texts(list));
        // Clicking the second entry moves it up one place. The list shows the swap at once, before
        // the store lands.
        list.getChildAt(1).performClick();
        assertEquals("Sports,Home", texts(list));
        // Positions start at 0, and both rows are rewritten.
        waitForRows("SELECT name, position FROM playlists ORDER BY position", "Sports|0\nHome|1\n");

        // Opened anew, the page shows the stored order.
        settings.getSupportFragmentManager().popBackStackImmediate();
        settings.findViewById(R.id.btnPlaylistPositions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaylistGroupsTest.waitFor(() -> "Sports,Home".equals(texts(settings.findViewById(R.id.llPlaylistPositions))));
        assertEquals("Sports,Home", texts(settings.findViewById(R.id.llPlaylistPositions)));
    }
}
