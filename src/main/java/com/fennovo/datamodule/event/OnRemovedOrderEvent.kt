/*
 * Data-free event, identified only by its class type.
 */
package com.fennovo.datamodule.event

class OnRemovedOrderEvent
