/*
 * Runs the driver app's startup screen as the view half of a splash presenter. onCreate builds a
 * SplashModel from location, locale, localization, migration and Play services providers, attaches
 * it to the presenter and starts it. From then on the presenter drives the screen through the
 * SplashContract.View callbacks: progress-bar updates, alert dialogs, permission requests, service
 * startup, and moves to the home, map or sign-in screens. Screens opened for a result report back
 * through onActivityResult, which hands each request code to a presenter method. A
 * shared-preferences flag named firstrun decides whether location permissions go through the
 * system prompt or through a custom dialog and the app details settings page.
 */
package com.fennovo.taxi.driver.mvp.splash

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.activity.BaseActivity
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.domain.update.UpdateApplicationUseCase
import com.fennovo.taxi.driver.domain.update.UpdateApplicationUseCaseImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.events.DriverBlockPhotoEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.CountableNotificationService
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.modules.app.AppInfoProvider
import com.fennovo.taxi.driver.modules.app.AppPlayServicesStatusProvider
import com.fennovo.taxi.driver.modules.localization.TaxiLocaleProvider
import com.fennovo.taxi.driver.modules.localization.TaxiLocalizationProvider
import com.fennovo.taxi.driver.modules.location.TaxiReactiveLocationProvider
import com.fennovo.taxi.driver.modules.migration.StartupDataMigratorImpl
import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.map.MapActivity
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.AlertDialogFragment
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TextViewCustom

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

class SplashActivity : BaseActivity(), SplashContract.View {

    /**
     * Filled by AndroidInjection in onCreate. Every presenter call here assumes attach has already
     * run, and onDestroy detaches it.
     */
    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var updateAppUseCase: UpdateApplicationUseCase

    /**
     * At most one background-location dialog is kept here; showBackgroundLocationDialog dismisses
     * the previous one before building the next.
     */
    private var permissionDialog: AlertDialog? = null

    /**
     * Last dialog built by showNoInternet, kept so that a repeat call or dismissNetworkError can
     * close it instead of stacking another.
     */
    private var networkErrorDialog: AlertDialog? = null

    /**
     * Set to true only when the user leaves for system settings from the network error dialog.
     */
    private var settingsOpened = false

    /**
     * Passes a flag from onCreate to onResume; the first onResume clears it, so every later resume
     * calls presenter.start() again.
     */
    private var startedInCreate = false

    /**
     * Maps a view id to the view found for it; filled lazily by findCachedView and kept for the
     * life of this activity instance.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before presenter.attach below, because reading the lateinit presenter before
        // injection throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_splash)
        // Runs on every creation and prompts again as long as POST_NOTIFICATIONS is not granted.
        requestNotificationPermission(this)
        val extras = intent?.extras
        if (extras != null) {
            // 9999 is the fallback for a missing key, so this block runs only for intents that
            // carry a notification id other than 9999.
            val notificationId = extras.getInt("key_extra_notification_id", 9999)
            if (notificationId != 9999) {
                CountableNotificationService.getInstance().remove(notificationId)
                val message = extras.getString("key_extra_message")
                val updatedOrder = extras.getString("key_extra_updated_order")
                val photoError = extras.getBoolean("key_extra_block_photo", false)
                // The key is known to be present here, so id equals notificationId; the -1 checks
                // below only exclude a notification id of -1.
                val id = extras.getInt("key_extra_notification_id")
                val imageUrl = extras.getString("image_url")
                if (photoError) {
                    // Posted as a plain event, so only subscribers registered at this moment
                    // receive it.
                    EventBus.getDefault().post(DriverBlockPhotoEvent(message))
                }
                // Sticky posts stay in EventBus for subscribers that register later. Example:
                // message "Hi" with an image URL posts IMAGE_MESSAGE. "Hi" with no image and no
                // updated order posts MESSAGE. "Hi" with an updated order and no image posts
                // nothing.
                if (id != -1 && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(imageUrl)) {
                    EventBus.getDefault().postSticky(
                        ActionEvent(
                            Action.IMAGE_MESSAGE,
                            message,
                            imageUrl,
                            id
                        )
                    )
                } else if (id != -1 && !TextUtils.isEmpty(message) && TextUtils.isEmpty(updatedOrder)) {
                    EventBus.getDefault()
                        .postSticky(ActionEvent(Action.MESSAGE, message, id))
                }

                // This is AuthService.startServices, not this activity's startServices, and it
                // runs only when a non-empty token is stored.
                if (!TextUtils.isEmpty(AuthService.getInstance().token)) {
                    AuthService.getInstance().startServices(this)
                }

            }
        }

        // These collaborators are built fresh on each creation and bundled into a SplashModel for
        // the presenter.
        val localeProvider = TaxiLocaleProvider()
        // This replaces the injected instance. The replacement is what the presenter receives and
        // what showUpdateScreen uses.
        updateAppUseCase =
            UpdateApplicationUseCaseImpl(packageManager)
        val appInfoProvider = AppInfoProvider()
        val locationProvider = TaxiReactiveLocationProvider(ReactiveLocationProvider(this))
        // Reads the app-wide default shared preferences together with the language from
        // localeProvider.
        val localizationProvider = TaxiLocalizationProvider(
                PreferenceManager.getDefaultSharedPreferences(TaxiApplication.getAppContext()),
                localeProvider.language)
        val dataMigrator = StartupDataMigratorImpl()
        val googleApi = AppPlayServicesStatusProvider(this)
        // Attach hands over the view, the model, the replaced update use case and a permissions
        // provider; it must come before presenter.start().
        presenter.attach(this, SplashModel(
            appInfoProvider,
            locationProvider,
            localeProvider,
            localizationProvider,
            dataMigrator,
            googleApi
        ), updateAppUseCase, AppPermissionsProvider(this))
        // A restored instance skips this call; the first onResume after a fresh creation then
        // skips its own presenter.start() call.
        if (savedInstanceState == null) {
            presenter.start()
            startedInCreate = true
        }
    }


    override fun onDestroy() {
        // Runs on every destroy, including recreation after a configuration change; the new
        // instance attaches again in its own onCreate.
        presenter.detach()
        super.onDestroy()
    }

    override fun dismissNetworkError() {
        networkErrorDialog?.dismiss()
    }

    override fun finishActivity() {
        finish()
    }

    override fun showVersionDialog() {
        AlertDialogHelper.getInstance().showOkDialog(supportFragmentManager,
                this, getString(R.string.version_legacy_text)) {
            // Tapping OK resumes the presenter's startup flow rather than closing the screen.
            presenter.proceedAfterVersionCheck()
        }
    }

    /**
     * Unlike openMapScreen and navigateToMain, this does not call finish(), so the splash stays in
     * the back stack.
     */
    override fun showHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("news", true)
        startActivity(intent)
    }


    override fun showSplash() {
        val fragmentManager = this.supportFragmentManager
        // The dialog's button dismisses it and replaces the splash with MapActivity through
        // openMapScreen.
        AlertDialogHelper.getInstance()
            .showFragmentWithCallback(fragmentManager,
                this,
                DriverModuleImpl.getString(R.string.select_in_map_coordinates_dialog_btn_text),
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        super.run()
                        getDialogFragment().dismiss()
                        openMapScreen()
                    }
                },
                DriverModuleImpl.getString(R.string.select_in_map_coordinates_dialog_title),
                false)
    }

    override fun startServices(startWebSocket: Boolean, startAutosnap: Boolean) {

        // startService throws IllegalStateException when the app may not start services. The catch
        // then asks LocationService to restart later instead of failing.
        try {
            val intent = Intent(this, LocationService::class.java)
            // Outside the foreground no start is attempted; only the restart request is set.
            if (TaxiApplication.inForeground) {
                LocationService.getInstance().setRestartRequested(false)
                startService(intent)
            } else {
                LocationService.getInstance().setRestartRequested(true)
            }
        } catch (e: IllegalStateException) {
            // starting the service is not allowed right now; a restart is requested instead
            LocationService.getInstance().setRestartRequested(true)
        }

        if (startWebSocket) {
            // Errors from connect are turned into completion, so a failed connection is dropped
            // silently; the subscription is not kept.
            TaxiApplication.getWebSocketService().connect().onErrorComplete().subscribe()
        }

        // This is reset on every call, whether or not the autosnap service is started.
        AutosnapService.getInstance().showing = false
        if (startAutosnap) {
            val intent = Intent(this, AutosnapService::class.java)
            // Only ForegroundServiceStartNotAllowedException is caught here, a narrower type than
            // the IllegalStateException caught for the location service above.
            try {
                if (TaxiApplication.inForeground) {
                    AutosnapService.getInstance().setShouldRestart(false)
                    startService(intent)
                } else {
                    AutosnapService.getInstance().setShouldRestart(true)
                }
            } catch (e: ForegroundServiceStartNotAllowedException) {
                AutosnapService.getInstance().setShouldRestart(true)
            }
        }
    }


    override fun showPlayServicesError() {
        // The only way out of this dialog closes the activity.
        AlertDialogHelper.getInstance()
            .showOkDialog(
                supportFragmentManager,
                this,
                DriverModuleImpl.getString(R.string.alert_gms_error),
            ) { finishActivity() }
    }

    /**
     * Replaces the splash with the map screen so that Back does not return here.
     */
    fun openMapScreen() {
        startActivity(Intent(this, MapActivity::class.java))
        finish()
    }

    // Looks up a view by id once and keeps it for later calls.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // A missing view is not stored, so later calls look it up again.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun showError(message: String) {
        AlertDialogHelper.getInstance().showOkDialog(supportFragmentManager, this, message
        ) {
            finish()
        }
    }

    override fun showNoInternet() {
        networkErrorDialog?.dismiss()
        // The dialog theme follows the night mode stored in UserService.
        val builder = AlertDialog.Builder(
            this,
            if (UserService.getInstance().isNightMode) android.R.style.Theme_Material_Dialog_Alert else android.R.style.Theme_Material_Light_Dialog_Alert
        )
        builder.setMessage(getString(R.string.network_error_message)).setCancelable(false)

        // OK sends the user to system settings. Cancel closes the activity, and the dialog cannot
        // be dismissed any other way.
        builder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { _, _ ->
            networkErrorDialog?.dismiss()
            settingsOpened = true
            val i = Intent(Settings.ACTION_SETTINGS)
            startActivity(i)
        }.setNegativeButton(getString(R.string.network_error_cancel_button)) { _, _ -> finish() }
        networkErrorDialog = builder.create()
        networkErrorDialog?.show()
    }

    /**
     * Example: with the bar at 30, (80, true) animates from 30 to 80, while (80, false) jumps
     * straight to 80. Neither path calls back into the presenter, unlike setProgressPercent.
     */
    override fun updateProgress(progress: Float, isAnimated: Boolean) {
        if (isAnimated) {
            val progressBar = findCachedView(R.id.progress_bar) as RoundCornerProgressBar?
            if (progressBar != null) {
                // ObjectAnimator drives the bar's progress setter by the property name "progress".
                // Nothing is animated if the bar view is missing.
                ObjectAnimator.ofFloat(
                    findCachedView(R.id.progress_bar) as RoundCornerProgressBar?,
                    "progress",
                    progressBar.progress,
                    progress
                ).start()
            }
        } else {
            (findCachedView(R.id.progress_bar) as RoundCornerProgressBar?)?.progress = progress

        }
    }

    override fun showVersionDeniedDialog() {
        // Both actions dismiss the dialog first: one continues with presenter.decideNextScreen,
        // the other ends the splash through presenter.hideSplash.
        AlertDialogHelper.getInstance().showConfirmDialog(supportFragmentManager,
                this,
            getString(R.string.version_update_button),
            getString(R.string.version_close_button),
            object : AlertDialogFragment.Runnable() {
                override fun run() {
                    getDialogFragment().dismiss()
                    presenter.decideNextScreen()
                }
            },
            object : AlertDialogFragment.Runnable() {
                override fun run() {
                    getDialogFragment().dismiss()
                    presenter.hideSplash()
                }
            },
            getString(R.string.version_deny_text),
            false
        )
    }

    override fun navigateToLogin() {
        navigateToLoginScreen()
    }

    override fun showRetry() {
        // Opens this app's system details page with request code 9, which onActivityResult maps to
        // presenter.requestLocationPermission.
        AlertDialogHelper.getInstance().showDialogFinishOnCancel(this,
            DriverModuleImpl.getString(R.string.alert_permission_gps),
            resources.getString(R.string.settings),
            DialogInterface.OnClickListener { _, _ ->
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 9)
            })
    }

    override fun showVersionMessage(message: String) {
        AlertDialogHelper.getInstance()
            .showOkDialog(supportFragmentManager, this, message
            ) {
                finishActivity()
            }
    }

    override fun hideSplash() {
        finishActivity()
    }

    /**
     * The location service start is attempted on every call. The web socket connects only when
     * authorized, and the autosnap service starts only when autosnapEnabled.
     */
    override fun onDriverDataLoaded(authorized: Boolean, autosnapEnabled: Boolean) {
        startServices(authorized, autosnapEnabled)
    }

    /**
     * The presenter continues from the animation listener in setProgressPercent, not from here.
     */
    override fun onReferenceInfoLoaded(percent: Float) {
        setProgressPercent(percent)
    }

    override fun showAppVersion(version: String?) {
        // A null version is shown as empty text.
        showZoneUnavailable(version ?: "")
    }

    // A new localization request closes the network error dialog of the last failed one.
    override fun showLocalizationLoading() {
        dismissNetworkError()
    }

    override fun showLocalizationError() {
        showNoInternet()
    }

    override fun showLocationPermissionDenied() {
        showRetry()
    }

    override fun showUpdateUnavailable() {
        showVersionMessage(DriverModuleImpl.getString(R.string.check_version_unavailable_alert))
    }

    // Without a location the driver can pick the position on the map instead.
    override fun showRetry(message: String) {
        showSplash()
    }

    /**
     * Animates from the bar's current value to the target, starting from 0 when no value can be
     * read. Example: at 40 with to = 100, it animates 40 to 100 and then calls
     * checkAuthAndLoadProfile.
     */
    override fun setProgressPercent(to: Float) {
        val percentLoadedAnimator = ObjectAnimator.ofFloat(
            findCachedView(R.id.progress_bar) as RoundCornerProgressBar,
            "progress",
            (findCachedView(R.id.progress_bar) as? RoundCornerProgressBar)?.progress ?: 0f,
            to
        )
        // Both end and cancel continue the presenter flow, so a cancelled animation still proceeds
        // to the auth check.
        percentLoadedAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                presenter.checkAuthAndLoadProfile()

            }

            override fun onAnimationCancel(animation: Animator) {
                presenter.checkAuthAndLoadProfile()
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        percentLoadedAnimator.start()
    }

    override fun showUpdateScreen() {
        // Uses the UpdateApplicationUseCaseImpl set in onCreate. The result returns under
        // ACTIVITY_REQUEST_VERSION and leads to presenter.fetchVersion.
        val intent = updateAppUseCase.intent
        startActivityForResult(intent, Constants.ACTIVITY_REQUEST_VERSION)
    }

    override fun showZoneUnavailable(version: String) {
        (findCachedView(R.id.textview_version) as TextView?)?.text = version

    }

    override fun showMaintenance() {
        // Opens the system location settings. Returning from there leads to
        // presenter.observeGpsStatus in onActivityResult.
        AlertDialogHelper.getInstance().showDialogFinishOnCancel(this,
            DriverModuleImpl.getString(R.string.alert_location),
            resources.getString(R.string.ok),
            { _, _ ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Constants.ACTIVITY_REQUEST_CODE_LOCATION_ACCESS)
            })
    }


    override fun onResume() {

        // Returning from any settings, update or permission screen resumes the activity and so
        // runs presenter.start() again.
        if (startedInCreate) {
            startedInCreate = false
        } else {
            presenter.start()
        }

        super.onResume()
    }

    override fun navigateToCitySelection() {
        // Both navigateToCitySelection and startAnimation use request code 3084 for the location
        // permission flow.
        showBackgroundLocationDialog(this, 3084)
    }

    override fun startAnimation() {
        requestLocationPermissions(this, 3084)
    }

    fun showBackgroundLocationDialog(context: Context, code: Int) {

        // Dismissing first keeps repeated calls from leaving several permission dialogs on screen.
        permissionDialog?.dismiss()

        // Background and fine location are enough here. Coarse location is not checked, unlike in
        // requestLocationPermissions.
        if (isPermissionGranted(context, ACCESS_BACKGROUND_LOCATION) && isPermissionGranted(
                context,
                ACCESS_FINE_LOCATION
            )
        ) {
            presenter.requestFixedLocation()
            return
        }

        val descriptionDialogTitle: String =
            DriverModuleImpl.getString(R.string.background_location_alert_title)
        val descriptionDialogBody: String =
            DriverModuleImpl.getString(R.string.background_location_alert_descr)
        val descriptionDialogButton: String =
            DriverModuleImpl.getString(R.string.background_location_alert_buttton)

        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.fragment_location_permission, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        // The dialog is built with setCancelable(false), so the button is the only way to close
        // it.
        permissionDialog = builder.create()

        val dialogDescrTitle: TextViewCustom = dialogView.findViewById(R.id.permissionTitle)
        val dialogDescrBody: TextViewCustom = dialogView.findViewById(R.id.permissionDescr)
        val dialogDescrButton: ButtonCustom = dialogView.findViewById(R.id.permissionButton)

        dialogDescrTitle.text = descriptionDialogTitle
        dialogDescrBody.text = descriptionDialogBody
        dialogDescrButton.text = descriptionDialogButton


        dialogDescrButton.setOnClickListener {

            permissionDialog?.dismiss()
            // firstrun defaults to true, so the system prompt is used until the flag has been
            // written once; after that the button opens app details settings.
            if (context.getSharedPreferences("taxom", Context.MODE_PRIVATE)
                    .getBoolean("firstrun", true)
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        ACCESS_FINE_LOCATION,
                        ACCESS_BACKGROUND_LOCATION
                    ),
                    code,
                )
                // requestPermissions returns at once without waiting for the user, and the flag is
                // cleared right away. Any later tap goes to settings, whatever the user answered.
                if (context.getSharedPreferences("taxom", Context.MODE_PRIVATE)
                        .getBoolean("firstrun", true)
                ) {
                    context.getSharedPreferences("taxom", Context.MODE_PRIVATE).edit()
                        .putBoolean("firstrun", false).apply()
                }
            } else {
                openAppDetailsSettings()
            }
        }

        permissionDialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        permissionDialog?.show()
    }

    fun openAppDetailsSettings() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", packageName, null)
        // Returns under 3084, which matches no branch in onActivityResult.
        startActivityForResult(intent, 3084)
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        // Compares against PackageManager.PERMISSION_GRANTED, so any other result, including
        // denied, counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 7 comes from showMaintenance, 9 from showRetry and 22 from showUpdateScreen.
        // Returns with 3084 match no branch, so they only get the presenter.start() call made in
        // onResume.
        when (requestCode) {
            Constants.ACTIVITY_REQUEST_CODE_LOCATION_ACCESS -> presenter.observeGpsStatus()
            9 -> presenter.requestLocationPermission()
            AppPlayServicesStatusProvider.getRequestCode() -> presenter.proceedAfterVersionCheck()
            Constants.ACTIVITY_REQUEST_VERSION -> presenter.fetchVersion()
        }
    }

    fun requestNotificationPermission(context: Context) {
        if (isPermissionGranted(context, POST_NOTIFICATIONS).not())
            // Request code 1 is not handled in onActivityResult; permission dialogs report through
            // a separate callback.
            ActivityCompat.requestPermissions(this, arrayOf(POST_NOTIFICATIONS), 1)
    }

    /**
     * Example: with fine and coarse granted but background missing, a first run asks for all three
     * at once and clears firstrun. Any later call shows the background-location dialog instead.
     */
    fun requestLocationPermissions(context: Context, code: Int) {
        if (isPermissionGranted(context, ACCESS_FINE_LOCATION) && isPermissionGranted(
                context,
                ACCESS_COARSE_LOCATION
            ) && isPermissionGranted(context, ACCESS_BACKGROUND_LOCATION)
        ) {
            presenter.requestFixedLocation()
            return
        }
        val permissions =
            arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        if (context.getSharedPreferences("taxom", Context.MODE_PRIVATE)
                .getBoolean("firstrun", true)
        ) {
            // This uses the same firstrun preference as showBackgroundLocationDialog, so clearing
            // it in either place changes the path taken by both.
            ActivityCompat.requestPermissions(this, permissions, code)
            if (context.getSharedPreferences("taxom", Context.MODE_PRIVATE)
                    .getBoolean("firstrun", true)
            ) {
                context.getSharedPreferences("taxom", Context.MODE_PRIVATE).edit()
                    .putBoolean("firstrun", false).apply()
            }
        } else {
            showBackgroundLocationDialog(this, 3084)
        }
    }

    override fun navigateToMain() {
        // Logs the button state before sign-in opens; finish() then removes the splash from the
        // back stack.
        UserService.getInstance().logButtonState(true)
        startActivity(Intent(this, SignInActivity::class.java))
        finish()
    }
}
