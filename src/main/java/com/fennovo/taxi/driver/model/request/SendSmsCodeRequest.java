/*
 * Gson body pairing an SMS code with its phone number, both fixed at construction.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;

public class SendSmsCodeRequest {

	@SerializedName("sms_code")
	private String smsCode;
	@SerializedName("phone")
	private String phone;
	
	public SendSmsCodeRequest(String smsCode, String phone){
		this.smsCode = smsCode;
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}

	public String getSmsCode() {
		return smsCode;
	}
	
}
