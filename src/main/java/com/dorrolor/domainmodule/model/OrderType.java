/*
 * Three order categories as plain constants, without fields or behavior.
 */
package com.dorrolor.domainmodule.model;

public enum OrderType
{
	MY, FREE, ALL
}
