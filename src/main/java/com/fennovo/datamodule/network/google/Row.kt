/*
 * Holds one row's list of Element objects, which must not be null.
 */
package com.fennovo.datamodule.network.google

data class Row(val elements: List<Element>)
