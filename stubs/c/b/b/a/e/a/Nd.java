/* Stand-in for the ad service's obfuscated native ad loader builder (ad services are not rebuilt
 * here): keeps the listeners that the loader tells. */
package c.b.b.a.e.a;

import android.os.RemoteException;

import c.b.b.a.a.b.j;

public class Nd {
    private ua loaded;
    private hd listener;

    public void a(ua loaded) throws RemoteException {
        this.loaded = loaded;
    }

    public void b(hd listener) throws RemoteException {
        this.listener = listener;
    }

    /** Builds the loader. */
    public Nd q() throws RemoteException {
        return this;
    }

    /** Hands a loaded ad to the listeners. */
    public void deliver(j ad) {
        if (loaded != null) {
            loaded.listener.a(ad);
        }
        if (listener != null) {
            listener.listener.onAdLoaded();
        }
    }
}
