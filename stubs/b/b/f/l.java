/* Stand-in for the obfuscated AppCompatButton: hands on to the real one. */
package b.b.f;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class l extends AppCompatButton {
    public l(Context context) {
        super(context);
    }

    public l(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
