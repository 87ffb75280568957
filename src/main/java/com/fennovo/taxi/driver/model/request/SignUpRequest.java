/*
 * Registration body for Gson. It holds the driver, the driver's car and the device token, with a
 * fixed deviceType.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.car.Car;
import com.dorrolor.domainmodule.model.Driver;

public class SignUpRequest {
	
	@SerializedName("car")
	private Car car;
	@SerializedName("deviceToken")
	private String deviceToken;
	@SerializedName("deviceType")
	private String deviceType;
	@SerializedName("driver")
	private Driver driver;
	
	public SignUpRequest(Driver driver, String deviceToken){
		// The car is read once here, so the driver must be non-null, and replacing its car later
		// doesn't change this field.
		this.car = driver.getCar();
		this.driver = driver;
		this.deviceToken = deviceToken;
		this.deviceType = "android_fcm";
	}

	public Car getCar() {
		return car;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public Driver getDriver() {
		return driver;
	}
	
}
