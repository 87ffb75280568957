package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A currency as the service shows it: text before (prefix) or after (postfix) an amount.
 */
public class Currency implements Serializable {

	@SerializedName("prefix")
	private String prefix;

	@SerializedName("postfix")
	private String postfix;

	public String getPrefix() {
		return prefix;
	}

	public String getPostfix() {
		return postfix;
	}
}
