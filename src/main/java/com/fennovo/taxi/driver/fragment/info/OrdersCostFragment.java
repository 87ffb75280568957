/*
 * Builds a list screen of order prices, where each row holds a car class, a minimum order and a
 * per-kilometre price. onActivityCreated creates the price list and attaches an inner adapter that
 * reads its count and items straight from that list. Rows are inflated from a cell layout, and
 * their three text views are cached in a ViewHolder stored on the row's tag so a recycled row can
 * reuse them.
 */
package com.fennovo.taxi.driver.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;

import java.util.ArrayList;

public class OrdersCostFragment extends BaseFragment {

    private ListView mListView;
    private OrdersCostAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it must be non-null before the ListView asks the
     * adapter for its count, which is why it is created before setAdapter.
     */
    private ArrayList<OrdersCostModel> mArrayListPrices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (TaxiApplication.isTabletMode()) {}
        return inflater.inflate(R.layout.fragment_orders_cost,null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mArrayListPrices = new ArrayList<OrdersCostModel>();
        mListView = (ListView) getView().findViewById(R.id.fragment_orders_cost_listview);
        mAdapter = new OrdersCostAdapter();
        mListView.setAdapter(mAdapter);
    }

    private class OrdersCostAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mArrayListPrices.size();
        }

        @Override
        public Object getItem(int position) {
            return mArrayListPrices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so an id follows the row's place in the list rather
            // than a particular price entry.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A null convertView means no recycled row: inflate a new cell and store its text
            // views in a holder on the tag. A recycled row returns its holder from the tag, which
            // avoids repeating the findViewById calls.
            if(convertView == null){
                convertView = getActivity().getLayoutInflater().inflate(R.layout.cell_orders_cost,null);
                viewHolder = new ViewHolder();

                viewHolder.mTextViewCarClass = (TextView) convertView.findViewById(R.id.cell_orders_cost_car_class);
                viewHolder.mTextViewMinOrder = (TextView) convertView.findViewById(R.id.cell_orders_cost_min_order);
                viewHolder.mTextViewPerKm = (TextView) convertView.findViewById(R.id.cell_orders_cost_per_km);

                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            return convertView;
        }

        private class ViewHolder {
            private TextView mTextViewCarClass;
            private TextView mTextViewMinOrder;
            private TextView mTextViewPerKm;
        }
    }

    /**
     * One row's values, all kept as strings; the constructor takes them in the order minOrder,
     * perKilomiter, carClass, not the order the row shows them.
     */
    private class OrdersCostModel{
        public String minOrder;
        public String perKilomiter;
        public String carClass;

        public OrdersCostModel(String minOrder, String perKilomiter, String carClass) {
            this.minOrder = minOrder;
            this.perKilomiter = perKilomiter;
            this.carClass = carClass;
        }
    }
}
