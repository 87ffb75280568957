/*
 * Final registration step for Gson. It carries drv_id and sms_code plus a timestamp and a SHA-256
 * checksum, both computed in the constructor. Nothing has getters; Gson reads the fields directly.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class SignUpRequestLastStep {

    @SerializedName("drv_id")
    private final String drvId;

    @SerializedName("checksum")
    private String checkSum;

    @SerializedName("sms_code")
    private final String smsCode;

    @SerializedName("ts")
    private long timestamp;

    public SignUpRequestLastStep(@NotNull String drvId, @NotNull String smsCode) {
        this.smsCode = smsCode;
        this.drvId = drvId;
        // Runs last because the checksum string uses both smsCode and drvId.
        addPhoneWithChecksum();
    }

    private void addPhoneWithChecksum() {
        timestamp = new Date().getTime();
        // Example: timestamp 1000, code "12" and id "7" give "3000::12::4000::7".
        String data = (timestamp * 3) + "::" + smsCode + "::" + (timestamp * 4) + "::" + drvId;
        String checkSum = "";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data.getBytes(StandardCharsets.UTF_8));
            BigInteger bigInt = new BigInteger(1, hash);
            checkSum = String.format("%064x", bigInt);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        this.checkSum = checkSum;
    }
}
