/*
 * Serializable snapshot of an order list's state: when it was last calculated, a version number
 * and whether processing is done. Status converts between its constants and their wire strings in
 * both directions.
 */
package com.dorrolor.domainmodule.driver.model;

import java.io.Serializable;
import java.util.Date;

public class ListStatus implements Serializable {

    private static final long serialVersionUID = 7888788989914008289L;
    private Date lastCalcDate;
    private long listVersion;
    private Status status;

    public Date getLastCalcDate() {
        return lastCalcDate;
    }

    public long getListVersion() {
        return listVersion;
    }

    public Status getStatus() {
        return status;
    }

    public void setLastCalcDate(Date lastCalcDate) {
        this.lastCalcDate = lastCalcDate;
    }

    public void setListVersion(long listVersion) {
        this.listVersion = listVersion;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public enum Status {
        DONE("done"),
        PROCESSING("processing_now");

        private String value;

        Status(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }

        /**
         * Linear, case-sensitive search over the constants. "processing_now" gives PROCESSING,
         * while "Done", an unknown string or null all give null, because equals on a non-null
         * value returns false for null.
         */
        public static Status getTypeByValue(String value) {
            for (Status s : Status.values()) {
                if (s.value.equals(value))
                    return s;
            }
            return null;
        }
    }
}
