/*
 * Keeps a party list message in an object meant to be pooled and reused. Each optional field sits
 * beside a private isSet flag that its setter raises. recycle() lowers every flag and clears every
 * value, clone() copies values and flags into a fresh instance, and toString() prints the routing
 * and then only the flagged fields. Parties are held in one list that the object owns for its
 * whole life: addParty appends to it and raises its flag, and getParties hands out that same list.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Party;
import com.ixvalio.messages.structures.PartyList;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusablePartyList extends ReusableCustomField implements PartyList {

    /**
     * Calls the parent's recycle first, then resets each field of this class. A field added here
     * needs a reset in this method and a copy in clone(), or it leaks into the next use or goes
     * missing from copies.
     */
    @Override
    public void recycle() {
        super.recycle();

        this.isSetPLReqID = false;
        this.pLReqID = null;

        this.isSetParties = false;
        // The list is emptied in place because the field is final, so a reference taken earlier
        // from getParties sees the empty list afterwards.
        this.parties.clear();

        this.isSetStatus = false;
        this.status = null;

        this.isSetLastPacket = false;
        this.lastPacket = false;

        this.isSetReason = false;
        this.reason = null;

        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }

    /**
     * Raised by setPLReqID even for a null value, so it records that the field was given, not that
     * it holds one; only recycle() lowers it.
     */
    private boolean isSetPLReqID;
    @Override
    public boolean isSetPLReqID() {
        return isSetPLReqID;
    }

    protected PLReqID pLReqID = null;
    @Override
    public PLReqID getPLReqID() {
        return pLReqID;
    }
    @Override
    public void setPLReqID(PLReqID value) {
        pLReqID = value;
        isSetPLReqID = true;
    }

    private boolean isSetParties;

    @Override
    public boolean isSetParties() {
        return isSetParties;
    }

    /**
     * getParties returns this very list, so adding through it changes the message but leaves
     * isSetParties false, and toString then leaves the parties out.
     */
    protected final List<Party> parties = new ArrayList<Party>();

    @Override
    public List<Party> getParties() {
        return parties;
    }

    @Override
    public void setParties(List<Party> values) {

        // A null argument only marks the parties as set and leaves the list contents as they are.
        if(values != null){
            throw new NotImplementedException();
        } else {
            isSetParties = true;
        }

    }

    @Override
    public int getPartyCount() {
        return parties.size();
    }
    @Override
    public boolean hasParty(Party elt) {
        // Compares using the parties' equals method, as List.contains does, so an equal but
        // distinct Party counts as present.
        return parties.contains(elt);
    }
    @Override
    public void setParty(Party elt) {

        throw new NotImplementedException();
    }
    @Override
    public void appendParties(List<Party> values) {
        throw new NotImplementedException();
    }
    @Override
    public void addParty(Party elt) {
        // Appends in call order, duplicates included, and raises the flag that toString checks
        // before printing the list.
        parties.add(elt);
        isSetParties = true;
    }

    @Override
    public void removeParty(Party elt) {
        throw new NotImplementedException();
    }

    private boolean isSetStatus;
    @Override
    public boolean isSetStatus() {
        return isSetStatus;
    }

    protected QueryStatus status = null;
    @Override
    public QueryStatus getStatus() {
        return status;
    }
    @Override
    public void setStatus(QueryStatus value) {
        status = value;
        isSetStatus = true;
    }

    private boolean isSetLastPacket;
    @Override
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }

    /**
     * A field never set and one set to false both read as false here, so isSetLastPacket is what
     * tells them apart.
     */
    protected boolean lastPacket = false;
    @Override
    public boolean getLastPacket() {
        return lastPacket;
    }
    @Override
    public void setLastPacket(boolean value) {
        lastPacket = value;
        isSetLastPacket = true;
    }

    private boolean isSetReason;
    @Override
    public boolean isSetReason() {
        return isSetReason;
    }

    protected String reason = null;

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(String value) {
        reason = value;
        isSetReason = true;
    }

    /**
     * Reset by recycle() together with the routing object, so neither carries over into the next
     * use of the pooled object.
     */
    private boolean isSetMessageRouting;
    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    protected MessageRouting messageRouting;
    @Override
    public MessageRouting getMessageRouting() {
        // Builds an empty routing bean on first read without raising isSetMessageRouting. A read,
        // including the one in toString, therefore fills this field while the flag stays false.
        if( messageRouting == null){
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }
    
    @Override
	public ReusablePartyList clone() {
        // Returns a new message holding the same fields, flags, routing and custom fields, with a
        // parties list of its own. The parties are shared: recycle() only empties the list.
        final ReusablePartyList copy = new ReusablePartyList();
        copy.copyCustomFieldsFrom(this);
        copy.isSetPLReqID = isSetPLReqID;
        copy.pLReqID = pLReqID;
        copy.isSetParties = isSetParties;
        copy.parties.addAll(parties);
        copy.isSetStatus = isSetStatus;
        copy.status = status;
        copy.isSetLastPacket = isSetLastPacket;
        copy.lastPacket = lastPacket;
        copy.isSetReason = isSetReason;
        copy.reason = reason;
        copy.isSetMessageRouting = isSetMessageRouting;
        // Only the routing reference is copied: once a routing object exists, both messages hold
        // that same instance, while a null here leaves the copy to build its own on first read.
        copy.messageRouting = messageRouting;
        return copy;
    }
    
    @Override
    public String toString(){
    	return toString(this);
    }
    
	static public String toString(ReusablePartyList reusablePartyList) {

		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusablePartyList.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;

		//mandatory field
		if( !first ){
			sb.append(", ");
		}
		// Routing is printed first and unconditionally, so every later field gets a leading comma.
		// Example: with pLReqID R and parties P1 and P2 added, the text is
		// [ReusablePartyList|messageRouting: M, pLReqID: R, parties [P1, P2] followed by the
		// custom fields text and a closing bracket.
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(reusablePartyList.getMessageRouting());
		first = false;

		if (reusablePartyList.isSetPLReqID()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("pLReqID");
			sb.append(": ");
			sb.append(reusablePartyList.getPLReqID());
			first = false;
		}

		if (reusablePartyList.isSetParties()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("parties");

			sb.append(" [");
			// The size is read once and each element is fetched by index from the live list;
			// parties use a space and brackets instead of the colon form.
			int size = reusablePartyList.getParties().size();
			for(int i = 0; i != size; i++){
				if(i != 0){
					sb.append(", ");
				}
				sb.append(reusablePartyList.getParties().get(i));
			}
			sb.append(']');

			first = false;
		}

		if (reusablePartyList.isSetStatus()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("status");
			sb.append(": ");
			sb.append(reusablePartyList.getStatus());
			first = false;
		}

		if (reusablePartyList.isSetLastPacket()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("lastPacket");
			sb.append(": ");
			sb.append(reusablePartyList.getLastPacket());
			first = false;
		}

		if (reusablePartyList.isSetReason()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("reason");
			sb.append(": ");
			sb.append(reusablePartyList.getReason());
			first = false;
		}

		sb.append(customFieldsToString(reusablePartyList.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}
	
	@Override
	public short getCodecType() {
		// A fixed value for this class; the request and peer info classes in this package return
		// 47 and 28.
		return 46;
	}

}
