/*
 * Swaps the activity's held native ad for the one just loaded, destroying the old one first. It
 * then inflates a fresh ad view, fills it, and puts it into the visible placeholder.
 */
package com.miletec.powerfuldownlaoderforlikee;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Keeps the native ad that loaded, in place of the one held before, and shows it on the home view. */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The old ad is destroyed before its reference is overwritten, because afterwards nothing
        // here could reach it.
        UnifiedNativeAd previous = MainActivity.getNativeAd(activity);
        if (previous != null) {
            previous.destroy();
        }
        MainActivity.setNativeAd(activity, nativeAd);
        FrameLayout slot = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, slot, false);
        MainActivity.populateNativeAd(activity, nativeAd, adView);
        // Clearing the slot first keeps exactly one ad view in it, however many loads arrive.
        slot.removeAllViews();
        slot.addView(adView);
        slot.setVisibility(View.VISIBLE);
    }
}
