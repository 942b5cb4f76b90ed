/* Stand-in for the ad service's obfuscated native ad class (ad services are not rebuilt here). */
package c.b.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.b.b.a.a.b.j;

public class ma extends j {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    /** The icon, or null. */
    public Icon c_4;

    public String b() { return advertiser; }
    public String c() { return body; }
    public String d() { return callToAction; }
    public String e() { return headline; }
    public String f() { return price; }
    public Double g() { return starRating; }
    public String h() { return store; }

    public static class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            b = drawable;
        }
    }
}
