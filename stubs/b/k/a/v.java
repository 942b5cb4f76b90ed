/* Stand-in for the obfuscated FragmentManagerImpl: wraps the real androidx FragmentManager. Its
 * back stack k follows the real one, so it grows and shrinks only when queued transactions run. */
package b.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class v extends n {
    final FragmentManager manager;

    /** One entry per transaction added to the back stack. */
    public ArrayList<a_2> k = new ArrayList<>();

    public v(FragmentManager manager) {
        this.manager = manager;
        manager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                k.clear();
                for (int i = 0; i < v.this.manager.getBackStackEntryCount(); i++) {
                    k.add(new a_2(v.this.manager.getBackStackEntryAt(i).getName()));
                }
            }
        });
    }

    @Override
    public C a() {
        return new C(manager.beginTransaction());
    }

    @Override
    public Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** Queues the action; it runs later on the main looper. */
    public void a(f action, boolean allowStateLoss) {
        if (action.id >= 0) {
            manager.popBackStack(action.id, action.flags);
        } else {
            manager.popBackStack(action.name, action.flags);
        }
    }

    /** Pops the back stack down to the entry with this name or id (the top one when neither). */
    public class f {
        final String name;
        final int id;
        final int flags;

        public f(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }
    }
}
