/* Stand-in for the ad service's obfuscated wrapper of an ad listener. */
package c.b.b.a.e.a;

import com.google.android.gms.ads.AdListener;

public class hd {
    final AdListener listener;

    public hd(AdListener listener) {
        this.listener = listener;
    }
}
