package com.fennovo.datamodule.network.client.response;

/**
 * The "result" object of a history response.
 */
public class HistoryResponse {
}
