/*
 * Empty marker interface whose type parameter names the response a parser yields.
 */
package com.fennovo.taxi.driver.network.parser;

public interface Parser<T> {
}
