/*
 * RecyclerView adapter for the payment cards list in a dialog. setPaymentCards swaps in a new list
 * and redraws every row. Each row shows the card-type icon and the card description. Tapping a row
 * hands the bound card and its position to the callback passed to the constructor.
 */
package com.fennovo.taxi.driver.mvp.finance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.dorrolor.domainmodule.enums.PaymentMethod
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import kotlinx.android.synthetic.main.item_payment_card_dialog.view.*
import org.jetbrains.anko.imageResource

class PaymentCardsDialogAdapter(private val itemClickCallback: ItemClickCallback) :
        RecyclerView.Adapter<PaymentCardsDialogAdapter.PaymentsViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setPaymentCards is called.
     */
    private var paymentCards: List<PaymentCard> = ArrayList()

    interface ItemClickCallback {
        fun onPaymentCardClick(paymentCard: PaymentCard, position: Int)
    }

    override fun getItemCount() = paymentCards.size

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        holder.bind(paymentCards[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_payment_card_dialog, parent, false
        )
        return PaymentsViewHolder(view)
    }

    fun setPaymentCards(paymentCards: List<PaymentCard>) {
        this.paymentCards = paymentCards;
        // Rebinds every visible row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    inner class PaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(paymentCard: PaymentCard, position: Int) {
            // Only VISA and MASTER_CARD set an icon. For any other type the image view is left
            // untouched.
            when (paymentCard.paymentCardType) {
                PaymentMethod.VISA -> itemView.iconIv.imageResource = R.drawable.ic_visa
                PaymentMethod.MASTER_CARD -> itemView.iconIv.imageResource = R.drawable.ic_mastercard
            }

            itemView.titleTv.text = paymentCard.paymentCardDesc

            // The listener is replaced on each bind and captures the card and position as they
            // were at bind time.
            itemView.llRoot.setOnClickListener {
                itemClickCallback.onPaymentCardClick(paymentCard, position)
            }
        }

    }

}
