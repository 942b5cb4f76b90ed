/* Stand-in for the ad service's obfuscated mediation adapter (ad services are not rebuilt here). */
package c.b.b.a.e.a;

public class Sa {
}
