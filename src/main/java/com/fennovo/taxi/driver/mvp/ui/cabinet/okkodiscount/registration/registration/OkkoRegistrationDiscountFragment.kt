/*
 * Fragment for joining a discount: the user must tick the agreement box before the registration
 * button is enabled, and a tap on that button asks the presenter to send a code. The presenter
 * then calls back into the view methods to open the discount details or the code-entry screen,
 * show a toast, or re-enable the button. Views that have been looked up are cached in viewCache
 * until the view hierarchy is destroyed. onViewCreated attaches the presenter and creates the link
 * helper before initViews, which depends on both.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StringLinkUtils
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountFragment
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.OkkoRegistrationCodeDiscountFragment
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar

class OkkoRegistrationDiscountFragment : BaseComponentFragment(), OkkoRegistrationDiscountContract.View {
    /**
     * Views found by id are kept here so repeated lookups skip findViewById. The map is emptied in
     * onDestroyView so views from a destroyed hierarchy are not reused.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Must be assigned before onViewCreated runs, because it is used there at once, and reading a
     * lateinit before assignment throws.
     */
    lateinit var presenter: OkkoRegistrationDiscountPresenter
    lateinit var stringLinkUtils: StringLinkUtils
    companion object {
        fun newInstance() = OkkoRegistrationDiscountFragment()
    }

    override fun clearItems() {
        viewCache.clear()
    }

    /**
     * Messages from the presenter, including text from a response or an error, are shown through
     * showToast.
     */
    override fun render(any: Any?) = showToast(any)

    override fun showDiscountDetails() {
        // Back-stack entries are popped before the details screen replaces the container and is
        // pushed under its own tag. commitAllowingStateLoss lets this run even after the state has
        // been saved, since the call arrives from an asynchronous response.
        activity?.supportFragmentManager?.popBackStack(null, 1)
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer,
                OkkoDiscountFragment.newInstance(),
                "OkkoDiscountFragment"
            )
            ?.addToBackStack("OkkoDiscountFragment")
            ?.commitAllowingStateLoss()
    }

    override fun showCodeScreen() {
        // The code screen is pushed onto the back stack so that Back from code entry returns to
        // this screen.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer,
                OkkoRegistrationCodeDiscountFragment.newInstance(),
                "OkkoRegistrationCodeDiscountFragment"
            )
            ?.addToBackStack("OkkoRegistrationCodeDiscountFragment")
            ?.commitAllowingStateLoss()
    }

    override fun openRulesPage() {
        val i =  Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://myfishka.com/rules")
        startActivity(i)
    }

    override fun enableRegistrationButton() {
        getViewById<ButtonCustom>(R.id.registrationButton)?.isEnabled = true
    }

    override fun disableRegistrationButton() {
        getViewById<ButtonCustom>(R.id.registrationButton)?.isEnabled = false
    }

    fun handleBack() {
        // callingActivity is non-null only when the activity was started for a result, and in that
        // case the whole activity is finished instead of a normal back press.
        if (activity?.callingActivity == null) {
            activity?.onBackPressed()
        } else {
            activity?.finish()
        }
    }

    fun initViews() {
        val isNightMode = UserService.getInstance().isNightMode

        // If the rules text is absent, the method returns here and none of the listeners below are
        // set.
        val rulesText = getViewById<TextViewCustom>(R.id.okkoRulesText) ?: return
        stringLinkUtils.setupLinks(
            rulesText,
            this,
            isNightMode
        )

        getViewById<TextViewCustom>(R.id.okkoRulesText)!!.setLinkTextColor(
            ContextCompat.getColor(getViewById<TextViewCustom>(R.id.okkoRulesText)!!.context, R.color.red_dark))

        // Tapping the agreement label toggles the box, which fires the checked listener below and
        // so enables or disables the button.
        getViewById<TextViewCustom>(R.id.tvButtonAgree)?.setOnClickListener {
            val checkBox = getViewById<AppCompatCheckBox>(R.id.acceptAgreementBox)!!
            checkBox.isChecked = !checkBox.isChecked
        }

        getViewById<AppCompatCheckBox>(R.id.acceptAgreementBox)?.setOnCheckedChangeListener { _, isChecked ->
            getViewById<ButtonCustom>(R.id.registrationButton)?.isEnabled = isChecked
        }

        // The button starts disabled and stays so until the box is checked.
        getViewById<ButtonCustom>(R.id.registrationButton)?.isEnabled = false
        getViewById<ButtonCustom>(R.id.registrationButton)?.setOnClickListener {
            presenter.sendCode()
        }
    }

    /**
     * Returns the cached view if it casts to T, else looks it up in the current view and caches
     * any hit. It yields null before the view exists or when the id is absent, and caches nothing
     * in that case.
     */
    private fun <T : View> getViewById(id: Int) = viewCache[id] as? T ?: view?.findViewById<T>(id)?.also {
        viewCache[id] = it
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return inflater.inflate(R.layout.fragment_okko_registration_discount, null)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before initViews so that a button click reaches a presenter that holds this
        // view. stringLinkUtils must also exist before initViews reads it.
        presenter.attach(this)
        stringLinkUtils = StringLinkUtils()

        val topBar = TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.context.getString(R.string.okko_discount_accession))
        topBar.setBackClickListener {
            handleBack()
        }
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter stays attached across view recreation and is detached only when the
        // fragment itself is destroyed.
        presenter.detach()
    }
}
