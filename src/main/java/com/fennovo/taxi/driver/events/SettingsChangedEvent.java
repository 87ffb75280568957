/*
 * Event that carries the changed settings as a ZoneSettingsDTO. Subscribers read the settings from
 * the public field or through getSettings.
 */
package com.fennovo.taxi.driver.events;

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO;

/**
 * Настройки поменялись
 */

public class SettingsChangedEvent {

    public ZoneSettingsDTO settings;

    public SettingsChangedEvent(ZoneSettingsDTO settings) {
        this.settings = settings;
    }

    public ZoneSettingsDTO getSettings() {
        return settings;
    }
}
