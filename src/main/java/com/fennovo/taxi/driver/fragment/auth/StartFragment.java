/*
 * Start screen offering sign-in, registration and a support link. onActivityCreated binds the
 * views and loads the serialized reference info. Without it the support link is hidden; otherwise
 * its support phones are kept for the support dialog. Sign-in opens SignInActivity. Registration
 * first makes a fresh Driver with an empty Car the current user, then opens the tablet or phone
 * registration activity. The support link opens a two-button alert. The button tagged 1 leads to a
 * feedback form sent to the unauthenticated feedback endpoint, and the one tagged 2 lists the
 * support phones.
 */
package com.fennovo.taxi.driver.fragment.auth;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.car.Car;
import com.fennovo.datamodule.model.Driver;
import com.dorrolor.domainmodule.model.Phone;
import com.fennovo.datamodule.model.ReferenceInfo;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.RegistrationActivity;
import com.fennovo.taxi.driver.activity.SignInActivity;
import com.fennovo.taxi.driver.activity.tablet.RegistrationTabletActivity;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.UIHelper;
import com.fennovo.taxi.driver.model.request.FeedbackRequest;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.user.UserService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartFragment extends BaseFragment implements View.OnClickListener {

    private Button mButtonSignIn;
    private Button mButtonRegistration;
    private TextView mTextViewSupport;

    /**
     * Stays null when no reference info is stored. The support link is hidden in that case, so
     * showSupportConnectionAlert only runs when this list has been read from the reference info.
     */
    private List<Phone> mPhoneList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout depends on tablet mode, so both layouts must contain the ids looked up in
        // onActivityCreated.
        View view = inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_start : R.layout.fragment_phone_start, null);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up through getView here, which returns the view built in onCreateView.
        mTextViewSupport = (TextView) getView().findViewById(R.id.start_fragment_support_info);
        mButtonSignIn = (Button) getView().findViewById(R.id.start_fragment_signin_button);
        mButtonRegistration = (Button) getView().findViewById(R.id.start_fragment_registration_button);

        // The stored object under "file_reference_info" is cast to ReferenceInfo; null means
        // nothing was stored.
        ReferenceInfo referenceInfo = (ReferenceInfo) SerializationService.getInstance().getSerializedModel("file_reference_info");
        if (referenceInfo == null) {
            mTextViewSupport.setVisibility(View.GONE);
        } else {
            mPhoneList = referenceInfo.getSupportPhones();
        }

        mButtonSignIn.setOnClickListener(this);
        mButtonRegistration.setOnClickListener(this);
        mTextViewSupport.setOnClickListener(this);

        // The link is styled as a hyperlink even when it is hidden, which has no visible effect.
        UIHelper.getInstance().makeTextViewHyperlink(mTextViewSupport);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_fragment_support_info:
                showSupportConnectionAlert(mPhoneList);
                break;
            case R.id.start_fragment_signin_button:
                navigateToSigninActivity();
                break;
            case R.id.start_fragment_registration_button:
                // Start the registration with a clear current Driver Model:
                Driver emptyUser = new Driver();
                // The empty driver also gets a new Car and becomes the current user before the
                // registration screen opens.
                emptyUser.setCar(new Car());
                UserService.getInstance().setCurrentUser(emptyUser);
                navigateToRegistrationActivity();
                break;
        }
    }

    private void navigateToSigninActivity() {
        Intent signinActivity = new Intent(getActivity(), SignInActivity.class);
        startActivity(signinActivity);
    }

    private void navigateToRegistrationActivity() {
        Intent registrActivity;
        // The tablet flag picks the registration screen, matching the layout choice in
        // onCreateView.
        if (TaxiApplication.isTabletMode())
            registrActivity = new Intent(getActivity(), RegistrationTabletActivity.class);
        else
            registrActivity = new Intent(getActivity(), RegistrationActivity.class);
        startActivity(registrActivity);
    }

    private void showSupportConnectionAlert(final List<Phone> phones) {
        String alertTitle = OrmHelper.getString(R.string.fragment_start_support);
        List<AlertDialogHelper.AlertButtonModel> buttons = new ArrayList<>();
        String techsupportTitle = OrmHelper.getString(R.string.fragment_techsupport_title);
        // The Integer tags 1 and 2 are what the click listener switches on; changing a tag means
        // changing the matching case.
        AlertDialogHelper.AlertButtonModel buttonSupportFeedback = new AlertDialogHelper.AlertButtonModel(techsupportTitle, Integer.valueOf(1));
        String feedbackPhone = OrmHelper.getString(R.string.fragment_feedback_phone);
        AlertDialogHelper.AlertButtonModel buttonSupportCall = new AlertDialogHelper.AlertButtonModel(feedbackPhone, Integer.valueOf(2));
        buttons.add(buttonSupportFeedback);
        buttons.add(buttonSupportCall);
        AlertDialogHelper.getInstance().showButtonListAlert(getActivity(), buttons, alertTitle, new AlertDialogHelper.OnAlertButtonClickListener() {
            @Override
            public void onClick(View view, AlertDialogHelper.AlertButtonModel button) {
                // The tag is unboxed from Integer, so a button built without a tag would fail
                // here.
                int selectedButtonTag = (Integer) button.getTag();
                switch (selectedButtonTag) {
                    case 1://Feedback
                        AlertDialogHelper.getInstance().showFeedbackAlert(getActivity(), new AlertDialogHelper.AlertDialogFeedbackListener() {
                            @Override
                            public void onSendButtonClick(final DialogInterface dialog, String message) {
                                // A null message is ignored silently. An empty one shows a warning
                                // toast and leaves the form open for another try.
                                if (message != null) {
                                    if (message.equals("")) {
                                        Toast.makeText(getActivity(), OrmHelper.getString(R.string.fragment_feedback_warning_no_message), Toast.LENGTH_SHORT).show();
                                    } else {
                                        //Send request
                                        RWebService.getInstance().getService().feedbackUnauthenticated(new FeedbackRequest(message))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(new Observer<Response<BaseResponse>>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // The toast needs an attached activity, so a
                                                        // detached fragment skips it.
                                                        if (getActivity() == null) return;
                                                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onNext(Response<BaseResponse> baseResponse) {
                                                        // The dialog is dismissed and the support event
                                                        // logged on any response. The server message is
                                                        // shown only when the fragment is attached and the
                                                        // body exists.
                                                        if (dialog != null) dialog.dismiss();
                                                        AlertDialogHelper.getInstance().flurryLogSupport("feedback", null);
                                                        if (getActivity() == null || baseResponse.body() == null) return;
                                                        Toast.makeText(getActivity(), baseResponse.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                }
                            }
                        });
                        break;
                    case 2:
                        // Receives the support phone list read from the reference info in
                        // onActivityCreated.
                        AlertDialogHelper.getInstance().showSupportPhonesAlert(getActivity(), phones);
                        break;
                }
            }
        });
    }
}
