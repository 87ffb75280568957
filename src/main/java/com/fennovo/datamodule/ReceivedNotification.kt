package com.fennovo.datamodule

import io.realm.RealmObject
import java.util.Date

/**
 * A push already shown, kept so a repeated push with the same id is not shown again.
 */
open class ReceivedNotification(
    var id: Long = 0,
    var date: Date = Date()
) : RealmObject()
