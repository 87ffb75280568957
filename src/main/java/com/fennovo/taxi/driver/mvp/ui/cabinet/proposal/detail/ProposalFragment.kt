/*
 * Collects a free-text proposal from the driver and passes it to a presenter, which answers
 * through the view callbacks below. The presenter is attached in onCreate and detached in
 * onDestroy, so it outlives the view, and the callbacks look the view up with null-safe calls. The
 * send button passes the trimmed text and an optional category id taken from the arguments.
 * Progress only blocks clicks on that button, and on success the host activity is finished.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.EditTextStandart

class ProposalFragment : BaseComponentFragment(), ProposalContract.View {

    /**
     * Must be assigned before onCreate runs, or attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ProposalPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_info_proposal, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, which onSendClick later turns into null.
        val proposalCategoryId = arguments?.getString("proposalCategoryId") ?: ""

        requireView().findViewById<ButtonCustom>(R.id.fragment_info_button_send)?.setOnClickListener {
            onSendClick(proposalCategoryId, it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // button send
    private fun onSendClick(proposalCategoryId: String, view: View) {

        val message = requireView().findViewById<EditTextStandart>(R.id.fragment_info_edit_text).text.toString().trim()
        val error = DriverModuleImpl.getString(R.string.fragment_feedback_warning_no_message)

        // Whitespace-only input trims to empty, so it shows the warning instead of being sent.
        if (message.isEmpty()) {
            showMessage(error)
        } else {
            // A blank category id, such as "" or "  ", is sent as null.
            presenter.sendProposal(message, if (proposalCategoryId.isBlank()) null else proposalCategoryId)
        }
    }


    override fun showSuccess() {

        // Returns without clearing the text or finishing when the fragment is no longer attached
        // to an activity.
        val ctx = activity ?: return
        TaxiApplication.hideKeyboard(ctx)
        view?.findViewById<EditTextStandart>(R.id.fragment_info_edit_text)?.setText("")
        activity?.finish()
    }

    override fun render(data: Any?) {
        showToast(data)
    }

    override fun showProgress() {
        val sendButton = view?.findViewById<ButtonCustom>(R.id.fragment_info_button_send)
        // Only blocks taps and leaves the button's look unchanged; hideProgress makes it clickable
        // again.
        sendButton?.isClickable = false
    }

    override fun hideProgress() {
        val sendButton = view?.findViewById<ButtonCustom>(R.id.fragment_info_button_send)
        sendButton?.isClickable = true
    }

    override fun showMessage(message: String) {
        // An empty message falls back to the thank-you string, so showMessage("") still shows a
        // toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, DriverModuleImpl.getString(R.string.v2_proposal_fragment_driver_thank_you), Toast.LENGTH_SHORT).show()
        }
    }

}
