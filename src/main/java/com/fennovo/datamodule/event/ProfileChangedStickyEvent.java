package com.fennovo.datamodule.event;

import com.dorrolor.domainmodule.model.Driver;

/**
 * Стики эвент, уведомляющий об изменении информации о драйвере.
 */
public class ProfileChangedStickyEvent {

    /**
     * Public and mutable; the driver reference is stored as passed, not copied.
     */
    public Driver driver;

    public ProfileChangedStickyEvent(Driver driver){
        this.driver = driver;
    }

    public Driver getDriver() {
        return driver;
    }
}
