/*
 * Startup migrator whose list holds only OrderDataMigration, so the inherited migrate checks just
 * that one rule.
 */
package com.fennovo.taxi.driver.modules.migration

import com.fennovo.taxi.driver.modules.migration.rules.DataMigration
import com.fennovo.taxi.driver.modules.migration.rules.OrderDataMigration

class StartupDataMigratorImpl: DataMigrator {

    override fun getMigrations(): List<DataMigration> {
        return listOf(OrderDataMigration())
    }

}
