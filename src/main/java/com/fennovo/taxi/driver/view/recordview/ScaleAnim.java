/*
 * Animates a view's horizontal and vertical scale together over 150 ms, either up to double size
 * or back to normal. Each call builds a fresh AnimatorSet, and only end values are given, so each
 * animation starts from the view's current scale.
 */
package com.fennovo.taxi.driver.view.recordview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleAnim {
    public View view;

    public ScaleAnim(View view) {
        this.view = view;
    }

    public void scaleUp() {
        AnimatorSet scaleUp = new AnimatorSet();
        ObjectAnimator ofY = ObjectAnimator.ofFloat(view, "scaleY", 2f);
        ObjectAnimator ofX = ObjectAnimator.ofFloat(view, "scaleX", 2f);
        scaleUp.setDuration(150);
        scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleUp.playTogether(ofY, ofX);
        scaleUp.start();
    }

    /**
     * The target of 1 restores the original size from whatever scale the view has reached,
     * including partway through a scale-up.
     */
    public void scaleDown() {
        AnimatorSet scaleUp = new AnimatorSet();
        ObjectAnimator ofY = ObjectAnimator.ofFloat(view, "scaleY", 1f);
        ObjectAnimator ofX = ObjectAnimator.ofFloat(view, "scaleX", 1f);
        scaleUp.setDuration(150);
        scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleUp.playTogether(ofY, ofX);
        scaleUp.start();
    }
}
