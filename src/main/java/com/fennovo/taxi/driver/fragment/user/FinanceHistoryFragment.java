/*
 * Shows the signed-in driver's transaction history as a paged list that loads more as the user
 * scrolls. fetchFinanceHistory requests one page of up to 10 entries on an IO thread and handles
 * the reply on the main thread, appending it to mListTransactions. The inner adapter draws rows
 * from that same list and, while the last page came back full, gives the final position the
 * loading type, whose drawing asks for the next page. mCurrentPage, isLoadingPage and the
 * subscriptions composite are shared between the fetch callbacks, the adapter and the lifecycle
 * methods.
 */
package com.fennovo.taxi.driver.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.Toast;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.Transaction;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.network.response.FinanceHistoryResponse;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FinanceHistoryFragment extends BaseFragment {

    private ListView mListViewTransactions;
    private TransactionHistoryAdapter mAdapter;
    private ArrayList<Transaction> mListTransactions;
    /**
     * One-based page number sent with the next request; it only advances after a full page
     * arrives.
     */
    private int mCurrentPage = 1;
    private boolean isNightMode;
    /**
     * Guards against overlapping requests, because the loading row can be drawn many times before
     * the first reply arrives.
     */
    private boolean isLoadingPage;
    /**
     * Every request subscription is added here so that onStop can cancel whatever is still in
     * flight.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onStart() {
        super.onStart();
        // The field is replaced in onStart, so subscriptions made after a stop go into the
        // instance RxUtils.renew returns rather than the one that was unsubscribed.
        subscriptions = RxUtils.renew(subscriptions);
    }

    @Override
    public void onStop() {
        RxUtils.unsubscribe(subscriptions);
        // An unsubscribed request never reaches onNext or onError, so the flag is cleared here;
        // otherwise every later fetch would be skipped.
        isLoadingPage = false;
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finance_history, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isNightMode = UserService.getInstance().isNightMode();

        mListViewTransactions = (ListView) getView().findViewById(R.id.fragment_transactions_list);

        mListTransactions = new ArrayList<>();
        mAdapter = new TransactionHistoryAdapter();
        mListViewTransactions.setAdapter(mAdapter);

        new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.fragment_finance_history_title));

        // Starts with page 1; later pages are requested only by the adapter's loading row.
        fetchFinanceHistory(mCurrentPage);
    }

    private void fetchFinanceHistory(int page) {
        // A call made while a request is pending, or after the fragment has left its activity,
        // does nothing.
        if (getActivity() != null && !isLoadingPage) {
            isLoadingPage = true;

            // Results are delivered on the main thread and work is done on IO threads, so the
            // callbacks can touch the adapter and views directly. Each request asks for 10
            // entries, and the retryWhen wrapper with RetryWithDelay decides how often a failure
            // is retried before onError runs.
            subscriptions.add(RWebService.getInstance().getService()
                    .getFinanceHistory(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(110, 5, 1)), 10, page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(10, 5 * 1000))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<FinanceHistoryResponse>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clearing the flag first keeps later fetches possible even when no
                            // activity is attached; with an activity, the screen is closed.
                            isLoadingPage = false;
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onNext(Response<FinanceHistoryResponse> financeHistoryResponse) {
                            // The flag is cleared before the checks, so an empty body or an error
                            // code still allows the next request.
                            isLoadingPage = false;
                            if (financeHistoryResponse.body() == null) {
                                return;
                            }
                            // Code 0 means success; any other code shows the server's message in a
                            // toast and leaves the list and page unchanged.
                            if (financeHistoryResponse.body().getCode() == 0) {
                                mListTransactions.addAll(financeHistoryResponse.body().getTransactions());

                                // A short page means the history is finished. For example, 10
                                // entries on page 1 move mCurrentPage to 2 and keep the loading
                                // row, while 7 entries hide it and leave the page number alone.
                                if (financeHistoryResponse.body().getTransactions().size() < 10) {
                                    mAdapter.setShouldShowLoadingCell(false);
                                } else {
                                    mAdapter.setShouldShowLoadingCell(true);
                                    mCurrentPage++;
                                }

                                mAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getActivity(), financeHistoryResponse.body().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }));
        }
    }

    /**
     * Reads mListTransactions from the enclosing fragment and calls fetchFinanceHistory from
     * getView, so adding items to the list and asking for more both run on the main thread.
     */
    private class TransactionHistoryAdapter extends BaseAdapter {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING_INDICATOR = 1;

        /**
         * Set from onNext after each successful page; while it is true, the last position is
         * treated as the loading row.
         */
        private boolean shouldShowLoadingCell;

        @Override
        public int getCount() {
            // Counts only the transactions, so the loading type takes over the last transaction's
            // position instead of adding a position.
            return mListTransactions.size();
        }

        @Override
        public Transaction getItem(int position) {
            // Returns null past the end rather than throwing.
            return position >= mListTransactions.size() ? null : mListTransactions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // When the flag is set, the final position (count minus one) is the loading row and
            // every other position is a transaction row.
            return shouldShowLoadingCell && position == getCount() - 1 ? TYPE_LOADING_INDICATOR : TYPE_ITEM;
        }

        @Override
        public int getViewTypeCount() {
            // Two types keep separate recycling pools, so a recycled convertView always carries
            // the holder class that matches its type and the tag casts below hold.
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final int type = getItemViewType(position);
            switch (type) {
                case TYPE_ITEM:
                    ViewHolder holder;
                    if (convertView == null) {
                        convertView = getActivity().getLayoutInflater().inflate(R.layout.cell_transaction_history, null);

                        holder = new ViewHolder();
                        holder.cellContainer = (LinearLayout) convertView.findViewById(R.id.cell_transaction_container);
                        holder.textViewDate = (TextView) convertView.findViewById(R.id.cell_transaction_date);
                        holder.textViewName = (TextView) convertView.findViewById(R.id.cell_transaction_name);
                        holder.textViewAmount = (TextView) convertView.findViewById(R.id.cell_transaction_sum);
                        holder.textViewForeignAmount = (TextView) convertView.findViewById(R.id.cell_transaction_convert_sum);
                        holder.textViewMesasge = (TextView) convertView.findViewById(R.id.cell_transaction_message);
                        holder.imageViewSource = (ImageView) convertView.findViewById(R.id.cell_transaction_source);
                        // Rows start collapsed to one message line; the click handler below
                        // switches between this and unlimited lines.
                        holder.textViewMesasge.setMaxLines(1);

                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    final Transaction transaction = getItem(position);

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm - dd.MM.yyyy");
                    final String date = sdf.format(transaction.getUpdatedAt());
                    holder.textViewDate.setText(date);
                    String method = OrmHelper.getString(transaction.getMethod().getMessage());
                    // Recycled rows may have hidden these views for an earlier transaction, so
                    // both are shown again before the method-specific branch decides.
                    holder.textViewMesasge.setVisibility(View.VISIBLE);
                    holder.imageViewSource.setVisibility(View.VISIBLE);
                    switch (transaction.getMethod()) {
                        case TAX:
                            // For tax entries the method text is a format string that takes one
                            // argument: the order-number template filled with the order number, or
                            // an empty string when the transaction has none.
                            method = String.format(method, TextUtils.isEmpty(transaction.getOrderNumber())
                                    ? "" : String.format(OrmHelper.getString(R.string.cell_work_number_template), transaction.getOrderNumber()));
                            holder.textViewMesasge.setText(OrmHelper.getString(R.string.transaction_source));
                            if (transaction.getOrderSource() != null) {
                                // Each known order source gets a day or night icon matching the
                                // mode read in onViewCreated. Unknown and unlisted sources get a
                                // transparent image, and a null source hides the icon.
                                switch (transaction.getOrderSource()) {
                                    case ORDER_SOURCE_ANDROID:
                                        holder.imageViewSource.setImageResource(isNightMode ? R.drawable.android_night : R.drawable.android);
                                        break;
                                    case ORDER_SOURCE_IPHONE:
                                        holder.imageViewSource.setImageResource(isNightMode ? R.drawable.ios_night : R.drawable.ios);
                                        break;
                                    case ORDER_SOURCE_WEB:
                                        holder.imageViewSource.setImageResource(isNightMode ? R.drawable.desktop_night : R.drawable.desktop);
                                        break;
                                    case ORDER_SOURCE_DISPATCHER:
                                        holder.imageViewSource.setImageResource(isNightMode ? R.drawable.dispatcher_night : R.drawable.dispatcher);
                                        break;
                                    case ORDER_SOURCE_UNKNOWN:
                                        holder.imageViewSource.setImageResource(android.R.color.transparent);
                                        break;
                                    default:
                                        holder.imageViewSource.setImageResource(android.R.color.transparent);
                                        break;
                                }
                            } else {
                                holder.imageViewSource.setVisibility(View.GONE);
                            }
                            break;
                        case FINE:
                        case AWARD:
                            // Fines and awards show their description inside the reason template
                            // and no source icon.
                            holder.textViewMesasge.setText(String.format(OrmHelper.getString(R.string.transaction_reason), transaction.getDescription()));
                            holder.imageViewSource.setVisibility(View.GONE);
                            break;
                        default:
                            // Every other method shows only its name, date and amount.
                            holder.textViewMesasge.setVisibility(View.GONE);
                            holder.imageViewSource.setVisibility(View.GONE);
                            break;
                    }
                    holder.textViewName.setText(method);

                    String sum;
                    String foreignSum;
                    // The sign and colour come from the balance change, not from the amount
                    // itself. For example, a balance going from 100 to 150 shows "+" in green,
                    // while equal or lower balances show "-" in red.
                    if (transaction.getMoneyAfter() > transaction.getMoneyBefore()) {
                        sum = "+" + transaction.getConvertedTransactionAmount();
                        foreignSum = "+" + transaction.getTransactionAmount();
                        holder.textViewAmount.setTextColor(Color.GREEN);
                    } else {
                        sum = "-" + transaction.getConvertedTransactionAmount();
                        foreignSum = "-" + transaction.getTransactionAmount();
                        holder.textViewAmount.setTextColor(Color.RED);
                    }

                    String stringFor3rd;
                    if (transaction.getDriverCountry() != null) {
                        // The signed amount goes into the price template, then CurrencyHelper
                        // formats it for the driver's country when one is set, or with its
                        // one-argument form otherwise.
                        stringFor3rd = CurrencyHelper.getInstance().exchange(String.format(OrmHelper.getString(R.string.string_price_template), sum), transaction.getDriverCountry());
                    } else {
                        stringFor3rd = CurrencyHelper.getInstance().exchange(String.format(OrmHelper.getString(R.string.string_price_template), sum));
                    }
                    holder.textViewAmount.setText(stringFor3rd);

                    if (Double.compare(transaction.getConvertedTransactionAmount(), transaction.getTransactionAmount()) != 0) {
                        String stringForFt;
                        if (transaction.getTransactionCountry() != null) {
                            stringForFt = CurrencyHelper.getInstance().exchange(String.format(OrmHelper.getString(R.string.string_price_template), foreignSum), transaction.getTransactionCountry());
                        } else {
                            stringForFt = CurrencyHelper.getInstance().exchange(String.format(OrmHelper.getString(R.string.string_price_template), foreignSum));
                        }
                        holder.textViewForeignAmount.setText("");
                    } else {
                        holder.textViewForeignAmount.setText("");
                    }

                    final ViewHolder finalHolder = holder;
                    // A new listener is set on each bind, so a recycled row always toggles the
                    // holder it currently belongs to.
                    holder.cellContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collapses when either view shows other than one line; otherwise
                            // expands both without limit.
                            if (finalHolder.textViewMesasge.getLineCount() != 1 || finalHolder.textViewForeignAmount.getLineCount() != 1) {
                                finalHolder.textViewMesasge.setMaxLines(1);
                                finalHolder.textViewForeignAmount.setMaxLines(1);
                            } else {
                                finalHolder.textViewMesasge.setMaxLines(Integer.MAX_VALUE);
                                finalHolder.textViewForeignAmount.setMaxLines(Integer.MAX_VALUE);
                            }
                        }
                    });
                    break;
                case TYPE_LOADING_INDICATOR:
                    // The progress view needs no per-position data, so a recycled loading view is
                    // reused unchanged.
                    if (convertView == null) {
                        LoadingViewHolder loadingHolder = new LoadingViewHolder();

                        LayoutInflater infalater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        convertView = infalater.inflate(R.layout.cell_info_news_loading, null);
                        loadingHolder.mProgressBar = (ProgressBar) convertView.findViewById(R.id.cell_loaing_progressbar);

                        convertView.setTag(loadingHolder);
                    } else {
                        LoadingViewHolder holder2 = (LoadingViewHolder) convertView.getTag();
                    }

                    // Showing the loading cell requests the next page
                    fetchFinanceHistory(mCurrentPage);
                    break;
            }

            return convertView;
        }

        /**
         * Callers must follow this with notifyDataSetChanged, as onNext does, for the list to
         * redraw the last row with the right type.
         */
        public void setShouldShowLoadingCell(boolean shouldShowLoadingCell) {
            this.shouldShowLoadingCell = shouldShowLoadingCell;
        }
    }

    /**
     * Caches the row's child views in the view's tag so a recycled row skips the findViewById
     * lookups.
     */
    private class ViewHolder {
        public LinearLayout cellContainer;
        public TextView textViewDate;
        public TextView textViewName;
        public TextView textViewAmount;
        public TextView textViewForeignAmount;
        public TextView textViewMesasge;
        public ImageView imageViewSource;
    }

    private class LoadingViewHolder {
        public ProgressBar mProgressBar;
    }
}
