package com.fennovo.datamodule.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A translated string of the old OrmLite store, looked up by its key.
 */
@DatabaseTable
public class LocaleData implements Serializable {

    @DatabaseField(id = true)
    private String localeKey;

    @DatabaseField
    private String localeValue;

    public LocaleData() {
    }

    public String getLocaleValue() {
        return localeValue;
    }

    public void setLocaleKey(String localeKey) {
        this.localeKey = localeKey;
    }

    public void setLocaleValue(String localeValue) {
        this.localeValue = localeValue;
    }
}
