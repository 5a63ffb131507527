/*
 * Holds a supervision cancel request: a request ID, a supervisor, a supervision type and a list of
 * supervised party IDs, plus routing data that every message carries. Each plain field pairs with
 * a flag that its setter raises, so "set" means "a setter was called", even with null, and
 * toString prints only flagged fields. The list field stays null until first written; readers get
 * an empty immutable list in its place. equals compares through the interface getters, so a bean
 * can match any other SupervisionCancelRequest implementation. clone, equals and hashCode each
 * touch the same four fields and the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SupervisionCancelRequestBean extends AbstractStructure implements SupervisionCancelRequest {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public SupervisionCancelRequestBean clone() {
		// super.clone gives a shallow copy; the setters below then write each non-null field again
		// and raise its flag in the copy.
		final SupervisionCancelRequestBean cloned = (SupervisionCancelRequestBean) super.clone();
		
		if (this.sVReqID != null) {
			cloned.setSVReqID(this.sVReqID);
		}
		if (this.supervisorID != null) {
			cloned.setSupervisorID(this.supervisorID);
		}
		if (this.supervisionType != null) {
			cloned.setSupervisionType(this.supervisionType);
		}
		// The copy gets its own list, so adding to or removing from it leaves the original alone,
		// but the PartyID objects are shared. Null entries are dropped: [a, null, b] becomes [a,
		// b].
		if (this.supervisedIDs != null) {
			final List<PartyID> supervisedIDsCopy = new ArrayList<PartyID>( this.supervisedIDs.size());
			for (int i = 0; i < this.supervisedIDs.size(); i++) {
				final PartyID elt = this.supervisedIDs.get(i);
				if (elt != null) {
					supervisedIDsCopy.add(elt);

				}
			}
			cloned.setSupervisedIDs(supervisedIDsCopy);
		}
		// Routing is cloned rather than shared, so changing the copy's routing does not change
		// this instance.
		if (this.messageRouting != null) {
			cloned.setMessageRouting(this.messageRouting.clone());
		}

		return cloned;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SupervisionCancelRequest)) {
			return false;
		}
		final SupervisionCancelRequest other = (SupervisionCancelRequest) obj;
		
		if (this.sVReqID == null) {
			if (other.getSVReqID() != null) {
				return false;
			}
		} else if (!this.sVReqID.equals(other.getSVReqID())) {
			return false;
		}
		if (this.supervisorID == null) {
			if (other.getSupervisorID() != null) {
				return false;
			}
		} else if (!this.supervisorID.equals(other.getSupervisorID())) {
			return false;
		}
		if (this.supervisionType == null) {
			if (other.getSupervisionType() != null) {
				return false;
			}
		} else if (!this.supervisionType.equals(other.getSupervisionType())) {
			return false;
		}
		// getSupervisedIDs never returns null, so a null list here equals another object's null or
		// empty list.
		if (this.supervisedIDs == null) {
			if ( !other.getSupervisedIDs().isEmpty()) {
				return false;
			}
		} else if (!this.supervisedIDs.equals(other.getSupervisedIDs())) {
			return false;
		}

		// getMessageRouting creates an empty routing bean when none is held, on both sides, so
		// this comparison never meets null and may change both objects.
		if (!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}

		return true;

	}

	@Override
	public int hashCode() {
		int result = 0;

		// Sums the parent hash and each non-null field's hash; null fields add 0.
		result += super.hashCode();
		if (this.sVReqID != null) {
			result += this.sVReqID.hashCode();
		}
		if (this.supervisorID != null) {
			result += this.supervisorID.hashCode();
		}
		if (this.supervisionType != null) {
			result += this.supervisionType.hashCode();
		}
		// A null list and an empty list both add 0, so they hash alike, as equals treats them as
		// equal.
		if (this.supervisedIDs != null && !this.supervisedIDs.isEmpty()) {
			result += this.supervisedIDs.hashCode();
		}

		if (this.messageRouting != null) {
			result += this.messageRouting.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		return SupervisionCancelRequestBean.toString(this);
	}

	/**
	 * Static so any SupervisionCancelRequest can be printed the same way, e.g.
	 * "[SupervisionCancelRequestBean|messageRouting: R, sVReqID: 7, supervisedIDs [a, b]...]",
	 * with the inherited custom-field text just before the closing bracket.
	 */
	public static String toString(SupervisionCancelRequest supervisionCancelRequest) {
		final StringBuilder sb = new StringBuilder();

		sb.append('[');
		sb.append(supervisionCancelRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;

		// Routing is printed first and unconditionally, so first is false from here on and every
		// later field starts with ", ".
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(supervisionCancelRequest.getMessageRouting());
		first = false;

		if (supervisionCancelRequest.isSetSVReqID()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("sVReqID");
			sb.append(": ");

			sb.append(supervisionCancelRequest.getSVReqID());
			first = false;
			
		}
		
		
		if (supervisionCancelRequest.isSetSupervisorID()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("supervisorID");
			sb.append(": ");

			sb.append(supervisionCancelRequest.getSupervisorID());
			first = false;
			
		}
		
		
		if (supervisionCancelRequest.isSetSupervisionType()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("supervisionType");
			sb.append(": ");

			sb.append(supervisionCancelRequest.getSupervisionType());
			first = false;
			
		}
		
		
		// A flagged but empty list still prints as "supervisedIDs []".
		if (supervisionCancelRequest.isSetSupervisedIDs()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("supervisedIDs");
			sb.append(" [");
			final int size = supervisionCancelRequest.getSupervisedIDs().size();
			for (int i = 0; i != size; ++i) {
				if (i != 0) {
					sb.append(", ");
				}
				sb.append(supervisionCancelRequest.getSupervisedIDs().get( i));
			}
			sb.append(']');

			first = false;
		}

		sb.append(customFieldsToString(supervisionCancelRequest.getCustomFields()));
		sb.append(']');

		return sb.toString();
	}

	
	/**
	 * Raised by setSVReqID only; nothing here clears it.
	 */
	protected boolean isSetSVReqID;
	/**
	 * Check if field [sVReqID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSVReqID() { 
		return this.isSetSVReqID; 
	}

	protected SVReqID sVReqID = null;

	/**
	 * Get field: [sVReqID]
	 * 
	 *  : RequestID 
	 * 
	 * @return value of [sVReqID]
	 */
	public SVReqID getSVReqID() {
		return sVReqID;
	}

	/**
	 * Set field: [sVReqID]
	 * 
	 *  : RequestID 
	 * 
	 * @param sVReqID - A value for [sVReqID]
	 */
	public void setSVReqID(SVReqID sVReqID) {
		this.sVReqID = sVReqID;
		isSetSVReqID = true;
	}

	
	protected boolean isSetSupervisorID;
	/**
	 * Check if field [supervisorID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSupervisorID() { 
		return this.isSetSupervisorID; 
	}

	protected UserID supervisorID = null;

	/**
	 * Get field: [supervisorID]
	 * 
	 *  : UserID 
	 * 
	 * @return value of [supervisorID]
	 */
	public UserID getSupervisorID() {
		return supervisorID;
	}

	/**
	 * Set field: [supervisorID]
	 * 
	 *  : UserID 
	 * 
	 * @param supervisorID - A value for [supervisorID]
	 */
	public void setSupervisorID(UserID supervisorID) {
		this.supervisorID = supervisorID;
		isSetSupervisorID = true;
	}

	
	protected boolean isSetSupervisionType;
	/**
	 * Check if field [supervisionType] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSupervisionType() { 
		return this.isSetSupervisionType; 
	}

	protected SupervisionType supervisionType = null;

	/**
	 * Get field: [supervisionType]
	 * 
	 *  : NBO or Strategy 
	 * 
	 * @return value of [supervisionType]
	 */
	public SupervisionType getSupervisionType() {
		return supervisionType;
	}

	/**
	 * Set field: [supervisionType]
	 * 
	 *  : NBO or Strategy 
	 * 
	 * @param supervisionType - A value for [supervisionType]
	 */
	public void setSupervisionType(SupervisionType supervisionType) {
		this.supervisionType = supervisionType;
		isSetSupervisionType = true;
	}

	
	protected boolean isSetSupervisedIDs;
	/**
	 * Check if field [supervisedIDs] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetSupervisedIDs() { 
		return this.isSetSupervisedIDs; 
	}

	protected List<PartyID> supervisedIDs = null;

	/**
	 * Get field: [supervisedIDs]
	 * 
	 *  : Type of ID 
	 * 
	 * @return value of [supervisedIDs]
	 */
	public List<PartyID> getSupervisedIDs() {
		// Returns the live list, so a caller's changes go straight into this request; the empty
		// fallback is immutable and rejects changes.
		if( supervisedIDs != null ) {
			return supervisedIDs;
		}
		return Collections.emptyList();

	}

	/**
	 * Set field: [supervisedIDs]
	 * 
	 *  : Type of ID 
	 * 
	 * @param values - A value for [supervisedIDs]
	 */
	public void setSupervisedIDs( List<PartyID> values ) {
		// Identity check: only the shared Collections.emptyList instance is turned into null, so
		// later addPartyID calls build a new ArrayList instead of writing to that immutable list.
		// Any other list, empty or not, is kept by reference and not copied.
		if( values != Collections.<PartyID>emptyList() ) {
			this.supervisedIDs = values;
		}
		else {
			this.supervisedIDs = null;
		}
		// The flag is raised even when the stored list ends up null.
		isSetSupervisedIDs = true;

	}

	/**
	 * A null list counts as 0 entries.
	 */
	public int getPartyIDCount() {
		if( supervisedIDs != null ) {
			return supervisedIDs.size();
		}
		return 0;
	}

	public boolean hasPartyID( PartyID elt ) {
		if( elt != null && supervisedIDs != null ) {
			return supervisedIDs.contains(elt);
		}
		return false;
	}

	/**
	 * Replaces the whole list with one element: [a, b] then setPartyID(c) gives [c]. A null
	 * element leaves the list as it was but still marks the field set.
	 */
	public void setPartyID(PartyID elt) {
		if( elt != null ) {
			if( supervisedIDs == null ) {
				supervisedIDs  = new ArrayList<PartyID>();
			}
			else {
				supervisedIDs.clear();
			}
			supervisedIDs.add(elt);
		}
		isSetSupervisedIDs = true;
	}

	/**
	 * Creates the list on first use; addAll throws NullPointerException if values is null, and
	 * null entries inside values are kept.
	 */
	public void appendSupervisedIDs( List<PartyID> values ) {
		if( supervisedIDs == null ) {
			supervisedIDs = new ArrayList<PartyID>();
		}
		supervisedIDs.addAll(values);
		isSetSupervisedIDs = true;
	}
	
	/**
	 * Appends even if an equal element is already present, so duplicates are allowed; a null
	 * element is ignored, yet the field is still marked set.
	 */
	public void addPartyID(PartyID elt) {
		if( elt != null ) {
			if( supervisedIDs == null ) {
				supervisedIDs  = new ArrayList<PartyID>();
			}
			supervisedIDs.add(elt);
		}
		isSetSupervisedIDs = true;
	}

	/**
	 * Removes only the first equal element and leaves the set flag as it is, so the list may end
	 * up empty while isSetSupervisedIDs stays true.
	 */
	public void removePartyID(PartyID elt) {
		if( elt != null && supervisedIDs != null ) {
			supervisedIDs.remove(elt);
		}
	}


	@Override
	public boolean isSetMessageRouting() {
		return true;
	}

	protected MessageRouting messageRouting = null;
	
	@Override
	public MessageRouting getMessageRouting() {
		if (messageRouting == null) {
			this.messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}
	
	@Override
	public short getCodecType() {
		// The interface constant, 55, identifies this message type.
		return SupervisionCancelRequest_CODEC_TYPE;
	}


	/**
	 * Unlike the lazy empty bean made by getMessageRouting, this starts with MessageRoutingBean's
	 * own default routing; all other fields stay unset.
	 */
	public static SupervisionCancelRequestBean createDefault() {
		final SupervisionCancelRequestBean value = new SupervisionCancelRequestBean();
		value.setMessageRouting( MessageRoutingBean.createDefault() );
		return value;
	}

}
