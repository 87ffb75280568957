/*
 * Serializable record of a date, a long version and a Status, where Status maps the strings done
 * and processing_now to its constants.
 */
package com.fennovo.datamodule.driver.model;

import java.io.Serializable;
import java.util.Date;

public class ListStatus implements Serializable {
	public enum Status {
		DONE("done"),
		PROCESSING("processing_now");

		private String value;

		Status(String value) {
			this.value = value;
		}

		/**
		 * Linear scan that compares each constant's string with equals. Unknown strings and null
		 * both return null, because equals with null is false.
		 */
		public static Status getTypeByValue(String value) {
			for (Status status : Status.values()) {
				if (status.getValue().equals(value)) {
					return status;
				}
			}
			return null;
		}

		public String getValue() {
			return value;
		}
	}

	private Date lastCalcDate;
	private long listVersion;
	private Status status;

	public Date getLastCalcDate() {
		return lastCalcDate;
	}

	public void setLastCalcDate(Date lastCalcDate) {
		this.lastCalcDate = lastCalcDate;
	}

	public long getListVersion() {
		return listVersion;
	}

	public void setListVersion(long listVersion) {
		this.listVersion = listVersion;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}


}
