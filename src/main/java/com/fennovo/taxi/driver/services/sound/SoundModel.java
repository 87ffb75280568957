/*
 * Pairs a label string resource with a Sound; toString resolves the label through
 * DriverModuleImpl, so converting a model to a string shows its label text.
 */
package com.fennovo.taxi.driver.services.sound;

import com.fennovo.taxi.driver.database.DriverModuleImpl;

import java.io.Serializable;

public class SoundModel implements Serializable {

	private static final long serialVersionUID = -2580802555023342053L;
	public int labelResId;
	public Sound sound;

	public SoundModel(int labelResId, Sound sound) {
		this.labelResId = labelResId;
		this.sound = sound;
	}

	public Sound getSound() {
		return sound;
	}

	@Override
	public String toString() {
		return DriverModuleImpl.INSTANCE.getString(labelResId);
	}

}
