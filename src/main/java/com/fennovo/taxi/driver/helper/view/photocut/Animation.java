/*
 * Per-frame step on a GestureImageView; returns whether the animation continues.
 */
package com.fennovo.taxi.driver.helper.view.photocut;

public interface Animation {
  boolean update(GestureImageView view, long currentTime);
}
