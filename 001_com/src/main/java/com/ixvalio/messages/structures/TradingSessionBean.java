/*
 * Holds one trading session as a mutable bean with eight fields: a session id, a description, an
 * executing authority, a security definition, a security class id, opening and closing times and a
 * local trading status. Each setter stores its value and raises a matching isSet flag. toString
 * reads those flags to decide which fields to print, while equals and hashCode look only at the
 * values. clone copies through the setters, so every non-null field comes back flagged as set.
 * createDefault gives a bean whose only set field is a default security definition.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;

public class TradingSessionBean extends AbstractStructure implements TradingSession {
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Only the security definition is cloned deeply; the other seven values are handed to the
     * clone as the same references. Because the copy goes through the setters, each field that is
     * non-null here ends up flagged as set in the clone. Null fields are left as super.clone
     * produced them.
     */
    public TradingSessionBean clone() {
        TradingSessionBean clone = (TradingSessionBean) super.clone();
    	if(this.tradingSessionID != null) {clone.setTradingSessionID(this.tradingSessionID);}
    	if(this.tradingSessionDesc != null) {clone.setTradingSessionDesc(this.tradingSessionDesc);}
    	if(this.execAuthority != null) {clone.setExecAuthority(this.execAuthority);}
    	if(this.securityDefinition != null) {clone.setSecurityDefinition(this.securityDefinition.clone());}
    	if(this.securityClassID != null) {clone.setSecurityClassID(this.securityClassID);}
    	if(this.openingTime != null) {clone.setOpeningTime(this.openingTime);}
    	if(this.closingTime != null) {clone.setClosingTime(this.closingTime);}
    	if(this.localTradingStatus != null) {clone.setLocalTradingStatus(this.localTradingStatus);}
        return clone;
    }

    /**
     * Any TradingSession implementation can equal this bean, because the other side is read only
     * through its getters. Each of the eight fields is compared with equals, treating two nulls as
     * a match. The isSet flags and custom fields are not compared, so a field explicitly set to
     * null matches one that was never set.
     */
    public boolean equals(Object obj) {
        if(this == obj) {return true;}
        if(!(obj instanceof TradingSession)) {return false;}
        TradingSession other = (TradingSession) obj;

    	if(this.tradingSessionID == null) {
    		if(other.getTradingSessionID() != null) {return false;}
    	} else if(!this.tradingSessionID.equals(other.getTradingSessionID())) {return false;}
    	if(this.tradingSessionDesc == null) {
    		if(other.getTradingSessionDesc() != null) {return false;}
    	} else if(!this.tradingSessionDesc.equals(other.getTradingSessionDesc())) {return false;}
    	if(this.execAuthority == null) {
    		if(other.getExecAuthority() != null) {return false;}
    	} else if(!this.execAuthority.equals(other.getExecAuthority())) {return false;}
    	if(this.securityDefinition == null) {
    		if(other.getSecurityDefinition() != null) {return false;}
    	} else if(!this.securityDefinition.equals(other.getSecurityDefinition())) {return false;}
    	if(this.securityClassID == null) {
    		if(other.getSecurityClassID() != null) {return false;}
    	} else if(!this.securityClassID.equals(other.getSecurityClassID())) {return false;}
    	if(this.openingTime == null) {
    		if(other.getOpeningTime() != null) {return false;}
    	} else if(!this.openingTime.equals(other.getOpeningTime())) {return false;}
    	if(this.closingTime == null) {
    		if(other.getClosingTime() != null) {return false;}
    	} else if(!this.closingTime.equals(other.getClosingTime())) {return false;}
    	if(this.localTradingStatus == null) {
    		if(other.getLocalTradingStatus() != null) {return false;}
    	} else if(!this.localTradingStatus.equals(other.getLocalTradingStatus())) {return false;}

        return true;
    }

    /**
     * Adds the hash of each non-null field to super.hashCode; a null field adds nothing, and the
     * int sum wraps on overflow. Because addition ignores order, swapping the opening and closing
     * times gives the same result.
     */
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if(this.tradingSessionID != null) {result += this.tradingSessionID.hashCode();}
        if(this.tradingSessionDesc != null) {result += this.tradingSessionDesc.hashCode();}
        if(this.execAuthority != null) {result += this.execAuthority.hashCode();}
        if(this.securityDefinition != null) {result += this.securityDefinition.hashCode();}
        if(this.securityClassID != null) {result += this.securityClassID.hashCode();}
        if(this.openingTime != null) {result += this.openingTime.hashCode();}
        if(this.closingTime != null) {result += this.closingTime.hashCode();}
        if(this.localTradingStatus != null) {result += this.localTradingStatus.hashCode();}
        return result;
    }

    public String toString() {
        return toString(this);
    }

    /**
     * Static, so any TradingSession can be printed the same way. A field is printed when its isSet
     * flag is true, even if its value is null, and is skipped otherwise; the first flag keeps a
     * comma from appearing before the first printed field. With only the id and opening time set,
     * the text starts "[TradingSessionBean|tradingSessionID: ..., openingTime: ...", then the
     * custom-field text, then a closing bracket.
     */
    public static String toString(TradingSession tradingSession) {
        StringBuilder sb = new StringBuilder();
        sb.append('['); sb.append(tradingSession.getClass().getSimpleName()); sb.append('|');
        boolean first = true;
        if(tradingSession.isSetTradingSessionID()) {
            if(!first) {sb.append(", ");}
            sb.append("tradingSessionID"); sb.append(": "); sb.append(tradingSession.getTradingSessionID());
            first = false;
        }
        if(tradingSession.isSetTradingSessionDesc()) {
            if(!first) {sb.append(", ");}
            sb.append("tradingSessionDesc"); sb.append(": "); sb.append(tradingSession.getTradingSessionDesc());
            first = false;
        }
        if(tradingSession.isSetExecAuthority()) {
            if(!first) {sb.append(", ");}
            sb.append("execAuthority"); sb.append(": "); sb.append(tradingSession.getExecAuthority());
            first = false;
        }
        if(tradingSession.isSetSecurityDefinition()) {
            if(!first) {sb.append(", ");}
            sb.append("securityDefinition"); sb.append(": "); sb.append(tradingSession.getSecurityDefinition());
            first = false;
        }
        if(tradingSession.isSetSecurityClassID()) {
            if(!first) {sb.append(", ");}
            sb.append("securityClassID"); sb.append(": "); sb.append(tradingSession.getSecurityClassID());
            first = false;
        }
        if(tradingSession.isSetOpeningTime()) {
            if(!first) {sb.append(", ");}
            sb.append("openingTime"); sb.append(": "); sb.append(tradingSession.getOpeningTime());
            first = false;
        }
        if(tradingSession.isSetClosingTime()) {
            if(!first) {sb.append(", ");}
            sb.append("closingTime"); sb.append(": "); sb.append(tradingSession.getClosingTime());
            first = false;
        }
        if(tradingSession.isSetLocalTradingStatus()) {
            if(!first) {sb.append(", ");}
            sb.append("localTradingStatus"); sb.append(": "); sb.append(tradingSession.getLocalTradingStatus());
            first = false;
        }
        // The custom-field text is appended straight after the last printed field, with no
        // separator added here.
        sb.append(customFieldsToString(tradingSession.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Each flag starts false, and the only assignment in this class sets it to true inside the
     * matching setter. Once a field is set, it stays flagged even after it is set back to null.
     */
    public boolean isSetTradingSessionID() {return isSetTradingSessionID;}
    protected boolean isSetTradingSessionID;
    protected TradingSessionID tradingSessionID = null;
    public boolean isSetTradingSessionDesc() {return isSetTradingSessionDesc;}
    protected boolean isSetTradingSessionDesc;
    protected String tradingSessionDesc = null;
    public boolean isSetExecAuthority() {return isSetExecAuthority;}
    protected boolean isSetExecAuthority;
    protected UserID execAuthority = null;
    public boolean isSetSecurityDefinition() {return isSetSecurityDefinition;}
    protected boolean isSetSecurityDefinition;
    protected SecurityDefinition securityDefinition = null;
    public boolean isSetSecurityClassID() {return isSetSecurityClassID;}
    protected boolean isSetSecurityClassID;
    protected SecurityClassID securityClassID = null;
    public boolean isSetOpeningTime() {return isSetOpeningTime;}
    protected boolean isSetOpeningTime;
    protected DateField openingTime = null;
    public boolean isSetClosingTime() {return isSetClosingTime;}
    protected boolean isSetClosingTime;
    protected DateField closingTime = null;
    public boolean isSetLocalTradingStatus() {return isSetLocalTradingStatus;}
    protected boolean isSetLocalTradingStatus;
    protected LocalTradingStatus localTradingStatus = null;

	public TradingSessionID getTradingSessionID() {return tradingSessionID;}
	public void setTradingSessionID(TradingSessionID tradingSessionID) {this.tradingSessionID = tradingSessionID; this.isSetTradingSessionID = true;}
	public String getTradingSessionDesc() {return tradingSessionDesc;}
	public void setTradingSessionDesc(String tradingSessionDesc) {this.tradingSessionDesc = tradingSessionDesc; this.isSetTradingSessionDesc = true;}
	public UserID getExecAuthority() {return execAuthority;}
	public void setExecAuthority(UserID execAuthority) {this.execAuthority = execAuthority; this.isSetExecAuthority = true;}
	public SecurityDefinition getSecurityDefinition() {return securityDefinition;}
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {this.securityDefinition = securityDefinition; this.isSetSecurityDefinition = true;}
	public SecurityClassID getSecurityClassID() {return securityClassID;}
	public void setSecurityClassID(SecurityClassID securityClassID) {this.securityClassID = securityClassID; this.isSetSecurityClassID = true;}
	public DateField getOpeningTime() {return openingTime;}
	public void setOpeningTime(DateField openingTime) {this.openingTime = openingTime; this.isSetOpeningTime = true;}
	public DateField getClosingTime() {return closingTime;}
	public void setClosingTime(DateField closingTime) {this.closingTime = closingTime; this.isSetClosingTime = true;}
	public LocalTradingStatus getLocalTradingStatus() {return localTradingStatus;}
	public void setLocalTradingStatus(LocalTradingStatus localTradingStatus) {this.localTradingStatus = localTradingStatus; this.isSetLocalTradingStatus = true;}

	public short getCodecType() {return 376;}
    
    /**
     * Only the security definition is filled in, using SecurityDefinitionBean's default.
     * isSetSecurityDefinition is therefore true, and every other field is null with its flag
     * false.
     */
    public static TradingSessionBean createDefault() {
        TradingSessionBean value = new TradingSessionBean();
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        return value;
    }
}
