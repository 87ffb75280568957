/*
 * Edit text that, when the isCopyPasteDisabled attribute in the app namespace is true, turns off
 * long-press and handles every touch-down itself instead of letting the base edit text act on it.
 * Each handled touch goes through showSoftInputDelayed, which waits 25 ms, then marks the field
 * selected, takes focus and forces the soft keyboard up. Move events clear the selected state and
 * request the keyboard again but still reach the default handler.
 */
package com.fennovo.taxi.driver.view.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class McDEditText extends AppCompatEditText {

    public McDEditText(Context context) {
        super(context);
    }

    public McDEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public static void showKeyboard(McDEditText mcDEditText, InputMethodManager inputMethod) {
        mcDEditText.showSoftInputDelayed(inputMethod);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // Long-press is turned off and touches are intercepted only when the attribute is true and
        // the view is not being drawn in the layout editor.
        if (attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "isCopyPasteDisabled", false) && !isInEditMode()) {
            InputMethodManager inputMethod = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            setLongClickable(false);
            setOnTouchListener(new BlockContextMenuTouchListener(inputMethod));
        }
    }


    public class BlockContextMenuTouchListener implements OnTouchListener {

        public long lastTapTime = 0;
        public InputMethodManager inputMethod;

        public BlockContextMenuTouchListener(InputMethodManager inputMethod) {
            this.inputMethod = inputMethod;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                long tapTime = System.currentTimeMillis();
                // Example: a tap at 1000 ms with nothing recorded stores 1000; a tap at 1020 ms is
                // 20 ms later, under 30, so it takes this branch and keeps 1000 stored; a tap at
                // 2000 ms is too late and clears the record instead.
                if (lastTapTime != 0 && tapTime - lastTapTime < 30) {
                    setSelected(false);
                    showKeyboard(McDEditText.this, inputMethod);
                    return true;
                }
                if (lastTapTime == 0) {
                    lastTapTime = tapTime;
                } else {
                    lastTapTime = 0;
                }
                showKeyboard(McDEditText.this, inputMethod);
                // Returning true consumes the down event, so the base edit text does not place a
                // cursor or start a selection from it.
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                setSelected(false);
                showKeyboard(McDEditText.this, inputMethod);
            }
            return false;
        }
    }

    public final void showSoftInputDelayed(final InputMethodManager inputMethod) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSelected(true);
                requestFocusFromTouch();
                inputMethod.showSoftInput(McDEditText.this, InputMethodManager.SHOW_FORCED);
            }
        }, 25);
    }
}
