/* Stand-in for the ad service's obfuscated native ad (ad services are not rebuilt here): its
 * assets, each null when the ad lacks it. */
package c.b.b.a.a.b;

public abstract class j {
    /** Destroys the ad; this stand-in holds nothing to release. */
    public void a() {
    }

    public abstract String b(); // advertiser

    public abstract String c(); // body

    public abstract String d(); // call to action

    public abstract String e(); // headline

    public abstract String f(); // price

    public abstract Double g(); // star rating

    public abstract String h(); // store

    /** Told of each native ad that loads. */
    public interface a {
        void a(j nativeAd);
    }
}
