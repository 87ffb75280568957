/*
 * Wraps a Notification with a counter that is copied into its number field. Construction counts as
 * the first occurrence, so a new wrapper starts at 1.
 */
package com.fennovo.taxi.driver.helper;

import android.app.Notification;

public class CountableNotification extends Notification {

	public int count;
	public Notification notification;

	public CountableNotification(Notification notification) {
		this.notification = notification;
		this.count = 0;
		
		increment();
	}
	
	public Notification getNotification() {
		return this.notification;
	}

	public void increment() {
		this.count = this.count + 1;
		// Writes the count into the current notification, so each notification swapped in shows
		// the running total.
		this.notification.number = this.count;
	}

	public void setNotification(Notification notification) {
		this.notification = notification;
	}

}
