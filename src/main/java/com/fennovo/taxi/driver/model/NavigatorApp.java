/*
 * Lists the navigator apps the code can name, one constant each.
 */
package com.fennovo.taxi.driver.model;

public enum NavigatorApp {
	GOOGLE, YANDEX, TWOGIS, NAVITEL, CITYGUIDE, WAZE, MAPSME;
}
