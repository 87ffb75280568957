/*
 * Declares a discount store class with no members of its own.
 */
package com.fennovo.datamodule.datastore.discounts

class RemoteWogDiscountDataStore  : DiscountsDataStore {
}
