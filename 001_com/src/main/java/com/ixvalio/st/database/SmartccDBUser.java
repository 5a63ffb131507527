package com.ixvalio.st.database;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * loginFailureCount and authorized start at 0 and false rather than null. A setter can still put
 * null back in.
 */
public class SmartccDBUser extends DBUser {

    /**
     * The list is assigned by reference in the setter and returned live by the getter, so callers
     * share it.
     */
    private List<DBUserEntitlement> entitlements = new ArrayList<DBUserEntitlement>(0);
    private String    branchName;      // maybe null
    private Boolean   authorized = false;
    private Date      technicalLastLoggedIn;
    private Date      lastLoggedIn;
    private String    sessionId;
    private Integer   loginFailureCount = 0;
    private Date      lastUnexpectedLoggedOut;
    private String cusid;
    
    /**
     * @return the entitlements
     */
    public List<DBUserEntitlement> getEntitlements() {
        return entitlements;
    }

    /**
     * @param entitlements the entitlements to set
     */
    public void setEntitlements(List<DBUserEntitlement> entitlements) {
        this.entitlements = entitlements;
    }

    /**
     * @param branchName the branchName to set
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * @return the branchName
     */
    public String getBranchName() {
        return branchName;
    }

    /**
     * @param technicalLastLoggedIn the technicalLastLoggedIn to set
     */
    public void setTechnicalLastLoggedIn(Date technicalLastLoggedIn) {
        this.technicalLastLoggedIn = technicalLastLoggedIn;
    }

    /**
     * @return the technicalLastLoggedIn
     */
    public Date getTechnicalLastLoggedIn() {
        return technicalLastLoggedIn;
    }

    /**
     * @param lastLoggedIn the lastLoggedIn to set
     */
    public void setLastLoggedIn(Date lastLoggedIn) {
        this.lastLoggedIn = lastLoggedIn;
    }

    /**
     * @return the lastLoggedIn
     */
    public Date getLastLoggedIn() {
        return lastLoggedIn;
    }

    /**
     * @return the loginFailureCount
     */
    public Integer getLoginFailureCount() {
        return loginFailureCount;
    }

    /**
     * @param loginFailureCount the loginFailureCount to set
     */
    public void setLoginFailureCount(Integer loginFailureCount) {
        this.loginFailureCount = loginFailureCount;
    }

    /**
     * Throws NullPointerException on unboxing if setLoginFailureCount(null) was called. Call
     * resetLoginFailure first to restore 0.
     */
    public void incrementLoginFailure() {
        this.loginFailureCount = this.loginFailureCount+1;
    }

    public void resetLoginFailure()    {
        this.loginFailureCount = 0;
    }

    /**
     * @param sessionId the sessionId to set
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * @return the sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * @param lastUnexpectedLoggedOut the lastUnexpectedLoggedOut to set
     */
    public void setLastUnexpectedLoggedOut(Date lastUnexpectedLoggedOut) {
        this.lastUnexpectedLoggedOut = lastUnexpectedLoggedOut;
    }

    /**
     * @return the lastUnexpectedLoggedOut
     */
    public Date getLastUnexpectedLoggedOut() {
        return lastUnexpectedLoggedOut;
    }

    /**
     * @param authorized the authorized to set
     */
    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }

    /**
     * @return the authorized
     */
    public Boolean getAuthorized() {
        return authorized;
    }

    public String getCusid() {
        return cusid;
    }

    public void setCusid(String cusid) {
        this.cusid = cusid;
    }
}
