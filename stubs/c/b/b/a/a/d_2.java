/* Stand-in for the ad service's obfuscated ad request (ad services are not rebuilt here). */
package c.b.b.a.a;

public class d_2 {

    /** Builds a request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
