/*
 * A serializable bean for one stored usage record. It has a no-argument constructor and a getter
 * and a setter for each field, with no other logic.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.Date;

/**
 * Stored logon/logoff of a user on a node. logonStatus 0 is a logon, null a logoff.
 */
public class DBUsageLog implements Serializable {

    private String id;
    private String nodeName;
    private String userId;
    /**
     * Boxed Integer rather than int, so the record can hold null as well as a number.
     */
    private Integer logonStatus;
    /**
     * The setter keeps the given Date object itself, so changing that object later also changes
     * this record.
     */
    private Date time;
    /**
     * Primitive, so it is false until it is set.
     */
    private boolean onAdminNode;

    public DBUsageLog() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getLogonStatus() {
        return logonStatus;
    }

    public void setLogonStatus(Integer logonStatus) {
        this.logonStatus = logonStatus;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public boolean isOnAdminNode() {
        return onAdminNode;
    }

    public void setOnAdminNode(boolean onAdminNode) {
        this.onAdminNode = onAdminNode;
    }
}
