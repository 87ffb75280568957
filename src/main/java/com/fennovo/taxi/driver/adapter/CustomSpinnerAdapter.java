/*
 * Spinner adapter that treats the last element of its list as a placeholder hint. getCount leaves
 * it out of the dropdown, while getView can still draw it when asked for that position. The closed
 * view shows the placeholder in gray and other values in white or black depending on night mode.
 * It also shows a required or filled icon, depending on whether the displayed text equals the
 * placeholder's. A subclass whose hasPlaceholder returns false shows every item and hides the
 * icon.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.services.user.UserService;

import java.util.List;

public class CustomSpinnerAdapter<T> extends ArrayAdapter<T> {

	/**
	 * The same list handed to ArrayAdapter, kept so that getCount and getItem read it directly.
	 */
	public List<T> items;

	public CustomSpinnerAdapter(final Context context, final List<T> items) {
		// The -1 resource is never used to inflate, because both view methods inflate their own
		// layouts.
		super(context, -1, items);
		this.items = items;
	}

	@Override
	public int getCount() {
		// Example: four items with a placeholder give a count of 3, so positions 0 to 2 are
		// offered and index 3 is the placeholder. An empty list gives -1.
		return items.size()
				- (hasPlaceholder() ? 1 : 0);
	}

	@Override
	public View getDropDownView(int pos, View view, ViewGroup parent) {
		// A dropdown row shows the item's toString. A recycled view is reused as it is, since the
		// cast treats the layout's root as a single TextView.
		if (view == null) {
			view = View.inflate(getContext(),
					R.layout.cell_dropdown, null);
		}

		((TextView) view)
				.setText(getItem(pos).toString());
		return view;
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(),
					R.layout.spinner_custom_background, null);
      holder = new ViewHolder();
      holder.textView = (TextView)convertView.findViewById(R.id.spinner_text);
      holder.imageView = (ImageView)convertView.findViewById(R.id.spinner_input_image);
      convertView.setTag(holder);
		} else {
      holder = (ViewHolder)convertView.getTag();
    }

    holder.textView.setText(getItem(position).toString());
    // Position equal to getCount() is the placeholder index and is drawn gray. The icon compares
    // the displayed text with the placeholder's text, so a real item with the same text also gets
    // the required icon.
    if (hasPlaceholder()) {
      holder.textView.setTextColor(getContext().getResources().getColor(
          (position == getCount() ? R.color.gray : UserService.getInstance().isNightMode() ? R.color.white : R.color.black)));
      holder.imageView.setImageResource(holder.textView.getText().equals(getItem(getCount()).toString()) ? R.drawable.input_required : R.drawable.input_filled);
    } else {
      // Do not show view with required / filled icons when there is no place holder
      holder.imageView.setVisibility(View.GONE);
    }

		return convertView;
	}

  /**
   * Subclasses return false to treat every element as a real item.
   */
  public boolean hasPlaceholder() {
    return true;
  }

  public class ViewHolder {
    public TextView textView;
    public ImageView imageView;

    private ViewHolder() {}
  }
}
