// Stand-in for CameraFragment's (florent37) RecordButton: a plain button; its description names the state it shows.
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class RecordButton extends ImageButton {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayPhotoState() {
        setContentDescription("take photo");
    }

    public void displayVideoRecordStateReady() {
        setContentDescription("record video");
    }
}
