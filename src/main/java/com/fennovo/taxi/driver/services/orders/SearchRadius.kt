/*
 * Holds a search radius in meters and formats it with localized templates: meters below 1000,
 * kilometers from 1000.
 */
package com.fennovo.taxi.driver.services.orders

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import java.io.Serializable

open class SearchRadius(private val radius: Double) : Serializable {

    fun getRadius(): Double {
        return radius
    }

    override fun toString(): String {
        if (radius < 1000) {
            // Meters are truncated to an integer, so 850.7 shows as 850.
            return String.format(DriverModuleImpl.context.getString(R.string.fragment_profile_search_radius_meters_template), radius.toInt())
        }

        return radius.div(1000).let { kilometers ->
            if (kilometers == kilometers.toInt().toDouble()) {
                String.format(DriverModuleImpl.context.getString(R.string.fragment_profile_search_radius_kilometers_template), kilometers.toInt())
            } else {
                String.format(DriverModuleImpl.context.getString(R.string.fragment_profile_search_radius_kilometers_double_template), kilometers)
            }
        }
    }
}
