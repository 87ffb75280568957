/*
 * Empty class with no fields or methods, so it holds nothing.
 */
package com.fennovo.taxi.driver;

public class StreamUtil
{
}
