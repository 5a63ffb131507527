/*
 * A mutable message record that is recycled with recycle() and filled again instead of being
 * rebuilt. Each scalar field is paired with a private set flag: its setter raises the flag and
 * recycle() lowers it. toString() prints only the fields whose flag is raised, apart from routing,
 * which it always prints. Conversations live in one list that getConversations() hands out
 * directly; addConversation and getNextConversation fill it, and recycle() empties it in place.
 * Routing is created on first read when none is held, so reading it never yields null.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableConversationList extends ReusableCustomField implements ConversationList
{
    /**
     * Recycle this component.
     */
    public void recycle() { 
        // The parent runs first, so custom fields are cleared along with the typed fields below,
        // messageRouting and its flag included.
        super.recycle();
    
        isSetConvLReqID = false;
        // Clearing the value along with the flag means getConvLReqID() returns null after
        // recycle() rather than the previous message's id.
        convLReqID = null;

        isSetConversations = false;
        // The list is emptied in place, not replaced. Any caller still holding the List from
        // getConversations() sees it empty, and the same instance takes the next fill.
        conversations.clear();

        isSetStatus = false;
        status = null;

        isSetLastPacket = false;
        // This is only the primitive default. isSetLastPacket, not this value, tells whether a
        // last-packet value was actually given.
        lastPacket = false;

        isSetReason = false;
        reason = null;

        isSetMessageRouting = false;
        // Dropping the reference makes the next getMessageRouting() build a fresh
        // MessageRoutingBean instead of handing back the old routing.
        messageRouting = null;
    }

        

    
    /**
     * The flag separates "never set" from "set to null": setConvLReqID(null) still raises it, and
     * toString() then prints "convLReqID: null".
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
    
    @Override
	public void setConvLReqID(ConvLReqID value){
        this.convLReqID = value;
        this.isSetConvLReqID = true;
    }    
    

    
    private boolean isSetConversations;
    @Override
	public boolean isSetConversations() {
        return this.isSetConversations;
    }

    /**
     * getConversations() returns this object directly. Elements added through that reference count
     * toward getConversationCount(), but they do not raise isSetConversations.
     */
    protected List<Conversation> conversations = new ArrayList<Conversation>();
    
    @Override
		public List<Conversation> getConversations(){
        return conversations;

    }
    
    @Override
	public void setConversations(List<Conversation> values){
    	// Passing null raises the set flag and leaves the list untouched, so an empty list then
    	// prints as "conversations []".
    	if(values==null){
	        this.isSetConversations = true;
        }else{
        	throw new NotImplementedException();
        }
    }
    

    @Override
    public int getConversationCount(){
    	return this.conversations.size();
    }
    
    /**
     * List.contains scans from the start and matches by equals() on the conversation.
     */
    @Override
    public boolean hasConversation(Conversation elt){
    	return conversations.contains(elt);
    }
    @Override
    public void setConversation(Conversation elt){
        throw new NotImplementedException();
    }
    @Override
    public void appendConversations(List<Conversation> values){
    	throw new NotImplementedException();
    }
    
    /**
     * Appends at the end and raises the flag. Nulls and duplicates are kept, so adding the same
     * conversation twice makes getConversationCount() return 2.
     */
    @Override
    public void addConversation(Conversation elt){
    	this.conversations.add(elt);
    	this.isSetConversations = true;
    }
	/**
	 * Creates a ReusableConversation, appends it and returns it so the caller can fill it in
	 * place. The set flag is left as it was, so toString() lists this entry only if
	 * isSetConversations is already true.
	 */
	public Conversation getNextConversation(){
		Conversation conversation=new ReusableConversation();
		this.conversations.add(conversation);
		return conversation;
	}
    
    @Override
    public void removeConversation(Conversation elt){
    	throw new NotImplementedException();
    }
    
    private boolean isSetStatus;
    @Override
	public boolean isSetStatus() {
        return this.isSetStatus;
    }

    protected QueryStatus status=null;
    
    @Override
		public QueryStatus getStatus(){
        return status;

    }
    
    @Override
	public void setStatus(QueryStatus value){
        this.status = value;
        this.isSetStatus = true;
    }    
    

    
    private boolean isSetLastPacket;
    @Override
	public boolean isSetLastPacket() {
        return this.isSetLastPacket;
    }

    protected boolean lastPacket=false;
    
    @Override
		public boolean getLastPacket(){
        return lastPacket;

    }
    
    @Override
	public void setLastPacket(boolean value){
        this.lastPacket = value;
        this.isSetLastPacket = true;
    }    
    

    
    private boolean isSetReason;
    @Override
	public boolean isSetReason() {
        return this.isSetReason;
    }

    protected String reason=null;
    
    @Override
		public String getReason(){
        return reason;

    }
    
    @Override
	public void setReason(String value){
        this.reason = value;
        this.isSetReason = true;
    }    
    

    
    private boolean isSetMessageRouting;
    @Override
	public boolean isSetMessageRouting() {
        return this.isSetMessageRouting;
    }

    protected MessageRouting messageRouting;
    
    /**
     * Builds and keeps a MessageRoutingBean when none is held, without raising
     * isSetMessageRouting. Because toString() calls this getter, printing a fresh message creates
     * its routing.
     */
    @Override
		public MessageRouting getMessageRouting(){
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;

    }
    
    /**
     * Unlike the getter, this raises the flag. If value is null it is stored as null, and the next
     * getter call replaces it with a new bean.
     */
    @Override
	public void setMessageRouting(MessageRouting value){
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }    
    

    
    

    @Override
    public ReusableConversationList clone() {
        // Returns a new message holding the same fields, flags, routing and custom fields, with a
        // conversations list of its own. The conversations are shared: recycle() only empties the
        // list.
        final ReusableConversationList copy = new ReusableConversationList();
        // Custom fields go in first. copyCustomFieldsFrom puts each entry into the new map, and
        // the values themselves are shared.
        copy.copyCustomFieldsFrom(this);
        copy.isSetConvLReqID = this.isSetConvLReqID;
        copy.convLReqID = this.convLReqID;
        copy.isSetConversations = this.isSetConversations;
        // addAll fills the copy's own fresh list, so later adds on either object do not show up in
        // the other.
        copy.conversations.addAll(this.conversations);
        copy.isSetStatus = this.isSetStatus;
        copy.status = this.status;
        copy.isSetLastPacket = this.isSetLastPacket;
        copy.lastPacket = this.lastPacket;
        copy.isSetReason = this.isSetReason;
        copy.reason = this.reason;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        // The routing object is shared by reference, so changing routing fields through the copy
        // also changes them on this message.
        copy.messageRouting = this.messageRouting;
        return copy;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(ReusableConversationList reusableConversationList) {
        StringBuilder sb= new StringBuilder();
        sb.append('[');
        sb.append(reusableConversationList.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableConversationList.getMessageRouting());
        first = false;
    
        if (reusableConversationList.isSetConvLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("convLReqID");
            sb.append(": ");
            sb.append(reusableConversationList.getConvLReqID());
            first = false;
        }
    
        
        if (reusableConversationList.isSetConversations()) {
            if (!first) {
                sb.append(", ");
            }      
            sb.append("conversations");
            // The list uses " [" where other fields use ": ". Elements are separated by ", ", with
            // none before index 0.
            sb.append(" [");
            
        {
            int size=reusableConversationList.getConversations().size();
            // The loop stops when i reaches the size read once above. If the list shrinks while
            // printing, get(i) runs past its end.
            for(int i=0;i!=size;++i){
                if(i!=0){
                    sb.append(", ");
                }
                sb.append(reusableConversationList.getConversations().get(i));
            }
        }
            sb.append(']');
            first=false;
        }
    
        if (reusableConversationList.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            sb.append(reusableConversationList.getStatus());
            first = false;
        }
    
        if (reusableConversationList.isSetLastPacket()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPacket");
            sb.append(": ");
            sb.append(reusableConversationList.getLastPacket());
            first = false;
        }
    
        if (reusableConversationList.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            sb.append(reusableConversationList.getReason());
            first = false;
        }
    
        // The shared helper formats the custom fields. No separator is added here before its text
        // or before the closing bracket.
        sb.append(ReusableCustomField.customFieldsToString(reusableConversationList.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed per-class constant. The classes in this package each return their own value: 357 for
     * the request, 96 and 22 in the others.
     */
    @Override
    public short getCodecType(){
        return 358;
    }

}
