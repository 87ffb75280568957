package com.fennovo.datamodule.db.dao

import androidx.room.Dao

/**
 * Declares no queries, and DorroLorDb offers no accessor returning it.
 */
@Dao
interface OrderMediaDataDao {

}
