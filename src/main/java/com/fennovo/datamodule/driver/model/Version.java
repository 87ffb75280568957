/*
 * Holds the server's verdict on the running app version as a status enum plus a message. Gson
 * reads them from the avad_status and avad_msg keys.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Version implements Serializable {

	@SerializedName("avad_status")
	private VersionStatus status;

	@SerializedName("avad_msg")
	private String statusMessage;

	public VersionStatus getStatus() {
		return status;
	}

	public void setStatus(VersionStatus status) {
		this.status = status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	// = = = Enums = = =

	public enum VersionStatus {
		/**
		 * An avad_status string matching none of these three names deserializes to a null status.
		 */
		@SerializedName("avad_deny")
		DENIED,
		@SerializedName("avad_current")
		CURRENT,
		@SerializedName("avad_legacy")
		LEGACY;
	}

}
