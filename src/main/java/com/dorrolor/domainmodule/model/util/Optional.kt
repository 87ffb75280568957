/*
 * Holds either a value or nothing; element() returns the Some value, or null for None.
 */
package com.dorrolor.domainmodule.model.util

sealed class Optional<out T> {

  object None: Optional<Nothing>()
  class Some<T>(val element: T): Optional<T>()

  fun element(): T? = when (this) {
    is None -> null
    is Some -> element
  }

}
