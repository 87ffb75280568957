/*
 * Empty interface that both local and remote zone stores implement.
 */
package com.fennovo.datamodule.datastore.zone

interface ZoneDataStore
