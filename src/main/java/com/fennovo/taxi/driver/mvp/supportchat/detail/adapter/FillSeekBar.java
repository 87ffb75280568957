/*
 * Draws a translucent accent-colored strip inside a FrameLayout whose width tracks progress as a
 * share of maxVal. The constructor reads an initial progress from a styled attribute and adds the
 * inner Solid view at zero width and full height. setProgress caps the value and calls
 * updateFillWidth, which resizes the strip through its layout params.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fennovo.taxi.driver.R;

/**
 * Bar whose filled width follows the progress relative to the max value.
 */
public class FillSeekBar extends FrameLayout {

    /**
     * Held as a long and compared against the double maxVal in setProgress.
     */
    public long progress;
    /**
     * Starts at 1.0 and is not read from attributes; only setMaxVal changes it.
     */
    public double maxVal;

    /**
     * Passed as the height in addView, where -1 equals MATCH_PARENT, so the strip fills the bar's
     * full height.
     */
    public final int defaultValue = -1;
    public final FillSeekBar.Solid fillView;

    public FillSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.maxVal = 1.0D;
        this.progress = 0L;
        // The attributes are resolved against the R.attr.fillseekbarViewStyle default style, and
        // recycle() hands the TypedArray back once progress has been read.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FillSeekBar, R.attr.fillseekbarViewStyle, 0);
        // Reads the attribute at index 1 of R.styleable.FillSeekBar as the starting progress,
        // defaulting to 0; this value is not capped against maxVal and does not resize the strip.
        progress = a.getInt(1, 0);
        a.recycle();
        fillView = new FillSeekBar.Solid(context, null);
        fillView.setFillColor(ContextCompat.getColor(context, R.color.colorAccent));
        // addView with a width and height builds new params from this FrameLayout, replacing the
        // LinearLayout params set in Solid's constructor, which is why the cast in updateFillWidth
        // holds. The strip starts at width 0.
        addView(fillView, 0, defaultValue);
    }

    public final void updateFillWidth() {
        // The fill width comes out as width times progress / maxVal. For example, with width 200,
        // progress 30 and maxVal 120, this gives 150 and the strip gets 200 - 150 = 50. Before
        // layout, getWidth() is 0, so the strip stays at 0.
        int fillViewWidth = (int) ((double) getWidth() * (1.0D - (double) this.progress / this.maxVal));
        ViewGroup.LayoutParams layoutParams = fillView.getLayoutParams();

        if (layoutParams != null) {
            ((LayoutParams) layoutParams).width = getWidth() - fillViewWidth;
        }

        // Setting the params again makes the view lay itself out again with the new width.
        fillView.setLayoutParams(layoutParams);
    }

    /**
     * Only stores the value; the fill is recomputed on the next setProgress, so set the max before
     * the progress.
     */
    public void setMaxVal(double val) {
        this.maxVal = val;
    }

    /**
     * Sets the progress, capped at the max value, and updates the fill.
     */
    public void setProgress(long progress) {
        // Only the upper bound is capped, and a fractional max is truncated: with maxVal 10.7 and
        // progress 11, progress becomes 10.
        this.progress = progress > this.maxVal ? (long) this.maxVal : progress;
        this.updateFillWidth();
    }

    public static class Solid extends View {
        public Paint paint;

        public Solid(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public Solid(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            // These params only last until the view is added to a parent with its own params, as
            // FillSeekBar's constructor does.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1.0F;
            this.setLayoutParams(layoutParams);
        }

        /**
         * Creates the Paint that onDraw uses, so it must be called before the first draw.
         */
        public void setFillColor(int color) {
            paint = new Paint();
            paint.setColor(color);
            // Applied after setColor, so it replaces the color's own alpha with 125 of 255, making
            // the fill roughly half transparent.
            paint.setAlpha(125);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Fills the view's full height, from getLeft() to the view's width.
            canvas.drawRect(this.getLeft(), 0.0F, (float) this.getWidth(), this.getBottom(), paint);
        }
    }
}
