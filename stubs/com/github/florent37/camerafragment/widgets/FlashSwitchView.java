// Stand-in for CameraFragment's (florent37) FlashSwitchView: a plain button; its description names the state it shows.
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FlashSwitchView extends ImageButton {
    public FlashSwitchView(Context context) {
        super(context);
    }

    public FlashSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayFlashAuto() {
        setContentDescription("flash auto");
    }

    public void displayFlashOff() {
        setContentDescription("flash off");
    }

    public void displayFlashOn() {
        setContentDescription("flash on");
    }
}
