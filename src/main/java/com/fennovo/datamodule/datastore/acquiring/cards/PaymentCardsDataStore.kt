/*
 * Empty marker interface with no members, implemented by both card data stores.
 */
package com.fennovo.datamodule.datastore.acquiring.cards

interface PaymentCardsDataStore
