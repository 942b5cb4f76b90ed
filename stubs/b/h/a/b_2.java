/* Stand-in for the obfuscated ActivityCompat: its permission-result callback is the real one. */
package b.h.a;

import androidx.core.app.ActivityCompat;

public class b_2 {
    public interface a_2 extends ActivityCompat.OnRequestPermissionsResultCallback {
    }
}
