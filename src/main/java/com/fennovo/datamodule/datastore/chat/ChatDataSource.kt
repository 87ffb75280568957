/*
 * Memberless interface for chat data sources.
 */
package com.fennovo.datamodule.datastore.chat

interface ChatDataSource
