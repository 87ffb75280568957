/*
 * Snapshots and restores a Driver. setUser must run first, and saveToMemento stores a clone of
 * that Driver. restoreFromMemento then copies the clone's fields back into the same Driver object
 * in place, so references held elsewhere see the restored values.
 */
package com.fennovo.datamodule.driver.model;

import com.dorrolor.domainmodule.model.Driver;

public class UserOriginator {

	private Driver user;

	public void setUser(Driver user) {
		this.user = user;
	}

	public Memento saveToMemento() {
		return new Memento(user);
	}

	/**
	 * Throws NullPointerException if setUser was never called. Only the thirteen fields set below
	 * are restored.
	 */
	public void restoreFromMemento(Memento memento) {
		user.setDateOfBirth(memento.user.getDateOfBirth());
		user.setId(memento.user.getId());
		user.setName(memento.user.getName());
		user.setNameLast(memento.user.getNameLast());
		user.setNameSecond(memento.user.getNameSecond());
		user.setOrderDetails(memento.user.getOrderDetails());
		user.setPhone(memento.user.getPhone());
		user.setAvatar(memento.user.getAvatar());
		user.setCity(memento.user.getCity());
		user.setSetting(memento.user.getSetting());
		user.setAdditionalPhone1(memento.user.getAdditionalPhone1());
		user.setAdditionalPhone2(memento.user.getAdditionalPhone2());
		user.setCars(memento.user.getCars());
	}

	public static class Memento {

		private final Driver user;

		public Memento(Driver userToSave) {
			user = userToSave.clone();
		}

		public Driver getSavedState() {
			return user;
		}
		
		public boolean hasChanges(UserOriginator orig) {
			return !user.equals(orig.user); 
		}
	}

}
