/*
 * Tests UserOrderPresenter with hand-made fakes. The model holds one Setting, and the view records
 * what it is told to show. The ZoneRepository answers only getZoneSettings, with the given search
 * radiuses. Schedulers are made immediate, through the shared execution thread and the RxAtOnce
 * rule, so loadZoneSettings has finished when the asserts run. One test checks which radius is
 * selected, the other the number stored for each navigator app.
 */
package com.fennovo.taxi.driver.mvp.ui

import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.fennovo.taxi.driver.RxAtOnce
import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrderPresenter
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrdersContract
import com.fennovo.taxi.driver.services.orders.SearchRadius
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class UserOrdersSettingsTest {

    /**
     * Keeps only the latest setting in memory. saveSetting does nothing, and sendSetting returns
     * an Observable that completes at once.
     */
    private class FakeModel(private var setting: Setting) : UserOrdersContract.Model {
        override fun getSetting() = setting
        override fun saveSetting(setting: Setting) {}
        override fun sendSetting(setting: Setting): Observable<*> = Observable.empty<Any>()
        override fun setSetting(setting: Setting) { this.setting = setting }
    }

    private class FakeView : UserOrdersContract.ViewFragment {
        var radiuses: List<Double>? = null
        /**
         * Stays -1 until showSearchRadiuses is called.
         */
        var selected = -1
        var deleteOrder: Boolean? = null
        override fun setDeleteOrderEnabled(enabled: Boolean) { deleteOrder = enabled }
        override fun showSearchRadiuses(radiuses: List<SearchRadius>, selectedItem: Int) {
            this.radiuses = radiuses.map { it.getRadius() }
            selected = selectedItem
        }
    }

    /**
     * Only getZoneSettings answers. The other calls never emit, so code that reached them would
     * get no data.
     */
    private class Zones(private val radiuses: Array<Double>) : ZoneRepository {
        override fun getZoneSettings(): Single<ZoneSettingsDTO> = Single.just(ZoneSettingsDTO(
            autosnapRadiuses = arrayOf(), searchRadiuses = radiuses, searchSystems = listOf(),
            bonusSystemEnabled = false, issBonusSystemAvaible = false, tipsMass = listOf(),
            zsNavigatorArr = arrayOf(), androidZsNavigatorArr = arrayOf()))
        override fun getZone(): Single<Zone> = Single.never()
        override fun getZoneByLocation(location: LocationModel?): Single<Zone> = Single.never()
        override fun fetchZoneSettings(zoneId: String): Single<ZoneSettingsDTO> = Single.never()
        override fun saveZone(zone: Zone): Completable = Completable.never()
        override fun saveZoneSettings(settings: ZoneSettingsDTO, zoneId: String): Completable = Completable.never()
    }

    /**
     * The presenter reads and writes this same object through FakeModel, and the tests change it
     * between calls.
     */
    private val setting = Setting(1.0, false, 3.0)
    private val view = FakeView()

    private fun presenter(zoneRadiuses: Array<Double>) = UserOrderPresenter().apply {
        // One object serves as both the work thread and the UI thread, both on trampoline, so the
        // use case runs on the calling thread.
        val thread = object : WorkExecutionThread, UIExecutionThread {
            override fun getScheduler() = Schedulers.trampoline()
        }
        init(view, GetZoneSettingsUseCase(thread, thread, Zones(zoneRadiuses)))
        setModel(FakeModel(setting))
    }

    @get:Rule
    val rxAtOnce = RxAtOnce()

    @Test
    fun zoneSearchRadiusesAreShownWithTheSettingsRadiusSelected() {
        // Radius 3.0 sits at index 1 of 1.0, 3.0 and 5.0, which is the index expected below.
        setting.searchRadius = 3.0
        setting.isDeleteOrder = true
        presenter(arrayOf(1.0, 3.0, 5.0)).loadZoneSettings()
        assertEquals(listOf(1.0, 3.0, 5.0), view.radiuses)
        assertEquals(1, view.selected)
        assertEquals(true, view.deleteOrder)

        // 4.0 is not among the zone's radiuses, and index 0, the first item, is then expected.
        setting.searchRadius = 4.0
        presenter(arrayOf(1.0, 3.0, 5.0)).loadZoneSettings()
        assertEquals(0, view.selected)
    }

    @Test
    fun eachNavigatorAppIsStoredAsItsServerCode() {
        val presenter = presenter(arrayOf())
        // The codes step by ten in this order, from GOOGLE at 0 to MAPSME at 60.
        val codes = mapOf(NavigatorApp.GOOGLE to 0, NavigatorApp.YANDEX to 10, NavigatorApp.CITYGUIDE to 20,
            NavigatorApp.TWOGIS to 30, NavigatorApp.NAVITEL to 40, NavigatorApp.WAZE to 50, NavigatorApp.MAPSME to 60)
        for ((app, code) in codes) {
            // Reset to -1 before each app, so a value left by the previous app cannot pass the
            // assert.
            setting.gpsNavigator = -1
            presenter.applyNavigator(app)
            // The app's name labels the assert that fails.
            assertEquals(app.name, code, setting.gpsNavigator)
        }
    }
}
