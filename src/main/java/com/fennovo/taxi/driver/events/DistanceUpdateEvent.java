/*
 * Marker event with no fields; its type alone signals a distance update.
 */
package com.fennovo.taxi.driver.events;

public class DistanceUpdateEvent {
}
