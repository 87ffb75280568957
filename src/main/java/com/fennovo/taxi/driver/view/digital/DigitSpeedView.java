/*
 * Stacks two text views side by side and centres them: a large bold number and a smaller unit
 * label after it. Callers change each one separately through setSpeed and setUnit.
 */
package com.fennovo.taxi.driver.view.digital;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Digital readout of a whole number with its unit after it (the taximeter's price and currency).
 */
public class DigitSpeedView extends LinearLayout {
    private final TextView speedView;
    private final TextView unitView;

    public DigitSpeedView(Context context) {
        this(context, null);
    }

    public DigitSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        speedView = new TextView(context);
        // A monospace face gives every digit the same width, so the number does not shift sideways
        // as it changes.
        speedView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        speedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        speedView.setText("0");
        addView(speedView);

        unitView = new TextView(context);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A 6 dp gap before the unit, for example 12 px at density 2.
        unitView.setPadding((int) (6 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(unitView);
    }

    /**
     * Printed as a plain integer with no grouping; a negative value shows its minus sign.
     */
    public void setSpeed(int speed) {
        speedView.setText(String.valueOf(speed));
    }

    public void setUnit(String unit) {
        unitView.setText(unit);
    }
}
