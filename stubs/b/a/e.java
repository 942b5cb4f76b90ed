/* Stand-in for the obfuscated OnBackPressedDispatcher: hands on to the activity's real one. */
package b.a;

import androidx.activity.ComponentActivity;

public class e {
    private final ComponentActivity activity;

    public e(ComponentActivity activity) {
        this.activity = activity;
    }

    public void a() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
