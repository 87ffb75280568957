/*
 * Declares an empty type for discount stores; it has no methods.
 */
package com.fennovo.datamodule.datastore.discounts

interface DiscountsDataStore {
}
