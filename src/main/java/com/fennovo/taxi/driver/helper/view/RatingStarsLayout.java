/*
 * Shows a rating as a row of five star images, rebuilt from the float rating each time
 * refreshStars runs. The rating is halved per star, so a rating of 10 fills all five. setRating
 * stores the value and redraws at once. setSmallStar only flips the size flag, so a redraw has to
 * follow before the new size shows. Every constructor reads the star padding from resources and
 * starts with small stars.
 */
package com.fennovo.taxi.driver.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fennovo.taxi.driver.R;

public class RatingStarsLayout extends LinearLayout {

	public float rating;
	public int starPadding;
	public boolean smallStars;

	public RatingStarsLayout(Context context) {
		super(context);
		starPadding = getResources().getDimensionPixelOffset(R.dimen.rating_stars_layout_padding);
		smallStars = true;
	}

	public RatingStarsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		starPadding = getResources().getDimensionPixelOffset(R.dimen.rating_stars_layout_padding);
		smallStars = true;
	}

	public RatingStarsLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		starPadding = getResources().getDimensionPixelOffset(R.dimen.rating_stars_layout_padding);
		smallStars = true;
	}

	/**
	 * Clears the old children first so repeated calls don't stack stars. Star i is full when
	 * rating/2 >= i, half when Math.round(rating/2) == i, and empty otherwise. Example: rating 7
	 * gives 3.5, so stars 1-3 are full, round(3.5)=4 makes star 4 half, and star 5 is empty.
	 * Rating 6.4 gives 3.2, whose round is 3, so star 4 comes out empty rather than half.
	 */
	public final void refreshStars() {
		removeAllViews();
		StarMode mode;
		for (int i = 1; i <= 5; i++) {
			if ((rating / 2) >= i)
				mode = smallStars ? StarMode.START_SMALL_FILL : StarMode.START_BIG_FILL;
			else if (Math.round(rating / 2) == i)
				mode = smallStars ? StarMode.START_SMALL_HALF : StarMode.START_BIG_HALF;
			else
				mode = smallStars ? StarMode.START_SMALL_EMPTY : StarMode.START_BIG_EMPTY;
			ImageView iv = new ImageView(getContext());
			// Padding goes only on the right, so the last star also carries trailing space.
			iv.setPadding(0, 0, starPadding, 0);
			iv.setImageResource(mode.imageId);
			addView(iv);
		}
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		this.rating = rating;
		refreshStars();
	}

	/**
	 * Doesn't redraw; call refreshStars or setRating afterwards.
	 */
	public void setSmallStar(boolean smallStars) {
		this.smallStars = smallStars;
	}

	public enum StarMode {
		START_SMALL_FILL(R.drawable.ratings_star_filled), START_SMALL_HALF(R.drawable.ratings_star_half), START_SMALL_EMPTY(
				R.drawable.ratings_star_empty), START_BIG_FILL(R.drawable.dialogue_star_fill), START_BIG_HALF(
				R.drawable.dialogue_star_half), START_BIG_EMPTY(R.drawable.dialogue_star_empty);

		/**
		 * Drawable resource id shown for this star state.
		 */
		int imageId;

		StarMode(int imageId) {
			this.imageId = imageId;
		}
	}

}
