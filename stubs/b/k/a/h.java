/* Stand-in for the obfuscated Fragment: the real androidx Fragment with its view (H), the manager
 * it was added to (s_2) and its host activity (g()). */
package b.k.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import b.b.a.m;

public class h extends Fragment {
    public View H;
    public n s_2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        s_2 = ((m) context).g();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H = view;
    }

    public FragmentActivity g() {
        return getActivity();
    }
}
