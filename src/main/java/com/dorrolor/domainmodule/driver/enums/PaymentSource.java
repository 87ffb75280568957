/*
 * Maps payment-type JSON strings to constants, each carrying an Android string resource id that
 * getTitle returns for a display label.
 */
package com.dorrolor.domainmodule.driver.enums;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.R;

public enum PaymentSource {
    @SerializedName("cache")
    CACHE(R.string.payment_cache),
    @SerializedName("bonus")
    BONUS(R.string.payment_bonus),
    @SerializedName("cashless")
    CASHLESS(R.string.payment_cachless);

    private int title;

    PaymentSource(int t) {
        title = t;
    }

    public int getTitle() {
        return title;
    }
}
