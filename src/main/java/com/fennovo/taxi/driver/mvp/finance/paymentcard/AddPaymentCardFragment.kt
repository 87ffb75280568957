/*
 * Hosts the add-card screen. On creation it attaches the presenter, starts the card request and
 * the network watch, and later shows the page the presenter supplies in a WebView. The WebView
 * client watches navigation. A load of the callback URL returns control to the presenter for a
 * status check. Messages from the presenter appear as toasts through render.
 */
package com.fennovo.taxi.driver.mvp.finance.paymentcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentEventFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TopBar

class AddPaymentCardFragment : BaseComponentEventFragment(), AddPaymentCardContract.View {
    lateinit var presenter: AddPaymentCardPresenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_add_payment_card, container, false)

    fun onViewReady() {
    }

    /**
     * Disposes the presenter's work first, then attach(null) drops this view so late results find
     * no view.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must come before the calls below, since it sets the view and the subscription
        // container that subscribeNetworkState adds to.
        presenter.attach(this)
        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.add_payment_card_toolbar_title))
            .setBackClickListener { closeScreen() }
        presenter.addPaymentCard()
        presenter.subscribeNetworkState()
        onViewReady()
    }

    override fun showProgress(show: Boolean) {
        // Returns quietly when the fragment has no view.
        val view = getView()?.findViewById<ProgressBar>(R.id.progressBar) ?: return
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {}

    override fun closeScreen() {
        if (activity != null && !activity!!.isFinishing) {
            (activity as ComponentActivity?)?.onBackPressed()
        }
    }

    override fun openPaymentPage(url: String, callbackUrl: String, headers: Map<String, String>) {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // Fixed at 100 so the system font scale does not resize the payment page.
        webView.settings.textZoom = 100
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                this@AddPaymentCardFragment.view?.findViewById<WebView>(R.id.webView)
                    ?.let { it.visibility = View.VISIBLE }
                showProgress(false)
            }


            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A case-insensitive prefix match, so the callback URL still matches with extra
                // path or query text; returning true stops the WebView from loading it.
                if (url.startsWith(callbackUrl, true)) {
                    presenter.checkPaymentStatus()
                    return true
                }
                return false
            }
        }
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl(url, headers)
    }

    override fun render(state: Any?) {
        // An Int is taken as a string resource id and localized, a String is shown only if not
        // blank, and any other value, null included, shows nothing.
        when (state) {
            is Int -> Toast.makeText(
                requireActivity(),
                DriverModuleImpl.localize(getString(state)),
                Toast.LENGTH_SHORT
            ).show()
            is String -> if (state.isNotBlank())
                Toast.makeText(requireActivity(), state, Toast.LENGTH_SHORT).show()
        }
    }
}
