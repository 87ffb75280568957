/*
 * Event that carries an Action with an optional message, integer type, MediaPlayer and tag. The
 * one- and two-argument constructors chain down to the three-argument one. That chain defaults
 * message to an empty string and type to -1. The player and tag constructors assign their fields
 * directly instead of chaining.
 */
package com.fennovo.taxi.driver.events;

import android.media.MediaPlayer;

import com.fennovo.taxi.driver.helper.Action;

public class ActionEvent {
    public Action action;
    public String message;
    /**
     * Equals -1 when the event is built through the one- or two-argument constructors.
     */
    public int type;
    public MediaPlayer player;
    public String tag;
    public ActionEvent(Action action) {
        this(action, "");
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public Action getAction() {
        return action;
    }

    public ActionEvent(final Action action, final String message) {
        this(action, message, -1);
    }

    public ActionEvent(final Action action, final String message, int type) {
        this.action = action;
        this.message = message;
        this.type = type;
    }

    /**
     * Leaves tag null; the next constructor leaves player null.
     */
    public ActionEvent(final Action action, final String message, final int type, MediaPlayer player) {
        this.action = action;
        this.message = message;
        this.type = type;
        this.player = player;
    }

    /**
     * The tag comes before type here, so the argument order differs from the other constructors.
     */
    public ActionEvent(final Action action, final String message, final String tag, int type) {
        this.action = action;
        this.message = message;
        this.tag = tag;
        this.type = type;
    }
}
