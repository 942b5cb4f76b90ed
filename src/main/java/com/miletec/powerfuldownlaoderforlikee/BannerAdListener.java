package com.miletec.powerfuldownlaoderforlikee;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** Shows the banner once it loads and hides it when it fails. */
public class BannerAdListener extends AdListener {
    private final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so a banner that failed takes no room in the layout. The
        // error code is not read.
        activity.adView.setVisibility(View.GONE);
    }
}
