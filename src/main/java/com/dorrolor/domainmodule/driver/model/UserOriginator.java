/*
 * Takes and restores snapshots of a Driver: setUser supplies the live object, saveToMemento clones
 * it into a Memento, and restoreFromMemento writes the clone's values back into that same live
 * object, so every holder of it sees the restore. setUser must run before either call, since both
 * read the user field.
 */
package com.dorrolor.domainmodule.driver.model;

import com.dorrolor.domainmodule.model.Driver;

public class UserOriginator {

    private Driver user;

    public void setUser(Driver user) {
        this.user = user;
    }

    public UserOriginator.Memento saveToMemento() {
        return new UserOriginator.Memento(user);
    }

    /**
     * Copies each listed field instead of swapping the reference; Driver fields not listed here
     * keep their current values.
     */
    public void restoreFromMemento(UserOriginator.Memento memento) {
        this.user.setDateOfBirth(memento.user.getDateOfBirth());
        this.user.setName(memento.user.getName());
        this.user.setNameLast(memento.user.getNameLast());
        this.user.setNameSecond(memento.user.getNameSecond());
        this.user.setOrderDetails(memento.user.getOrderDetails());
        this.user.setPhone(memento.user.getPhone());
        this.user.setAvatar(memento.user.getAvatar());
        this.user.setCity(memento.user.getCity());
        this.user.setSetting(memento.user.getSetting());
        this.user.setAdditionalPhone1(memento.user.getAdditionalPhone1());
        this.user.setAdditionalPhone2(memento.user.getAdditionalPhone2());
        this.user.setCars(memento.user.getCars());
    }

    public static class Memento {

        private final Driver user;

        public Memento(Driver user) {
            this.user = user.clone();
        }

        public Driver getSavedState() {
            return user;
        }

        /**
         * True when Driver.equals finds the snapshot and the originator's current user unequal.
         */
        public boolean hasChanges(UserOriginator originator) {
            return !this.user.equals(originator.user);
        }
    }
}
