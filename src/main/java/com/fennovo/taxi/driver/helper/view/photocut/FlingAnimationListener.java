/*
 * Receives per-frame fling offsets, then a completion signal when motion stops.
 */
package com.fennovo.taxi.driver.helper.view.photocut;

public interface FlingAnimationListener {
  void onMove(float deltaX, float deltaY);
  void onComplete();
}
