/*
 * Adds a phone-only intro to BaseDetailInfoFragment, whose loading callbacks drive this class. On
 * a phone, both the details-loaded callback and the top-bar info button call
 * checkRegistrationStep, which shows an intro web dialog until the user state reaches 3. The next
 * button saves the selections through the base class and then replaces the container with
 * RegistrationFinishFragment, keeping this step on the back stack. A load error closes the host
 * activity.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.user.base.BaseDetailInfoFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.fennovo.taxi.driver.view.TopBar;

public class RegistrationDetailInfoFragment extends BaseDetailInfoFragment {

    public Button nextButton;

    public TopBar topBar;

    @Override
    public void onDetailsLoaded() {
        // The intro check runs before super.onDetailsLoaded and only on a phone.
        if(!TaxiApplication.isTabletMode()) {
            checkRegistrationStep();
        }

        super.onDetailsLoaded();
    }

    @Override
    public void onLoadError() {
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.fragment_registration_next:
                // Selections are saved before the transaction, while this fragment and its views
                // still hold them.
                saveSelectedDetails();

                showFinishFragment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_registration_details : R.layout.fragment_phone_registration_details, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In tablet mode neither nextButton nor topBar is assigned, so both stay null.
        if(!TaxiApplication.isTabletMode()) {
            nextButton = getView().findViewById(R.id.fragment_registration_next);
            nextButton.setOnClickListener(this);
        }

        if(!TaxiApplication.isTabletMode()) {
            setupTopBar();
        }
    }

    public final void setupTopBar() {
        topBar = new TopBar(getView(), R.id.top_bar_frame, getActivity(), DriverModuleImpl.INSTANCE.getString(R.string.fragment_registr_title)).setRightButton(new Runnable() {
            @Override
            public void run() {
                // The info button reuses the intro check, so once the state is 3 or higher it
                // shows nothing.
                checkRegistrationStep();
            }
        }, R.drawable.topbar_info);
    }

    /**
     * Same transaction as in the car-info step: empty arguments, a replace in the shared container
     * and a back-stack entry; it needs an attached activity.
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

    public final void checkRegistrationStep() {
        // A state below 3 shows the intro once. Acknowledging it sets the state to 3 and closes
        // the dialog.
        if(UserService.getInstance().getState() < 3) {
            AlertDialogHelper.getInstance().showWebDialog(getFragmentManager(), getActivity(), "https://driver-portal.example/api/v4/drv/others/registration.html?step=24", new AlertDialogFragment.Runnable() {
                @Override
                public void run() {
                    super.run();
                    UserService.getInstance().setState(3);
                    getDialogFragment().dismissDialog();
                }
            }, false);
        }
    }
}
