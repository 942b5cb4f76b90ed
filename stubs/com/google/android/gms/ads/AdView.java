/* Stand-in for the ad service's banner view (ad services are not rebuilt here, and nothing is
 * fetched): a load answers later on the main looper with a plain box that says "Ad". */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner for the request. */
    public void loadAd(AdRequest request) {
        // Never reports a failure, unlike the real banner; the listener only hears onAdLoaded.
        post(new Runnable() {
            @Override
            public void run() {
                TextView box = new TextView(getContext());
                box.setText("Ad");
                box.setGravity(Gravity.CENTER);
                box.setBackgroundColor(Color.LTGRAY);
                box.setTextColor(Color.BLACK);
                box.setPadding(0, 24, 0, 24);
                removeAllViews();
                addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
