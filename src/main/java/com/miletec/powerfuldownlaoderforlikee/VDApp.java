/*
 * Application subclass that publishes itself in the static instance during onCreate, builds an
 * Intent aimed at DownloadManager, and holds one MainActivity.Listener that registerListener
 * replaces.
 */
package com.miletec.powerfuldownlaoderforlikee;

import android.app.Application;
import android.content.Intent;

import com.miletec.powerfuldownlaoderforlikee.download_feature.DownloadManager;

public class VDApp extends Application {


    /**
     * Null until onCreate runs; MainActivity.registerListener reaches the listener slot through
     * it.
     */
    public static VDApp instance;

    public Intent downloadIntent;

    public Intent getDownloadIntent() {
        return downloadIntent;
    }

    public MainActivity.Listener listener;

    /**
     * Keeps the listener; null clears it.
     */
    public void registerListener(MainActivity.Listener listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
    }
}
