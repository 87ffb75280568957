/*
 * Holds no data; an instance signals by its type alone.
 */
package com.fennovo.taxi.driver.services.orders.events;

public class AutoAcceptEnded {
    
}
