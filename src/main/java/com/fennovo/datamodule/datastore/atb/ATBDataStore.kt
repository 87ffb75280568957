/*
 * Memberless interface implemented by the remote ATB data store.
 */
package com.fennovo.datamodule.datastore.atb

interface ATBDataStore
