package com.miletec.powerfuldownlaoderforlikee.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.miletec.powerfuldownlaoderforlikee.R;

public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
        // Set after super so this drawable replaces any background applied from styles or
        // attributes.
        setBackgroundResource(R.drawable.button);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        // Passes R.attr.buttonStyle as the default style attribute so XML-inflated instances keep the
        // theme's button styling instead of a zero default.
        super(context, attrs, R.attr.buttonStyle);
        setBackgroundResource(R.drawable.button);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(R.drawable.button);
    }
}
