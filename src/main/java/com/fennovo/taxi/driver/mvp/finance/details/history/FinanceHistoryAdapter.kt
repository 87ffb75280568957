/*
 * Shows a paged list of balance transactions in a RecyclerView, with one extra loading row while
 * more pages may follow. appendTransactions adds each new page and diffs a copy of the old list
 * against the grown one to report the inserted rows. It adds or removes the loading row itself.
 * Binding that loading row calls the pagination listener's loadNextPage, so scrolling to the end
 * asks for more. Each transaction row is built from its method, the balance change and
 * country-based currency formatting, and a tap on a row switches its message and conversion lines
 * between one line and no limit.
 */
package com.fennovo.taxi.driver.mvp.finance.details.history

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.driver.enums.OrderSource
import com.dorrolor.domainmodule.driver.model.Transaction
import com.dorrolor.domainmodule.driver.model.Transaction.TransactionMethod
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * isNightMode picks the night variants of the order source icons. eventListener is asked for the
 * next page each time the loading row is bound.
 */
class FinanceHistoryAdapter(
        eventListener: FinanceHistoryContract.Pagination, private val isNightMode: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val paginationListener: FinanceHistoryContract.Pagination = eventListener
    /**
     * Set to true by a page of exactly ten transactions. It decides whether the loading row exists
     * and whether binding it asks for more.
     */
    private var hasMorePages: Boolean = false
    /**
     * Only grows, by appending pages. Row positions 0 until size map straight to this list, so the
     * loading row always sits at index size.
     */
    private var transactions: MutableList<Transaction> = arrayListOf()

    /**
     * Example: 20 transactions with more pages give 21 rows. After a short page of 5 arrives,
     * there are 25 rows and no loading row.
     */
    override fun getItemCount(): Int = transactions.size + if (hasMorePages) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // While more pages may follow, the count adds one row after the transactions, which uses
        // the loading layout.
        return if (position == itemCount - 1 && hasMorePages)
            ITEM_LOADING
        else
            ITEM_DEFAULT
    }

    /**
     * Call it once per loaded page, in order. Any page shorter than ten ends pagination, and so
     * does an empty page.
     */
    fun appendTransactions(transactions: List<Transaction>) {

        // A copy taken before addAll, because the diff must compare the old contents with the live
        // list that is about to grow.
        val oldList = ArrayList(this.transactions)
        val hadLoadingRow = hasMorePages
        // A full page means more transactions may follow
        this.hasMorePages = transactions.size == 10
        this.transactions.addAll(transactions)
        // An empty page adds no rows for a diff to report. It has just set hasMorePages to false,
        // so a full rebind drops the loading row.
        if (transactions.isEmpty()) {
            notifyDataSetChanged()
        } else {
            // Old rows keep their ids and new ones follow them, so the diff reports an insertion
            // at the old size. Example: 10 rows plus the loading row, then 4 more arrive. Rows 10
            // to 13 are inserted, and the loading row moves to 14, where it is removed.
            val diffPatchesHelper = DiffUtil.calculateDiff(FinanceListUtilsCallback(oldList, this.transactions))
            diffPatchesHelper.dispatchUpdatesTo(this)
            // The diff reports the transactions only; the loading row after them comes or goes here.
            if (hadLoadingRow && !hasMorePages) notifyItemRemoved(this.transactions.size)
            if (!hadLoadingRow && hasMorePages) notifyItemInserted(this.transactions.size)
        }
    }

    inner class TransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Transaction rows are rebuilt in full on every bind because holders are recycled. The loading
     * row only triggers the page request.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_DEFAULT -> {
                val view = holder.itemView
                val transaction = transactions[position]
                // Shows time first, then day.month.year.
                val sdf = SimpleDateFormat("HH:mm - dd.MM.yyyy")
                val date = sdf.format(transaction.updatedAt)
                view.findViewById<TextViewCustom>(R.id.transactionDate).text = date

                val driverModule = DriverModuleImpl
                // Starts from the method's own message string. The branches below may fill its
                // placeholder, put a label before it, or add text after it.
                var message = driverModule.getString(transaction.method.message)

                // Both views are made visible first because a recycled holder may still hide them
                // from an earlier row. Each branch then hides what it does not use.
                view.findViewById<TextViewCustom>(R.id.transactionMessage).visibility = View.VISIBLE
                view.findViewById<AppCompatImageView>(R.id.ivSource).visibility = View.VISIBLE

                when (transaction.method) {
                    // For these methods, message serves as a format string whose one placeholder
                    // gets the order number text, or empty text when there is no number.
                    TransactionMethod.TAX, TransactionMethod.ADDITIONAL_TAX, TransactionMethod.SURCHARGE -> {
                        if (transaction.method == TransactionMethod.ADDITIONAL_TAX) {
                            // ADDITIONAL_TAX drops its method message, so the name becomes just
                            // the order number text, with the additional charge label put before
                            // it below.
                            message = "%s"
                        }
                        // Если номер заказ не указан, то не показываем его
                        val orderNumber: String = if (TextUtils.isEmpty(transaction.orderNumber))
                            ""
                        else
                            String.format(driverModule.getString(R.string.cell_work_number_template), transaction.orderNumber)
                        message = java.lang.String.format(message, orderNumber)

                        if (transaction.method == TransactionMethod.SURCHARGE) {
                            // The formatted text is lowercased with the default locale and placed
                            // after the label, so only the label keeps its capitals.
                            message = driverModule.getString(R.string.fragment_transaction_surcharge) + " " + message.lowercase(Locale.getDefault())
                        } else if (transaction.method == TransactionMethod.ADDITIONAL_TAX) {
                            message = driverModule.getString(R.string.fragment_transaction_additional_charge) + " " + message.lowercase(Locale.getDefault())
                        }

                        view.findViewById<TextViewCustom>(R.id.transactionMessage).text = driverModule.getString(R.string.transaction_source)
                        view.findViewById<TextViewCustom>(R.id.transactionMessage).visibility = View.GONE

                        // Only a non-null orderSource sets the icon. Sources outside the four
                        // listed get a transparent image.
                        transaction.orderSource?.run {
                            when (transaction.orderSource) {
                                OrderSource.ORDER_SOURCE_ANDROID -> view.findViewById<AppCompatImageView>(R.id.ivSource).setImageResource(if (isNightMode) R.drawable.android_night else R.drawable.android)
                                OrderSource.ORDER_SOURCE_WEB -> view.findViewById<AppCompatImageView>(R.id.ivSource).setImageResource(if (isNightMode) R.drawable.desktop_night else R.drawable.desktop)
                                OrderSource.ORDER_SOURCE_IPHONE -> view.findViewById<AppCompatImageView>(R.id.ivSource).setImageResource(if (isNightMode) R.drawable.ios_night else R.drawable.ios)
                                OrderSource.ORDER_SOURCE_DISPATCHER -> view.findViewById<AppCompatImageView>(R.id.ivSource).setImageResource(if (isNightMode) R.drawable.dispatcher_night else R.drawable.dispatcher)
                                else -> view.findViewById<AppCompatImageView>(R.id.ivSource).setImageResource(android.R.color.transparent)
                            }
                        }
                    }
                    TransactionMethod.FEE -> {
                        // Daily and weekly fees add their period label after the message and hide
                        // both the source icon and the message line.
                        message += " " + driverModule.getString(R.string.fragment_transaction_fee_daily)
                        view.findViewById<AppCompatImageView>(R.id.ivSource).visibility = View.GONE
                        view.findViewById<TextViewCustom>(R.id.transactionMessage).visibility = View.GONE
                    }
                    TransactionMethod.FEE_WEEK -> {
                        message += " " + driverModule.getString(R.string.fragment_transaction_fee_weekly)
                        view.findViewById<AppCompatImageView>(R.id.ivSource).visibility = View.GONE
                        view.findViewById<TextViewCustom>(R.id.transactionMessage).visibility = View.GONE
                    }
                    TransactionMethod.FINE, TransactionMethod.AWARD -> {
                        // Fines and awards put the description into the reason template in the
                        // message line, which stays visible, and hide the source icon.
                        view.findViewById<TextViewCustom>(R.id.transactionMessage).text = java.lang.String.format(driverModule.getString(R.string.transaction_reason), transaction.description)
                        view.findViewById<AppCompatImageView>(R.id.ivSource).visibility = View.GONE
                    }
                    else -> {
                        // Any other method keeps the plain method message as its name and hides
                        // both extra views.
                        view.findViewById<TextViewCustom>(R.id.transactionMessage).visibility = View.GONE
                        view.findViewById<AppCompatImageView>(R.id.ivSource).visibility = View.GONE
                    }
                }

                view.findViewById<TextViewCustom>(R.id.transactionName).text = message
                val plus: String
                val plusForeign: String
                // Only a rise in balance counts as money added. An equal or lower balance counts
                // as money taken, so a zero change shows a minus sign in red.
                if (transaction.moneyAfter > transaction.moneyBefore) {
                    plus = "+"
                    plusForeign = "+"
                    view.findViewById<TextViewCustom>(R.id.transactionAmount).setTextColor(Color.GREEN)
                    view.findViewById<TextViewCustom>(R.id.transactionTitle).text = driverModule.getString(R.string.transaction_title_added)
                } else {
                    plus = "-"
                    plusForeign = "-"
                    view.findViewById<TextViewCustom>(R.id.transactionAmount).setTextColor(Color.RED)
                    view.findViewById<TextViewCustom>(R.id.transactionTitle).text = driverModule.getString(R.string.transaction_title_taken)
                }
                val amount: String
                val moneyBefore: String
                val moneyAfter: String
                // The driver country picks the currency for formatting. Without it, the helper's
                // formatCurrency without a country is used.
                if (transaction.driverCountry != null) {
                    // Each value first goes through the price template and then through the
                    // country-aware formatter. The sign is put only before the converted amount,
                    // not before the balances.
                    amount = CurrencyHelper.getInstance().formatCurrencyWithCountry(
                            String.format(driverModule.getString(R.string.string_price_template), plus + transaction.convertedTransactionAmount),
                            transaction.driverCountry
                    )
                    moneyBefore = CurrencyHelper.getInstance().formatCurrencyWithCountry(
                            String.format(driverModule.getString(R.string.string_price_template), transaction.moneyBefore.toString()),
                            transaction.driverCountry
                    )
                    moneyAfter = CurrencyHelper.getInstance().formatCurrencyWithCountry(
                            String.format(driverModule.getString(R.string.string_price_template), transaction.moneyAfter.toString()),
                            transaction.driverCountry
                    )
                } else {
                    amount = CurrencyHelper.getInstance().formatCurrency(
                            String.format(driverModule.getString(R.string.string_price_template), plus + transaction.convertedTransactionAmount)
                    )
                    moneyBefore = CurrencyHelper.getInstance().formatCurrency(
                            String.format(driverModule.getString(R.string.string_price_template), transaction.moneyBefore.toString())
                    )
                    moneyAfter = CurrencyHelper.getInstance().formatCurrency(
                            String.format(driverModule.getString(R.string.string_price_template), transaction.moneyAfter.toString())
                    )
                }

                view.findViewById<TextViewCustom>(R.id.transactionAmount).text = amount
                // The foreign amount is built only when the converted amount differs from the
                // original one. It uses transactionCountry when that is present, and the plain
                // formatter otherwise.
                if (transaction.convertedTransactionAmount.compareTo(transaction.transactionAmount) != 0) {
                    val amountForeign: String = transaction.transactionCountry?.run {
                        CurrencyHelper.getInstance().formatCurrencyWithCountry(
                                String.format(driverModule.getString(R.string.string_price_template), plusForeign
                                        + transaction.transactionAmount),
                                this)
                    } ?: run {
                        CurrencyHelper.getInstance().formatCurrency(
                                String.format(driverModule.getString(R.string.string_price_template), plusForeign
                                        + transaction.transactionAmount))
                    }

                    view.findViewById<TextViewCustom>(R.id.transactionConvertSum).text = ""
                } else {
                    view.findViewById<TextViewCustom>(R.id.transactionConvertSum).text = ""
                }

                view.findViewById<TextViewCustom>(R.id.transactionAmount).setTextColor(if (plus == "+") Color.GREEN else Color.RED)
                view.findViewById<TextViewCustom>(R.id.priceBefore).text = driverModule.getString(R.string.title_balance_before)
                view.findViewById<TextViewCustom>(R.id.priceAfter).text = driverModule.getString(R.string.title_balance_after)
                var moneyBeforeText = moneyBefore
                var moneyAfterText = moneyAfter
                // A balance above zero gets a plus before its formatted text and turns green. Zero
                // or a negative balance keeps its formatted text and turns red. Example: a
                // moneyBefore of 0 shows in red with no sign.
                when {
                    transaction.moneyBefore > 0 -> {
                        view.findViewById<TextViewCustom>(R.id.priceBefore).setTextColor(Color.GREEN)
                        moneyBeforeText = "+$moneyBefore"
                    }
                    else -> view.findViewById<TextViewCustom>(R.id.priceBefore).setTextColor(Color.RED)
                }
                when {
                    transaction.moneyAfter > 0 -> {
                        view.findViewById<TextViewCustom>(R.id.priceAfter).setTextColor(Color.GREEN)
                        moneyAfterText = "+$moneyAfter"
                    }
                    else -> view.findViewById<TextViewCustom>(R.id.priceAfter).setTextColor(Color.RED)
                }
                view.findViewById<TextViewCustom>(R.id.priceBefore).text = moneyBeforeText
                view.findViewById<TextViewCustom>(R.id.priceAfter).text = moneyAfterText

                // The listener is set again on every bind and replaces the old one, so a tap
                // always acts on the views of the row bound now.
                view.findViewById<LinearLayout>(R.id.transactionContainer).setOnClickListener { v: View -> toggleMaxLines(view, v) }
            }
            ITEM_LOADING -> {
                // Every bind of the loading row asks for the next page, so binding it again while
                // it stays in the list asks again.
                if (hasMorePages) {
                    paginationListener.loadNextPage()
                }
            }
        }
    }

    /**
     * Inflates a transaction row or the loading cell. Any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_DEFAULT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.transaction_history_item, parent, false)
                TransactionsViewHolder(view)
            }
            ITEM_LOADING -> {
                val loadingView = LayoutInflater.from(parent.context).inflate(R.layout.cell_info_news_loading, parent, false)
                LoadingViewHolder(loadingView)
            }
            else -> throw RuntimeException("Adapter ViewType == null")
        }
    }

    inner class LoadingViewHolder(loadingView: View) : RecyclerView.ViewHolder(loadingView)

    companion object {
        /**
         * View type codes that getItemViewType returns and both onCreateViewHolder and
         * onBindViewHolder match on.
         */
        private const val ITEM_LOADING = 1
        private const val ITEM_DEFAULT = 0

        /**
         * If either text currently lays out as one line, both expand without a limit. Otherwise
         * both shrink to one line. The line counts come from the current layout.
         */
        private fun toggleMaxLines(itemView: View, view: View) {
            if (itemView.findViewById<TextViewCustom>(R.id.transactionMessage).lineCount == 1 || itemView.findViewById<TextViewCustom>(R.id.transactionConvertSum).lineCount == 1) {
                itemView.findViewById<TextViewCustom>(R.id.transactionMessage).maxLines = Int.MAX_VALUE
                itemView.findViewById<TextViewCustom>(R.id.transactionConvertSum).maxLines = Int.MAX_VALUE
            } else {
                itemView.findViewById<TextViewCustom>(R.id.transactionMessage).maxLines = 1
                itemView.findViewById<TextViewCustom>(R.id.transactionConvertSum).maxLines = 1
            }
        }
    }

    /**
     * Compares the copy taken before a page was added with the live list after it. The transaction
     * id decides which items are the same.
     */
    private class FinanceListUtilsCallback(private val oldList: List<Transaction>,
                                           private val newList: List<Transaction>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Every pair with matching ids counts as unchanged, so the diff never reports a change
            // to an existing row.
            return true
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }
}
