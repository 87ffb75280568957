/*
 * Declares an empty type that RemoteOkkoDiscountDataStore implements; it has no methods.
 */
package com.fennovo.datamodule.datastore.discounts.okko

interface OkkoDiscountsDataStore {
}
