/*
 * Reads stored geotoken data synchronously, with no Rx wrapping: the allowed count, the expiry and
 * the token value each come straight from a repository getter.
 */
package com.dorrolor.domainmodule.usecases.geo

import com.dorrolor.domainmodule.repository.GeotokenRepository

class GetLocaleGeotokenDataUseCase(private val geotokenRepository: GeotokenRepository) {
    final fun getGeotokenAllowsCount(): Int {
        return geotokenRepository.getAllowsCount()
    }

    final fun getGeotokenExpiry(): Long {
        return geotokenRepository.getTokenExpiry()
    }

    final fun getGeotokenValue(): String {
        return geotokenRepository.getGeotoken()
    }
}
