/*
 * Contract for autocomplete parsers: a Parser producing an AutoCompleteResponse that can also be
 * given the current city name.
 */
package com.fennovo.datamodule.network.client.parser;

import com.fennovo.datamodule.network.client.response.AutoCompleteResponse;

public interface AutoCompleteParserInterface extends Parser<AutoCompleteResponse> {
    void setCurrentCity(String city);
}
