/*
 * Defines the sign-in MVP contract: the view's display and input-state hooks, the model's storage
 * and network calls, and the presenter's lifecycle and user actions. Network methods return
 * Observables of retrofit Responses, so callers see the HTTP status as well as the body and must
 * subscribe to start the request. Storage and string methods are plain synchronous calls.
 */
package com.fennovo.taxi.driver.mvp.auth

import android.content.DialogInterface
import android.os.Bundle
import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.SignInResponse
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import retrofit2.Response
import rx.Observable

interface SignInContract {

    interface View {

        fun showMessage(message: String)

        fun showError(message: String)
        fun showInfo(message: String)
        fun showDialog(message: String, okListener: DialogInterface.OnClickListener?)

        /**
         * Enables each button separately, so sign-in and registration can be locked independently
         * of each other.
         */
        fun setButtonsEnabled(enabledSignInButton: Boolean, enabledRegButton: Boolean)

        fun clearFields()
        fun showCodeScreen()

        fun restoreState(savedInstanceState: Bundle)

        fun showLoading()
        fun hideLoading()
    }

    interface Model {
        fun saveDriverId(id: String)
        fun saveDriver(driver: Driver)
        fun sendLocation(request: LocationRequest): Observable<Response<BaseResponse>>

        fun saveAuthToken(authToken: String)
        fun getTermsUrl(): String
        fun getPrivacyPolicyUrl(): String
        fun getInvalidPhoneMessage(): String

        fun fetchDriverById(id: String): Observable<Response<SettingsResponse>>
        fun loadDriver(): Observable<Driver>
        fun savePhoneNumber(phone: String?)
        /**
         * The phone may be null; it is sent together with the code in one call.
         */
        fun signIn(phone: String?, code: String): Observable<Response<SignInResponse>>
        fun confirmCode(request: CodeRequest): Observable<Response<BaseResponse>>
        fun getAccountNotActivatedMessage(): String
        fun getLocation(): Location
        fun fetchDriverStatus(id: String): Observable<Response<BalanceResponse>>
        fun getAuthToken(): String
        fun getWaitApproveMessage(): String
        fun saveLogin(token: String)
        fun getLogin(): String?

    }

    interface Presenter {

        fun start()
        fun stop()

        /**
         * Hands the presenter the view it updates and the model it calls.
         */
        fun attach(view: View, model: Model)

        /**
         * Takes both phone and code, while requestCode needs only the phone.
         */
        fun submitCredentials(phone: String, code: String)
        fun requestCode(phone: String)

    }
}
