/*
 * Feeds push messages through PushClient.saveSocketMessage, the way the app receives them, and
 * checks where each one leads. The effects checked are web-service calls, chat messages, rating
 * data, news, action events, notifications and the activity a notification's tap opens. Before
 * each test, NewWebService's private webService field is swapped by reflection for a proxy. The
 * proxy records each call as its method name and arguments joined by spaces, and answers from
 * answers or with an Observable that never emits. After each test the real service is put back and
 * sticky events are removed.
 */
package com.fennovo.taxi.driver.socket

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.os.Looper
import com.dorrolor.domainmodule.driver.model.RatingData
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.dorrolor.domainmodule.model.Driver
import com.fennovo.datamodule.event.OnFetchOrdersEvent
import com.fennovo.datamodule.network.response.ChatSingleMessageResponse
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.fcm.PushClient
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.mvp.chat.datasource.ChatLocalDataSource
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import rx.Observable
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** Pushes as FCM hands them to the app (PushClient), against a web service that records its calls. */
@RunWith(RobolectricTestRunner::class)
class PushRoutesTest {

    /**
     * A CopyOnWriteArrayList, so the test can iterate it while calls are still being added.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Keyed by method name; a method with no entry gets Observable.never, so its caller simply
     * waits.
     */
    private val answers = mutableMapOf<String, (Array<Any?>) -> Observable<*>>()
    private val service = NewWebService.getInstance()
    private val field = NewWebService::class.java.getDeclaredField("webService").apply { isAccessible = true }
    private val realService = field.get(service)
    /**
     * Incremented for each message, so no two messages in a test share a pushMessageId.
     */
    private var pushId = System.nanoTime()

    class Fetches {
        var count = 0
        // Counts OnFetchOrdersEvent posts while registered.
        @Subscribe fun on(event: OnFetchOrdersEvent) { count++ }
    }

    class Actions {
        val seen = CopyOnWriteArrayList<String>()
        /**
         * Records each action as its action and message joined by a space, as the assertions
         * compare them.
         */
        @Subscribe fun on(event: ActionEvent) { seen += "${event.action} ${event.message}" }
    }

    /** The app's process as the system ranks it: the app in front, behind a foreground service, or cached. */
    private fun ranked(importance: Int) {
        val app = RuntimeEnvironment.getApplication()
        // The shadow lists one process, this app's, with the given importance.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null).also { it.importance = importance }))
    }

    /**
     * Builds a message the same way push() does but does not deliver it, so the test can deliver
     * the same message twice.
     */
    private fun message(json: String) = Gson().fromJson(json, SocketMessage::class.java).apply { pushMessageId = pushId++ }

    @Before
    fun answerRecordedCalls() {
        AuthService.getInstance().saveToken("token")
        field.set(service, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NewWebService.WebService::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += (listOf(method.name) + arguments).joinToString(" ")
            answers[method.name]?.invoke(arguments) ?: Observable.never<Any>()
        })
    }

    @After
    fun restoreService() {
        field.set(service, realService)
        // Sticky events left by one test would otherwise reach subscribers registered in the next.
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun push(json: String) {
        val message = Gson().fromJson(json, SocketMessage::class.java).apply { pushMessageId = pushId++ }
        PushClient(RuntimeEnvironment.getApplication()).saveSocketMessage(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        // 200 tries of 10 ms plus an idle, about 2 s. The final assertion prints every recorded
        // call when the condition fails.
        repeat(200) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("condition not met; calls: $calls", condition())
    }

    @Test
    fun chatPushesBringTheServersCopyOfTheMessageToTheOpenChat() {
        var read = false
        // args[0] is the order id and args[1] the message id. ce_is_read takes read's value at the
        // time of each call.
        answers["getChatMessage"] = { args ->
            Observable.just(Response.success(Gson().fromJson("""{"code":0,"result":{"id":"${args[1]}","text":"I am at the door",
                "source":"client","ce_is_read":$read}}""", ChatSingleMessageResponse::class.java)))
        }

        push("""{"push_type":"chat_new_msg","order_id":"42","id":"m1","alert":"I am at the door"}""")
        waitFor { ChatLocalDataSource.messages["m1"]?.text == "I am at the door" }

        // Set before the second push, so the second fetch returns the message marked as read.
        read = true
        push("""{"push_type":"chat_read_msg","order_id":"42","id":"m1"}""")
        waitFor { ChatLocalDataSource.messages["m1"]?.isRead == true }
        // Exactly one fetch per push, both for order 42 and message m1.
        assertEquals(listOf("getChatMessage 42 m1", "getChatMessage 42 m1"), calls.filter { it.startsWith("getChatMessage") })
    }

    @Test
    fun aPriceChangeFetchesTheOrderForTheOrderScreenAndARatingKeepsThePosition() {
        push("""{"push_type":"customer_update_order","order_id":"7"}""")
        waitFor { "getOrder 7" in calls }

        // Starts with 80 points at position 3. The balance push below replaces the points with its
        // dzb_bal of 120 and leaves the position at 3.
        DriverModuleImpl.applyDriverSettings(Driver().apply {
            setting = Setting(0.0, false, 3000.0)
            ratingData = RatingData().apply { ratingPoints = 80; ratingPosition = 3; driverCount = 40 }
        }, false)
        push("""{"push_type":"new_bal_value","dzb_bal":120}""")
        waitFor { UserService.getInstance().currentUser?.ratingData?.ratingPoints == 120L }
        assertEquals(3L, UserService.getInstance().currentUser.ratingData.ratingPosition)
    }

    @Test
    fun homeTakesActionsWhileResumedAndShowsEachAnnouncedNews() {
        val fetches = Fetches()
        EventBus.getDefault().register(fetches)
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().start().resume()

        // Posted while home is resumed, so it gives exactly one fetch.
        EventBus.getDefault().postSticky(ActionEvent(Action.FETCH_ORDERS, "7"))
        assertEquals(1, fetches.count)

        push("""{"push_type":"driver_news_notice","driver_news_id":"n5"}""")
        // The news is stored as unread at once, before its details are fetched.
        assertTrue(DriverModuleImpl.unreadNewsList.any { it.id == "n5" })
        waitFor { "getNews n5" in calls }

        // The news dialog marks its item read and, once dismissed, asks for the next one: none is left.
        DriverModuleImpl.saveUnreadNews(DriverModuleImpl.unreadNewsList.onEach { it.read = true })
        EventBus.getDefault().post(ActionEvent(Action.NEWS_SKIP))
        push("""{"push_type":"driver_news_notice","driver_news_id":"n6"}""")
        waitFor { "getNews n6" in calls }

        home.pause()
        EventBus.getDefault().postSticky(ActionEvent(Action.FETCH_ORDERS, "8"))
        // After pause, the same kind of sticky action brings no fetch and the count stays 1.
        assertEquals(1, fetches.count)
        EventBus.getDefault().unregister(fetches)
    }

    @Test
    fun aPushComingTwiceIsHandledOnceAndInTheBackgroundItsNotificationOpensHomeWithTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        val actions = Actions()
        EventBus.getDefault().register(actions)
        // A foreground-service rank puts the app behind, which is the case where a notification is
        // shown.
        ranked(RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE)
        val message = message("""{"push_type":"broadcast","alert":"Road works until 18:00"}""")
        // The same message, with the same pushMessageId, is dispatched directly and then through
        // PushClient; only one MESSAGE action may result.
        SocketMessageHandler.dispatchPush(message)
        PushClient(app).saveSocketMessage(message)
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().unregister(actions)
        EventBus.getDefault().removeAllStickyEvents()
        assertEquals(listOf("MESSAGE Road works until 18:00"), actions.seen)

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails unless exactly one notification was posted for the two deliveries.
        val notification = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component?.className)
        // With the app now in front, opening home from the tap's intent removes the notification.
        ranked(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(manager).allNotifications.size)
        home.pause().stop().destroy()
    }

    @Test
    fun aGuestGetsOnlyTheRegistrationAndMoneyPushesAndTheirNotificationsOpenTheStart() {
        val app = RuntimeEnvironment.getApplication()
        // An empty token makes the driver a guest.
        AuthService.getInstance().saveToken("")
        ranked(RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE)
        val actions = Actions()
        EventBus.getDefault().register(actions)
        push("""{"push_type":"driver_balance_changed","alert":"Balance 10","acc_balance":10}""")
        push("""{"push_type":"driver_accepted","alert":"You are accepted"}""")
        EventBus.getDefault().unregister(actions)
        // The balance push gives no action event, and the acceptance push gives
        // REGISTRATION_ACCEPTED with its alert.
        assertEquals(listOf("REGISTRATION_ACCEPTED You are accepted"), actions.seen)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        // The single notification opens SplashActivity and asks it to update orders.
        assertTrue(tap.getBooleanExtra("key_extra_update_orders", false))
    }
}
