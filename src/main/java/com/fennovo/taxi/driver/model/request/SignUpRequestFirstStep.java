/*
 * First registration step for Gson. It carries the driver and car plus a timestamp and a SHA-256
 * checksum, both set in the constructor. The checksum mixes multiples of the timestamp with the
 * driver's phone.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.car.Car;
import com.dorrolor.domainmodule.model.Driver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class SignUpRequestFirstStep {

    @SerializedName("car")
    private final Car car;
    @SerializedName("checksum")
    private String checkSum;
    @SerializedName("driver")
    private final Driver driver;
    @SerializedName("ts")
    private long timestamp;

    public SignUpRequestFirstStep(@NotNull Driver driver) {
        this.car = driver.getCar();
        this.driver = driver;
        // Must come after driver is assigned, because the checksum reads driver.getPhone().
        addPhoneWithChecksum();
    }

    private void addPhoneWithChecksum() {
        timestamp = new Date().getTime();
        // Example: timestamp 1000 and phone "p" give "5000::2000::3000::p". A null phone is joined
        // as the text "null".
        String data = (timestamp * 5) + "::" + (timestamp * 2) + "::" + (timestamp * 3) + "::" + driver.getPhone();
        String checkSum = "";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            // StandardCharsets.UTF_8 needs no encoding lookup, so only NoSuchAlgorithmException is
            // caught.
            byte[] hash = digest.digest(data.getBytes(StandardCharsets.UTF_8));
            BigInteger bigInt = new BigInteger(1, hash);
            checkSum = String.format("%064x", bigInt);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        this.checkSum = checkSum;
    }

    public Car getCar() {
        return car;
    }

    public Driver getDriver() {
        return driver;
    }

}
