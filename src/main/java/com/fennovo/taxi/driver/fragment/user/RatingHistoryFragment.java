/*
 * Shows the current driver's rating summary (score, points, position among all drivers) above a
 * paged list of rating transactions fetched from the web service ten at a time. onViewCreated
 * fills the summary from the cached user, attaches the adapter and requests the first page. Each
 * response appends filtered rates to the shared driverRatings list and decides whether the adapter
 * adds a trailing loading cell. Binding that cell requests the next page, guarded by
 * mPageRequestInFlight. Subscriptions are renewed in onStart and unsubscribed in onStop, which
 * also clears the in-flight flag.
 */
package com.fennovo.taxi.driver.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.model.Driver;
import com.fennovo.datamodule.model.Rate;
import com.fennovo.datamodule.model.ReferenceInfo;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.WebViewUrlCompletionHelper;
import com.fennovo.taxi.driver.helper.view.RatingStarsLayout;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.network.response.DriverRatesResponse;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.fennovo.taxi.driver.view.TopBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RatingHistoryFragment extends BaseFragment {
    private TextView mTextViewRating;
    private TextView mTextViewPoints;
    private TextView mTextViewRatingPoints;

    private TextView mTextViewRatingNumber;
    private TextView mTextViewRatingPointsNumber;
    private TextView mTextViewPointsNumber;

    protected ListView mListViewRatings;
    protected TextView mTextViewEmptyRatings;

    protected List<Rate> driverRatings;

    protected RatingHistoryFragment.RatingsAdapter mAdapterRatings;

    /**
     * Page number sent with the next request; it starts at 1 and advances only after a full page
     * of 10 arrives, e.g. pages 1 and 2 each return 10 so it becomes 3, then page 3 returns 4, it
     * stays 3 and the loading cell is hidden so no further request is made.
     */
    private int mCurrentPage = 1;

    /**
     * Set while a page request is in flight, so rebinding the loading cell does not request it again.
     */
    private boolean mPageRequestInFlight = false;

    /**
     * Created in the constructor because onViewCreated issues the first request before onStart
     * runs; onStart then replaces it through RxUtils.renew.
     */
    private CompositeSubscription subscriptions;

    public RatingHistoryFragment() {
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptions = RxUtils.renew(subscriptions);
    }

    @Override
    public void onStop() {
        RxUtils.unsubscribe(subscriptions);
        // A request cut off by the unsubscribe never reaches onNext or onError to reset the flag,
        // so without this the loading cell could never request again after the fragment restarts.
        mPageRequestInFlight = false;
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ratings, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTextViewPoints = (TextView) getView().findViewById(R.id.fragment_rating_history_points);
        mTextViewRating = (TextView) getView().findViewById(R.id.fragment_rating_history_rating);
        mTextViewRatingPoints = (TextView) getView().findViewById(R.id.fragment_rating_history_rating_points);

        mTextViewPointsNumber = (TextView) getView().findViewById(R.id.fragment_rating_history_points_number);
        mTextViewRatingNumber = (TextView) getView().findViewById(R.id.fragment_rating_history_rating_number);
        mTextViewRatingPointsNumber = (TextView) getView().findViewById(R.id.fragment_rating_history_rating_points_number);

        Driver mUser = UserService.getInstance().getCurrentUser();

        mTextViewRatingPoints.setText(OrmHelper.getString(R.string.cell_work_rating));
        mTextViewPoints.setText(OrmHelper.getString(R.string.fragment_cabinet_points));
        mTextViewRating.setText(OrmHelper.getString(R.string.fragment_cabinet_position));

        // One decimal place in the default locale, e.g. 4.5678 shows as 4.6, and the position is
        // shown as position over driver count, e.g. 12/340.
        mTextViewRatingPointsNumber.setText(String.format("%.01f", mUser.getRatingData().getRating()));
        mTextViewPointsNumber.setText(String.format("%d", mUser.getRatingData().getRatingPoints()));
        mTextViewRatingNumber.setText(String.format("%d/%d", mUser.getRatingData().getRatingPosition(), mUser.getRatingData().getDriverCount()));

        mListViewRatings = (ListView) getView().findViewById(R.id.fragment_ratings_listview);
        mTextViewEmptyRatings = (TextView) getView().findViewById(R.id.fragment_rating_empty);
        mTextViewEmptyRatings.setVisibility(View.GONE);
        // The list starts empty with the loading cell off, so getCount is 0 and the empty text
        // stays hidden until a response shows there is nothing to list.
        driverRatings = new ArrayList<>();
        mAdapterRatings = new RatingHistoryFragment.RatingsAdapter();
        mListViewRatings.setAdapter(mAdapterRatings);


        // The right button opens the rating info page in a web view dialog, but only when
        // serialized reference info with a rating URL exists; otherwise tapping does nothing.
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state.
        new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.cell_work_rating)).withRightButton(new Runnable() {
            @Override
            public void run() {
                ReferenceInfo referenceInfo = (ReferenceInfo) SerializationService.getInstance().getSerializedModel("file_reference_info");

                if (referenceInfo != null && referenceInfo.getInfoRatingUrl() != null) {
                    AlertDialogHelper.getInstance().showWebViewAlert(getFragmentManager(), getActivity(), WebViewUrlCompletionHelper.completeUrl(referenceInfo.getInfoRatingUrl()), new AlertDialogFragment.Runnable() {
                        @Override
                        public void run() {
                            super.run();
                            getDialogFragment().dismissAllowingStateLoss();
                        }
                    }, false);
                }
            }
        }, R.drawable.topbar_info);

        // mCurrentPage is 1 here on a fresh fragment, so this loads the first page.
        refreshDriverRatings(mCurrentPage);
    }

    /**
     * Asks for 10 rates of the given page on the io scheduler and delivers the result on the main
     * thread, because the handlers change the list, the adapter and view visibility. The flag is
     * set before subscribing so a loading cell bound in the meantime does not start a duplicate
     * request.
     */
    private void refreshDriverRatings(int page) {
        mPageRequestInFlight = true;
        subscriptions.add(RWebService.getInstance()
                .getService()
                .getDriverRatings(10, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DriverRatesResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failed request closes the hosting activity with RESULT_OK; the null
                        // check skips this when the fragment is already detached.
                        mPageRequestInFlight = false;
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onNext(Response<DriverRatesResponse> driverRatesResponse) {
                        mPageRequestInFlight = false;
                        // Only code 0 is handled; any other code leaves the list, the page number
                        // and the loading cell as they were.
                        if (driverRatesResponse.body().getCode() == 0) {
                            // Day and week bonuses are shown only when they changed the rating
                            driverRatings.addAll(Stream.of(driverRatesResponse.body().getRates())
                                    .filter(rate -> !(rate.getType().equals(Rate.TransactionType.DAY_BONUS)
                                            || rate.getType().equals(Rate.TransactionType.WEEK_BONUS))
                                            || !(rate.getRate() == 0f))
                                    .collect(Collectors.toList()));
                            // The full-page check counts the unfiltered rates, so a page of 10
                            // with 3 zero-value bonuses dropped appends 7 rows but still shows the
                            // loading cell and moves mCurrentPage from 1 to 2.
                            if (driverRatesResponse.body().getRates().size() < 10)
                                mAdapterRatings.setShouldShowLoadingCell(false);
                            else {
                                mAdapterRatings.setShouldShowLoadingCell(true);
                                mCurrentPage++;
                            }
                            mAdapterRatings.notifyDataSetChanged();
                            // The empty text appears only when nothing was kept and no more pages
                            // will load, e.g. a first page of two zero-value day bonuses filters
                            // to nothing and, having fewer than 10 rates, turns the loading cell
                            // off.
                            if (driverRatings.size() == 0 && !mAdapterRatings.shouldShowLoadingCell) {
                                mListViewRatings.setVisibility(View.GONE);
                                mTextViewEmptyRatings.setVisibility(View.VISIBLE);
                            } else
                                mTextViewEmptyRatings.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * Reads the fragment's driverRatings list directly and appends one extra row when
     * shouldShowLoadingCell is set, so 20 rates with the flag on give 21 rows.
     */
    private class RatingsAdapter extends BaseAdapter {
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING_INDICATOR = 1;
        /**
         * Two view types let ListView recycle rate cells and loading cells separately, which the
         * casts of getTag in getView rely on.
         */
        private static final int TYPE_MAX_COUNT = TYPE_LOADING_INDICATOR + 1;

        /**
         * Hour and minute, then day, month and year, separated by a dash.
         */
        private static final String DATE_FORMAT_RATE = "HH:mm - dd.MM.yyyy";

        private LayoutInflater mInflater;
        private SimpleDateFormat format;

        private boolean shouldShowLoadingCell;

        public RatingsAdapter() {
            // Uses getActivity, so the adapter can only be built while the fragment is attached,
            // as it is in onViewCreated.
            mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            format = new SimpleDateFormat(DATE_FORMAT_RATE);
        }

        @Override
        public int getCount() {
            int driverRatingCount = driverRatings.size();
            driverRatingCount += shouldShowLoadingCell ? 1 : 0;
            return driverRatingCount;
        }

        @Override
        public Rate getItem(int position) {
            // The loading row has no Rate, so its position returns null.
            if (position >= driverRatings.size())
                return null;
            return driverRatings.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the adapter does not offer stable ids.
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last row can be the loading cell, e.g. with 20 rates and the flag on,
            // position 20 is the loading indicator and positions 0 to 19 are rates.
            return (shouldShowLoadingCell && position == getCount() - 1) ? TYPE_LOADING_INDICATOR : TYPE_ITEM;
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_MAX_COUNT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);

            switch (type) {
                case TYPE_ITEM: {
                    ViewHolder viewHolder;
                    if (convertView == null) {
                        convertView = getActivity().getLayoutInflater().inflate(R.layout.cell_rate, null);

                        viewHolder = new ViewHolder();
                        viewHolder.textViewComment = (TextView) convertView.findViewById(R.id.cell_rate_textview_comment);
                        viewHolder.textViewRate = (TextView) convertView.findViewById(R.id.cell_rate_textview_rate);
                        viewHolder.textViewDate = (TextView) convertView.findViewById(R.id.cell_rate_textview_date);
                        viewHolder.textViewName = (TextView) convertView.findViewById(R.id.cell_rate_transaction_name);
                        viewHolder.UserReviewIcon = (ImageView) convertView.findViewById(R.id.cell_rate_user_review_icon);
                        viewHolder.LayoutComment = (LinearLayout) convertView.findViewById(R.id.cell_rate_layout_comment);
                        viewHolder.linearLayoutStarsContainer = (RatingStarsLayout) convertView.findViewById(R.id.cell_rate_stars);

                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }

                    final Rate rate = getItem(position);
                    String nameText = OrmHelper.getString(rate.getType().getMessage());
                    // Order rates fill the tax template with the formatted order number, or with
                    // an empty string when the order has no number; every other type uses its own
                    // message text.
                    switch (rate.getType()) {
                        case ORDER:
                            nameText = OrmHelper.getString(R.string.fragment_transaction_tax);
                            nameText = String.format(nameText, TextUtils.isEmpty(rate.getOrderNumber()) ? "" : String.format(OrmHelper.getString(R.string.cell_work_number_template), rate.getOrderNumber()));
                            break;
                        default:
                            nameText = OrmHelper.getString(rate.getType().getMessage());
                            break;
                    }
                    viewHolder.textViewName.setText(nameText);
                    viewHolder.textViewDate.setText(format.format(rate.getDate()));
                    // The number is rounded with Math.round while the stars get the exact value,
                    // e.g. 2.5 shows as 3 and -2.5 as -2.
                    viewHolder.textViewRate.setText(String.valueOf(Math.round(rate.getRate())));
                    viewHolder.linearLayoutStarsContainer.setRating(rate.getRate());
                    // Negative rates are red; zero and positive rates are green. The colour is set
                    // on every bind because recycled cells keep the previous row's colour.
                    if (rate.getRate() < 0) {
                        viewHolder.textViewRate.setTextColor(getResources().getColor(R.color.red_dark));
                    } else {
                        viewHolder.textViewRate.setTextColor(getResources().getColor(R.color.green_dark));
                    }
                    // A comment counts only when present and non-empty; otherwise a grey
                    // placeholder text is shown instead.
                    boolean bHasComment = ((rate.hasComment()) && (!rate.getComment().equals("")));

                    if (bHasComment) {
                        viewHolder.textViewComment.setText(rate.getComment());
                        viewHolder.textViewComment.setTextColor(UserService.getInstance().isNightMode() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
                    } else {
                        viewHolder.textViewComment.setText(OrmHelper.getString(R.string.fragment_rating_no_comment));
                        viewHolder.textViewComment.setTextColor(getResources().getColor(R.color.grey));
                    }
                    break;
                }
                case TYPE_LOADING_INDICATOR: {
                    LoadingViewHolder viewHolder;
                    if (convertView == null) {
                        viewHolder = new LoadingViewHolder();
                        convertView = mInflater.inflate(R.layout.cell_info_news_loading, null);
                        viewHolder.mProgressBar = (ProgressBar) convertView.findViewById(R.id.cell_loaing_progressbar);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (LoadingViewHolder) convertView.getTag();
                    }
                    // Showing the loading cell requests the next page
                    if (!mPageRequestInFlight) {
                        // mCurrentPage already points past the last full page, so this fetches the
                        // following one; ListView may rebind this cell many times while scrolling,
                        // but only one request starts until a response or error clears the flag.
                        refreshDriverRatings(mCurrentPage);
                    }
                    break;
                }
            }

            return convertView;
        }

        /**
         * Set only from onNext, which calls notifyDataSetChanged afterwards so getCount and the
         * view types pick up the change.
         */
        public void setShouldShowLoadingCell(boolean shouldShowLoadingCell) {
            this.shouldShowLoadingCell = shouldShowLoadingCell;
        }

        /**
         * Caches the rate cell's child views in the row's tag so recycled rows skip the
         * findViewById lookups.
         */
        private class ViewHolder {
            public TextView textViewName;
            public TextView textViewDate;
            public RatingStarsLayout linearLayoutStarsContainer;

            public TextView textViewRate;
            public TextView textViewComment;

            public ImageView UserReviewIcon;
            public LinearLayout LayoutComment;
        }

        /**
         * Kept as the loading cell's tag so a recycled loading row is recognised by the cast in
         * getView.
         */
        private class LoadingViewHolder {
            private ProgressBar mProgressBar;
        }
    }
}
