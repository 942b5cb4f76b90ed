/* Stand-in for the ad service's obfuscated checks and logging (ad services are not rebuilt here). */
package c.b.b.a.b.b;

import android.util.Log;

public class b_2 {
    private static final String TAG = "Ads";

    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void a(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
