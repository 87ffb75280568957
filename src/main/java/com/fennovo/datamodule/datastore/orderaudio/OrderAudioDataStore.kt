/*
 * Declares an order audio data store type with no members.
 */
package com.fennovo.datamodule.datastore.orderaudio

interface OrderAudioDataStore {}
