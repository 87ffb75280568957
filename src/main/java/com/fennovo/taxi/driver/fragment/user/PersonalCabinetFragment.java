/*
 * Shows the signed-in driver's personal cabinet: name, birth date, city, rating, car details,
 * avatar, balance and account number, plus buttons that open the history, settings, support and
 * rating screens. The driver snapshot in mUser is filled in onViewCreated and replaced from
 * UserService or from a ProfileChangedEvent. After each replacement, showUserInfo redraws every
 * field from that snapshot. A single onClick switch routes all buttons and tappable views to small
 * navigate methods. Two request codes link back to onActivityResult: 54 re-reads the profile after
 * editing, and 55 recreates the host activity after UI settings change.
 */
package com.fennovo.taxi.driver.fragment.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.car.Car;
import com.fennovo.datamodule.model.CarClass;
import com.fennovo.datamodule.model.Driver;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.EditProfileActivity;
import com.fennovo.taxi.driver.activity.FinanceHistoryActivity;
import com.fennovo.taxi.driver.activity.OrdersHistoryActivity;
import com.fennovo.taxi.driver.activity.RatesHistoryActivity;
import com.fennovo.taxi.driver.activity.SettingsNotificationsActivity;
import com.fennovo.taxi.driver.activity.SettingsUiActivity;
import com.fennovo.taxi.driver.activity.SettingsUserOrdersActivity;
import com.fennovo.taxi.driver.activity.StatisticsActivity;
import com.fennovo.taxi.driver.activity.SupportActivity;
import com.fennovo.taxi.driver.activity.UserMyRateActivity;
import com.fennovo.taxi.driver.events.ProfileChangedEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.helper.view.RatingStarsLayout;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.fennovo.taxi.driver.services.user.UserService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for every interactive view it binds, so each new button needs both a
 * setOnClickListener call in onViewCreated and a case in onClick.
 */
public class PersonalCabinetFragment extends BaseFragment implements View.OnClickListener {
    private Button mButtonUserOrders;
    private Button mButtonStatistics;
    private Button mButtonRating;
    private Button mButtonNotifications;
    private Button mButtonUi;
    private Button mButtonOrdersHistory;
    private Button mButtonSupport;
    private Button mButtonExit;
    private Button mButtonMyRate;
    private TextView mTextViewUserSurname;
    private TextView mTextViewUserName;
    private TextView mTextViewDob;
    private TextView mTextViewUserCity;
    private ImageView mImageViewCarPhoto;
    private TextView mTextViewCarModel;
    private TextView mTextViewCarColorAndNumber;
    private TextView mTextViewCarType;
    private TextView mTextViewUserRating;
    private ImageView mImageViewEditProfile;
    private ImageView mImageViewAvatar;
    /**
     * Snapshot of the driver that showUserInfo renders. It is also passed to the edit screen, and
     * it must be non-null whenever an auth token exists, because showUserInfo dereferences it
     * without checks.
     */
    private Driver mUser;
    private TextView mTextViewVersion;
    private RatingStarsLayout mLinearLayoutStarsContainer;
    private TextView mTextViewAccountBalance;
    private TextView mTextViewAccountId;

    /**
     * Image loader settings for the avatar. They cache in memory and on disk, show a stub drawable
     * while loading, wait 1000 ms before loading and clear the view first.
     */
    protected DisplayImageOptions mDefaultDisplayImageOptions;
    /**
     * Same loader settings as the avatar, except that the stub is the default car drawable.
     */
    protected DisplayImageOptions mCarDisplayImageOptions;
    /**
     * Side length in pixels of the square avatar bitmap that showUserInfo decodes and rotates.
     */
    protected static final int THUMBNAIL_SIZE = 128;
    private Button mButtonFinanceHistory;

    /**
     * Subscribes to the event bus only while the fragment is started, so profile events arriving
     * in the background are not delivered here.
     */
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onStart calls harmless.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop so no event reaches the fragment after it stops.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tablet and phone use different layouts, but both must contain every view id looked up in
        // onViewCreated, except the car photo, which showUserInfo null-checks.
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_cabinet : R.layout.fragment_phone_cabinet, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the driver before any view is bound, because showUserInfo at the end of this
        // method reads mUser.
        mUser = UserService.getInstance().getCurrentUser();

        mDefaultDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showStubImage(R.drawable.default_avatar)
                .delayBeforeLoading(1000)
                .resetViewBeforeLoading(true)
                .build();

        mCarDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showStubImage(R.drawable.default_car)
                .delayBeforeLoading(1000)
                .resetViewBeforeLoading(true)
                .build();

        // Views are looked up through getView(), which is non-null here because onViewCreated runs
        // after onCreateView returns the inflated root.
        mButtonUserOrders = (Button) getView().findViewById(R.id.fragment_cabinet_button_user_orders);
        // Button captions come from OrmHelper.getString rather than from the layout. The UI button
        // keeps its layout text, and so does the exit button.
        mButtonUserOrders.setText(OrmHelper.getString(R.string.cell_work_user_orders));
        mButtonStatistics = (Button) getView().findViewById(R.id.fragment_cabinet_button_statistics);
        mButtonStatistics.setText(OrmHelper.getString(R.string.cell_work_statistics));
        mButtonRating = (Button) getView().findViewById(R.id.fragment_cabinet_button_rating);
        mButtonRating.setText(OrmHelper.getString(R.string.cell_work_rating));
        mButtonNotifications = (Button) getView().findViewById(R.id.fragment_cabinet_button_notifications);
        mButtonNotifications.setText(OrmHelper.getString(R.string.cell_work_notifications));
        mButtonUi = (Button) getView().findViewById(R.id.fragment_cabinet_button_ui);
        mButtonOrdersHistory = (Button) getView().findViewById(R.id.fragment_cabinet_button_orders_history);
        mButtonOrdersHistory.setText(OrmHelper.getString(R.string.cell_work_orders_history));
        mButtonSupport = (Button) getView().findViewById(R.id.fragment_cabinet_button_techsupport);
        mButtonSupport.setText(OrmHelper.getString(R.string.cell_work_support));
        mButtonMyRate = (Button) getView().findViewById(R.id.fragment_cabinet_button_my_rate);
        mButtonMyRate.setText(OrmHelper.getString(R.string.cell_work_my_rate));


        mButtonExit = (Button) getView().findViewById(R.id.fragment_cabinet_button_exit);
        mTextViewUserSurname = (TextView) getView().findViewById(R.id.fragment_cabinet_surname);
        mTextViewUserName = (TextView) getView().findViewById(R.id.fragment_cabinet_name);
        mTextViewDob = (TextView) getView().findViewById(R.id.fragment_cabinet_dob);
        mTextViewUserCity = (TextView) getView().findViewById(R.id.fragment_cabinet_city);
        mImageViewCarPhoto = (ImageView)  getView().findViewById(R.id.fragment_cabinet_car_photo);
        mTextViewCarModel = (TextView) getView().findViewById(R.id.fragment_cabinet_car_model);
        mTextViewCarColorAndNumber = (TextView) getView().findViewById(R.id.fragment_cabinet_car_color_and_number);
        mTextViewCarType = (TextView) getView().findViewById(R.id.fragment_cabinet_car_type);
        mTextViewUserRating = (TextView) getView().findViewById(R.id.fragment_cabinet_raiting);
        mImageViewEditProfile = (ImageView) getView().findViewById(R.id.fragment_cabinet_change_profile);
        mImageViewAvatar = (ImageView) getView().findViewById(R.id.fragment_cabinet_avatar);
        mTextViewVersion = (TextView) getView().findViewById(R.id.fragment_cabinet_version);
        mLinearLayoutStarsContainer = (RatingStarsLayout) getView().findViewById(R.id.layout_marks);

        //finance view
        mTextViewAccountBalance = (TextView) getView().findViewById(R.id.fragment_balance_account);
        mTextViewAccountId = (TextView) getView().findViewById(R.id.fragment_balance_id);
        mButtonFinanceHistory = (Button) getView().findViewById(R.id.fragment_cabinet_button_finance_history);
        mButtonFinanceHistory.setText(OrmHelper.getString(R.string.cell_work_transaction_history));
        mButtonFinanceHistory.setOnClickListener(this);

        mLinearLayoutStarsContainer.setOnClickListener(this);
        mImageViewEditProfile.setOnClickListener(this);
        mTextViewUserRating.setOnClickListener(this);
        mButtonUserOrders.setOnClickListener(this);
        mButtonStatistics.setOnClickListener(this);
        mButtonRating.setOnClickListener(this);
        mButtonNotifications.setOnClickListener(this);
        mButtonUi.setOnClickListener(this);
        mButtonOrdersHistory.setOnClickListener(this);
        mButtonSupport.setOnClickListener(this);
        mButtonMyRate.setOnClickListener(this);
        mButtonExit.setOnClickListener(this);

        // Fills the screen once the views, listeners and image options all exist; calling it
        // earlier would hit null views.
        showUserInfo();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the screen keeps its current data.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result of the edit-profile screen started with code 54 in
                // navigateToEditProfileActivity; the profile is re-read from UserService rather
                // than from the result intent.
                case 54: {
                    mUser = UserService.getInstance().getCurrentUser();
                    showUserInfo();
                    break;
                }
                // Code 55 is started on the activity, not the fragment, in navigateToUiActivity.
                // The result goes to the activity's onActivityResult, and this branch runs only if
                // the activity passes it on; recreating the activity re-inflates the screen.
                case 55: {
                    getActivity().recreate();
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes whenever this page becomes visible while its view exists, so edits made
        // elsewhere show up without recreating the fragment.
        if(isVisibleToUser && getView() != null) {
            // Re-reads from UserService rather than reusing mUser, so the page shows the latest
            // stored profile.
            mUser = UserService.getInstance().getCurrentUser();
            showUserInfo();
        }
    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread; since it updates views,
     * ProfileChangedEvent must be posted from the main thread.
     */
    @Subscribe
    public void onEventMainThread(ProfileChangedEvent event) {
        // Takes the user from the event instead of UserService, so the event's copy is what gets
        // displayed.
        mUser = event.getUser();
        showUserInfo();
    }

    /**
     * Redraws every profile field from mUser. When the auth token is empty, only the version line
     * is set and all other views keep their previous content.
     */
    private void showUserInfo() {
        // The version text is a fixed literal formatted into the app_version template, not read
        // from the package at run time.
        mTextViewVersion.setText(String.format(OrmHelper.getString(R.string.app_version), "1.25.1(35100)"));
        if(!TextUtils.isEmpty(AuthService.getInstance().getAuthToken())) {
            // Starts the asynchronous avatar load. A local-URI decode further down may also set
            // the avatar bitmap directly, so whichever finishes last is shown.
            if(mUser.getAvatar() != null) {
                ImageLoader.getInstance().displayImage(mUser.getAvatar(), mImageViewAvatar, mDefaultDisplayImageOptions);
            }
            // The car photo view is null-checked because not every layout is guaranteed to have
            // it, unlike the other views here.
            if(mImageViewCarPhoto!= null && mUser.getCar() != null) {
                if(mUser.getCar().getPhotoPath() != null) {
                    ImageLoader.getInstance().displayImage(mUser.getCar().getPhotoPath(), mImageViewCarPhoto, mCarDisplayImageOptions);
                }
            }

            // Uses the birth-date pattern from resources and the current configuration locale, so
            // month names follow the device language.
            SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.fragment_registr_date_of_birth_pattern),  getActivity().getResources().getConfiguration().locale);
            mTextViewUserSurname.setText(mUser.getNameLast().toUpperCase());
            mTextViewUserName.setText(mUser.getName() + " " + mUser.getNameSecond());
            mTextViewDob.setText(dateFormat.format(mUser.getDateOfBirth()));
            mTextViewUserCity.setText(mUser.getCity());
            // Only ratings in (0, 10] update the number and stars; 0 or out-of-range values leave
            // whatever was shown before.
            float rating = mUser.getRatingData().getRating();
            if(rating > 0 && rating <= 10) {
                // "#.#" keeps at most one decimal and drops a trailing zero: 4.56 gives "4.6",
                // while 5.0 gives "5".
                DecimalFormat oneDigit = new DecimalFormat("#.#");
                String sRating = oneDigit.format(rating);
                mTextViewUserRating.setText(sRating);
                mLinearLayoutStarsContainer.setRating((float)rating);

            }

            Car car = mUser.getCar();
            if(car != null) {
                // A missing model falls back to the localized unknown text. The vendor, colour and
                // state number are used without null checks, so the car must have them.
                String carModel = car.getModel() == null ? OrmHelper.getString(R.string.car_model_unknown) : car.getModel().getTitle();
                               // The template takes three values in order: vendor title, model
                               // text and year.
                               String carInfo = String.format(OrmHelper.getString(R.string.fragment_cabinet_car_template), car.getVendor().getTitle(), carModel, car.getYear());
                mTextViewCarModel.setText(carInfo );
                mTextViewCarColorAndNumber.setText(car.getColor().toString() + ", " + car.getStateNumber());
                 // A null type list leaves the previous text in place. An empty list sets an empty
                 // string.
                 ArrayList<CarClass> carTypes = car.getCarTypes();
                 if(carTypes != null) {
                     StringBuilder carTypesStrings = new StringBuilder();
                     // Joins the types with ", " and none after the last: [A, B, C] becomes "A, B,
                     // C".
                     for (int i = 0; i < carTypes.size(); i++) {
                         carTypesStrings.append(carTypes.get(i).toString());
                         if (i != carTypes.size() - 1) {
                             carTypesStrings.append(", ");
                         }
                     }
                     mTextViewCarType.setText(carTypesStrings.toString());
                 }
            }


            // Also tries to decode the avatar string directly as a content or file URI through
            // MediaStore.
            if(mUser.getAvatar() != null ) {
                Bitmap bitmap = null;
                try {
                    Uri uriImage = Uri.parse(mUser.getAvatar());
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uriImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(bitmap != null) {
                    // Scales to 128×128 without keeping the aspect ratio, so a 400×300 photo is
                    // squashed to a square.
                    bitmap = Bitmap.createScaledBitmap(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE, false);
                    Matrix matrix = new Matrix();
                    // A 90-degree rotation of a 128×128 bitmap is still 128×128, so the view's
                    // size does not change.
                    matrix.postRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    mImageViewAvatar.setImageBitmap(bitmap);
                }
            }

            // The balance template first goes through CurrencyHelper.exchange, and then the
            // balance is formatted into the result.
            String balanceString = CurrencyHelper.getInstance().exchange(OrmHelper.getString(R.string.fragment_balance_account));
            mTextViewAccountBalance.setText(String.format(balanceString, mUser.getAccountBalance()));
            // The account id line formats the driver's number into its own resource template.
            mTextViewAccountId.setText(String.format(OrmHelper.getString(R.string.fragment_balance_id), mUser.getNumber()));

        }
    }

    @Override
    public void onClick(View v) {
        // Routes by view id, so each id here must match the one set in onViewCreated; unknown ids
        // fall to default and do nothing.
        switch (v.getId()) {
            case R.id.fragment_cabinet_button_user_orders: {
                navigateToUserOrdersActivity();
                break;
            }
            case R.id.fragment_cabinet_button_statistics: {
                navigateToStatisticsActivity();
                break;
            }
            case R.id.fragment_cabinet_button_rating: {
                navigateToRatingsHistoryActivity();
                break;
            }
            case R.id.fragment_cabinet_button_notifications: {
                navigateToNotificationActivity();
                break;
            }
            case R.id.fragment_cabinet_button_ui: {
                navigateToUiActivity();
                break;
            }
            case R.id.fragment_cabinet_button_orders_history: {
                navigateToOrdersHistoryActivity();
                break;
            }
            case R.id.fragment_cabinet_button_techsupport: {
                navigateToTechSupportActivity();
                break;
            }
            case R.id.fragment_cabinet_button_my_rate: {
                navigateToMyRate();
                break;
            }
            case R.id.fragment_cabinet_button_exit: {
               // Exit just finishes the host activity; no sign-out call is made here.
               getActivity().finish();
                break;
            }
            case R.id.fragment_cabinet_change_profile: {
                navigateToEditProfileActivity();
                break;
            }
            // The rating text, the star layout and the rating button all lead to the same ratings
            // history screen.
            case R.id.fragment_cabinet_raiting: {
                navigateToRatingsHistoryActivity();
                break;
            }
            case R.id.layout_marks: {
                navigateToRatingsHistoryActivity();
                break;
            }
            case R.id.fragment_cabinet_button_finance_history: {
                navigateToFinanceHistoryActivity();
                break;
            }
            default:
                break;
        }
    }

    private void navigateToEditProfileActivity() {
        Intent editProfileActivity = new Intent(getActivity(), EditProfileActivity.class);
        // Passes the current snapshot as an extra, so Driver must be serializable or parcelable
        // for the Intent.
        editProfileActivity.putExtra("key_extra_user_cabinet", mUser);
        // Code 54 links to the profile reload branch in onActivityResult.
        startActivityForResult(editProfileActivity, 54);
    }

    private void navigateToRatingsHistoryActivity() {
        Intent intent = new Intent(getActivity(), RatesHistoryActivity.class);
        startActivity(intent);
    }

    private void navigateToUserOrdersActivity() {
        Intent intent = new Intent(getActivity(), SettingsUserOrdersActivity.class);
        startActivity(intent);
    }

    private void navigateToStatisticsActivity() {
        Intent intent = new Intent(getActivity(), StatisticsActivity.class);
        startActivity(intent);
    }

    private void navigateToUiActivity() {
        Intent intent = new Intent(getActivity(), SettingsUiActivity.class);
        // Started on the activity, so the result code 55 reaches this fragment only through the
        // activity's own onActivityResult.
        getActivity().startActivityForResult(intent, 55);
    }

    private void navigateToNotificationActivity() {
        Intent notificationActivity = new Intent(getActivity(), SettingsNotificationsActivity.class);
        startActivity(notificationActivity);
    }

    private void navigateToOrdersHistoryActivity() {
        Intent intent = new Intent(getActivity(), OrdersHistoryActivity.class);
        startActivity(intent);
    }

    private void navigateToTechSupportActivity() {
        Intent intent = new Intent(getActivity(), SupportActivity.class);
        startActivity(intent);
    }

    /**
     * Can be called before the view exists, so each view is null-checked. Unlike showUserInfo, it
     * does not limit the value to (0, 10].
     */
    public void setRate(float rate) {
        if(mLinearLayoutStarsContainer != null) {
            mLinearLayoutStarsContainer.setRating(rate);

        }
        // Formats the same way as showUserInfo: 3.0 shows as "3" and 3.25 shows as "3.2" under
        // half-even rounding.
        DecimalFormat oneDigit = new DecimalFormat("#.#");
        String sRating1 = oneDigit.format(rate);
        if(mTextViewUserRating != null){
            mTextViewUserRating.setText(sRating1);
        }
    }

    private void navigateToMyRate() {
        Intent myRateIntent = new Intent(getActivity(), UserMyRateActivity.class);
        startActivity(myRateIntent);

    }

    private void navigateToFinanceHistoryActivity() {
        Intent intent = new Intent(getActivity(), FinanceHistoryActivity.class);
        startActivity(intent);
    }
}
