package com.dorrolor.domainmodule.model.discounts.wog

import java.io.Serializable

/**
 * Модель проедоставляемой скидки ВОГ
 */
data class WogDiscount(
    /**
     * ID скидки
     */
    var id: String,
    /**
     * Название
     */
    var name: String,
    /**
     * Размер скидки
     */
    var amount: String
) :Serializable
