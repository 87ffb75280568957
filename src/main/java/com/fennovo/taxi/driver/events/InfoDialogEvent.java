/*
 * Event that describes an information dialog: whether the dialog may be dismissed, and an optional
 * message to show.
 */
package com.fennovo.taxi.driver.events;

/**
 * Информационное диалоговое окно
 */

public class InfoDialogEvent {

    public boolean dismissable;
    public String message;

    /**
     * Leaves message null, so a receiver has to handle a dialog with no text.
     */
    public InfoDialogEvent(final boolean dismissable) {
        this(dismissable, null);
    }

    public String getMessage() {
        return message;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public InfoDialogEvent(final boolean dismissable, final String message) {
        this.dismissable = dismissable;
        this.message = message;
    }
}
