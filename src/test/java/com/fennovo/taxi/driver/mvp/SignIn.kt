package com.fennovo.taxi.driver.mvp

import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.run.Phone
import com.fennovo.taxi.driver.services.user.AuthService
import org.junit.Assert.assertTrue
import standin.StandIn
import standin.State
import java.io.File

/** Starts the server stand-in in this JVM and signs the start data's driver in on it, as the sign-in screen leaves the app. */
fun signInOnStandIn(driverId: String) {
    StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
    synchronized(State) { AuthService.getInstance().saveToken(State.signIn(State.driverById(driverId)!!)) }
}

/** As [signInOnStandIn], with the driver's profile loaded as sign-in loads it before the cabinet opens. */
fun signInWithProfile(driverId: String) {
    signInOnStandIn(driverId)
    DriverModuleImpl.saveCurrentDriverId(driverId)
    DriverModuleImpl.saveDriver(NewWebService.getInstance().webService.getProfile(driverId).toBlocking().first().body()!!.user)
}

/** Runs the phone until the condition holds, 60 s at most (a busy machine starts the app slowly); else fails with the screen. */
fun Phone.until(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        assertTrue("no $what in 60 s; ${screen()}", System.currentTimeMillis() < end)
        run(0.1)
    }
}

/** On a new phone's first start: the splash's explanation of the background location allowed (the system's question is too). */
fun Phone.allowLocation() {
    until("the location's explanation") { screen().contains("permissionButton") }
    run(3.0) // read as a driver does: the splash shows it again as it comes back from the notifications' question
    tap("permissionButton")
}

/** Home's unread news, each in a dialog over home, closed with back as a driver does. */
fun Phone.closeNews() {
    until("the news") { screen().contains("dialog_news_details_title") }
    while (screen().contains("dialog_news_details_title")) { back(); run(2.0) }
}

/** From the app's start, the current version: sign-in, the start data's driver d1's number, the SMS code, home. */
fun Phone.signIn() {
    http("POST", "/state", """{"version_status":"avad_current"}""")
    start()
    allowLocation()
    until("sign-in") { top is SignInActivity }
    type("etUserPhone", "380501234567")
    tap("btnGetSMS")
    until("the code screen") { screen().contains("AuthCodeFragment") }
    sms()
    until("home") { top is HomeActivity }
}
