/*
 * Gson body holding one phone number, sent under the phone key.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;

public class CodeRequest {

	@SerializedName("phone")
	private String phone;
	
	public CodeRequest(String phone){
		this.phone = phone;
	}
	
	public String getPhone() {
		return phone;
	}
	
}
