/*
 * Loads a rules web page into this fragment's WebView once its view exists and it is visible to
 * the user. The page address comes from the ReferenceInfo object stored under the
 * "file_reference_info" key. Text zoom follows the user's text size mode, and an Accept-Language
 * header carries the device's language. onViewCreated and setUserVisibleHint both call loadRules,
 * because the visibility hint can arrive before or after the view is created.
 */
package com.fennovo.taxi.driver.mvp.ui.info.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.ReferenceInfo
import java.util.HashMap
import java.util.Locale

class InfoRulesFragment : BaseFragment() {
    private var webView: WebView? = null

    private var progressBar: ProgressBar? = null

    private var loaded = false

    private fun loadRules() {
        // The view check lets a visibility hint that arrives before onCreateView return quietly,
        // so onViewCreated can retry later.
        if (loaded || view == null) return

        // If nothing is stored or the rules URL is null, nothing loads and the views are not
        // looked up.
        val referenceInfo = SerializationService.getInstance().getObject("file_reference_info") as ReferenceInfo?
        if (referenceInfo?.infoRulesUrl == null) return

        progressBar = view?.findViewById<View>(R.id.fragment_info_rules_progress) as ProgressBar
        webView = requireView().findViewById<View>(R.id.fragment_info_rules_webview) as WebView
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView!!.webViewClient = WebViewClient()

        val webSettings = webView?.settings
        if (webSettings != null) {
            // Map the user's text size mode to a web view zoom level
            when (UserService.getInstance().textSizeMode) {
                // Mode 2 gives 150 percent, mode 3 gives 200 percent, and mode 1 or any other
                // value stays at the normal 100 percent.
                2 -> webSettings.textZoom = 150
                3 -> webSettings.textZoom = 200
                else -> webSettings.textZoom = 100
            }
        }

        // For example, a default locale of en_US gives "en", which is sent as the Accept-Language
        // value.
        val lang = Locale.getDefault().language.lowercase(Locale.getDefault()).trim { it <= ' ' }
        val extraHeaders = HashMap<String, String>()
        extraHeaders["Accept-Language"] = lang

        webView?.loadUrl(referenceInfo.infoRulesUrl, extraHeaders)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tablets get fragment_info_rules and phones get fragment_phone_info_rules; both layouts
        // must contain the progress bar and WebView ids.
        return inflater.inflate(
            if (TaxiApplication.isTabletMode()) R.layout.fragment_info_rules else R.layout.fragment_phone_info_rules,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (userVisibleHint) {
            loadRules()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadRules()
        }
    }

}
