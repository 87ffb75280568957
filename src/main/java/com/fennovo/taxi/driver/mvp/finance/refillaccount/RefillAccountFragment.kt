/*
 * Lets the driver top up the account with a chosen payment card. The presenter is attached in
 * onViewCreated and handed null in onDestroyView, and it drives the display through the show
 * methods for limits, fee and cards. Each edit rewrites the amount field as digits plus the
 * presenter's note. The refill button is disabled through showProgress while the amount is empty
 * or outside the presenter's minimum and maximum. A refill click passes the digits as an Int to
 * presenter.refill; the cards dialog selects a card or navigates to the add-card screen.
 */
package com.fennovo.taxi.driver.mvp.finance.refillaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.CursorUtils
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StringLinkUtils
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentEventFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.mvp.finance.PaymentCardsDialogAdapter
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TopBar
import com.fennovo.taxi.driver.view.custom.MonitoringEditText
import com.dorrolor.domainmodule.enums.PaymentMethod
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import kotlinx.android.synthetic.main.fragment_refill_account.*

class RefillAccountFragment : BaseComponentEventFragment(), RefillAccountContract.View, MonitoringEditText.OnMenuClickCallback {

    // Must be assigned before onViewCreated, which attaches it straight away; nothing in this
    // class creates it.
    lateinit var presenter: RefillAccountPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_refill_account, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        // Attaching null after detach leaves the presenter with no reference to this view once its
        // views are destroyed.
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // The note has to be set first, because the limit labels and the amount field append
        // getNote().
        presenter.setNote(CurrencyHelper.instance.currency)
        TopBar(this.view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.refill_account))
            .setBackClickListener {
                showRefillSuccess()
            }
        presenter.loadPaymentCards()
        initClickListeners()
    }

    override fun render(value: Any?) {
        showToast(value)
    }

    override fun showMaxRefillSum(maxSum: Double) {
        // Appends to the label's current text: a label reading "Max" with maxSum 5000.7 and note
        // "USD" becomes "Max 5000 USD", because toInt drops the fraction; a second call would
        // append again.
        tvRefillMaxSum.text = tvRefillMaxSum.text.toString().plus(" ")
            .plus(maxSum.toInt()).plus(" ").plus(presenter.getNote())
        tvRefillMaxSum.visibility = View.VISIBLE
    }

    override fun showMinRefillSum(minSum: Double) {
        tvRefillMinSum.text = tvRefillMinSum.text.toString().plus(" ").plus(minSum.toInt())
            .plus(" ")
            .plus(presenter.getNote())
        tvRefillMinSum.visibility = View.VISIBLE
    }

    override fun showRefillFeePercent(feePercent: Double) {
        // The tip text is built from the fee percent and the current night-mode flag.
        StringLinkUtils().setRefillTip(tvRefillTip, feePercent, this, UserService.instance.isNightMode)
    }

    override fun hideRefillForm() {
        cvPaymentCards?.visibility = View.GONE
        btnRefillAccount?.visibility = View.GONE
    }

    override fun showNoPaymentCards() {
        cvPaymentCards?.visibility = View.GONE
        btnAddPaymentCard?.visibility = View.VISIBLE
        btnRefillAccount?.visibility = View.GONE
    }

    override fun showPaymentCard(paymentCard: PaymentCard) {
        // Only VISA and MASTER_CARD set an icon; any other type keeps the image already shown,
        // while the description is always updated.
        when (paymentCard.paymentCardType) {
            PaymentMethod.VISA -> ivPaymentCard.setImageResource(R.drawable.ic_visa)
            PaymentMethod.MASTER_CARD -> ivPaymentCard.setImageResource(R.drawable.ic_mastercard)
            else -> {
            }
        }
        tvPaymentCard.text = paymentCard.paymentCardDesc
    }

    fun showPaymentCardsDialog(paymentCards: List<PaymentCard>?) {
        // Returns without a dialog when the fragment is not attached to an activity.
        if (activity == null) return

        val builder = AlertDialog.Builder(activity!!)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.fragment_payment_cards_dialog, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        val rvPaymentCards = dialogView.findViewById< RecyclerView>(R.id.rvReasons)
        val llAddPaymentCard = dialogView.findViewById< LinearLayout>(R.id.llAddPaymentCard)
        val adapter: PaymentCardsDialogAdapter? = PaymentCardsDialogAdapter(object : PaymentCardsDialogAdapter.ItemClickCallback {
            // Picking a card closes the dialog, stores the card as the presenter's selection and
            // updates the card row.
            override fun onPaymentCardClick(paymentCard: PaymentCard, position: Int) {
                alertDialog.dismiss()
                presenter.setSelectedCard(paymentCard)
                showPaymentCard(paymentCard)
            }
        })
        rvPaymentCards.layoutManager = LinearLayoutManager(context)
        rvPaymentCards.adapter = adapter
        // With a null list the dialog is built but never shown, and the add-card row gets no
        // listener.
        if (paymentCards == null) {
            return
        }
        adapter?.setPaymentCards(paymentCards)

        llAddPaymentCard.setOnClickListener {
            alertDialog.dismiss()
            openAddCardScreen()
        }

        // Resize mode makes the window shrink instead of being covered when the soft keyboard
        // opens.
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        alertDialog.show()
    }

    override fun showProgress() {
        // Progress is shown only by disabling the refill button; hideProgress enables it again.
        view?.findViewById< ButtonCustom>(R.id.btnRefillAccount)?.isEnabled = false
    }

    override fun hideProgress() {
        view?.findViewById< ButtonCustom>(R.id.btnRefillAccount)?.isEnabled = true
    }

    fun hideProgressIndicator() {
        //stub
    }

    override fun clearItems() {
        //stub
    }

    fun onRefillCompleted() {
        val title = DriverModuleImpl.getString(R.string.wp_security_title)
        val descFirst = DriverModuleImpl.getString(R.string.wp_security_desc_first)
        val descSecond = DriverModuleImpl.getString(R.string.wp_security_desc_second)
        val descThird = DriverModuleImpl.getString(R.string.wp_security_desc_third)
        val descForth = DriverModuleImpl.getString(R.string.wp_security_desc_forth)
        // When the fragment has no context, the strings are read but no dialog appears.
        val dialogContext = context ?: return
        AlertDialog.Builder(dialogContext)
            .setTitle(title)
            .setMessage("$descFirst \n\n$descSecond \n\n$descThird \n\n$descForth")
            .setPositiveButton(android.R.string.yes) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun onRefillInputInvalid() {
        // Invalid input disables the refill button through showProgress.
        showProgress()
    }

    private fun initClickListeners() {
        // A null context returns from the whole method, so no listeners are set at all.
        CursorUtils.tintCursor(etAmount, ContextCompat.getColor(context ?: return, R.color.yellow_alert))
        // The button starts disabled because the amount field starts empty.
        showProgress()

        etAmount.setOnMenuClickCallback(this)

        etAmount?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // Keep only the digits and append the currency suffix
                    val withoutSpaceString = s.toString().replace("[^\\d]".toRegex(), "")
                    // The watcher removes itself before setText and adds itself back afterwards,
                    // so its own rewrite does not call onTextChanged again.
                    etAmount?.removeTextChangedListener(this)

                    // With min 100 and max 5000, "50" and "6000" disable the button and "1500"
                    // enables it.
                    if (withoutSpaceString.isNotEmpty() && (withoutSpaceString.toDouble() < presenter.getMinRefillSum() || withoutSpaceString.toDouble() > presenter.getMaxRefillSum())) {
                        showProgress()
                    } else {
                        hideProgress()
                    }

                    val spaceString =
                        if (withoutSpaceString.isNotEmpty()) withoutSpaceString.plus(" ").plus(presenter.getNote()) else ""

                    // When no digits remain, the field is cleared and the button stays disabled.
                    if (spaceString.isNullOrBlank()) {
                        showProgress()
                    }

                    etAmount?.setText(spaceString)
                    // The cursor goes right after the digits, before the suffix, so further typing
                    // extends the number.
                    etAmount?.setSelection(withoutSpaceString.length)
                    etAmount?.addTextChangedListener(this)
                }
            }
        })

        llChooseCard.setOnClickListener {
            showPaymentCardsDialog(presenter.getPaymentCards())
        }

        btnAddPaymentCard.setOnClickListener {
            openAddCardScreen()
        }

        btnRefillAccount.setOnClickListener {
            // The note is stripped and the digits are parsed as an Int; a digit string beyond Int
            // range throws NumberFormatException, and an amount of 0 sends no request.
            val amount = if (etAmount.text?.isEmpty() == true) 0 else (etAmount.text?.replace(
                "[^\\d]".toRegex(),
                ""
            )?.toInt() ?: 0)
            if (amount != 0) {
                presenter.refill(amount)
            }
        }
    }

    override fun showRefillSuccess() {
        // Success performs the activity's back action to leave this screen.
        activity?.onBackPressed()
    }

    private fun openAddCardScreen() {
        // Logs the analytics event first, then navigates through the navigation graph's add-card
        // action.
        Analytics.logEvent("add_payment_card")
        findNavController().navigate(R.id.actionRefillAccountScreenToAddCard)
    }

    companion object
}
