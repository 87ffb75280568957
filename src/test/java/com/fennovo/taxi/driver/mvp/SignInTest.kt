/*
 * Drives the two sign-in presenters directly under Robolectric. AuthPhonePresenter handles the
 * phone step and AuthCodePresenter the code step; they share one model and note what they call in
 * `calls`. The model is the real SignInModel with its requests replaced: each answers once with
 * `reply`, parsed as the requested response type. A test therefore sets `reply` before it submits,
 * then idles the main looper so the answer can reach the view. Balance and settings requests never
 * answer, so a successful code check stops just after it asks for the driver's balance.
 */
package com.fennovo.taxi.driver.mvp

import android.content.SharedPreferences
import android.os.Looper
import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase
import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore
import com.fennovo.datamodule.datastore.push.PushDataStore
import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.repositoryImpl.DeviceRepositoryImpl
import com.fennovo.datamodule.services.V4RetrofitService
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.di.app.AppModule
import com.fennovo.taxi.driver.di.app.DaggerAppComponent
import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.mvp.auth.SignInContract
import com.fennovo.taxi.driver.mvp.auth.SignInModel
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeContract
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodePresenter
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneContract
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhonePresenter
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.SignInResponse
import com.fennovo.taxi.driver.services.user.AuthService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Only the view and model calls that add to this list appear in it, in order; the others are
     * left out of every comparison.
     */
    private val calls = mutableListOf<String>()
    /**
     * The JSON that every confirmCode and signIn answer is parsed from; with the default {} an
     * answer carries no fields at all.
     */
    private var reply: String = "{}"

    /**
     * Delegation keeps the rest of SignInModel real; confirmCode notes "request" when called, so a
     * refused phone is one with no "request" entry.
     */
    private val signInModel = object : SignInContract.Model by SignInModel() {
        override fun confirmCode(request: CodeRequest): Observable<Response<BaseResponse>> {
            calls += "request"
            return Observable.just(Response.success(Gson().fromJson(reply, BaseResponse::class.java)))
        }
        // Not noted: the code tests see its result through the view calls and the token
        // AuthService holds afterwards.
        override fun signIn(phone: String?, code: String): Observable<Response<SignInResponse>> =
            Observable.just(Response.success(Gson().fromJson(reply, SignInResponse::class.java)))
        // Notes the driver's id and never emits, so a signed-in code check ends at its balance
        // request.
        override fun fetchDriverStatus(id: String): Observable<Response<BalanceResponse>> {
            calls += "balance $id"
            return Observable.never()
        }
        override fun fetchDriverById(id: String): Observable<Response<SettingsResponse>> = Observable.never()
    }

    /**
     * Both views note a refusal as "invalid", so the first test counts refusals without telling
     * the two presenters apart.
     */
    private val phoneView = object : AuthPhoneContract.View {
        override fun enableGetSmsButton() { calls += "enable" }
        override fun disableGetSmsButton() { calls += "disable" }
        override fun openBrowser() {}
        override fun openTermsScreen() {}
        override fun navigateToRegistration() { calls += "registration" }
        override fun openAuthCodeScreen() { calls += "code screen" }
        override fun startTimerService() { calls += "timer" }
        override fun showMessage(message: String) { calls += "message $message" }
        override fun setPhoneText(phone: String?) {}
        override fun showErrorDialog(message: String) { calls += "invalid" }
    }

    private val codeView = object : AuthCodeContract.View {
        override fun showResendTimer() {}
        override fun showToast(message: String) {}
        override fun clearPinCode() { calls += "clear pin" }
        override fun showRegistrationScreen() {}
        override fun showPinError() { calls += "pin error" }
        override fun showHomeScreen() {}
        override fun startServices(webSocket: Boolean, autosnap: Boolean) {}
        override fun showErrorDialog(message: String) { calls += "invalid" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun phonePresenter() = AuthPhonePresenter().apply { attach(phoneView, signInModel) }

    /**
     * The device-token use case is built from the Dagger graph made for the Robolectric
     * application: the preferences, the V4 service and the push store all come from that graph's
     * providers.
     */
    private fun codePresenter(): AuthCodePresenter {
        val app = RuntimeEnvironment.getApplication() as TaxiApplication
        val graph = DaggerAppComponent.builder().setAppModule(AppModule(app)).create(app) as DaggerAppComponent
        val preferences = DaggerAppComponent.getSharedPreferencesProvider(graph).get() as SharedPreferences
        val devices = DeviceRepositoryImpl(
            RemoteDeviceDataStore(DaggerAppComponent.getV4RetrofitServiceProvider(graph).get() as V4RetrofitService, preferences),
            DaggerAppComponent.getPushDataStoreProvider(graph).get() as PushDataStore, preferences)
        return AuthCodePresenter(SendDeviceTokenUseCase(IOWorkThread(), UIThread(), devices)).apply { attachView(codeView, signInModel) }
    }

    @Test
    fun phonesShorterThanElevenCharactersAreRefusedWithoutARequest() {
        val phone = phonePresenter()
        // Null and a ten-character number, one short of eleven, are refused by both presenters:
        // four "invalid" notes and no request.
        phone.submitPhone(null)
        phone.submitPhone("3805012345")
        val code = codePresenter()
        code.requestSmsCode(null)
        code.requestSmsCode("3805012345")
        assertEquals(listOf("invalid", "invalid", "invalid", "invalid"), calls)

        calls.clear()
        // Eleven characters pass. The phone step disables its button before asking, while the code
        // step asks without it. The looper is not idled here, so nothing after the requests is
        // seen.
        phone.submitPhone("38050123456")
        code.requestSmsCode("38050123456")
        assertEquals(listOf("disable", "request", "request"), calls)
    }

    @Test
    fun theSmsAnswerOpensTheCodeScreenOrRegistrationOrOnlyShowsTheMessage() {
        val presenter = phonePresenter()
        // success 0 starts the timer and opens the code screen, then enables the button again
        // last. Any message it shows is filtered out as not under test.
        reply = """{"success":0}"""
        presenter.submitPhone("38050123456")
        idle()
        assertEquals(listOf("disable", "request", "timer", "code screen", "enable"), calls.filterNot { it.startsWith("message") })

        calls.clear()
        // success 17 shows the server's message and goes to registration, and the number is kept
        // as AuthService's login.
        reply = """{"success":17,"message":"unknown"}"""
        presenter.submitPhone("38050123457")
        idle()
        assertEquals(listOf("disable", "request", "message unknown", "registration", "enable"), calls)
        assertEquals("38050123457", AuthService.getInstance().getLogin())

        calls.clear()
        // Any other code, here 5, only shows the message and enables the button again.
        reply = """{"success":5,"message":"busy"}"""
        presenter.submitPhone("38050123458")
        idle()
        assertEquals(listOf("disable", "request", "message busy", "enable"), calls)
    }

    @Test
    fun onlyTheSignedInCodesStoreTheTokenAndLoadTheDriver() {
        val presenter = codePresenter()
        // Each of these four codes counts as signed in: the pin is cleared, the token from
        // auth_token is stored and the balance of result.id is asked for. A different token per
        // code shows that each one is stored.
        for (accepted in listOf(0, 9, 33, 42)) {
            calls.clear()
            reply = """{"success":$accepted,"auth_token":"token$accepted","result":{"id":"d$accepted"}}"""
            presenter.verifySmsCode("38050123456", "1234")
            idle()
            assertEquals(listOf("clear pin", "balance d$accepted"), calls)
            assertEquals("token$accepted", AuthService.getInstance().token)
        }

        calls.clear()
        // For 49 only the pin error is shown, and the token stays token42 from the loop's last
        // pass, so this check depends on the loop's order.
        reply = """{"success":49,"auth_token":"wrong","result":{"id":"d49"}}"""
        presenter.verifySmsCode("38050123456", "0000")
        idle()
        assertEquals(listOf("pin error"), calls)
        assertEquals("token42", AuthService.getInstance().token)
    }
}
