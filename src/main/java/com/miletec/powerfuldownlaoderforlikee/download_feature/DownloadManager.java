/*
 * A started service that saves one HTTP resource per start request. onStartCommand reads the link
 * and file name from the intent, fetches on a new thread, and then stops itself for that start id.
 * fetch streams the body into the app-specific external downloads folder, writes nothing on a
 * non-200 answer, and logs I/O failures.
 */
package com.miletec.powerfuldownlaoderforlikee.download_feature;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads the link it is started with over HTTP into the app's downloads folder, off the main thread. */
public class DownloadManager extends Service {

    public static final String LINK = "link";
    public static final String NAME = "name";

    /**
     * This app-specific external folder is shared with the downloads screen; getExternalFilesDir
     * returns null when external storage is unavailable.
     */
    public static File folder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String link = intent.getStringExtra(LINK);
        final File file = new File(folder(this), intent.getStringExtra(NAME));
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(link, file);
                // stopSelf(startId) stops the service only if no later start has arrived, so
                // concurrent downloads each get to finish.
                stopSelf(startId);
            }
        }).start();
        // Not sticky: if the process is killed mid-download, the service is not recreated to
        // retry.
        return START_NOT_STICKY;
    }

    /** Saves the link's body in the file; an answer other than 200 saves nothing. */
    static void fetch(String link, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.w("DownloadManager", link + " answered " + connection.getResponseCode());
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, so looping while n > 0 copies the
                    // body in chunks of up to 8192 bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e("DownloadManager", "Download failed: " + link, e);
        }
    }
}
