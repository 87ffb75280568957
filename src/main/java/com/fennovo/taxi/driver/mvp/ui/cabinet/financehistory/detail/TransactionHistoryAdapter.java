/*
 * Feeds a RecyclerView with a driver's money transactions plus an optional trailing loading row.
 * getItemCount and getItemViewType make one type 0 row per list element and a type 1 footer when
 * hasLoadingFooter is set. onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * either fills a transaction cell or asks the pagination callback for more data. Each transaction
 * cell builds its title from the transaction method and signs and colours the amount by comparing
 * the balances before and after. Amounts are formatted through CurrencyHelper, using the country
 * when one is known.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.services.user.UserService;
import com.dorrolor.domainmodule.driver.model.Transaction;

import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as given, not copied. Positions 0 to size-1 map directly to its elements.
     */
    public List<Transaction> transactions;
    /**
     * When true, one extra row past the last transaction is reported and shown as a progress cell.
     */
    public boolean hasLoadingFooter;
    /**
     * Receives loadMore when the footer is bound. It may be null, in which case the footer
     * triggers nothing.
     */
    public FinancialHistoryContract.Pagination pagination;
    /**
     * Read once in the constructor, so a theme switch after creation does not change which source
     * icons are used.
     */
    public boolean nightMode;

    public TransactionHistoryAdapter(final List<Transaction> transactions, final FinancialHistoryContract.Pagination pagination) {
        this.transactions = transactions;
        this.pagination = pagination;
        nightMode = UserService.getInstance().isNightMode();
    }

    @Override
    public int getItemCount() {
        // Example: 10 transactions with the footer on give 11 rows; with the footer off, 10.
        return transactions.size() +  (hasLoadingFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(final int position) {
        // Only the last row can be type 1, and only while the footer is on. With 10 transactions
        // and the footer, position 10 is type 1 and positions 0 to 9 are type 0.
        return (hasLoadingFooter && position == getItemCount() - 1) ? 1 : 0;
    }

    /**
     * Only stores the flag. The row count and the footer's view type follow it the next time they
     * are queried, and nothing here notifies the RecyclerView.
     */
    public void setHasLoadingFooter(boolean hasLoadingFooter) {
        this.hasLoadingFooter = hasLoadingFooter;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Switches on the holder's own view type, which matches the type getItemViewType chose for
        // this position.
        switch (holder.getItemViewType()) {
            case 0:
                final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // Type 0 is only given to positions below transactions.size(), so this lookup
                // stays in range.
                final Transaction transaction = transactions.get(position);
                // A new formatter is created on each bind, using the device's default locale and
                // time zone. It renders hour:minute, then day.month.year.
                final String date = new SimpleDateFormat("HH:mm - dd.MM.yyyy").format(transaction.getUpdatedAt());
                itemHolder.date.setText(date);
                // Starts as the text of the resource the method names. The branches below may use
                // it as a format pattern or append to it.
                String name = DriverModuleImpl.INSTANCE.getString(transaction.getMethod().getMessage());
                // Holders are recycled, so both views are made visible again first. Otherwise a
                // row hidden by an earlier bind would stay hidden.
                itemHolder.message.setVisibility(View.VISIBLE);
                itemHolder.source.setVisibility(View.VISIBLE);
                switch (transaction.getMethod()) {
                    // Award and fine rows put the description into the reason template and hide
                    // the source icon, keeping the message line.
                    case AWARD:
                    case FINE:
                        itemHolder.message.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.transaction_reason),
                                transaction.getDescription()));
                        itemHolder.source.setVisibility(View.GONE);
                        break;
                    case SURCHARGE:
                    case TAX:
                    case ADDITIONAL_TAX: {
                        // For ADDITIONAL_TAX the method text is dropped and replaced by a bare %s,
                        // so only the order number part remains before the prefix is added.
                        if (transaction.getMethod().equals(Transaction.TransactionMethod.ADDITIONAL_TAX)) {
                            name = "%s";
                        }
                        // The method text serves as a format pattern with one argument. That
                        // argument is the order number placed in the work number template, or an
                        // empty string when there is no number, so a tax row without an order
                        // keeps only its base text.
                        name = String.format(name, TextUtils.isEmpty(transaction.getOrderNumber())
                                ? ""
                                : String.format(DriverModuleImpl.INSTANCE.getString(R.string.cell_work_number_template), transaction.getOrderNumber()));
                        // Surcharge and additional tax rows get their own label in front, and the
                        // built text is lowercased. For example, an additional tax with no order
                        // number ends as the label, a space and nothing else.
                        if (transaction.getMethod().equals(Transaction.TransactionMethod.SURCHARGE)) {
                            name = DriverModuleImpl.INSTANCE.getString(R.string.fragment_transaction_surcharge) + " " + name.toLowerCase();
                        } else if (transaction.getMethod().equals(Transaction.TransactionMethod.ADDITIONAL_TAX)) {
                            name = DriverModuleImpl.INSTANCE.getString(R.string.fragment_transaction_additional_charge) + " " + name.toLowerCase();
                        }
                        // The message view is hidden for these methods, so only the name and, when
                        // an order source exists, the source icon describe the row.
                        itemHolder.message.setText(DriverModuleImpl.INSTANCE.getString(R.string.transaction_source));
                        itemHolder.message.setVisibility(View.GONE);
                        if (transaction.getOrderSource() != null) {
                            // Each known source picks a day or night icon based on nightMode.
                            // Unknown or unmatched sources get a transparent image, so the view
                            // keeps its space but shows nothing.
                            switch (transaction.getOrderSource()) {
                                case ORDER_SOURCE_IPHONE:
                                    itemHolder.source.setImageResource(nightMode ? R.drawable.ios_night : R.drawable.ios);
                                    break;
                                case ORDER_SOURCE_ANDROID:
                                    itemHolder.source.setImageResource(nightMode ? R.drawable.android_night : R.drawable.android);
                                    break;
                                case ORDER_SOURCE_DISPATCHER:
                                    itemHolder.source.setImageResource(nightMode ? R.drawable.dispatcher_night : R.drawable.dispatcher);
                                    break;
                                case ORDER_SOURCE_WEB:
                                    itemHolder.source.setImageResource(nightMode ? R.drawable.desktop_night : R.drawable.desktop);
                                    break;
                                case ORDER_SOURCE_UNKNOWN:
                                    itemHolder.source.setImageResource(android.R.color.transparent);
                                    break;
                                default:
                                    itemHolder.source.setImageResource(android.R.color.transparent);
                            }
                        } else {
                            // A missing order source hides the icon entirely, unlike the unknown
                            // source case, which leaves the view visible.
                            itemHolder.source.setVisibility(View.GONE);
                        }
                        break;
                    }
                    // Fee rows append the daily suffix, and hide both the message and the icon.
                    case FEE:
                        name = name + " " + DriverModuleImpl.INSTANCE.getString(R.string.fragment_transaction_fee_daily);
                        itemHolder.source.setVisibility(View.GONE);
                        itemHolder.message.setVisibility(View.GONE);
                        break;
                    // Weekly fee rows follow the same pattern as the daily ones, using the weekly
                    // suffix.
                    case FEE_WEEK:
                        name = name + " " + DriverModuleImpl.INSTANCE.getString(R.string.fragment_transaction_fee_weekly);
                        itemHolder.source.setVisibility(View.GONE);
                        itemHolder.message.setVisibility(View.GONE);
                        break;
                    // Any other method shows only the base method text, with no message and no
                    // icon.
                    default:
                        itemHolder.message.setVisibility(View.GONE);
                        itemHolder.source.setVisibility(View.GONE);
                        break;
                }
                itemHolder.name.setText(name);

                String convertedSum;
                String textPrice;
                // The sign and colour come from the balance change, not from the amount itself.
                // Before 100 and after 150 gives '+', green and the added title. Equal balances
                // fall to the else branch and show '-', red and the taken title.
                if (transaction.getMoneyAfter() > transaction.getMoneyBefore()) {
                    convertedSum = "+" + transaction.getConvertedTransactionAmount();
                    textPrice = "+" + transaction.getTransactionAmount();
                    itemHolder.sum.setTextColor(Color.GREEN);
                    itemHolder.title.setText(DriverModuleImpl.INSTANCE.getString(R.string.transaction_title_added));
                } else {
                    convertedSum = "-" + transaction.getConvertedTransactionAmount();
                    textPrice = "-" + transaction.getTransactionAmount();
                    itemHolder.sum.setTextColor(Color.RED);
                    itemHolder.title.setText(DriverModuleImpl.INSTANCE.getString(R.string.transaction_title_taken));
                }
                final String textBalanceBefore;
                final String textBalanceAfter;
                // With a driver country, the signed converted amount and both balances are
                // formatted for that country; otherwise the default currency formatting is used.
                // Each value goes through the price template first.
                if (transaction.getDriverCountry() != null) {
                    convertedSum = CurrencyHelper.getInstance().formatCurrencyWithCountry(
                            String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), convertedSum),
                            transaction.getDriverCountry());
                    textBalanceBefore = CurrencyHelper.getInstance().formatCurrencyWithCountry(
                            String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), transaction.getMoneyBefore()),
                            transaction.getDriverCountry());
                    textBalanceAfter = CurrencyHelper.getInstance().formatCurrencyWithCountry(
                            String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), transaction.getMoneyAfter()),
                            transaction.getDriverCountry());
                } else {
                    convertedSum = CurrencyHelper.getInstance().formatCurrency(String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), convertedSum));
                    textBalanceBefore = CurrencyHelper.getInstance().formatCurrency(
                            String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), transaction.getMoneyBefore()));
                    textBalanceAfter = CurrencyHelper.getInstance().formatCurrency(
                            String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), transaction.getMoneyAfter()));
                }
                itemHolder.sum.setText(convertedSum);
                // Double.compare treats the two amounts as equal only when they are the same
                // double value. In both branches the converted-sum view ends up empty, so a
                // recycled row never carries earlier text.
                if (Double.compare(transaction.getConvertedTransactionAmount(), transaction.getTransactionAmount()) != 0) {
                    // The formatted original amount is computed but not shown
                    if (transaction.getTransactionCountry() != null) {
                        CurrencyHelper.getInstance().formatCurrencyWithCountry(
                                String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), textPrice),
                                transaction.getTransactionCountry());
                    } else {
                        CurrencyHelper.getInstance().formatCurrency(String.format(DriverModuleImpl.INSTANCE.getString(R.string.string_price_template), textPrice));
                    }
                    itemHolder.convertedSum.setText("");
                } else {
                    itemHolder.convertedSum.setText("");
                }
                itemHolder.priceBeforeTitle.setText(DriverModuleImpl.INSTANCE.getString(R.string.title_balance_before));
                itemHolder.priceAfterTitle.setText(DriverModuleImpl.INSTANCE.getString(R.string.title_balance_after));

                // A balance above zero is shown green with a '+' added. Zero or below is shown red
                // without an added sign; for example, 0 gives red text with no prefix.
                if (transaction.getMoneyBefore() > 0) {
                    itemHolder.priceBefore.setTextColor(Color.GREEN);
                    itemHolder.priceBefore.setText("+" + textBalanceBefore);
                } else {
                    itemHolder.priceBefore.setTextColor(Color.RED);
                    itemHolder.priceBefore.setText(textBalanceBefore);
                }
                if (transaction.getMoneyAfter() > 0) {
                    itemHolder.priceAfter.setTextColor(Color.GREEN);
                    itemHolder.priceAfter.setText("+" + textBalanceAfter);
                } else {
                    itemHolder.priceAfter.setTextColor(Color.RED);
                    itemHolder.priceAfter.setText(textBalanceAfter);
                }
                // A new listener is set on each bind, replacing the previous one so it acts on
                // this holder's current views.
                itemHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If either view shows one line, both are expanded without a limit;
                        // otherwise both collapse back to one line. Each tap therefore toggles
                        // between the two states, based on the line counts at click time.
                        if (itemHolder.message.getLineCount() == 1 || itemHolder.convertedSum.getLineCount() == 1) {
                            itemHolder.message.setMaxLines(Integer.MAX_VALUE);
                            itemHolder.convertedSum.setMaxLines(Integer.MAX_VALUE);
                        } else {
                            itemHolder.message.setMaxLines(1);
                            itemHolder.convertedSum.setMaxLines(1);
                        }
                    }
                });
                break;
            // Binding the footer is the load trigger. Each time the progress row is bound, such as
            // when it scrolls back into view, loadMore is called again.
            case 1:
                if (pagination != null) {
                    pagination.loadMore();
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // getItemViewType only produces types 0 and 1; any other value returns null here.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the item view itself. The parent
                // is still passed so the layout params from the cell's XML apply.
                final View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_transaction_history, parent, false);
                final ItemViewHolder itemViewHolder = new ItemViewHolder(viewItem);
                return itemViewHolder;
            case 1:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_info_news_loading, parent, false);
                return new LoadingViewHolder(view);
            default:
                return null;
        }
    }

    /**
     * Ids equal positions, so a transaction's id changes when rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Holds the progress cell for the footer row. It carries no data, so binding it only triggers
     * pagination.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(final View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.cell_loaing_progressbar);
        }
    }

    /**
     * Looks up the transaction cell's views once per inflated cell, so binds reuse them instead of
     * searching the view tree each time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView date;
        public TextView name;
        public TextView sum;
        public TextView priceBeforeTitle;
        public TextView priceAfterTitle;
        public TextView priceBefore;
        public TextView priceAfter;
        public TextView message;
        public TextView convertedSum;
        public TextView title;
        public ImageView source;

        public ItemViewHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.cell_transaction_container);
            date = (TextView) view.findViewById(R.id.cell_transaction_date);
            name = (TextView) view.findViewById(R.id.cell_transaction_name);
            sum = (TextView) view.findViewById(R.id.cell_transaction_sum);
            title = (TextView) view.findViewById(R.id.tv_transaction_title);
            priceBeforeTitle = (TextView) view.findViewById(R.id.tv_title_price_before);
            priceAfterTitle = (TextView) view.findViewById(R.id.tv_title_price_after);
            priceBefore = (TextView) view.findViewById(R.id.cell_price_before);
            priceAfter = (TextView) view.findViewById(R.id.cell_price_after);
            convertedSum = (TextView) view.findViewById(R.id.cell_transaction_convert_sum);
            message = (TextView) view.findViewById(R.id.cell_transaction_message);
            source = (ImageView) view.findViewById(R.id.cell_transaction_source);
            // The message starts collapsed to one line; the click toggle set in onBindViewHolder
            // expands it.
            message.setMaxLines(1);
        }
    }
}
