/*
 * Event carrying one message ID as a public read-only property.
 */
package com.fennovo.datamodule.event

class OnMessageReadEvent(val messageID: String)
