/*
 * Exposes the default locale's language code, read once when the provider is created.
 */
package com.fennovo.taxi.driver.modules.localization

import java.util.Locale

class TaxiLocaleProvider () : TaxiLocale {

    val language = Locale.getDefault().language

}
