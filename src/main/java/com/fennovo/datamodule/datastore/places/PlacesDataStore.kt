/*
 * Declares a places data store type with no members.
 */
package com.fennovo.datamodule.datastore.places

interface PlacesDataStore {}
