package com.fennovo.datamodule.datastore.push

import com.dorrolor.domainmodule.driver.model.SocketMessage

import io.reactivex.Single

interface PushDataStore {
    fun saveSocketMessage(socketMessage: SocketMessage)
    /**
     * The element type is a wildcard, so it is unchecked here.
     */
    fun getPushMessages(): Single<String>
}
