/*
 * Wraps a vertical list of text rows in a scroll view inside a focusable popup window with a white
 * background. Each addActionItem call appends one row with its click listener, and show places the
 * popup below the anchor rectangle. Tapping a row runs only its listener, so closing the popup is
 * up to the caller through dismiss.
 */
package com.fennovo.taxi.driver.view.quickaction;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrolor.domainmodule.model.Country;

/**
 * Popup list shown under an anchor (the phone field's country flag); each row is one item and
 * calls its listener when tapped. A country row reads its name and phone prefix.
 */
public class QuickActionWindow {
    private final Activity activity;
    private final View anchor;
    private final Rect anchorRect;
    private final LinearLayout items;
    private final PopupWindow window;

    /**
     * Carries the item its row was built from; subclasses override onClick and can read that item
     * back through getItem.
     */
    public abstract static class ActionItemClickListener implements View.OnClickListener {
        private final Object item;

        public ActionItemClickListener(Object item) {
            this.item = item;
        }

        public Object getItem() {
            return item;
        }

        @Override
        public void onClick(View view) {
        }
    }

    public QuickActionWindow(Activity activity, View anchor, Rect anchorRect) {
        this.activity = activity;
        this.anchor = anchor;
        this.anchorRect = anchorRect;
        items = new LinearLayout(activity);
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(items);
        // Focusable with wrap-content size. Together with the background and outside-touchable
        // flag set below, a touch outside the popup closes it.
        window = new PopupWindow(scroll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setOutsideTouchable(true);
    }

    public void addActionItem(Object item, int descriptionRes, ActionItemClickListener listener) {
        // Padding of 12 dp on every side, for example 36 px at density 3.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView row = new TextView(activity);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(0xFF000000);
        // A Country row shows its name, two spaces and its phone prefix. Any other item shows its
        // String.valueOf text, so a null item shows "null".
        if (item instanceof Country) {
            Country country = (Country) item;
            row.setText(country.getName() + "  " + country.getPhonePrefix());
        } else {
            row.setText(String.valueOf(item));
        }
        // The content description comes from a string resource, separate from the shown text.
        row.setContentDescription(activity.getString(descriptionRes));
        row.setOnClickListener(listener);
        items.addView(row);
    }

    public void show() {
        // Does nothing while the activity is finishing, so no window is attached to an activity
        // that is closing.
        if (activity.isFinishing()) return;
        // The anchor supplies only the window to attach to. The position is the rectangle's left
        // edge and its bottom, with no gravity applied.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, anchorRect.left, anchorRect.bottom);
    }

    public void dismiss() {
        window.dismiss();
    }
}
