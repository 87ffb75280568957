package com.fennovo.datamodule.db.dao

import androidx.room.Dao

/**
 * Declares no queries; DorroLorDb still exposes it through notificationsDao().
 */
@Dao
interface NotificationsDao {

}
