package com.dorrolor.domainmodule.model.discounts.wog

import java.io.Serializable

/**
 * Модель-инфо участника акции профиля
 */
data class DriverWogProfile(
    /**
     * Участник акции
     */
    var isJoined: Boolean,
    /**
     * Возможность принять участие
     */
    var isAllowJoined: Boolean
):Serializable
