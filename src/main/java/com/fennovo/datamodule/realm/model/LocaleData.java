/*
 * Stores one key/value string pair as a Realm entity that Gson can fill from JSON keys of the same
 * names and Java serialization can store. The public getters read through the realmGet$ accessors
 * rather than the fields, so a Realm proxy subclass that overrides those accessors supplies the
 * values; values are only written through realmSet$.
 */
package com.fennovo.datamodule.realm.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_fennovo_datamodule_realm_model_LocaleDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LocaleData extends RealmObject implements com_fennovo_datamodule_realm_model_LocaleDataRealmProxyInterface, Serializable {

    private static final long serialVersionUID = 5675262280604757529L;

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "value")
    private String value;

    /**
     * When this instance is also a RealmObjectProxy, realm$injectObjectContext() is called on it during construction; other instances
     * skip that step.
     */
    public LocaleData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public void realmSet$key(String s) {
        key = s;
    }

    @Override
    public void realmSet$value(String s) {
        value = s;
    }
}
