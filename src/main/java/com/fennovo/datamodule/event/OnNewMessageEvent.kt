/*
 * Event carrying a message string as a public read-only property.
 */
package com.fennovo.datamodule.event

class OnNewMessageEvent(val message: String)
