/*
 * Forwards the text menu's cut, copy and paste choices to one optional callback, after the edit
 * text has handled them itself.
 */
package com.fennovo.taxi.driver.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that tells a callback when cut, copy or paste is picked from its text menu.
 */
public class MonitoringEditText extends AppCompatEditText {
    /**
     * Null until set; while null, menu choices work as usual and nothing is reported.
     */
    private OnMenuClickCallback onMenuClickCallback;

    /**
     * The empty default methods let an implementation override only the actions it cares about.
     */
    public interface OnMenuClickCallback {
        default void onCut() {
        }

        default void onCopy() {
        }

        default void onPaste() {
        }
    }

    public MonitoringEditText(Context context) {
        super(context);
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMenuClickCallback(OnMenuClickCallback onMenuClickCallback) {
        this.onMenuClickCallback = onMenuClickCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass runs first, so the callback sees the text after the cut or paste is
        // applied, and its result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        if (onMenuClickCallback != null) {
            // Any other menu id, such as select all, reaches no callback.
            switch (id) {
                case android.R.id.cut:
                    onMenuClickCallback.onCut();
                    break;
                case android.R.id.copy:
                    onMenuClickCallback.onCopy();
                    break;
                case android.R.id.paste:
                    onMenuClickCallback.onPaste();
                    break;
            }
        }
        return consumed;
    }
}
