/*
 * Lists route places for a navigator dialog, one row per Place, each with a lettered red marker. A
 * row shows the place's address or, for a blank quick or popular address, its name. When
 * lastItemHidden is set, the final row hides its text and is disabled. getItemViewType sorts rows
 * into first, middle and last types, and rows are recycled through a ViewHolder stored in the view
 * tag.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.taxi.driver.R;
import com.dorrolor.domainmodule.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NavigatorDialogAdapter extends BaseAdapter {
	/**
	 * Holder of the most recently inflated row. A new inflation replaces it; reusing a view does
	 * not.
	 */
	public ViewHolder currentHolder;
	public List<Place> places;
	/**
	 * Fixed at construction. It controls both the text visibility and isEnabled for the final
	 * position.
	 */
	public boolean lastItemHidden;
	public Context context;
	/**
	 * Ten icons, A to J, picked by position; from the eleventh place they start again at A.
	 */
	public List<Integer> markerIcons;

	public NavigatorDialogAdapter(final Context context, final List<Place> places,
			boolean lastItemHidden) {
		this.places = places;
		this.lastItemHidden = lastItemHidden;
		this.context = context;
		this.markerIcons = new ArrayList<>();
		addMarkerIcons();
	}

	public final void addMarkerIcons() {
		if (markerIcons != null) {
			markerIcons.add(R.drawable.a_marker_red);
			markerIcons.add(R.drawable.b_marker_red);
			markerIcons.add(R.drawable.c_marker_red);
			markerIcons.add(R.drawable.d_marker_red);
			markerIcons.add(R.drawable.e_marker_red);
			markerIcons.add(R.drawable.f_marker_red);
			markerIcons.add(R.drawable.g_marker_red);
			markerIcons.add(R.drawable.h_marker_red);
			markerIcons.add(R.drawable.i_marker_red);
			markerIcons.add(R.drawable.j_marker_red);
		}
	}

	public final String getDisplayText(final Place place) {
		// a blank quick or popular address is shown by its place name
		if (isBlank(place.getAddress())
				&& (Objects.equals(place.getAddressType(), "quick") || Objects.equals(place.getAddressType(), "popular"))
				&& place.getName() != null)
				return place.getName();

		// Unlike the autosnap list, the name is never joined to the address here; a null address
		// reaches setText as null and shows empty.
		return place.getAddress();
	}

	@Override
	public int getCount() {
		return places.size();
	}

	@Override
	public Place getItem(int position) {
		return places.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * One type for each value getItemViewType returns: 0, 1 and 2.
	 */
	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {

		// The first row is type 0. The last row is type 2 unless the list holds exactly two
		// places, in which case it stays type 1. Example: four places give 0, 1, 1, 2; two places
		// give 0, 1.
		if (position == 0) {
			return 0;
		}
		return (position == getCount() - 1) && (places.size() != 2) ? 2 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

    ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_navigator, null);
      holder = new ViewHolder();
      currentHolder = holder;
      holder.cell = (LinearLayout)convertView.findViewById(R.id.list_view_item_navigator_cell);
      holder.imageView = (ImageView)convertView.findViewById(R.id.list_view_item_navigator_image);
      holder.addressText = (TextView)convertView.findViewById(R.id.list_view_item_navigator_address);
      holder.divider = (LinearLayout)convertView.findViewById(R.id.list_view_item_navigator_divider);
      convertView.setTag(holder);
		} else {
      holder = (ViewHolder)convertView.getTag();
    }

		Place place = getItem(position);

		holder.imageView.setVisibility(View.VISIBLE);
		// Example: position 10 gives 10 % 10 = 0, the A marker again.
		holder.imageView.setImageResource(markerIcons.get(position % markerIcons.size()));

		if (place != null) {
			holder.addressText.setText(getDisplayText(place));
		}

		// INVISIBLE keeps the row's height, so the hidden last row still takes its space and still
		// shows its marker.
		if (lastItemHidden && (getCount() - 1 == position)) {
			holder.addressText.setVisibility(View.INVISIBLE);
		} else {
			holder.addressText.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Only the last position is disabled, and only when lastItemHidden is set; otherwise every row
	 * is enabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		return (!lastItemHidden || getCount() - 1 != position);
	}

  public class ViewHolder {
    public LinearLayout cell;
    public ImageView imageView;
    public TextView addressText;
    public LinearLayout divider;

    private ViewHolder() {}
  }

  /**
   * Null, empty and whitespace-only strings all count as blank.
   */
  public boolean isBlank(final String string) {
    return string == null || string.trim().isEmpty();
	}
}
