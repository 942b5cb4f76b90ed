/*
 * Builds a white, scrollable downloads screen in code. It shows a title, then one row per file in
 * the download folder sorted by path, or a single placeholder line when there is nothing to list.
 */
package com.miletec.powerfuldownlaoderforlikee.downloads.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miletec.powerfuldownlaoderforlikee.download_feature.DownloadManager;

import java.io.File;
import java.util.Arrays;

/** Lists the files in the downloads folder by name. */
public class DownloadsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(32, 32, 32, 32);
        TextView title = new TextView(getContext());
        title.setText("Downloads");
        title.setTextSize(22);
        list.addView(title);

        // listFiles returns null when the folder is missing or is not a directory; that case is
        // treated the same as an empty folder.
        File[] files = DownloadManager.folder(getContext()).listFiles();
        if (files == null || files.length == 0) {
            TextView none = new TextView(getContext());
            none.setText("No downloads yet");
            list.addView(none);
        } else {
            // File compares by path, and every file here shares one parent, so the rows come out
            // in name order.
            Arrays.sort(files);
            for (File file : files) {
                TextView row = new TextView(getContext());
                row.setText(file.getName());
                row.setPadding(0, 16, 0, 16);
                list.addView(row);
            }
        }

        ScrollView screen = new ScrollView(getContext());
        screen.setBackgroundColor(Color.WHITE);
        // Making the screen clickable lets taps stop here rather than reach views beneath it.
        screen.setClickable(true);
        screen.addView(list);
        return screen;
    }
}
