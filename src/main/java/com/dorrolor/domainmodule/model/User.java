/*
 * Shared base for people records. Gson fills these protected fields by reflection from the keys
 * shown and does not call the abstract setters, so code in a subclass's setters does not run while
 * parsing. Every accessor is abstract, leaving each subclass to back it with these fields.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * What a customer and other people of the service have in common: id, names, phone, birthday,
 * avatar and socket id.
 */
public abstract class User implements Serializable {

	/**
	 * Pins the serial version so serialized objects are not rejected when the class changes in
	 * compatible ways.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("id")
	protected String id;

	@SerializedName("ws_id")
	protected String socketId;

	@SerializedName("fname")
	protected String name;

	@SerializedName("full_name")
	protected String fullName;

	@SerializedName("phone")
	protected String phone;

	@SerializedName("birthday")
	protected Date dateOfBirth;

	@SerializedName("avatar")
	protected String avatar;

	public abstract String getAvatar();

	public abstract Date getDateOfBirth();

	public abstract String getFullName();

	public abstract String getId();

	public abstract String getName();

	public abstract String getPhone();

	public abstract String getSocketId();

	public abstract void setAvatar(String avatar);

	public abstract void setDateOfBirth(Date dateOfBirth);

	public abstract void setFullName(String fullName);

	public abstract void setId(String id);

	public abstract void setName(String name);

	public abstract void setPhone(String phone);

	public abstract void setSocketId(String socketId);
}
