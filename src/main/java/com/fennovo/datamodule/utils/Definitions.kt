/*
 * Singleton object that declares no members.
 */
package com.fennovo.datamodule.utils

object Definitions
