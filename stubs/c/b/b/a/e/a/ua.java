/* Stand-in for the ad service's obfuscated wrapper of a native-ad-loaded listener. */
package c.b.b.a.e.a;

import c.b.b.a.a.b.j;

public class ua {
    final j.a listener;

    public ua(j.a listener) {
        this.listener = listener;
    }
}
