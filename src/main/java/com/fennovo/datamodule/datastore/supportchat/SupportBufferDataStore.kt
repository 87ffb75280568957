/*
 * Empty type implemented by RemoteSupportBufferDataStore; it declares no members.
 */
package com.fennovo.datamodule.datastore.supportchat

interface SupportBufferDataStore {

}
