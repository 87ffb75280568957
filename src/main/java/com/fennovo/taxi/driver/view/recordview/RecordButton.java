/*
 * Registers itself as both its own touch and click listener, and listenForRecord decides which
 * path works. When it is on, onTouch consumes every event and forwards the down, move and release
 * to the linked RecordView while scaling the button. When it is off, onTouch returns false, so
 * normal click handling runs and onClick reaches the record click listener.
 */
package com.fennovo.taxi.driver.view.recordview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Hold-to-record button. While listening for records, pressing starts a recording in its
 * RecordView, sliding and letting go are passed on to it, and the button grows while held;
 * otherwise a tap goes to the record click listener.
 */
public class RecordButton extends AppCompatImageView implements View.OnTouchListener, View.OnClickListener {
    private final ScaleAnim scaleAnim;
    private RecordView recordView;
    /**
     * True by default, so the button starts in record mode.
     */
    private boolean listenForRecord = true;
    private OnRecordClickListener onRecordClickListener;

    public interface OnRecordClickListener {
        void onClick(View v);
    }

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleAnim = new ScaleAnim(this);
        // Both listeners point at this view, and onTouch's return value decides whether a click is
        // ever produced.
        setOnTouchListener(this);
        setOnClickListener(this);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setListenForRecord(boolean listenForRecord) {
        this.listenForRecord = listenForRecord;
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event to the view's own handling, which is how taps reach
        // onClick. The same happens when no RecordView has been linked.
        if (!listenForRecord || recordView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scaleAnim.scaleUp();
                // Raw screen coordinates are used, so scaling the button does not change the
                // measured slide distance.
                recordView.onActionDown(event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                recordView.onActionMove(event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is handled like a release and goes through the same finish path
            // in RecordView.
            case MotionEvent.ACTION_CANCEL:
                scaleAnim.scaleDown();
                recordView.onActionUp();
                break;
        }
        // Consuming every event here means onClick never runs while listening.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Checked again, because a click reaches here only when onTouch declined the event.
        if (!listenForRecord && onRecordClickListener != null) onRecordClickListener.onClick(v);
    }
}
