/*
 * Pops up a one-item menu on a history row. Choosing Delete takes that row's page out of the
 * activity's history list and the database, redraws the list, and lets the activity refresh
 * whatever depends on the history being shown.
 */
package com.miletec.powerfuldownlaoderforlikee;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/** A menu on the history row whose Delete removes that one page. */
public class HistoryMenuClickListener implements View.OnClickListener {
    private final MainActivity.HistoryAdapter.HistoryViewHolder holder;
    private final MainActivity.HistoryAdapter adapter;

    public HistoryMenuClickListener(MainActivity.HistoryAdapter.HistoryViewHolder holder, MainActivity.HistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The activity is reached through the context of the list that holds the row, not through
        // the row itself.
        final MainActivity activity = (MainActivity) ((View) holder.itemView.getParent()).getContext();
        PopupMenu menu = new PopupMenu(activity, view);
        menu.getMenu().add("Delete");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // remove() returns the page it takes out, so the list and the database lose the
                // same row. The position is read at tap time, so it matches the row as it stands
                // then.
                MainActivity.getHistoryDb(activity)
                        .deletePage(MainActivity.getHistoryItems(activity).remove(holder.getAdapterPosition()));
                adapter.notifyDataSetChanged();
                activity.refreshHistoryVisibility();
                return true;
            }
        });
        menu.show();
    }
}
