/*
 * Both public methods build a one-off Animation whose applyTransformation rewrites the view's
 * layout height on each frame and requests a new layout. They then pass it to start, which sets
 * the duration from the pixel height and screen density, attaches the caller's listener and runs
 * it on the view. The view's layout params are changed in place, so the view needs them, and
 * expand also needs a parent.
 */
package com.fennovo.taxi.driver.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens a view by growing its height from 0 to its measured height, and closes it the other way.
 * The duration follows the height: 1 ms per pixel at density 1.
 */
public class AnimationHelper {

    public static void expand(final View view, Animation.AnimationListener listener) {
        // Measuring at the parent's exact width with an unbounded height gives the height the
        // content needs at that width, which becomes the target.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Set to zero before the view turns visible, so the first frame starts from nothing rather
        // than at full height.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // For example, a 200 px target at interpolated time 0.5 gives 100 px. On the last
                // frame WRAP_CONTENT replaces the fixed number, so the view can follow later
                // changes to its content.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        start(view, animation, targetHeight, listener);
    }

    public static void collapse(final View view, Animation.AnimationListener listener) {
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // For example, 200 px at 0.25 gives 200 - 50 = 150 px. The final frame hides
                    // the view instead and leaves the last height in its params; expand sets it
                    // back to 0 before reopening.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        start(view, animation, initialHeight, listener);
    }

    private static void start(View view, Animation animation, int height, Animation.AnimationListener listener) {
        // For example, 300 px at density 3 lasts 100 ms, and a height of 0 gives a zero duration.
        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
