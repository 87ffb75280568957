/*
 * Carries the server's verdict on the app version: a status code mapped to VersionStatus and a
 * message. A missing or unrecognised status code leaves status null.
 */
package com.fennovo.datamodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Version implements Serializable {

	public enum VersionStatus {
		@SerializedName("avc_deny")
		DENIED,
		@SerializedName("avc_current")
		CURRENT,
		@SerializedName("avc_legacy")
		LEGACY
	}

	@SerializedName("avc_st")
	private VersionStatus status;

	@SerializedName("avc_msg")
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
}
