/*
 * Callbacks reporting touch coordinates, image position and scale changes from a gesture view.
 */
package com.fennovo.taxi.driver.helper.view.photocut;

public interface GestureImageViewListener {
  public void onTouch(float x, float y);

  public void onPosition(float x, float y);

  public void onScale(float scale);
}
