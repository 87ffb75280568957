/*
 * Settings screen that hosts five settings fragments in separate containers and wires two
 * presenters to them. A Setting passed in under the "settings" extra is handed to the user-orders
 * presenter. The same key carries the current Setting back as a RESULT_OK result when
 * finishWithSettings runs. Back navigation checks connectivity first: with a usable transport it
 * asks the presenter to load orders, and otherwise it simply closes. Both presenters are released
 * in onDestroy.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes.CarTypesFragment
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.InterfaceContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.InterfaceFragment
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.InterfacePresenter
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator.NavigatorFragment
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification.NotificationsFragment
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrderModel
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrderPresenter
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrdersContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrdersFragment
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.driver.model.Setting

/**
 * Implements ViewActivity, so the presenters can end the screen either with or without returning
 * settings.
 */
class SettingsActivity : AuthorizedComponentActivity(), ViewActivity {
    /**
     * These references are used for the transactions in onCreate. After recreation, only
     * userOrdersFragment and interfaceFragment are set.
     */
    protected var userOrdersFragment: UserOrdersFragment? = null
    private var notificationsFragment: NotificationsFragment? = null
    private var interfaceFragment: InterfaceFragment? = null
    private var navigatorFragment: NavigatorFragment? = null
    private var carTypesFragment: CarTypesFragment? = null
    private lateinit var userPresenter: UserOrdersContract.Presenter
    private lateinit var interfacePresenter: InterfaceContract.Presenter
    /**
     * Created together with the activity and handed to userPresenter in attach.
     */
    private val userOrderModel: UserOrderModel = UserOrderModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        setContentView(R.layout.activity_settings)

        // New presenters are built on every onCreate, recreation included, and attached before any
        // fragment receives them.
        interfacePresenter = InterfacePresenter()
        userPresenter = UserOrderPresenter()
        userPresenter.attach(this, userOrderModel)
        interfacePresenter.attachActivity(this)

        // The extra is optional. When it is absent, the presenter keeps whatever Setting it
        // already has.
        val setting: Setting? = intent.getSerializableExtra("settings") as Setting?
        if (setting != null) userPresenter.setSetting(setting)

        // Fragments are added only on first creation. After recreation the fragment manager
        // restores them; the two that use a presenter are replaced, and the other fields stay null.
        if (savedInstanceState == null) {
            notificationsFragment = NotificationsFragment()
            navigatorFragment = NavigatorFragment()
            interfaceFragment = InterfaceFragment.create(interfacePresenter)
            userOrdersFragment = UserOrdersFragment.createWithPresenter(userPresenter)
            carTypesFragment = CarTypesFragment.newInstance()


            // commitNow runs each transaction synchronously, so every fragment is attached to its
            // container, in this order, before onCreate continues.
            userOrdersFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container_order, it).commitNow()
            } ?: return
            notificationsFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container_notifications, it).commitNow()
            } ?: return
            interfaceFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container_interface, it).commitNow()
            } ?: return
            navigatorFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container_navigation, it).commitNow()
            } ?: return
            carTypesFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container_car_types, it).commitNow()
            } ?: return
        } else {
            // After recreation, new instances bound to the new presenters replace the restored
            // fragments in these two containers.
            interfaceFragment = InterfaceFragment.create(interfacePresenter)
            userOrdersFragment = UserOrdersFragment.createWithPresenter(userPresenter)
            userOrdersFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container_order, it).commitNow()
            }
            interfaceFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container_interface, it).commitNow()
            }
        }


        val topBar = TopBar(findViewById(android.R.id.content), R.id.top_bar_frame, this@SettingsActivity,
                DriverModuleImpl.getString(R.string.fragment_profile_settings)
        )
        // Hides the keyboard, then routes through onBackPressed, so the top-bar button follows the
        // same network check as the system back key.
        topBar.setBackClickListener(Runnable {
            TaxiApplication.hideKeyboard(this@SettingsActivity)
            this@SettingsActivity.onBackPressed()
        })
    }

    /**
     * Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
     */
    override fun close() {
        finish()
    }

    /**
     * Reuses the starting intent and puts the presenter's current Setting under "settings".
     * overridePendingTransition(0, 0) removes the exit animation.
     */
    override fun finishWithSettings() {
        val intent = intent
        intent.putExtra("settings", userPresenter.getSetting())
        setResult(Activity.RESULT_OK, intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * True only when the active network has a cellular, Wi-Fi, Bluetooth or Ethernet transport. A
     * missing network or missing capabilities gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        return (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            getActiveNetwork()?.let {
                getNetworkCapabilities(it)?.let { network ->
                    with(network) {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                }
            }
        } ?: false
    }

    /**
     * Does not call super, so back never finishes the activity directly. With a network, the
     * activity stays open while the presenter loads orders. In this class, finish is called only
     * from close and finishWithSettings.
     */
    override fun onBackPressed() {
        if (isNetworkAvailable())
            userPresenter.loadOrders()
        else close()
    }

    /**
     * Releases and detaches both presenters before the activity is torn down.
     */
    override fun onDestroy() {
        userPresenter.release()
        interfacePresenter.detach()
        super.onDestroy()
    }
}
