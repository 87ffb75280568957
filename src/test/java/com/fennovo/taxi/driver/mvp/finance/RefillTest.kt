/*
 * Checks topping up the driver's account at two levels: the presenter alone, and the fragment's
 * amount field and button on a Robolectric activity. Every repository is a dynamic proxy that
 * answers one named method and throws on any other, so an unexpected call fails the test. Each use
 * case gets one object acting as both its work thread and its UI thread, with a trampoline
 * scheduler, so each chain finishes on the calling thread before the next line. The view stub
 * appends what it is given to `shown`, and the assertions compare that order exactly.
 */
package com.fennovo.taxi.driver.mvp.finance

import android.view.View
import android.widget.EditText
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import com.dorrolor.domainmodule.enums.PaymentMethod
import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.repository.TransactionsRepository
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.financehistory.RefillAccountUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.RxAtOnce
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountContract
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountFragment
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountPresenter
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A top-up: the first card is chosen, the zone's maximum is checked before anything is sent, the server's refusal shown. */
@RunWith(RobolectricTestRunner::class)
class RefillTest {

    /**
     * Holds each refill the repository receives as "cardId amount", in call order.
     */
    private val sent = mutableListOf<String>()
    /**
     * Holds every view callback that matters to the assertions, in call order.
     */
    private val shown = mutableListOf<Any?>()

    /**
     * Builds a proxy of interface T that answers only the method called `name` and throws
     * UnsupportedOperationException carrying any other method's name. T is reified so its class is
     * known at runtime, and `answer` is crossinline because it runs inside the invocation handler.
     */
    private inline fun <reified T> answering(name: String, crossinline answer: (Array<Any?>) -> Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name != name) throw UnsupportedOperationException(method.name)
            // A method with no parameters reaches the handler with a null args array, so an empty
            // array keeps `answer`'s parameter non-null.
            answer(args ?: emptyArray())
        } as T

    /**
     * Trampoline runs scheduled work on the current thread, so nothing is left pending when the
     * assertions run.
     */
    private val thread = object : WorkExecutionThread, UIExecutionThread {
        override fun getScheduler() = Schedulers.trampoline()
    }
    /**
     * Only the minimum of 50 and the maximum of 10000 come from the JSON; no other field is set by
     * it.
     */
    private val settings = Gson().fromJson("""{"zs_min_sum_acquiring_drv_refill":50,"zs_max_sum_acquiring_drv_refill":10000}""", ZoneSettingsDTO::class.java)

    @get:Rule
    val rxAtOnce = RxAtOnce()

    @Test
    fun aTopUpGoesOutForTheFirstCardOnlyBelowTheZonesMaximum() {
        // Two cards are offered, but the expected output shows only the first card's description,
        // and every refill goes out with card1.
        val cards = answering<PaymentCardsRepository>("getPaymentCards") {
            Single.just(listOf(PaymentCard("card1", PaymentMethod.VISA, "4149 0001"), PaymentCard("card2", PaymentMethod.MASTER_CARD, "5168 0002")))
        }
        val zone = answering<ZoneRepository>("getZoneSettings") { Single.just(settings) }
        // Records the card id and the amount, then fails with "Card declined" only for 9999 and
        // completes for any other amount.
        val transactions = answering<TransactionsRepository>("refillAccount") { args ->
            sent += "${args[0]} ${args[1]}"
            if (args[1] == 9999) Completable.error(Exception("Card declined")) else Completable.complete()
        }
        val presenter = RefillAccountPresenter(GetPaymentCardsListUseCase(thread, thread, cards),
            RefillAccountUseCase(thread, thread, transactions), GetZoneSettingsUseCase(thread, thread, zone))
        // Progress, fee and hideRefillForm are ignored, so they cannot change the expected list.
        presenter.attach(object : RefillAccountContract.View {
            override fun render(data: Any?) { shown += data }
            override fun showNoPaymentCards() { shown += "no cards" }
            override fun showProgress() {}
            override fun hideProgress() {}
            override fun showMinRefillSum(sum: Double) { shown += "min $sum" }
            override fun showMaxRefillSum(sum: Double) { shown += "max $sum" }
            override fun showRefillSuccess() { shown += "done" }
            override fun showPaymentCard(paymentCard: PaymentCard) { shown += paymentCard.paymentCardDesc }
            override fun showRefillFeePercent(fee: Double) {}
            override fun hideRefillForm() {}
        })
        // Loading the cards is expected to show the first card, then the minimum of 50.0, then the
        // maximum of 10000.0.
        presenter.loadPaymentCards()
        // 20000 is over the maximum and 10000 equals it; both produce the too-much message and
        // send nothing. 200 is sent and shows "done". 9999 is sent, refused, and the refusal's
        // message reaches render.
        presenter.refill(20000)
        presenter.refill(10000)
        presenter.refill(200)
        presenter.refill(9999)

        // Read from the resources, so the assertion follows whatever text the string resource
        // holds.
        val tooMuch = DriverModuleImpl.getString(R.string.max_sum_acquiring_refill)
        assertEquals(listOf("4149 0001", "min 50.0", "max 10000.0", tooMuch, tooMuch, "done", "Card declined"), shown)
        // Only the two amounts below the maximum reached the repository, both for card1.
        assertEquals(listOf("card1 200", "card1 9999"), sent)
    }

    @Test
    fun theTopUpButtonStaysOffForAnAmountBelowTheMinimumOrAboveTheMaximum() {
        // The activity is created and started so that a fragment can be added to its content view.
        val activity = Robolectric.buildActivity(FinanceActivity::class.java).create().start().get()
        CurrencyHelper.getInstance() // made by the screens before, as in the app
        val fragment = RefillAccountFragment()
        // commitNow attaches the fragment and builds its view at once, so requireView below has a
        // view to return.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val zone = answering<ZoneRepository>("getZoneSettings") { Single.just(settings) }
        // The card and transaction repositories answer only a method named "none", so any real
        // call on them throws. Only the zone settings are meant to be read here.
        fragment.presenter = RefillAccountPresenter(GetPaymentCardsListUseCase(thread, thread, answering<PaymentCardsRepository>("none") { 0 }),
            RefillAccountUseCase(thread, thread, answering<TransactionsRepository>("none") { 0 }), GetZoneSettingsUseCase(thread, thread, zone))
        fragment.presenter.attach(fragment)
        // Loads the minimum of 50 and the maximum of 10000 that the button's state depends on.
        fragment.presenter.loadZoneSettings()
        val amount = fragment.requireView().findViewById<EditText>(R.id.etAmount)
        val refill = fragment.requireView().findViewById<View>(R.id.btnRefillAccount)

        // Each text is typed and then the button is read. 30 is below 50, so off. 50 equals the
        // minimum, so on. 10000 equals the maximum, so on. 10001 is over it, so off.
        assertEquals(listOf(false, true, true, false), listOf("30", "50", "10000", "10001").map { amount.setText(it); refill.isEnabled })
    }
}
