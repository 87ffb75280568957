/*
 * Event holding a message string that is private to the class.
 */
package com.fennovo.datamodule.event

class OnWithdrawalStatusEvent(private val message: String)
