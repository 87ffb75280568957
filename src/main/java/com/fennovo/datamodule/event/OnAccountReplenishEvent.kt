/*
 * Event whose message is readable outside but settable only inside.
 */
package com.fennovo.datamodule.event

class OnAccountReplenishEvent {
    var message: String? = null
        private set
}
