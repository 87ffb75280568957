/*
 * Carries an auto-accept action plus an optional message; the one-argument constructor leaves the
 * message null.
 */
package com.fennovo.taxi.driver.services.orders.events;

import com.fennovo.taxi.driver.helper.AutoAcceptAction;

public class AutoAccept {

	public AutoAcceptAction action;
	public String message;

	public AutoAccept(AutoAcceptAction action) {
		this.action = action;
	}

	public String getMessage() {
		return message;
	}

	public AutoAcceptAction getAction() {
		return action;
	}

	public AutoAccept(AutoAcceptAction action, String message) {
		this.action = action;
		this.message = message;
	}

}
