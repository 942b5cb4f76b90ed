/*
 * One browser page as a fragment: a frame holding a JavaScript-enabled WebView and, over it, a
 * hidden Download button, with the WebView loading the URL from the arguments. The WebViewClient
 * records each finished page in the history and reveals the button once a loaded resource ends in
 * .mp4, remembering that address. Tapping Download starts the download service at once when
 * storage permission is held. Otherwise it registers this window with the activity and asks for
 * permission, and onRequestPermissionsResult starts it after a grant.
 */
package com.miletec.powerfuldownlaoderforlikee.browsing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.miletec.powerfuldownlaoderforlikee.MainActivity;
import com.miletec.powerfuldownlaoderforlikee.VDApp;
import com.miletec.powerfuldownlaoderforlikee.download_feature.DownloadManager;
import com.miletec.powerfuldownlaoderforlikee.utils.CustomButton;

/**
 * One page in a WebView. Each page that finishes loading goes into the history; a video the page
 * loads (an address ending in .mp4) can be downloaded with the button that then shows.
 */
public class BrowserWindow extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String URL = "url";
    /**
     * Request code that onRequestPermissionsResult checks to recognise this storage request.
     */
    static final int STORAGE_REQUEST = 1;

    /**
     * The last .mp4 address the page loaded. It stays null until one is seen, and until then the
     * button stays hidden.
     */
    private String videoUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getContext());
        layout.setBackgroundColor(Color.WHITE);
        final CustomButton downloadButton = new CustomButton(getContext());
        downloadButton.setText("Download");
        downloadButton.setVisibility(View.GONE);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity activity = (MainActivity) getActivity();
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    download();
                } else {
                    // The window is registered before asking, because the request is made on the
                    // activity and this window's onRequestPermissionsResult is what downloads
                    // after a grant.
                    activity.setDelegate(BrowserWindow.this);
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
                }
            }
        });

        WebView page = new WebView(getContext());
        page.getSettings().setJavaScriptEnabled(true);
        page.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                MainActivity activity = (MainActivity) view.getContext();
                // Each finished load adds a new row, so reloading or revisiting a page adds
                // another entry.
                MainActivity.getHistoryDb(activity).addPage(view.getTitle(), url);
                activity.reloadHistory();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Each matching resource overwrites videoUrl, so the button downloads the most
                // recent one.
                if (url.endsWith(".mp4")) {
                    videoUrl = url;
                    downloadButton.setVisibility(View.VISIBLE);
                }
            }
        });
        page.loadUrl(getArguments().getString(URL));

        // The WebView is added first and the button second, so the button draws on top; the tests
        // read them as children 0 and 1.
        layout.addView(page);
        layout.addView(downloadButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return layout;
    }

    /** A window that is removed, or popped with the back stack, is no longer open. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).getBrowserFragment().windows.remove(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as from a cancelled request, or a denial starts nothing.
        if (requestCode == STORAGE_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            download();
        }
    }

    /** Starts the download service on the video, saved under the last part of its address. */
    void download() {
        Intent intent = new Intent(VDApp.instance.getDownloadIntent());
        intent.putExtra(DownloadManager.LINK, videoUrl);
        // getLastPathSegment drops the query, so .../clip.mp4?x=1 is saved as clip.mp4.
        intent.putExtra(DownloadManager.NAME, Uri.parse(videoUrl).getLastPathSegment());
        getActivity().startService(intent);
    }
}
