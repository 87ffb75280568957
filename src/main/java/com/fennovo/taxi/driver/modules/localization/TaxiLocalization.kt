package com.fennovo.taxi.driver.modules.localization

/**
 * Marker type with no members.
 */
interface TaxiLocalization
