/* Stand-in for the ad service's obfuscated client factory (ad services are not rebuilt here). */
package c.b.b.a.e.a;

import android.content.Context;

public class Gd {

    public static class a {
        public static final Gd c_4 = new Gd();
    }

    /** A builder for a native ad loader with this ad unit id. */
    public Nd a(Context context, String adUnitId, Sa adapter) {
        return new Nd();
    }
}
