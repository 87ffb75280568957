/*
 * Checks that a driver can withdraw from an accepted order with a reason that needs the driver's
 * own words, using the app's real removal-reason repository against the in-process server's State.
 * The test writes an order into State and reads a text-needing reason from it. It saves that
 * reason under the order's id through the save use case, then drives the detail presenter through
 * a recording view. The presenter's get and remove use cases share that one repository, so the
 * call order matters: save, then attach, then the two remove attempts. At the end the server's
 * copy of the order must be back to open.
 */
package com.fennovo.taxi.driver.mvp.order

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import com.dorrolor.domainmodule.repository.RemovalReasonRepository
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.removalreason.GetAdditionalRemovalReasonUseCase
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase
import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore
import com.fennovo.datamodule.repositoryImpl.RemovalReasonRepositoryImpl
import com.fennovo.taxi.driver.RxAtOnce
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.di.app.AppModule
import com.fennovo.taxi.driver.di.app.DaggerAppComponent
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonContract
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonPresenter
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.State
import standin.createOrder

/** Withdrawal from an order with a reason that asks for the driver's words, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderWithdrawalTest {

    /**
     * JUnit applies this rule around each test method.
     */
    @get:Rule
    val rx = RxAtOnce()

    /**
     * One object serves as both the work and the UI thread. Its trampoline scheduler runs each use
     * case on the calling thread, so blockingAwait and each presenter call finish before the next
     * line runs.
     */
    private val thread = object : WorkExecutionThread, UIExecutionThread {
        override fun getScheduler() = Schedulers.trampoline()
    }

    @Test
    fun theSavedReasonIsShownAndSentOnlyWithTheDriversWordsAndTheOrderOpensAgain() {
        // Signs in as "d1", the same id the order is given below, so the order belongs to the
        // signed-in driver.
        signInOnStandIn("d1")
        // Holds State's monitor while the order is created and edited and the reasons are read, so
        // the server thread never sees a half-built order.
        val (orderId, reason) = synchronized(State) {
            // Pickup and destination are the same point, because the route plays no part in a
            // withdrawal.
            val at = """{"lat":50.4501,"lng":30.5234,"address":"Khreshchatyk 1"}"""
            val order = createOrder(JsonParser.parseString("""{"from":$at,"to":$at}""").asJsonObject)
                .apply { addProperty("driver_id", "d1"); addProperty("order_status", "accepted") }
            // Takes the first reason with is_allow_add_text set, serialized to a string so it can
            // leave the lock and be parsed by Gson into the app's RemoveReason.
            order.get("id").asString to State.data.getAsJsonArray("removal_reasons").map { it.asJsonObject }
                .first { it.get("is_allow_add_text").asBoolean }.toString()
        }
        // Builds the app's own Dagger graph. The cast to DaggerAppComponent gives access to its
        // static provider accessors.
        val app = RuntimeEnvironment.getApplication() as TaxiApplication
        val graph = DaggerAppComponent.builder().setAppModule(AppModule(app)).create(app) as DaggerAppComponent
        // The repository gets the local and remote data stores from the graph, so saving and
        // removing go through the app's real storage and network code.
        val repository: RemovalReasonRepository = RemovalReasonRepositoryImpl(
            DaggerAppComponent.accessLocalRemovalReasonDataStoreProvider(graph).get() as LocalRemovalReasonDataStore,
            DaggerAppComponent.accessRemoteRemovalReasonDataStoreProvider(graph).get() as RemoteRemovalReasonDataStore)
        // the actions dialog saves the chosen reason with the order's id before it opens the reason's screen
        SaveAdditionalRemovalReasonUseCase(thread, thread, repository).buildUseCaseCompletable(SaveAdditionalRemovalReasonUseCase.Params(
            Gson().fromJson(reason, RemoveReason::class.java).apply { this.orderId = orderId })).blockingAwait()

        val seen = mutableListOf<String>()
        // Both use cases share the repository that holds the saved reason, so the presenter finds
        // that reason on attach.
        val presenter = RemovalReasonPresenter(GetAdditionalRemovalReasonUseCase(thread, thread, repository),
            RemoveOrderUseCase(thread, thread, repository))
        // Attaching already yields "reason ..." as the first entry, before any removal is tried.
        presenter.attach(object : RemovalReasonContract.View {
            override fun showRemovalReason(removalReason: RemoveReason) { seen += "reason ${removalReason.title}" }
            override fun finishWithSuccess() { seen += "left" }
            override fun render(data: Any?) { seen += "said $data" }
        })
        // Empty words: the view only gets render with the please-add-explanation key. Nothing is
        // sent, and the screen stays open.
        presenter.removeOrder("")
        // With words the order is removed on the server and finishWithSuccess follows.
        presenter.removeOrder("The customer asked another driver")

        assertEquals(listOf("reason Another reason", "said fragment_remove_order_please_add_explanation", "left"), seen)
        // Reads the server's order under the lock. getValue throws if the order id is gone from
        // State.
        assertEquals("open", synchronized(State) { State.orders.getValue(orderId).get("order_status").asString })
    }
}
