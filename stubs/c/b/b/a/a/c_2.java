/* Stand-in for the ad service's obfuscated native ad loader (ad services are not rebuilt here, and
 * nothing is fetched): a load answers later on the main looper with one plain stand-in ad. */
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.e.a.Nd;
import c.b.b.a.e.a.ma;

public class c_2 {
    private final Nd loader;

    public c_2(Context context, Nd loader) {
        this.loader = loader;
    }

    /** Loads one native ad for the request. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ma ad = new ma();
                ad.headline = "Stand-in ad";
                ad.body = "A placeholder in place of an ad service.";
                ad.callToAction = "Open";
                loader.deliver(ad);
            }
        });
    }
}
