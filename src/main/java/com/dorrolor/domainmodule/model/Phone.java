/*
 * Wraps a single phone string that Gson fills from the JSON key "phone"; it is read-only through
 * getPhone.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Phone implements Serializable{

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
