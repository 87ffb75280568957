/*
 * Tests the splash presenter's choices with a real SplashActivity built by Robolectric. Its
 * presenter is detached and attached again to a view and a model that note their calls in `calls`.
 * Both delegate everything else to the activity and to the presenter's own model, so only the
 * overridden members differ. Each case sets the profile and settings answers in `profile` and
 * `settings`. The balance always answers 12.5 and the version check always times out.
 */
package com.fennovo.taxi.driver.mvp

import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import com.dorrolor.domainmodule.model.ApiException
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.VersionResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.domain.update.UpdateApplicationUseCaseImpl
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import com.fennovo.taxi.driver.mvp.splash.SplashContract
import com.fennovo.taxi.driver.mvp.splash.SplashPresenter
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.ProfileResponse
import com.fennovo.taxi.driver.services.user.AuthService
import com.google.gson.Gson
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val calls = mutableListOf<String>()
    private var profile: Observable<Response<ProfileResponse>> = Observable.never()
    private var settings: Observable<Response<SettingsResponse>> = Observable.never()
    /**
     * Only created, so the activity's presenter exists without the activity being started or
     * resumed.
     */
    private val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
    /**
     * Built on the activity's package manager, so the store test can make the update intent
     * resolvable through that manager's shadow.
     */
    private val updateUseCase = UpdateApplicationUseCaseImpl(activity.packageManager)
    private val presenter: SplashPresenter = activity.presenter

    private val view = object : SplashContract.View by activity {
        override fun navigateToMain() { calls += "main" }
        override fun navigateToLogin() { calls += "login" }
        override fun showError(msg: String) { calls += "error" }
        override fun showUpdateScreen() { calls += "update" }
        override fun showUpdateUnavailable() { calls += "no update" }
    }

    private val model = object : SplashContract.Model by presenter.model {
        override fun fetchDriverByStoredId() = profile
        override fun fetchDriverStatus(driverId: String): Observable<Response<BalanceResponse>> {
            calls += "balance $driverId"
            // Every balance request answers 12.5, the value the saved driver is expected to carry.
            return Observable.just(Response.success(Gson().fromJson("""{"result":{"acc_balance":12.5}}""", BalanceResponse::class.java)))
        }
        override fun fetchDriver(driverId: String) = settings
        override fun saveDriverId(driverId: String) { calls += "saved $driverId" }
        override fun saveDriver(driver: Driver) { calls += "saved balance ${driver.accountBalance}" }
        override fun getLocation() = Location(50.45, 30.52)
        override fun sendCurrentLocation(locationRequest: LocationRequest): Observable<*> = Observable.empty<Any>()
        // Every version check fails as a timeout, so fetchVersion can only take its error path
        // here.
        override fun checkAppVersion() = Observable.error<Response<VersionResponse>>(SocketTimeoutException())
    }

    init {
        // Detaching first drops the activity's own view and model, so only this test's view and
        // model take the calls.
        presenter.detach()
        presenter.attach(view, model, updateUseCase, AppPermissionsProvider(activity))
    }

    private fun <T> reply(json: String, type: Class<T>) = Observable.just(Response.success(Gson().fromJson(json, type)))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theStoredTokenAndTheProfilesCodeChooseBetweenHomeAndLoadingTheDriver() {
        // An empty stored token goes to main at once, with no profile request and no looper idling
        // needed.
        AuthService.getInstance().saveToken("")
        presenter.checkAuthAndLoadProfile()
        assertEquals(listOf("main"), calls)

        AuthService.getInstance().saveToken("token")
        // With a token stored, a profile answer with code 1 and a failed profile request both end
        // at main as well.
        for (answer in listOf(reply("""{"success":1}""", ProfileResponse::class.java), Observable.error(RuntimeException()))) {
            calls.clear()
            profile = answer
            presenter.checkAuthAndLoadProfile()
            idle()
            assertEquals(listOf("main"), calls)
        }

        calls.clear()
        // Only code 0 loads the driver, starting with the balance of result.id. The settings never
        // answer here, so the load stops after that request.
        profile = reply("""{"success":0,"result":{"id":"d7"}}""", ProfileResponse::class.java)
        presenter.checkAuthAndLoadProfile()
        idle()
        assertEquals(listOf("balance d7"), calls)
    }

    @Test
    fun theDriverIsSavedWithItsBalanceAndAGoneAccountGoesToSignIn() {
        val driver = Gson().fromJson("""{"id":"d7"}""", Driver::class.java)
        settings = reply("""{"success":0,"result":{}}""", SettingsResponse::class.java)
        presenter.loadDriverData(driver)
        idle()
        // The balance is asked first; then the id is saved, and the driver is saved with the 12.5
        // balance put on it.
        assertEquals(listOf("balance d7", "saved d7", "saved balance 12.5"), calls)

        // A 410 from the settings request sends the driver to sign-in, and a 500 only shows the
        // error; both come after the balance request.
        for ((answer, route) in listOf(Observable.error<Response<SettingsResponse>>(ApiException(410, "gone")) to "login",
                Observable.error<Response<SettingsResponse>>(ApiException(500, "down")) to "error")) {
            calls.clear()
            settings = answer
            presenter.loadDriverData(driver)
            idle()
            assertEquals(listOf("balance d7", route), calls)
        }
    }

    @Test
    fun aVersionCheckThatTimesOutShowsAnError() {
        presenter.fetchVersion()
        idle()
        assertEquals(listOf("error"), calls)
    }

    @Test
    fun theNextScreenIsTheStoreUpdateOnlyWhenTheStoreCanOpenIt() {
        // At first no activity resolves the update intent, so the first call shows no update. Once
        // the shadow package manager resolves it, the second call shows the update screen.
        presenter.decideNextScreen()
        shadowOf(activity.packageManager).addResolveInfoForIntent(updateUseCase.intent,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        presenter.decideNextScreen()
        assertEquals(listOf("no update", "update"), calls)
    }
}
