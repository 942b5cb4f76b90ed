package com.miletec.powerfuldownlaoderforlikee.browsing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.miletec.powerfuldownlaoderforlikee.MainActivity;
import com.miletec.powerfuldownlaoderforlikee.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment without a view, found by its "BM" tag, that opens each page in a BrowserWindow over
 * the home view and keeps the open windows, newest last.
 */
public class BrowserManager extends Fragment {

    /**
     * This is public so each BrowserWindow can remove itself on destroy. Order is the order
     * loadUrl added windows.
     */
    public List<BrowserWindow> windows = new ArrayList<>();

    /** Runs on each start of the activity: shows the newest window again. */
    public LifecycleHandler lifecycleHandler = new LifecycleHandler() {
        @Override
        public void onStart(FragmentActivity activity) {
            ((MainActivity) activity).showLastWindow();
        }
    };

    public interface LifecycleHandler {
        void onStart(FragmentActivity activity);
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
        // This is the manager this fragment is attached to, so loadUrl needs the fragment attached
        // first.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.main_content, window);
        // There is one back stack entry per window, each named Browser.
        transaction.addToBackStack("Browser");
        transaction.commit();
        // The window is listed at once, but commit runs later, so the newest entry may not have a
        // view yet.
        windows.add(window);
    }

    /**
     * The cast needs the host to be MainActivity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }
}
