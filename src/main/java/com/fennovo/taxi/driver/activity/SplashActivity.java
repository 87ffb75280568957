/*
 * Runs the driver app's startup sequence as a chain of asynchronous steps, each started from the
 * previous step's success callback on the main thread. It first loads the server country list,
 * then the localized strings, which may recreate the activity. A version check follows, and its
 * CURRENT or LEGACY result is what connects the GoogleApiClient, besides a resolved connection
 * failure. Once the client is connected, the device location is polled every 100 ms until a
 * last-known fix appears; the zone for that fix picks the saved country, and reference info is
 * then downloaded and stored. The flow ends in StartActivity, directly on later launches or after
 * the driver accepts the terms page on the first, while most failing steps show a blocking alert
 * that closes the activity.
 */
package com.fennovo.taxi.driver.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.datamodule.driver.model.Version;
import com.fennovo.datamodule.model.Country;
import com.fennovo.datamodule.model.LocaleData;
import com.fennovo.datamodule.model.ReferenceInfo;
import com.fennovo.datamodule.network.client.response.LocaleDataResponse;
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse;
import com.fennovo.datamodule.network.response.CountryResponse;
import com.fennovo.datamodule.network.response.ReferenceInfoResponse;
import com.fennovo.datamodule.network.response.VersionResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.helper.GeoLocationHelper;
import com.fennovo.taxi.driver.helper.LocaleDataHelper;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.services.CountryLocationService;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.orders.OrdersService;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.fennovo.taxi.driver.view.ButtonCustom;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Receives its own GoogleApiClient connection callbacks and failures, fused location updates and
 * clicks on the two terms buttons; network results are observed on the main thread.
 */
public class SplashActivity extends BaseActivity implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    /**
     * Renewed through RxUtils in onStart and handed to RxUtils.unsubscribe in onStop.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Delay in milliseconds between getLastLocation polls in getLocationRunnable.
     */
    private static final int LOCATION_UPDATE_DELAY = 100;
    /**
     * The post-increment compares the old count, so the try-later alert appears on the 31st null
     * poll, about 3 s after polling starts (30 x 100 ms after the first immediate poll).
     */
    private static final int LOCATION_UPDATE_MAX_ITERATIONS = 30;
    /**
     * Same value as PLAY_SERVICES_RESOLUTION_REQUEST. onActivityResult reconnects the client when a
     * result for 9000 comes back OK.
     */
    public static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * Built unconnected in onCreate; connect() is called from checkVersionStatus and after a
     * successful resolution in onActivityResult, so location work waits for the version check.
     */
    protected GoogleApiClient mGoogleApiClient;
    /**
     * Last fix read by getLocationRunnable; stays null until the fused provider returns one.
     */
    protected Location myLocation;
    protected Handler updateLocationHandler;
    protected Runnable getLocationRunnable;
    /**
     * Null polls so far; getMyLocation resets it to 0 before each polling run.
     */
    protected int currentUpdateLocationIteration;
    /**
     * Passed to the Play services error dialog in checkPlayServices; because it equals
     * CONNECTION_FAILURE_RESOLUTION_REQUEST, an OK result from that dialog also reconnects the
     * client.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    protected LocationRequest mLocationRequest;
    private RoundCornerProgressBar mProgressBar;
    protected CountryLocationService mCountryService;
    private LinearLayout mLinearLayoutTerms;
    private WebView mWebViewTerms;
    private ButtonCustom mButtonTermsAccept;
    private ButtonCustom mButtonTermsNotAccept;
    private ImageView progressCover;

    /**
     * Decides from system settings alone whether GPS-grade location is on, without looking at the
     * runtime permission. Before API 19 it needs "gps" in the allowed-providers list. From 19 on,
     * only sensors-only or high-accuracy mode counts, so battery-saving mode or off returns false,
     * and a missing setting is logged and also gives false.
     */
    public static boolean canAccessLocation(Activity activity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT < 19) {
            String locingProviders = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // A null or empty provider list means no provider is allowed.
            if (TextUtils.isEmpty(locingProviders)) {
                return false;
            }
            result = locingProviders.contains("gps");
        } else {
            try {
                int mode = Settings.Secure.getInt(activity.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
                switch (mode) {
                    case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                        result = true;
                        break;
                    default:
                        break;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * True when any active network is reported; the returned NetworkInfo's connected state is not
     * consulted, so a network still connecting also counts.
     */
    public static boolean isNetworkConnected(Activity activity) {
        boolean result = true;
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        result = ni != null;

        return result;
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_splash);
        mProgressBar = (RoundCornerProgressBar) findViewById(R.id.progress_bar);
        buildGoogleApiClient();
        // The bar starts full and each later stage lowers it: 80 after countries, 60 after locale
        // data, 40 when polling starts, 20 after the zone and 0 after reference info.
        mProgressBar.setProgress(100);
        mCountryService = CountryLocationService.getInstance();
        mLinearLayoutTerms = (LinearLayout) findViewById(R.id.activity_splash_layout_terms);
        mButtonTermsAccept = (ButtonCustom)findViewById(R.id.activity_splash_btn_accept);
        mButtonTermsNotAccept = (ButtonCustom)findViewById(R.id.activity_splash_btn_not_accept);
        mWebViewTerms = (WebView)findViewById(R.id.activity_splash_webview);
        // A plain WebViewClient keeps links on the terms page loading inside this WebView instead
        // of handing them to another app.
        mWebViewTerms.setWebViewClient(new WebViewClient());
        // Transparent background lets the splash layout show through; software layering is set
        // only on API 11 and up, where setLayerType exists.
        mWebViewTerms.setBackgroundColor(0x00000000);
        if (Build.VERSION.SDK_INT > 10){
            mWebViewTerms.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mButtonTermsAccept.setOnClickListener(this);
        mButtonTermsNotAccept.setOnClickListener(this);
        mLocationRequest = createLocationRequest();
        progressCover = (ImageView) findViewById(R.id.progress_cover);
        // Created on the main thread, so reposted polls of getLocationRunnable run there too.
        updateLocationHandler = new Handler();
        // Results arrive through the main thread only after onCreate returns, so
        // getLocationRunnable below is already assigned when a later step posts it.
        fetchCountries();

        // Each run polls the fused provider's last location. A found fix is stored in
        // GeoLocationHelper, the country service and a serialized file before the zone request,
        // and polling ends simply because the runnable is not posted again.
        getLocationRunnable = new Runnable() {
            @Override
            public void run() {
                myLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                if (myLocation != null) {
                    GeoLocationHelper.getInstance().setLocation(myLocation);
                    mCountryService.setLocation(new LatLng(
                            myLocation.getLatitude(),
                            myLocation.getLongitude()));
                    // No further updates are needed once a fix is in hand.
                    removeLocationUpdates();
                    com.fennovo.datamodule.model.Location deliveryLatLngModel =
                            new com.fennovo.datamodule.model.Location(myLocation.getLatitude(),
                                    myLocation.getLongitude());
                    SerializationService.getInstance().serializeModel(
                            "file_reference_current_location",
                            deliveryLatLngModel);
                    requestGeocode(myLocation);
                } else {
                    // The alert shows once, when the counter passes from 30 to 31; polling keeps
                    // going afterwards, so a fix that arrives later still starts the zone request
                    // while the alert is open.
                    if(currentUpdateLocationIteration++ == LOCATION_UPDATE_MAX_ITERATIONS) {
                        AlertDialogHelper.getInstance().showUnclosebleOneButtonAlert(SplashActivity.this,
                                OrmHelper.getString(R.string.alert_location_try_later), new Runnable() {
                                    @Override
                                    public void run() {
                                        removeLocationUpdates();
                                        finish();
                                    }
                                });
                    }
                    // Removing before posting keeps at most one pending copy, even when
                    // getMyLocation has already posted another.
                    updateLocationHandler.removeCallbacks(getLocationRunnable);
                    updateLocationHandler.postDelayed(getLocationRunnable, LOCATION_UPDATE_DELAY);
                }
            }
        };
    }

    /**
     * Code 7 returns from the location settings screen and restarts polling without calling
     * canAccessLocation again, so if location is still off the 31-miss alert ends it; code 22
     * returns from the store page and repeats the version check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 7:
                getMyLocation();
                break;
            case 22:
                checkVersionStatus();
                break;
            case CONNECTION_FAILURE_RESOLUTION_REQUEST:
                if (resultCode == RESULT_OK) {
                    mGoogleApiClient.connect();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, which unsubscribes the same field.
        subscriptions = RxUtils.renew(subscriptions);
    }

    @Override
    protected void onStop() {
        RxUtils.unsubscribe(subscriptions);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending poll so the runnable cannot run after the client below is
        // disconnected.
        updateLocationHandler.removeCallbacks(getLocationRunnable);
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the fused updates stop while paused; a pending getLocationRunnable poll keeps
        // running, and onResume restarts updates only if the client is already connected.
        removeLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }

    }

    /**
     * Calls into FusedLocationApi only with a connected client; also used by the poll, the decline
     * button and the version dialog.
     */
    private void removeLocationUpdates() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, this);
        }
    }

    /**
     * Called when the client connects. If the settings disallow high-accuracy location, a dialog
     * opens the system location settings with request code 7, and onActivityResult resumes from
     * there.
     */
    public void checkAccessAndGetLocation() {
        if (canAccessLocation(SplashActivity.this)) {
            getMyLocation();
        } else {
            AlertDialogHelper.getInstance().showLocationAccessMessage(SplashActivity.this,
                    OrmHelper.getString(R.string.alert_location),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent =
                                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 7);
                        }
                    });
        }
    }

    /**
     * Updates start only if the client is connected, the miss counter is reset, and then the first
     * poll is posted to run right away.
     */
    private void getMyLocation(){
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
        currentUpdateLocationIteration = 0;
        mProgressBar.setProgress(40);
        updateLocationHandler.post(getLocationRunnable);
    }

    // Asks the server for the zone containing the given location.
    private void requestGeocode(Location location)
    {
        // This request and the others below subscribe on the io scheduler, are observed on the
        // main thread and are wrapped in RetryWithDelay(10, 5000); onError runs only once that
        // wrapper gives up.
        RWebService.getInstance().getService()
                .getZone(location.getLatitude(), location.getLongitude())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<ZoneContainerResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogHelper.getInstance().showUnclosebleOneButtonAlert(
                                SplashActivity.this,
                                OrmHelper.getString(R.string.zone_service_unavailable_alert),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onNext(Response<ZoneContainerResponse> zoneResponse) {
                        // A missing body or zone counts as no service at this spot: location work
                        // is stopped and the alert's only action closes the activity.
                        if (zoneResponse.body() == null || zoneResponse.body().getZoneResponse().getZone() == null) {
                            String errorMessage = OrmHelper.getString(R.string.zone_service_unavailable_alert);
                            stopLocationService();
                            AlertDialogHelper.getInstance().showUnclosebleOneButtonAlert(
                                    SplashActivity.this,
                                    errorMessage,
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    });
                        } else {
                            Country country = zoneResponse.body().getZoneResponse().getZone().getCountry();
                            // A zone without a country falls back to the service's default
                            // country.
                            if (country != null) {
                                mCountryService.saveCountry(country);
                            } else {
                                mCountryService.saveCountry(mCountryService.getDefaultCountry());
                            }
                            mProgressBar.setProgress(20);
                            // Reference info is requested only after the country has been saved.
                            fetchReferenceInfo();
                        }
                    }
                });
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // The resolution result returns with code 9000, on which onActivityResult reconnects.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // When no resolution is offered, Play services availability itself is checked.
            checkPlayServices(this);
        }
    }

    /**
     * Does nothing when Play services report SUCCESS. A user-resolvable code shows Google's error
     * dialog with request code 9000, and the activity finishes if showing it throws. Any other
     * code shows a blocking alert that closes the activity.
     */
    public void checkPlayServices(final Activity activity) {
        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int code = googleApi.isGooglePlayServicesAvailable(activity);
        if (code != ConnectionResult.SUCCESS) {
            if (googleApi.isUserResolvableError(code)) {
                try {
                    googleApi.getErrorDialog(activity, code,
                            PLAY_SERVICES_RESOLUTION_REQUEST).show();
                } catch (Exception e) {
                    finish();
                }
            } else {
                AlertDialogHelper.getInstance().showUnclosebleOneButtonAlert(this,
                        OrmHelper.getString(R.string.alert_gms_error),
                        new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // The location flow starts here, and old notification ids are removed from the database on
        // every connection.
        checkAccessAndGetLocation();
        cleanupOldNotifications();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Only the fastest interval (1000 ms) and high-accuracy priority are set. The fixes this
     * request yields are not handled in onLocationChanged; getLocationRunnable reads
     * getLastLocation instead.
     */
    protected LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return mLocationRequest;
    }

    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection callbacks and failures and adds only the location
        // API.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    protected void startLocationUpdates() {
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);
    }

    /**
     * Delivered fixes are ignored; the position comes from polling getLastLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * Final network step: stores the currency settings and reference info, then either opens
     * StartActivity or, on first launch, shows the terms page. An error shows the exception
     * message in a blocking alert that closes the activity.
     */
    private void fetchReferenceInfo() {
        RWebService.getInstance().getService()
                .fetchReferenceInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<ReferenceInfoResponse>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogHelper.getInstance()
                                .showUnclosebleOneButtonAlert(SplashActivity.this, e.getMessage(), new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onNext(Response<ReferenceInfoResponse> referenceInfoResponse) {
                        mProgressBar.setProgress(0);
                        CurrencyHelper.getInstance()
                                .setCurrency(referenceInfoResponse.body().getReferenceInfo().getCurrency());
                        CurrencyHelper.getInstance().setPrefix(referenceInfoResponse.body().getReferenceInfo().isPrefix());
                        SerializationService.getInstance()
                                .serializeModel("file_reference_info",
                                        referenceInfoResponse.body().getReferenceInfo());

                        // Read with false as the default; only the accept button writes true, so
                        // the terms page keeps appearing until the driver accepts.
                        boolean notFirstLaunch = SerializationService.getInstance()
                                .getSerializedModel("file_not_first_launch", false);

                        if (notFirstLaunch) {
                            navigateToStartActivity();
                        } else {
                            if (SplashActivity.this != null) {
                                mLinearLayoutTerms.setVisibility(View.VISIBLE);
                                String url = referenceInfoResponse.body().getReferenceInfo().getTermsUrl();
                                // A URL containing ".pdf" is prefixed with the Google Docs
                                // embedded viewer address so the WebView can display the document.
                                if (null != url && url.contains(".pdf")) {
                                    url = "http://docs.google.com/gview?embedded=true&url=" + url;
                                }
                                mWebViewTerms.loadUrl(url);
                            }
                        }
                    }
                });
    }

    private void navigateToStartActivity() {
        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
        startActivity(intent);
        // finish() removes the splash from the back stack, so Back from StartActivity does not
        // return here.
        finish();
    }

    /**
     * Accept saves the first-launch flag before leaving. Decline stops location work and closes
     * the activity without saving anything, so the terms appear again on the next launch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_splash_btn_accept: {
                SerializationService.getInstance().serializeModel("file_not_first_launch", true);
                navigateToStartActivity();
                break;
            }
            case R.id.activity_splash_btn_not_accept: {
                removeLocationUpdates();
                stopLocationService();
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * First step of the chain. makeCompatible runs first, so stored data that no longer loads is
     * cleared before anything uses it. On error a dialog offers a retry that calls this method
     * again, compatibility check included; success stores the list and moves on to locale strings.
     */
    private void fetchCountries() {
        makeCompatible();
        RWebService.getInstance().getService()
                .getCountryList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 5000)).subscribe(new Observer<Response<CountryResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AlertDialogHelper.getInstance()
                                .showLocationAccessMessage(SplashActivity.this,
                                        OrmHelper.getString(R.string.alert_location),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                fetchCountries();
                                            }
                                        }, true);
                    }

                    @Override
                    public void onNext(Response<CountryResponse> userResponse) {
                        mProgressBar.setProgress(80);
                        mCountryService.setCountriesList(userResponse.body().getCountries());
                        fetchLocaleData();
                    }
                });
    }

    private void fetchLocaleData() {
        // Requests strings for the device language that changed after the stored last-update time.
        String locale = Locale.getDefault().getLanguage();
        String appVersion = SerializationService.getInstance().getSerializedModel("app_version_file", null);
        // A new or changed app version clears that time, so the request asks for the full set; for
        // example, a stored "1.2" with the app at "1.3" resets it and stores "1.3".
        if (appVersion == null || !TaxiApplication.getAppVersion().equals(appVersion)) {
            LocaleDataHelper.getInstance().clearStringsLastUpdatedTime();
            SerializationService.getInstance().serializeModel("app_version_file", TaxiApplication.getAppVersion());
        }

        LocaleDataHelper.getInstance().saveLastLocale(locale);
        String lastUpdated = LocaleDataHelper.getInstance().getStringsLastUpdatedTime();

        RWebService.getInstance().getService().getLocaleData(locale, lastUpdated)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<LocaleDataResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here does not stop startup: the strings already stored are
                        // kept and the version check runs.
                        Log.d("FetchLocaleData", "Locale data request failed");
                        checkVersionStatus();
                    }

                    @Override
                    public void onNext(Response<LocaleDataResponse> response) {
                        mProgressBar.setProgress(60);
                        ArrayList<LocaleData> localeDatas = response.body().getLocaleData();
                        boolean allStored = true;
                        // Each entry is upserted on its own, so one failing row still lets the
                        // others be stored.
                        for (LocaleData data : localeDatas) {
                            try {
                                OrmHelper.getOrmHelper().getLocaleDataDao().createOrUpdate(data);
                            } catch (SQLException e) {
                                e.printStackTrace();
                                allStored = false;
                            }
                        }
                        // recreate() restarts the whole sequence from onCreate. checkVersionStatus
                        // is reached on a pass whose download brings no entries or fails to store one.
                        if (localeDatas.size() > 0 && allStored) {
                            // Drops any pending location poll before this instance is recreated.
                            updateLocationHandler.removeCallbacks(getLocationRunnable);
                            recreate();
                        } else {
                            checkVersionStatus();
                        }
                        // Runs after recreate() is scheduled. The recreated instance then sends
                        // this time as lastUpdated. Skipped when a row failed to store, so those
                        // entries are requested again.
                        if (allStored) {
                            LocaleDataHelper.getInstance().saveStringsLastUpdatedTime();
                        }
                    }
                });
    }

    private void cleanupOldNotifications() {
        // Delegates to OrmHelper to delete stored old notification ids.
        OrmHelper.deleteOldNotificationId();
    }

    /**
     * Gates the location flow on the server's verdict. DENIED shows an update-or-close dialog,
     * CURRENT connects the client, LEGACY connects after the driver acknowledges a blocking
     * notice, and any other status leaves the splash waiting.
     */
    private void checkVersionStatus() {
        RWebService.getInstance().getService()
                .checkVersionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<VersionResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogHelper.getInstance()
                                .showUnclosebleOneButtonAlert(SplashActivity.this, e.getMessage(), new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onNext(Response<VersionResponse> versionResponseResponse) {
                        Version version = versionResponseResponse.body().getVersion();
                        switch (version.getStatus()) {
                            case DENIED: {
                                AlertDialogHelper.getInstance()
                                        .showTwoVariantsAlert(getSupportFragmentManager(), SplashActivity.this,
                                                getString(R.string.version_update_button),
                                                getString(R.string.version_close_button),
                                                new AlertDialogFragment.Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getDialogFragment().dismissAllowingStateLoss();
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.setData(Uri.parse("market://details?id=com.fennovo.taxi.driver"));
                                                        // With no app to handle the market URI, a message is
                                                        // shown and the splash stays idle with the dialog
                                                        // already dismissed.
                                                        if (intent.resolveActivity(getPackageManager()) != null) {
                                                            // Request code 22 makes onActivityResult run the
                                                            // version check again when the driver returns from
                                                            // the store.
                                                            startActivityForResult(intent, 22);
                                                        } else {
                                                            AlertDialogHelper.getInstance()
                                                                    .showMessage(getSupportFragmentManager(), SplashActivity.this,
                                                                            OrmHelper.getString(R.string.alert_gms_error));
                                                        }
                                                    }
                                                }, new AlertDialogFragment.Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getDialogFragment().dismissAllowingStateLoss();
                                                        removeLocationUpdates();
                                                        stopLocationService();
                                                        finish();
                                                    }
                                                }, getString(R.string.version_deny_text), false);
                                break;
                            }
                            case CURRENT: {
                                mGoogleApiClient.connect();
                                break;
                            }
                            case LEGACY: {
                                AlertDialogHelper.getInstance()
                                        .showUnclosebleOneButtonAlert(SplashActivity.this, getString(R.string.version_legacy_text), new Runnable() {
                                            @Override
                                            public void run() {
                                                mGoogleApiClient.connect();
                                            }
                                        });
                                break;
                            }
                            default: {

                            }
                        }
                    }
                });
    }

    // Reads the stored data; if any of it fails to load, it is cleared as incompatible.
    private void makeCompatible() {
        try {
            Order order = OrdersService.getCurrentOrder();
            if (order != null) {
                // Only the evaluation matters here: a null status makes equals throw, which routes
                // to clearForCompatibility.
                boolean accept = OrdersService.getCurrentOrder().getStatus()
                        .equals(Order.OrderStatus.ACCEPTED);
            }
            // Both radius reads cast the stored reference info and take index 0, so a wrong type,
            // a null object or an empty array throws and counts as incompatible.
            double autosnapRadius = ((ReferenceInfo) SerializationService
                    .getInstance().getSerializedModel("file_reference_info"))
                    .getZoneSettings().getAutosnapRadiuses()[0];
            double searchInRadius = ((ReferenceInfo) SerializationService
                    .getInstance().getSerializedModel("file_reference_info"))
                    .getZoneSettings().getSearchRadiuses()[0];
            // User settings are checked only when a token is stored; their values are read only to
            // see whether they throw.
            if (!TextUtils.isEmpty(AuthService.getInstance().getAuthToken())) {
                UserService.getInstance().getCurrentUser().getSetting().getSearchRadius();
                UserService.getInstance().getCurrentUser().getSetting().getAutosnapRadius();
                UserService.getInstance().getCurrentUser().getSetting().isAutosnapEnabled();
            }
        } catch (Exception e) {
            clearForCompatibility();
        }
    }

    /**
     * Clears orders, stored user data and three serialized files; the first-launch flag and the
     * app version file are left alone, so a terms acceptance survives the reset.
     */
    private void clearForCompatibility() {
        OrdersService.clearAutosnapOrder();
        OrdersService.clearCurrentOrderForce();
        OrdersService.clearCurrentOrdersList();
        AuthService.getInstance().clearStoredUserData();
        SerializationService.getInstance().deleteFile(this,
                "file_cars_info");
        SerializationService.getInstance().deleteFile(this,
                "file_order_details");
        SerializationService.getInstance().deleteFile(this,
                "file_reference_info");
    }
}
