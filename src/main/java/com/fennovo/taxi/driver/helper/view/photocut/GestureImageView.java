package com.fennovo.taxi.driver.helper.view.photocut;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the photo-cut animations move and zoom.
 */
public class GestureImageView extends AppCompatImageView {

  public GestureImageView(Context context) {
    super(context);
  }

  public GestureImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
