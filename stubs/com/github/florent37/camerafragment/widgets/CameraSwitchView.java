// Stand-in for CameraFragment's (florent37) CameraSwitchView: a plain button; its description names the state it shows.
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class CameraSwitchView extends ImageButton {
    public CameraSwitchView(Context context) {
        super(context);
    }

    public CameraSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayBackCamera() {
        setContentDescription("back camera");
    }

    public void displayFrontCamera() {
        setContentDescription("front camera");
    }
}
