/*
 * Covers two parts of the route map. The first test signs in, builds the app's Dagger graph and
 * fetches the geocoding token through the repository. It then asks the remote routes store for a
 * three-point route and checks the decoded polyline's ends and its one middle point. The second
 * test lays out a ProgressLinearLayout at a fixed 100×10 size, draws it into a bitmap and checks
 * which half is filled.
 */
package com.fennovo.taxi.driver.mvp.order

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.view.ProgressLinearLayout
import com.dorrolor.domainmodule.model.LocationModel
import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore
import com.fennovo.datamodule.repositoryImpl.GeotokenRepositoryImpl
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.di.app.AppModule
import com.fennovo.taxi.driver.di.app.DaggerAppComponent
import com.google.maps.android.PolyUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** An order's route on the map: the geocoder's route, as the route map draws it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RouteMapTest {

    @Test
    fun theRouteRunsFromThePickupThroughEachPointToTheLastDestination() {
        signInOnStandIn("d1")
        val app = RuntimeEnvironment.getApplication() as TaxiApplication
        val graph = DaggerAppComponent.builder().setAppModule(AppModule(app)).create(app) as DaggerAppComponent
        // The remote routes store taken from the graph is the one the app itself uses, with its
        // configured base URL and client.
        val routes = DaggerAppComponent.accessRemoteRoutesDataStoreProvider(graph).get() as RemoteRoutesDataStore
        // the geocoding token first, as the route map gets it (the geocoder refuses a request without one)
        GeotokenRepositoryImpl(DaggerAppComponent.getPrimaryGeotokenDataStoreProvider(graph).get() as GeotokenDataStore,
            DaggerAppComponent.getSecondaryGeotokenDataStoreProvider(graph).get() as GeotokenDataStore).fetchGeotoken().blockingGet()

        // Pickup, one intermediate point, and the last destination, in that order.
        val points = listOf(LocationModel(50.4501, 30.5234), LocationModel(50.4410, 30.5200), LocationModel(50.4300, 30.5400))
        // Blocks on the Single; an error from the server fails the test here.
        val route = routes.getRoutesByLocations(points, "google", "visicom", 30.0, 10.0).blockingGet()

        // Decodes the encoded polyline into a LatLng list. The encoding keeps five decimals, so
        // decoded points can differ from the inputs by up to about 1e-5.
        val line = PolyUtil.decode(route.polylineString)
        // Rounds to four decimals to absorb that difference. For example, 50.45012 becomes
        // round(504501.2) = 504501, and 504501 / 1e4 = 50.4501.
        assertEquals(listOf(50.4501 to 30.5234, 50.4300 to 30.5400),
            listOf(line.first(), line.last()).map { Math.round(it.latitude * 1e4) / 1e4 to Math.round(it.longitude * 1e4) / 1e4 })
        // Exactly one decoded point lies within 1e-5 of the middle point: the route passes through
        // it once, and no second point lies within that tolerance.
        assertEquals(1, line.count { Math.abs(it.latitude - 50.4410) < 1e-5 && Math.abs(it.longitude - 30.5200) < 1e-5 })
    }

    /**
     * Native graphics mode makes Canvas drawing produce real pixels in the bitmap, which the pixel
     * checks need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRoutesProgressBarFillsItsShareOfTheWidth() {
        val context = RuntimeEnvironment.getApplication()
        val screen = FrameLayout(context)
        val bar = ProgressLinearLayout(context)
        // The bar is 100 px wide and 10 px tall. Measuring and laying out the frame with exact
        // specs fixes those bounds before drawing.
        screen.addView(bar, 100, 10)
        screen.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 100, 10)
        // Half progress should fill 50 of the 100 px.
        bar.setProgress(0.5)

        val drawn = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(drawn))
        // x = 25 lies in the left half, so it must carry the bar's fill colour.
        assertEquals(context.getColor(R.color.blue_cianic), drawn.getPixel(25, 5))
        // x = 75 lies in the right half. A pixel of 0 is fully transparent, so nothing is drawn
        // past the filled share.
        assertEquals(0, drawn.getPixel(75, 5))
    }
}
