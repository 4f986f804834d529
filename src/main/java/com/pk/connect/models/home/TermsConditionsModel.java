/*
 * Holds a terms-and-conditions status decoded by Gson: the version, the accept status and a
 * completed-task value, all as strings.
 */
package com.pk.connect.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsConditionsModel implements Serializable {

    @SerializedName("version")
    private String version;
    @SerializedName("term_accept_status")
    private String termAcceptStatus;

    /**
     * The JSON key completed_task differs from the field and accessor names, so a search for the
     * key must look here; the value stays text and may be null.
     */
    @SerializedName("completed_task")
    private String totalTaskComplete;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTermAcceptStatus() {
        return termAcceptStatus;
    }

    public void setTermAcceptStatus(String termAcceptStatus) {
        this.termAcceptStatus = termAcceptStatus;
    }

    public String getTotalTaskComplete() {
        return totalTaskComplete;
    }

    public void setTotalTaskComplete(String totalTaskComplete) {
        this.totalTaskComplete = totalTaskComplete;
    }
}
