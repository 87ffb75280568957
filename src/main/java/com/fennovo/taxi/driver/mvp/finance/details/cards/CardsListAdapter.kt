/*
 * Holds the card list for the cards screen's RecyclerView and binds each card's brand icon and
 * description. Row taps and delete taps go to the callback that was passed in with the items.
 * setItems replaces the whole list and removeItem drops one row. getItems exposes the same mutable
 * list that the fragment checks before removing a row.
 */
package com.fennovo.taxi.driver.mvp.finance.details.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.dorrolor.domainmodule.enums.PaymentMethod
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import kotlinx.android.synthetic.main.item_payment_card.view.*
import org.jetbrains.anko.imageResource

class CardsListAdapter : RecyclerView.Adapter<CardsListAdapter.PaymentsViewHolder>() {

    private var items: MutableList<PaymentCard> = mutableListOf()
    private var callback: ItemClickCallback? = null

    interface ItemClickCallback {
        fun onCardClicked(paymentCard: PaymentCard)
        fun onDeleteClicked(paymentCard: PaymentCard, position: Int)
    }

    override fun getItemCount() = items.size

    /**
     * Also replaces the callback. The old rows are cleared and reported removed before the new
     * ones are added at index 0. For example, going from 3 cards to 2 notifies removal of
     * positions 0 to 2, then insertion of 2 rows at 0.
     */
    fun setItems(items: List<PaymentCard>, itemClickCallback: ItemClickCallback) {
        callback = itemClickCallback
        val removed = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, removed)
        this.items.addAll(items)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    fun getItems() = items

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payment_card, parent, false)
        return PaymentsViewHolder(view)
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class PaymentsViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {

        fun bind(paymentCard: PaymentCard) {
            // Card types other than VISA and MASTER_CARD leave the icon view unchanged.
            when (paymentCard.paymentCardType) {
                PaymentMethod.VISA -> {
                    itemView.iconIv.imageResource = R.drawable.ic_visa
                }
                PaymentMethod.MASTER_CARD -> {
                    itemView.iconIv.imageResource = R.drawable.ic_mastercard
                }
                else -> {
                }
            }
            itemView.titleTv.text = paymentCard.paymentCardDesc
            itemView.clRoot.setOnClickListener {
                onCardItemClick(paymentCard)
            }
            itemView.fvDeleteButton.setOnClickListener {
                onDeleteButtonClick(paymentCard)
            }
        }

        private fun onCardItemClick(paymentCard: PaymentCard) {
            callback?.onCardClicked(paymentCard)
        }

        private fun onDeleteButtonClick(paymentCard: PaymentCard) {
            // The position is looked up at tap time with indexOf, so it reflects rows removed
            // since binding. It is the index of the first card equal to this one.
            callback?.onDeleteClicked(paymentCard, getItems().indexOf(paymentCard))
        }
    }
}
