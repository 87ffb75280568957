// Stand-in for CameraFragment's (florent37) MediaActionSwitchView: a plain button; its description names the state it shows.
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaActionSwitchView extends ImageButton {
    public MediaActionSwitchView(Context context) {
        super(context);
    }

    public MediaActionSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayActionWillSwitchPhoto() {
        setContentDescription("switch to photo");
    }

    public void displayActionWillSwitchVideo() {
        setContentDescription("switch to video");
    }
}
