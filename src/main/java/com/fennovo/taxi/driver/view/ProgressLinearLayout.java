/*
 * LinearLayout that paints a filled bar from its left edge across the fraction of its width given
 * by progress, over its background and under its children.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fennovo.taxi.driver.R;

public class ProgressLinearLayout extends LinearLayout {
    public Paint paint;
    public double progress;

    public ProgressLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint(context);
    }

    public ProgressLinearLayout(Context context) {
        super(context);

        initPaint(context);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint(context);
    }

    /**
     * Expects a fraction, e.g. 0.25 on a 400 px wide layout fills 100 px; invalidate schedules the
     * redraw.
     */
    public void setProgress(double progress){
        this.progress = progress;
        invalidate();
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.blue_cianic));
        paint.setStrokeWidth(0);

        progress = 0;
        // A layout skips onDraw unless it has a background; the bar is drawn there.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn before super.onDraw, which for a LinearLayout draws only dividers, while the
        // children are drawn after onDraw.
        canvas.drawRect(0 , 0, (int) (getWidth() * progress), getHeight(), paint);
        super.onDraw(canvas);
    }
}
