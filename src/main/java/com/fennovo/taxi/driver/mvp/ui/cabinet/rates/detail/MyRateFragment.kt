/*
 * Shows the rates info page in a WebView and requests it with the driver's current location and
 * the device language attached. Once the view exists, it reads the stored reference info for the
 * page URL and pairs the current driver id with a location fix. On the WebView's own thread, it
 * then loads the URL with those values sent as extra HTTP headers. encodeLocation turns the
 * location into a Base64 JSON pair for the zoneloc header.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.maps.model.LatLng
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.ReferenceInfo
import java.io.UnsupportedEncodingException
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import rx.Observable
import rx.functions.Func2
import rx.schedulers.Schedulers

class MyRateFragment : BaseComponentFragment() {

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val showPhoneLayout = R.layout.fragment_phone_my_rate
        val showTabletLayout = R.layout.fragment_my_rate

        // Tablet mode picks fragment_my_rate; any other device gets the phone layout.
        val layout = if (TaxiApplication.isTabletMode()) showTabletLayout else showPhoneLayout

        return inflater.inflate(layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dm = DriverModuleImpl
        TopBar(view, R.id.top_bar_frame, activity, dm.getString(R.string.fragment_info_rates_title))
        // Null when nothing is stored, in which case the subscription below never loads a page.
        val info = SerializationService.instance.deserialize("file_reference_info") as ReferenceInfo?
        val rateWebView: WebView? = view.findViewById(R.id.fragment_my_rate_webview)
        webView = rateWebView

        if (rateWebView != null) {
            rateWebView.settings.loadWithOverviewMode = true
            rateWebView.setWebViewClient(WebViewClient())

            val locationObservable = LocationService.observeLocation()

            // zip pairs emissions in order, so the page loads only after both a driver id and a
            // location have arrived, and again for each further matched pair.
            val zip = Observable.zip(dm.currentDriverId.subscribeOn(Schedulers.io()),
                    locationObservable.subscribeOn(Schedulers.io()),
                    Func2<String, LatLng, Pair<String, LatLng>> { s, latLng ->
                        Pair(s, latLng)
                    })

            // Posting through the WebView's handler runs the load on the UI thread, which WebView
            // calls require. Errors from either source are only printed, and the page stays blank.
            zip.observeOn(Schedulers.from { rateWebView.post(it) }).subscribe({ pair ->
                if (info != null) {
                    rateWebView.setWebViewClient(WebViewClient())
                    val postData = HashMap<String, String>()
                    postData["zoneloc"] = encodeLocation(pair.second)
                    // Language code of the default locale, lowercased and trimmed, for example
                    // "en".
                    val language = Locale.getDefault().language.lowercase().trim()
                    postData["Accept-Language"] = language
                    // The map goes out as additional request headers, not as a POST body.
                    rateWebView.loadUrl(info.infoRatesUrl, postData)
                }
            }, { it.printStackTrace() })
        }
    }

    /**
     * Builds a JSON array from the coordinates and Base64-encodes its text, so the value fits in a
     * single header.
     */
    fun encodeLocation(latLng: LatLng): String {
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        // Coordinates are sent as [longitude, latitude]
        val geoPoint = ArrayList<Double>()
        geoPoint.add(longitude)
        geoPoint.add(latitude)
        val coordinates = JSONArray(geoPoint)
        try {
            // Base64.DEFAULT ends its output with a newline, and the trim strips it. Example:
            // LatLng(50.45, 30.52) becomes the text [30.52,50.45] before encoding.
            return Base64.encodeToString(coordinates.toString().toByteArray(charset("UTF-8")), Base64.DEFAULT).trim { it <= ' ' }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // Reached only if UTF-8 is rejected; it encodes with the platform default charset instead.
        return Base64.encodeToString(coordinates.toString().toByteArray(), Base64.DEFAULT).trim { it <= ' ' }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
