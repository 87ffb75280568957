/*
 * Declares a place data store type with no members.
 */
package com.fennovo.datamodule.datastore.place

interface PlaceDataStore {

}
