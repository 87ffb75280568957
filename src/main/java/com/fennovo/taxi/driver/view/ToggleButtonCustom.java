/*
 * Sets the app's regular typeface on a toggle button, whether it is built from a layout or in
 * code.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.fennovo.taxi.driver.helper.FontHelper;

/**
 * Toggle button in the app's regular typeface.
 */
public class ToggleButtonCustom extends AppCompatToggleButton {

    public ToggleButtonCustom(Context context) {
        this(context, null);
    }

    public ToggleButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview, where the font helper is not called.
        if (!isInEditMode())
            setTypeface(FontHelper.getRegular());
    }
}
