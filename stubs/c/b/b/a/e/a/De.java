/* Stand-in for the ad service's obfuscated SDK entry point (ad services are not rebuilt here). */
package c.b.b.a.e.a;

import android.content.Context;

public class De {
    private static final De instance = new De();
    String appId;

    public static De a() {
        return instance;
    }

    /** Initialises the SDK with the app id. */
    public void a(Context context, String appId, Object settings, Object listener) {
        this.appId = appId;
    }
}
