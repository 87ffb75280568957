/*
 * Drives tablet driver registration as two side-by-side panes, a user-info fragment on the left
 * and a car-info fragment on the right, under a top bar whose right button moves the flow forward.
 * Each press reads the stored driver once. If both fragments accept it, the right pane is hidden,
 * a finish fragment is stacked over the left pane, and that fragment's next button is wired to
 * submit. The registrationFinished flag records which of the two states the screen is in, and
 * onBackPressed reverses the step. Rx subscriptions live in one composite that is renewed on
 * create and released on destroy.
 */
package com.fennovo.taxi.driver.activity.tablet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.BaseActivity;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.user.base.registration.RegistrationCarInfoFragment;
import com.fennovo.taxi.driver.fragment.user.base.registration.RegistrationFinishFragment;
import com.fennovo.taxi.driver.fragment.user.base.registration.RegistrationUserInfoFragment;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;
import com.dorrolor.domainmodule.model.Driver;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class RegistrationTabletActivity extends BaseActivity
        implements RegistrationFinishFragment.OnRegistrationFinishListener,
        RegistrationCarInfoFragment.RegistrationCarInfoListener {

    /**
     * Back-stack count at which a back press does nothing while registration is not finished; any
     * other count closes the activity.
     */
    public final int backStackBase = 2;
    public RegistrationUserInfoFragment userInfoFragment;
    public RegistrationCarInfoFragment carInfoFragment;
    public RegistrationFinishFragment finishFragment;
    public TopBar topBar;
    /**
     * True while the finish fragment covers the left pane. The next button sets it; onBackPressed
     * and onRegistrationFinished2 clear it.
     */
    public boolean registrationFinished;
    /**
     * Collects the subscriptions made by each press of the next button so onDestroy can release
     * them together.
     */
    public CompositeSubscription subscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        /**
         * Activity content
         */
        setContentView(R.layout.activity_tablet_edit_profile);

        // Assigned before the top bar is built, because the next button callback adds to this
        // composite.
        subscriptions = RxUtils.renew(subscriptions);

        UserService.getInstance().setState(-1);

        /**
         * Fragments
         */
        userInfoFragment = new RegistrationUserInfoFragment();
        // The panes use replace rather than add, so any fragment already in a container is removed
        // first.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container_left, userInfoFragment).commit();

        carInfoFragment = new RegistrationCarInfoFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container_right, carInfoFragment).commit();

        /**
         * Top Bar
         */
        LinearLayout root = (LinearLayout)findViewById(R.id.tablet_edit_profile_layout_root);
        topBar = new TopBar(root, R.id.top_bar_frame, this, R.string.fragment_registr_title).setRightButtonWithTitle(new Runnable() {
            // Each press subscribes to the stored driver and handles the value on the main thread,
            // because the handler changes fragments and views.
            @Override
            public void run() {
                /**
                 * Next button callback
                 */
                subscriptions.add(DriverModuleImpl.INSTANCE.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Driver>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Driver driver) {
                        if (registrationFinished) {
                            getSupportFragmentManager().findFragmentById(R.id.frame_fragment_container_right);
                        } else if (userInfoFragment.isDriverValid(driver) && carInfoFragment.checkRequiredFields(driver)) {
                            // Reached only when the user-info fragment accepts the driver and the
                            // car-info fragment finds every required field; the finish fragment's
                            // own next button takes over from here.
                            topBar.hideRightButton();

                            TaxiApplication.hideKeyboard(RegistrationTabletActivity.this);

                            // Set before the transaction, so a driver value that arrives again
                            // takes the first branch and does not add a second finish fragment.
                            registrationFinished = true;

                            Fragment rightFragment = getSupportFragmentManager().findFragmentById(R.id.frame_fragment_container_right);
                            // The right pane is hidden, not removed, so onBackPressed can show the
                            // same car-info fragment again.
                            if (rightFragment != null && rightFragment.getView() != null) {
                                rightFragment.getView().setVisibility(View.GONE);
                            }

                            // Added on top of the left pane and pushed on the back stack, so
                            // popBackStack in onBackPressed removes it and the user-info fragment
                            // shows again.
                            finishFragment = new RegistrationFinishFragment();
                            getSupportFragmentManager().beginTransaction().add(R.id.frame_fragment_container_left, finishFragment)
                                    .addToBackStack(null)
                                    .commit();
                            // Runs the commit at once. The lookup below then returns the finish
                            // fragment with its view created; without this the container would
                            // still report the user-info fragment.
                            getSupportFragmentManager().executePendingTransactions();

                            Fragment leftFragment = getSupportFragmentManager().findFragmentById(R.id.frame_fragment_container_left);
                            if (leftFragment != null && leftFragment.getView() != null) {
                                ((Button)leftFragment.getView().findViewById(R.id.fragment_registration_next)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finishFragment.validateAndSubmit();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
            }
        }, R.drawable.selector_button_yellow, R.string.fragment_registr_continue);
    }

    /**
     * Undoes the finish step when it is shown. Otherwise it closes the activity unless the back
     * stack holds exactly backStackBase entries. The default back handling is never called.
     */
    @Override
    public void onBackPressed() {
        int backstackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (registrationFinished) {
            topBar.displayRightButton();
            // At this point the left container's top fragment is the finish fragment; popping the
            // back stack removes it.
            Fragment finishFragment = getSupportFragmentManager().findFragmentById(R.id.frame_fragment_container_left);
            if (finishFragment != null) {
                getSupportFragmentManager().popBackStack();
            }

            Fragment rightFragment = getSupportFragmentManager().findFragmentById(R.id.frame_fragment_container_right);
            if (rightFragment != null && rightFragment.getView() != null) {
                rightFragment.getView().setVisibility(View.VISIBLE);
            }
            registrationFinished = false;
        } else if (backstackCount != backStackBase) {
            finish();
        }
    }

    /**
     * Called through the finish fragment's listener. It prompts for the driver photo through the
     * user-info fragment, with the alert title looked up through DriverModuleImpl.
     */
    @Override
    public void onRegistrationFinished() {
        userInfoFragment.requestPhoto(357, DriverModuleImpl.INSTANCE.getString(R.string.fragment_registr_user_photo_alert_title),  true);
    }

    /**
     * Hides the next button and clears registrationFinished, so a later back press takes the
     * closing branch instead of restoring the panes; then refreshes the top bar.
     */
    @Override
    public void onRegistrationFinished2() {
        topBar.hideRightButton();
        registrationFinished = false;
        topBar.refresh();
    }

    /**
     * Called when the car-info step reports done; the car-info fragment shows its camera prompt
     * for the car photo.
     */
    @Override
    public void onCarInfoStepDone() {
        carInfoFragment.showCameraAlert(457, DriverModuleImpl.INSTANCE.getString(R.string.fragment_registr_car_photo_alert_title), true);
    }

    @Override
    public void onDestroy() {
        // Released before super so that a driver value arriving late is not delivered to the
        // destroyed activity's fragments.
        RxUtils.unsubscribe(subscriptions);
        super.onDestroy();
    }
}
