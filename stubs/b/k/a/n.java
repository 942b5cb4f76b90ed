/* Stand-in for the obfuscated FragmentManager: beginTransaction and findFragmentByTag. */
package b.k.a;

import androidx.fragment.app.Fragment;

public abstract class n {

    /** Begins a transaction. */
    public abstract C a();

    /** The fragment added under this tag, or null. */
    public abstract Fragment a(String tag);
}
