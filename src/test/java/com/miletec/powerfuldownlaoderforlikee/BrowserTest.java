/*
 * Robolectric tests of MainActivity's navigation: the search bar turning text into addresses or
 * searches, the trending link and VIEW intents, and the home button closing windows. They also
 * cover back from settings and from a page, the rate prompt's three buttons, and the exit dialog
 * on the home view. go types into the search bar and sends the Go action, as the keyboard would.
 */
package com.miletec.powerfuldownlaoderforlikee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.miletec.powerfuldownlaoderforlikee.browsing.BrowserWindow;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Search, trending, links, the home button and the back button. */
public class BrowserTest extends AppCase {

    static void go(MainActivity activity, String text) {
        activity.searchBar.setText(text);
        activity.onEditorAction(activity.searchBar, EditorInfo.IME_ACTION_GO, null);
        // Idling lets the new window's transaction commit, so loadedUrl reads the new page.
        idle();
    }

    @Test
    public void searchBarOpensAddressesAndSearches() {
        MainActivity activity = start();
        activity.searchBar.setText("kittens");
        assertEquals(View.VISIBLE, activity.searchCancel.getVisibility());
        activity.searchCancel.performClick();
        assertEquals("", activity.searchBar.getText().toString());

        go(activity, "example.com/page");
        assertEquals("http://example.com/page", loadedUrl(activity));
        go(activity, "https://example.org");
        assertEquals("https://example.org", loadedUrl(activity));
        go(activity, "cute cats");
        assertEquals("https://google.com/search?q=cute%20cats", loadedUrl(activity));
        // Opening a page must hide the search bar, toolbar, cancel button, search card and
        // options.
        assertTrue(activity.searchShown);
        for (View view : new View[]{activity.searchBar, activity.toolbar, activity.searchCancel,
                activity.searchCard, activity.optionsLayout}) {
            assertEquals(View.GONE, view.getVisibility());
        }
    }

    @Test
    public void trendingAndViewLinksOpenTheirPages() {
        MainActivity activity = start();
        activity.likeeLayout.performClick();
        idle();
        assertEquals("https://likee.com/trending", loadedUrl(activity));

        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/video")));
        MainActivity linked = controller.get();
        assertEquals("https://example.com/video", loadedUrl(linked));
        go(linked, "example.org");
        // Cycling the activity through stop and start must leave the newest window on the last
        // page typed, not the launch link.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals("http://example.org", loadedUrl(linked));
    }

    @Test
    public void homeButtonClosesEveryWindow() {
        MainActivity activity = start();
        go(activity, "example.com");
        go(activity, "example.org");
        // Each go adds a window rather than reusing the open one, so two searches give two
        // windows.
        assertEquals(2, activity.browserFragment.windows.size());
        activity.findViewById(R.id.btn_home).performClick();
        idle();
        assertTrue(activity.browserFragment.windows.isEmpty());
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof BrowserWindow);
        }
    }

    @Test
    public void backFromSettingsGoesHome() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_settings).performClick();
        idle();
        activity.onBackPressed();
        idle();
        assertNull(screen(activity));
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertFalse(activity.settingsShown);
    }

    @Test
    public void backWhileBrowsingGoesHomeAndAsksForARating() {
        MainActivity activity = start();
        go(activity, "example.com");
        activity.onBackPressed();
        idle();
        // No fragment is left in main_content, and the search bar comes back empty and visible.
        assertNull(screen(activity));
        assertTrue(activity.browserFragment.windows.isEmpty());
        assertEquals("", activity.searchBar.getText().toString());
        assertEquals(View.VISIBLE, activity.searchBar.getVisibility());
        assertEquals(View.VISIBLE, activity.searchCard.getVisibility());

        // Button 0, Rate, must open the store listing for this package.
        ratePromptButton(0).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getData().toString());

        go(activity, "example.com");
        activity.onBackPressed();
        // The dialog is captured before the click so the test can check that Remind me later
        // dismissed it.
        Dialog later = ShadowDialog.getLatestDialog();
        ratePromptButton(1).performClick();
        assertFalse(later.isShowing());

        go(activity, "example.com");
        activity.onBackPressed();
        ratePromptButton(2).performClick();
        // After No, thanks, one more back from a page must show no new dialog, so the count of
        // shown dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        go(activity, "example.com");
        activity.onBackPressed();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Rate, Remind me later, No, thanks: the rate prompt's buttons in order. */
    static View ratePromptButton(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The first child of the dialog's layout comes before the buttons, hence index + 1.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index + 1);
    }

    @Test
    public void backOnHomeAsksToExit() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the exit dialog must finish the activity.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
