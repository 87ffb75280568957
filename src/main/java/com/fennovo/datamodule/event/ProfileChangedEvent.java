package com.fennovo.datamodule.event;

import com.dorrolor.domainmodule.model.Driver;

/**
 * Эвент, уведомляющий об изменной информации о драйвере.
 */
public class ProfileChangedEvent {

    /**
     * Public and mutable, so every subscriber sees the same driver instance that was passed to the
     * constructor.
     */
    public Driver driver;

    public ProfileChangedEvent(Driver driver) {
        this.driver = driver;
    }

    public Driver getDriver() {
        return driver;
    }
}
