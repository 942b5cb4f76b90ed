/* Stand-in for the ad service's native ad loader (ad services are not rebuilt here, and nothing is
 * fetched): a load answers later on the main looper with one plain stand-in ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Loads one native ad for the request and tells the listeners. */
    public void loadAd(AdRequest request) {
        // Never calls onAdFailedToLoad, unlike the real loader, which reports failed loads.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UnifiedNativeAd ad = new UnifiedNativeAd();
                ad.headline = "Stand-in ad";
                ad.body = "A placeholder in place of an ad service.";
                ad.callToAction = "Open";
                if (builder.loadedListener != null) {
                    builder.loadedListener.onUnifiedNativeAdLoaded(ad);
                }
                if (builder.adListener != null) {
                    builder.adListener.onAdLoaded();
                }
            }
        });
    }

    public static class Builder {
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
