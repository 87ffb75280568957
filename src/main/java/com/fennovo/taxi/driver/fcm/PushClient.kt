/*
 * Records incoming push messages and routes them. A message is handled only the first time its
 * push id is inserted, and only if NotificationHelper allows it; it is then shown through
 * handlePush and forwarded to SocketMessageHandler. It also wraps the Firebase instance id token
 * lookup in an Rx Single.
 */
package com.fennovo.taxi.driver.fcm

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.fennovo.datamodule.datastore.push.PushDataStore
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.NotificationHelper
import com.fennovo.taxi.driver.socket.SocketMessageHandler
import com.dorrolor.domainmodule.driver.model.SocketMessage
import io.reactivex.Single

class PushClient(var context: Context) : PushDataStore {

	private val tag = "NoificationHelper"

	override fun saveSocketMessage(socketMessage: SocketMessage) {
		var insertNotificationIfAbsent: Boolean
		// A failure while recording the id is treated like a duplicate, so the message is dropped
		// instead of being handled.
		try {
			insertNotificationIfAbsent = DriverModuleImpl.insertNotificationIfAbsent(socketMessage.pushMessageId)
		} catch (e: Exception) {
			insertNotificationIfAbsent = false
		}

		if (insertNotificationIfAbsent) {
			val notificationHelper = NotificationHelper()
			if (notificationHelper.isPushAllowed(socketMessage)) {
				notificationHelper.handlePush(this.context, socketMessage)
				sendMessageToHandler(socketMessage)
			} else {
				Log.d(this.tag, "Push declined as non-authorized")
			}
		} else {
			Log.d(this.tag, "Push declined as already received")
		}

	}

	override fun getPushToken(): Single<String> {
		// Both listeners are attached to the same instance id task. The one that fires ends the
		// Single with either the token or the error.
		return Single.create {
			FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
				it.onSuccess(instanceIdResult.token)
			}
			FirebaseInstanceId.getInstance().instanceId.addOnFailureListener { exception ->
				it.onError(exception)
			}
		}
	}

	private fun sendMessageToHandler(socketMessage: SocketMessage) {
		// The SocketMessage travels as a serializable entry in the Message's data bundle under the
		// key argSocketMessage.
		val message = Message()
		val bundle = Bundle()
		bundle.putSerializable("argSocketMessage", socketMessage)
		message.data = bundle
		SocketMessageHandler.sendMessage(message)
	}
}
