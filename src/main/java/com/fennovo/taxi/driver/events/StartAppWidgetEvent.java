/*
 * Event for starting the app widget; it carries float posX and posY coordinates.
 */
package com.fennovo.taxi.driver.events;

public class StartAppWidgetEvent {
    public float posX;
    public float posY;

    public StartAppWidgetEvent(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }
}
