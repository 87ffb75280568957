/*
 * Empty marker interface implemented by the local and remote removal-reason stores.
 */
package com.fennovo.datamodule.datastore.removalreason

interface RemovalReasonDataStore
