/*
 * Robolectric tests of the home view's ads. The first checks that after start the banner and the
 * native ad slot are both visible and the shown headline matches the held ad. It then calls each
 * failure callback by hand and expects that view to be hidden. The second fills one ad view first
 * from an ad with every asset, then from an ad with only a headline.
 */
package com.miletec.powerfuldownlaoderforlikee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;

/** The banner and the native ad on the home view. */
public class AdsTest extends AppCase {

    @Test
    public void bannerAndNativeAdShowAfterStart() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_adplaceholder).getVisibility());
        TextView headline = activity.findViewById(R.id.ad_headline);
        assertEquals(MainActivity.getNativeAd(activity).getHeadline(), headline.getText().toString());

        // These listeners never read the error code, so any value gives the same result.
        new BannerAdListener(activity).onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.adView.getVisibility());
        new NativeAdListener(activity).onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void populateShowsEachAssetTheAdHasAndHidesTheOthers() {
        MainActivity activity = start();
        UnifiedNativeAd full = new UnifiedNativeAd();
        full.headline = "Headline";
        full.body = "Body";
        full.callToAction = "Install";
        full.price = "Free";
        full.store = "Store";
        full.advertiser = "Advertiser";
        full.starRating = 4.5;
        full.icon = new NativeAd.Image(new ColorDrawable(0xFF00FF00));
        // The view is inflated without a parent, so it is filled apart from the placeholder on
        // screen.
        UnifiedNativeAdView view = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(full, view);
        for (int id : new int[]{R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price,
                R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.VISIBLE, view.findViewById(id).getVisibility());
        }
        assertEquals("Install", ((TextView) view.getCallToActionView()).getText().toString());
        assertEquals("Store", ((TextView) view.getStoreView()).getText().toString());
        assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0.01);
        assertSame(full.icon.getDrawable(), ((ImageView) view.getIconView()).getDrawable());

        // The same view is filled again, so this also checks that assets shown before are hidden
        // once the ad lacks them.
        UnifiedNativeAd bare = new UnifiedNativeAd();
        bare.headline = "Only a headline";
        activity.populateNativeAdView(bare, view);
        assertEquals("Only a headline", ((TextView) view.getHeadlineView()).getText().toString());
        // A missing icon becomes GONE, while the other missing assets become INVISIBLE and keep
        // their space in the layout.
        assertEquals(View.GONE, view.getIconView().getVisibility());
        for (int id : new int[]{R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store,
                R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, view.findViewById(id).getVisibility());
        }
    }
}
