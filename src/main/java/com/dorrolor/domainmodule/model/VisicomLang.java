/*
 * Language codes for Gson; toString lowercases the constant name, so EN prints as "en", matching
 * its serialized name.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

public enum VisicomLang {
        @SerializedName("en")
        EN,
        @SerializedName("ru")
        RU,
        @SerializedName("uk")
        UK;

        @Override
        public String toString() {
            return super.toString().toLowerCase();
        }
    }
