/*
 * Checks app-level helpers and services under Robolectric: order price filtering, distance
 * formulas, flat-file storage, Rx subscription and retry helpers, push type lookup, info-page URL
 * building and the text-to-speech service. Most tests run on a plain Application, so the app's own
 * application class is not created for them. Only the speech test swaps it in.
 */
package com.fennovo.taxi.driver

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.PriceFilterType
import com.fennovo.taxi.driver.helper.PushType
import com.fennovo.taxi.driver.helper.WebViewUrlCompletionHelper
import com.fennovo.taxi.driver.location.DistanceCalculator
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.filters.PriceOrderFilter
import com.fennovo.taxi.driver.services.sound.TtsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import rx.Observable
import rx.subscriptions.CompositeSubscription
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppServicesRulesTest {

    /**
     * Builds an order with only the price and the by-city flag set.
     */
    private fun order(price: Double, byCity: Boolean) = Order().apply {
        this.price = price
        isOrderByCity = byCity
    }

    private fun priceFilter(type: PriceFilterType, threshold: Double) = PriceOrderFilter().apply {
        this.type = type
        this.threshold = threshold
    }

    @Test
    fun priceFilterKeepsOrdersBeyondTheThresholdAndAllCityOrders() {
        // MORE_THAN is strict: 150 passes and 100 itself fails. An order by city passes at 50,
        // below the threshold.
        val moreThan = priceFilter(PriceFilterType.MORE_THAN, 100.0)
        assertTrue(moreThan.accepts(order(150.0, byCity = false)))
        assertFalse(moreThan.accepts(order(100.0, byCity = false)))
        assertTrue(moreThan.accepts(order(50.0, byCity = true)))

        // LESS_THAN mirrors it: 50 passes and 150 fails.
        val lessThan = priceFilter(PriceFilterType.LESS_THAN, 100.0)
        assertTrue(lessThan.accepts(order(50.0, byCity = false)))
        assertFalse(lessThan.accepts(order(150.0, byCity = false)))
    }

    @Test
    fun taximeterDistancesOfOneDegreeOfLatitude() {
        // One degree of latitude along meridian 30. The spherical formula gives about 111.19 km
        // and the Vincenty one about 110.574 km, each within 0.01 km. A zero-length path gives
        // exactly 0.
        val start = Location(0.0, 30.0)
        val end = Location(1.0, 30.0)
        assertEquals(111.19, DistanceCalculator.calculateSphericalDistanceKm(start, end), 0.01)
        assertEquals(110.574, DistanceCalculator.calculateVincentyDistanceKm(start, end), 0.01)
        assertEquals(0.0, DistanceCalculator.calculateVincentyDistanceKm(start, start), 0.0)
    }

    @Test
    fun flatFilesKeepValuesUntilDeleted() {
        val context = RuntimeEnvironment.getApplication()
        // The store is a singleton that needs init with a context before use. The key is deleted
        // first, so a value left by an earlier test cannot break the first checks.
        val store = SerializationService.getInstance()
        store.init(context)
        store.delete(context, "file_phone_num")

        // With no stored value, readObject gives null and read gives the supplied default.
        assertNull(store.readObject("file_phone_num"))
        assertEquals("", store.read("file_phone_num", ""))

        // A saved string comes back through both getSerializedModel and load.
        store.save("file_phone_num", "380501234567")
        assertEquals("380501234567", store.getSerializedModel("file_phone_num"))
        assertEquals("380501234567", store.load("file_phone_num", ""))

        // After deleteObject, getOrDefault falls back to the given default.
        store.deleteObject(context, "file_phone_num")
        assertEquals("none", store.getOrDefault("file_phone_num", "none"))
    }

    @Test
    fun renewKeepsALiveSetAndReplacesAnEndedOne() {
        val live = CompositeSubscription()
        // renew returns the same set while it is live and a different one once it is unsubscribed.
        // For null it returns a new live set.
        assertSame(live, RxUtils.renew(live))

        RxUtils.unsubscribe(live)
        assertTrue(live.isUnsubscribed)
        assertNotSame(live, RxUtils.renew(live))
        assertFalse(RxUtils.renew(null).isUnsubscribed)
    }

    @Test
    fun retryWithDelayResubscribesTheGivenNumberOfTimes() {
        val attempts = AtomicInteger()
        // Each subscription counts one attempt and fails at once. RetryWithDelay(2, 1)
        // resubscribes twice, giving 3 attempts before the error passes on. materialize turns that
        // error into a notification, so first() returns it instead of throwing.
        val error = Observable.defer { attempts.incrementAndGet(); Observable.error<Int>(IllegalStateException()) }
            .retryWhen(RetryWithDelay(2, 1))
            .materialize()
            .toBlocking()
            .first()

        assertTrue(error.isOnError)
        assertEquals(3, attempts.get())
    }

    @Test
    fun pushTypesAreMatchedByTheirExactName() {
        // Lookup is by exact name: cancel_order and cancel_order_from_creator share a prefix yet
        // give different types.
        assertEquals(PushType.PUSH_AUTOSNAP_START, PushType.getPushType("order_queue_switch_to_you_step"))
        assertEquals(PushType.ORDER_CANCEL, PushType.getPushType("cancel_order"))
        assertEquals(PushType.PUSH_ORDERS_CANCELED, PushType.getPushType("cancel_order_from_creator"))
    }

    @Test
    fun infoPageUrlsGetTheLanguageAndForTheDriversOwnPageTheId() {
        val locale = Locale.getDefault()
        // The default locale is set to Ukrainian so the lang value is known, and the original is
        // put back at the end.
        Locale.setDefault(Locale("uk"))
        assertEquals("https://info.example/rates?lang=uk", WebViewUrlCompletionHelper.completeUrl("https://info.example/rates"))
        // driver_id=42 is appended after lang only when the third argument is true. The
        // one-argument form and the false case add lang alone.
        assertEquals("https://info.example/rates?lang=uk&driver_id=42",
            WebViewUrlCompletionHelper.completeUrl("https://info.example/rates", "42", true))
        assertEquals("https://info.example/rates?lang=uk",
            WebViewUrlCompletionHelper.completeUrl("https://info.example/rates", "42", false))
        Locale.setDefault(locale)
    }

    @Test
    @Config(application = TaxiApplication::class) // the service reads the app's preferences
    fun theSpeechServiceSpeaksEachMessageAndStopsWhenSpeechEnds() {
        // Registers these three languages as available with the shadow engine before the service
        // starts.
        listOf(Locale("en"), Locale("ru"), Locale("uk", "UA")).forEach { ShadowTextToSpeech.addLanguageAvailability(it) }
        val message = { text: String -> Intent().putExtra("key_extra_message", text) }
        // The service is created and started with the first message, and the test then calls
        // onInit with SUCCESS itself.
        val controller = Robolectric.buildService(TtsService::class.java, message("New order")).create().startCommand(0, 1)
        controller.get().onInit(TextToSpeech.SUCCESS)
        // a second message while the first is spoken, after the engine is up
        controller.withIntent(message("Order cancelled")).startCommand(0, 2)

        // Both texts were spoken, in arrival order, including the one received before onInit.
        assertEquals(listOf("New order", "Order cancelled"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList)
        // Idling the main looper runs the queued tasks. Only after that is the service expected to
        // have stopped itself.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
