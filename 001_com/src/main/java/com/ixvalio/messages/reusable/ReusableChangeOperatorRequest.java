/*
 * Holds a change-operator request as a reusable object whose request ID, query and operator ID
 * each keep a value plus a set-flag. Setters store a value and raise its flag, isSet methods read
 * the flag, and recycle lowers every flag and nulls every value for refilling. Routing is created
 * lazily on first read. toString lists routing first, then only the flagged fields in a fixed
 * order, then the parent's custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableChangeOperatorRequest extends ReusableCustomField implements ChangeOperatorRequest {

    /**
     * Resets the parent's state, then each local flag and value. Nulling messageRouting also drops
     * any bean built earlier by the lazy getter.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetChangeOperatorReqID = false;
        changeOperatorReqID = null;
        isSetQuery = false;
        query = null;
        isSetOperatorID = false;
        operatorID = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    @Override
    public boolean isSetChangeOperatorReqID() {
        return isSetChangeOperatorReqID;
    }

    private boolean isSetChangeOperatorReqID;

    @Override
    public ChangeOperatorReqID getChangeOperatorReqID() {
        return this.changeOperatorReqID;
    }

    @Override
    public void setChangeOperatorReqID(ChangeOperatorReqID value) {
        this.changeOperatorReqID = value;
        isSetChangeOperatorReqID = true;
    }

    protected ChangeOperatorReqID changeOperatorReqID = null;

    @Override
    public boolean isSetQuery() {
        return isSetQuery;
    }

    private boolean isSetQuery;

    @Override
    public Query getQuery() {
        return this.query;
    }

    @Override
    public void setQuery(Query value) {
        // A null query still counts as set, so toString then prints query: null.
        this.query = value;
        isSetQuery = true;
    }

    protected Query query = null;

    @Override
    public boolean isSetOperatorID() {
        return isSetOperatorID;
    }

    private boolean isSetOperatorID;

    @Override
    public UserID getOperatorID() {
        return this.operatorID;
    }

    @Override
    public void setOperatorID(UserID value) {
        // The operator is held as a UserID. Its flag is separate from the request ID's flag, so
        // either can be set alone.
        this.operatorID = value;
        isSetOperatorID = true;
    }

    protected UserID operatorID = null;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    private boolean isSetMessageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // Lazy creation keeps callers from seeing null but leaves the routing flag false. Only
        // setMessageRouting raises it.
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    protected MessageRouting messageRouting;

    /**
     * Returns this same instance, so the result shares every field with the original, and
     * recycling either clears both.
     */
    @Override
    public ReusableChangeOperatorRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableChangeOperatorRequest reusableChangeOperatorRequest) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChangeOperatorRequest.getClass().getSimpleName());
        sb.append('|');
        // first is set false after routing, so the test just below never adds a comma, and each
        // flagged field after routing gets one.
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Printed unconditionally through the getter, which may create an empty bean if none was
        // set.
        sb.append(reusableChangeOperatorRequest.getMessageRouting());
        first = false;
        // Example: with only operatorID U set, the output is
        // [ReusableChangeOperatorRequest|messageRouting: <routing>, operatorID: U, followed by the
        // custom-field text and ].
        if (reusableChangeOperatorRequest.isSetChangeOperatorReqID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("changeOperatorReqID");
            sb.append(": ");
            sb.append(reusableChangeOperatorRequest.getChangeOperatorReqID());
            first = false;
        }
        if (reusableChangeOperatorRequest.isSetQuery()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("query");
            sb.append(": ");
            sb.append(reusableChangeOperatorRequest.getQuery());
            first = false;
        }
        if (reusableChangeOperatorRequest.isSetOperatorID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("operatorID");
            sb.append(": ");
            sb.append(reusableChangeOperatorRequest.getOperatorID());
            first = false;
        }

        // The custom-field text comes from the parent and is placed after all local fields.
        sb.append(customFieldsToString(reusableChangeOperatorRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this class. It differs from the value returned by the report classes in this
     * package.
     */
    @Override
    public short getCodecType() {
        return 263;
    }
}
