package com.ixvalio.messages.structures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * StrategyList object implementation.
 */
public class StrategyListBean extends com.ixvalio.messages.AbstractStructure implements StrategyList {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Starts from the superclass clone, then re-runs each setter so the clone's isSet flags also
     * become true for every field that holds a non-null value.
     */
    @Override
    public StrategyListBean clone() {
        // The cast holds because super.clone() keeps the runtime class of this bean.
        StrategyListBean cloned = (StrategyListBean) super.clone();
        if (this.strLReqID != null) {
            cloned.setStrLReqID(this.strLReqID);
        }
        // the clone gets its own list with cloned strategies
        if (this.strategies != null) {
            // Null elements in the source list are dropped here, so the clone's list can be
            // shorter than the original's.
            List<Strategy> strategiesCopy = new ArrayList<Strategy>(this.strategies.size());
            for (int i = 0; i < this.strategies.size(); i++) {
                Strategy elt = this.strategies.get(i);
                if (elt != null) {
                    strategiesCopy.add(elt.clone());
                }
            }
            // setStrategies marks the field as set even when every element was null and the copied
            // list is empty.
            cloned.setStrategies(strategiesCopy);
        }
        if (this.status != null) {
            cloned.setStatus(this.status);
        }
        // lastPacket is a primitive, so the isSet flag rather than a null check decides whether it
        // is copied.
        if (this.isSetLastPacket) {
            cloned.setLastPacket(this.lastPacket);
        }
        if (this.reason != null) {
            cloned.setReason(this.reason);
        }
        // The routing component is cloned, not shared, so changing the clone's routing leaves this
        // bean's routing unchanged.
        if (this.messageRouting != null) {
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }

    /**
     * Two StrategyListBeans are equal if the have the same field values.
     *
     * @param obj object to compare
     * @return <code>true</code> if this StrategyListBean is the same as the obj argument.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // check type
        if (!(obj instanceof StrategyList)) {
            return false;
        }

        // Any StrategyList implementation may match, so only interface getters are read from the
        // other side.
        StrategyList other = (StrategyList) obj;

        // StrLReqID strLReqID
        if (this.strLReqID == null) {
            if (other.getStrLReqID() != null) {
                return false;
            }
        } else if (!this.strLReqID.equals(other.getStrLReqID())) {
            return false;
        }

        // List<Strategy> strategies
        if (this.strategies == null) {
            if (!other.getStrategies().isEmpty()) {
                return false;
            }
        } else if (!this.strategies.equals(other.getStrategies())) {
            return false;
        }

        // QueryStatus status
        if (this.status == null) {
            if (other.getStatus() != null) {
                return false;
            }
        } else if (!this.status.equals(other.getStatus())) {
            return false;
        }

        // boolean lastPacket
        if (this.isSetLastPacket != other.isSetLastPacket()) {
            return false;
        }
        if (this.lastPacket != other.getLastPacket()) {
            return false;
        }

        // String reason
        if (this.reason == null) {
            if (other.getReason() != null) {
                return false;
            }
        } else if (!this.reason.equals(other.getReason())) {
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
     * @return the hash code of this StrategyListBean
     */
    @Override
    public int hashCode() {

        // Field hashes are summed, so the result does not depend on the order in which fields are
        // added.
        int result = 0;

        // The superclass hash is included, so any state held by AbstractStructure also takes part.
        result += super.hashCode();

        // StrLReqID strLReqID
        if (this.strLReqID != null) {
            result += this.strLReqID.hashCode();
        }

        // List<Strategy> strategies
        if (this.strategies != null && !this.strategies.isEmpty()) {
            result += strategies.hashCode();
        }

        // QueryStatus status
        if (this.status != null) {
            result += this.status.hashCode();
        }

        // boolean lastPacket
        result += (this.lastPacket ? 1 : 0);

        // String reason
        if (this.reason != null) {
            result += this.reason.hashCode();
        }

        // MessageRouting messageRouting
        if (this.messageRouting != null) {
            result += this.messageRouting.hashCode();
        }

        return result;
    }

    /**
     * Returns string representation of the current StrategyListBean.
     *
     * @return string representation of the current StrategyListBean
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns string representation of the StrategyList.
     *
     * @param strategyList StrategyList for which string representation is to be created
     * @return string representation of the StrategyList
     */
    public static String toString(StrategyList strategyList) {

        StringBuilder builder = new StringBuilder();
        builder.append('[');
        builder.append(strategyList.getClass().getSimpleName());
        builder.append('|');
        boolean appendComma = false;

        // appendComma is always false at this point, so no separator is written before the first
        // entry.
        if (appendComma) {
            builder.append(", ");
        }
        builder.append("messageRouting");
        builder.append(": ");
        // Routing is always printed, and calling the getter creates a default routing on a bean
        // that had none.
        builder.append(strategyList.getMessageRouting());
        appendComma = true;

        if (strategyList.isSetStrLReqID()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("strLReqID");
            builder.append(": ");
            builder.append(strategyList.getStrLReqID());
            appendComma = true;
        }

        if (strategyList.isSetStrategies()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("strategies");
            builder.append(" [");
            // Each get(i) goes back through getStrategies(), which returns the same list, or an
            // empty list when none is stored.
            int size = strategyList.getStrategies().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    builder.append(", ");
                }
                builder.append(strategyList.getStrategies().get(i));
            }
            builder.append(']');
            appendComma = true;
        }

        if (strategyList.isSetStatus()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("status");
            builder.append(": ");
            builder.append(strategyList.getStatus());
            appendComma = true;
        }

        if (strategyList.isSetLastPacket()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("lastPacket");
            builder.append(": ");
            builder.append(strategyList.getLastPacket());
            appendComma = true;
        }

        if (strategyList.isSetReason()) {
            if (appendComma) {
                builder.append(", ");
            }
            builder.append("reason");
            builder.append(": ");
            builder.append(strategyList.getReason());
            appendComma = true;
        }
        // Custom fields from the base structure go last, just before the closing bracket.
        builder.append(customFieldsToString(strategyList.getCustomFields()));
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
     * Check if a value was assigned to field <code>strategies</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>strategies</code>
     */
    @Override
    public boolean isSetStrategies() {
        return isSetStrategies;
    }

    /**
     * Value for field <code>strategies</code>.
     */
    protected java.util.List<com.ixvalio.messages.structures.Strategy> strategies = null;

    /** Whether a value was assigned to field <code>strategies</code>. */
    protected boolean isSetStrategies;

    /**
     * Check if a value was assigned to field <code>status</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>status</code>
     */
    public boolean isSetStatus() {
        return this.isSetStatus;
    }

    /**
     * Value for field <code>status</code>.
     */
    protected com.ixvalio.messages.fields.QueryStatus status = null;

    /** Whether a value was assigned to field <code>status</code>. */
    protected boolean isSetStatus;

    /**
     * Check if a value was assigned to field <code>lastPacket</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>lastPacket</code>
     */
    public boolean isSetLastPacket() {
        return this.isSetLastPacket;
    }

    /**
     * Value for field <code>lastPacket</code>.
     */
    protected boolean lastPacket = false;

    /** Whether a value was assigned to field <code>lastPacket</code>. */
    protected boolean isSetLastPacket;

    /**
     * Check if a value was assigned to field <code>reason</code>.
     *
     * @return <code>true</code> if a value was assigned to field <code>reason</code>
     */
    public boolean isSetReason() {
        return this.isSetReason;
    }

    /**
     * Value for field <code>reason</code>.
     */
    protected java.lang.String reason = null;

    /** Whether a value was assigned to field <code>reason</code>. */
    protected boolean isSetReason;

    /**
     * Check if there is a non-null value for field <code>messageRouting</code>.
     *
     * @return <code>true</code> if there is a non-null value for field <code>messageRouting</code>
     */
    public boolean isSetMessageRouting() {
        // Always true, because getMessageRouting() supplies a default routing whenever none is
        // stored.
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
     * Return value for field <code>strategies</code>.
     *
     * @return value for field <code>strategies</code> or Collections.emptyList() if no value is assigned.
     */
    @Override
    public java.util.List<com.ixvalio.messages.structures.Strategy> getStrategies() {
        // Returns the live list, so changes made by the caller also change this bean's contents.
        if (this.strategies != null) {
            return this.strategies;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Set the value for field <code>strategies</code>.
     *
     * @param values value for the field
     */
    @Override
    public void setStrategies(java.util.List<com.ixvalio.messages.structures.Strategy> values) {
        // This is an identity check: only the shared Collections.EMPTY_LIST singleton is stored as
        // null, and other empty lists are kept as given.
        if (values == Collections.EMPTY_LIST) {
            this.strategies = null;
        } else {
            // The caller's list is stored without copying, so later changes to it show up in this
            // bean.
            this.strategies = values;
        }
        // The field is marked set even for a null or empty list, so toString still prints it.
        this.isSetStrategies = true;
    }

    /**
     * Returns number of objects in a list assigned to field <code>strategies</code>.
     *
     * @return number of objects in a list assigned to field <code>strategies</code>
     */
    @Override
    public int getStrategyCount() {
        if (this.strategies != null) {
            return this.strategies.size();
        } else {
            return 0;
        }
    }

    /**
     * Checks if list assigned to field <code>strategies</code> has an element.
     *
     * @param elt field to be checked
     * @return <code>true</code> if list assigned to field <code>strategies</code> has the field, <code>false</code> otherwise
     */
    @Override
    public boolean hasStrategy(com.ixvalio.messages.structures.Strategy elt) {
        // Null elements are never stored by add or setStrategy, so a null query returns false
        // straight away.
        if (elt == null || this.strategies == null) {
            return false;
        } else {
            return this.strategies.contains(elt);
        }
    }

    /**
     * Set the list assigned to field <code>strategies</code> to contain only the given value.
     *
     * @param elt value to be set in the list
     */
    @Override
    public void setStrategy(com.ixvalio.messages.structures.Strategy elt) {
        // A null element leaves an existing list unchanged but still marks the field as set.
        if (elt != null) {
            if (this.strategies == null) {
                this.strategies = new java.util.ArrayList<com.ixvalio.messages.structures.Strategy>();
            } else {
                // The stored list is cleared in place, which also empties any list the caller
                // passed to setStrategies.
                this.strategies.clear();
            }
            this.strategies.add(elt);
        }
        this.isSetStrategies = true;
    }

    /**
     * Append list of values to the list assigned to field <code>strategies</code>.
     *
     * @param values values to be added to the existing list
     */
    @Override
    public void appendStrategies(java.util.List<com.ixvalio.messages.structures.Strategy> values) {
        if (this.strategies == null) {
            this.strategies = new java.util.ArrayList<com.ixvalio.messages.structures.Strategy>();
        }
        // Elements are appended without a null filter, unlike addStrategy; a null values argument
        // throws NullPointerException.
        this.strategies.addAll(values);
        this.isSetStrategies = true;
    }

    /**
     * Add value to list of strategies.
     *
     * @param elt value to be added to the existing list
     */
    @Override
    public void addStrategy(com.ixvalio.messages.structures.Strategy elt) {
        if (elt != null) {
            if (this.strategies == null) {
                this.strategies = new java.util.ArrayList<com.ixvalio.messages.structures.Strategy>();
            }
            this.strategies.add(elt);
        }
        this.isSetStrategies = true;
    }

    /**
     * Remove value from list of strategies.
     *
     * @param elt value to be removed from the existing list
     */
    @Override
    public void removeStrategy(com.ixvalio.messages.structures.Strategy elt) {
        if (elt != null && this.strategies != null) {
            // Removes only the first element equal to elt, and leaves isSetStrategies unchanged
            // even when the list becomes empty.
            this.strategies.remove(elt);
        }
    }

    /**
     * Return value for field <code>status</code>.
     *
     * @return value for field <code>status</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public com.ixvalio.messages.fields.QueryStatus getStatus() {
        return this.status;
    }

    /**
     * Set the value for field <code>status</code>.
     *
     * @param status value for the field
     */
    @Override
    public void setStatus(com.ixvalio.messages.fields.QueryStatus status) {
        this.status = status;
        this.isSetStatus = true;
    }

    /**
     * Return value for field <code>lastPacket</code>.
     *
     * @return value for field <code>lastPacket</code> or <code>false</code> if no value is assigned.
     */
    @Override
    public boolean getLastPacket() {
        return this.lastPacket;
    }

    /**
     * Set the value for field <code>lastPacket</code>.
     *
     * @param lastPacket value for the field
     */
    @Override
    public void setLastPacket(boolean lastPacket) {
        this.lastPacket = lastPacket;
        this.isSetLastPacket = true;
    }

    /**
     * Return value for field <code>reason</code>.
     *
     * @return value for field <code>reason</code> or <code>null</code> if no value is assigned.
     */
    @Override
    public java.lang.String getReason() {
        return this.reason;
    }

    /**
     * Set the value for field <code>reason</code>.
     *
     * @param reason value for the field
     */
    @Override
    public void setReason(java.lang.String reason) {
        this.reason = reason;
        this.isSetReason = true;
    }

    /**
     * Return value for component <code>MessageRouting</code>.
     * 
     * @see Message#getMessageRouting()
     */
    @Override
    public MessageRouting getMessageRouting() {
        // Lazily creating the routing means this getter never returns null, but it changes the
        // bean's state.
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
     * Return codec type for the current StrategyListBean.
     * 
     * @see com.ixvalio.messages.StructureInterface#getCodecType()
     */
    @Override
    public short getCodecType() {
        // Unlike the other beans, this returns a literal rather than a named codec constant.
        return 348;
    }

    /**
     * Create default StrategyListBean populated with default values.
     */
    public static StrategyListBean createDefault() {

        StrategyListBean value = new StrategyListBean();

        com.ixvalio.messages.structures.Strategy strategies = com.ixvalio.messages.structures.StrategyBean.createDefault();
        value.addStrategy(strategies);

        value.setMessageRouting(MessageRoutingBean.createDefault());

        return value;
    }

}
