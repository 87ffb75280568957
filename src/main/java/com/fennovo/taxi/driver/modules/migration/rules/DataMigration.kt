/*
 * Contract for one migration step: a boolean need check and a migrate call returning a nullable
 * observable.
 */
package com.fennovo.taxi.driver.modules.migration.rules

import rx.Observable

interface DataMigration {

    fun isMigrationNeeded(): Boolean

    fun migrate(): Observable<*>?
}
