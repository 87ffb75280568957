/*
 * Checks what HomeWayFavouriteListPresenter.editPlace does with one place, using a fake repository
 * whose cache save result is set by each test. Both RxJava 1 and RxJava 2 schedulers are swapped
 * for immediate ones, so the use cases run on the calling thread. Each test idles the main looper
 * and reads what the fake view recorded. Before each test, the driver's settings are set with an
 * active home filter on the place "home". The tests cover the locked filter place, an empty place,
 * a filled place and a failed cache save.
 */
package com.fennovo.taxi.driver.mvp.ui

import android.os.Looper
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesForEditUseCase
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListPresenter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks

@RunWith(RobolectricTestRunner::class)
class HomeWayFavouriteListTest {

    /**
     * Only the cache save returns the given Completable. Every other call returns never, so an
     * unexpected call emits nothing and adds nothing to the view's record.
     */
    private class Places(private val saved: Completable) : FavouritePlaceRepository {
        override fun saveFavouritePlaceToCache(place: FavouritePlace) = saved
        override fun getFavoriteForEditPlaces(): Single<List<FavouritePlace>> = Single.never()
        override fun saveFavouriteSetting(placeId: String, setting: Setting) = Completable.never()
        override fun addFavouritePlace(place: FavouritePlace) = Completable.never()
        override fun updateFavouriteSetting(type: String, setting: Setting) = Completable.never()
        override fun deleteFavouritePlaceById(type: String) = Completable.never()
        override fun updateFavouritePlace(updated: FavouritePlace) = Completable.never()
        override fun getFavoritePlaces(): Single<List<FavouritePlace>> = Single.never()
        override fun getFavouritePlaceFromCache(): Single<FavouritePlace> = Single.never()
    }

    /**
     * Records messages, render data and which detail screen was opened. The place list itself is
     * not recorded.
     */
    private class FakeView : HomeWayFavouriteListContract.View {
        val shown = mutableListOf<Any?>()
        override fun render(data: Any?) { shown += data }
        override fun showPlaces(places: List<FavouritePlace>) {}
        override fun showMessage(message: String) { shown += message }
        override fun showPlaceDetail() { shown += "detail" }
        override fun showNewPlaceDetail() { shown += "new detail" }
    }

    private val thread = object : WorkExecutionThread, UIExecutionThread {
        override fun getScheduler() = Schedulers.trampoline()
    }

    private fun place(id: String, address: String) =
        FavouritePlace(id, null, "Home", address, "", "", "", "", listOf(50.45, 30.52))

    /**
     * Builds a fresh presenter, view and repository for each call, so one edit's record never
     * leaks into the next.
     */
    private fun edit(place: FavouritePlace, saved: Completable = Completable.complete()): List<Any?> {
        val places = Places(saved)
        val view = FakeView()
        HomeWayFavouriteListPresenter(GetFavouritePlacesForEditUseCase(thread, thread, places),
            SaveFavouritePlaceToCacheUseCase(thread, thread, places)).apply { attach(view) }.editPlace(place)
        // Delivers anything the presenter posted to the main looper before the record is read.
        shadowOf(Looper.getMainLooper()).idle()
        return view.shown
    }

    @Before
    fun setUp() {
        // RxJava 1's io, RxJava 2's io and the Android main-thread scheduler all become
        // synchronous.
        RxJavaHooks.setOnIOScheduler { rx.schedulers.Schedulers.immediate() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The home filter is on and points at place id "home", so that place is the one locked in
        // the first test.
        val setting = Setting(1.0, false, 3.0).apply {
            homeFilterPlaceId = "home"
            isOrdersHomeFilterEnabled = true
        }
        DriverModuleImpl.applyDriverSettings(Driver().apply { this.setting = setting }, false)
    }

    @After
    fun tearDown() {
        // Puts the default schedulers back so later tests in the same run get them.
        RxJavaHooks.reset()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun thePlaceOfTheActiveHomeFilterIsLockedAndAnEmptyPlaceOpensAsNew() {
        // The filter's place gets the can't-edit message and no screen opens, even though its
        // address is empty.
        assertEquals(listOf(DriverModuleImpl.getString(R.string.home_way_cant_edit_address)), edit(place("home", "")))
        // Another place with an empty address opens the new-place screen.
        assertEquals(listOf("new detail"), edit(place("work", "")))
        assertEquals(listOf("detail"), edit(place("work", "Khreshchatyk 1")))
    }

    @Test
    fun aPlaceThatFailsToCacheShowsTheErrorAndOpensNothing() {
        // The error's message is shown, and no detail screen follows.
        assertEquals(listOf("disk full"), edit(place("work", "Khreshchatyk 1"), Completable.error(Exception("disk full"))))
    }
}
