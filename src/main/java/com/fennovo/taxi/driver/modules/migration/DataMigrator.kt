/*
 * Walks getMigrations in list order and calls migrate only on rules whose isMigrationNeeded
 * returns true.
 */
package com.fennovo.taxi.driver.modules.migration

import com.fennovo.taxi.driver.modules.migration.rules.DataMigration

interface DataMigrator {

    fun migrate() {
        getMigrations().forEach {
            if (it.isMigrationNeeded()) {
                it.migrate()
            }
        }
    }

    fun getMigrations(): List<DataMigration>

}
