/*
 * Entry screen of the driver app: it hosts StartFragment, acts on launch extras, and checks a
 * stored auth token by fetching the profile. onCreate reads the extras first. A finish flag closes
 * the screen at once, a sign-in flag opens SignInActivity, and otherwise a registration-discarded
 * message may be shown in a dialog before the fragment is placed. onNewIntent applies the same
 * finish check, then swaps in the new intent and recreates the screen. onStart, when a token
 * exists, posts a progress DialogEvent and requests the profile. It then either navigates home or
 * hides the progress and shows the server's message.
 */
package com.fennovo.taxi.driver.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.events.DialogEvent;
import com.fennovo.taxi.driver.fragment.auth.StartFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.response.ProfileResponse;
import com.fennovo.taxi.driver.services.user.AuthService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_start);

		Bundle intentBundle = getIntent().getExtras();
		if (intentBundle != null) {
			// getBoolean yields false for an absent key, so only an explicit true closes the
			// screen here.
			boolean fromRegistartion = intentBundle.getBoolean("key_extra_activity_finish");
			if (fromRegistartion) {
				finish();
				// Returning skips the fragment transaction, so nothing is added to an activity
				// that is already finishing.
				return;
			}

			if (intentBundle.getBoolean("KEY_EXTRA_SIGN_IN_FLAG")) {
				Intent intent = new Intent(StartActivity.this, SignInActivity.class);
				startActivity(intent);
			} else {
				boolean isFromRegistrationDiscardPush = intentBundle.getBoolean("key_extra_registration_discarded");
				String message = intentBundle.getString("key_extra_registration_discarded_message");

				// The dialog needs both the discard flag and a non-null, non-empty message; either
				// one alone shows nothing.
				if (isFromRegistrationDiscardPush && message != null && !message.equals("")) {
					AlertDialogHelper.getInstance().showMessage(this, message);
				}
			}
		}

		Fragment startFragment = new StartFragment();

		// replace swaps out any fragment already in the container, so the container ends up
		// holding one StartFragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, startFragment).commit();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			boolean fromRegistartion = bundle.getBoolean("key_extra_activity_finish");
			if (fromRegistartion) {
				finish();
				return;
			}
		}

		// getIntent() returns the new intent from here on; recreate() then rebuilds the screen
		// through onCreate.
		setIntent(intent);
		recreate();
	}

    @Override
    protected void onStart() {
        super.onStart();

        // With an empty or null token there is no session to check, and the start screen simply
        // stays shown.
        if (!TextUtils.isEmpty(AuthService.getInstance().getToken())) {
            //try to get user info
            EventBus.getDefault().post(new DialogEvent(true, OrmHelper.getString(R.string.progress_waiting)));
            // Callbacks run on the main thread while the request runs on the io scheduler;
            // failures go through RetryWithDelay before onError is reached.
            RWebService.getInstance().getService().getProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(10, 5000))
                    .subscribe(new Observer<Response<ProfileResponse>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A final failure only hides the progress dialog; no message is shown.
                            EventBus.getDefault().post(new DialogEvent(false));
                        }

                        @Override
                        public void onNext(Response<ProfileResponse> profileResponse) {
                            // Success needs a body with code 0; the progress dialog is not hidden
                            // on this branch before navigating home.
                            if (profileResponse.body() != null && profileResponse.body().getCode() == 0)
                                AuthService.getInstance().navigateHomeAfterLogin(StartActivity.this, profileResponse.body().getUser());
                            else {
                                EventBus.getDefault().post(new DialogEvent(false));
                                // The server message is shown only when the body exists and its
                                // message is non-empty.
                                if (profileResponse.body() != null && !TextUtils.isEmpty(profileResponse.body().getMessage()))
                                    AlertDialogHelper.getInstance().showMessage(StartActivity.this, profileResponse.body().getMessage());
                            }
                        }
                    });
        }
    }
}
