/*
 * Extends BaseResponse where "result" is a bare JSON boolean telling whether the bonus payment can
 * go ahead.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

public class CheckBonusPaymentResponse extends BaseResponse {
    /**
     * If "result" is absent Gson leaves false, so a missing answer reads as not enough to pay.
     */
    @SerializedName("result")
    private boolean enoughToPay;

    public boolean isEnoughToPay() {
        return enoughToPay;
    }

    public void setEnoughToPay(boolean enoughToPay) {
        this.enoughToPay = enoughToPay;
    }
}
