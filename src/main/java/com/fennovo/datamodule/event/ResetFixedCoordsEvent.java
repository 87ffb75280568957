/*
 * Carries no data; its class alone serves as a signal.
 */
package com.fennovo.datamodule.event;

public class ResetFixedCoordsEvent {
}
