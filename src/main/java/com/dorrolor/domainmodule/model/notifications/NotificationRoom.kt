/*
 * Room entity that keeps a notification's id and date string, mapped by Gson from JSON fields id
 * and date.
 */
package com.dorrolor.domainmodule.model.notifications

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The JSON id becomes the primary key, so each id is stored at most once.
 */
@Entity
data class NotificationRoom(
    @SerializedName("id")
    @ColumnInfo(name = "notificationId")
    @PrimaryKey
    var notificationId: Long,

    @SerializedName("date")
    @ColumnInfo(name = "date")
    var date: String
)
