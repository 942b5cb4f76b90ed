package com.miletec.powerfuldownlaoderforlikee.browsing;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import b.k.a.C;
import b.k.a.h;

import com.miletec.powerfuldownlaoderforlikee.MainActivity;
import com.miletec.powerfuldownlaoderforlikee.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment without a view, found by its "BM" tag, that opens each page in a BrowserWindow over
 * the home view and keeps the open windows, newest last.
 */
public class BrowserManager extends h {

    public List<BrowserWindow> windows = new ArrayList<>();

    /** Runs on each start of the activity: shows the newest window again. */
    public LifecycleHandler lifecycleHandler = new LifecycleHandler() {
        @Override
        public void a(FragmentActivity activity) {
            ((MainActivity) activity).showLastWindow();
        }
    };

    public interface LifecycleHandler {
        void a(FragmentActivity activity);
    }

    /**
     * Adds a window for the page to main_content and to the back stack, so going home pops it
     * with the other screens.
     */
    public void loadUrl(String url) {
        BrowserWindow window = new BrowserWindow();
        Bundle arguments = new Bundle();
        arguments.putString(BrowserWindow.URL, url);
        window.setArguments(arguments);
        C transaction = s_2.a();
        transaction.a(R.id.main_content, window, null, 1);
        transaction.a("Browser");
        transaction.a();
        windows.add(window);
    }

    public MainActivity getMainActivity() {
        return (MainActivity) g();
    }
}
