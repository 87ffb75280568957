/*
 * Lists each notification kind with its display name, the sounds a user can choose for it and a
 * key string. Names are resolved from string resources through DriverModuleImpl while the enum
 * initializes, so that module must be ready before any constant is first touched. Each kind offers
 * four sounds except car-arrived, which offers five; getSoundIndex maps a chosen Sound back to its
 * position in that list.
 */
package com.fennovo.taxi.driver.services.sound;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;

import java.util.ArrayList;
import java.util.List;

public enum NotificationSound {

	NEW_ORDER(
			DriverModuleImpl.INSTANCE.getString(R.string.fragment_notifications_sound_new_order),
			new ArrayList<SoundModel>() {
				{
					add(new SoundModel(R.string.fragment_notifications_sound_new_order_1, Sound.NEW_ORDER_1));
					add(new SoundModel(R.string.fragment_notifications_sound_new_order_2, Sound.NEW_ORDER_2));
					add(new SoundModel(R.string.fragment_notifications_sound_new_order_3, Sound.NEW_ORDER_3));
					add(new SoundModel(R.string.fragment_notifications_sound_new_order_voice, Sound.NEW_ORDER_VOICE));
				}
			}, "key_new_order"),

	CANCEL_ORDER(
			DriverModuleImpl.INSTANCE
					.getString(R.string.fragment_notifications_sound_cancel_order),
			new ArrayList<SoundModel>() {
				{
					add(new SoundModel(R.string.fragment_notifications_sound_cancel_order_1, Sound.ORDER_CANCELED_1));
					add(new SoundModel(R.string.fragment_notifications_sound_cancel_order_2, Sound.ORDER_CANCELED_2));
					add(new SoundModel(R.string.fragment_notifications_sound_cancel_order_3, Sound.ORDER_CANCELED_3));
					add(new SoundModel(R.string.fragment_notifications_sound_cancel_order_voice, Sound.ORDER_CANCELED_VOICE));
				}
			}, "key_cancel_order"),

	CAR_ARRIVED(DriverModuleImpl.INSTANCE
			.getString(R.string.fragment_notifications_sound_arrive),
			new ArrayList<SoundModel>() {
				{
					add(new SoundModel(R.string.fragment_notifications_sound_arrive_1, Sound.CAR_ARRIVED_1));
					add(new SoundModel(R.string.fragment_notifications_sound_arrive_2, Sound.CAR_ARRIVED_2));
					add(new SoundModel(R.string.fragment_notifications_sound_arrive_3, Sound.CAR_ARRIVED_3));
					add(new SoundModel(R.string.fragment_notifications_sound_arrive_4, Sound.CAR_ARRIVED_4));
					add(new SoundModel(R.string.fragment_notifications_sound_arrive_voice, Sound.CAR_ARRIVED_VOICE));
				}
			}, "key_car_arrived"),

	BALANCE_INCOME(
			DriverModuleImpl.INSTANCE
					.getString(R.string.fragment_notifications_sound_need_more_gold),
			new ArrayList<SoundModel>() {
				{
					add(new SoundModel(R.string.fragment_notifications_sound_need_more_gold_1, Sound.BALANCE_INCOME_1));
					add(new SoundModel(R.string.fragment_notifications_sound_need_more_gold_2, Sound.BALANCE_INCOME_2));
					add(new SoundModel(R.string.fragment_notifications_sound_need_more_gold_3, Sound.BALANCE_INCOME_3));
					add(new SoundModel(R.string.fragment_notifications_sound_need_more_gold_voice, Sound.BALANCE_INCOME_VOICE));
				}
			}, "key_balance_income"),

	SYSTEM_NOTIFICATIONS(
			DriverModuleImpl.INSTANCE
					.getString(R.string.fragment_notifications_sound_system_notification),
			new ArrayList<SoundModel>() {
				{
					add(new SoundModel(R.string.fragment_notifications_sound_system_notification_1, Sound.SYSTEM_NOTIFICATIONS_1));
					add(new SoundModel(R.string.fragment_notifications_sound_system_notification_2, Sound.SYSTEM_NOTIFICATIONS_2));
					add(new SoundModel(R.string.fragment_notifications_sound_system_notification_3, Sound.SYSTEM_NOTIFICATIONS_3));
					add(new SoundModel(R.string.fragment_notifications_sound_system_notification_voice, Sound.SYSTEM_NOTIFICATIONS_VOICE));
				}
			}, "key_system_notifications");

	private String notificationName;
	/**
	 * Mutable list handed out by getSounds; a change made through it is seen by every later
	 * caller.
	 */
	private List<SoundModel> sounds;
	private String key;

	private NotificationSound(String notificationName, List<SoundModel> sounds,
			String key) {
		this.key = key;
		this.notificationName = notificationName;
		this.sounds = sounds;
	}

	/**
	 * Returned as given to the constructor, for example key_new_order for NEW_ORDER.
	 */
	public String getKey() {
		return key;
	}

	public String getNotificationName() {
		return notificationName;
	}

	/**
	 * Linear search by Sound.equals that returns the position, or 0 when the sound is absent,
	 * which matches the first option; CAR_ARRIVED.getSoundIndex(Sound.CAR_ARRIVED_3) gives 2, and
	 * passing Sound.NEW_ORDER_1 to CAR_ARRIVED gives 0.
	 */
	public int getSoundIndex(Sound sound) {
		for (int i = 0; i < sounds.size(); i++) {
			if (sounds.get(i).getSound().equals(sound))
				return i;
		}
		return 0;
	}

	public List<SoundModel> getSounds() {
		return sounds;
	}
}
