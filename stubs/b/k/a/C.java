/* Stand-in for the obfuscated FragmentTransaction: hands on to the real androidx one. */
package b.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class C {
    private final FragmentTransaction transaction;

    C(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Commits; the transaction runs later on the main looper. */
    public int a() {
        return transaction.commit();
    }

    /** Adds the fragment under a tag (operation 1 is add). */
    public C a(int containerViewId, Fragment fragment, String tag, int operation) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public C a(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public C a(String backStackName) {
        transaction.addToBackStack(backStackName);
        return this;
    }

    public C a(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }
}
