package com.dorrolor.domainmodule.repository

import io.reactivex.Single

interface ATBRepository {
    /**
     * Emits one mutable list of entities for the given key, or an error.
     */
    fun loadAtbData(key: String): Single<MutableList<AtbDriverEntity>>
}
