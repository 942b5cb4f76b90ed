/*
 * End-to-end Robolectric tests of video downloads against a real local HTTP server. tapDownload
 * opens a page, fakes the WebView loading an .mp4, taps the revealed button and answers the
 * permission request, then returns the started service intent or null. runService starts
 * DownloadManager with that intent and waits for its worker thread to stop the service. The tests
 * cover a granted download that is saved and listed, a denial that starts nothing, and a 404 that
 * leaves no file and an empty list.
 */
package com.miletec.powerfuldownlaoderforlikee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.miletec.powerfuldownlaoderforlikee.download_feature.DownloadManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** A video seen while browsing is downloaded by the service and listed on the downloads screen. */
public class DownloadTest extends AppCase {

    static final byte[] VIDEO = "not really a video".getBytes();
    HttpServer server;
    String base;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/clip.mp4");
            // A length of -1 sends headers with no body, which is all the 404 needs.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? VIDEO.length : -1);
            if (found) {
                exchange.getResponseBody().write(VIDEO);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Browses to a page that loads the video, taps Download and answers the permission request. */
    static Intent tapDownload(MainActivity activity, String video, int answer) {
        // Any address opens a window; the video reaches the page only through the direct
        // onLoadResource call below.
        activity.getBrowserFragment().loadUrl(video.replace(".mp4", ".html"));
        idle();
        WebView page = page(activity);
        View button = ((ViewGroup) newestWindow(activity).getView()).getChildAt(1);
        assertEquals(View.GONE, button.getVisibility());
        shadowOf(page).getWebViewClient().onLoadResource(page, video);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Nothing may start before the permission is answered, because the test has not granted
        // storage permission.
        assertNull(shadowOf(activity.getApplication()).peekNextStartedService());
        // The answer goes through the activity, as the system's would, so the window sees it only
        // if the activity passes it on.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        return shadowOf(activity.getApplication()).getNextStartedService();
    }

    static void runService(Intent intent) throws InterruptedException {
        Service service = Robolectric.buildService(DownloadManager.class, intent).create().startCommand(0, 1).get();
        // The download runs on its own thread, so this polls up to 100 times at 100 ms, about 10
        // s, waiting for stopSelf.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void grantedDownloadIsSavedAndListed() throws Exception {
        MainActivity activity = start();
        Intent intent = tapDownload(activity, base + "/clip.mp4", PackageManager.PERMISSION_GRANTED);
        assertEquals(DownloadManager.class.getName(), intent.getComponent().getClassName());
        runService(intent);
        File saved = new File(DownloadManager.folder(activity), "clip.mp4");
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));

        activity.downloadsLayout.performClick();
        idle();
        // The screen is a ScrollView whose child 0 is the list; in that list, child 1 is the first
        // row after the title.
        ViewGroup list = (ViewGroup) ((ViewGroup) screen(activity).getView()).getChildAt(0);
        assertEquals("clip.mp4", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void deniedPermissionStartsNothing() {
        MainActivity activity = start();
        assertNull(tapDownload(activity, base + "/clip.mp4", PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void missingVideoLeavesNoFile() throws Exception {
        MainActivity activity = start();
        runService(tapDownload(activity, base + "/gone.mp4", PackageManager.PERMISSION_GRANTED));
        // A 404 still lets the service stop itself, but no file is written.
        assertFalse(new File(DownloadManager.folder(activity), "gone.mp4").exists());

        activity.showDownloads();
        idle();
        ViewGroup list = (ViewGroup) ((ViewGroup) screen(activity).getView()).getChildAt(0);
        assertEquals("No downloads yet", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
