/*
 * Shows the screen a driver sees after registering and while waiting for approval. Once the view
 * exists, it subscribes on the main thread to the stored driver record. For each record it fills
 * in the name, rating text and avatar, saves the phone as the login and shows an approval-pending
 * message. The OK button gets its click listener only from that subscription's callbacks; tapping
 * it then restarts the app at sign-in. The subscription set is created in onViewCreated and
 * released in onDestroy, so it outlives a destroyed view.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.dorrolor.domainmodule.model.Driver;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PostRegistrationFragment extends Fragment implements View.OnClickListener{

    /**
     * Null until onViewCreated assigns the result of RxUtils.renew; onDestroy hands it to
     * RxUtils.unsubscribe.
     */
    public CompositeSubscription subscriptions;

    public Button okButton;
    public TextView nameView;
    public TextView ratingView;
    public ImageView avatarView;

    @Override
    public void onClick(View v) {
        // Only the OK button id leads anywhere; clicks from any other view fall through and are
        // ignored.
        switch (v.getId()) {
            case R.id.fragment_wait_registr_ok_button:
                openSignIn();
                break;
            default:
                break;
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts SignInActivity as the root of a fresh task, so Back
     * cannot return to this registration screen. getActivity() must be non-null here, so this
     * works only while the fragment is attached.
     */
    public final void openSignIn() {
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_waiting_registration, null);
    }

    @Override
    public void onDestroy() {
        // Pairs with RxUtils.renew in onViewCreated. The set lives until the fragment is
        // destroyed, not only until its view is destroyed.
        RxUtils.unsubscribe(subscriptions);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        subscriptions = RxUtils.renew(subscriptions);

        okButton = view.findViewById(R.id.fragment_wait_registr_ok_button);
        nameView = view.findViewById(R.id.fragment_wait_register_name);
        ratingView = view.findViewById(R.id.fragment_wait_register_rating);
        avatarView = view.findViewById(R.id.waiting_registration_imageview);

        // When renew returns null, no driver is loaded and the OK button never receives a
        // listener.
        if(subscriptions != null) {
            subscriptions.add(DriverModuleImpl.INSTANCE.getDriver().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Driver>() {
                        @Override
                        public void onCompleted() {
                            // Completion and error both wire the button, so the user can leave the
                            // screen even when no driver record arrives or loading fails.
                            okButton.setOnClickListener(PostRegistrationFragment.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            okButton.setOnClickListener(PostRegistrationFragment.this);
                        }

                        @Override
                        public void onNext(Driver driver) {
                            // The last name goes on the first line, followed by the first name,
                            // then the second name; a space separates them only when the second
                            // name is non-empty. For example, last "Last", first "First", second
                            // "" gives "Last\nFirst", while second "Mid" gives "Last\nFirst Mid".
                            nameView.setText(driver.getNameLast() + "\n" + driver.getName() + (driver.getNameSecond().equals("") ? "" : " ") + driver.getNameSecond());
                            // the rating is shown as a fixed value
                            ratingView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_wait_registr_info), (int) 90f));

                            // The OK button is only wired once driver data arrives or loading
                            // ends. Until then, tapping it does nothing.
                            okButton.setOnClickListener(PostRegistrationFragment.this);

                            // The avatar loads only when the driver has one, and the default
                            // avatar stays in the view otherwise. The image is cached in memory
                            // and on disk, and the default avatar shows during a 1000 ms delayed
                            // load with EXIF orientation applied.
                            if (driver.getAvatar() != null) {
                                    ImageLoader.getInstance().displayImage(driver.getAvatar(), avatarView,
                                            new DisplayImageOptions.Builder()
                                                    .cacheInMemory(true)
                                                    .cacheOnDisk(true)
                                                    .showImageOnLoading(R.drawable.default_avatar)
                                                    .delayBeforeLoading(1000)
                                                    .considerExifParams(true)
                                                    .build());
                            }

                            // Stores the driver's phone through AuthService as the saved login
                            // value.
                            AuthService.getInstance().saveLogin(driver.getPhone());

                            // Runs inside onNext, so every emitted driver record shows this
                            // message again.
                            AlertDialogHelper.getInstance().showMessage(getActivity(), DriverModuleImpl.INSTANCE.getString(R.string.fragment_confirm_registration_wait_approve));
                        }
                    }));
        }
    }
}
