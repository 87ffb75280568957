/*
 * Hosts profile editing by reading a discard flag and reason from the intent, loading the current
 * driver, storing it as the pre-update snapshot, and then showing EditMenuFragment. Child
 * fragments reach it through EditProfileInterface: isValid gives them the flag, getName gives the
 * reason, and bindDriver passes a driver back as the snapshot. Its event bus registration follows
 * start and stop, and the driver subscription ends in onDestroy.
 */
package com.fennovo.taxi.driver.mvp.ui.registration.edit;

import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.detail.EditMenuFragment;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.socket.SocketMessageHandler;
import com.dorrolor.domainmodule.model.Driver;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class EditProfileActivity extends AuthorizedComponentActivity implements EditProfileInterface {

    public static final String KEY_EXTRA_USER_IS_DISCARDED = "key_extra_user_is_discarded";
    public static final String KEY_EXTRA_USER_DISCARD_REASON = "key_extra_user_discard_reason";

    /**
     * userDiscarded and discardReason stay false and null when the intent has no extras; with
     * extras but a missing key, getBoolean gives false and getString gives null.
     */
    public boolean userDiscarded;
    public String discardReason;
    /**
     * Set on every fragment attach, so it reflects only the most recently attached fragment:
     * attaching anything other than an EditMenuFragment turns it false.
     */
    public boolean menuFragmentAttached;
    public EditMenuFragment menuFragment;

    public CompositeSubscription subscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_start);
        // Holds the driver subscription so onDestroy can unsubscribe it, keeping onNext from
        // running a fragment transaction after the activity is gone.
        subscriptions = RxUtils.renew(subscriptions);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            userDiscarded = extras.getBoolean(KEY_EXTRA_USER_IS_DISCARDED);
            discardReason = extras.getString(KEY_EXTRA_USER_DISCARD_REASON);
        }
        SocketMessageHandler.INSTANCE.setLockScreenPending(true);
        subscriptions.add(DriverModuleImpl.INSTANCE.getDriver()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Driver>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Driver driver) {
                        // The snapshot is stored before the menu fragment is created, so it exists
                        // by the time the menu is shown; each further emission stores a new
                        // snapshot and replaces the menu with a fresh fragment.
                        DriverModuleImpl.INSTANCE.setDriverBeforeUpdate(driver);
                        menuFragment = new EditMenuFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, menuFragment).commit();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    // Registered while started, as FinanceActivity is: log out and the deleted account's event reach it.
    @Override
    protected void onStart() {
        // The isRegistered check matters because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void bindDriver(Driver driver) {
        DriverModuleImpl.INSTANCE.setDriverBeforeUpdate(driver);
    }

    @Override
    public boolean isValid() {
        return userDiscarded;
    }

    @Override
    public String getName() {
        return discardReason;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        menuFragmentAttached = fragment instanceof EditMenuFragment;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
