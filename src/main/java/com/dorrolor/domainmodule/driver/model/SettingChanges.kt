package com.dorrolor.domainmodule.driver.model

import java.io.Serializable

/**
 * The settings changed by the service, sent with a settings push.
 */
class SettingChanges : Serializable
