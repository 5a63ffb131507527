/*
 * Holds a market data report in memory as a bean: each optional field is stored next to a boolean
 * flag that its setter raises, and the flags drive toString and the conflation branches of clone.
 * clone, equals, hashCode and toString all walk the same fields, so a field added later needs
 * handling in each of them. Message routing is created lazily by its getter and is always reported
 * as set, while the security definition follows the usual flag pattern. createDefault builds an
 * instance with default security definition and routing objects.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.Status;

public class MarketDataReportBean
        extends AbstractStructure
        implements MarketDataReport 
{
    /**
     * Serialization version id; changing it breaks deserialization of instances written with the
     * old value.
     */
    private static final long serialVersionUID = 10275539472837495L;
    
    public MarketDataReportBean() {
    }

    /**
     * Starts from super.clone and then re-applies each field through its setter, which also raises
     * the matching isSet flag on the copy. The field values are passed over as they are, while
     * securityDefinition and messageRouting are cloned themselves, so the copy gets its own nested
     * structures. The two conflation fields are copied only when their flags are set, because a
     * primitive has no null to test.
     */
    public MarketDataReportBean clone() {
        MarketDataReportBean cloned = (MarketDataReportBean)super.clone();
        if (this.mDReqID != null) {
            cloned.setMDReqID(this.mDReqID);
        }
        if (this.reason != null) {
            cloned.setReason(this.reason);
        }
        if (this.isSetConflationEnabled) {
            cloned.setConflationEnabled(this.conflationEnabled);
        }
        if (this.isSetConflationPeriod) {
            cloned.setConflationPeriod(this.conflationPeriod);
        }
        if (this.status != null) {
            cloned.setStatus(this.status);
        }
        if (this.requestType != null) {
            cloned.setRequestType(this.requestType);
        }
        // The nested structures are cloned so that later changes to the copy's security definition
        // or routing do not reach this instance.
        if (this.securityDefinition != null) {
            cloned.setSecurityDefinition(this.securityDefinition.clone());
        }
        // This reads the field rather than the getter, so cloning does not create a routing object
        // that this instance lacks.
        if (this.messageRouting != null) {
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }

    /**
     * Accepts any MarketDataReport implementation, not only this bean, and reads the other side
     * through its getters. A reference field that is null matches only null on the other side.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MarketDataReport)) {
            return false;
        }

        MarketDataReport other = (MarketDataReport)obj;
        if (this.mDReqID == null) {
            if (other.getMDReqID() != null) {
                return false;
            }
        }
        else if (!this.mDReqID.equals(other.getMDReqID())) {
            return false;
        }
        if (this.reason == null) {
            if (other.getReason() != null) {
                return false;
            }
        }
        else if (!this.reason.equals(other.getReason())) {
            return false;
        }
        // Both the set flag and the value of conflationEnabled take part, so an unset false and an
        // assigned false are not equal.
        if (this.isSetConflationEnabled != other.isSetConflationEnabled()) {
            return false;
        }
        if (this.conflationEnabled != other.getConflationEnabled()) {
            return false;
        }
        // conflationPeriod is compared by value alone.
        if (this.conflationPeriod != other.getConflationPeriod()) {
            return false;
        }
        if (this.status == null) {
            if (other.getStatus() != null) {
                return false;
            }
        }
        else if (!this.status.equals(other.getStatus())) {
            return false;
        }
        if (this.requestType == null) {
            if (other.getRequestType() != null) {
                return false;
            }
        }
        else if (!this.requestType.equals(other.getRequestType())) {
            return false;
        }
        if (this.securityDefinition == null) {
            if (other.getSecurityDefinition() != null) {
                return false;
            }
        } else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
            return false;
        }
        // getMessageRouting creates a MessageRoutingBean when none is held, so this side is never
        // null here; calling equals can therefore assign a routing object to this instance.
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }

        return true;
    }

    /**
     * Adds up the parts, so the result does not depend on the order of fields. For example,
     * conflationEnabled true with conflationPeriod 250 adds 1 + 250 = 251 to the running sum.
     */
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (this.mDReqID != null) {
            result += this.mDReqID.hashCode();
        }
        if (this.reason != null) {
            result += this.reason.hashCode();
        }
        result += this.conflationEnabled ? 1 : 0;
        // The compound += narrows the long sum back to int, so a large period wraps instead of
        // failing: 4294967296L adds nothing.
        result += this.conflationPeriod;
        if (this.status != null) {
            result += this.status.hashCode();
        }
        if (this.requestType != null) {
            result += this.requestType.hashCode();
        }
        if (this.securityDefinition != null) {
            result += this.securityDefinition.hashCode();
        }
        // Reads the field directly, so hashing never creates a routing object.
        if (this.messageRouting != null) {
            result += this.messageRouting.hashCode();
        }
        return result;
    }

    public String toString() {
        return MarketDataReportBean.toString(this);
    }

    /**
     * Static so that it can format any MarketDataReport, with output such as
     * "[MarketDataReportBean|messageRouting: ..., reason: x]" followed by any custom fields before
     * the closing bracket. Fields appear only when their isSet flag is true, and the first flag
     * decides whether ", " goes before each entry.
     */
    public static String toString(MarketDataReport marketDataReport) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(marketDataReport.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (marketDataReport.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition").append(": ").append(marketDataReport.getSecurityDefinition());
            first = false;
        }
        // Routing is always printed; because the getter creates a routing object when none is
        // held, a report without routing gains one just by being printed.
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting").append(": ").append(marketDataReport.getMessageRouting());
        first = false;
        if (marketDataReport.isSetMDReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("mDReqID").append(": ").append(marketDataReport.getMDReqID());
            first = false;
        }
        if (marketDataReport.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason").append(": ").append(marketDataReport.getReason());
            first = false;
        }
        if (marketDataReport.isSetConflationEnabled()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("conflationEnabled").append(": ").append(marketDataReport.getConflationEnabled());
            first = false;
        }
        if (marketDataReport.isSetConflationPeriod()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("conflationPeriod").append(": ").append(marketDataReport.getConflationPeriod());
            first = false;
        }
        if (marketDataReport.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status").append(": ").append(marketDataReport.getStatus());
            first = false;
        }
        if (marketDataReport.isSetRequestType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("requestType").append(": ").append(marketDataReport.getRequestType());
            first = false;
        }
        // Custom fields held by the base structure are formatted by AbstractStructure and appended
        // after the known fields.
        sb.append(AbstractStructure.customFieldsToString(marketDataReport.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Each flag is raised by its setter and never cleared by any method shown, even when null is
     * passed; after setReason(null), isSetReason is true and toString prints "reason: null".
     */
    protected boolean isSetMDReqID;
    public boolean isSetMDReqID() {
        return isSetMDReqID;
    }
    protected MDReqID mDReqID = null;
    public MDReqID getMDReqID() {
        return this.mDReqID;
    }
    public void setMDReqID(MDReqID b) {
        this.mDReqID = b;
        this.isSetMDReqID = true;
    }

    protected boolean isSetReason;
    public boolean isSetReason() {
        return isSetReason;
    }
    protected java.lang.String reason = null;
    public java.lang.String getReason() {
        return this.reason;
    }
    public void setReason(java.lang.String b) {
        this.reason = b;
        this.isSetReason = true;
    }

    protected boolean isSetConflationEnabled;
    public boolean isSetConflationEnabled() {
        return isSetConflationEnabled;
    }
    /**
     * The default false is returned until a setter runs; isSetConflationEnabled tells which case
     * applies.
     */
    protected boolean conflationEnabled = false;
    public boolean getConflationEnabled() {
        return this.conflationEnabled;
    }
    public void setConflationEnabled(boolean b) {
        this.conflationEnabled = b;
        this.isSetConflationEnabled = true;
    }

    protected boolean isSetConflationPeriod;
    public boolean isSetConflationPeriod() {
        return isSetConflationPeriod;
    }
    protected long conflationPeriod = 0;
    public long getConflationPeriod() {
        return this.conflationPeriod;
    }
    public void setConflationPeriod(long b) {
        this.conflationPeriod = b;
        this.isSetConflationPeriod = true;
    }

    protected boolean isSetStatus;
    public boolean isSetStatus() {
        return isSetStatus;
    }
    protected Status status = null;
    public Status getStatus() {
        return this.status;
    }
    public void setStatus(Status b) {
        this.status = b;
        this.isSetStatus = true;
    }

    protected boolean isSetRequestType;
    public boolean isSetRequestType() {
        return isSetRequestType;
    }
    protected MDRequestType requestType = null;
    public MDRequestType getRequestType() {
        return this.requestType;
    }
    public void setRequestType(MDRequestType b) {
        this.requestType = b;
        this.isSetRequestType = true;
    }

    protected boolean isSetSecurityDefinition;
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    protected SecurityDefinition securityDefinition = null;
    public SecurityDefinition getSecurityDefinition() {
        return this.securityDefinition;
    }
    public void setSecurityDefinition(SecurityDefinition b) {
        this.securityDefinition = b;
        this.isSetSecurityDefinition = true;
    }
    
    /**
     * Always true because getMessageRouting supplies an object on demand, so toString and callers
     * can treat routing as always present.
     */
    @Override
    public boolean isSetMessageRouting() {
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * Creates the routing bean lazily and keeps it, so repeated calls return the same instance.
     */
    public MessageRouting getMessageRouting() {
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    /**
     * No set flag is kept for routing; passing null just makes the next get create a fresh
     * MessageRoutingBean.
     */
    public void setMessageRouting(MessageRouting b) {
        this.messageRouting = b;
    }

    public short getCodecType() {
        return MarketDataReport_CODEC_TYPE;
    }

    /**
     * Fills the security definition and routing with their own default instances; every other
     * field stays unset.
     */
    public static MarketDataReportBean createDefault() {
        MarketDataReportBean value = new MarketDataReportBean();
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
