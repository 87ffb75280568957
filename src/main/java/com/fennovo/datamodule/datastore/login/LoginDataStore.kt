/*
 * Contract for publishing the logged-in state as a Boolean.
 */
package com.fennovo.datamodule.datastore.login

interface LoginDataStore {

    fun emitLoginState(loggedIn: Boolean)

}
