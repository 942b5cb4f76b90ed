/* Stand-in for the obfuscated AppCompatActivity (no package serves these names): hands on to
 * androidx.appcompat.app.AppCompatActivity and the real support fragment manager. */
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;

import b.a.e;
import b.d.j;
import b.k.a.n;
import b.k.a.v;

public class m extends AppCompatActivity {

    /** Fragment host: notes that state is no longer saved and finds a fragment by its tag. */
    public final b.k.a.j g = new b.k.a.j(this);

    /** Request slots opened by fragments, each holding the tag of the fragment that asked. */
    public final j<String> p = new j<>();

    /** Back-press dispatcher. */
    public final e e_3 = new e(this);

    private v fragmentManager;

    /** The support fragment manager, one per activity. */
    public n g() {
        if (fragmentManager == null) {
            fragmentManager = new v(getSupportFragmentManager());
        }
        return fragmentManager;
    }
}
