/*
 * Holds one recording's state across the three calls RecordButton makes: down starts the timer and
 * reports the start, move shifts the hint or cancels, and up finishes. The cancelled flag stops
 * later moves and the release from reporting anything after a cancel. The listener comes from the
 * record_view library's OnRecordListener, and every report to it is skipped while it is null.
 */
package com.fennovo.taxi.driver.view.recordview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devlomi.record_view.OnRecordListener;

/**
 * The bar shown while a voice message is recorded: a mic, the elapsed time and a "slide to
 * cancel" hint. RecordButton feeds it the touch: sliding left past the cancel bounds cancels the
 * recording, letting go finishes it (or drops it when it is shorter than a second and that is not
 * allowed).
 */
public class RecordView extends RelativeLayout {
    private final ImageView smallMic;
    private final Chronometer counter;
    private final TextView slideToCancel;
    private OnRecordListener onRecordListener;
    private OnBasketAnimationEnd onBasketAnimationEndListener;
    /**
     * Kept in pixels, converted from dp on assignment.
     */
    private float cancelBounds;
    private boolean lessThanSecondAllowed;
    /**
     * The raw screen X where the finger went down, so leftward travel gives a positive slide.
     */
    private float startX;
    /**
     * Read from the elapsedRealtime clock, the same clock the chronometer uses.
     */
    private long startTime;
    /**
     * Latched on the first move past the bounds and reset only by the next down.
     */
    private boolean cancelled;

    public interface OnBasketAnimationEnd {
        void onAnimationEnd();
    }

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The default cancel distance is 8 dp, for example 16 px at density 2.
        cancelBounds = 8 * density;

        smallMic = new ImageView(context);
        // Generated ids let the counter be placed after the mic with END_OF.
        smallMic.setId(View.generateViewId());
        smallMic.setImageResource(android.R.drawable.ic_btn_speak_now);
        LayoutParams micParams = new LayoutParams((int) (24 * density), (int) (24 * density));
        micParams.addRule(CENTER_VERTICAL);
        micParams.addRule(ALIGN_PARENT_START);
        addView(smallMic, micParams);

        counter = new Chronometer(context);
        counter.setId(View.generateViewId());
        LayoutParams counterParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        counterParams.addRule(CENTER_VERTICAL);
        counterParams.addRule(END_OF, smallMic.getId());
        counterParams.setMarginStart((int) (8 * density));
        addView(counter, counterParams);

        slideToCancel = new TextView(context);
        slideToCancel.setGravity(Gravity.CENTER);
        // The default hint; setSlideToCancelText replaces it.
        slideToCancel.setText("<");
        LayoutParams slideParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        slideParams.addRule(CENTER_IN_PARENT);
        addView(slideToCancel, slideParams);
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd onBasketAnimationEndListener) {
        this.onBasketAnimationEndListener = onBasketAnimationEndListener;
    }

    /**
     * How far (dp) the finger must slide left from where it went down to cancel.
     */
    public void setCancelBounds(float cancelBounds) {
        // Density is read at call time, so 50 at density 2 stores 100 px.
        this.cancelBounds = cancelBounds * getResources().getDisplayMetrics().density;
    }

    public void setSmallMicColor(int color) {
        smallMic.setColorFilter(color);
    }

    public void setLessThanSecondAllowed(boolean lessThanSecondAllowed) {
        this.lessThanSecondAllowed = lessThanSecondAllowed;
    }

    public void setSlideToCancelText(String text) {
        slideToCancel.setText(text);
    }

    /**
     * Package-private; it is meant to be called only by RecordButton's touch handling.
     */
    void onActionDown(float rawX) {
        startX = rawX;
        cancelled = false;
        startTime = SystemClock.elapsedRealtime();
        // A base of now makes the counter start from zero.
        counter.setBase(startTime);
        counter.start();
        if (onRecordListener != null) onRecordListener.onStart();
    }

    void onActionMove(float rawX) {
        if (cancelled) return;
        // For example, with bounds of 16 px and a start at 500, a move to 490 slides 10 px and
        // shifts the hint 10 px left. A move to 480 slides 20 px and cancels.
        float slid = startX - rawX;
        if (slid > cancelBounds) {
            cancelled = true;
            counter.stop();
            if (onRecordListener != null) onRecordListener.onCancel();
            // Called straight after the cancel, with no animation run in this class.
            if (onBasketAnimationEndListener != null) onBasketAnimationEndListener.onAnimationEnd();
        } else if (slid > 0) {
            // Movement to the right of the start point leaves the hint where it is.
            slideToCancel.setTranslationX(-slid);
        }
    }

    void onActionUp() {
        // The hint goes back to its place even after a cancel.
        slideToCancel.setTranslationX(0);
        if (cancelled) return;
        counter.stop();
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        // The counter stops even when no listener is set.
        if (onRecordListener == null) return;
        // For example, 800 ms with short recordings disallowed reports onLessThanSecond, while
        // 1000 ms reports onFinish(1000).
        if (recordTime < 1000 && !lessThanSecondAllowed) {
            onRecordListener.onLessThanSecond();
        } else {
            onRecordListener.onFinish(recordTime);
        }
    }
}
