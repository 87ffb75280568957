/*
 * Wraps one TaximeterData under the Gson key ote. The setter lets one instance be reused with new
 * data.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.TaximeterData;

public class TaximeterRequest {

	@SerializedName("ote")
	private TaximeterData data;

	public TaximeterRequest(TaximeterData data) {
		this.data = data;
	}

	public TaximeterData getData() {
		return data;
	}

	public void setData(TaximeterData data) {
		this.data = data;
	}

}
