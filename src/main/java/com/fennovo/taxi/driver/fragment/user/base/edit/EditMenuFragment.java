/*
 * Runs the profile-editing menu: three buttons open the user, car and detail editors, a save
 * button asks for confirmation and uploads the changes, and a top-bar button asks before logging
 * out. The host must implement EditProfileInterface, and saving also casts it to
 * EditProfileActivity to read the saved memento and the originator. When the memento reports
 * changes, updateProfile sends a multipart form with any local photos plus a JSON part. A body
 * code of 200 posts UnauthorizedEvent, and any other reply goes to refreshUserInfoAndFinish. With
 * no changes it goes straight there, and that method reloads the profile and closes the activity
 * with RESULT_OK.
 */
package com.fennovo.taxi.driver.fragment.user.base.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.UserOriginator;
import com.fennovo.datamodule.event.UnauthorizedEvent;
import com.fennovo.datamodule.model.Driver;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.EditProfileActivity;
import com.fennovo.taxi.driver.events.DialogEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.Analytics;
import com.fennovo.taxi.driver.model.request.SignUpRequest;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.response.ProfileResponse;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.socket.SocketMessageHandler;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.fennovo.taxi.driver.view.TopBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * All four menu buttons share this instance as their click listener, and onClick tells them apart
 * by view id.
 */
public class EditMenuFragment extends BaseFragment implements View.OnClickListener {
    private Button mButtonMenuEditUser;
    private Button mButtonMenuEditCar;
    private Button mButtonMenuEditOrderDetails;
    private Button mButtonMenuSave;
    private TextView mTextViewDisclaimer;
    private EditProfileInterface mEditProfileInterface;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (!(activity instanceof EditProfileInterface)) {
            throw new IllegalArgumentException("Activity " + activity.toString() + " should implement " + EditProfileInterface.class.toString());
        } else {
            mEditProfileInterface = (EditProfileInterface) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tablet and phone layouts must both define every view id looked up in
        // onActivityCreated, or the casts and listener calls there fail.
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_tablet_edit_profile_menu : R.layout.fragment_edit_profile_menu, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up here, after onCreateView has returned, so getView() is already set.
        mTextViewDisclaimer = (TextView) getView().findViewById(R.id.fragment_edit_profile_menu_textview_disclaimer);
        mButtonMenuEditUser = (Button) getView().findViewById(R.id.fragment_edit_profile_user_info);
        mButtonMenuEditCar = (Button) getView().findViewById(R.id.fragment_edit_profile_car_info);
        mButtonMenuEditOrderDetails = (Button) getView().findViewById(R.id.fragment_edit_profile_order_details);
        mButtonMenuSave = (Button) getView().findViewById(R.id.fragment_edit_profile_save);

        mButtonMenuEditUser.setOnClickListener(this);
        mButtonMenuEditCar.setOnClickListener(this);
        mButtonMenuEditOrderDetails.setOnClickListener(this);
        mButtonMenuSave.setOnClickListener(this);

        // The disclaimer text and red colour are set only for a discarded user; otherwise the
        // layout's own text stays.
        if (mEditProfileInterface.isUserDiscarded()) {
            mTextViewDisclaimer.setText(mEditProfileInterface.discardMessage());
            mTextViewDisclaimer.setTextColor(getResources().getColor(R.color.red));
        }
        addTopBar();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the four buttons fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.fragment_edit_profile_user_info: {
                navigateToEditUserInfoFragment();
            }
            break;
            case R.id.fragment_edit_profile_car_info: {
                navigateToEditUserCarInfoFragment();
            }
            break;
            case R.id.fragment_edit_profile_order_details: {
                navigateToEditUserDetailsFragment();
            }
            break;
            case R.id.fragment_edit_profile_save: {
                // Confirming runs updateProfile, and cancelling only dismisses the dialog, so
                // nothing is sent without confirmation.
                AlertDialogHelper.getInstance().showTwoVariantsAlert(getActivity().getSupportFragmentManager(), getActivity(), OrmHelper.getString(R.string.save), OrmHelper.getString(R.string.cancel), new AlertDialogFragment.Runnable() {
                    @Override
                    public void run() {
                        super.run();
                        updateProfile();
                    }
                }, new AlertDialogFragment.Runnable() {
                    @Override
                    public void run() {
                        super.run();
                        getDialogFragment().dismissAllowingStateLoss();
                    }
                }, OrmHelper.getString(R.string.fragment_edit_profile_save_data_confirmation), true);
            }
            break;
        }
    }

    private void navigateToEditUserInfoFragment() {
        EditUserInfoFragment fragment = new EditUserInfoFragment();
        navigateToFragment(fragment, TaxiApplication.isTabletMode());
    }

    private void navigateToEditUserCarInfoFragment() {
        EditCarInfoFragment fragment = new EditCarInfoFragment();
        navigateToFragment(fragment, TaxiApplication.isTabletMode());
    }

    private void navigateToEditUserDetailsFragment() {
        EditDetailInfoFragment fragment = new EditDetailInfoFragment();
        navigateToFragment(fragment, TaxiApplication.isTabletMode());
    }

    /**
     * On tablets the editor replaces the right pane without a back-stack entry, so Back does not
     * return to the previous editor. On phones it replaces the whole container and is added to the
     * back stack, so Back undoes the replacement.
     */
    private void navigateToFragment(Fragment fragment, boolean isTablet) {
        if (isTablet) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_fragment_edit_profile_container_right, fragment)
                    .commit();
        } else {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    private void addTopBar() {
        new TopBar(getView(), R.id.top_bar_frame,
                getActivity(),
                OrmHelper.getString(R.string.fragment_cabinet_edit_profile_title)
        )
                .withRightButton(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialogHelper.getInstance().showTwoVariantsAlert(getActivity().getSupportFragmentManager(), getActivity(), OrmHelper.getString(R.string.exit), OrmHelper.getString(R.string.cancel), new AlertDialogFragment.Runnable() {
                            @Override
                            public void run() {
                                super.run();
                                EventBus.getDefault().post(new UnauthorizedEvent());
                            }
                        }, new AlertDialogFragment.Runnable() {
                            @Override
                            public void run() {
                                super.run();
                                getDialogFragment().dismissAllowingStateLoss();
                            }
                        }, OrmHelper.getString(R.string.fragment_profile_logout_confirmation), false);
                    }
                }, R.drawable.b_logout);
    }

    /**
     * This needs onActivityCreated to have run first, since mButtonMenuSave is null until then.
     */
    public void setSaveButtonEnabled(boolean enabled) {
        mButtonMenuSave.setEnabled(enabled);
    }

    private void updateProfile() {
        final Driver mUser = mEditProfileInterface.getUser_2();
        // The host is cast to EditProfileActivity here, so an EditProfileInterface host of any
        // other class cannot save.
        final UserOriginator.Memento savedUserState = ((EditProfileActivity) getActivity()).getSavedUserState();
        UserOriginator originator = ((EditProfileActivity) getActivity()).getOriginator();
        // If the memento reports no changes, nothing is uploaded, and the flow goes straight to
        // reloading the profile and finishing.
        if (savedUserState.hasChanges(originator)) {
            MultipartBody.Builder body = new MultipartBody.Builder();
            // A photo part is added only when the path resolves to an existing file; otherwise the
            // form is sent without driver_avatar. The same holds for car_avatar below.
            if (mUser.getAvatar() != null) {
                File profileAvatar = getPhotoFile(mUser.getAvatar());
                if (profileAvatar != null) {
                    // The part is labelled image/png whatever the file actually contains.
                    RequestBody driverPhotoBody = RequestBody.create(MediaType.parse("image/png"), profileAvatar);
                    body.addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"driver_avatar\"; filename=\"driver_avatar.png\""),
                            driverPhotoBody);
                }
            }
            // getCar() is dereferenced without a check, so the driver is expected to always carry
            // a car object.
            if (mUser.getCar().getPhotoUri() != null) {
                File carAvatar = getPhotoFile(mUser.getCar().getPhotoUri().getPath());
                if (carAvatar != null) {
                    RequestBody carPhotoBody = RequestBody.create(MediaType.parse("image/png"), carAvatar);
                    body.addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"car_avatar\"; filename=\"car_avatar.png\""),
                            carPhotoBody);
                }
            }

            Gson gson = new Gson();
            // All non-photo fields travel as one JSON string under the form field "others", built
            // from the driver and the stored GCM token.
            String json = gson.toJson(new SignUpRequest(mUser, AuthService.getInstance().getGcmToken()), SignUpRequest.class);
            body.addFormDataPart("others", json);

            // Work runs on the io scheduler and results come back on the main thread, so the
            // callbacks can show toasts. retryWhen sits above doOnSubscribe, so retries
            // resubscribe only upstream, and the progress dialog is shown once for the whole
            // attempt and hidden once when the subscription ends.
            RWebService.getInstance().getService().updateProfile(body.build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(10, 5 * 1000))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            EventBus.getDefault().post(new DialogEvent(true, OrmHelper.getString(R.string.progress_waiting)));
                        }
                    })
                    .doOnUnsubscribe(new Action0() {
                        @Override
                        public void call() {
                            EventBus.getDefault().post(new DialogEvent(false));
                        }
                    })
                    .subscribe(new Observer<Response<BaseResponse>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Results arrive on the main thread, possibly after the fragment has
                            // detached, hence the null check. On error the screen stays open with
                            // the edits, so they can be saved again.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), OrmHelper.getString(R.string.error), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(Response<BaseResponse> baseResponse) {
                            BaseResponse response = baseResponse.body();
                            if (getActivity() != null) {
                                boolean userPhotoUpdated, carPhotoUpdated, someFieldUpdated;
                                Driver userBeforeUpdate = savedUserState.getSavedState();
                                // This comparison is null-safe: a missing old avatar counts as
                                // updated only if a new one is set. For example, old "/a.png" and
                                // new null gives !"/a.png".equals(null), which is true.
                                userPhotoUpdated = userBeforeUpdate.getAvatar() == null ? mUser.getAvatar() != null : !userBeforeUpdate.getAvatar().equals(mUser.getAvatar());
                                // Change is judged by getPhotoPath(), while the upload above used
                                // getPhotoUri().
                                carPhotoUpdated = userBeforeUpdate.getCar().getPhotoPath() == null ? mUser.getCar().getPhotoPath() != null : !userBeforeUpdate.getCar().getPhotoPath().equals(mUser.getCar().getPhotoPath());
                                // Because && binds tighter than ?:, the whole chain is the
                                // condition, and the result is true when any field differs. For
                                // example, if only the city changed, the chain is false and
                                // someFieldUpdated is true. Every getter on the saved state must
                                // be non-null for equals to be called.
                                someFieldUpdated = userBeforeUpdate.getName().equals(mUser.getName()) &&
                                        userBeforeUpdate.getNameLast().equals(mUser.getNameLast()) &&
                                        userBeforeUpdate.getCity().equals(mUser.getCity()) &&
                                        userBeforeUpdate.getNameSecond().equals(mUser.getNameSecond()) &&
                                        userBeforeUpdate.getDateOfBirth().equals(mUser.getDateOfBirth()) &&
                                        userBeforeUpdate.getCar().getYear().equals(mUser.getCar().getYear()) &&
                                        userBeforeUpdate.getCar().getModel().equals(mUser.getCar().getModel()) &&
                                        userBeforeUpdate.getCar().getColor().equals(mUser.getCar().getColor()) &&
                                        userBeforeUpdate.getCar().getStateNumber().equals(mUser.getCar().getStateNumber()) &&
                                        userBeforeUpdate.getCar().getVendor().equals(mUser.getCar().getVendor()) &&
                                        userBeforeUpdate.getOrderDetails().equals(mUser.getOrderDetails()) ? false : true;
                                flurryUpdateProfile(userPhotoUpdated, carPhotoUpdated, someFieldUpdated);
                                // When the body could not be parsed, as Retrofit leaves it for
                                // non-2xx replies, the toast falls back to the HTTP reason phrase.
                                Toast.makeText(getActivity(), response != null ? response.getMessage() : baseResponse.message(), Toast.LENGTH_SHORT).show();
                                // Only a body code of 200 takes the registered path, which logs
                                // the state and posts UnauthorizedEvent. A null body or any other
                                // code reloads the profile and finishes instead.
                                if (response != null && response.getCode() == 200) {
                                    SocketMessageHandler.getInstance().flurryLogStateChanged("registered");
                                    EventBus.getDefault().post(new UnauthorizedEvent());
                                } else {
                                    if (getActivity() != null) {
                                        refreshUserInfoAndFinish();
                                    }
                                }
                            }
                        }
                    });
        } else {
            if (getActivity() != null) {
                refreshUserInfoAndFinish();
            }
        }
    }

    /**
     * This reloads the profile and always ends by finishing the activity once a reply arrives.
     * Here retryWhen sits below doOnSubscribe, so each retry resubscribes through it and posts the
     * show-progress event again. If every retry fails, onError does nothing and the activity stays
     * open.
     */
    public void refreshUserInfoAndFinish() {
        RWebService.getInstance().getService().getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        EventBus.getDefault().post(new DialogEvent(true, OrmHelper.getString(R.string.progress_waiting)));
                    }
                }).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                EventBus.getDefault().post(new DialogEvent(false));
            }
        }).retryWhen(new RetryWithDelay(10, 5 * 1000))
                .subscribe(new Observer<Response<ProfileResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<ProfileResponse> profileResponse) {
                        // Code 0 means success for this call, unlike the 200 checked after saving.
                        // Only then is the new user stored and the host notified before finishing.
                        if (profileResponse.body().getCode() == 0) {
                            UserService.getInstance().setCurrentUser(profileResponse.body().getUser());
                            mEditProfileInterface.onUserUpdated();
                            finishCurrentActivity();
                        } else {
                            finishCurrentActivity();
                        }
                    }
                });
    }

    /**
     * Both branches of the profile reply end here, so the caller gets RESULT_OK whether or not the
     * reload succeeded. The null check covers a reply that arrives after detach.
     */
    private void finishCurrentActivity() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Each flag is sent as the string "true" or "false" under its key in a single Profile_Updated
     * event.
     */
    private void flurryUpdateProfile( boolean userPhotoUpdated, boolean carPhotoUpdated, boolean someFieldUpdated) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("field", String.valueOf(someFieldUpdated));
        params.put("user_pic", String.valueOf(userPhotoUpdated));
        params.put("car_pic", String.valueOf(carPhotoUpdated));
        Analytics.sendEvent(getActivity(), "Profile_Updated", params);
    }

    // Resolves a local file path, also accepting a "file://" prefixed one.
    private File getPhotoFile(String avatarUrl) {
        if (avatarUrl != null) {
            File file = new File(avatarUrl);
            if(file.exists()) {
                return file;
            } else {
                String s = avatarUrl.replace("file://", "");
                file = new File(s);
                if (file.exists()) {
                    return file;
                }
            }
        }
        return null;
    }
}
