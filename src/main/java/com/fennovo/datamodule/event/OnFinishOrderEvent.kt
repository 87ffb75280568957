/*
 * Data-free event; receivers tell it apart only by its class.
 */
package com.fennovo.datamodule.event

class OnFinishOrderEvent
