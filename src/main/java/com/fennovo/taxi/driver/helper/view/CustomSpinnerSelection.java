/*
 * A spinner whose OnItemSelectedListener also fires when setSelection picks the position already
 * selected. AppCompatSpinner reports only real changes, so both setSelection overloads check the
 * position first and call the listener themselves in the same-position case.
 */
package com.fennovo.taxi.driver.helper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that reports a selection also when the item already selected is chosen again.
 */
public class CustomSpinnerSelection extends AppCompatSpinner {

    public CustomSpinnerSelection(Context context) {
        super(context);
    }

    public CustomSpinnerSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinnerSelection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        // The comparison must come before super.setSelection, because afterwards the selected
        // position always equals the argument and every call would look like a reselection.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        // A changed position reaches the listener through the spinner's own notification, so the
        // listener is called here only for the same position, and is not called twice.
        if (sameSelected)
            reselect(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected)
            reselect(position);
    }

    /**
     * The listener is called right away with the current selected view and item id.
     */
    private void reselect(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null)
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
    }
}
