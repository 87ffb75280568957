/*
 * Empty marker interface with no members, implemented by RemoteAccountDataStore.
 */
package com.fennovo.datamodule.datastore.acquiring.account

interface AccountDataStore
