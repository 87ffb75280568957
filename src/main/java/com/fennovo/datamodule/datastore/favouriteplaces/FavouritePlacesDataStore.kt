/*
 * Declares an empty type shared by the favourite place stores.
 */
package com.fennovo.datamodule.datastore.favouriteplaces

interface FavouritePlacesDataStore {
}
