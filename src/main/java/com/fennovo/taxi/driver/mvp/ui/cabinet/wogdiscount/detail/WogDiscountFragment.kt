/*
 * Shows the WOG discount screen. On creation it attaches the injected presenter, sets up the top
 * bar and discount list, and then asks the presenter to watch the driver. The presenter answers
 * through the contract methods. These switch one action button between joining and QR generation,
 * fill the list, and load the QR page into a web view with signed request headers.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.LinearLayoutManager

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.adapter.WogDiscountsAdapter
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TopBar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_wog_discount.*

class WogDiscountFragment : BaseComponentFragment(), WogDiscountContract.View {

    companion object {
        fun newInstance(): WogDiscountFragment {
            return WogDiscountFragment()
        }
    }

    // This must be injected before onViewCreated, because attach and subscribeToDriver are called
    // there; reading an unset lateinit field throws.
    @Inject
    lateinit var presenter: WogDiscountPresenter

    // This is set only in initRecyclerView, so showDiscounts must not run before onViewCreated.
    lateinit var adapter: WogDiscountsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with no parent means any layout parameters on the layout's root element are
        // not applied against the container.
        return inflater.inflate(R.layout.fragment_wog_discount, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach runs before subscribeToDriver, so the presenter already holds a view when the
        // profile result arrives.
        presenter.attach(this)
        TopBar(this.view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.cell_wog_discount_title))
                .setBackClickListener { finishActivity() }
        initRecyclerView()
        presenter.subscribeToDriver()
    }

    override fun render(data: Any?) {
        // The presenter routes request error messages through here.
        showToast(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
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
        // The headers carry the auth token (an empty string if there is none), the SHA-256
        // signature as vt, the timestamp it was built from as ts, and the Base64 location as
        // zoneloc.
        val headerMap = HashMap<String, String>()
        headerMap["Auth-Token"] = AuthService.getInstance().token.orEmpty()
        headerMap["vt"] = vt
        headerMap["ts"] = ts
        headerMap["zoneloc"] = zoneLoc
        wvQRCode?.loadUrl(url, headerMap)
    }

    fun finishActivity() {
        activity?.finish()
    }

    override fun enableDiscountButton() {
        // The lookup goes through the fragment's view, so this does nothing once that view is
        // gone.
        view?.findViewById<ButtonCustom>(R.id.discountButton)?.isEnabled = true
    }

    override fun showDiscounts(discounts: List<*>, isJoined: Boolean) {
        // Nulls are dropped before the list and the join flag reach the adapter.
        adapter.updateItems(discounts.filterNotNull(), isJoined)
    }

    override fun disableDiscountButton() {
        view?.findViewById<ButtonCustom>(R.id.discountButton)?.isEnabled = false
    }

    override fun showJoinButton() {
        discountButton.setText(DriverModuleImpl.getString(R.string.wog_join_button))
        tvButtonDescr.setText(DriverModuleImpl.getString(R.string.wog_join_button_description))
        // The presenter disables the button during the request; on success it re-enables it and
        // switches it to QR mode.
        discountButton.setOnClickListener { presenter.createProfile() }
    }

    override fun showQRCodeButton() {
        discountButton.setText(DriverModuleImpl.getString(R.string.wog_qr_code_button))
        tvButtonDescr.setText(DriverModuleImpl.getString(R.string.wog_qr_code_button_description))
        // The QR page is loaded only if the presenter gets a location.
        discountButton.setOnClickListener { presenter.generateQRCode() }
    }

    override fun showJoinUnavailable() {
        tvButtonDescr.setText(DriverModuleImpl.getString(R.string.wog_to_get_qr_code_you_have_less_than_10_orders))
        // The description set here replaces the text of whichever button mode was chosen before;
        // the button is hidden.
        discountButton.visibility = View.GONE
    }

    private fun initRecyclerView() {
        rvDiscountList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvDiscountList.isNestedScrollingEnabled = false
        // The adapter exists before any presenter callback, because onViewCreated calls this
        // before subscribeToDriver.
        adapter = WogDiscountsAdapter()
        rvDiscountList.adapter = adapter
    }
}
