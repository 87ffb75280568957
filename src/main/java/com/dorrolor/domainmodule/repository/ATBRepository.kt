package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.atb.ATBData
import io.reactivex.Single

interface ATBRepository {
    /**
     * Emits one mutable list of entities for the given key, or an error.
     */
    fun loadAtbData(key: String): Single<ATBData>
}
