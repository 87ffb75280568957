/*
 * Runs home way's edit path through the app's real FavouritePlaceRepositoryImpl. A Retrofit V4
 * service points at a MockWebServer that answers three queued requests in order: the place list,
 * an update and a delete. The list presenter loads and caches a place. The detail presenter then
 * reads that cached place, renames it and deletes it, so the two presenters share state through
 * the repository's cache. The test then checks each request's method, path and update body.
 */
package com.fennovo.taxi.driver.mvp.ui

import android.os.Looper
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.favourite.DeleteFavouritePlaceUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesForEditUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase
import com.dorrolor.domainmodule.usecases.favourite.UpdateFavouritePlaceUseCase
import com.fennovo.datamodule.datastore.favouriteplaces.LocalFavouritePlaceDataStore
import com.fennovo.datamodule.datastore.favouriteplaces.RemoteFavouritePlaceDataStore
import com.fennovo.datamodule.repositoryImpl.FavouritePlaceRepositoryImpl
import com.fennovo.datamodule.services.V4RetrofitService
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.di.module.NetworkModule
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailPresenter
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListPresenter
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.plugins.RxJavaHooks
import java.util.concurrent.TimeUnit

/** Home way's edit path as the screens join it: the list, the cached place, the edit screen's save and delete. */
@RunWith(RobolectricTestRunner::class)
class HomeWayPlacesTest {

    /**
     * Responses are handed out in the order they were queued, one per request.
     */
    private val server = MockWebServer()
    private val thread = object : WorkExecutionThread, UIExecutionThread {
        override fun getScheduler() = Schedulers.trampoline()
    }

    @Before
    fun setUp() {
        // The RxJava 1, RxJava 2 and main-thread schedulers run synchronously, so each presenter
        // call completes its requests before the next line.
        RxJavaHooks.setOnIOScheduler { rx.schedulers.Schedulers.immediate() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // No home filter place is set here, unlike in HomeWayFavouriteListTest, so the home place
        // opens for editing.
        DriverModuleImpl.applyDriverSettings(Driver().apply { setting = Setting(1.0, false, 3.0) }, false)
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        RxJavaHooks.reset()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aListedPlaceIsSavedUnderItsNewNameAndDeletedFromTheEditScreen() {
        // One saved place, fp1. Its location lists longitude first, then latitude, as the update
        // body's checks below show.
        server.enqueue(MockResponse().setBody("""{"success":0,"result":[{"id":"fp1","city":"Kyiv","name":"Home","address":"Obolonska 3",
            "description":"","house_number":"3","building_number":"","favourite_forced":"home","location":[30.5,50.47]}]}"""))
        // Plain success for the update and then for the delete.
        server.enqueue(MockResponse().setBody("""{"success":0}"""))
        server.enqueue(MockResponse().setBody("""{"success":0}"""))
        // The real V4 service interface against the mock server's path, with the app's Gson and
        // the RxJava 2 call adapter.
        val v4 = Retrofit.Builder().baseUrl(server.url("/api/v4/drv/"))
            .addConverterFactory(GsonConverterFactory.create(NetworkModule().provideGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(V4RetrofitService::class.java)
        // Both data stores share the one service, so every request goes to the same mock server.
        val places = FavouritePlaceRepositoryImpl(RemoteFavouritePlaceDataStore(v4), LocalFavouritePlaceDataStore(v4))

        val listed = mutableListOf<FavouritePlace>()
        val opened = mutableListOf<String>()
        val list = HomeWayFavouriteListPresenter(GetFavouritePlacesForEditUseCase(thread, thread, places),
            SaveFavouritePlaceToCacheUseCase(thread, thread, places))
        list.attach(object : HomeWayFavouriteListContract.View {
            override fun render(data: Any?) { opened += "error $data" }
            override fun showPlaces(places: List<FavouritePlace>) { listed += places }
            override fun showMessage(message: String) { opened += message }
            override fun showPlaceDetail() { opened += "detail" }
            override fun showNewPlaceDetail() { opened += "new detail" }
        })
        list.loadPlaces()
        // The saved home place, then the empty work slot and a free slot.
        assertEquals(listOf("Home", "", ""), listed.map { it.name })
        // The saved place keeps the server's "home". The two added slots carry "2" and "0".
        assertEquals(listOf("home", "2", "0"), listed.map { it.favouriteForced })
        // Editing the listed place stores it in the repository's cache, which the detail presenter
        // reads next.
        list.editPlace(listed[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("detail"), opened)

        val closed = mutableListOf<String>()
        // Its cache use case gives the detail presenter the place chosen in the list; attaching
        // shows that place's address.
        val detail = FavouritePlaceDetailPresenter(UpdateFavouritePlaceUseCase(thread, thread, places),
            DeleteFavouritePlaceUseCase(thread, thread, places), GetFavouritePlacesFromCacheUseCase(thread, thread, places))
        detail.attach(object : FavouritePlaceDetailContract.View {
            override fun render(data: Any?) { closed += "error $data" }
            override fun closeScreen() { closed += "closed" }
            override fun showPlace(selectedPlace: FavouritePlace) { closed += selectedPlace.address }
        })
        // Rename first, then delete; each step closes the screen once.
        detail.updatePlace("Office")
        detail.deletePlace()

        assertEquals(listOf("Obolonska 3", "closed", "closed"), closed)
        // takeRequest waits up to one second and gives null if no request came.
        // substringBeforeLast(" ") drops the protocol from the request line.
        assertEquals("GET /api/v4/drv/favourite_places", server.takeRequest(1, TimeUnit.SECONDS)!!.requestLine.substringBeforeLast(" "))
        val update = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("PUT /api/v4/drv/favourite_places/fp1", update.requestLine.substringBeforeLast(" "))
        val body = JsonParser.parseString(update.body.readUtf8()).asJsonObject
        assertEquals("Office", body.get("name").asString)
        // The coordinates come from the place's longitude-first location array and go out as named
        // latitude and longitude.
        assertEquals(50.47, body.get("latitude").asDouble, 1e-4)
        assertEquals(30.5, body.get("longitude").asDouble, 1e-4)
        // The "home" received in the list goes out as the integer 1.
        assertEquals(1, body.get("favourite_forced").asInt)
        // The delete uses the same place id as the update.
        assertEquals("DELETE /api/v4/drv/favourite_places/fp1", server.takeRequest(1, TimeUnit.SECONDS)!!.requestLine.substringBeforeLast(" "))
    }
}
