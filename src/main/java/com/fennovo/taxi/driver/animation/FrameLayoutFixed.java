package com.fennovo.taxi.driver.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * FrameLayout whose onMeasure runs its own measuring pass and falls back to the stock FrameLayout
 * pass if that throws.
 */
public class FrameLayoutFixed extends FrameLayout {
    /**
     * Reused across passes and cleared at the start of each onMeasure, so children from an earlier
     * pass never carry over.
     */
    private final ArrayList<View> mMatchParentChildren = new ArrayList<>(1);

    public FrameLayoutFixed(Context context) {
        super(context);
    }

    public FrameLayoutFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Utility to reconcile a desired size and state, with constraints imposed
     * by a MeasureSpec.  Will take the desired size, unless a different size
     * is imposed by the constraints.  The returned value is a compound integer,
     * with the resolved size in the {@link #MEASURED_SIZE_MASK} bits and
     * optionally the bit {@link #MEASURED_STATE_TOO_SMALL} set if the resulting
     * size is smaller than the size the view wants to be.
     *
     * @param size        How big the view wants to be
     * @param measureSpec Constraints imposed by the parent
     * @return Size information bit mask as defined by
     * {@link #MEASURED_SIZE_MASK} and {@link #MEASURED_STATE_TOO_SMALL}.
     */
    public static int combineSizeAndState(int size, int measureSpec, int childState) {
        int result = size;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case View.MeasureSpec.AT_MOST:
                if (specSize < size) {
                    // 0x1000000 is the measured-state-too-small flag; e.g. wanting 500 under
                    // AT_MOST 300 yields 300 with that bit set.
                    result = specSize | 0x1000000;
                } else {
                    result = size;
                }
                break;
            case View.MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        // Only the top 8 state bits of childState are merged, so a child's state can never alter
        // the size bits.
        return result | (childState & 0xff000000);
    }

    /**
     * Return the amount of measured state for the given child view.  You can
     * use this to ascertain the complete state after you have measured each
     * child of a {@link ViewGroup}.
     *
     * @param child The child view whose state is to be returned.
     * @return Integer bit mask containing the measured state; currently
     * only the {@link #MEASURED_STATE_TOO_SMALL} bit is defined.
     * @see #MEASURED_STATE_TOO_SMALL
     * @see #setMeasuredDimension(int, int)
     */
    public final int getChildState(View child) {
        // Width state stays in the top byte and height state is shifted down 16 bits so both fit
        // in one int; onMeasure shifts it back up for the height call.
        return (child.getMeasuredWidth() & 0xff000000)
                | ((child.getMeasuredHeight() >> 16) & (0xff000000 >> 16));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any exception in this pass drops the partial results and measures with FrameLayout's own
        // logic instead.
        try {
            int count = getChildCount();

            // Match-parent children need a second pass only when this view's size is not exact in
            // both directions, since their first measure could not know the final size.
            boolean measureMatchParentChildren =
                    (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY ||
                            MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY);
            mMatchParentChildren.clear();

            int maxWidth = 0;
            int maxHeight = 0;
            int childState = 0;

            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                // GONE children take no space and are not measured.
                if (child.getVisibility() != GONE) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    maxWidth = Math.max(maxWidth,
                            child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                    maxHeight = Math.max(maxHeight,
                            child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                    childState = getChildState(child) | childState;
                    if (measureMatchParentChildren) {
                        if (lp.width == LayoutParams.MATCH_PARENT ||
                                lp.height == LayoutParams.MATCH_PARENT) {
                            mMatchParentChildren.add(child);
                        }
                    }
                }
            }

            // Account for padding too
            maxWidth += getPaddingLeft() + getPaddingRight();
            maxHeight += getPaddingTop() + getPaddingBottom();

            // Check against our minimum height and width
            maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
            maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

            // Check against our foreground's minimum height and width
            final Drawable drawable = getForeground();
            if (drawable != null) {
                maxHeight = Math.max(maxHeight, drawable.getMinimumHeight());
                maxWidth = Math.max(maxWidth, drawable.getMinimumWidth());
            }

            // Height gets childState shifted up 16 so the height state is back in the top byte
            // that combineSizeAndState reads.
            setMeasuredDimension(combineSizeAndState(maxWidth, widthMeasureSpec, childState),
                    combineSizeAndState(maxHeight, heightMeasureSpec, (childState << 16)));

            count = mMatchParentChildren.size();
            // The second pass runs only with more than one match-parent child; a single one keeps
            // its first measurement.
            if (count > 1) {
                for (int i = 0; i < count; i++) {
                    final View child = mMatchParentChildren.get(i);
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int childWidthMeasureSpec;
                    int childHeightMeasureSpec;
                    if (lp.width == LayoutParams.MATCH_PARENT) {
                        // Exact size is the final measured width minus padding and margins, e.g.
                        // 400 with 16+16 padding and 8+8 margins gives 352.
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() -
                                                getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin,
                                        MeasureSpec.EXACTLY);
                    } else {
                        // A dimension that is not match-parent is measured from the parent's spec,
                        // as in the first pass.
                        childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                                lp.width);
                    }

                    if (lp.height == LayoutParams.MATCH_PARENT) {
                        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() -
                                                getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin,
                                        MeasureSpec.EXACTLY);
                    } else {
                        childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin,
                                lp.height);
                    }

                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                }
            }
        } catch (Exception ex) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
