/* Stand-in for the obfuscated fragment controller: hands on to the real FragmentActivity. */
package b.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class j {
    private final FragmentActivity activity;

    public j(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Notes that the fragment state is no longer saved. */
    public void a() {
        activity.onStateNotSaved();
    }

    /** The fragment a request slot names, or null if none is added under it. */
    public Fragment a(String who) {
        return activity.getSupportFragmentManager().findFragmentByTag(who);
    }
}
