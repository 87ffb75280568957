package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.atb.ATBData
import io.reactivex.Single

interface ATBRepository {
    /**
     * Emits the ATB code data for the given order id, or an error.
     */
    fun getAtbCode(orderId: String): Single<ATBData>
}
