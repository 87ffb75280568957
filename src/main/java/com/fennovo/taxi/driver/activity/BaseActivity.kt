package com.fennovo.taxi.driver.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.services.user.AuthService
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Base of the app's activities: leaving for the sign-in screen, stopping the driver's services
 * before the app closes, and opening an order by its id.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Sign-in becomes the only screen of the task.
     */
    fun navigateToLoginScreen() {
        val intent = Intent(this, SignInActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Stops the socket, autosnap and location services.
     */
    fun stopServices() {
        AuthService.getInstance().stopServices(this)
    }

    /**
     * Called before the app closes all its activities.
     */
    fun prepareForExit() {
        stopServices()
    }

    /**
     * Loads the order and opens its details; an order that can't be loaded opens nothing.
     */
    fun openOrder(orderId: String) {
        NewWebService.getInstance().webService.getOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val order = response.body()?.order
                if (order != null && !isFinishing) {
                    val intent = Intent(this, OrderDetailsActivity::class.java)
                    intent.putExtra("key_extra_order", order)
                    startActivity(intent)
                }
            }, { it.printStackTrace() })
    }
}
