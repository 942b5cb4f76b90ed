/* Stand-in for the material BottomNavigationView under the obfuscated member names the app calls
 * (the real class lacks them): a row with one item for each entry of the menu the layout names. */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.miletec.powerfuldownlaoderforlikee.R;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private b_2 listener;
    private int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);
        new MenuInflater(context).inflate(a.getResourceId(R.styleable.BottomNavigationView_menu, 0), menu);
        a.recycle();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) {
            selectedItemId = menu.getItem(0).getItemId();
            highlight();
        }
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setCompoundDrawableTintList(tint);
        }
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /** Selects the item, then tells the listener, which may select another item in turn. */
    public void setSelectedItemId(int itemId) {
        selectedItemId = itemId;
        highlight();
        if (listener != null) {
            listener.a(menu.findItem(itemId));
        }
    }

    private void highlight() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setTextColor(view.getId() == selectedItemId ? Color.rgb(0x19, 0x76, 0xD2) : Color.DKGRAY);
        }
    }

    /** Called with the item that was selected. */
    public interface b_2 {
        boolean a(MenuItem item);
    }
}
