/*
 * Checks which address the rates tab's WebView loads and which headers go with it, driving an
 * InfoRatesFragment inside a bare FragmentActivity under Robolectric. The helper open stores the
 * reference info with both page addresses, the driver id and a token, then attaches the fragment
 * and drains the main looper. It then shows the tab, unless the hint was set before the view
 * existed, so each test only reads the shadow WebView's last URL and headers. The Rx IO hook set
 * in open is undone after every test.
 */
package com.fennovo.taxi.driver.mvp.ui

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.dorrolor.domainmodule.model.ReferenceInfo
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.mvp.ui.info.rate.InfoRatesFragment
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

/** The info page's rates tab: the reference info's page, the signed-in driver's with the token, once the tab is shown. */
@RunWith(RobolectricTestRunner::class)
class InfoRatesTest {

    /**
     * Undoes the immediate IO scheduler set in open, so the hook does not carry over into other
     * tests run in the same JVM.
     */
    @After
    fun resetRx() = RxJavaHooks.reset()

    /**
     * With an empty token the public page is expected. With shownBeforeItsView the hint is set
     * before the view exists, and the WebView is returned without the shown, hidden, shown
     * sequence.
     */
    private fun open(token: String, shownBeforeItsView: Boolean = false): WebView {
        // the fragment reads the driver's id on the io scheduler: here at once, so the page is known when the tab shows
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        // Both addresses go through Gson, so the ReferenceInfo fields take their JSON names. Which
        // of the two loads depends on whether a token is saved.
        SerializationService.getInstance().writeObject("file_reference_info", Gson().fromJson(
            """{"default_prices_page":"https://driver-portal.example/pages/public.html","auth_drv_prices_page":"https://driver-portal.example/pages/prices.html"}""",
            ReferenceInfo::class.java))
        SerializationService.getInstance().writeObject("key_current_driver_id", "d1")
        AuthService.getInstance().saveToken(token)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the pager marks its page shown before the page's view exists
        val fragment = InfoRatesFragment().apply { if (shownBeforeItsView) setUserVisibleHint(true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the posted main-thread work, so the view exists and the immediate IO read is done
        // before the WebView is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val web = fragment.requireView().findViewById<WebView>(R.id.fragment_info_rates_webview)
        if (shownBeforeItsView) return web
        assertNull("nothing loads before the tab is shown", shadowOf(web).lastLoadedUrl)
        // Showing, hiding and showing again checks that the page still ends on the driver's
        // address after the tab is reshown.
        fragment.setUserVisibleHint(true)
        fragment.setUserVisibleHint(false)
        fragment.setUserVisibleHint(true)
        return web
    }

    @Test
    fun theShownTabLoadsTheDriversRatesPageWithTheToken() {
        val web = open("tok-1")
        assertEquals("https://driver-portal.example/pages/prices.html", shadowOf(web).lastLoadedUrl)
        // With token tok-1 there are exactly two headers, the language and Auth-Token. With an
        // empty token, as in the next test, only the language header remains.
        assertEquals(mapOf("Accept-Language" to "en", "Auth-Token" to "tok-1"), shadowOf(web).lastAdditionalHttpHeaders)
    }

    @Test
    fun withoutATokenThePublicPageLoads() {
        val web = open("")
        assertEquals("https://driver-portal.example/pages/public.html", shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("Accept-Language" to "en"), shadowOf(web).lastAdditionalHttpHeaders)
    }

    @Test
    fun aTabShownBeforeItsViewLoadsTheDriversPageOnceTheAddressesAreRead() {
        val web = open("tok-1", shownBeforeItsView = true)
        assertEquals("https://driver-portal.example/pages/prices.html", shadowOf(web).lastLoadedUrl)
    }
}
