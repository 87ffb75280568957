package com.fennovo.taxi.driver.events;

/**
 * Делает виджет на экране видимым
 */

public class ShowAppWidgetEvent {
}
