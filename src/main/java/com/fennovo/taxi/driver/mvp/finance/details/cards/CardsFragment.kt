/*
 * Shows the driver's saved payment cards in a list, or an empty state with an add button, and lets
 * the driver delete a card after confirming in a dialog. When the view is created, the fragment
 * attaches itself to the injected presenter, asks it to refresh the cards and prepares the list;
 * the presenter later calls back with showCards, showEmptyState, onCardRemoved or render. Delete
 * taps come up from the list adapter and pass through the dialog. They then go to the presenter
 * with the card's position, which comes back to onCardRemoved on success. When the view is
 * destroyed, the presenter is detached and its view reference cleared.
 */
package com.fennovo.taxi.driver.mvp.finance.details.cards

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import kotlinx.android.synthetic.main.fragment_finance_cards.*
import javax.inject.Inject

class CardsFragment : BaseComponentFragment(), CardsContract.View, CardsListAdapter.ItemClickCallback {

    @Inject
    lateinit var presenter: CardsPresenter

    lateinit var adapter: CardsListAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_finance_cards, container, false)

    override fun onDestroyView() {
        // Disposes the presenter's pending requests first, then clears its view reference so any
        // late callback finds no view to touch.
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // The request runs on an IO thread and its result is delivered through the main-thread
        // scheduler. It is therefore handled after this method returns, when the adapter set up
        // below already exists.
        presenter.fetchCards()
        setupRecyclerView()
        // The empty state stays visible until the presenter reports loaded cards.
        showEmptyState()
        initClickListeners()
    }

    override fun render(state: Any?) {
        // Error messages from the presenter arrive here and are shown as a toast.
        showToast(state)
    }


    fun initClickListeners() {
        fabAddPaymentCard.setOnClickListener {
            Analytics.logEvent("add_payment_card")
            findNavController().navigate(R.id.actionPaymentCardsScreenToAddCard)
        }
        btnAddPaymentCard.setOnClickListener {
            Analytics.logEvent("add_payment_card")
            findNavController().navigate(R.id.actionPaymentCardsScreenToAddCard)
        }
    }

    override fun showEmptyState() {
        rvPaymentCards.visibility = View.GONE
        fabAddPaymentCard.hide()
        emptyView.visibility = View.VISIBLE
        btnAddPaymentCard.visibility = View.VISIBLE
    }

    override fun showCards(cardsList: List<PaymentCard>) {
        rvPaymentCards.visibility = View.VISIBLE
        fabAddPaymentCard.show()
        emptyView.visibility = View.GONE
        btnAddPaymentCard.visibility = View.GONE
        adapter.setItems(cardsList, this)
    }

    override fun onDeleteClicked(paymentCard: PaymentCard, position: Int) {
        val title = DriverModuleImpl.getString(R.string.delete_card_title)
        val description = DriverModuleImpl.getString(R.string.delete_card_desc)
        context?.let {
            val dialogTheme = if (UserService.getInstance().isNightMode())
                R.style.DialogNightTheme
            else
                R.style.DialogTheme
            AlertDialog.Builder(it, dialogTheme)
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(android.R.string.yes) { dialog, _ -> confirmDelete(paymentCard, position, dialog) }
                    .setNegativeButton(android.R.string.no) { dialog, _ -> dismissDialog(dialog) }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
        }
    }

    private fun confirmDelete(paymentCard: PaymentCard, position: Int, dialog: DialogInterface) {
        presenter.deleteCard(paymentCard.id, position)
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    override fun onCardRemoved(position: Int) {
        // The size is checked before removal, so a size of one means the card being deleted is the
        // last one. For example, deleting the only card switches to the empty state and then
        // removes index 0.
        if (adapter.getItems().size == 1)
            showEmptyState()
        adapter.removeItem(position)
    }

    override fun onCardClicked(paymentCard: PaymentCard) {
    }

    fun setupRecyclerView() {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvPaymentCards.layoutManager = manager
        adapter = CardsListAdapter()
        rvPaymentCards.adapter = adapter
    }

    companion object

}
