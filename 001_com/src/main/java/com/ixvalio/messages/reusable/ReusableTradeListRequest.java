package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.TradeListRequest;

public class ReusableTradeListRequest extends ReusableCustomField implements TradeListRequest {

    /**
     * Clears every flag and value so the object can be reused for a new request.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetTLReqID = false;
        this.tLReqID = null;
        isSetRequestType = false;
        this.requestType = null;
        isSetQuery = false;
        this.query = null;
        isSetFetchUser = false;
        // The boolean fields go back to false as well as their set flags, so getters on a recycled
        // request return false.
        this.fetchUser = false;
        isSetFetchInstrument = false;
        this.fetchInstrument = false;
        isSetFetchVersions = false;
        this.fetchVersions = false;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetTLReqID() {
        return isSetTLReqID;
    }

    /**
     * The unique ID for the trade list request
     **/
    protected TLReqID tLReqID = null;
    private boolean isSetTLReqID;

    /**
     * 
     * @return TLReqID
     */
    public TLReqID getTLReqID() {
        return tLReqID;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setTLReqID(TLReqID value) {
        this.tLReqID = value;
        isSetTLReqID = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetRequestType() {
        return isSetRequestType;
    }

    /**
     * This specifies how the trade list request needs to be processed
     **/
    protected TradeListRequestType requestType = null;
    private boolean isSetRequestType;

    /**
     * 
     * @return TradeListRequestType
     */
    public TradeListRequestType getRequestType() {
        return requestType;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setRequestType(TradeListRequestType value) {
        this.requestType = value;
        isSetRequestType = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetQuery() {
        return isSetQuery;
    }

    /**
     * This specifies the criteria of which trades are to be returned
     **/
    protected Query query = null;
    private boolean isSetQuery;

    /**
     * 
     * @return Query
     */
    public Query getQuery() {
        return query;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setQuery(Query value) {
        this.query = value;
        isSetQuery = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetFetchUser() {
        return isSetFetchUser;
    }

    /**
     * This specifies if the user voucher for the trade is expected in the response
     **/
    protected boolean fetchUser = false;
    private boolean isSetFetchUser;

    /**
     * 
     * @return boolean
     */
    public boolean getFetchUser() {
        return fetchUser;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setFetchUser(boolean value) {
        this.fetchUser = value;
        isSetFetchUser = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetFetchInstrument() {
        return isSetFetchInstrument;
    }

    /**
     * This specifies if the instrument definition for the trade is expected in the response
     **/
    protected boolean fetchInstrument = false;
    private boolean isSetFetchInstrument;

    /**
     * 
     * @return boolean
     */
    public boolean getFetchInstrument() {
        return fetchInstrument;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setFetchInstrument(boolean value) {
        this.fetchInstrument = value;
        isSetFetchInstrument = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetFetchVersions() {
        return isSetFetchVersions;
    }

    /**
     * This specifies if the year-to-date trade versions for the trade is expected in the response
     **/
    protected boolean fetchVersions = false;
    private boolean isSetFetchVersions;

    /**
     * 
     * @return boolean
     */
    public boolean getFetchVersions() {
        return fetchVersions;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setFetchVersions(boolean value) {
        this.fetchVersions = value;
        isSetFetchVersions = true;
    }

    /**
     * returns true if the field is set
     * @return true if the field is set
     */
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    /** This contains bookkeeping related data about the message source and destination */
    protected MessageRouting messageRouting;
    private boolean isSetMessageRouting;

    /**
     * Created lazily on first access so it is never null, without marking it as set.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null)
            messageRouting = new MessageRoutingBean();
        return messageRouting;
    }

    /**
     * Set the field
     * 
     * @param value
     */
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    /**
     * Returns a new instance holding the same field values, flags and custom fields.
     */
    @Override
    public ReusableTradeListRequest clone() {
        ReusableTradeListRequest copy = new ReusableTradeListRequest();
        copy.copyCustomFieldsFrom(this);
        copy.isSetTLReqID = this.isSetTLReqID;
        copy.tLReqID = this.tLReqID;
        copy.isSetRequestType = this.isSetRequestType;
        copy.requestType = this.requestType;
        copy.isSetQuery = this.isSetQuery;
        copy.query = this.query;
        copy.isSetFetchUser = this.isSetFetchUser;
        copy.fetchUser = this.fetchUser;
        copy.isSetFetchInstrument = this.isSetFetchInstrument;
        copy.fetchInstrument = this.fetchInstrument;
        copy.isSetFetchVersions = this.isSetFetchVersions;
        copy.fetchVersions = this.fetchVersions;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        copy.messageRouting = this.messageRouting;
        return copy;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Return the String representation of the object.
     * 
     * @return String
     */
    public static String toString(ReusableTradeListRequest reusableTradeListRequest) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(reusableTradeListRequest.getClass().getSimpleName());
        sb.append('|');


        // Message routing is always printed first, even when unset, because the getter creates a
        // default one.
        boolean first = true;
        if (!first)
            sb.append(", ");

        sb.append("messageRouting").append(": ").append(reusableTradeListRequest.getMessageRouting());
        first = false;

        if (reusableTradeListRequest.isSetTLReqID()) {
            if (!first)
                sb.append(", ");
            sb.append("tLReqID").append(": ").append(reusableTradeListRequest.getTLReqID());
            first = false;
        }

        if (reusableTradeListRequest.isSetRequestType()) {
            if (!first)
                sb.append(", ");
            sb.append("requestType").append(": ").append(reusableTradeListRequest.getRequestType());
            first = false;
        }

        if (reusableTradeListRequest.isSetQuery()) {
            if (!first)
                sb.append(", ");
            sb.append("query").append(": ").append(reusableTradeListRequest.getQuery());
            first = false;
        }

        if (reusableTradeListRequest.isSetFetchUser()) {
            if (!first)
                sb.append(", ");
            sb.append("fetchUser").append(": ").append(reusableTradeListRequest.getFetchUser());
            first = false;
        }

        if (reusableTradeListRequest.isSetFetchInstrument()) {
            if (!first)
                sb.append(", ");
            sb.append("fetchInstrument").append(": ").append(reusableTradeListRequest.getFetchInstrument());
            first = false;
        }

        if (reusableTradeListRequest.isSetFetchVersions()) {
            if (!first)
                sb.append(", ");
            sb.append("fetchVersions").append(": ").append(reusableTradeListRequest.getFetchVersions());
            first = false;
        }
        
        // Custom fields follow the named fields and are formatted by the shared helper.
        sb.append(customFieldsToString(reusableTradeListRequest.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        // Codec type that identifies this message kind to the codec.
        return 48;
    }
}
