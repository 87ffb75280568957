/*
 * Callback receiving per-step movement offsets from a move animation.
 */
package com.fennovo.taxi.driver.helper.view.photocut;

public interface MoveAnimationListener {
  void onMove(float deltaX, float deltaY);
}
