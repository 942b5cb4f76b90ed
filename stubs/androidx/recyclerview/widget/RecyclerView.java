/* Stand-in for RecyclerView under the obfuscated member names the app calls (the real class lacks
 * them): a plain vertical list that holds one row for each item of its adapter. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private a_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The rows are built once the list runs on the main looper, as the adapter's data may not be there yet. */
    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        post(new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        });
    }

    public a_2 getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            x holder = adapter.b(this, 0);
            holder.position = position;
            adapter.b(holder, position);
            addView(holder.itemView);
        }
    }

    /** The adapter: a() counts the rows, b(parent, type) creates one, b(holder, position) binds it. */
    public abstract static class a_2<VH extends x> {
        public final b a = new b();

        public abstract int a();

        public abstract VH b(android.view.ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);
    }

    /** Tells the list that its adapter's data changed. */
    public static class b {
        RecyclerView list;

        public void b() {
            if (list != null) {
                list.rebuild();
            }
        }
    }

    /** One row's view and its position in the list. */
    public abstract static class x {
        public final View itemView;
        int position;

        public x(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }
}
