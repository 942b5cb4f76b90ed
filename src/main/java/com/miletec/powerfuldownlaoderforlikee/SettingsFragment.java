/*
 * Builds the settings screen in code: a title and one switch bound to the dontshowagain flag in
 * the apprater preferences. The switch shows the inverse of the flag and writes the inverse back
 * on each change, so turned on means the prompt may ask.
 */
package com.miletec.powerfuldownlaoderforlikee;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The settings screen: whether the rate prompt that onBackPressed shows may ask again. */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final SharedPreferences prefs = getActivity().getSharedPreferences("apprater", Context.MODE_PRIVATE);

        LinearLayout screen = new LinearLayout(getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setPadding(32, 32, 32, 32);
        screen.setBackgroundColor(Color.WHITE);
        // Making the screen clickable lets taps stop here instead of passing to views drawn
        // beneath it.
        screen.setClickable(true);
        TextView title = new TextView(getContext());
        title.setText("Settings");
        title.setTextSize(22);
        screen.addView(title);

        Switch askToRate = new Switch(getContext());
        askToRate.setText("Ask me to rate the app");
        // An absent flag reads as false, so on a first run the switch starts checked.
        askToRate.setChecked(!prefs.getBoolean("dontshowagain", false));
        askToRate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // commit() writes synchronously, so the flag is stored before this callback
                // returns.
                prefs.edit().putBoolean("dontshowagain", !checked).commit();
            }
        });
        screen.addView(askToRate);
        return screen;
    }
}
