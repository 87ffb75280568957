package com.fennovo.taxi.driver.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Unfolds and folds a view by animating its height; the duration follows the view's height.
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    /**
     * Measures the view, makes it visible at height 0 and grows it to its full height.
     */
    public static void expand(final View view, Animation.AnimationListener listener) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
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

    /**
     * Shrinks the view to height 0, then hides it.
     */
    public static void collapse(final View view, Animation.AnimationListener listener) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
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
        float density = view.getContext().getResources().getDisplayMetrics().density;
        animation.setDuration(Math.max(1, (int) (height / density)));
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
