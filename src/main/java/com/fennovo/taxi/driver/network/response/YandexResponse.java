package com.fennovo.taxi.driver.network.response;

import com.fennovo.datamodule.network.client.BaseResponse;

/**
 * Result of a Yandex geocoder reply, read by YandexCityParser.
 */
public class YandexResponse extends BaseResponse {
}
