/*
 * Empty marker interface with no members, implemented by AppPermissionsProvider.
 */
package com.fennovo.datamodule.datastore

interface PermissionsProvider
