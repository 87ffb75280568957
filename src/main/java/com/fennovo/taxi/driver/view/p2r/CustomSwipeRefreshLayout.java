/*
 * Intercepts a downward drag only when no content child can scroll further up. It tracks the
 * gesture from its down point and triggers the refresh on release if the finger ended far enough
 * below that point. The refreshing flag, shared by both touch methods, blocks new pulls until the
 * caller ends the refresh.
 */
package com.fennovo.taxi.driver.view.p2r;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull to refresh: pulling the content down from its top past a threshold and letting go calls
 * the listener and shows a progress bar at the top until refreshComplete or stopRefreshing.
 */
public class CustomSwipeRefreshLayout extends FrameLayout {
    private final ProgressBar progressBar;
    /**
     * The platform's minimum movement before a touch counts as a drag, used only to decide when to
     * intercept.
     */
    private final int touchSlop;
    /**
     * The pull needed to refresh is 64 dp, for example 192 px at density 3.
     */
    private final float threshold;
    private OnRefreshListener onRefreshListener;
    /**
     * Set on a triggering release and cleared only by refreshComplete.
     */
    private boolean refreshing;
    private boolean dragging;
    /**
     * Set on a down event in either touch method; it is the origin for both the slop test and the
     * threshold test.
     */
    private float downY;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * getResources().getDisplayMetrics().density;
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void refreshComplete() {
        refreshing = false;
        progressBar.setVisibility(GONE);
    }

    /**
     * Behaves the same as refreshComplete.
     */
    public void stopRefreshing() {
        refreshComplete();
    }

    /**
     * The progress bar is skipped. If any other child can still scroll toward its top, the pull
     * belongs to that child.
     */
    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progressBar && child.canScrollVertically(-1)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Here the layout never takes the gesture, and children receive every event.
        if (refreshing || contentCanScrollUp()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement counts, because upward movement gives a negative
                // difference. Once this becomes true, returning true sends the rest of the gesture
                // to onTouchEvent.
                if (ev.getY() - downY > touchSlop) dragging = true;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Only the release point is measured. At density 2 the threshold is 128 px, so a
                // release 150 px below the down point refreshes and one at 100 px does not.
                if (!refreshing && ev.getY() - downY > threshold) {
                    refreshing = true;
                    progressBar.setVisibility(VISIBLE);
                    // Moves the bar above content children added after it, so it is drawn on top.
                    progressBar.bringToFront();
                    if (onRefreshListener != null) onRefreshListener.onRefresh();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        // Every event is claimed so the layout keeps receiving the rest of the gesture.
        return true;
    }
}
