/*
 * Adds mapList, which applies a mapper to each element of a list and keeps the original order.
 */
package com.fennovo.datamodule.mappers

fun <T, R> List<T>.mapList(objectMapper: (current: T) -> R) = map {
    objectMapper(it)
}
