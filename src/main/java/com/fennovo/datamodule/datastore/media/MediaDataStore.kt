/*
 * Declares no members; LocalMediaChatDataStore implements it.
 */
package com.fennovo.datamodule.datastore.media

interface MediaDataStore {

}
