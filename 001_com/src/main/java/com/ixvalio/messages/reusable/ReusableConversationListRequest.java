/*
 * A recyclable message record in which every field pairs a value with a private set flag. Each
 * setter stores its value and raises the flag, even for null, and recycle() lowers every flag and
 * resets every value. The flags decide what toString() prints, apart from routing, which is always
 * printed and is created on first read when absent. No collections are held, so recycling only
 * resets references and one boolean.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableConversationListRequest extends ReusableCustomField implements ConversationListRequest
{
    /**
     * Recycle this component.
     */
    public void recycle() { 
        // The parent runs first so custom fields are dropped too. Every typed field below goes
        // back to its unset state, messageRouting and isSetMessageRouting included.
        super.recycle();
    
        isSetConvLReqID = false;
        // Nulling the value along with the flag stops getConvLReqID() from returning the previous
        // request's id after reuse.
        convLReqID = null;

        isSetRequestType = false;
        requestType = null;

        isSetQuery = false;
        query = null;

        isSetUserID = false;
        userID = null;

        isSetConversationID = false;
        conversationID = null;

        isSetClientConversationID = false;
        clientConversationID = null;

        isSetPartitionName = false;
        partitionName = null;

        isSetFetchVersions = false;
        // false here is only the primitive default. Callers must check isSetFetchVersions() to
        // know whether false was actually given.
        fetchVersions = false;

        isSetMessageRouting = false;
        // With the reference gone, the next getMessageRouting() builds a new MessageRoutingBean.
        messageRouting = null;
    }

        

    
    /**
     * setConvLReqID(null) still raises this flag, so a true isSetConvLReqID() does not imply a
     * non-null value.
     */
    private boolean isSetConvLReqID;
    @Override
	public boolean isSetConvLReqID() {
        return this.isSetConvLReqID;
    }

    protected ConvLReqID convLReqID=null;
    
    @Override
		public ConvLReqID getConvLReqID(){
        return convLReqID;

    }
    
    /**
     * Stores the value as given, null included, then raises the flag. Calling it twice keeps only
     * the last value.
     */
    @Override
	public void setConvLReqID(ConvLReqID value){
        this.convLReqID = value;
        this.isSetConvLReqID = true;
    }    
    

    
    private boolean isSetRequestType;
    @Override
	public boolean isSetRequestType() {
        return this.isSetRequestType;
    }

    protected ConversationListRequestType requestType=null;
    
    @Override
		public ConversationListRequestType getRequestType(){
        return requestType;

    }
    
    /**
     * toString() includes "requestType: <value>" only after this setter has run at least once
     * since the last recycle().
     */
    @Override
	public void setRequestType(ConversationListRequestType value){
        this.requestType = value;
        this.isSetRequestType = true;
    }    
    

    
    private boolean isSetQuery;
    @Override
	public boolean isSetQuery() {
        return this.isSetQuery;
    }

    protected Query query=null;
    
    @Override
		public Query getQuery(){
        return query;

    }
    
    /**
     * The Query is held by reference, so later changes to the passed object show through
     * getQuery() and toString().
     */
    @Override
	public void setQuery(Query value){
        this.query = value;
        this.isSetQuery = true;
    }    
    

    
    private boolean isSetUserID;
    @Override
	public boolean isSetUserID() {
        return this.isSetUserID;
    }

    protected UserID userID=null;
    
    @Override
		public UserID getUserID(){
        return userID;

    }
    
    @Override
	public void setUserID(UserID value){
        // The value is kept as passed, with no check for null or duplicates across the ID fields.
        this.userID = value;
        this.isSetUserID = true;
    }    
    

    
    private boolean isSetConversationID;
    @Override
	public boolean isSetConversationID() {
        return this.isSetConversationID;
    }

    protected ConversationID conversationID=null;
    
    @Override
		public ConversationID getConversationID(){
        return conversationID;

    }
    
    @Override
	public void setConversationID(ConversationID value){
        this.conversationID = value;
        this.isSetConversationID = true;
    }    
    

    
    private boolean isSetClientConversationID;
    @Override
	public boolean isSetClientConversationID() {
        return this.isSetClientConversationID;
    }

    protected ClientConversationID clientConversationID=null;
    
    @Override
		public ClientConversationID getClientConversationID(){
        return clientConversationID;

    }
    
    @Override
	public void setClientConversationID(ClientConversationID value){
        this.clientConversationID = value;
        this.isSetClientConversationID = true;
    }    
    

    
    private boolean isSetPartitionName;
    @Override
	public boolean isSetPartitionName() {
        return this.isSetPartitionName;
    }

    /**
     * The string is kept as given, with no trimming or empty check. setPartitionName("") raises
     * the flag and prints "partitionName: ".
     */
    protected String partitionName=null;
    
    @Override
		public String getPartitionName(){
        return partitionName;

    }
    
    @Override
	public void setPartitionName(String value){
        this.partitionName = value;
        this.isSetPartitionName = true;
    }    
    

    
    private boolean isSetFetchVersions;
    @Override
	public boolean isSetFetchVersions() {
        return this.isSetFetchVersions;
    }

    protected boolean fetchVersions=false;
    
    @Override
		public boolean getFetchVersions(){
        return fetchVersions;

    }
    
    /**
     * Raises the flag even for false. That is how an explicit false is told apart from an unset
     * field that merely reads false.
     */
    @Override
	public void setFetchVersions(boolean value){
        this.fetchVersions = value;
        this.isSetFetchVersions = true;
    }    
    

    
    private boolean isSetMessageRouting;
    @Override
	public boolean isSetMessageRouting() {
        return this.isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    
    /**
     * Creates and keeps a MessageRoutingBean when none is held but leaves isSetMessageRouting
     * false. isSetMessageRouting therefore reports only calls to the setter.
     */
    @Override
		public MessageRouting getMessageRouting(){
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;

    }
    
    @Override
	public void setMessageRouting(MessageRouting value){
        // A null value is stored, but the flag stays raised, and the next getter call replaces the
        // null with a fresh bean.
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }    
    

    
    

    @Override
    public ReusableConversationListRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Example: after only setRequestType(T) and setFetchVersions(true), the output is
     * "[ReusableConversationListRequest|messageRouting: R, requestType: T, fetchVersions: true",
     * then the custom-field text, then "]". first is still true at the routing check, so routing
     * never gets a leading separator and every later set field gets ", ".
     */
    public static String toString(ReusableConversationListRequest reusableConversationListRequest) {
        StringBuilder sb= new StringBuilder();
        sb.append('[');
        sb.append(reusableConversationListRequest.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // Calling the getter here can create a routing bean on the message as a side effect of
        // printing.
        sb.append(reusableConversationListRequest.getMessageRouting());
        first = false;
    
        if (reusableConversationListRequest.isSetConvLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("convLReqID");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getConvLReqID());
            first = false;
        }
    
        if (reusableConversationListRequest.isSetRequestType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("requestType");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getRequestType());
            first = false;
        }
    
        if (reusableConversationListRequest.isSetQuery()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("query");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getQuery());
            first = false;
        }
    
        if (reusableConversationListRequest.isSetUserID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userID");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getUserID());
            first = false;
        }
    
        if (reusableConversationListRequest.isSetConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("conversationID");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getConversationID());
            first = false;
        }
    
        if (reusableConversationListRequest.isSetClientConversationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientConversationID");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getClientConversationID());
            first = false;
        }
    
        if (reusableConversationListRequest.isSetPartitionName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("partitionName");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getPartitionName());
            first = false;
        }
    
        if (reusableConversationListRequest.isSetFetchVersions()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("fetchVersions");
            sb.append(": ");
            sb.append(reusableConversationListRequest.getFetchVersions());
            first = false;
        }
    
        // Custom-field text comes last, just before the closing bracket, after whichever typed
        // fields were set.
        sb.append(ReusableCustomField.customFieldsToString(reusableConversationListRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed per-class constant, distinct from the values the other classes in this package
     * return.
     */
    @Override
    public short getCodecType(){
        return 357;
    }

}
