/*
 * Shows the chat for one order and hands user actions to a ChatPresenter built in onCreate from
 * the Order in the hosting activity's intent extras. The fragment lifecycle drives the presenter:
 * attach and initialize on create, start and stop with the fragment, detach on destroy. Once the
 * view exists, loadChat is requested, and the list is built only when the presenter answers
 * through showChat. That method then asks for message subscription, history and updates, in that
 * order. The presenter reports list changes, scrolling, input clearing and send-button state back
 * through the View methods.
 */
package com.fennovo.taxi.driver.mvp.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order

class ChatFragment : BaseFragment(), ChatContract.View {

    /**
     * Assigned in onCreate, so any lifecycle or click path that runs earlier would throw.
     */
    private lateinit var presenter: ChatContract.Presenter
    /**
     * Stays null until showChat runs, so before that the notify methods do nothing.
     */
    private var adapter: ChatAdapter? = null

    private lateinit var addPermissionsProvider: AppPermissionsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast needs an attached activity, which holds in onCreate.
        addPermissionsProvider = AppPermissionsProvider(activity as Activity)

        // The cast throws unless the hosting activity put an Order under "key_extra_order".
        val order = activity?.intent?.extras?.getSerializable("key_extra_order") as Order
        // The model is keyed by both ids: the order id for messages and the customer id for the
        // customer lookup.
        val model = ChatModel(order.id, order.customerId)
        presenter = ChatPresenter(model)
        presenter.attachView(this)
        presenter.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_chat, null, false)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TopBar(this.view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_chat_title)).apply {
            setRightButton({
                // The permission request is issued and callCustomer follows at once, without
                // waiting here for the user's answer.
                addPermissionsProvider.requestPermissionsIfNotGranted()
                presenter.callCustomer()
            }, R.drawable.ic_tel)
            setBackClickListener { finishActivity() }
        }
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.fragment_chat_edit_text)!!
            .hint = DriverModuleImpl.getString(R.string.fragment_chat_hint_input)
        val sendButton = requireView().findViewById<AppCompatImageButton>(R.id.fragment_chat_send_button)
        sendButton!!.setOnClickListener {
            val message = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.fragment_chat_edit_text)!!
                .text
                .toString()
            // Empty input is ignored, but whitespace-only text is still sent. The button stays
            // disabled after sending until enableSendButton enables it again, so a second tap
            // cannot send twice.
            if (message.isNotEmpty()) {
                presenter.sendMessage(message)
                disableSendButton()
            }
        }
        // Nothing is shown in the list until the presenter calls showChat in response.
        presenter.loadChat()
    }

    /**
     * This is not part of ChatContract.View; the click handler above calls it after sending, and
     * enableSendButton undoes it.
     */
    fun disableSendButton() {
        requireView().findViewById<AppCompatImageButton>(R.id.fragment_chat_send_button)!!.isEnabled = false
    }

    override fun showChat(
        customer: Customer,
        driver: Driver,
        orderId: String,
        listMessages: List<ChatMessage>
    ) {
        // A fresh adapter is built on every showChat call, replacing any earlier one.
        adapter = ChatAdapter(customer, driver, orderId, listMessages)
        requireView().findViewById<RecyclerView>(R.id.fragment_chat_list)?.let {
            val layoutManager = LinearLayoutManager(it.context)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Stacking from the end keeps the newest messages, at the bottom, in view.
            layoutManager.setStackFromEnd(true)
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // These run only after the adapter is attached, so the notifications they lead to reach an
        // adapter.
        presenter.subscribeMessages()
        presenter.loadHistory()
        presenter.subscribeUpdates()
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * Despite its name, this forwards a whole range together with its payload.
     */
    override fun notifyItemChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        adapter?.notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter?.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter?.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    override fun scrollToPosition(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.fragment_chat_list)!!
            .scrollToPosition(position)
    }

    override fun clearInput() {
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.fragment_chat_edit_text)!!
            .setText("")
    }

    override fun enableSendButton() {
        requireView().findViewById<AppCompatImageButton>(R.id.fragment_chat_send_button)!!
            .isEnabled = true
    }

    override fun showCustomer(customer: Customer) {
        // For a customer named "Anna" this gives "Anna, ", and the cursor is later placed at
        // offset 6, after the space.
        val prepend = "${customer.name}, "
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.fragment_chat_edit_text)
            ?.setText(prepend)
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.fragment_chat_edit_text)!!
            .postDelayed({
                // The 20 ms delay lets the text settle before focus. If the fragment has left its
                // activity by then, nothing happens.
                val activity = activity ?: return@postDelayed
                val editText = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.fragment_chat_edit_text)!!
                // Show keyboard with the cursor after the prepended name
                showKeyboard(activity, editText)
                editText.setSelection(prepend.length)
            }, 20)
    }

    override fun showCustomerPhone(phone: String?) {
        // A null phone number shows no dialog at all.
        showCallOptions(phone ?: return)
    }

    fun showKeyboard(activity: FragmentActivity, editText: EditText) {
        val inputManager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        editText.requestFocus()
        inputManager.showSoftInput(editText, 0)
    }

    fun showCallOptions(phoneNumber: String) {

        val mButtonListForAlertDialog = ArrayList<AlertDialogHelper.AlertButtonModel>()
        var title: String

        // The result is nullable, and only an explicit true counts as having telephony.
        val hasTelephony = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        val manager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // With telephony and a SIM that is not absent, the dialog offers one button showing the
        // number. Otherwise it offers one disabled button with the missing-SIM message, under an
        // error title.
        if (hasTelephony == true && manager.simState != TelephonyManager.SIM_STATE_ABSENT) {
            val model = AlertDialogHelper.AlertButtonModel(phoneNumber, null)
            mButtonListForAlertDialog.add(model)
            title = DriverModuleImpl.getString(R.string.fragment_order_details_phone_alert_title)
        } else {
            //Cannot make phone call as simcard isn't present
            val model = AlertDialogHelper.AlertButtonModel(
                DriverModuleImpl.getString(R.string.fragment_feedback_simcard_absent),
                null
            )
            model.enabled = false
            mButtonListForAlertDialog.add(model)
            title = DriverModuleImpl.getString(R.string.fragment_feedback_error)
        }
        // Tapping a button subscribes to the driver's order updates and opens the dialer for every
        // non-null value emitted. ACTION_DIAL only pre-fills the number and does not place the
        // call.
        AlertDialogHelper.getInstance().showButtonListDialog(
            activity,
            mButtonListForAlertDialog,
            title
        ) { _, _ ->
            StoreModel.driverOrderUpdates
                .subscribe({
                    // Open the dialer only while there is a current order
                    if (it != null) {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:$phoneNumber")
                        startActivity(callIntent)
                    }
                }, Throwable::printStackTrace)
        }
    }
}
