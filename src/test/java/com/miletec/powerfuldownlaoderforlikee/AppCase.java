/*
 * Shared Robolectric helpers. launch builds MainActivity with an intent, runs setup, and drains
 * the main looper so posted work finishes. The other helpers reach the newest BrowserWindow, its
 * WebView, the URL that WebView last loaded, and whichever fragment main_content holds.
 */
package com.miletec.powerfuldownlaoderforlikee;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.miletec.powerfuldownlaoderforlikee.browsing.BrowserWindow;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Starts MainActivity as the launcher does and reads the browser's newest window. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs work still queued on the main looper, such as committed fragment transactions,
        // before a test reads any state.
        idle();
        return controller;
    }

    static MainActivity start(Intent intent) {
        return launch(intent).get();
    }

    static MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BrowserWindow newestWindow(MainActivity activity) {
        List<BrowserWindow> windows = activity.browserFragment.windows;
        // With no window open this asks for index -1 and throws.
        return windows.get(windows.size() - 1);
    }

    static WebView page(MainActivity activity) {
        // Child 0 is the WebView, which BrowserWindow adds before its button.
        return (WebView) ((ViewGroup) newestWindow(activity).getView()).getChildAt(0);
    }

    static String loadedUrl(MainActivity activity) {
        return shadowOf(page(activity)).getLastLoadedUrl();
    }

    /** The fragment main_content shows now. */
    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }
}
