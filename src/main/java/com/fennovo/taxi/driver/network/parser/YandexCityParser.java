/*
 * Parser typed for YandexResponse; it adds nothing and leaves response unset, so getResponse
 * returns null.
 */
package com.fennovo.taxi.driver.network.parser;

import com.fennovo.taxi.driver.network.response.YandexResponse;

public class YandexCityParser extends BaseParser<YandexResponse> {

    public YandexCityParser() {
    }
}
