/* Stand-in for the obfuscated androidx.appcompat.R.attr. */
package b.b;

public final class a_2 {
    public static final int buttonStyle = androidx.appcompat.R.attr.buttonStyle;
}
