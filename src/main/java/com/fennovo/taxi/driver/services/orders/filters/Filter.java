/*
 * Generic predicate: accepts returns true for a value that should be kept.
 */
package com.fennovo.taxi.driver.services.orders.filters;

public interface Filter<T> {
	
	boolean accepts(T t);
}
