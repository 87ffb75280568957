package com.fennovo.datamodule.helper;

import android.widget.EditText;

import com.dorrolor.domainmodule.model.Country;

/**
 * Formats a phone number while it is typed, with the country's template and prefix.
 */
public class PhoneTextWatcher extends PhoneTextWatcherOld {

    public PhoneTextWatcher(EditText editText) {
        super(editText);
    }

    /**
     * @param template phone template of the country, letters standing for digits
     */
    public void setPhoneTemplate(String template) {
        setMask(template);
    }

    public void setPrefix(Country country) {
        setCountryPrefix(country);
    }

    /**
     * The number as the server takes it: "+" and the digits, e.g. "+380501234567".
     */
    public static String parseStringPhone(String phone) {
        return extractDigits(phone);
    }
}
