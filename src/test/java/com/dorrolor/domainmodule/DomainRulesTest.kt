/*
 * Checks domain rules with plain JUnit: which support messages a load marks as read, when a place
 * counts as having a comment or a microzone, which places are equal, and how a price is rounded.
 * The use case runs on trampoline schedulers with a proxy repository. So blockingGet finishes on
 * the test thread, and each repository call the use case makes is seen by the test.
 */
package com.dorrolor.domainmodule

import com.dorrolor.domainmodule.model.Microzone
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class DomainRulesTest {

    /**
     * Trampoline runs each scheduled task on the calling thread, so both the work and the result
     * delivery happen inside blockingGet.
     */
    private val work = object : WorkExecutionThread { override fun getScheduler() = Schedulers.trampoline() }
    private val ui = object : UIExecutionThread { override fun getScheduler() = Schedulers.trampoline() }

    /**
     * Builds a message where only the id, sender and read flag vary. The other fields are fixed
     * values.
     */
    private fun message(id: String, sender: SupportMessage.Sender, read: Boolean) =
        SupportMessage(id = id, autorType = sender, autorId = "a", message = "m", isRead = read, driverId = "d")

    /** A repository that serves [loaded] and records the ids the use case marks as read. */
    private fun repository(loaded: List<SupportMessage>, saved: MutableList<List<String>>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SupportChatRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getSupportMessages" -> Single.just(loaded)
                "markSupportMessagesRead" -> { @Suppress("UNCHECKED_CAST") saved.add(args[0] as List<String>); Completable.complete() }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as SupportChatRepository

    @Test
    fun supportMessagesLoadMarksOnlyUnreadIncomingMessagesAsRead() {
        // One unread support message, one already read, and one unread driver message: only the
        // first comes from support and is unread.
        val loaded = listOf(
            message("1", SupportMessage.Sender.SUPPORT, read = false),
            message("2", SupportMessage.Sender.SUPPORT, read = true),
            message("3", SupportMessage.Sender.DRIVER, read = false))
        val saved = mutableListOf<List<String>>()
        val useCase = GetSupportMessagesUseCase(work, ui, repository(loaded, saved))

        // Params carries the driver id "d", the number 20 and the marking flag. Only the flag
        // differs between the two tests.
        val result = useCase.buildUseCaseSingle(GetSupportMessagesUseCase.Params("d", 20, markAsRead = true)).blockingGet()

        assertEquals(loaded, result)
        // The load returns the list unchanged, and the repository gets exactly one mark call
        // holding only id 1. Id 2 is already read and id 3 comes from the driver.
        assertEquals(listOf(listOf("1")), saved)
    }

    @Test
    fun supportMessagesLoadWithoutMarkingSavesNothing() {
        val saved = mutableListOf<List<String>>()
        val useCase = GetSupportMessagesUseCase(work, ui,
            repository(listOf(message("1", SupportMessage.Sender.SUPPORT, read = false)), saved))

        useCase.buildUseCaseSingle(GetSupportMessagesUseCase.Params("d", 20, markAsRead = false)).blockingGet()

        // With markAsRead false the repository sees no mark call at all, not even one with an
        // empty list.
        assertTrue(saved.isEmpty())
    }

    @Test
    fun placeCommentAndMicrozoneRules() {
        // Place here is the class in this test's own package, not model.Place.
        val place = Place()
        assertFalse(place.hasComment())
        // The literal text "null" counts as no comment, the same as an unset one, while "gate 2"
        // counts.
        place.comment = "null"
        assertFalse(place.hasComment())
        place.comment = "gate 2"
        assertTrue(place.hasComment())

        assertFalse(place.hasMicrozone())
        // A microzone with an empty name counts as none, the same as an unset one.
        place.microzone = Microzone("")
        assertFalse(place.hasMicrozone())
        place.microzone = Microzone("Centre")
        assertTrue(place.hasMicrozone())
    }

    @Test
    fun equalPlacesShareOneHashEntry() {
        // Same id, different address and selection flag: the set keeps one, so equals and hashCode
        // ignore those two fields.
        val first = Place().apply { id = "p1"; address = "Khreshchatyk 1" }
        val second = Place().apply { id = "p1"; address = "Khreshchatyk 1a"; isSelected = true }
        assertEquals(1, hashSetOf(first, second).size)

        // Each model's Place is built as Home at the shared Location and Work at a new equal
        // Location. Each set keeps one, so neither the name nor the Location instance decides
        // equality.
        val at = com.dorrolor.domainmodule.model.Location(50.45, 30.52)
        val domainPlaces = hashSetOf(com.dorrolor.domainmodule.model.Place("Home", at),
            com.dorrolor.domainmodule.model.Place("Work", com.dorrolor.domainmodule.model.Location(50.45, 30.52)))
        assertEquals(1, domainPlaces.size)
        val dataPlaces = hashSetOf(com.fennovo.datamodule.model.Place("Home", at),
            com.fennovo.datamodule.model.Place("Work", com.dorrolor.domainmodule.model.Location(50.45, 30.52)))
        assertEquals(1, dataPlaces.size)
    }

    @Test
    fun priceSetterRoundsUp() {
        // The setter rounds toward positive infinity, as Math.ceil does: 12.1 becomes 13.0 and
        // -2.5 becomes -2.0.
        val price = Price()
        price.price = 12.1
        assertEquals(13.0, price.price, 0.0)
        price.price = -2.5
        assertEquals(-2.0, price.price, 0.0)
    }
}
