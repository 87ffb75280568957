/*
 * Event carrying the ID of one message, readable by receivers.
 */
package com.fennovo.datamodule.event

class OnMessageDeliveredEvent(val messageID: String)
