package com.fennovo.taxi.driver.run

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start (README, "Run the app"): runs the app as a driver does, taking the driver's actions
 * from the script named by -Dscript, one a line. Not part of `mvn -B test`:
 * `mvn -B test -Dtest=AppRunner -Dscript=scripts/signin.txt`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowUriImageSource::class]) // a phone's screen, where a list shows several orders
class AppRunner {

    private val phone = Phone()

    /** A dispatcher's line (order, push, state), POSTed to the stand-in's control endpoint. */
    private fun dispatch(verb: String, json: String) =
        println("dispatcher: " + phone.http("POST", "/" + if (verb == "order") "orders" else verb, json))

    private fun smsCode() = com.google.gson.JsonParser.parseString(phone.http("GET", "/sms")!!).asJsonObject.get("code").asString

    @Test
    fun run() {
        // a phone's spinner tells its listener the chosen item's view (Robolectric's own passes null)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val script = File(System.getProperty("script") ?: error("name the script: -Dscript=scripts/FILE.txt")).readLines()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        // The dispatcher's lines at the top are done before the app starts (e.g. the version status).
        val before = script.takeWhile { it.substringBefore(' ') in listOf("order", "push", "state", "support") }
        try {
            script.forEachIndexed { i, line ->
                if (i == before.size) {
                    phone.start()
                    phone.run(3.0)
                }
                println("> $line")
                val verb = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "").trim()
                when (verb) {
                    "tap" -> phone.tap(rest)
                    "type" -> phone.type(rest.substringBefore(' '), rest.substringAfter(' ', "").trim().removeSurrounding("\""))
                    "back" -> phone.back()
                    "allow" -> phone.allowOverlay()
                    "home" -> phone.home()
                    "resume" -> phone.resume()
                    "wait" -> phone.run(rest.toDouble())
                    "rate" -> phone.rate(rest.substringBefore(' '), rest.substringAfter(' ').trim().toFloat())
                    "move" -> rest.split(Regex("[\\s,]+")).let { phone.move(it[0].toDouble(), it[1].toDouble()) }
                    "drag" -> rest.split(Regex("[\\s,]+")).let { phone.drag(it[0].toDouble(), it[1].toDouble()) }
                    "deny" -> phone.denyNext = true
                    "shake" -> phone.shake()
                    "pick" -> phone.pick(rest)
                    // sms <view id>: the driver types the code read in the stand-in's last SMS there
                    "sms" -> if (rest.isEmpty()) phone.sms() else phone.type(rest, smsCode())
                    // link ...{sms}: the link with the code of the stand-in's last SMS, as the driver's SMS holds it
                    "link" -> phone.link(if ("{sms}" in rest) rest.replace("{sms}", smsCode()) else rest)
                    "order", "push", "state", "support" -> dispatch(verb, rest)
                    "screen" -> phone.printScreen()
                    else -> println("unknown action: $line")
                }
                if (i >= before.size) phone.run(1.0)
            }
            if (before.size == script.size) phone.start()
            phone.run(3.0)
            phone.printScreen()
        } catch (e: Throwable) {
            println("the app stopped:")
            e.printStackTrace(System.out)
        }
    }
}
