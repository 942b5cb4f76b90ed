package com.miletec.powerfuldownlaoderforlikee;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** Opens the row's page in the browser, as Go in the search bar does. */
public class HistoryItemClickListener implements View.OnClickListener {
    private final MainActivity.HistoryAdapter.HistoryViewHolder holder;

    /**
     * The adapter argument is accepted but not kept.
     */
    public HistoryItemClickListener(MainActivity.HistoryAdapter.HistoryViewHolder holder, MainActivity.HistoryAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The row is inflated with the application context; the list it sits in has the activity.
        MainActivity activity = (MainActivity) ((View) holder.itemView.getParent()).getContext();
        EditText searchBar = MainActivity.getSearchBar(activity);
        // The position is read at click time, not at bind time, so it stays right after earlier
        // rows have been deleted.
        searchBar.setText(MainActivity.getHistoryItems(activity).get(holder.getAdapterPosition()).url);
        // This takes the same path as pressing Go, so the address is resolved the same way as
        // typed text.
        activity.onEditorAction(searchBar, EditorInfo.IME_ACTION_GO, null);
    }
}
