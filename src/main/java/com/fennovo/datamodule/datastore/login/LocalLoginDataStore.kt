/*
 * Broadcasts login state changes through a PublishProcessor.
 */
package com.fennovo.datamodule.datastore.login

import io.reactivex.processors.PublishProcessor

class LocalLoginDataStore : LoginDataStore {

    /**
     * Delivers only to subscribers present at onNext; earlier values are not replayed.
     */
    val loginProcessor = PublishProcessor.create<Boolean>()

    override fun emitLoginState(loggedIn: Boolean) {
        loginProcessor.onNext(loggedIn)
    }


}
