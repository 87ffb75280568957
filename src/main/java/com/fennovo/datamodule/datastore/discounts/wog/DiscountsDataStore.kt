/*
 * Declares an empty type that this package's RemoteWogDiscountDataStore implements.
 */
package com.fennovo.datamodule.datastore.discounts.wog

interface DiscountsDataStore {
}
