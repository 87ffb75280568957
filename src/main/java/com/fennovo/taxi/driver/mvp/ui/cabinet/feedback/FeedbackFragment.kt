/*
 * Shows the support feedback screen, with a text box, a send button and a phone link. onCreate
 * builds the presenter and attaches this fragment with a new FeedbackModel. onViewCreated sets up
 * the top bar, pulls the support phones through the presenter and wires the send and phone clicks.
 * onDestroy releases the presenter's subscriptions. The presenter calls back into the View
 * methods, each of which looks up its widget by id when called.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.feedback

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.UIHelper
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.EditTextStandart
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.Phone

/** A simple [Fragment] subclass.  */
class FeedbackFragment : BaseFragment(), FeedbackContract.View {

    /**
     * Filled only by showSupportPhones; null until loadSupportPhones runs in onViewCreated, and
     * passed as is to the call dialog.
     */
    private var supportPhones: List<Phone>? = null

    private var presenter: FeedbackContract.Presenter? = null
    private var permissionsProvider: AppPermissionsProvider? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, before any view exists, so the presenter is ready by onViewCreated;
        // onDestroy performs the matching teardown.
        presenter = FeedbackPresenter()
        presenter?.attach(this, FeedbackModel())
        permissionsProvider = AppPermissionsProvider(activity as Activity)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_info_feedback, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_techsupport_title))
        UIHelper.getInstance().applyStyle(view.findViewById<TextViewCustom>(R.id.fragment_info_phone))

        // loadSupportPhones calls showSupportPhones synchronously, so supportPhones is already set
        // when the next check runs and the link text and underline are applied.
        presenter?.loadSupportPhones()
        if (supportPhones != null) {
            val phone = DriverModuleImpl.getString(R.string.fragment_feedback_phone)
            view.findViewById<TextViewCustom>(R.id.fragment_info_phone)?.text = phone
            view.findViewById<TextViewCustom>(R.id.fragment_info_phone)?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        view.findViewById<ButtonCustom>(R.id.fragment_info_button_send)?.setOnClickListener {
            // Trimmed first, so a message of only spaces counts as empty and shows the warning
            // instead of being sent.
            val input = view.findViewById<EditTextStandart>(R.id.fragment_info_edit_text).text.toString().trim()
            val emptyErrorMessage = DriverModuleImpl.getString(R.string.fragment_feedback_warning_no_message)

            if (input.isEmpty()) {
                showMessage(emptyErrorMessage)
            } else {
                presenter?.submit(input)
            }

        }
        view.findViewById<TextViewCustom>(R.id.fragment_info_phone)?.setOnClickListener {
            AlertDialogHelper.getInstance().showPhoneCallDialog(activity, supportPhones)
        }
    }

    override fun enableSendButton() {
        // Clickability is toggled rather than the enabled state; if the view is already gone when
        // a reply arrives, the safe call does nothing.
        view?.findViewById<ButtonCustom>(R.id.fragment_info_button_send)?.isClickable = true
    }

    override fun disableSendButton() {
        view?.findViewById<ButtonCustom>(R.id.fragment_info_button_send)?.isClickable = false
    }

    override fun showMessage(message: String) {
        // Empty text is dropped, so a successful reply whose body carries no message shows no
        // toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun clearInput() {
        view?.findViewById<EditTextStandart>(R.id.fragment_info_edit_text)?.setText("")
    }

    override fun showSupportPhones(supportPhones: List<Phone>) {
        this.supportPhones = supportPhones
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
