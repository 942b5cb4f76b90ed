/*
 * Hides the native ad placeholder when a load fails; a later successful load makes it visible
 * again in NativeAdLoadedListener.
 */
package com.miletec.powerfuldownlaoderforlikee;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** Hides the native ad's slot when no ad comes. */
public class NativeAdListener extends AdListener {
    private final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
    }
}
