/*
 * Declares an empty interface with no members for system data.
 */
package com.fennovo.datamodule.datastore.system

interface SystemDataSource
