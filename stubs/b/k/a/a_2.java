/* Stand-in for the obfuscated BackStackRecord: one entry of the back stack. */
package b.k.a;

public class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
