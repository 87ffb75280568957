// Stand-in for Android Upload Service 4's net.gotev.uploadservice.UploadServiceConfig (4.x is not served).
package net.gotev.uploadservice

import android.app.Application
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.okhttp.OkHttpStack

object UploadServiceConfig {

    @JvmStatic
    var defaultNotificationChannel: String? = null
        private set

    /** The client every later upload is sent through. */
    @JvmStatic
    var httpStack: OkHttpStack = OkHttpStack()

    @JvmStatic
    var retryPolicy = RetryPolicyConfig(1, 100, 2, 3)

    @JvmStatic
    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.defaultNotificationChannel = defaultNotificationChannel
    }
}
