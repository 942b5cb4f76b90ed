/*
 * Checks the browsing history on the home screen. A page is recorded when the web view client
 * reports it finished, and it is listed newest first both in the on-screen list and in
 * HistoryDatabase; each row can reopen or delete its page. The startWithPages helper drives that
 * path: it loads each URL through the browser fragment, then raises onPageFinished by hand on
 * Robolectric's shadow web view. Tests then compare the visible rows, the activity's historyItems
 * and a fresh HistoryDatabase read, so list, view and storage must agree.
 */
package com.miletec.powerfuldownlaoderforlikee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.miletec.powerfuldownlaoderforlikee.history.HistoryDatabase;
import com.miletec.powerfuldownlaoderforlikee.history.VisitedPage;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Pages that finish loading go into the history; its rows open or delete a page. */
public class HistoryTest extends AppCase {

    /**
     * Loads the URLs in the given order, so the last one becomes the newest entry; with no URLs it
     * only starts the activity and idles once.
     */
    static MainActivity startWithPages(String... urls) {
        MainActivity activity = start();
        for (String url : urls) {
            activity.getBrowserFragment().loadUrl(url);
            idle();
            WebView page = page(activity);
            // Raising the finished callback with the same URL is what stores the visit here, since
            // the test web view reports nothing by itself.
            shadowOf(page).getWebViewClient().onPageFinished(page, url);
        }
        // Runs any work posted by the last callback before the caller inspects the views.
        idle();
        return activity;
    }

    @Test
    public void finishedPagesAreStoredAndShown() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoHistory).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llShowHistory).getVisibility());

        activity = startWithPages("https://example.com/", "https://example.org/");
        assertEquals(View.GONE, activity.findViewById(R.id.llNoHistory).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llShowHistory).getVisibility());
        assertEquals(2, activity.historyList.getChildCount());
        // Row 0 must be example.org because it finished second; the stored list below uses the
        // same newest-first order.
        TextView newest = activity.historyList.getChildAt(0).findViewById(R.id.row_history_subtitle);
        assertEquals("https://example.org/", newest.getText().toString());

        List<VisitedPage> stored = new HistoryDatabase(activity).getVisitedPages();
        assertEquals(2, stored.size());
        assertEquals("https://example.org/", stored.get(0).url);
        assertEquals("https://example.com/", stored.get(1).url);
    }

    @Test
    public void tappingARowOpensItsPage() {
        MainActivity activity = startWithPages("https://example.com/", "https://example.org/");
        activity.resetToHome();
        idle();
        // Row 1 is the older page, example.com, so opening it shows a row maps to its own URL and
        // not to the first one.
        activity.historyList.getChildAt(1).performClick();
        idle();
        assertEquals("https://example.com/", loadedUrl(activity));
        // Opening from history must switch to the browsing state: search shown, toolbar and search
        // card hidden.
        assertTrue(activity.searchShown);
        assertEquals(View.GONE, activity.toolbar.getVisibility());
        assertEquals(View.GONE, activity.searchCard.getVisibility());
    }

    @Test
    public void rowMenuDeletesThatOnePage() {
        MainActivity activity = startWithPages("https://one.example/", "https://two.example/", "https://three.example/");
        // Deleting the middle row, two.example, checks that the rows on both sides keep their
        // order.
        activity.historyList.getChildAt(1).findViewById(R.id.row_history_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Delete", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));

        // historyItems shrinks at once, but the list's child count is only checked after idle lets
        // it lay out again.
        assertEquals(2, activity.historyItems.size());
        idle();
        assertEquals(2, activity.historyList.getChildCount());
        List<VisitedPage> stored = new HistoryDatabase(activity).getVisitedPages();
        assertEquals(2, stored.size());
        assertEquals("https://three.example/", stored.get(0).url);
        assertEquals("https://one.example/", stored.get(1).url);
    }

    @Test
    public void deleteHistoryButtonEmptiesEverything() {
        MainActivity activity = startWithPages("https://example.com/");
        activity.findViewById(R.id.btn_delete_history).performClick();
        assertTrue(activity.historyItems.isEmpty());
        // The adapter count is checked without idle, so clearing must update the adapter at once.
        assertEquals(0, activity.historyList.getAdapter().getItemCount());
        assertTrue(new HistoryDatabase(activity).getVisitedPages().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoHistory).getVisibility());
    }
}
