/*
 * Lists withdrawal requests, with an optional trailing loader row for paging. addWithdrawals
 * appends a page and sets hasMorePages when that page held exactly 10 entries. It then dispatches
 * a DiffUtil result for the withdrawal rows, plus a separate insert or removal for the loader row.
 * Binding the loader row while more pages are expected calls the Pagination listener to fetch the
 * next page. Each info row shows the date, number, colored status and amounts.
 */
package com.fennovo.taxi.driver.mvp.finance.details.requests

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.enums.WithdrawalStatus
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import kotlinx.android.synthetic.main.withdrawals_history_item.view.*
import java.text.SimpleDateFormat

class FinanceRequestsAdapter(private val eventListener: FinanceRequestsContract.Pagination,
                              private val isNightMode: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_INFO_ITEM = 0
        private const val TYPE_LOADER = 1
    }


    /**
     * Only ever appended to by addWithdrawals; nothing here removes entries.
     */
    private var items: MutableList<Withdrawal> = mutableListOf()
    /**
     * Starts false, so a new adapter reports zero rows and no loader.
     */
    private var hasMorePages: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_INFO_ITEM -> {
                val item = holder.itemView
                val info = items[position]

                // Formatted in the device's default locale.
                item.withdrawalDate.text = SimpleDateFormat("HH:mm - dd.MM.yyyy")
                        .format(info.createdAt)
                item.requestNumber.text = "#${info.number}"
                // Statuses not listed below set neither the text nor the color of requestStatus.
                when (info.status) {
                    WithdrawalStatus.APPROVED -> {
                        item.requestStatus.text = DriverModuleImpl.getString(R.string.withdrawal_accepted)
                        item.requestStatus.setTextColor(Color.GREEN)
                    }
                    WithdrawalStatus.IN_PROGRESS -> {
                        item.requestStatus.text = DriverModuleImpl.getString(R.string.withdrawal_in_progress)
                        item.requestStatus.setTextColor(ContextCompat.getColor(item.context, R.color.colorAccent))
                    }
                    WithdrawalStatus.REJECTED -> {
                        item.requestStatus.text = DriverModuleImpl.getString(R.string.withdrawal_rejected)
                        item.requestStatus.setTextColor(Color.RED)
                    }
                    WithdrawalStatus.FAILURE -> {
                        item.requestStatus.text = DriverModuleImpl.getString(R.string.withdrawal_failure)
                        item.requestStatus.setTextColor(Color.RED)
                    }
                    else -> {
                    }
                }
                item.requestAmount.text = "${info.amount}  ${info.currency}"
                item.requestAmount.setTextColor(Color.GREEN)
                item.requestSumBefore.text = "${info.moneyBefore} ${info.currency}"
                item.requestSumBefore.setTextColor(Color.GREEN)
                item.requestSumAfter.text = "${info.moneyAfter} ${info.currency}"
                item.requestSumAfter.setTextColor(Color.GREEN)
            }
            TYPE_LOADER -> {
                // The loader is bound when its row comes into view, which is what triggers the
                // next page load.
                if (hasMorePages) {
                    eventListener.loadNextPage()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            TYPE_INFO_ITEM -> WithdrawalsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.withdrawals_history_item, parent, false))
            TYPE_LOADER    -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_info_news_loading, parent, false))
            else -> throw RuntimeException("Adapter ViewType == null")
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        // For example, 10 withdrawals with more pages expected give 11 rows, the last being the
        // loader.
        return items.size + if (hasMorePages) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // While more pages are expected, itemCount adds one row after the withdrawals for the
        // loader.
        return if (position == itemCount - 1 && hasMorePages) TYPE_LOADER else TYPE_INFO_ITEM
    }

    fun addWithdrawals(withdrawalsList: List<Withdrawal>) {
        // A snapshot of the rows before appending, because items is changed in place and the diff
        // needs distinct old and new lists.
        val copyItems: List<Withdrawal> = ArrayList(items)
        val hadLoader = hasMorePages
        // A page of exactly 10 counts as full. A last page of exactly 10 therefore leaves the
        // loader in place until a later shorter or empty page turns it off.
        this.hasMorePages = withdrawalsList.size == 10
        items.addAll(withdrawalsList)

        val diff = DiffUtil.calculateDiff(WithdrawalsListUtilsCallback(copyItems, items))
        // The appended rows arrive as inserts at the end, moving the loader row down behind them.
        diff.dispatchUpdatesTo(this)
        // The diff reports the withdrawals only; the loader row after them comes or goes here.
        if (hadLoader && !hasMorePages) notifyItemRemoved(items.size)
        // Trace: a first page of 10 gives inserts at 0 to 9, then the loader at 10. A second page
        // of 4 gives inserts at 10 to 13, which push the loader to 14, where it is then removed.
        if (!hadLoader && hasMorePages) notifyItemInserted(items.size)
    }


    /**
     * The holders keep no view fields; binding reads the row's views straight from itemView.
     */
    inner class WithdrawalsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LoadingViewHolder(loadingView: View) : RecyclerView.ViewHolder(loadingView)

    /**
     * Compares the rows before and after an append; the loader row is not part of either list.
     */
    class WithdrawalsListUtilsCallback(
            private val oldList: List<Withdrawal>,
            private val newList: List<Withdrawal>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by withdrawal id.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are always treated as equal, so existing rows never get change
            // notifications and only new ones are inserted.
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
