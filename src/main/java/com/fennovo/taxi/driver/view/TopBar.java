/*
 * Top bar built on BaseBar, whose content view holds a back button, a title, and an optional right
 * button with an image and a title. The constructor wires the back button to the activity's
 * onBackPressed and hides the right button. Callers then set the title, swap the back action or
 * configure the right button, and several of these methods return this for chaining.
 */
package com.fennovo.taxi.driver.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;

public class TopBar extends BaseBar {

    public TextView titleView;
    public LinearLayout rightButton;
    public TextView rightTitleView;
    public LinearLayout backButton;
    public FrameLayout frameLayout;
    public Activity activity;
    public ImageView rightImageView;

    public TopBar(View view, int container, Activity activity, String title) {
        // 0 means no title resource, so the string title is set afterwards instead.
        this(view, container, activity, 0);
        titleView.setText(title);
    }

    public TopBar(View view, int container, Activity activity, int titleResID) {
        super(view, container);

        this.activity = activity;

        // Looked up in content, which must already be set by the BaseBar constructor.
        backButton = (LinearLayout) content.findViewById(R.id.top_bar_back_button);
        titleView = (TextView) content.findViewById(R.id.top_bar_title);
        rightButton = (LinearLayout) content.findViewById(R.id.top_bar_right_button);
        rightTitleView = (TextView) content.findViewById(R.id.top_bar_right_title);
        frameLayout = (FrameLayout) content.findViewById(R.id.top_bar_frame);
        rightImageView = (ImageView) content.findViewById(R.id.top_bar_right_image);

        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // frame are consumed instead of reaching the views beneath.
        frameLayout.setOnClickListener(null);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopBar.this.activity.onBackPressed();
            }
        });

        if (titleResID != 0) {
            titleView.setText(DriverModuleImpl.INSTANCE.getString(titleResID));
        }

        // The right button starts hidden until showRightButton, displayRightButton or
        // setRightButtonWithTitle is called.
        rightButton.setVisibility(View.GONE);
        rightTitleView.setVisibility(View.GONE);
    }

    /**
     * GONE removes the back button's space from the row.
     */
    public void hideBackButton () {
        backButton.setVisibility(View.GONE);
    }

    /**
     * Replaces the default onBackPressed listener rather than adding to it.
     */
    public void setBackClickListener (Runnable action) {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
    }

    public void setTitle (String title) {
        titleView.setText(title);
    }

    /**
     * Same as displayRightButton, but returns this for chaining.
     */
    public TopBar showRightButton() {
        rightButton.setVisibility(View.VISIBLE);
        rightTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public void displayRightButton () {
        rightButton.setVisibility(View.VISIBLE);
        rightTitleView.setVisibility(View.VISIBLE);
    }

    public void hideRightButton () {
        rightButton.setVisibility(View.GONE);
        rightTitleView.setVisibility(View.GONE);
    }

    public TopBar setRightButton (Runnable action, int resourceImageID) {
        return setRightButtonWithTitle(action, resourceImageID, -1);
    }

    /**
     * Shows the button and replaces any earlier click action; the image resource is set in every
     * case.
     */
    public TopBar setRightButtonWithTitle (Runnable action, int resourceImageID, int titleRes) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });

        // -1 means the button has no title
        if (titleRes == -1) {
            rightTitleView.setVisibility(View.GONE);
        } else {
            rightTitleView.setVisibility(View.VISIBLE);
            // Raised above its siblings so the title is drawn over the image.
            rightTitleView.bringToFront();
            rightTitleView.setText(DriverModuleImpl.INSTANCE.getString(titleRes));
        }

        rightImageView.setImageResource(resourceImageID);
        return this;
    }

    /**
     * Requests a new layout pass and a redraw of the whole bar.
     */
    public void refresh() {
        content.requestLayout();
        content.invalidate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bar_top;
    }
}
