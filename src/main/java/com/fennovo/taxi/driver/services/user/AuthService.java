/*
 * Keeps the driver's session and runs the sign-in and SMS verification flows. The token, login and
 * GCM token are kept in a private SharedPreferences file. The in-memory login and one
 * SmsConfirmationAlertListener live on a lazily created singleton. Network flows call
 * NewWebService on an io thread behind RetryWithDelay(10, 5000), and most report back on the main
 * thread through toasts, dialogs or the listener. clearSession, logout and startSignInDiscarded
 * end a session by storing an empty token, while startServices and stopServices manage the
 * background services that belong to a session.
 */
package com.fennovo.taxi.driver.services.user;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.datamodule.network.response.SettingsResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.model.request.CodeRequest;
import com.fennovo.taxi.driver.model.request.SendSmsCodeRequest;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.fennovo.taxi.driver.network.NewWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.response.ProfileResponse;
import com.fennovo.taxi.driver.network.response.VerificationResponse;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.autosnap.AutosnapService;
import com.fennovo.taxi.driver.socket.WebSocketService;
import com.dorrolor.domainmodule.driver.model.Setting;
import com.dorrolor.domainmodule.model.Driver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AuthService {

    /**
     * Created on the first getInstance call; every later call returns the same object.
     */
    public static AuthService instance;
    /**
     * The only receiver of sendSmsCode results. It is read when a response arrives, so whichever
     * listener is set at that moment gets the callback.
     */
    public SmsConfirmationAlertListener listener;
    /**
     * In-memory login, separate from the key_login preference that getLogin reads.
     */
    public String login;


    public static AuthService getInstance() {
        if (instance == null) {
            instance = new AuthService();
        }
        return instance;
    }

    /**
     * Compares the class name with each running service's class name and starts the service only
     * when none matches, so a service that is already running is not started twice.
     */
    public final void startServiceIfNotRunning(Activity activity, Class serviceClass) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        boolean serviceNotRunning = true;
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                serviceNotRunning = false;
            }
        }
        if (serviceNotRunning) {
            Intent es = new Intent(activity, serviceClass);
            activity.startService(es);
        }
    }

    /**
     * Reads the local Setting on an io thread. AutosnapService is started only if a token is
     * stored and autosnap or always-on robot mode is set, and its showing flag is reset first.
     * LocationService starts at once, without waiting for the Setting, and errors from the Setting
     * read are dropped.
     */
    public void startServices(Activity activity) {
        DriverModuleImpl.INSTANCE.getSetting()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Setting>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Setting setting) {
                        // An empty token means there is no session, because clearSession stores
                        // "".
                        if (!TextUtils.isEmpty(AuthService.getInstance().getToken())) {
                            if (setting.isAutosnapEnabled() || setting.isRobotEnableAlways()) {
                                AutosnapService.Companion.getInstance().setShowing(false);
                                startServiceIfNotRunning(activity, AutosnapService.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        // location
        Intent locationService = new Intent(activity, LocationService.class);
        activity.startService(locationService);
    }

    /**
     * Calling stopService for a service that is not running has no effect, so this can be called
     * in any state.
     */
    public void stopServices(Activity activity) {
        //WebSocket
        Intent socketService = new Intent(activity, WebSocketService.class);
        activity.stopService(socketService);

        //Autosnap
        Intent autosnapService = new Intent(activity, AutosnapService.class);
        activity.stopService(autosnapService);

        //Location
        Intent location = new Intent(activity, LocationService.class);
        activity.stopService(location);
    }

    /**
     * Ends the session by storing an empty token rather than removing the key; getToken returns ""
     * in both cases.
     */
    public void clearSession() {
        saveToken("");
        DriverModuleImpl.INSTANCE.saveCurrentDriverId("");
    }

    /**
     * Re-applies the current login, turning a null into an empty string, and keeps the current
     * listener.
     */
    public final void saveLoginState(String phone) {
        setAuthData(phone, TextUtils.isEmpty(login) ? "" : login, listener);
    }

    public void setAuthData(String phone, String login, SmsConfirmationAlertListener listener) {
        this.login = login;
        this.listener = listener;
    }

    /**
     * Putting null removes the key, so getLogin returns null again afterwards.
     */
    public void clearLogin() {
        getPreferences().edit().putString("key_login", null).apply();
    }

    /**
     * Saves the driver's phone as the login and shows a one-button dialog. Pressing the button
     * opens EditProfileActivity flagged as discarded, passing the whole formatted message as the
     * reason extra rather than the bare reason. A SignInActivity host is then finished.
     */
    public final void showDiscardedDialog(Activity ctx, Driver user) {
        saveLogin(user.getPhone());
        final String text;

        String msg;
        // Without a reason, the template's placeholder is filled with an empty string. With one,
        // the reason fills the template's placeholder.
        if (TextUtils.isEmpty(user.getDiscardReason())) {
            msg = String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_signin_account_discarded_template), "");
            text = msg;
        } else {
            msg = String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_signin_account_discarded_template), user.getDiscardReason());
            text = msg;
        }

        AlertDialogHelper.getInstance().showSingleDialog(ctx, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent registration = new Intent(ctx, EditProfileActivity.class);
                registration.putExtra("key_extra_user_is_discarded", true);
                registration.putExtra("key_extra_user_discard_reason", text);
                ctx.startActivity(registration);

                if (ctx instanceof SignInActivity) {
                    ctx.finish();
                }

            }
        });
    }


    public String getToken() {
        return getPreferences().getString("key_token", "");
    }

    public String getGcmToken() {
        return getPreferences().getString("key_gcm_token", "");
    }

    /**
     * Mode 0 is MODE_PRIVATE, and the application context lets this work from any caller.
     */
    public final SharedPreferences getPreferences() {
        return TaxiApplication.getAppContext().getSharedPreferences("com.sharktaxi.auth", 0);
    }

    public String getLogin() {
        return getPreferences().getString("key_login", null);
    }

    /**
     * The session is cleared before the null check, so it ends even when there is no activity to
     * open SignInActivity from. The phone string travels under the message extra.
     */
    public final void startSignInDiscarded(Activity activity, String phone) {
        clearSession();
        if (activity == null)
            return;

        Intent login = new Intent(activity, SignInActivity.class);
        login.putExtra("key_extra_registration_discarded", true);
        login.putExtra("key_extra_registration_discarded_message", phone);
        activity.startActivity(login);
    }


    /**
     * Handles the result on the main thread. retryWhen resubscribes the whole chain, so the driver
     * id lookup is repeated on each retry. A body with code 0 saves the driver and shows the
     * discard dialog, other codes do nothing, and an error that outlasts the retries ends the
     * session through startSignInDiscarded.
     */
    public void loadProfile(final Activity activity, final String phone) {
        DriverModuleImpl.INSTANCE.getCurrentDriverId()
                .flatMap((Func1<String, Observable<Response<ProfileResponse>>>) s -> NewWebService.Companion.getInstance().getWebService().getProfile(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<ProfileResponse>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Response<ProfileResponse> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            // A null activity skips the saving as well as the dialog.
                            if (activity != null) {
                                saveLoginState(phone);
                                Driver user = response.body().getUser();
                                DriverModuleImpl.INSTANCE.saveDriver(user);
                                showDiscardedDialog(activity, user);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        startSignInDiscarded(activity, phone);
                    }
                });
    }

    /**
     * Ends the session and deletes stored notifications but leaves running services alone;
     * stopServices handles those.
     */
    public void logout() {
        clearSession();
        DriverModuleImpl.INSTANCE.deleteAllNotifications();
    }

    /**
     * phone must not be null, since equals is called on it, and an empty phone only shows the
     * input prompt. The request pairs the phone with the key_login value. Code 0 saves that login
     * to file_phone_num and calls onVerified, 999 calls onVerificationFailed, and any other code
     * toasts the server message if there is one.
     */
    public void sendSmsCode(final Activity activity, String phone) {
        if (!phone.equals("")) {
            TaxiApplication.hideKeyboard(activity);
            NewWebService.Companion.getInstance().getWebService().verifyActivationCode(new SendSmsCodeRequest(phone, getLogin()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(10, 5000))
                    .subscribe(new Observer<Response<VerificationResponse>>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(Response<VerificationResponse> response) {
                            BaseResponse baseResponse = response.body();
                            if (baseResponse.getCode() == 0) {
                                SerializationService.getInstance().save("file_phone_num", getLogin());
                                if (listener != null) {
                                    listener.onVerified(baseResponse);
                                }
                            } else if (baseResponse.getCode() == 999 /*VERIFICATION_ERROR*/) {
                                if (listener != null) {
                                    listener.onVerificationFailed(baseResponse);
                                }
                            } else {
                                if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                                    Toast.makeText(activity, baseResponse.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }

                        }

                        // Errors that get past the retries are shown to the user when they carry a message.
                        @Override
                        public void onError(Throwable e) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                AlertDialogHelper.getInstance().showMessage(activity, e.getMessage());
                            }
                        }
                    });
        } else
            Toast.makeText(activity, DriverModuleImpl.INSTANCE.getString(R.string.fragment_registr_input_sms), Toast.LENGTH_LONG).show();

    }


    /**
     * Writes the server settings locally only when they differ from the stored Setting by equals,
     * so an unchanged response causes no write. The outer result is observed on a computation
     * thread, the local read runs on io, and all errors are dropped.
     */
    public void syncSettings() {
        DriverModuleImpl.INSTANCE.getCurrentDriverId()
                .subscribeOn(Schedulers.io())
                .flatMap(s -> NewWebService.Companion.getInstance().getWebService().getSettings(s))
                .retryWhen(new RetryWithDelay(10, 5000))
                .observeOn(Schedulers.computation())
                .subscribe(new Observer<Response<SettingsResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Response<SettingsResponse> response) {
                        SettingsResponse res = response.body();
                        Setting settings = res.getSettings();
                        DriverModuleImpl.INSTANCE.getSetting()
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer<Setting>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onNext(Setting setting) {
                                        if (!settings.equals(setting)) {
                                            DriverModuleImpl.INSTANCE.updateSettings(settings);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Asks the server for a new code and toasts the reply's message, or the default resend text
     * when the reply has none.
     */
    public void resendSmsCode(final Activity act, String phone) {
        TaxiApplication.hideKeyboard(act);
        NewWebService.Companion.getInstance().getWebService().requestActivationCode(new CodeRequest(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<BaseResponse>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Response<BaseResponse> response) {
                        String message;
                        message = (response.body().getMessage() == null) ? DriverModuleImpl.INSTANCE.getString(R.string.fragment_registr_resend_sms) : response.body().getMessage();
                        Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
                        saveLoginState(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            AlertDialogHelper.getInstance().showMessage(act, e.getMessage());
                        }
                    }
                });

    }


    public void saveLogin(String phone) {
        getPreferences().edit().putString("key_login", phone).apply();
    }

    public void saveToken(String token) {
        getPreferences().edit().putString("key_token", token).apply();
    }

    public void saveGcmToken(String gcmToken) {
        getPreferences().edit().putString("key_gcm_token", gcmToken).apply();
    }

    /**
     * Replaces the single listener; no list is kept, so a newer listener displaces the earlier
     * one.
     */
    public void setListener(SmsConfirmationAlertListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the last run of three or more digits into view. For "Code 4821, call 5550123" the
     * result is "5550123". A message with no such run sets an empty string, and a null view is
     * skipped.
     */
    public void showCodeInView(String message, TextView view) {

        String patternStr = "\\d{3,}";
        //create a pattern
        Pattern pattern = Pattern.compile(patternStr);
        //create a matcher that will match the given input against this pattern
        Matcher matcher = pattern.matcher(message);
        //if the pattern is found in the message

        String code = "";
        // Each find moves past the previous match, so every later match overwrites code and only
        // the last one remains.
        while (matcher.find()) {
            //get the matching group
            code = matcher.group();
        }
        if (view != null) {
            view.setText(code);
        }
    }


    /**
     * sendSmsCode calls onVerified for response code 0 and onVerificationFailed for code 999.
     */
    public interface SmsConfirmationAlertListener {
        void onVerified(BaseResponse response);

        void onVerificationFailed(BaseResponse response);
    }

}
