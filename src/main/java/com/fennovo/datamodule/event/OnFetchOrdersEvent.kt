/*
 * Event holding a message string kept private to the class.
 */
package com.fennovo.datamodule.event

class OnFetchOrdersEvent(private val message: String)
