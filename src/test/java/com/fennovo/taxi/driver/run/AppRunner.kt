package com.fennovo.taxi.driver.run

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start (README, "Run the app"): runs the app as a driver does, taking the driver's actions
 * from the script named by -Dscript, one a line. Not part of `mvn -B test`:
 * `mvn -B test -Dtest=AppRunner -Dscript=scripts/signin.txt`.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {

    @Test
    fun run() {
        val script = File(System.getProperty("script") ?: error("name the script: -Dscript=scripts/FILE.txt")).readLines()
        val phone = Phone()
        try {
            phone.start()
            phone.run(3.0)
            for (line in script.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                println("> $line")
                val verb = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "").trim()
                when (verb) {
                    "tap" -> phone.tap(rest)
                    "type" -> phone.type(rest.substringBefore(' '), rest.substringAfter(' ', "").trim().removeSurrounding("\""))
                    "back" -> phone.back()
                    "home" -> phone.home()
                    "resume" -> phone.resume()
                    "wait" -> phone.run(rest.toDouble())
                    "move" -> rest.split(Regex("[\\s,]+")).let { phone.move(it[0].toDouble(), it[1].toDouble()) }
                    "shake" -> phone.shake()
                    "pick" -> phone.pick(rest)
                    "sms" -> phone.sms()
                    "link" -> phone.link(rest)
                    "order" -> println("dispatcher: " + phone.http("POST", "/orders", rest))
                    "push" -> println("dispatcher: " + phone.http("POST", "/push", rest))
                    "state" -> println("dispatcher: " + phone.http("POST", "/state", rest))
                    "screen" -> phone.printScreen()
                    else -> println("unknown action: $line")
                }
                phone.run(1.0)
            }
            phone.run(3.0)
            phone.printScreen()
        } catch (e: Throwable) {
            println("the app stopped:")
            e.printStackTrace(System.out)
        }
    }
}
