/*
 * Sign-in body for Gson. authId also fills phone, and deviceType is fixed. The constructor stamps
 * the current time and a SHA-256 checksum, which are serialized but have no getters.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class SignInRequest {

    @SerializedName("auth_id")
    private String authId;
    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sms_code")
    private String smsCode;
    @SerializedName("checksum")
    private String checkSum;
    @SerializedName("ts")
    private long timestamp;

    public SignInRequest(String authId, String smsCode, String deviceToken) {
        this.authId = authId;
        this.phone = authId;
        this.deviceType = "android_fcm";
        this.deviceToken = deviceToken;
        this.smsCode = smsCode;
        // Must run after authId is assigned, since the checksum is built from it.
        addPhoneWithChecksum();
    }

    private void addPhoneWithChecksum() {
        timestamp = new Date().getTime();
        // Example: authId "5" at timestamp 1000 hashes the string "5::2000::5::4000".
        String data = authId + "::" + (timestamp * 2) + "::" + authId + "::" + (timestamp * 4);
        String checkSum = "";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(data.getBytes("UTF-8"));
            byte[] digestData = digest.digest();
            BigInteger hash = new BigInteger(1, digestData);
            // The 1 in BigInteger marks the hash positive. %064x zero-pads to 64 hex digits, so
            // leading zero bytes are kept.
            checkSum = String.format("%064x", hash);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If either exception was caught, checkSum keeps its initial empty value and the request
        // is still built.
        this.checkSum = checkSum;
    }

    public String getAuthId() {
        return authId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

}
