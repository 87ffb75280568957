/*
 * Event carrying one order ID as a public read-only property.
 */
package com.fennovo.datamodule.event

class OnOrderUpdatedEvent(val orderId: String)
