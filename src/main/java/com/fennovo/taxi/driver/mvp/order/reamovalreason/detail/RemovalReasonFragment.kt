/*
 * Shows one removal reason and collects a written explanation for removing an order. The injected
 * presenter is attached when the view is created, which starts the reason load. Its callbacks then
 * fill in the reason number and title, or report messages through render. The confirm button sends
 * the entered text to the presenter, and on success the hosting activity finishes with RESULT_OK.
 * When the view is destroyed, the presenter is detached and released.
 */
package com.fennovo.taxi.driver.mvp.order.reamovalreason.detail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.modules.localization.TaxiLocaleProvider
import com.fennovo.taxi.driver.view.ButtonCustom
import com.dorrolor.domainmodule.model.removeorder.RemoveReason

import javax.inject.Inject

class RemovalReasonFragment: BaseComponentFragment(), RemovalReasonContract.View {

    @Inject
    lateinit var presenter: RemovalReasonPresenter

    companion object {
        fun newInstance(): RemovalReasonFragment  = RemovalReasonFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_remove_order, container, false)
    }

    /**
     * Detach disposes running requests first; attach(null) then drops the reference, so late
     * callbacks reach no view.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach also starts the reason load, so it runs once the layout exists for
        // showRemovalReason.
        presenter.attach(this)
        requireView().findViewById<ButtonCustom>(R.id.btnConfirmReason).setOnClickListener { onSendClicked(it) }
    }

    /**
     * The text is sent exactly as typed; the presenter rejects it only when it is empty.
     */
    private fun onSendClicked(view: View){
        Analytics.logEvent("event_remove_reason_additional_send")
        presenter.removeOrder(requireView().findViewById<AppCompatEditText>(R.id.etRemovalReason).text.toString())
    }

    /**
     * Positions are zero-based, so position 0 is shown as 1. The title follows the app language:
     * "uk" reads the ua translation, "en" reads en, and "ru" or any other language reads ru. If
     * there are no translations, the text is set to null.
     */
    override fun showRemovalReason(removalReason: RemoveReason) {
        val provider = TaxiLocaleProvider()
        requireView().findViewById<TextView>(R.id.tvReasonNumber).text = (removalReason.position + 1).toString()
        requireView().findViewById<TextView>(R.id.tvReason).text = when(provider.language) {
            "uk" -> removalReason.titleTranslations?.ua
            "en" -> removalReason.titleTranslations?.en
            "ru" -> removalReason.titleTranslations?.ru
            else -> removalReason.titleTranslations?.ru
        }
    }

    /**
     * Returns before setting any result when the fragment has no activity.
     */
    override fun finishWithSuccess() {
        TaxiApplication.hideKeyboard(activity ?: return)
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * A String is toasted unless it is blank. An Int is taken as a string resource id and passed
     * through DriverModuleImpl.localize. Null and any other type show nothing.
     */
    override fun render(state: Any?) {
        when (state){
            null -> {}
            is String -> if (state.isNotBlank()) Toast.makeText(requireActivity(), state, Toast.LENGTH_SHORT).show()
            is Int -> Toast.makeText(requireActivity(), DriverModuleImpl.localize(getString(state)), Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }
}
