/* Stand-in for the ad service's native ad (ad services are not rebuilt here): its assets, each
 * null when the ad lacks it. */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    /**
     * These are settable public fields, unlike the real abstract class, which has getters only.
     */
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public NativeAd.Image icon;

    public String getAdvertiser() { return advertiser; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getHeadline() { return headline; }
    public String getPrice() { return price; }
    public Double getStarRating() { return starRating; }
    public String getStore() { return store; }
    public NativeAd.Image getIcon() { return icon; }

    /** Destroys the ad; this stand-in holds nothing to release. */
    public void destroy() {
    }

    /** Told of each native ad that loads. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
