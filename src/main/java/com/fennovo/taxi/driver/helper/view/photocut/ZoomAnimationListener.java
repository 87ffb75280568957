/*
 * Callbacks for each zoom step's scale and pivot, plus a completion signal.
 */
package com.fennovo.taxi.driver.helper.view.photocut;

public interface ZoomAnimationListener {
  void onZoom(float scale, float pivotX, float pivotY);
  void onComplete();
}
