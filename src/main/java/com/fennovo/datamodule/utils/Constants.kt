/*
 * Interface whose only member is an empty companion object.
 */
package com.fennovo.datamodule.utils

interface Constants {
    companion object
}
