/*
 * Empty marker interface implemented by RemoteRoutesDataStore; it declares no members.
 */
package com.fennovo.datamodule.datastore.route

interface RoutesDataStore
