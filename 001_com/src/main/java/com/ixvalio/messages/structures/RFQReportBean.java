/*
 * Holds one RFQ report as nullable fields, each paired with an isSet flag that its setter turns
 * on, so callers can tell "never assigned" apart from a null or false value. The clone, equals,
 * hashCode and toString methods each walk the same field list, so a new field has to be added to
 * all four as well as to the accessor block. messageRouting is different: it has no flag, the
 * getter creates a MessageRoutingBean on first read, and it always counts as set. createDefault
 * builds an instance whose nested structures are already filled in.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;

public class RFQReportBean
extends AbstractStructure
implements RFQReport
{
	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * Like every isSet flag here, this one becomes true on the first setter call and is never
	 * cleared by the code shown, even when that call passes null.
	 */
	protected boolean isSetClientRFQID;

	/**
	 * Leaves every field null or false and every flag false; messageRouting is created later by
	 * its getter, not here.
	 */
	public RFQReportBean(){}
	
    
    /**
     * Copies each non-null field, or each flagged boolean, through its setter, which also turns on
     * the matching flag in the copy. Identifier, string, date and timeout values are shared with
     * the original. The four nested structures are replaced by their own clone() results.
     */
    public RFQReportBean clone() {
    	RFQReportBean cloned = (RFQReportBean)super.clone();
    	// we don't make a deep copy of EntityBeans 
    	if (this.clientRFQID != null) {
    		cloned.setClientRFQID(this.clientRFQID);
    	}
    	if (this.rFQID != null) {
    		cloned.setRFQID(this.rFQID);
    	}
    	if (this.rFQStatus != null) {
    		cloned.setRFQStatus(this.rFQStatus);
    	}
    	if (this.rFQExecType != null) {
    		cloned.setRFQExecType(this.rFQExecType);
    	}
    	if (this.reason != null) {
    		cloned.setReason(this.reason);
    	}
    	if (this.timeStamp != null) {
    		cloned.setTimeStamp(this.timeStamp);
    	}
    	// Primitive fields cannot be null, so their isSet flag decides whether the value is
    	// copied.
    	if (this.isSetHasActiveQuoters) {
    		cloned.setHasActiveQuoters(this.hasActiveQuoters);
    	}
    	if (this.endPointType != null) {
    		cloned.setEndPointType(this.endPointType);
    	}
    	if (this.isSetPersisted) {
    		cloned.setPersisted(this.persisted);
    	}
    	if (this.client != null) {
    		cloned.setClient(this.client);
    	}
    	if (this.orchestrationParentID != null) {
    		cloned.setOrchestrationParentID(this.orchestrationParentID);
    	}
    	if (this.execAuthority != null) {
    		cloned.setExecAuthority(this.execAuthority);
    	}
    	// Only the nested structures get a clone() call; every other value is handed over by
    	// reference.
    	if (this.proposedBid != null) {
    		cloned.setProposedBid(this.proposedBid.clone());
    	}
    	if (this.proposedOffer != null) {
    		cloned.setProposedOffer(this.proposedOffer.clone());
    	}
    	if (this.timeOut != null) {
    		cloned.setTimeOut(this.timeOut);
    	}
    	if (this.proposedPriceTimeOut != null) {
    		cloned.setProposedPriceTimeOut(this.proposedPriceTimeOut);
    	}
    	if (this.comments != null) {
    		cloned.setComments(this.comments);
    	}
    	if (this.securityDefinition != null) {
    		cloned.setSecurityDefinition(this.securityDefinition.clone());
    	}
    	if (this.messageRouting != null) {
    		cloned.setMessageRouting(this.messageRouting.clone());
    	}
    	return cloned;
    }
    
    /**
     * Accepts any RFQReport implementation and reads the other side only through its getters, so a
     * bean can equal a different class with the same values. Object fields are compared
     * null-safely by value only, so a field explicitly set to null counts as equal to one that was
     * never set. The two boolean fields also compare their isSet flags.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RFQReport)) {
            return false;
        }
        RFQReport other = (RFQReport)obj;
		
		if (clientRFQID == null) {
			if (other.getClientRFQID() != null) {
				return false;
			}
		} else if (!clientRFQID.equals(other.getClientRFQID())) {
			return false;
		}
		
		if (rFQID == null) {
			if (other.getRFQID() != null) {
				return false;
			}
		} else if (!rFQID.equals(other.getRFQID())) {
			return false;
		}
		
		if (rFQStatus == null) {
			if (other.getRFQStatus() != null) {
				return false;
			}
		} else if (!rFQStatus.equals(other.getRFQStatus())) {
			return false;
		}
		
		if (rFQExecType == null) {
			if (other.getRFQExecType() != null) {
				return false;
			}
		} else if (!rFQExecType.equals(other.getRFQExecType())) {
			return false;
		}
		
		if (reason == null) {
			if (other.getReason() != null) {
				return false;
			}
		} else if (!reason.equals(other.getReason())) {
			return false;
		}
		
		if (timeStamp == null) {
			if (other.getTimeStamp() != null) {
				return false;
			}
		} else if (!timeStamp.equals(other.getTimeStamp())) {
			return false;
		}
		
		// A report that explicitly set hasActiveQuoters to false is not equal to one that never
		// set it, even though both getters return false.
		if (isSetHasActiveQuoters != other.isSetHasActiveQuoters()) {
			return false;
		}
		if (hasActiveQuoters != other.getHasActiveQuoters()) {
			return false;
		}
		
		if (endPointType == null) {
			if (other.getEndPointType() != null) {
				return false;
			}
		} else if (!endPointType.equals(other.getEndPointType())) {
			return false;
		}
		
		if (isSetPersisted != other.isSetPersisted()) {
			return false;
		}
		if (persisted != other.getPersisted()) {
			return false;
		}
		
		if (client == null) {
			if (other.getClient() != null) {
				return false;
			}
		} else if (!client.equals(other.getClient())) {
			return false;
		}
		
		if (orchestrationParentID == null) {
			if (other.getOrchestrationParentID() != null) {
				return false;
			}
		} else if (!orchestrationParentID.equals(other.getOrchestrationParentID())) {
			return false;
		}
		
		if (execAuthority == null) {
			if (other.getExecAuthority() != null) {
				return false;
			}
		} else if (!execAuthority.equals(other.getExecAuthority())) {
			return false;
		}
		
		if (proposedBid == null) {
			if (other.getProposedBid() != null) {
				return false;
			}
		} else if (!proposedBid.equals(other.getProposedBid())) {
			return false;
		}
		
		if (proposedOffer == null) {
			if (other.getProposedOffer() != null) {
				return false;
			}
		} else if (!proposedOffer.equals(other.getProposedOffer())) {
			return false;
		}
		
		if (timeOut == null) {
			if (other.getTimeOut() != null) {
				return false;
			}
		} else if (!timeOut.equals(other.getTimeOut())) {
			return false;
		}
		
		if (proposedPriceTimeOut == null) {
			if (other.getProposedPriceTimeOut() != null) {
				return false;
			}
		} else if (!proposedPriceTimeOut.equals(other.getProposedPriceTimeOut())) {
			return false;
		}
		
		if (comments == null) {
			if (other.getComments() != null) {
				return false;
			}
		} else if (!comments.equals(other.getComments())) {
			return false;
		}
		
		if (securityDefinition == null) {
			if (other.getSecurityDefinition() != null) {
				return false;
			}
		} else if (!securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}
		

        // Both getMessageRouting calls create a default bean if none is stored. A report without
        // routing therefore compares against a fresh MessageRoutingBean, and the field of each
        // report is filled in as a side effect.
        if (!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        return true;
    }

    
    /**
     * Adds up the hashes of the non-null fields plus super.hashCode(), so the order of the terms
     * does not matter and int overflow simply wraps. Each boolean adds 1 when true: a report with
     * only hasActiveQuoters and persisted true, and no object fields, gets super.hashCode() + 2.
     * messageRouting is read directly here, so a null routing adds nothing and no bean is created.
     */
    public int hashCode()
    {
        int result = 0;
        result += super.hashCode();
    	if (clientRFQID != null) {
    		result += clientRFQID.hashCode();
    	}
    	if (rFQID != null) {
    		result += rFQID.hashCode();
    	}
    	if (rFQStatus != null) {
    		result += rFQStatus.hashCode();
    	}
    	if (rFQExecType != null) {
    		result += rFQExecType.hashCode();
    	}
    	if (reason != null) {
    		result += reason.hashCode();
    	}
    	if (timeStamp != null) {
    		result += timeStamp.hashCode();
    	}
        result += (hasActiveQuoters ? 1 : 0);
    	if (endPointType != null) {
    		result += endPointType.hashCode();
    	}
        result += (persisted ? 1 : 0);
    	if (client != null) {
    		result += client.hashCode();
    	}
    	if (orchestrationParentID != null) {
    		result += orchestrationParentID.hashCode();
    	}
    	if (execAuthority != null) {
    		result += execAuthority.hashCode();
    	}
    	if (proposedBid != null) {
    		result += proposedBid.hashCode();
    	}
    	if (proposedOffer != null) {
    		result += proposedOffer.hashCode();
    	}
    	if (timeOut != null) {
    		result += timeOut.hashCode();
    	}
    	if (proposedPriceTimeOut != null) {
    		result += proposedPriceTimeOut.hashCode();
    	}
    	if (comments != null) {
    		result += comments.hashCode();
    	}
    	if (securityDefinition != null) {
    		result += securityDefinition.hashCode();
    	}
    	if (messageRouting != null) {
    		result += messageRouting.hashCode();
    	}
    	return result;
    }
    
    public String toString()
    {
		return toString(this);
    }

    /**
     * Works on any RFQReport through its isSet and get methods, so only fields whose flag is on
     * are printed. The output starts with "[" and the simple class name followed by "|". It then
     * lists "name: value" pairs joined by ", ", then whatever customFieldsToString returns for the
     * custom fields, then "]". With only rFQID set to X and routing R, this gives
     * "[RFQReportBean|messageRouting: R, rFQID: X" plus the custom-field text and "]".
     */
    public static String toString(RFQReport rFQReport)
    {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(rFQReport.getClass().getSimpleName()).append('|');
		// Tracks whether a separator is needed before the next pair; it is switched off after the
		// first pair written.
		boolean first = true;
		
    		
    	// securityDefinition is printed ahead of messageRouting and all the other fields, unlike
    	// the order used in the field declarations.
    	if (rFQReport.isSetSecurityDefinition()) {
    		if (!first) {sb.append(", ");}
			sb.append("securityDefinition").append(": ").append(rFQReport.getSecurityDefinition());
    		first = false;
    	}
    	
    	// messageRouting is printed without a flag check, and reading it through the getter may
    	// create a default routing bean on an instance that had none.
    	if (!first) {sb.append(", ");}
			sb.append("messageRouting").append(": ").append(rFQReport.getMessageRouting());
    	first = false;
    	if (rFQReport.isSetClientRFQID()) {
    		if (!first) {sb.append(", ");}
			sb.append("clientRFQID").append(": ").append(rFQReport.getClientRFQID());
    		first = false;
    	}
    	if (rFQReport.isSetRFQID()) {
    		if (!first) {sb.append(", ");}
			sb.append("rFQID").append(": ").append(rFQReport.getRFQID());
    		first = false;
    	}
    	if (rFQReport.isSetRFQStatus()) {
    		if (!first) {sb.append(", ");}
			sb.append("rFQStatus").append(": ").append(rFQReport.getRFQStatus());
    		first = false;
    	}
    	if (rFQReport.isSetRFQExecType()) {
    		if (!first) {sb.append(", ");}
			sb.append("rFQExecType").append(": ").append(rFQReport.getRFQExecType());
    		first = false;
    	}
    	if (rFQReport.isSetReason()) {
    		if (!first) {sb.append(", ");}
			sb.append("reason").append(": ").append(rFQReport.getReason());
    		first = false;
    	}
    	if (rFQReport.isSetTimeStamp()) {
    		if (!first) {sb.append(", ");}
			sb.append("timeStamp").append(": ").append(rFQReport.getTimeStamp());
    		first = false;
    	}
    	if (rFQReport.isSetHasActiveQuoters()) {
    		if (!first) {sb.append(", ");}
			sb.append("hasActiveQuoters").append(": ").append(rFQReport.getHasActiveQuoters());
    		first = false;
    	}
    	if (rFQReport.isSetEndPointType()) {
    		if (!first) {sb.append(", ");}
			sb.append("endPointType").append(": ").append(rFQReport.getEndPointType());
    		first = false;
    	}
    	if (rFQReport.isSetPersisted()) {
    		if (!first) {sb.append(", ");}
			sb.append("persisted").append(": ").append(rFQReport.getPersisted());
    		first = false;
    	}
    	if (rFQReport.isSetClient()) {
    		if (!first) {sb.append(", ");}
			sb.append("client").append(": ").append(rFQReport.getClient());
    		first = false;
    	}
    	if (rFQReport.isSetOrchestrationParentID()) {
    		if (!first) {sb.append(", ");}
			sb.append("orchestrationParentID").append(": ").append(rFQReport.getOrchestrationParentID());
    		first = false;
    	}
    	if (rFQReport.isSetExecAuthority()) {
    		if (!first) {sb.append(", ");}
			sb.append("execAuthority").append(": ").append(rFQReport.getExecAuthority());
    		first = false;
    	}
    	if (rFQReport.isSetProposedBid()) {
    		if (!first) {sb.append(", ");}
			sb.append("proposedBid").append(": ").append(rFQReport.getProposedBid());
    		first = false;
    	}
    	if (rFQReport.isSetProposedOffer()) {
    		if (!first) {sb.append(", ");}
			sb.append("proposedOffer").append(": ").append(rFQReport.getProposedOffer());
    		first = false;
    	}
    	if (rFQReport.isSetTimeOut()) {
    		if (!first) {sb.append(", ");}
			sb.append("timeOut").append(": ").append(rFQReport.getTimeOut());
    		first = false;
    	}
    	if (rFQReport.isSetProposedPriceTimeOut()) {
    		if (!first) {sb.append(", ");}
			sb.append("proposedPriceTimeOut").append(": ").append(rFQReport.getProposedPriceTimeOut());
    		first = false;
    	}
    	if (rFQReport.isSetComments()) {
    		if (!first) {sb.append(", ");}
			sb.append("comments").append(": ").append(rFQReport.getComments());
    		first = false;
    	}
		sb.append(customFieldsToString(rFQReport.getCustomFields()));
		sb.append(']');
        return sb.toString(); 
    }

    

		/**
		 * Each accessor group below follows the same pattern: a flag getter, the field, the flag
		 * for the next field, the value getter, and a setter that stores the value and turns the
		 * flag on.
		 */
		public boolean isSetClientRFQID() {
			return this.isSetClientRFQID;
		}
		protected ClientRFQID clientRFQID = null;
		
		protected boolean isSetRFQID;
		public ClientRFQID getClientRFQID() {
			return this.clientRFQID;
		}
		/**
		 * Passing null still marks the field as set, so toString will then print "clientRFQID:
		 * null".
		 */
		public void setClientRFQID(ClientRFQID clientRFQID) {
			this.clientRFQID = clientRFQID;
			this.isSetClientRFQID = true;
		}
		
		
		public boolean isSetRFQID() {
			return this.isSetRFQID;
		}
		protected RFQID rFQID = null;
		
		protected boolean isSetRFQStatus;
		public RFQID getRFQID() {
			return this.rFQID;
		}
		public void setRFQID(RFQID rFQID) {
			this.rFQID = rFQID;
			this.isSetRFQID = true;
		}
		
		
		public boolean isSetRFQStatus() {
			return this.isSetRFQStatus;
		}
		protected RFQStatus rFQStatus = null;
		
		protected boolean isSetRFQExecType;
		public RFQStatus getRFQStatus() {
			return this.rFQStatus;
		}
		public void setRFQStatus(RFQStatus rFQStatus) {
			this.rFQStatus = rFQStatus;
			this.isSetRFQStatus = true;
		}
		
		
		public boolean isSetRFQExecType() {
			return this.isSetRFQExecType;
		}
		protected RFQExecType rFQExecType = null;
		
		protected boolean isSetReason;
		public RFQExecType getRFQExecType() {
			return this.rFQExecType;
		}
		public void setRFQExecType(RFQExecType rFQExecType) {
			this.rFQExecType = rFQExecType;
			this.isSetRFQExecType = true;
		}
		
		
		public boolean isSetReason() {
			return this.isSetReason;
		}
		protected String reason = null;
		
		protected boolean isSetTimeStamp;
		public String getReason() {
			return this.reason;
		}
		public void setReason(String reason) {
			this.reason = reason;
			this.isSetReason = true;
		}
		
		
		public boolean isSetTimeStamp() {
			return this.isSetTimeStamp;
		}
		protected DateField timeStamp = null;
		
		protected boolean isSetHasActiveQuoters;
		public DateField getTimeStamp() {
			return this.timeStamp;
		}
		public void setTimeStamp(DateField timeStamp) {
			this.timeStamp = timeStamp;
			this.isSetTimeStamp = true;
		}
		
		
		public boolean isSetHasActiveQuoters() {
			return this.isSetHasActiveQuoters;
		}
		/**
		 * The getter returns false both when the value was never set and when it was set to false;
		 * only isSetHasActiveQuoters tells the two apart.
		 */
		protected boolean hasActiveQuoters = false;
		
		protected boolean isSetEndPointType;
		public boolean getHasActiveQuoters() {
			return this.hasActiveQuoters;
		}
		public void setHasActiveQuoters(boolean hasActiveQuoters) {
			this.hasActiveQuoters = hasActiveQuoters;
			this.isSetHasActiveQuoters = true;
		}
		
		
		public boolean isSetEndPointType() {
			return this.isSetEndPointType;
		}
		protected EndPointType endPointType = null;
		
		protected boolean isSetPersisted;
		public EndPointType getEndPointType() {
			return this.endPointType;
		}
		public void setEndPointType(EndPointType endPointType) {
			this.endPointType = endPointType;
			this.isSetEndPointType = true;
		}
		
		
		public boolean isSetPersisted() {
			return this.isSetPersisted;
		}
		/**
		 * Like hasActiveQuoters, an unset value reads as false, and its isSet flag is compared in
		 * equals and checked in clone.
		 */
		protected boolean persisted = false;
		
		protected boolean isSetClient;
		public boolean getPersisted() {
			return this.persisted;
		}
		public void setPersisted(boolean persisted) {
			this.persisted = persisted;
			this.isSetPersisted = true;
		}
		
		
		public boolean isSetClient() {
			return this.isSetClient;
		}
		protected UserID client = null;
		
		protected boolean isSetOrchestrationParentID;
		public UserID getClient() {
			return this.client;
		}
		public void setClient(UserID client) {
			this.client = client;
			this.isSetClient = true;
		}
		
		
		public boolean isSetOrchestrationParentID() {
			return this.isSetOrchestrationParentID;
		}
		protected NegoID orchestrationParentID = null;
		
		protected boolean isSetExecAuthority;
		public NegoID getOrchestrationParentID() {
			return this.orchestrationParentID;
		}
		public void setOrchestrationParentID(NegoID orchestrationParentID) {
			this.orchestrationParentID = orchestrationParentID;
			this.isSetOrchestrationParentID = true;
		}
		
		
		public boolean isSetExecAuthority() {
			return this.isSetExecAuthority;
		}
		protected UserID execAuthority = null;
		
		protected boolean isSetProposedBid;
		public UserID getExecAuthority() {
			return this.execAuthority;
		}
		public void setExecAuthority(UserID execAuthority) {
			this.execAuthority = execAuthority;
			this.isSetExecAuthority = true;
		}
		
		
		public boolean isSetProposedBid() {
			return this.isSetProposedBid;
		}
		/**
		 * This is one of the nested structures that clone copies deeply and createDefault fills in
		 * with MarketDataEntryBean.createDefault().
		 */
		protected MarketDataEntry proposedBid = null;
		
		protected boolean isSetProposedOffer;
		public MarketDataEntry getProposedBid() {
			return this.proposedBid;
		}
		public void setProposedBid(MarketDataEntry proposedBid) {
			this.proposedBid = proposedBid;
			this.isSetProposedBid = true;
		}
		
		
		public boolean isSetProposedOffer() {
			return this.isSetProposedOffer;
		}
		protected MarketDataEntry proposedOffer = null;
		
		protected boolean isSetTimeOut;
		public MarketDataEntry getProposedOffer() {
			return this.proposedOffer;
		}
		public void setProposedOffer(MarketDataEntry proposedOffer) {
			this.proposedOffer = proposedOffer;
			this.isSetProposedOffer = true;
		}
		
		
		public boolean isSetTimeOut() {
			return this.isSetTimeOut;
		}
		protected TimeOut timeOut = null;
		
		protected boolean isSetProposedPriceTimeOut;
		public TimeOut getTimeOut() {
			return this.timeOut;
		}
		public void setTimeOut(TimeOut timeOut) {
			this.timeOut = timeOut;
			this.isSetTimeOut = true;
		}
		
		
		public boolean isSetProposedPriceTimeOut() {
			return this.isSetProposedPriceTimeOut;
		}
		protected TimeOut proposedPriceTimeOut = null;
		
		protected boolean isSetComments;
		public TimeOut getProposedPriceTimeOut() {
			return this.proposedPriceTimeOut;
		}
		public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut) {
			this.proposedPriceTimeOut = proposedPriceTimeOut;
			this.isSetProposedPriceTimeOut = true;
		}
		
		
		public boolean isSetComments() {
			return this.isSetComments;
		}
		protected String comments = null;
		
		protected boolean isSetSecurityDefinition;
		public String getComments() {
			return this.comments;
		}
		public void setComments(String comments) {
			this.comments = comments;
			this.isSetComments = true;
		}
		
		
		public boolean isSetSecurityDefinition() {
			return this.isSetSecurityDefinition;
		}
		/**
		 * This is the only field that toString prints before messageRouting.
		 */
		protected SecurityDefinition securityDefinition = null;
		
		public SecurityDefinition getSecurityDefinition() {
			return this.securityDefinition;
		}
		public void setSecurityDefinition(SecurityDefinition securityDefinition) {
			this.securityDefinition = securityDefinition;
			this.isSetSecurityDefinition = true;
		}
		
		
		/**
		 * Always true, because the getter below never returns null.
		 */
		public boolean isSetMessageRouting() {
			return true;
		}
		protected MessageRouting messageRouting = null;
		
		/**
		 * Creates and stores a MessageRoutingBean the first time it finds the field null, so even
		 * a read changes the object's state.
		 */
		public MessageRouting getMessageRouting() {
			if (this.messageRouting  == null) {
				this.messageRouting  = new MessageRoutingBean();
			}
			return this.messageRouting;
		}
		/**
		 * No flag is kept for this field. Storing null is allowed, and the next getter call then
		 * replaces it with a fresh bean.
		 */
		public void setMessageRouting(MessageRouting messageRouting) {
			this.messageRouting = messageRouting;
		}
		
		
		
    /**
     * Returns a fixed codec type number that does not depend on any field value.
     */
    public short getCodecType() {
        return 76;
    }

    
    
    /**
     * Sets proposedBid, proposedOffer, securityDefinition and messageRouting to their own
     * createDefault results and marks the first three as set. All other fields stay null or false
     * and unflagged, so toString shows only the four nested structures.
     */
    public static RFQReportBean createDefault() {

		RFQReportBean value = new RFQReportBean();
		value.setProposedBid(MarketDataEntryBean.createDefault());
		value.setProposedOffer(MarketDataEntryBean.createDefault());
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
    	
    }

    

}
