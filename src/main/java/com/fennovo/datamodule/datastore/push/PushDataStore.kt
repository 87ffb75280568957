/*
 * Contract for saving socket messages and fetching the push token asynchronously as a Single.
 */
package com.fennovo.datamodule.datastore.push

import com.dorrolor.domainmodule.driver.model.SocketMessage

import io.reactivex.Single

interface PushDataStore {
    fun saveSocketMessage(socketMessage: SocketMessage)
    fun getPushToken(): Single<String>
}
