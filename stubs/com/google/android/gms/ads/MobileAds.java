/* Stand-in for the ad service's SDK entry point (ad services are not rebuilt here): nothing to set
 * up. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initialises the SDK with the app id. */
    public static void initialize(Context context, String applicationCode) {
    }
}
