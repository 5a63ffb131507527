/*
 * Implements the trading event structure as a mutable bean in which every property has a value
 * field and a flag raised by its setter. toString shows only flagged properties, while equals and
 * hashCode work on the values alone. clone copies values through the setters so that the copy's
 * flags follow its values, and createDefault returns a bean with nothing set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.UserID;

public class TradingEventBean extends AbstractStructure implements TradingEvent
{
    private static final long serialVersionUID = 10275539472837495l;

    /**
     * The time stamp is a primitive, so it is copied when its flag is set rather than on a null
     * test. Object values are copied when non-null; command details are cloned and the rest are
     * shared by reference.
     */
    @Override
    public TradingEventBean clone() {
        TradingEventBean cloned = (TradingEventBean)super.clone();
        if(isSetTimeStamp)
            cloned.setTimeStamp(this.timeStamp);
        if(negotiationID != null)
            cloned.setNegotiationID(this.negotiationID);
        if(clientNegotiationID != null)
            cloned.setClientNegotiationID(this.clientNegotiationID);
        if(negotiationType != null)
            cloned.setNegotiationType(this.negotiationType);
        if(ownerID != null)
            cloned.setOwnerID(this.ownerID);
        if(commandDetails != null)
            cloned.setCommandDetails(this.commandDetails.clone());
        if(status != null)
            cloned.setStatus(this.status);
        return cloned;
    }

    /**
     * Accepts any TradingEvent and ignores the isSet flags, so an unset time stamp equals one
     * explicitly set to 0.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;

        if(!(obj instanceof TradingEvent))
            return false;

        final TradingEvent other = (TradingEvent)obj;

        if(timeStamp != other.getTimeStamp()) {
            return false;
        }

        if(negotiationID == null) {
            if(other.getNegotiationID() != null)
                return false;
        } else if(!negotiationID.equals(other.getNegotiationID())) {
            return false;
        }

        if(clientNegotiationID == null) {
            if(other.getClientNegotiationID() != null)
                return false;
        } else if(!clientNegotiationID.equals(other.getClientNegotiationID())) {
            return false;
        }

        if(negotiationType == null) {
            if(other.getNegotiationType() != null)
                return false;
        } else if(!negotiationType.equals(other.getNegotiationType())) {
            return false;
        }

        if(ownerID == null) {
            if(other.getOwnerID() != null)
                return false;
        } else if(!ownerID.equals(other.getOwnerID())) {
            return false;
        }

        if(commandDetails == null) {
            if(other.getCommandDetails() != null)
                return false;
        } else if(!commandDetails.equals(other.getCommandDetails())) {
            return false;
        }

        if(status == null) {
            if(other.getStatus() != null)
                return false;
        } else if(!status.equals(other.getStatus())) {
            return false;
        }

        return true;
    }

    /**
     * Adds up the superclass hash, the time stamp and the hashes of the non-null values.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        // The compound assignment narrows the long sum back to int and keeps the low 32 bits, so a
        // time stamp of 4294967297 adds the same as 1.
        result += timeStamp;
        if(negotiationID != null) {
            result += negotiationID.hashCode();
        }
        if(clientNegotiationID != null) {
            result += clientNegotiationID.hashCode();
        }
        if(negotiationType != null) {
            result += negotiationType.hashCode();
        }
        if(ownerID != null) {
            result += ownerID.hashCode();
        }
        if(commandDetails != null) {
            result += commandDetails.hashCode();
        }
        if(status != null) {
            result += status.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Prints the simple class name, then each flagged property as name: value with commas between,
     * for example [TradingEventBean|timeStamp: 5, status: OK], then the custom fields text. A
     * property set to null prints as null.
     */
    public static String toString(TradingEvent tradingEvent) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');

        sb.append(tradingEvent.getClass().getSimpleName());
        sb.append('|');

        // Stays true until the first property is printed, so the separator goes only between
        // entries.
        boolean first = true;

        if(tradingEvent.isSetTimeStamp()) {
            if(!first)
                sb.append(", ");
            sb.append("timeStamp");
            sb.append(": ");
            sb.append(tradingEvent.getTimeStamp());
            first = false;
        }

        if(tradingEvent.isSetNegotiationID()) {
            if(!first)
                sb.append(", ");
            sb.append("negotiationID");
            sb.append(": ");
            sb.append(tradingEvent.getNegotiationID());
            first = false;
        }

        if(tradingEvent.isSetClientNegotiationID()) {
            if(!first)
                sb.append(", ");
            sb.append("clientNegotiationID");
            sb.append(": ");
            sb.append(tradingEvent.getClientNegotiationID());
            first = false;
        }

        if(tradingEvent.isSetNegotiationType()) {
            if(!first)
                sb.append(", ");
            sb.append("negotiationType");
            sb.append(": ");
            sb.append(tradingEvent.getNegotiationType());
            first = false;
        }

        if(tradingEvent.isSetOwnerID()) {
            if(!first)
                sb.append(", ");
            sb.append("ownerID");
            sb.append(": ");
            sb.append(tradingEvent.getOwnerID());
            first = false;
        }

        if(tradingEvent.isSetCommandDetails()) {
            if(!first)
                sb.append(", ");
            sb.append("commandDetails");
            sb.append(": ");
            sb.append(tradingEvent.getCommandDetails());
            first = false;
        }

        if(tradingEvent.isSetStatus()) {
            if(!first)
                sb.append(", ");
            sb.append("status");
            sb.append(": ");
            sb.append(tradingEvent.getStatus());
            first = false;
        }

        sb.append(AbstractStructure.customFieldsToString(tradingEvent.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    /**
     * Each flag starts false, only its setter raises it, and nothing lowers it.
     */
    protected boolean isSetTimeStamp = false;

    @Override
    public boolean isSetTimeStamp() {
        return isSetTimeStamp;
    }

    /**
     * Zero is just the unset default; isSetTimeStamp tells it apart from a real zero.
     */
    protected long timeStamp = 0l;

    protected boolean isSetNegotiationID = false;

    @Override
    public long getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        isSetTimeStamp = true;
    }

    @Override
    public boolean isSetNegotiationID() {
        return isSetNegotiationID;
    }

    protected String negotiationID = null;

    protected boolean isSetClientNegotiationID = false;

    @Override
    public String getNegotiationID() {
        return this.negotiationID;
    }

    @Override
    public void setNegotiationID(String negotiationID) {
        this.negotiationID = negotiationID;
        isSetNegotiationID = true;
    }

    @Override
    public boolean isSetClientNegotiationID() {
        return isSetClientNegotiationID;
    }

    protected String clientNegotiationID = null;

    protected boolean isSetNegotiationType = false;

    @Override
    public String getClientNegotiationID() {
        return this.clientNegotiationID;
    }

    @Override
    public void setClientNegotiationID(String clientNegotiationID) {
        this.clientNegotiationID = clientNegotiationID;
        isSetClientNegotiationID = true;
    }

    @Override
    public boolean isSetNegotiationType() {
        return isSetNegotiationType;
    }

    protected NegotiationType negotiationType = null;

    protected boolean isSetOwnerID = false;

    @Override
    public NegotiationType getNegotiationType() {
        return this.negotiationType;
    }

    @Override
    public void setNegotiationType(NegotiationType negotiationType) {
        this.negotiationType = negotiationType;
        isSetNegotiationType = true;
    }

    @Override
    public boolean isSetOwnerID() {
        return isSetOwnerID;
    }

    protected UserID ownerID = null;

    protected boolean isSetCommandDetails = false;

    @Override
    public UserID getOwnerID() {
        return this.ownerID;
    }

    @Override
    public void setOwnerID(UserID ownerID) {
        this.ownerID = ownerID;
        isSetOwnerID = true;
    }

    @Override
    public boolean isSetCommandDetails() {
        return isSetCommandDetails;
    }

    protected SecurityMessage commandDetails = null;

    protected boolean isSetStatus = false;

    @Override
    public SecurityMessage getCommandDetails() {
        return this.commandDetails;
    }

    /**
     * Stores the given message by reference; a separate copy is made only in clone.
     */
    @Override
    public void setCommandDetails(SecurityMessage commandDetails) {
        this.commandDetails = commandDetails;
        isSetCommandDetails = true;
    }

    @Override
    public boolean isSetStatus() {
        return isSetStatus;
    }

    protected String status = null;

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
        isSetStatus = true;
    }

    @Override
    public short getCodecType() {
        return TradingEvent_CODEC_TYPE;
    }

    /**
     * Every flag stays false, so toString of the result prints only the class name and the custom
     * fields text.
     */
    public static TradingEventBean createDefault() {
        return new TradingEventBean();
    }
}
