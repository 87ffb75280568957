/*
 * Generic parser contract: call parse with the raw reply text, then read the typed result through
 * getResponse.
 */
package com.fennovo.datamodule.network.client.parser;

public interface Parser<T> {

    void parse(String response);
    T getResponse();
}
