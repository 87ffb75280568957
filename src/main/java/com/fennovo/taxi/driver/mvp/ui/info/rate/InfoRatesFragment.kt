/*
 * Shows a rates page in a WebView and loads it only once the page URLs are known and the fragment
 * is visible. onViewCreated reads cached ReferenceInfo, sets the text zoom, and after
 * currentDriverId emits, stores both URLs on the main thread. loadRatesPage is reached both from
 * that callback and from setUserVisibleHint, so whichever comes second triggers the load.
 * urlLoaded limits this to one load per fragment instance.
 */
package com.fennovo.taxi.driver.mvp.ui.info.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.ReferenceInfo
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale

class InfoRatesFragment : BaseFragment() {

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var infoRatesUrl: String? = null
    private var authInfoRatesUrl: String? = null

    private var urlLoaded: Boolean = false
    private var userVisible: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = if (TaxiApplication.isTabletMode()) R.layout.fragment_info_rates else R.layout.fragment_phone_info_rates
        return inflater.inflate(layoutId, null)
    }

    override fun onViewCreated(parentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(parentView, savedInstanceState)
        val info = SerializationService.getInstance().deserialize("file_reference_info") as ReferenceInfo?
        progressBar = parentView.findViewById(R.id.fragment_info_rates_progress)
        webView = parentView.findViewById(R.id.fragment_info_rates_webview)
        webView?.setWebViewClient(WebViewClient())

        val webSettings = webView?.getSettings()
        // Text size mode 2 gives 150% zoom, mode 3 gives 200%, and any other value gives 100%.
        webSettings?.setTextZoom(
            when (UserService.getInstance().getTextSizeMode()) {
                2 -> 150
                3 -> 200
                else -> 100
            }
        )

        // The emitted driver id is not read; it only schedules onReferenceInfoLoaded on the main
        // thread, using info read above. When info is null, no URL is ever set.
        DriverModuleImpl.currentDriverId
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onReferenceInfoLoaded(info) }, { e: Throwable -> e.printStackTrace() })

    }

    private fun onReferenceInfoLoaded(info: ReferenceInfo?) {
        if (info != null) {
            infoRatesUrl = info.infoRatesUrl
            authInfoRatesUrl = info.authInfoRatesUrl
            if (userVisible) {
                loadRatesPage()
            }
        }
    }

    fun loadRatesPage() {
        // urlLoaded is set just before each loadUrl, so repeated visibility changes do not reload
        // the page.
        if (urlLoaded) {
            return
        }
        val headers = HashMap<String, String>()
        val token = AuthService.getInstance().getToken()
        // Sends the device language in lower case, for example "en".
        headers["Accept-Language"] = Locale.getDefault().language.lowercase().trim()
        val tokenEmpty = token.length == 0
        // Without a token, the public URL is loaded with no Auth-Token header. If a token exists,
        // or the public URL is null, the authenticated URL is used instead, carrying the token in
        // Auth-Token.
        if (tokenEmpty && infoRatesUrl != null) {
            urlLoaded = true
            webView?.loadUrl(infoRatesUrl ?: "", headers)
        } else if (!authInfoRatesUrl.isNullOrEmpty()) {
                urlLoaded = true
                headers["Auth-Token"] = token
                webView?.loadUrl(authInfoRatesUrl ?: "", headers)

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // If the URLs are not known yet, neither branch of loadRatesPage matches and urlLoaded
        // stays false, so onReferenceInfoLoaded can still load the page later.
        if (isVisibleToUser) {
            loadRatesPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
