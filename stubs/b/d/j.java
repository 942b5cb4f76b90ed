/* Stand-in for the obfuscated SparseArrayCompat: a table of request slots on android.util.SparseArray. */
package b.d;

import android.util.SparseArray;

public class j<E> extends SparseArray<E> {

    public E a(int key) {
        return get(key);
    }

    public void c(int key) {
        remove(key);
    }
}
