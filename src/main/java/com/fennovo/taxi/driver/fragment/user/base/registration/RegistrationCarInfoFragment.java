/*
 * Adds the registration flow to BaseCarInfoFragment, which reports through onCarInfoLoaded,
 * onCarInfoError and onPhotoReady. After car info loads while the user state is below 2, a web
 * dialog appears; acknowledging it sets the state to 2. On a phone, the flow then asks for a car
 * photo; on a tablet, it tells the host activity that registration is finished. On a phone, the
 * next button loads the driver, copies the typed plate number into the car and, if the required
 * fields pass, replaces the container with RegistrationFinishFragment. Subscriptions are renewed
 * in onViewCreated and released in onDestroy.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.user.base.BaseCarInfoFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.fennovo.taxi.driver.view.TopBar;
import com.dorrolor.domainmodule.model.Driver;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Car-info registration step. Phone and tablet use different layouts and controls, chosen at
 * runtime by isTabletMode().
 */
public class RegistrationCarInfoFragment extends BaseCarInfoFragment {

    /**
     * Implemented by the host activity to follow step progress; this class calls
     * onRegistrationFinished from the tablet dialog.
     */
    public interface RegistrationCarInfoListener {
        void onCarInfoStepDone();
        void onRegistrationFinished();
    }

    public CompositeSubscription subscriptions;

    /**
     * Only one of these two buttons is ever assigned: nextButton on a phone, infoButton on a
     * tablet. The other stays null.
     */
    public Button nextButton;
    public ImageView infoButton;
    /**
     * Null when the host activity does not implement the interface, which is why the call site
     * checks it.
     */
    public RegistrationCarInfoListener listener;

    @Override
    public void onCarInfoLoaded() {

        // The activity check skips the dialog when the fragment is detached. The state check shows
        // the dialog only until it has been acknowledged, because acknowledging sets the state to
        // 2.
        if(getActivity() != null && UserService.getInstance().getState() < 2) {
            if(!TaxiApplication.isTabletMode()) {
                AlertDialogHelper.getInstance().showWebDialog(getFragmentManager(), getActivity(), "https://driver-portal.example/api/v4/drv/others/registration.html?step=22", new AlertDialogFragment.Runnable() {
                    @Override
                    public void run() {
                        super.run();
                        UserService.getInstance().setState(2);
                        getDialogFragment().dismissDialog();
                        // After the dialog closes, the phone flow goes straight on to request a
                        // car photo with request code 457 and the car-photo alert title.
                        showCameraAlert(457, DriverModuleImpl.INSTANCE.getString(R.string.fragment_registr_car_photo_alert_title), true);
                    }
                }, false);
            }else {
                AlertDialogHelper.getInstance().showWebDialog(getFragmentManager(), getActivity(), "https://driver-portal.example/api/v4/drv/others/registration.html?step=25", new AlertDialogFragment.Runnable() {
                    @Override
                    public void run() {
                        super.run();
                        UserService.getInstance().setState(2);
                        if (listener != null) {
                            listener.onRegistrationFinished();
                        }
                    }
                }, false);
            }
        }
    }

    @Override
    public void onCarInfoError() {
        // Any car-info load failure closes the whole host activity; the next-button driver lookup
        // also reuses this on error.
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPhotoReady(Uri photoUri, int requestCode, boolean cropable) {
        super.onPhotoReady(photoUri, requestCode, cropable);
        // On a phone only, a photo result with request code 462 is followed 500 ms later by a
        // simulated click on the base class's spinner, which opens it. The null check skips the
        // click if there is no spinner by then.
        if(requestCode == 462 && !TaxiApplication.isTabletMode()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getSpinner() != null) {
                        getSpinner().performClick();
                    }
                }
            }, 500);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        // The listener is captured before super.onAttach, and only when the activity implements
        // the interface.
        if(activity instanceof RegistrationCarInfoListener) {
            listener = (RegistrationCarInfoListener) activity;
        }

        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        // Calling super first lets the base class handle clicks on its own views before the ids
        // below are checked.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.fragment_registr_button_1_2_info:
                // The tablet info button opens the same help page as the tablet load dialog, shown
                // as a plain alert with no acknowledgement callback.
                AlertDialogHelper.getInstance().showWebAlert(getFragmentManager(), getActivity(), "https://driver-portal.example/api/v4/drv/others/registration.html?step=25", false);
                break;
            case R.id.fragment_registration_next:
                if(subscriptions != null) {
                    // Each tap fetches the driver again and adds a new subscription to the set.
                    // The typed plate number is written into the driver's car before
                    // checkRequiredFields decides whether to advance.
                    subscriptions.add(DriverModuleImpl.INSTANCE.getDriver().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Driver>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    onCarInfoError();
                                }

                                @Override
                                public void onNext(Driver driver) {
                                    driver.getCar().setStateNumber(getNumberEditText().getText().toString());

                                    if(checkRequiredFields(driver)) {
                                        showFinishFragment();
                                    }
                                }
                            }));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two layouts carry different controls: onViewCreated looks up the next button only
        // for the phone layout and the info button only for the tablet layout.
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_registration_car : R.layout.fragment_phone_registration_car, null);
    }

    @Override
    public void onDestroy() {
        RxUtils.unsubscribe(subscriptions);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        subscriptions = RxUtils.renew(subscriptions);

        // Compares the sign-in title from DriverModuleImpl with the one from this fragment's
        // resources. Only when they match does it ask DriverModuleImpl for that string localized
        // with the activity.
        if(DriverModuleImpl.INSTANCE.getString(R.string.fragment_signin_title).equals(getResources().getString(R.string.fragment_signin_title))) {
            DriverModuleImpl.INSTANCE.getLocalizedStringById(R.string.fragment_signin_title, getActivity());
        }

        if(!TaxiApplication.isTabletMode()) {
            nextButton = getView().findViewById(R.id.fragment_registration_next);
            nextButton.setOnClickListener(this);
        }else{
            infoButton = getView().findViewById(R.id.fragment_registr_button_1_2_info);
            infoButton.setOnClickListener(this);

        }

        // Phones get a top bar with its own info button, while tablets show the info icon on
        // infoButton instead.
        if(!TaxiApplication.isTabletMode()) {
            setupTopBar();
        }else{
            infoButton.setImageDrawable(getResources().getDrawable(R.drawable.topbar_info));
        }
    }

    /**
     * Builds the bar in this view's top_bar_frame with the registration title. Its right button
     * opens the same help page as the phone load dialog, as a plain alert.
     */
    public final void setupTopBar() {
        TopBar topBar = new TopBar(getView(), R.id.top_bar_frame, getActivity(), DriverModuleImpl.INSTANCE.getString(R.string.fragment_registr_title));
        topBar.setRightButton(new Runnable() {
            @Override
            public void run() {
                AlertDialogHelper.getInstance().showWebAlert(getFragmentManager(), getActivity(), "https://driver-portal.example/api/v4/drv/others/registration.html?step=22", false);
            }
        }, R.drawable.topbar_info);
    }

    /**
     * Passes an empty Bundle as arguments and adds the replace to the back stack, so Back returns
     * to this step. Requires an attached activity.
     */
    public final void showFinishFragment() {
        Fragment registrationFinishView = new RegistrationFinishFragment();
        Bundle extras = new Bundle();
        registrationFinishView.setArguments(extras);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager
                .beginTransaction()
                .replace(R.id.frame_fragment_container, registrationFinishView, "RegistrationFinishView")
                .addToBackStack(null)
                .commit();
    }
}
