/*
 * Event object carrying a Driver, set once in the constructor and read back through getUser.
 */
package com.fennovo.taxi.driver.events;

import com.dorrolor.domainmodule.model.Driver;

public class ProfileChangedEvent {

    private Driver user;

    public ProfileChangedEvent(Driver user){
        this.user = user;
    }

    public Driver getUser() {
        return user;
    }
}
