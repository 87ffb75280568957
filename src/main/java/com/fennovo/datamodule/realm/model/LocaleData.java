package com.fennovo.datamodule.realm.model;

import java.io.Serializable;

import unnamed.bnm;
import unnamed.dcv;
import unnamed.ddk;
import unnamed.def;

public class LocaleData extends ddk implements dcv, Serializable {

    private static final long serialVersionUID = 5675262280604757529L;

    @bnm(a = "key")
    private String key;

    @bnm(a = "value")
    private String value;

    /**
     * When this instance is also a def, b() is called on it during construction; other instances
     * skip that step.
     */
    public LocaleData() {
        if (this instanceof def) {
            ((def) this).b();
        }
    }

    /**
     * Getters go through the realmGet$ accessors, so overrides of those accessors are honored.
     */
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
