/*
 * ORMLite row recording that a notification with a given id was received, and when it arrived.
 */
package com.fennovo.datamodule.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable
public class ReceivedNotification implements Serializable {

    /**
     * id = true makes this caller-supplied value the primary key, so each id can appear in one row
     * only.
     */
    @DatabaseField(id = true)
    private long id;

    /**
     * DATE_LONG stores the Date as a long column of milliseconds.
     */
    @DatabaseField(dataType = DataType.DATE_LONG)
    private Date dateReceive;

    public ReceivedNotification() {
    }

    public ReceivedNotification(long id, Date date) {
        super();
        this.id = id;
        this.dateReceive = date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDate() {
        return dateReceive;
    }

    public void setDate(Date date) {
        this.dateReceive = date;
    }


}
