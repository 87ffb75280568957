/*
 * Implements the sign-in model over shared singletons: AuthService for the token, login and push
 * token, DriverModuleImpl for driver data and strings, SerializationService for stored files, and
 * NewWebService for HTTP. Every network call subscribes on the io scheduler and is wrapped in
 * retryWhen with RetryWithDelay. Requests therefore run off the caller's thread once a subscriber
 * arrives. Reads of stored files cast the result straight to the expected type.
 */
package com.fennovo.taxi.driver.mvp.auth

import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.model.request.SignInRequest
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.SignInResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.ReferenceInfo
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class SignInModel: SignInContract.Model {
    override fun loadDriver(): Observable<Driver> {
        // Subscribes upstream on io; the caller chooses the thread on which results are observed.
        return DriverModuleImpl.driver.subscribeOn(Schedulers.io())
    }

    /**
     * This is not part of the contract; only signIn uses it, to fill in the request.
     */
    fun getGcmToken(): String {
        return AuthService.getInstance().gcmToken
    }

    override fun sendLocation(request: LocationRequest): Observable<Response<BaseResponse>> {
        // The passed request is sent as the request body.
        // The retry settings (2, 2000) are lighter than the (10,
        // 5000) used by the other calls.
        return NewWebService.getInstance().webService.updateLocation(request).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(2, 2000))
    }

    override fun fetchDriverById(driverId: String): Observable<Response<SettingsResponse>> {
        // Settings are fetched for the given id with the same retry arguments as signIn,
        // fetchDriverStatus and confirmCode.
        return NewWebService.getInstance().webService.getSettings(driverId).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(10, 5000))
    }

    override fun getAuthToken(): String {
        return AuthService.getInstance().token
    }

    override fun saveDriverId(driverId: String) {
        DriverModuleImpl.saveCurrentDriverId(driverId)
    }

    override fun getLocation(): Location {
        // The cast fails if the object stored under this name is not a Location.
        return SerializationService.getInstance().readObject("file_reference_current_location") as Location
    }

    override fun fetchDriverStatus(driverId: String): Observable<Response<BalanceResponse>> {
        return NewWebService.getInstance().webService.getBalance(driverId).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(10, 5000))
    }

    override fun saveDriver(driver: Driver) {
        DriverModuleImpl.applyDriverSettings(driver, false)
    }

    override fun getTermsUrl(): String {
        // Throws if file_reference_info has not been stored yet. The same applies to
        // getPrivacyPolicyUrl.
        return (SerializationService.getInstance().readObject("file_reference_info") as ReferenceInfo).termsUrl
    }

    override fun savePhoneNumber(phone: String?) {
        // A null phone is passed to writeObject as it is.
        SerializationService.getInstance().writeObject("file_phone_num", phone)
    }

    override fun saveAuthToken(authToken: String) {
        AuthService.getInstance().saveToken(authToken)
    }


    override fun getInvalidPhoneMessage(): String {
        // This message is looked up by key name, unlike the other messages, which getString reads
        // by resource id.
        return DriverModuleImpl.localize("fragment_registr_valid_phone_message")
    }

    override fun signIn(phone: String?, smsCode: String): Observable<Response<SignInResponse>> {
        // The request carries the phone, the SMS code and the push token, which is read at call
        // time.
        return NewWebService.getInstance().webService.signIn(SignInRequest(phone, smsCode, getGcmToken())).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(10, 5000))
    }

    override fun getAccountNotActivatedMessage(): String {
        return DriverModuleImpl.getString(R.string.fragment_start_alert_account_not_activated_after_edition)
    }

    override fun getWaitApproveMessage(): String {
        return DriverModuleImpl.getString(R.string.fragment_confirm_registration_wait_approve)
    }

    override fun getPrivacyPolicyUrl(): String {
        return (SerializationService.getInstance().readObject("file_reference_info") as ReferenceInfo).privacyPolicyUrl
    }

    override fun confirmCode(request: CodeRequest): Observable<Response<BaseResponse>> {
        // The caller builds the CodeRequest, and it is passed unchanged to sendActivationCode.
        return NewWebService.getInstance().webService.sendActivationCode(request).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(10, 5000))
    }

    override fun saveLogin(login: String) {
        AuthService.getInstance().saveLogin(login)
    }

    override fun getLogin(): String? {
        // Declared nullable, so callers must handle a missing login.
        return AuthService.getInstance().login
    }

}
