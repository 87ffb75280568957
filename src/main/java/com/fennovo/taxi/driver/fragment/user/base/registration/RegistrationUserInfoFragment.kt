/*
 * Runs the first registration step on top of BaseUserInfoFragment. It picks a tablet or phone
 * layout, and on phones it wires the next button, builds a top bar whose info button opens a web
 * help dialog, and may show a photo prompt on creation. Pressing next loads the current driver
 * through a subscription held in a CompositeSubscription, which is created in onCreate and
 * unsubscribed in onDestroy. If the base class accepts the driver, the container is replaced with
 * the car-info step; a load error finishes the activity. On phones, a photo result with request
 * code 359 opens the last-name keyboard after a short delay.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.user.base.BaseUserInfoFragment
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.AlertDialogFragment
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.Driver

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class RegistrationUserInfoFragment : BaseUserInfoFragment() {

    /**
     * Emptied by clearCache when the view is destroyed; nothing in this file adds entries.
     */
    private val viewCache: MutableMap<Any, Any> = LinkedHashMap()


    override fun clearCache() {

        viewCache.clear()
    }


    /**
     * Called from the next button's onError, so a failed driver load ends the whole host activity
     * instead of leaving the user on this step.
     */
    override fun showLoadError() {

        activity?.finish()
    }


    /**
     * Phones only; TopBar is given the fragment's root view, so this must run after onCreateView
     * has returned a view.
     */
    private fun setupTopBar() {

        TopBar(
            view, R.id.top_bar_frame, activity,
            DriverModuleImpl.getString(R.string.fragment_registr_title)
        )
            .setRightButton(
                { onTopBarInfoClicked() },
                R.drawable.topbar_info
            )
    }

    private var nextButton: Button? = null

    /**
     * Null until onCreate renews it; while null, the safe-call add in onClick drops the
     * subscription.
     */
    private var subscriptions: CompositeSubscription? = null

    /**
     * The base class handles its own clicks first; only the next button's id starts a driver load
     * here.
     */
    override fun onClick(v: View) {

        super.onClick(v)

        if (v.id == R.id.fragment_registration_next) {

            subscriptions?.add(
                DriverModuleImpl.driver
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Driver> {

                        override fun onCompleted() {}


                        override fun onError(e: Throwable) {

                            showLoadError()

                            e.printStackTrace()
                        }


                        override fun onNext(t: Driver) {

                            // When isDriverValid returns false nothing happens here, so any
                            // feedback to the user comes from the base class.
                            if (isDriverValid(t)) {

                                proceedToCarInfo()
                            }
                        }
                    })
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs before the view exists, so the container is ready before any click can reach
        // onClick.
        subscriptions = RxUtils.renew(subscriptions)

        // In tablet mode the photo prompt is never shown from here.
        if (!TaxiApplication.isTabletMode()) {

            showPhotoPromptIfNeeded()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With a null parent, the inflated root's layout params are not resolved against the
        // container.
        return inflater.inflate(
            if (TaxiApplication.isTabletMode()) R.layout.fragment_registration_driver
            else R.layout.fragment_phone_registration_driver, null
        )
    }


    override fun onDestroy() {

        // Ends any pending driver load before the fragment is destroyed, so onNext cannot navigate
        // from a dead fragment.
        RxUtils.unsubscribe(subscriptions)

        super.onDestroy()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        // getLocalizedStringById runs only when the module's sign-in title equals the plain
        // resource string, and its result is not kept; with no activity, onViewCreated returns
        // early and skips the button, the top bar and fillUiElements.
        if (DriverModuleImpl.getString(R.string.fragment_signin_title) ==
                                                                    resources.getString(
                                                                        R.string.fragment_signin_title
                                                                    )
        ) {

            DriverModuleImpl.getLocalizedStringById(
                R.string.fragment_signin_title,
                activity ?: return
            )
        }

        // On tablets no next button is bound, so this fragment's onClick never sees its id there.
        if (!TaxiApplication.isTabletMode()) {

            nextButton = view.findViewById<View>(R.id.fragment_registration_next) as Button

            nextButton?.setOnClickListener(this)
        }

        if (!TaxiApplication.isTabletMode()) {

            setupTopBar()
        }

        // Passes an empty callback, so nothing runs here after the base class fills the fields.
        fillUiElements {}
    }


    /**
     * Gives the car-info step an empty arguments bundle and adds the swap to the back stack, so
     * back returns here; with no activity nothing happens.
     */
    private fun proceedToCarInfo() {

        val fragment: Fragment = RegistrationCarInfoFragment()

        fragment.arguments = Bundle()

        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.frame_fragment_container,
            fragment
        )?.addToBackStack(null)?.commit()
    }

    private fun showRegistrationHelpDialog() {

        AlertDialogHelper.getInstance().showWebAlert(
            fragmentManager,
            activity,
            "https://driver-portal.example/api/v4/drv/others/registration.html?step=21",
            false
        )
    }

    private fun onTopBarInfoClicked() {

        showRegistrationHelpDialog()
    }

    /**
     * Shows the prompt only while the user state is below 1. The dialog's action sets the state to
     * 1 before dismissing, so later creations skip the prompt, and then requests a photo with
     * request code 357 and the circle flag set.
     */
    private fun showPhotoPromptIfNeeded() {

        if (UserService.getInstance().state < 1) {

            AlertDialogHelper.getInstance().showWebDialog(
                fragmentManager ?: return,
                activity, "https://driver-portal.example/api/v4/drv/others/registration.html?step=21",
                object : AlertDialogFragment.Runnable() {

                    override fun run() {

                        super.run()

                        UserService.getInstance().setState(1)

                        getDialogFragment().dismissDialog()

                        requestPhoto(
                            357,
                            DriverModuleImpl.getString(R.string.fragment_registr_user_photo_alert_title),
                            true
                        )
                    }
                }, false
            )
        }
    }


    /**
     * The base class handles the photo first; only request code 359 on phones triggers the
     * keyboard.
     */
    override fun onPhotoReady(
        tempFilePath: Uri,
        requestCode: Int,
        circle: Boolean
    ) {

        super.onPhotoReady(tempFilePath, requestCode, circle)

        if (requestCode == 359 && !TaxiApplication.isTabletMode()) {

            // Handler() binds to the calling thread's looper, and the 100 ms delay defers focusing
            // until the current callback has returned.
            Handler().postDelayed({ this.showLastNameKeyboard() }, 100)
        }
    }

    /**
     * Returns silently if the fragment has lost its activity by the time the delayed post fires.
     */
    private fun showLastNameKeyboard() {

        TaxiApplication.showKeyboard(
            activity ?: return,
            nameLastEdit
        )
    }


    override fun onDestroyView() {

        super.onDestroyView()

        // Runs after the base class tears down its view, emptying the cache so no entry outlives
        // the hierarchy.
        clearCache()
    }
}
