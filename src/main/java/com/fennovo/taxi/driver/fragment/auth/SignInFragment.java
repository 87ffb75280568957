/*
 * Phone and SMS-code sign-in screen. onCreateView binds the views. onActivityCreated wires the
 * listeners, attaches a PhoneTextWatcher that formats input by the current country's pattern, and
 * prefills the phone field with a stored number that starts with that country's prefix. Tapping
 * get-code or no-SMS parses and stores the phone, then asks the server to send an activation code.
 * The enter button, the SMS broadcast receiver and authorizeFromViber each call AuthService.login
 * with a parsed phone and a code. The receiver is registered in onStart and unregistered in
 * onStop, so codes are only picked up while the screen is started.
 */
package com.fennovo.taxi.driver.fragment.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.helper.PhoneTextWatcher;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.QuickActionHelper;
import com.fennovo.taxi.driver.helper.UIHelper;
import com.fennovo.taxi.driver.model.request.CodeRequest;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.services.CountryLocationService;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.fennovo.taxi.driver.view.EditTextCustom;
import com.fennovo.taxi.driver.view.EditTextPhone;
import com.fennovo.taxi.driver.view.OnValidateListener;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInFragment extends BaseFragment implements View.OnClickListener, OnValidateListener {

    // views:
    private EditTextPhone mEditTextLogin;
    private ImageView mImageViewCountry;
    private Button mButtonGetSms;
    private TextView mTextViewNoSms;
    private EditTextCustom mEditTextSmsCode;
    private Button mButtonEnter;
    private TextView mWrongCodeLabel;
    /**
     * Formats the login field; the same instance is also handed to the country quick action in
     * onClick.
     */
    private PhoneTextWatcher mTextWatcher;
    /**
     * Parsed phone number, set by the get-code, no-SMS and enter clicks and by authorizeFromViber;
     * the SMS receiver reads it, and it is null until one of those has run.
     */
    private String phoneNumber;
    /**
     * Created in onActivityCreated and registered only between onStart and onStop.
     */
    private BroadcastReceiver mIntentReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout depends on tablet mode, so both layouts must contain every id looked up
        // below, or the later calls on these fields fail.
        View view = inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_signin : R.layout.fragment_phone_signin, null, false);

        mEditTextLogin = (EditTextPhone) view.findViewById(R.id.fragment_signin_login);
        mImageViewCountry = (ImageView) view.findViewById(R.id.fragment_signin_country);
        mButtonGetSms = (Button) view.findViewById(R.id.fragment_signin_button_get_sms_code);
        mTextViewNoSms = (TextView) view.findViewById(R.id.fragment_signin_no_sms);
        mEditTextSmsCode = (EditTextCustom) view.findViewById(R.id.fragment_signin_sms_code_edit_text);
        mButtonEnter = (Button) view.findViewById(R.id.fragment_login_enter);
        mWrongCodeLabel = (TextView) view.findViewById(R.id.fragment_signin_wrong_code_label);

        // Only the enter button is wired here; the other click listeners are set in
        // onActivityCreated.
        mButtonEnter.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mEditTextLogin.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        mEditTextLogin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Next, Done or an Enter key just drop focus from the field; returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    mEditTextLogin.clearFocus();
                    handled = true;
                }

                return handled;
            }
        });

        UIHelper.getInstance().makeTextViewHyperlink(mTextViewNoSms);

        mImageViewCountry.setOnClickListener(this);
        mTextViewNoSms.setOnClickListener(this);
        mButtonGetSms.setOnClickListener(this);

        int prefixlength;
        // The stored login is used only if it begins with the current country's prefix. For
        // example, with prefix "+7", the login "+79001234567" gives substring(0, 2) = "+7" and is
        // filled in. The length check stops substring from throwing on a shorter login.
        if (AuthService.getInstance().getStoredLogin() != null) {
            prefixlength = CountryLocationService.getInstance().getCountry().getPhonePrefix().length();
            if (AuthService.getInstance().getStoredLogin().length() >= prefixlength
                    && AuthService.getInstance().getStoredLogin().substring(0, prefixlength).equals(CountryLocationService.getInstance().getCountry().getPhonePrefix())) {
                mEditTextLogin.setText(AuthService.getInstance().getStoredLogin());
            }
        }

        mEditTextLogin.setSelection(mEditTextLogin.getText().length());

        mEditTextLogin.setOnValidateListener(this);

        // The watcher is attached after the stored login was set, so that text is not passed
        // through it, while fillInPhoneNumber below runs after attachment and is.
        mTextWatcher = new PhoneTextWatcher(mEditTextLogin);
        mTextWatcher.setPhoneTemplate(CountryLocationService.getInstance().getCountry().getAndroidPhonePattern());
        mTextWatcher.getEditText().setSelection(mTextWatcher.getEditText().getText().length());
        mTextWatcher.setPrefix(CountryLocationService.getInstance().getCountry());
        mEditTextLogin.addTextChangedListener(mTextWatcher);
        ImageLoader.getInstance().displayImage(CountryLocationService.getInstance().getCountry().getRetinaFlagUrl(), mImageViewCountry);

        prefixlength = CountryLocationService.getInstance().getCountry().getPhonePrefix().length();
        // The serialized number, defaulting to "", gets the same prefix test as the stored login;
        // when it passes, it overwrites the text set above.
        int storedPrefix = ((String) SerializationService.getInstance().getSerializedModel("file_phone_num", "")).length();
        if (storedPrefix >= prefixlength && ((String) SerializationService.getInstance().getSerializedModel("file_phone_num", "")).substring(0, prefixlength).equals(CountryLocationService.getInstance().getCountry().getPhonePrefix())) {
            fillInPhoneNumber();
        }

        // An incoming code is placed into the code field through setSmsToAlertIfShown, and login
        // starts at once with the saved phoneNumber.
        mIntentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String smsCode = intent.getStringExtra("extras_sms_message");
                AuthService.getInstance().setSmsToAlertIfShown(smsCode, mEditTextSmsCode);
                AuthService.getInstance().login(getActivity(), phoneNumber, smsCode);

            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only broadcasts with this exact action string reach the receiver.
        getActivity().registerReceiver(mIntentReceiver, new IntentFilter("SMSBroadcastReceiver.action"));
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, which mirrors the registration made in onStart.
        getActivity().unregisterReceiver(mIntentReceiver);
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_signin_country:
                QuickActionHelper.showQuickActionFlag(getActivity(), mImageViewCountry, mTextWatcher);
                break;

            case R.id.fragment_signin_button_get_sms_code:
            case R.id.fragment_signin_no_sms:
                // Both controls send the same code request. The number is saved before the
                // emptiness check, so an empty parse also overwrites the stored number.
                phoneNumber = PhoneTextWatcher.parseStringPhone(mEditTextLogin.getText().toString().trim());
                SerializationService.getInstance().serializeModel("file_phone_num", phoneNumber);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Failures are retried through RetryWithDelay; onError is empty, so a request
                    // that still fails shows nothing to the user.
                    RWebService.getInstance().getService()
                            .getActivationCode(new CodeRequest(phoneNumber))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(10, 5000))
                            .subscribe(new Observer<Response<BaseResponse>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Response<BaseResponse> baseResponse) {
                                    if (baseResponse != null & getActivity() != null) {
                                        // Code 0 shows a fixed success text; code 17 and every
                                        // other code show the server's message in the same way.
                                        switch (baseResponse.body().getCode()) {
                                            case 0: //Success
                                                Toast.makeText(getActivity(), OrmHelper.getString(R.string.fragment_registration_sms_request_sent), Toast.LENGTH_LONG).show();
                                                break;
                                            case 17:
                                                Toast.makeText(getActivity(), baseResponse.body().getMessage(), Toast.LENGTH_LONG).show();
                                                break;
                                            default:
                                                Toast.makeText(getActivity(), baseResponse.body().getMessage(), Toast.LENGTH_LONG).show();
                                                break;
                                        }
                                    }
                                }
                            });
                } else {
                    // An empty phone gives an alert instead of a request, but only while the
                    // fragment is attached.
                    if (getActivity() != null) {
                        AlertDialogHelper.getInstance().showMessage(getActivity(), OrmHelper.getString(R.string.fragment_signin_empty_fields));
                    }
                }
                break;
            case R.id.fragment_login_enter:
                phoneNumber = PhoneTextWatcher.parseStringPhone(mEditTextLogin.getText().toString().trim());
                // Enter re-parses the current field text rather than reusing a number stored by an
                // earlier code request.
                AuthService.getInstance().login(getActivity(), phoneNumber, mEditTextSmsCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public boolean isValidInformation(String text, View view) {
        boolean isValid = true;
        switch (view.getId()) {
            case R.id.fragment_signin_login:
                // Only the login field is checked: its text must be at least 11 characters, so an
                // 8-character "+7900123" is invalid. Any other view always counts as valid.
                if (text.length() < 11) {
                    isValid = false;
                }
                break;
            default:
                break;
        }
        return isValid;
    }

    /**
     * Makes the no-SMS link visible and clickable; its click goes to the same code request as the
     * get-code button.
     */
    public void showForgotPasswordView() {
        mTextViewNoSms.setVisibility(View.VISIBLE);
        mTextViewNoSms.setClickable(true);
    }

    public void fillInPhoneNumber() {
        // The empty-string default sets an empty field when nothing was stored. Once the watcher
        // is attached, this text is formatted by it.
        String phone = SerializationService.getInstance().getSerializedModel("file_phone_num", "");
        mEditTextLogin.setText(phone);
    }

    /**
     * Uses a code passed in by the caller instead of the code field, with the phone parsed from
     * the login field.
     */
    public void authorizeFromViber(String code) {
        phoneNumber = PhoneTextWatcher.parseStringPhone(mEditTextLogin.getText().toString().trim());
        AuthService.getInstance().login(getActivity(), phoneNumber, code);
    }
}
