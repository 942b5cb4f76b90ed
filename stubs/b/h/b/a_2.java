/* Stand-in for the obfuscated ContextCompat: hands on to the real one. */
package b.h.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
