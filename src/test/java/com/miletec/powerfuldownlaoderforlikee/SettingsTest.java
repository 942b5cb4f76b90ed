/*
 * Checks that settings opens from each of its three entry points and that back returns home. Also
 * checks that the switch on the settings screen decides whether a rate dialog appears after
 * browsing. openSettings takes the switch as the second child of the fragment's root view, so
 * reordering that layout breaks these tests.
 */
package com.miletec.powerfuldownlaoderforlikee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen and its rate prompt switch. */
public class SettingsTest extends AppCase {

    static Switch openSettings(MainActivity activity, int from) {
        activity.findViewById(from).performClick();
        idle();
        SettingsFragment settings = (SettingsFragment) screen(activity);
        return (Switch) ((ViewGroup) settings.getView()).getChildAt(1);
    }

    static int ratePromptsAfterBrowsing(MainActivity activity) {
        int before = ShadowDialog.getShownDialogs().size();
        BrowserTest.go(activity, "example.com");
        activity.onBackPressed();
        idle();
        // Only the difference is returned, since the shown-dialog list also holds dialogs from
        // earlier in the test.
        return ShadowDialog.getShownDialogs().size() - before;
    }

    @Test
    public void settingsOpenFromEachPlaceAndBackGoesHome() {
        MainActivity activity = start();
        for (int from : new int[]{R.id.li_settings, R.id.btn_settings, R.id.navigation_notifications}) {
            openSettings(activity, from);
            activity.onBackPressed();
            idle();
            assertEquals(null, screen(activity));
            assertFalse(activity.settingsShown);
        }
    }

    @Test
    public void rateSwitchTurnsThePromptOffAndOn() {
        MainActivity activity = start();
        Switch askToRate = openSettings(activity, R.id.li_settings);
        assertTrue(askToRate.isChecked());
        askToRate.setChecked(false);
        activity.onBackPressed();
        idle();
        assertEquals(0, ratePromptsAfterBrowsing(activity));

        askToRate = openSettings(activity, R.id.btn_settings);
        // The second opening reads false, so the choice survives leaving and reopening the screen.
        assertFalse(askToRate.isChecked());
        askToRate.setChecked(true);
        activity.onBackPressed();
        idle();
        // Switching back on gives exactly one prompt for the same browse-and-back cycle.
        assertEquals(1, ratePromptsAfterBrowsing(activity));
    }
}
