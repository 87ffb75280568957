/*
 * The withdrawal screen reuses the refill-account layout and drives it through the presenter.
 * onViewCreated attaches the presenter, sets the currency note and starts loading the cards. The
 * amount watcher then keeps the button enabled only while the typed sum reaches the presenter's
 * minimum. A tap sends the whole-unit amount to presenter.withdraw. Cards are chosen in a dialog
 * that hands the pick to presenter.setSelectedCard. The presenter answers through the View
 * callbacks below, and each callback returns when the view is already gone.
 */
package com.fennovo.taxi.driver.mvp.finance.withdrawal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentEventFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.mvp.finance.PaymentCardsDialogAdapter
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.enums.PaymentMethod
import com.dorrolor.domainmodule.model.acquiring.PaymentCard

/**
 * Withdrawal screen: an amount sent to the chosen payment card. It shares the refill screen's
 * form; there is no maximum sum, and the fee percent stands in the tip line.
 */
class WithdrawalFragment : BaseComponentEventFragment(), WithdrawalContract.View {

    lateinit var presenter: WithdrawalPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_refill_account, container, false)
    }

    override fun onDestroyView() {
        // The presenter is detached and then given a null view, before the fragment's view is torn
        // down.
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // This note is the text showMinWithdrawalSum appends after the minimum sum.
        presenter.setNote(CurrencyHelper.getInstance().currency)
        val title = DriverModuleImpl.getString(R.string.acquiring_history_payment_requests)
        TopBar(view, R.id.top_bar_frame, activity, title)
            .setBackClickListener {
                activity?.onBackPressed()
            }
        // The submit button carries the same title as the top bar.
        view.findViewById<TextView>(R.id.btnRefillAccount).text = title
        view.findViewById<View>(R.id.tvRefillMaxSum).visibility = View.GONE
        presenter.loadPaymentCards()
        initClickListeners(view)
    }

    override fun render(data: Any?) {
        // Only non-blank strings become a toast, and any other data is ignored. A detached
        // fragment has no context, so it returns without showing anything.
        if (data is String && data.isNotBlank()) {
            Toast.makeText(context ?: return, data, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showPaymentCard(paymentCard: PaymentCard) {
        val view = view ?: return
        // Only VISA and MASTER_CARD set an icon. Any other type keeps the image that was there
        // before, while the description below is always replaced.
        when (paymentCard.paymentCardType) {
            PaymentMethod.VISA -> view.findViewById<ImageView>(R.id.ivPaymentCard).setImageResource(R.drawable.ic_visa)
            PaymentMethod.MASTER_CARD -> view.findViewById<ImageView>(R.id.ivPaymentCard).setImageResource(R.drawable.ic_mastercard)
            else -> {
            }
        }
        view.findViewById<TextView>(R.id.tvPaymentCard).text = paymentCard.paymentCardDesc
    }

    /**
     * A successful withdrawal closes the screen the same way the back button does.
     */
    override fun showWithdrawalSuccess() {
        activity?.onBackPressed()
    }

    override fun showNoPaymentCards() {
        // With no cards there is nothing to withdraw to. The chooser and the withdrawal button are
        // hidden, and the add-card button is shown.
        view?.findViewById<View>(R.id.cvPaymentCards)?.visibility = View.GONE
        view?.findViewById<View>(R.id.btnAddPaymentCard)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.btnRefillAccount)?.visibility = View.GONE
    }

    /**
     * Progress means a disabled withdrawal button.
     */
    override fun showProgress() {
        view?.findViewById<View>(R.id.btnRefillAccount)?.isEnabled = false
    }

    override fun hideProgress() {
        view?.findViewById<View>(R.id.btnRefillAccount)?.isEnabled = true
    }

    override fun showMinWithdrawalSum(sum: Double) {
        val label = view?.findViewById<TextView>(R.id.tvRefillMinSum) ?: return
        // The sum is added to the label's current text, cut to whole units: with a minimum of
        // 150.75 the label gains " 150 " and then the note.
        label.text = label.text.toString().plus(" ").plus(sum.toInt()).plus(" ").plus(presenter.getNote())
        label.visibility = View.VISIBLE
    }

    override fun showWithdrawalFeePercent(fee: Double) {
        // The fee is printed as a Double, so 2.5 reads "2.5%" and 3 reads "3.0%".
        view?.findViewById<TextView>(R.id.tvRefillTip)?.text =
            DriverModuleImpl.getString(R.string.payment_withdrawal_fee).plus(" ").plus(fee).plus("%")
    }

    private fun showPaymentCardsDialog(paymentCards: List<PaymentCard>?) {
        val activity = activity ?: return
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.fragment_payment_cards_dialog, null)
        // The dialog is created before the adapter, so the click callback can dismiss it.
        val alertDialog = AlertDialog.Builder(activity).setView(dialogView).create()
        val adapter = PaymentCardsDialogAdapter(object : PaymentCardsDialogAdapter.ItemClickCallback {
            override fun onPaymentCardClick(paymentCard: PaymentCard, position: Int) {
                alertDialog.dismiss()
                presenter.setSelectedCard(paymentCard)
                showPaymentCard(paymentCard)
            }
        })
        val rvPaymentCards = dialogView.findViewById<RecyclerView>(R.id.rvReasons)
        rvPaymentCards.layoutManager = LinearLayoutManager(activity)
        rvPaymentCards.adapter = adapter
        // With a null card list the method returns here, so no dialog is shown.
        adapter.setPaymentCards(paymentCards ?: return)
        dialogView.findViewById<LinearLayout>(R.id.llAddPaymentCard).setOnClickListener {
            alertDialog.dismiss()
            // The dialog's add-card row goes to the same screen as the add-card button.
            openAddCardScreen()
        }
        alertDialog.show()
    }

    private fun initClickListeners(view: View) {
        val etAmount = view.findViewById<EditText>(R.id.etAmount)
        // The button stays disabled until an amount of at least the minimum sum is typed.
        showProgress()
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Spaces and symbols are stripped and a comma becomes a point, so "1 200,50" gives
                // 1200.5. "1.2.3" gives null, and that keeps the button disabled.
                val amount = amountOf(s)
                // The minimum is read from the presenter on every keystroke. With a minimum of
                // 100, "99,5" disables the button and "100" enables it.
                if (amount != null && amount >= presenter.getMinWithdrawalSum()) {
                    hideProgress()
                } else {
                    showProgress()
                }
            }
        })

        view.findViewById<View>(R.id.llChooseCard).setOnClickListener {
            showPaymentCardsDialog(presenter.getPaymentCards())
        }

        view.findViewById<View>(R.id.btnAddPaymentCard).setOnClickListener {
            openAddCardScreen()
        }

        view.findViewById<View>(R.id.btnRefillAccount).setOnClickListener {
            // The request takes whole units: the fraction is dropped and a sum beyond Int stops at
            // its largest value, for the server to answer.
            val amount = amountOf(etAmount.text)?.toInt() ?: 0
            // Empty or unparsable text, or a sum below one such as 0.5, becomes 0, and then no
            // request is sent.
            if (amount != 0) {
                presenter.withdraw(amount)
            }
        }
    }

    /** The typed sum, with a point or a comma before its fraction, or null when it holds no number. */
    private fun amountOf(text: CharSequence): Double? =
        text.toString().replace("[^\\d.,]".toRegex(), "").replace(',', '.').toDoubleOrNull()

    private fun openAddCardScreen() {
        findNavController().navigate(R.id.addPaymentCardScreen)
    }

    companion object
}
