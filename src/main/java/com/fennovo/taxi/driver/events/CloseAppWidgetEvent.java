/*
 * Event for closing the app widget; it carries float posX and posY coordinates.
 */
package com.fennovo.taxi.driver.events;

public class CloseAppWidgetEvent {
    public float posX;
    public float posY;

    public CloseAppWidgetEvent(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }
}
