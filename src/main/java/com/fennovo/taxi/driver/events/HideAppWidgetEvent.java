package com.fennovo.taxi.driver.events;

/**
 * Делает виджет на экране невидимым
 */

public class HideAppWidgetEvent {
}
