/*
 * Shows an order's destinations in a list, one row per Place, each with a lettered red marker
 * beside its title and an optional microzone caption in parentheses. getDestinationText builds the
 * titles: it prefers the place name for a blank quick or popular address and otherwise joins name
 * and address. Rows are recycled through a ViewHolder kept in the view tag. The constructor may
 * append to the caller's list, so that list is shared with the caller and changed by this adapter.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.view.TextViewCustom;
import com.dorrolor.domainmodule.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AutosnapDestinationsAdapter extends BaseAdapter {

    /**
     * The caller's list itself. The constructor can add to it, and getCount reads its current size
     * on every call.
     */
    public final List<Place> destinations;
    /**
     * When true, the last row keeps its marker but shows an empty title. It is set through
     * setHideLastItem and takes effect on the next getView.
     */
    public boolean hideLastItem;
    public final Context context;
    /**
     * Ten icons, A to J, picked by row position; from the eleventh row they start again at A.
     */
    public final List<Integer> markerIcons;

    public AutosnapDestinationsAdapter(final Context context, final List<Place> destinations) {
        this.destinations = destinations;
        this.context = context;
        this.markerIcons = new ArrayList<>();
        addMarkerIcons();

        // A single destination gets an extra in-city entry
        if (destinations.size() == 1) {
            // The added Place carries only the in-city text as its address and is marked selected.
            // A one-element list thus becomes two rows, and the added row gets the B marker.
            final Place currentPosition = new Place();
            currentPosition.setAddress(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_in_city_order));
            currentPosition.setSelected(true);
            destinations.add(currentPosition);
        }
    }


    /**
     * Appends the ten icons in letter order. Calling it again appends the same ten, and position %
     * size still picks the same letters.
     */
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

    public final String wrapInParentheses(final String source) {
        return "(" + source + ")";
    }

    /**
     * Three outcomes. A blank quick or popular address gives the name alone. A non-blank name that
     * differs from the address gives name, comma, address. Anything else gives the address, which
     * may be null. Example: name Airport with address Main St 1 gives Airport, Main St 1; a name
     * equal to the address gives the address once.
     */
    public final String getDestinationText(final Place place) {

        if (isBlank(place.getAddress())
                && (Objects.equals(place.getAddressType(), "quick") || Objects.equals(place.getAddressType(), "popular"))
                && place.getName() != null)
            return place.getName();

        if (place.getName() != null && !isBlank(place.getName()) && !Objects.equals(place.getName(), place.getAddress()))
            return place.getName() + ", " + place.getAddress();

        return place.getAddress();
    }

    @Override
    public int getCount() {
        return destinations.size();
    }

    @Override
    public Place getItem(int position) {
        return destinations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.cell_autosnap_destination, null);
            holder = new ViewHolder();
            holder.title = (TextViewCustom)convertView.findViewById(R.id.autosnap_destination_textview);
            holder.microzone = (TextViewCustom)convertView.findViewById(R.id.autosnap_destination_microzone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        Place place = getItem(position);

        // Only the title is blanked; the marker and the microzone below are still set for that
        // row.
        if (hideLastItem && (position == getCount() - 1)) {
            holder.title.setText("");
        } else {
            holder.title.setText(getDestinationText(place));
        }

        // Example: position 12 gives 12 % 10 = 2, the C marker.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, markerIcons.get(position % markerIcons.size())), null, null, null);

        // Visibility is set in both branches because a recycled view may still carry the state of
        // its previous row.
        if (place.hasMicrozone()) {
            holder.microzone.setVisibility(View.VISIBLE);
            holder.microzone.setText(wrapInParentheses(place.getMicrozone().getTitle()));
        } else {
            holder.microzone.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setHideLastItem(final boolean hideLastItem) {
        this.hideLastItem = hideLastItem;
    }

    public class ViewHolder {
        public TextViewCustom title;
        public TextViewCustom microzone;

        private ViewHolder() {}
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public boolean isBlank(final String string) {
        return string == null || string.trim().isEmpty();
    }
}
