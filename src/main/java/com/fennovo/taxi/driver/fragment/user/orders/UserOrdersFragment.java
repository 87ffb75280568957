/*
 * Edits the order-filter settings: a price filter (on/off, comparison type and limit), the search
 * radius, a destination filter (on/off, end point and range) and an order-deletion flag. All
 * controls read from and write to one Setting object, taken from clone() of the current user's
 * setting when the view is created; getSettings hands that object to the caller. The end point is
 * chosen in ChoosePlaceOnMapActivity, started with request code 42, and the returned Place arrives
 * in onActivityResult. While the fragment is started it listens on EventBus for
 * ProfileChangedEvent to pick up a new search radius. Most changes also send analytics events.
 */
package com.fennovo.taxi.driver.fragment.user.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.Setting;
import com.fennovo.datamodule.model.Place;
import com.fennovo.datamodule.model.PriceFilterType;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.ChoosePlaceOnMapActivity;
import com.fennovo.taxi.driver.adapter.DestinationFilterRadiusAdapter;
import com.fennovo.taxi.driver.adapter.PriceFilterAdapter;
import com.fennovo.taxi.driver.adapter.SearchIntervalAdapter;
import com.fennovo.taxi.driver.adapter.SearchRadiusAdapter;
import com.fennovo.taxi.driver.events.ProfileChangedEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.Analytics;
import com.fennovo.taxi.driver.services.orders.FilterDestinationRadius;
import com.fennovo.taxi.driver.services.orders.OrdersFilterService;
import com.fennovo.taxi.driver.services.orders.PriceFilterModel;
import com.fennovo.taxi.driver.services.orders.SearchInterval;
import com.fennovo.taxi.driver.services.orders.SearchRadius;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Фрагмент настроек пользователя
 */
public class UserOrdersFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ImageView mImageViewTogglePriceFilter;
    private Spinner mSpinnerPriceFilter;
    private EditText mEditTextPriceFilter;
    private List<PriceFilterModel> mListPriceFilterTypes;
    private PriceFilterAdapter mPriceFilterAdapter;
    private SearchIntervalAdapter mIntervalAdapter;
    private List<SearchInterval> mListUpdateIntervals;
    private List<SearchRadius> mListSearchRadiuses;
    private SearchRadiusAdapter mRadiusAdapter;
    private Spinner mSpinnerSearchRadius;
    private ImageView mImageViewToggleDestinationFilter;
    private List<FilterDestinationRadius> mListFilterDestinationRadiuses;
    private DestinationFilterRadiusAdapter mDestinationFilterRadiusAdapter;
    private Spinner mSpinnerDestination;
    private ImageView mImageViewToggleDeleteOrders;
    private TextView mTextViewDestinationPoint;
    /**
     * The Setting every control edits and getSettings returns.
     */
    private Setting setting;
    private OrdersFilterService mOrdersFilterService;
    /**
     * The price limit recorded after the init steps run. getSettings compares the current limit
     * against it to decide whether to log a change.
     */
    private double mPriceFilterValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_orders, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setting = UserService.getInstance().getCurrentUser().getSetting().clone();

        mImageViewTogglePriceFilter = (ImageView) getView().findViewById(R.id.fragment_user_orders_toggle_price_filter);
        mSpinnerPriceFilter = (Spinner) getView().findViewById(R.id.fragment_user_orders_spinner_sort_type);
        mEditTextPriceFilter = (EditText) getView().findViewById(R.id.fragment_user_orders_sort_limit);
        mSpinnerSearchRadius = (Spinner) getView().findViewById(R.id.fragment_cabinet_search_radius);
        mImageViewToggleDestinationFilter = (ImageView) getView().findViewById(R.id.fragment_user_orders_toggle_destination_filter);
        mTextViewDestinationPoint = (TextView) getView().findViewById(R.id.fragment_user_orders_textview_destination_point);
        mSpinnerDestination = (Spinner) getView().findViewById(R.id.fragment_user_orders_spinner_distance_to_destination);
        mImageViewToggleDeleteOrders = (ImageView) getView().findViewById(R.id.fragment_user_orders_toggle_delete_orders);
        mOrdersFilterService = OrdersFilterService.getInstance();

        //инициализируем все элементы
        initPriceFilter();
        initSearchRadius();
        initDestinationFilter();
        initOrdersDeletion();

        mPriceFilterValue = setting.getPriceFilterValue();

        //top bar
        new TopBar(
                getView(),
                R.id.top_bar_frame,
                getActivity(),
                OrmHelper.getString(R.string.fragment_user_orders_title)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            // 42 is the request code showChooseDestinationActivity starts the map screen with.
            case 42: {
                //обработка результата выбора пунтка назначения
                if (resultCode == Activity.RESULT_OK) {
                    Place selectedPosition = (Place) data.getExtras().getSerializable("key_extra_location_on_map");
                    //сохраняем результат, только если его вернули успешно
                    if (selectedPosition != null) {
                        setting.setEndPoint(selectedPosition);
                    }
                    refreshDestinationFilterViewElements();
                }
            }
            default: {
                //nothing to do
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Returns the edited setting. When the limit differs from mPriceFilterValue, it also logs
     * "Set_Price_Filter_Value", and does so again on every call. For example, a baseline of 100.0
     * followed by typing 150 sends "150.0".
     */
    public Setting getSettings() {

        if (!(setting.getPriceFilterValue() == mPriceFilterValue)) {
            flurrySetValue("Set_Price_Filter_Value", String.valueOf(setting.getPriceFilterValue()));
        }

        return setting;
    }

    @Subscribe
    public void onEventMainThread(ProfileChangedEvent event) {
        // Takes the radius from the changed profile into this fragment's copy and re-selects it.
        setting.setSearchRadius(UserService.getInstance().getCurrentUser().getSetting().getSearchRadius());
        // The spinner is moved to the new radius's index. onItemSelected then finds a value equal
        // to the setting, so it sends no analytics event.
        mSpinnerSearchRadius.setSelection(SearchRadius.getRadiusIndex(setting.getSearchRadius()));
    }

    private void initPriceFilter() {
        // The list order must match PriceFilterType's ordinal order, because setSelection uses
        // ordinal() and onItemSelected maps the position back through this list. Position 0 is
        // MORE_THAN and position 1 is LESS_THAN.
        mListPriceFilterTypes = new ArrayList<PriceFilterModel>();
        mListPriceFilterTypes.add(new PriceFilterModel(PriceFilterType.MORE_THAN, R.string.fragment_user_orders_price_filter_asc));
        mListPriceFilterTypes.add(new PriceFilterModel(PriceFilterType.LESS_THAN, R.string.fragment_user_orders_price_filter_desc));

        // The toggle's selected state mirrors the flag; onClick flips both together.
        mImageViewTogglePriceFilter.setSelected(setting.isPriceFilterEnabled());

        mImageViewTogglePriceFilter.setOnClickListener(this);
        mPriceFilterAdapter = new PriceFilterAdapter(getActivity(), mListPriceFilterTypes);
        mSpinnerPriceFilter.setAdapter(mPriceFilterAdapter);
        mSpinnerPriceFilter.setOnItemSelectedListener(this);
        mSpinnerPriceFilter.setSelection(setting.getPriceFilterType().ordinal());

        refreshPriceFilterViewElements();
    }

    private void initSearchRadius() {
        // The spinner position is used as an index into this list. getRadiusIndex must therefore
        // return indexes in the same order.
        mListSearchRadiuses = SearchRadius.getAvailableRadiuses();
        mRadiusAdapter = new SearchRadiusAdapter(getActivity(), mListSearchRadiuses);
        mSpinnerSearchRadius.setAdapter(mRadiusAdapter);
        mSpinnerSearchRadius.setOnItemSelectedListener(this);
        mSpinnerSearchRadius.setSelection(SearchRadius.getRadiusIndex(setting.getSearchRadius()));
    }

    private void initDestinationFilter() {
        // As with the search radius, FilterDestinationRadius.getRadiusIndex must index into this
        // same list.
        mListFilterDestinationRadiuses = FilterDestinationRadius.getAvailableDestinationRadiuses();

        //инициализация фильтра по пункту назначения и слушателя ввода цены
        mTextViewDestinationPoint.setOnClickListener(this);
        mImageViewToggleDestinationFilter.setSelected(setting.isEndPointFilterEnabled());
        mImageViewToggleDestinationFilter.setOnClickListener(this);
        mDestinationFilterRadiusAdapter = new DestinationFilterRadiusAdapter(getActivity(), mListFilterDestinationRadiuses);
        mSpinnerDestination.setAdapter(mDestinationFilterRadiusAdapter);
        mSpinnerDestination.setOnItemSelectedListener(this);
        mSpinnerDestination.setSelection(FilterDestinationRadius.getRadiusIndex(setting.getEndPointFilterRange()));
        // From this point on, every text change writes into the setting, including the text that
        // refreshPriceFilterViewElements sets.
        mEditTextPriceFilter.addTextChangedListener(new PriceFilterTextWatcher());

        refreshDestinationFilterViewElements();
    }

    private void initOrdersDeletion() {
        // The toggle state mirrors the deletion flag; onClick flips both together.
        mImageViewToggleDeleteOrders.setSelected(setting.isDeleteOrder());
        mImageViewToggleDeleteOrders.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.fragment_user_orders_toggle_price_filter: {
                // The view is flipped first and the setting copies its new state, so the view and
                // the flag cannot drift apart.
                mImageViewTogglePriceFilter.setSelected(!mImageViewTogglePriceFilter.isSelected());
                setting.setPriceFilterEnabled(mImageViewTogglePriceFilter.isSelected());

                // The event carries the new state as a Boolean under "toggled".
                Analytics.sendEvent(getActivity(), "Set_Price_Filter_On", new HashMap() {{
                    put("toggled", mImageViewTogglePriceFilter.isSelected());
                }});

                refreshPriceFilterViewElements();
                break;
            }
            case R.id.fragment_user_orders_toggle_destination_filter: {
                mImageViewToggleDestinationFilter.setSelected(!mImageViewToggleDestinationFilter.isSelected());
                setting.setEndPointFilterEnabled(mImageViewToggleDestinationFilter.isSelected());

                Analytics.sendEvent(getActivity(), "Set_Endpoint_Filter_On", new HashMap() {{
                    put("toggled", mImageViewToggleDestinationFilter.isSelected());
                }});

                refreshDestinationFilterViewElements();

                break;
            }
            case R.id.fragment_user_orders_textview_destination_point: {
                showChooseDestinationActivity();
                break;
            }
            case R.id.fragment_user_orders_toggle_delete_orders: {
                // Only the flag and the view change here; no refresh method follows.
                mImageViewToggleDeleteOrders.setSelected(!mImageViewToggleDeleteOrders.isSelected());
                setting.setDeleteOrder(mImageViewToggleDeleteOrders.isSelected());

                Analytics.sendEvent(getActivity(), "Set_Swipe_Delete_On", new HashMap() {{
                    put("toggled", mImageViewToggleDeleteOrders.isSelected());
                }});

                break;
            }
            default: {
                //nothing to do
                break;
            }
        }
    }

    private void refreshPriceFilterViewElements() {
        // The limit text is rewritten on each refresh. With the watcher attached, this reparses
        // the same value back into the setting.
        mSpinnerPriceFilter.setEnabled(setting.isPriceFilterEnabled());
        mEditTextPriceFilter.setEnabled(setting.isPriceFilterEnabled());
        mEditTextPriceFilter.setText(String.valueOf(setting.getPriceFilterValue()));
    }

    private void refreshDestinationFilterViewElements() {
        // A null end point shows the placeholder text. The label is disabled while the destination
        // filter is off, and a disabled view does not deliver clicks, so the map screen cannot be
        // opened then.
        Place position = setting.getEndPoint();

        if (position != null) {
            mTextViewDestinationPoint.setText(position.getAddress());
        } else {
            mTextViewDestinationPoint.setText(OrmHelper.getString(R.string.choose_place_on_map_no_place));
        }

        mTextViewDestinationPoint.setEnabled(setting.isEndPointFilterEnabled());
    }

    /**
     * Вызов окна выбора местоположения на карте
     */
    private void showChooseDestinationActivity() {
        // The current end point, possibly null, is passed under the same key the map screen uses
        // for its result.
        Place destinationMapPosition = setting.getEndPoint();
        Intent intent = new Intent(getActivity(), ChoosePlaceOnMapActivity.class);
        intent.putExtra("key_extra_location_on_map", destinationMapPosition);
        startActivityForResult(intent, 42);
    }

    //region Слушатели событий
    @Override
    public void onItemSelected(AdapterView<?> spinnerView, View view, int position, long id) {
        // Spinners also report selections set in code, such as the one at init. Comparing against
        // the setting keeps those from being logged as user changes. For example, if the stored
        // radius is 3, the init selection of 3 sends nothing; picking 5 sends "5" and stores 5.
        if (spinnerView.equals(mSpinnerSearchRadius)) {
            if (mListSearchRadiuses.get(position).getRadiusValue() != setting.getSearchRadius()) {
                flurrySetValue("Set_Order_Radius", String.valueOf(mListSearchRadiuses.get(position).getRadiusValue()));
                setting.setSearchRadius(mListSearchRadiuses.get(position).getRadiusValue());
            }
        }else if (spinnerView.equals(mSpinnerDestination)) {
            if (mListFilterDestinationRadiuses.get(position).getRadiusValue() != setting.getEndPointFilterRange()) {
                flurrySetValue("Set_Endpoint_Filter_Radius", String.valueOf(mListFilterDestinationRadiuses.get(position).getRadiusValue()));
                setting.setEndPointFilterRange(mListFilterDestinationRadiuses.get(position).getRadiusValue());
            }
        } else if (spinnerView.equals(mSpinnerPriceFilter)) {
            // The price type is stored on every selection, with no comparison and no event.
            setting.setPriceFilterType(mListPriceFilterTypes.get(position).getPriceFilterType());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //nothing to do
    }

    private class PriceFilterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //т.к. значение лимита вводится вручную, то тут только обновляем его
            try {
                // "150" becomes 150.0. Empty text or "12,5" throws NumberFormatException, which is
                // caught, so the setting keeps its previous limit; clearing the field does not
                // reset the value.
                float price = Float.parseFloat(s.toString());
                setting.setPriceFilterValue(price);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void flurrySetUpdateInterval(String interval) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("interval", interval);
        Analytics.sendEvent(getActivity(), "Set_Update_Interval", params);
    }

    /**
     * Used for the radius, end-point range and price-limit events. The event name is the key and
     * the single parameter is "value".
     */
    private void flurrySetValue(String key, String value) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("value", value);
        Analytics.sendEvent(getActivity(), key, params);
    }

    //endregion
}
