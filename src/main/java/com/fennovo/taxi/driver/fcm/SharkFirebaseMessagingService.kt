/*
 * Firebase messaging entry point. It is injected in onCreate, then turns the "payload" JSON of
 * each data message into a SocketMessage and hands it to the injected PushDataStore. On each new
 * token, it saves the token through AuthService and runs the send-device-token use case with the
 * current driver id. Notification content is only logged.
 */
package com.fennovo.taxi.driver.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.fennovo.datamodule.datastore.push.PushDataStore
import com.fennovo.datamodule.network.toolbox.LocationDeserializer
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

class SharkFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Both fields are filled by AndroidInjection in onCreate. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pushDataStore: PushDataStore

    @Inject
    lateinit var sendDeviceTokenUseCase: SendDeviceTokenUseCase

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val TAG = "SharkFirebaseService"

        Log.d(TAG, "Message data payload: FCM ")

        // Messages without a data map skip parsing entirely and reach only the notification
        // logging below.
        if (!remoteMessage.data.isEmpty()) {
            Log.d(TAG, "DEBUG Message data payload: FCM ${remoteMessage.data}")
            Log.d(TAG, "DEBUG Message data payload: FCM ${remoteMessage.data}")
            // Gson is built for each message with a Location deserializer registered, so location
            // fields in the payload use that custom parsing.
            val gson = GsonBuilder()
                .registerTypeAdapter(Location::class.java, LocationDeserializer())
                .create()
            val socketMessage: SocketMessage = gson.fromJson(remoteMessage.data["payload"].toString(), SocketMessage::class.java)
            pushDataStore.saveSocketMessage(socketMessage)
        }

        remoteMessage.notification?.apply {
            Log.d(TAG, "DEBUG Message Notification Body: $body")
        }
    }

    override fun onNewToken(token: String) {
        val TAG = "SharkFirebaseService"

        Log.d(TAG, "DEBUGRefreshed token: $token")

        registerDeviceToken(token)
    }

    override fun onCreate() {
        // Injection comes before super.onCreate so the lateinit fields are set before any message
        // or token callback can use them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * The token is saved through AuthService even when null or empty. Only a non-empty token goes
     * through the use case, whose subscription is registered with ReactiveUtils under this
     * service, and whose success and error results are both ignored.
     */
    private fun registerDeviceToken(token: String?) {
        AuthService.getInstance().saveGcmToken(token)

        if (!token.isNullOrEmpty()) {
            ReactiveUtils.addDisposable(
                this,
                sendDeviceTokenUseCase.buildUseCaseCompletable(
                    SendDeviceTokenUseCase.Params(
                        DriverModuleImpl.currentDriverIdSingle
                    )
                )
                    .subscribe({
                    }, {
                    })
            )
        }
    }

    companion object
}
