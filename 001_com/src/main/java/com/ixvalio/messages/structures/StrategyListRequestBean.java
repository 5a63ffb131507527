package com.ixvalio.messages.structures;

/**
 * StrategyListRequest object implementation.
 */
public class StrategyListRequestBean extends com.ixvalio.messages.AbstractStructure implements StrategyListRequest {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Re-runs each setter for non-null values, so the clone's isSet flags follow from the values
     * rather than being copied from this bean.
     */
    @Override
    public StrategyListRequestBean clone() {
        // The cast holds because super.clone() keeps the runtime class of this bean.
        StrategyListRequestBean cloned = (StrategyListRequestBean) super.clone();
        if (this.strLReqID != null) {
            // Field values are shared with the clone, not copied; only the routing component is
            // cloned.
            cloned.setStrLReqID(this.strLReqID);
        }
        if (this.requestType != null) {
            cloned.setRequestType(this.requestType);
        }
        if (this.query != null) {
            cloned.setQuery(this.query);
        }
        if (this.userID != null) {
            cloned.setUserID(this.userID);
        }
        if (this.strategyID != null) {
            cloned.setStrategyID(this.strategyID);
        }
        if (this.clientStrategyID != null) {
            cloned.setClientStrategyID(this.clientStrategyID);
        }
        if (this.partitionName != null) {
            cloned.setPartitionName(this.partitionName);
        }
        // fetchVersions is a primitive, so the isSet flag decides whether it is copied.
        if (this.isSetFetchVersions) {
            cloned.setFetchVersions(this.fetchVersions);
        }
        if (this.messageRouting != null) {
            // The routing is cloned so the two beans do not share one routing object.
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }

    /**
     * Two StrategyListRequestBeans are equal if the have the same field values.
     *
     * @param obj object to compare
     * @return <code>true</code> if this StrategyListRequestBean is the same as the obj argument.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // check type
        if (!(obj instanceof StrategyListRequest)) {
            return false;
        }

        // Any StrategyListRequest implementation may match, so only interface getters are read
        // from the other side.
        StrategyListRequest other = (StrategyListRequest) obj;

        // StrLReqID strLReqID
        if (this.strLReqID == null) {
            if (other.getStrLReqID() != null) {
                return false;
            }
        } else if (!this.strLReqID.equals(other.getStrLReqID())) {
            return false;
        }

        // StrategyListRequestType requestType
        if (this.requestType == null) {
            if (other.getRequestType() != null) {
                return false;
            }
        } else if (!this.requestType.equals(other.getRequestType())) {
            return false;
        }

        // Query query
        if (this.query == null) {
            if (other.getQuery() != null) {
                return false;
            }
        } else if (!this.query.equals(other.getQuery())) {
            return false;
        }

        // UserID userID
        if (this.userID == null) {
            if (other.getUserID() != null) {
                return false;
            }
        } else if (!this.userID.equals(other.getUserID())) {
            return false;
        }

        // StrategyID strategyID
        if (this.strategyID == null) {
            if (other.getStrategyID() != null) {
                return false;
            }
        } else if (!this.strategyID.equals(other.getStrategyID())) {
            return false;
        }

        // ClientStrategyID clientStrategyID
        if (this.clientStrategyID == null) {
            if (other.getClientStrategyID() != null) {
                return false;
            }
        } else if (!this.clientStrategyID.equals(other.getClientStrategyID())) {
            return false;
        }

        // String partitionName
        if (this.partitionName == null) {
            if (other.getPartitionName() != null) {
                return false;
            }
        } else if (!this.partitionName.equals(other.getPartitionName())) {
            return false;
        }

        // boolean fetchVersions
        if (this.isSetFetchVersions != other.isSetFetchVersions()) {
            return false;
        }
        if (this.fetchVersions != other.getFetchVersions()) {
            return false;
        }

        // MessageRouting messageRouting
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }

        return true;
    }

    /**
     * Provides hash code of the current object state.
     *
     * @return the hash code of this StrategyListRequestBean
     */
    @Override
    public int hashCode() {

        // Field hashes are summed, so their order does not change the result.
        int result = 0;

        result += super.hashCode();

        // StrLReqID strLReqID
        if (this.strLReqID != null) {
            result += this.strLReqID.hashCode();
        }

        // StrategyListRequestType requestType
        if (this.requestType != null) {
            result += this.requestType.hashCode();
        }

        // Query query
        if (this.query != null) {
            result += this.query.hashCode();
        }

        // UserID userID
        if (this.userID != null) {
            result += this.userID.hashCode();
        }

        // StrategyID strategyID
        if (this.strategyID != null) {
            result += this.strategyID.hashCode();
        }

        // ClientStrategyID clientStrategyID
        if (this.clientStrategyID != null) {
            result += this.clientStrategyID.hashCode();
        }

        // String partitionName
        if (this.partitionName != null) {
            result += this.partitionName.hashCode();
        }

        // boolean fetchVersions
        result += (this.fetchVersions ? 1 : 0);

        // MessageRouting messageRouting
        if (this.messageRouting != null) {
            result += this.messageRouting.hashCode();
        }

        return result;
    }

    /**
     * Returns string representation of the current StrategyListRequestBean.
     *
     * @return string representation of the current StrategyListRequestBean
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns string representation of the StrategyListRequest.
     *
     * @param strategyListRequest StrategyListRequest for which string representation is to be created
     * @return string representation of the StrategyListRequest
     */
    public static String toString(StrategyListRequest strategyListRequest) {

        StringBuilder builder = new StringBuilder();
        builder.append('[');
        builder.append(strategyListRequest.getClass().getSimpleName());
        builder.append('|');
        boolean appendComma = false;

        // appendComma is always false at this point, so no separator precedes the routing entry.
        if (appendComma) {
            builder.append(", ");
        }
        builder.append("messageRouting");
        builder.append(": ");
        // Routing is always printed, and the getter creates a default routing if none is stored.
        builder.append(strategyListRequest.getMessageRouting());
        appendComma = true;

        if (strategyListRequest.isSetStrLReqID()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("strLReqID");
            builder.append(": ");
            builder.append(strategyListRequest.getStrLReqID());
            appendComma = true;
        }

        if (strategyListRequest.isSetRequestType()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("requestType");
            builder.append(": ");
            builder.append(strategyListRequest.getRequestType());
            appendComma = true;
        }

        if (strategyListRequest.isSetQuery()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("query");
            builder.append(": ");
            builder.append(strategyListRequest.getQuery());
            appendComma = true;
        }

        if (strategyListRequest.isSetUserID()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("userID");
            builder.append(": ");
            builder.append(strategyListRequest.getUserID());
            appendComma = true;
        }

        if (strategyListRequest.isSetStrategyID()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("strategyID");
            builder.append(": ");
            builder.append(strategyListRequest.getStrategyID());
            appendComma = true;
        }

        if (strategyListRequest.isSetClientStrategyID()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("clientStrategyID");
            builder.append(": ");
            builder.append(strategyListRequest.getClientStrategyID());
            appendComma = true;
        }

        if (strategyListRequest.isSetPartitionName()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("partitionName");
            builder.append(": ");
            builder.append(strategyListRequest.getPartitionName());
            appendComma = true;
        }

        if (strategyListRequest.isSetFetchVersions()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("fetchVersions");
            builder.append(": ");
            builder.append(strategyListRequest.getFetchVersions());
            appendComma = true;
        }
        // Custom fields from the base structure are appended last, before the closing bracket.
        builder.append(customFieldsToString(strategyListRequest.getCustomFields()));
        builder.append(']');

        return builder.toString();
    }

    /**
     * Check if a value was assigned to field <code>strLReqID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>strLReqID</code>
     */
    public boolean isSetStrLReqID() {
        return this.isSetStrLReqID;
    }

    /**
     * Value for field <code>strLReqID</code>.
     */
    protected com.ixvalio.messages.fields.StrLReqID strLReqID = null;

    /** Whether a value was assigned to field <code>strLReqID</code>. */
    protected boolean isSetStrLReqID;

    /**
     * Check if a value was assigned to field <code>requestType</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>requestType</code>
     */
    public boolean isSetRequestType() {
        return this.isSetRequestType;
    }

    /**
     * Value for field <code>requestType</code>.
     */
    protected com.ixvalio.messages.fields.StrategyListRequestType requestType = null;

    /** Whether a value was assigned to field <code>requestType</code>. */
    protected boolean isSetRequestType;

    /**
     * Check if a value was assigned to field <code>query</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>query</code>
     */
    public boolean isSetQuery() {
        return this.isSetQuery;
    }

    /**
     * Value for field <code>query</code>.
     */
    protected com.ixvalio.messages.fields.Query query = null;

    /** Whether a value was assigned to field <code>query</code>. */
    protected boolean isSetQuery;

    /**
     * Check if a value was assigned to field <code>userID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>userID</code>
     */
    public boolean isSetUserID() {
        return this.isSetUserID;
    }

    /**
     * Value for field <code>userID</code>.
     */
    protected com.ixvalio.messages.fields.UserID userID = null;

    /** Whether a value was assigned to field <code>userID</code>. */
    protected boolean isSetUserID;

    /**
     * Check if a value was assigned to field <code>strategyID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>strategyID</code>
     */
    public boolean isSetStrategyID() {
        return this.isSetStrategyID;
    }

    /**
     * Value for field <code>strategyID</code>.
     */
    protected com.ixvalio.messages.fields.StrategyID strategyID = null;

    /** Whether a value was assigned to field <code>strategyID</code>. */
    protected boolean isSetStrategyID;

    /**
     * Check if a value was assigned to field <code>clientStrategyID</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>clientStrategyID</code>
     */
    public boolean isSetClientStrategyID() {
        return this.isSetClientStrategyID;
    }

    /**
     * Value for field <code>clientStrategyID</code>.
     */
    protected com.ixvalio.messages.fields.ClientStrategyID clientStrategyID = null;

    /** Whether a value was assigned to field <code>clientStrategyID</code>. */
    protected boolean isSetClientStrategyID;

    /**
     * Check if a value was assigned to field <code>partitionName</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>partitionName</code>
     */
    public boolean isSetPartitionName() {
        return this.isSetPartitionName;
    }

    /**
     * Value for field <code>partitionName</code>.
     */
    protected java.lang.String partitionName = null;

    /** Whether a value was assigned to field <code>partitionName</code>. */
    protected boolean isSetPartitionName;

    /**
     * Check if a value was assigned to field <code>fetchVersions</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>fetchVersions</code>
     */
    public boolean isSetFetchVersions() {
        return this.isSetFetchVersions;
    }

    /**
     * Value for field <code>fetchVersions</code>.
     */
    protected boolean fetchVersions = false;

    /** Whether a value was assigned to field <code>fetchVersions</code>. */
    protected boolean isSetFetchVersions;

    /**
     * Check if there is a non-null value for field <code>messageRouting</code>.
     *
     * @return <code>true</code> if there is a non-null value for field <code>messageRouting</code>
     */
    public boolean isSetMessageRouting() {
        // Always true, because getMessageRouting() never returns null.
        return true;
    }

    /**
     * Value for component <code>MessageRouting</code>
     */
    protected MessageRouting messageRouting = null;

    /**
     * Return value for field <code>strLReqID</code>.
     *
     * @return value for field <code>strLReqID</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public com.ixvalio.messages.fields.StrLReqID getStrLReqID() {
        return this.strLReqID;
    }

    /**
     * Set the value for field <code>strLReqID</code>.
     *
     * @param strLReqID value for the field
     */
    @Override
    public void setStrLReqID(com.ixvalio.messages.fields.StrLReqID strLReqID) {
        this.strLReqID = strLReqID;
        this.isSetStrLReqID = true;
    }

    /**
     * Return value for field <code>requestType</code>.
     *
     * @return value for field <code>requestType</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public com.ixvalio.messages.fields.StrategyListRequestType getRequestType() {
        return this.requestType;
    }

    /**
     * Set the value for field <code>requestType</code>.
     *
     * @param requestType value for the field
     */
    @Override
    public void setRequestType(com.ixvalio.messages.fields.StrategyListRequestType requestType) {
        this.requestType = requestType;
        this.isSetRequestType = true;
    }

    /**
     * Return value for field <code>query</code>.
     *
     * @return value for field <code>query</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public com.ixvalio.messages.fields.Query getQuery() {
        return this.query;
    }

    /**
     * Set the value for field <code>query</code>.
     *
     * @param query value for the field
     */
    @Override
    public void setQuery(com.ixvalio.messages.fields.Query query) {
        this.query = query;
        this.isSetQuery = true;
    }

    /**
     * Return value for field <code>userID</code>.
     *
     * @return value for field <code>userID</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public com.ixvalio.messages.fields.UserID getUserID() {
        return this.userID;
    }

    /**
     * Set the value for field <code>userID</code>.
     *
     * @param userID value for the field
     */
    @Override
    public void setUserID(com.ixvalio.messages.fields.UserID userID) {
        this.userID = userID;
        this.isSetUserID = true;
    }

    /**
     * Return value for field <code>strategyID</code>.
     *
     * @return value for field <code>strategyID</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public com.ixvalio.messages.fields.StrategyID getStrategyID() {
        return this.strategyID;
    }

    /**
     * Set the value for field <code>strategyID</code>.
     *
     * @param strategyID value for the field
     */
    @Override
    public void setStrategyID(com.ixvalio.messages.fields.StrategyID strategyID) {
        this.strategyID = strategyID;
        this.isSetStrategyID = true;
    }

    /**
     * Return value for field <code>clientStrategyID</code>.
     *
     * @return value for field <code>clientStrategyID</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public com.ixvalio.messages.fields.ClientStrategyID getClientStrategyID() {
        return this.clientStrategyID;
    }

    /**
     * Set the value for field <code>clientStrategyID</code>.
     *
     * @param clientStrategyID value for the field
     */
    @Override
    public void setClientStrategyID(com.ixvalio.messages.fields.ClientStrategyID clientStrategyID) {
        this.clientStrategyID = clientStrategyID;
        this.isSetClientStrategyID = true;
    }

    /**
     * Return value for field <code>partitionName</code>.
     *
     * @return value for field <code>partitionName</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public java.lang.String getPartitionName() {
        return this.partitionName;
    }

    /**
     * Set the value for field <code>partitionName</code>.
     *
     * @param partitionName value for the field
     */
    @Override
    public void setPartitionName(java.lang.String partitionName) {
        this.partitionName = partitionName;
        this.isSetPartitionName = true;
    }

    /**
     * Return value for field <code>fetchVersions</code>.
     *
     * @return value for field <code>fetchVersions</code> or <code>false</code> if no value is assigned.
     */
    @Override
    public boolean getFetchVersions() {
        return this.fetchVersions;
    }

    /**
     * Set the value for field <code>fetchVersions</code>.
     *
     * @param fetchVersions value for the field
     */
    @Override
    public void setFetchVersions(boolean fetchVersions) {
        this.fetchVersions = fetchVersions;
        this.isSetFetchVersions = true;
    }

    /**
     * Return value for component <code>MessageRouting</code>.
     * 
     * @see Message#getMessageRouting()
     */
    @Override
    public MessageRouting getMessageRouting() {
        // Lazily creating the routing means this getter never returns null, but it mutates the
        // bean.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    /**
     * Set value for component <code>MessageRouting</code>.
     * 
     * @see Message#setMessageRouting(MessageRouting)
     */
    @Override
    public void setMessageRouting(MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }

    /**
     * Return codec type for the current StrategyListRequestBean.
     * 
     * @see com.ixvalio.messages.StructureInterface#getCodecType()
     */
    @Override
    public short getCodecType() {
        return StrategyListRequest_CODEC_TYPE;
    }

    /**
     * Create default StrategyListRequestBean populated with default values.
     */
    public static StrategyListRequestBean createDefault() {

        StrategyListRequestBean value = new StrategyListRequestBean();

        // Only the routing is given a default; every other field stays unset.
        value.setMessageRouting(MessageRoutingBean.createDefault());

        return value;
    }

}
