/*
 * Checks how screens stack over the home view. openSettings and showDownloads each push a back
 * stack entry, and resetToHome pops them all and shows the toolbar, search card and options again.
 * Bottom navigation swaps one screen for another and its Home item clears the search text.
 * Permission results are passed on to the delegate set with setDelegate.
 */
package com.miletec.powerfuldownlaoderforlikee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.miletec.powerfuldownlaoderforlikee.downloads.ui.DownloadsFragment;

import org.junit.Test;

/** Screens over the home view, the back stack, bottom navigation, permission results. */
public class ScreensTest extends AppCase {

    @Test
    public void resetToHomePopsEveryScreenOpenedOverHome() {
        MainActivity activity = start();
        activity.openSettings();
        activity.showDownloads();
        idle();
        // Settings first, then downloads on top, which the instanceof check confirms.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(screen(activity) instanceof DownloadsFragment);
        assertEquals(View.GONE, activity.toolbar.getVisibility());

        activity.resetToHome();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(null, screen(activity));
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertEquals(View.VISIBLE, activity.searchCard.getVisibility());
        assertEquals(View.VISIBLE, activity.optionsLayout.getVisibility());
    }

    @Test
    public void bottomNavigationOpensScreensAndHomeClosesThem() {
        MainActivity activity = start();
        activity.bottomNavigationView.findViewById(R.id.navigation_dashboard).performClick();
        idle();
        assertTrue(screen(activity) instanceof DownloadsFragment);

        activity.bottomNavigationView.findViewById(R.id.navigation_notifications).performClick();
        idle();
        assertTrue(screen(activity) instanceof SettingsFragment);
        // Going from downloads to settings leaves one entry, not two, so the bottom bar replaces
        // the screen instead of stacking it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Text typed before tapping Home must be cleared by it, as the empty-string check expects.
        activity.searchBar.setText("cats");
        activity.bottomNavigationView.findViewById(R.id.navigation_home).performClick();
        idle();
        assertEquals("", activity.searchBar.getText().toString());
        assertEquals(null, screen(activity));
    }

    @Test
    public void permissionResultReachesTheDelegate() {
        MainActivity activity = start();
        // A one-element array lets the lambda record the code, since captured locals must be
        // effectively final.
        final int[] received = new int[1];
        activity.setDelegate((requestCode, permissions, grantResults) -> received[0] = requestCode);
        // Empty arrays are enough here because only the request code is compared.
        activity.onRequestPermissionsResult(7, new String[0], new int[0]);
        assertEquals(7, received[0]);
    }
}
