/*
 * Serializable, cloneable bean describing a trading session: its ID and description, the user
 * holding execution authority, the instrument and instrument class, opening and closing times and
 * a local trading status. Unlike the plain beans beside it, it defines value equality. equals and
 * hashCode both cover all eight fields, so sessions with the same contents behave as one key in
 * hash-based collections. clone gives a field-by-field copy.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;

import java.io.Serializable;
import java.util.Date;

public class DBTradingSession implements Serializable, Cloneable {
    /**
     * Matches the name of the tradingSessionID field, so it can be used wherever that property
     * must be named as a string.
     */
    public static final String ID_PROPERTY = "tradingSessionID";
    private TradingSessionID tradingSessionID;
    private String tradingSessionDesc;
    private UserID execAuthority;
    private SecurityID instrumentID;
    private SecurityClassID instrumentClassID;
    /**
     * Opening and closing times are mutable Date references; changing one in place changes this
     * session's equality and hash as well.
     */
    private Date openingTime;
    private Date closingTime;
    private LocalTradingStatus localTradingStatus;

    public TradingSessionID getTradingSessionID() {
        return tradingSessionID;
    }
    public void setTradingSessionID(TradingSessionID tradingSessionID) {
        this.tradingSessionID = tradingSessionID;
    }
    public String getTradingSessionDesc() {
        return tradingSessionDesc;
    }
    public void setTradingSessionDesc(String tradingSessionDesc) {
        this.tradingSessionDesc = tradingSessionDesc;
    }
    public UserID getExecAuthority() {
        return execAuthority;
    }
    public void setExecAuthority(UserID execAuthority) {
        this.execAuthority = execAuthority;
    }
    public SecurityID getInstrumentID() {
        return instrumentID;
    }
    public void setInstrumentID(SecurityID instrumentID) {
        this.instrumentID = instrumentID;
    }
    public SecurityClassID getInstrumentClassID() {
        return instrumentClassID;
    }
    public void setInstrumentClassID(SecurityClassID instrumentClassID) {
        this.instrumentClassID = instrumentClassID;
    }
    public Date getOpeningTime() {
        return openingTime;
    }
    public void setOpeningTime(Date openingTime) {
        this.openingTime = openingTime;
    }
    public Date getClosingTime() {
        return closingTime;
    }
    public void setClosingTime(Date closingTime) {
        this.closingTime = closingTime;
    }
    public LocalTradingStatus getLocalTradingStatus() {
        return localTradingStatus;
    }
    public void setLocalTradingStatus(LocalTradingStatus localTradingStatus) {
        this.localTradingStatus = localTradingStatus;
    }
    
    /**
     * Object.clone makes a shallow copy, so the clone shares the same Date and ID objects, and
     * mutating a Date through either copy shows in both. Because the class implements Cloneable,
     * the declared exception is not raised for this class.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Adds the hash of each non-null field and nothing for null ones, so field order does not
     * matter and int overflow simply wraps. Example: if only tradingSessionID (hash 7) and
     * localTradingStatus (hash 3) are set, the result is 10; an all-null session hashes to 0. The
     * hash depends on every mutable field, so a session must not be changed while it is a key in a
     * HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        int result = 0;
        
        if (tradingSessionID != null) {
            result += tradingSessionID.hashCode();
        }
        if (tradingSessionDesc != null) {
            result += tradingSessionDesc.hashCode();
        }
        if (execAuthority != null) {
            result += execAuthority.hashCode();
        }
        if (instrumentID != null) {
            result += instrumentID.hashCode();
        }
        if (instrumentClassID != null) {
            result += instrumentClassID.hashCode();
        }
        if (openingTime != null) {
            result += openingTime.hashCode();
        }
        if (closingTime != null) {
            result += closingTime.hashCode();
        }
        if (localTradingStatus != null) {
            result += localTradingStatus.hashCode();
        }
        return result;
    }
    
    /**
     * Compares the same eight fields as hashCode and treats two nulls as equal, so equal sessions
     * always have equal hashes. The getClass test means a subclass instance is never equal to a
     * plain DBTradingSession, even when all fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DBTradingSession other = (DBTradingSession) obj;
        if (tradingSessionID == null) {
            if (other.tradingSessionID != null)
                return false;
        } else if (!tradingSessionID.equals(other.tradingSessionID))
            return false;
        if (tradingSessionDesc == null) {
            if (other.tradingSessionDesc != null)
                return false;
        } else if (!tradingSessionDesc.equals(other.tradingSessionDesc))
            return false;
        if (execAuthority == null) {
            if (other.execAuthority != null)
                return false;
        } else if (!execAuthority.equals(other.execAuthority))
            return false;
        if (instrumentID == null) {
            if (other.instrumentID != null)
                return false;
        } else if (!instrumentID.equals(other.instrumentID))
            return false;
        if (instrumentClassID == null) {
            if (other.instrumentClassID != null)
                return false;
        } else if (!instrumentClassID.equals(other.instrumentClassID))
            return false;
        if (openingTime == null) {
            if (other.openingTime != null)
                return false;
        } else if (!openingTime.equals(other.openingTime))
            return false;
        if (closingTime == null) {
            if (other.closingTime != null)
                return false;
        } else if (!closingTime.equals(other.closingTime))
            return false;
        if (localTradingStatus == null) {
            if (other.localTradingStatus != null)
                return false;
        } else if (!localTradingStatus.equals(other.localTradingStatus))
            return false;
        return true;
    }


}
