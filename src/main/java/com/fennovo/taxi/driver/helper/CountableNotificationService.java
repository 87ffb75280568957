/*
 * Keeps one CountableNotification per notification id in a shared instance that is created lazily.
 * addOrUpdate either wraps a new notification with count 1, or swaps in the latest Notification
 * and raises the count. The third call for id 7 returns a wrapper whose count and number are both
 * 3. remove forgets the id, so the next add starts again at 1.
 */
package com.fennovo.taxi.driver.helper;

import android.app.Notification;
import android.util.SparseArray;

public class CountableNotificationService {

	public static CountableNotificationService instance;
	public SparseArray<CountableNotification> notifications;

	public CountableNotificationService() {
		notifications = new SparseArray<CountableNotification>();
	}

	public static CountableNotificationService getInstance() {
		if (instance == null) {
			instance = new CountableNotificationService();
		}

		return instance;
	}
	
	public void remove(final int notificationId) {
		// Removing an id that is not stored leaves the map unchanged.
		if (notifications.get(notificationId) != null) {
			notifications.remove(notificationId);
		}
	}

	public CountableNotification addOrUpdate(Notification not, int notificationId) {
		final CountableNotification countableNotification;

		if (notifications.get(notificationId) == null) {
			countableNotification = new CountableNotification(not);
			notifications.put(notificationId, countableNotification);
		} else {
			countableNotification = notifications.get(notificationId);
			// The swap happens before increment so the count lands on the new Notification's
			// number and not on the discarded one.
			countableNotification.setNotification(not);
			countableNotification.increment();
		}

		return countableNotification;
	}

}
