/*
 * Backs a list of order stops (Place objects) with one row each, choosing a row layout by
 * position: the first stop, an intermediate stop or a final stop. Callers hand in the stops
 * through setPlaces, and optionally an order-wide comment and a flag that hides the last address.
 * getView then formats each row from those shared fields. When only one stop is given, setPlaces
 * and notifyDataSetChanged append a selected placeholder stop so the list shows a second row.
 * GetAddressTask reverse-geocodes a coordinate off the main thread, writes the result into a
 * stop's locality and refreshes this adapter.
 */
package com.fennovo.taxi.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.services.GeocodeService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.dorrolor.domainmodule.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsAdapter extends BaseAdapter
{
    public enum OrderListType
    {
        FIRST_DESTINATION,
        DESTINATION,
        FINISH_DESTINATION,
        EXPAND_DESTINATIONS;

        /**
         * Linear scan over the constants; returns null when no constant has the given ordinal, so
         * callers must pass one of the values getItemViewType produces.
         */
        public static OrderListType valueByOrdinal(int ordinal)
        {
            for (OrderListType value : OrderListType.values())
            {
                if (value.ordinal() == ordinal)
                {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * After setPlaces this holds the caller's own list, not a copy, so edits made here, such as
     * the placeholder stop, are visible to the caller and the other way round.
     */
    public List<Place>  mDirections = new ArrayList<>();
    public final List<Integer> markerIcons;
    public final Context context;

    /**
     * Night-mode setting read once in the constructor; later changes to the setting do not update
     * this value.
     */
    public final boolean userFlag;

    /**
     * Order-wide comment shown on the first row only, where appendComment merges it with that
     * stop's own comment.
     */
    public String orderComment;

    /**
     * When true, getView makes the address text of the last row invisible while keeping its space
     * in the layout.
     */
    public boolean hideLastAddress;

    public OrderDetailsAdapter(Context context)
    {
        this.context = context;
        markerIcons = new ArrayList<>();
        userFlag = UserService.getInstance().isNightMode();
        // Must run after markerIcons is created above, since it fills that list.
        initMarkerIcons();
    }

    /**
     * Ten icons, A to J, picked by row position in getView; from the eleventh row they start
     * again at A.
     */
    public final void initMarkerIcons()
    {
        // Each call adds ten more entries; the constructor calls it once, so the list normally
        // holds ten.
        if (markerIcons != null)
        {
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

    // Drops the last character of the order comment and appends the place comment on a new line
    public final String appendComment(String comment)
    {
        // Requires a non-empty order comment, since an empty one gives substring an end index of
        // -1; getView calls this only after checking that. Example: order comment "Ring twice."
        // and place comment "Gate 3" give "Ring twice", a new line, then "Gate 3".
        String str = orderComment.substring(0, orderComment.length() - 1);
        if(!TextUtils.isEmpty(comment))
        {
            str += "\n" + comment;
        }

        return str;
    }

    public final String wrapInParentheses(String string)
    {
        return "(" + string + ")";
    }

    public final String formatAddress(Place place)
    {
        StringBuilder sb = new StringBuilder();
        // The name alone is used when the address is blank, name and address are joined when both
        // exist and differ, and otherwise the address alone is shown. Example: name "Mall" and
        // address "Main St 5" give "Mall, Main St 5 " with a trailing space before any building
        // part.
        if (isBlank(place.getAddress()) && place.getName() != null && !isBlank(place.getName()))
        {
            sb.append(place.getName());
        }
        else if (place.getName() != null && !isBlank(place.getName()) && !Objects.equals(place.getName(), place.getAddress()))
        {
            sb.append(place.getName());
            sb.append(", ");
            sb.append(place.getAddress());
            sb.append(" ");
        }
        else
        {
            sb.append(place.getAddress());
            sb.append(" ");
        }

        // Building and porch are appended with labels from string resources; for example, building
        // "2" and porch "4" add ", <building label>2, <porch label>4".
        if(!TextUtils.isEmpty(place.getBuilding()))
        {
            sb.append(", ");
            sb.append(DriverModuleImpl.INSTANCE.getString(R.string.fragment_user_orders_building));
            sb.append(place.getBuilding());
        }

        if(!TextUtils.isEmpty(place.getPorch()))
        {
            if(place.getBuilding() != null)
            {
                sb.append(", ");
            }
            sb.append(DriverModuleImpl.INSTANCE.getString(R.string.fragment_user_orders_porch));
            sb.append(place.getPorch());
        }

        return sb.toString();
    }
    ///////////////////////////////////////////////////////////////////////////
    // Base override methods
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int getCount()
    {
        // Includes the placeholder stop when one was added.
        return mDirections.size();
    }

    @Override
    public Place getItem(int position)
    {
        return mDirections.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are row positions, so they change when the list is reordered or a stop is inserted.
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        // Four types to match the enum constants; ListView needs every value from getItemViewType
        // to be below this count.
        return 4;
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == 0)
        {
            return OrderListType.FIRST_DESTINATION.ordinal();
        }
        else if (position == getCount() - 1 && mDirections.size() != 2)
        {
            return OrderListType.FINISH_DESTINATION.ordinal();
        }
        else
        {
            return OrderListType.DESTINATION.ordinal();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        // Child views are inflated and cached only when ListView has no recycled row to offer. A
        // recycled row has the same view type but still carries another stop's state, so each
        // branch below resets visibility and text.
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.list_view_item_order_detail, null);
            viewHolder = new ViewHolder();

            viewHolder.cell = convertView.findViewById(R.id.list_view_item_order_detail_cell);
            viewHolder.image = convertView.findViewById(R.id.list_view_item_order_detail_image);
            viewHolder.address = convertView.findViewById(R.id.list_view_item_order_detail_address);
            viewHolder.comment = convertView.findViewById(R.id.list_view_item_order_detail_comment);
            viewHolder.placeAddress = convertView.findViewById(R.id.list_view_item_order_detail_place_address);
            viewHolder.microzone = convertView.findViewById(R.id.list_view_item_order_detail_place_microzone);
            viewHolder.divider = convertView.findViewById(R.id.list_view_item_order_detail_divider);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Place place = getItem(position);
        // getItemViewType yields only FIRST_DESTINATION, DESTINATION or FINISH_DESTINATION, so
        // valueByOrdinal finds a match here.
        OrderListType type = OrderListType.valueByOrdinal(getItemViewType(position));
        switch (type)
        {
            case FIRST_DESTINATION:
                viewHolder.image.setVisibility(View.VISIBLE);
                // Position is 0 in this branch, so the first row gets the A marker.
                viewHolder.image.setImageResource(markerIcons.get(position));
                viewHolder.address.setText(formatAddress(place));
                // Clears any listener left on a recycled row.
                viewHolder.cell.setOnClickListener(null);

                //divider
                viewHolder.divider.setVisibility(View.VISIBLE);

                //comment
                if (place.hasComment() || !TextUtils.isEmpty(orderComment))
                {
                    // Shown if either the stop or the order has a comment. When the order comment
                    // exists, appendComment merges the two, and this check also meets that
                    // method's non-empty requirement.
                    viewHolder.comment.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(orderComment))
                    {
                        viewHolder.comment.setText(appendComment(place.getComment()));
                    }
                    else
                    {
                        viewHolder.comment.setText(place.getComment());
                    }
                }
                else
                {
                    viewHolder.comment.setVisibility(View.GONE);
                }

                //microzone
                if (place.hasMicrozone())
                {
                    viewHolder.microzone.setVisibility(View.VISIBLE);
                    viewHolder.microzone.setText(wrapInParentheses(place.getMicrozone().getTitle()));
                }
                else
                {
                    viewHolder.microzone.setVisibility(View.GONE);
                }


                // Tapping the comment opens a dialog with the stop's own comment only, not the
                // merged text. The context must be an Activity or the cast fails.
                viewHolder.comment.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        AlertDialogHelper.getInstance().showMessage((Activity) context, place.getComment());
                    }
                });
            break;

            case DESTINATION:
                viewHolder.image.setVisibility(View.VISIBLE);
                // Markers repeat every ten rows: position 12 gives 12 % 10 = 2, the C marker.
                viewHolder.image.setImageResource(markerIcons.get(position % markerIcons.size()));
                // Same name/address choice as formatAddress, but without the trailing space,
                // building or porch.
                if (isBlank(place.getAddress()) && place.getName() != null && !isBlank(place.getName()))
                {
                    viewHolder.address.setText(place.getName());
                }
                else if (place.getName() != null && !isBlank(place.getName()) && !Objects.equals(place.getName(), place.getAddress()))
                {
                    String address = place.getName() + ", " + place.getAddress();
                    viewHolder.address.setText(address);
                }
                else
                {
                    viewHolder.address.setText(place.getAddress());
                }

                // In this branch the row can be last only when the list has exactly two rows.
                if (hideLastAddress && (getCount() - 1 == position))
                {
                    viewHolder.address.setVisibility(View.INVISIBLE);
                }
                else
                {
                    viewHolder.address.setVisibility(View.VISIBLE);
                }

                viewHolder.cell.setOnClickListener(null);

                //divider
                viewHolder.divider.setVisibility(View.VISIBLE);


                //comment
                if (place.hasComment())
                {
                    viewHolder.comment.setVisibility(View.VISIBLE);
                    viewHolder.comment.setText(place.getComment());
                }
                else
                {
                    viewHolder.comment.setVisibility(View.GONE);
                }
                //microzone
                if (place.hasMicrozone())
                {
                    viewHolder.microzone.setVisibility(View.VISIBLE);
                    viewHolder.microzone.setText(wrapInParentheses(place.getMicrozone().getTitle()));
                }
                else
                {
                    viewHolder.microzone.setVisibility(View.GONE);
                }
            break;

            case FINISH_DESTINATION:
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.image.setImageResource(markerIcons.get(position % markerIcons.size()));
                if (isBlank(place.getAddress()) && place.getName() != null && !isBlank(place.getName()))
                {
                    viewHolder.address.setText(place.getName());
                }
                else if (place.getName() != null && !isBlank(place.getName()) && !Objects.equals(place.getName(), place.getAddress()))
                {
                    String address = place.getName() + ", " + place.getAddress();
                    viewHolder.address.setText(address);
                }
                else
                {
                    viewHolder.address.setText(place.getAddress());
                }
                if (hideLastAddress && (getCount() - 1 == position))
                {
                    viewHolder.address.setVisibility(View.INVISIBLE);
                }
                else
                {
                    viewHolder.address.setVisibility(View.VISIBLE);
                }

                viewHolder.cell.setOnClickListener(null);

                //divider
                viewHolder.divider.setVisibility(View.VISIBLE);


                //microzone
                if (place.hasMicrozone())
                {
                    viewHolder.microzone.setVisibility(View.VISIBLE);
                    viewHolder.microzone.setText(wrapInParentheses(place.getMicrozone().getTitle()));
                }
                else
                {
                    viewHolder.microzone.setVisibility(View.GONE);
                }

                //comment
                if (place.hasComment())
                {
                    viewHolder.comment.setVisibility(View.VISIBLE);
                    viewHolder.comment.setText(place.getComment());
                }
                else
                {
                    viewHolder.comment.setVisibility(View.GONE);
                }

                break;

            default:
                break;
        }

        // The locality view is hidden only when the locality is empty and the stop is not
        // selected. Selected stops, such as the placeholder from setPlaces, keep it visible even
        // with empty text. getLocality must not return null here.
        if (place.getLocality().isEmpty() && (type != OrderListType.EXPAND_DESTINATIONS) && !place.isSelected())
        {
            viewHolder.placeAddress.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.placeAddress.setText(place.getLocality());
            viewHolder.placeAddress.setVisibility(View.VISIBLE);
        }


        // Runs after the switch so it overrides the divider that the FIRST_DESTINATION branch made
        // visible; a list with one row needs no separator under it.
        if (type == OrderListType.FIRST_DESTINATION && mDirections.size() == 1)
        {
            viewHolder.divider.setVisibility(View.GONE);
        }

        return convertView;
    }

    public class ViewHolder
    {
        public LinearLayout cell;
        public ImageView image;
        public TextView address;
        public TextView comment;
        public TextView placeAddress;
        public TextView microzone;
        public LinearLayout divider;

        /**
         * Private constructor, so only this adapter creates holders, one per inflated row.
         */
        private ViewHolder() {}
    }

    public void setOrderComment(String comment)
    {
        orderComment = comment;
    }

    public void setPlaces(List<Place> places)
    {
        // The previous list is cleared only when a different list is given, since clearing the
        // same list would empty the new data. The previous list may belong to an earlier caller,
        // which then sees it emptied.
        if (mDirections != places)
        {
            mDirections.clear();
        }
        mDirections = places;
        // A single stop gets a selected placeholder with the in-city text as its address, added to
        // the caller's list.
        if (mDirections.size() == 1)
        {
            Place place = new Place();
            place.setAddress(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_in_city_order));
            place.setSelected(true);
            mDirections.add(place);
        }
    }

    public void setHideLastAddress(boolean hideLastAddress)
    {
        this.hideLastAddress = hideLastAddress;
    }

    @Override
    public void notifyDataSetChanged()
    {
        // Repeats the padding from setPlaces, since the shared list may have shrunk to one stop
        // since then. It runs before the superclass call so observers see the padded count.
        if (mDirections.size() == 1)
        {
            Place place = new Place();
            place.setAddress(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_in_city_order));
            place.setSelected(true);
            mDirections.add(place);
        }
        super.notifyDataSetChanged();
    }

    public class GetAddressTask extends AsyncTask<LatLng, Void, String>
    {
        /**
         * Both place and adapter must be set before execute, because onPostExecute writes into
         * place and refreshes adapter without checking them.
         */
        public Place place;
        public OrderDetailsAdapter adapter;
        public LatLng coordinate;

        @Override
        public String doInBackground(LatLng... latlngs)
        {
            // Only the first coordinate is used; a null one skips the lookup, and onPostExecute
            // falls back to the no-address text.
            coordinate = latlngs[0];
            if (coordinate == null)
            {
                return null;
            }
            else
            {
                String street = "";
                GeocodeService.getInstance().setLanguage(2);
                String response = GeocodeService.getInstance().reverseGeocodeViaYandex(coordinate);
                JSONObject jsonObject;
                try
                {
                    jsonObject = new JSONObject(response);
                    // Walks response, GeoObjectCollection, the first featureMember and its
                    // GeoObject. A missing level makes an opt call return null and the next
                    // chained call throw NullPointerException, which is caught below so the result
                    // stays empty.
                    jsonObject = jsonObject.optJSONObject("response")
                            .optJSONObject("GeoObjectCollection")
                            .optJSONArray("featureMember").optJSONObject(0);
                    if (jsonObject != null)
                    {
                        jsonObject = jsonObject.optJSONObject("GeoObject");
                        street = jsonObject.optString("name");
                    }
                }
                catch (JSONException | NullPointerException e)
                {
                    e.printStackTrace();
                }

                return street;
            }
        }

        @Override
        public void onPostExecute(String address)
        {
            super.onPostExecute(address);
            // Runs on the main thread, so the toast and the list refresh are allowed here; an
            // empty result becomes the no-address text, and a toast tells the user.
            if (TextUtils.isEmpty(address))
            {
                address = DriverModuleImpl.INSTANCE.getString(R.string.order_details_there_is_no_address);
                Toast.makeText(adapter.context, DriverModuleImpl.INSTANCE.getString(R.string.rder_details_no_address_use_map),
                        Toast.LENGTH_SHORT).show();
            }
            place.setLocality(address);
            // The refresh goes through the override above, so the placeholder rule applies again.
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isBlank(String line)
    {
        // Treats whitespace-only text like null, unlike TextUtils.isEmpty used elsewhere, which
        // counts "  " as content.
        return line == null || line.trim().isEmpty();
    }

}
