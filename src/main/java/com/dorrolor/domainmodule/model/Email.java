/*
 * Holds one e-mail address read from the JSON key "email"; with only a getter, its value comes
 * from deserialization.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Email implements Serializable
{
	private static final long serialVersionUID = -8519368476772784532L;

	@SerializedName("email")
	private String email;

	public String getEmail()
	{
		return email;
	}
}
