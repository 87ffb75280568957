/*
 * Decays a fling's velocity on each update call and hands each step's offset to a listener until
 * the motion dies out.
 */
package com.fennovo.taxi.driver.helper.view.photocut;

public class FlingAnimation implements Animation {

  private float velocityX;
  private float velocityY;
  /**
   * Velocity multiplier applied once per update call, so the decay depends on how many frames run,
   * not on elapsed time.
   */
  private float factor = 0.95f;
  private float threshold = 10.0f;

  private FlingAnimationListener listener;

  public boolean update(GestureImageView view, long deltaTime) {
    // The offset uses the velocity before decay: 1000 per second over 16 ms moves 16, then the
    // velocity drops to 950.
    float deltaTimeInSeconds = (float) deltaTime / 1000f;

    float deltaX = velocityX * deltaTimeInSeconds;
    float deltaY = velocityY * deltaTimeInSeconds;

    velocityX *= factor;
    velocityY *= factor;

    boolean animating = false;

    // Both axes must stay above the threshold, so the fling ends once either falls to 10 or below,
    // after that frame's onMove and then onComplete.
    if (Math.abs(velocityX) > threshold && Math.abs(velocityY) > threshold) {
      animating = true;
    }

    if (listener != null) {
      listener.onMove(deltaX, deltaY);

      if (!animating) {
        listener.onComplete();
      }
    }

    return animating;
  }

  public void setVelocityX(float velocityX) {
    this.velocityX = velocityX;
  }

  public void setVelocityY(float velocityY) {
    this.velocityY = velocityY;
  }

  public void setFactor(float factor) {
    this.factor = factor;
  }

  public void setListener(FlingAnimationListener listener) {
    this.listener = listener;
  }
}
