/*
 * Shows the Okko discount screen. When its view is created, it attaches the presenter, builds the
 * top bar and the discount list, and asks the presenter to load the driver. The presenter then
 * calls back into the View methods. These set the main button's text and click action: joining
 * opens the registration fragment, and otherwise the button asks the presenter for a QR code. The
 * same callbacks fill the list. The QR code is a page loaded into a WebView, with headers carrying
 * the auth token, the presenter's signature, the timestamp and the encoded location. The presenter
 * is detached in onDestroyView.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fennovo.taxi.driver.R
import com.dorrolor.domainmodule.model.discounts.okko.OkkoDiscount
import com.fennovo.taxi.driver.StringLinkUtils
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.adapter.OkkoDiscountsAdapter
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.OkkoRegistrationDiscountFragment
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.TopBar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_okko_discount.*

class OkkoDiscountFragment : BaseComponentFragment(), OkkoDiscountContract.View {

    companion object {
        fun newInstance(): OkkoDiscountFragment {
            return OkkoDiscountFragment()
        }
    }

    @Inject
    lateinit var presenter: OkkoDiscountPresenter

    // Injected, but setupRecyclerView assigns a newly created OkkoDiscountsAdapter over it, so the
    // list shows that new instance.
    @Inject
    lateinit var adapter: OkkoDiscountsAdapter

    // Assigned in onViewCreated before loadDriver starts, so it is already set when the
    // presenter's later callback reaches showJoinButton.
    lateinit var stringLinkUtils: StringLinkUtils


    // Every message from the presenter, including raw or localized error text, ends up as a toast
    // here.
    override fun render(`object`: Any?) {
        showToast(`object`)
    }

    // The presenter calls this after setting the join or QR state, so it overwrites that
    // description and hides the button altogether.
    override fun showOrdersRequirement() {
        tvButtonDescr.text =
                DriverModuleImpl.getString(R.string.okko_to_get_qr_code_you_have_less_than_10_orders)
        discountButton.visibility = View.GONE
    }

    override fun showRules() {
        val intent = Intent(Intent.ACTION_VIEW)
        // ACTION_VIEW hands the rules page to whatever app on the device handles the link.
        intent.data = Uri.parse("https://myfishka.com/rules")
        startActivity(intent)
    }

    override fun showQRCodeButton() {
        discountButton.text = DriverModuleImpl.getString(R.string.okko_qr_code_button)
        tvButtonDescr.text = DriverModuleImpl.getString(R.string.okko_qr_code_button_description)
        discountButton.setOnClickListener {
            presenter.generateQRCode()
        }
    }

    override fun showQRCode(url: String, zoneLoc: String, vt: String, ts: String) {
        cvQRCode.visibility = View.VISIBLE
        tvButtonDescr.visibility = View.GONE
        wvQRCode?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                wvQRCode?.loadUrl(url)
                return true
            }
        }

        wvQRCode?.webViewClient = WebViewClient()
        val extraHeaders = HashMap<String, String>()
        // A missing token is sent as an empty header value instead of null, because the map holds
        // only non-null strings.
        extraHeaders["Auth-Token"] = AuthService.getInstance().token ?: ""
        extraHeaders["vt"] = vt
        extraHeaders["ts"] = ts
        extraHeaders["zoneloc"] = zoneLoc

        // The headers go with this page request; vt and ts are the signature and the millisecond
        // timestamp built in generateQRCode.
        wvQRCode?.loadUrl(url, extraHeaders)
    }

    override fun showJoinButton() {
        discountButton.text = DriverModuleImpl.getString(R.string.okko_join_button)
        val isNightMode = UserService.getInstance().isNightMode()
        stringLinkUtils.setLinkText(
            tvButtonDescr ?: return,
            this,
            isNightMode
        )
        discountButton.setOnClickListener {
            openRegistration()
        }
    }

    override fun showDiscounts(discounts: List<Any>, animated: Boolean) {
        // The presenter passes List<Any>, so anything that is not an OkkoDiscount is dropped
        // before the adapter sees it.
        adapter.replaceItems(discounts.filterIsInstance<OkkoDiscount>(), animated)
    }

    fun setupRecyclerView() {
        rvDiscountList.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )

        // Nested scrolling is disabled so the list moves with its scrolling parent instead of
        // scrolling on its own.
        rvDiscountList.isNestedScrollingEnabled = false
        adapter = OkkoDiscountsAdapter().also { discountsAdapter ->
            rvDiscountList.adapter = discountsAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_okko_discount, null)

    fun finishActivity() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must come before loadDriver: attach renews the subscription container that
        // loadDriver adds to, and the callbacks need a view to reach.
        presenter.attach(this)
        stringLinkUtils = StringLinkUtils()
        TopBar(this.view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.cell_okko_discount_title))
            .setBackClickListener { finishActivity() }
        setupRecyclerView()

        presenter.loadDriver()
    }

    // The presenter lets go with the view it was attached to: a fragment left on the back stack (the
    // first page, under the one opened after the registration) gets no results for a view it no longer has.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    // Replacing the fragment destroys this view, which detaches the presenter. The back-stack
    // entry brings this screen back, and onViewCreated attaches and reloads it.
    fun openRegistration() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer,
                OkkoRegistrationDiscountFragment.newInstance(),
                "OkkoRegistrationDiscountFragment"
            )
            ?.addToBackStack("OkkoRegistrationDiscountFragment")
            ?.commit()
    }
}
