package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;

/**
 * Bean form of StrategyReport. Every optional field has a value and a separate isSet flag. A field
 * counts as set once its setter has been called, even with null, so "set" and "non-null" are two
 * separate questions.
 */
public class StrategyReportBean extends AbstractStructure implements StrategyReport {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public StrategyReportBean clone() {
		// super.clone() makes the copy first. The steps below then fill it field by field, so any
		// field added to this class needs its own step here.
		final StrategyReportBean cloned = (StrategyReportBean) super.clone();
		
		// Setters run only for non-null values. A field that is null here is left as super.clone()
		// produced it.
		if (this.clientStrategyID != null) {
			// The field object is shared with the original, not copied; only messageRouting is
			// cloned.
			cloned.setClientStrategyID(this.clientStrategyID);
		}
		if (this.strategyID != null) {
			cloned.setStrategyID(this.strategyID);
		}
		if (this.strategyStatus != null) {
			cloned.setStrategyStatus(this.strategyStatus);
		}
		if (this.strategyExecType != null) {
			cloned.setStrategyExecType(this.strategyExecType);
		}
		if (this.reason != null) {
			cloned.setReason(this.reason);
		}
		if (this.lastOperatorID != null) {
			cloned.setLastOperatorID(this.lastOperatorID);
		}
		if (this.timeStamp != null) {
			cloned.setTimeStamp(this.timeStamp);
		}
		if (this.ownerID != null) {
			cloned.setOwnerID(this.ownerID);
		}
		if (this.orchestrationParentID != null) {
			cloned.setOrchestrationParentID(this.orchestrationParentID);
		}
		if (this.client != null) {
			cloned.setClient(this.client);
		}
		// messageRouting is the one field cloned deeply. Changing the clone's routing therefore
		// leaves the original's routing untouched.
		if (this.messageRouting != null) {
			cloned.setMessageRouting(this.messageRouting.clone());
		}

		return cloned;
	}


	/**
	 * Compares against any StrategyReport, not just this bean, and reads the other side through
	 * its getters. The isSet flags and custom fields are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StrategyReport)) {
			return false;
		}
		final StrategyReport other = (StrategyReport) obj;
		
		// Null-safe comparison: two nulls are equal, and a null never equals a non-null. The same
		// pattern repeats for each field below.
		if (this.clientStrategyID == null) {
			if (other.getClientStrategyID() != null) {
				return false;
			}
		} else if (!this.clientStrategyID.equals(other.getClientStrategyID())) {
			return false;
		}
		if (this.strategyID == null) {
			if (other.getStrategyID() != null) {
				return false;
			}
		} else if (!this.strategyID.equals(other.getStrategyID())) {
			return false;
		}
		if (this.strategyStatus == null) {
			if (other.getStrategyStatus() != null) {
				return false;
			}
		} else if (!this.strategyStatus.equals(other.getStrategyStatus())) {
			return false;
		}
		if (this.strategyExecType == null) {
			if (other.getStrategyExecType() != null) {
				return false;
			}
		} else if (!this.strategyExecType.equals(other.getStrategyExecType())) {
			return false;
		}
		if (this.reason == null) {
			if (other.getReason() != null) {
				return false;
			}
		} else if (!this.reason.equals(other.getReason())) {
			return false;
		}
		if (this.lastOperatorID == null) {
			if (other.getLastOperatorID() != null) {
				return false;
			}
		} else if (!this.lastOperatorID.equals(other.getLastOperatorID())) {
			return false;
		}
		if (this.timeStamp == null) {
			if (other.getTimeStamp() != null) {
				return false;
			}
		} else if (!this.timeStamp.equals(other.getTimeStamp())) {
			return false;
		}
		if (this.ownerID == null) {
			if (other.getOwnerID() != null) {
				return false;
			}
		} else if (!this.ownerID.equals(other.getOwnerID())) {
			return false;
		}
		if (this.orchestrationParentID == null) {
			if (other.getOrchestrationParentID() != null) {
				return false;
			}
		} else if (!this.orchestrationParentID.equals(other.getOrchestrationParentID())) {
			return false;
		}
		if (this.client == null) {
			if (other.getClient() != null) {
				return false;
			}
		} else if (!this.client.equals(other.getClient())) {
			return false;
		}

		// Goes through getMessageRouting() on both sides. On this bean that call creates an empty
		// MessageRoutingBean when the field is null, so the comparison itself can write to the
		// field.
		if (!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}

		return true;

	}

	/**
	 * The result is a plain sum of the super hash and each non-null field's hash. Because addition
	 * ignores order, swapping values between fields of equal hash leaves the total unchanged. Null
	 * fields add 0.
	 */
	@Override
	public int hashCode() {
		int result = 0;

		// Unlike equals, this adds the super hash; equals does not call super.equals.
		result += super.hashCode();
		if (this.clientStrategyID != null) {
			result += this.clientStrategyID.hashCode();
		}
		if (this.strategyID != null) {
			result += this.strategyID.hashCode();
		}
		if (this.strategyStatus != null) {
			result += this.strategyStatus.hashCode();
		}
		if (this.strategyExecType != null) {
			result += this.strategyExecType.hashCode();
		}
		if (this.reason != null) {
			result += this.reason.hashCode();
		}
		if (this.lastOperatorID != null) {
			result += this.lastOperatorID.hashCode();
		}
		if (this.timeStamp != null) {
			result += this.timeStamp.hashCode();
		}
		if (this.ownerID != null) {
			result += this.ownerID.hashCode();
		}
		if (this.orchestrationParentID != null) {
			result += this.orchestrationParentID.hashCode();
		}
		if (this.client != null) {
			result += this.client.hashCode();
		}

		// Reads the field directly instead of the getter, so a null routing adds 0 and no empty
		// routing is created.
		if (this.messageRouting != null) {
			result += this.messageRouting.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		return StrategyReportBean.toString(this);
	}

	/**
	 * Static so it can print any StrategyReport implementation. The output looks like
	 * "[StrategyReportBean|messageRouting: ..., strategyID: ..., ...]" followed by the custom
	 * fields.
	 */
	public static String toString(StrategyReport strategyReport) {
		final StringBuilder sb = new StringBuilder();

		sb.append('[');
		sb.append(strategyReport.getClass().getSimpleName());
		sb.append('|');
		// messageRouting is always printed first, so first is already false before any optional
		// field is reached. The checks on first that follow still keep the separator logic
		// uniform.
		boolean first = true;

		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// Goes through the getter, so printing a report whose routing is null creates an empty
		// routing on it.
		sb.append(strategyReport.getMessageRouting());
		first = false;

		// Fields are printed when their isSet flag is true, even if the value is null; a
		// set-but-null field prints as "null".
		if (strategyReport.isSetClientStrategyID()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("clientStrategyID");
			sb.append(": ");

			sb.append(strategyReport.getClientStrategyID());
			first = false;
			
		}
		
		
		if (strategyReport.isSetStrategyID()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("strategyID");
			sb.append(": ");

			sb.append(strategyReport.getStrategyID());
			first = false;
			
		}
		
		
		if (strategyReport.isSetStrategyStatus()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("strategyStatus");
			sb.append(": ");

			sb.append(strategyReport.getStrategyStatus());
			first = false;
			
		}
		
		
		if (strategyReport.isSetStrategyExecType()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("strategyExecType");
			sb.append(": ");

			sb.append(strategyReport.getStrategyExecType());
			first = false;
			
		}
		
		
		if (strategyReport.isSetReason()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("reason");
			sb.append(": ");

			sb.append(strategyReport.getReason());
			first = false;
			
		}
		
		
		if (strategyReport.isSetLastOperatorID()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("lastOperatorID");
			sb.append(": ");

			sb.append(strategyReport.getLastOperatorID());
			first = false;
			
		}
		
		
		if (strategyReport.isSetTimeStamp()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("timeStamp");
			sb.append(": ");

			sb.append(strategyReport.getTimeStamp());
			first = false;
			
		}
		
		
		if (strategyReport.isSetOwnerID()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("ownerID");
			sb.append(": ");

			sb.append(strategyReport.getOwnerID());
			first = false;
			
		}
		
		
		if (strategyReport.isSetOrchestrationParentID()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("orchestrationParentID");
			sb.append(": ");

			sb.append(strategyReport.getOrchestrationParentID());
			first = false;
			
		}
		
		
		if (strategyReport.isSetClient()) {
			
			if (!first) {
				sb.append(", ");
			}
			sb.append("client");
			sb.append(": ");

			sb.append(strategyReport.getClient());
			first = false;
			
		}
		
		

		// Custom fields come from the base structure and go after the named fields, just before
		// the closing bracket.
		sb.append(customFieldsToString(strategyReport.getCustomFields()));
		sb.append(']');

		return sb.toString();
	}

	
	/**
	 * Starts false, and becomes true only through setClientStrategyID. No method shown here resets
	 * it.
	 */
	protected boolean isSetClientStrategyID;
	/**
	 * Check if field [clientStrategyID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetClientStrategyID() { 
		return this.isSetClientStrategyID; 
	}

	protected ClientStrategyID clientStrategyID = null;

	/**
	 * Get field: [clientStrategyID]
	 * 
	 *  - Client Strategy ID 
	 * 
	 * @return value of [clientStrategyID]
	 */
	public ClientStrategyID getClientStrategyID() {
		return clientStrategyID;
	}

	/**
	 * Set field: [clientStrategyID]
	 * 
	 *  - Client Strategy ID 
	 * 
	 * @param clientStrategyID - A value for [clientStrategyID]
	 */
	public void setClientStrategyID(ClientStrategyID clientStrategyID) {
		// Null is accepted and still marks the field as set.
		this.clientStrategyID = clientStrategyID;
		isSetClientStrategyID = true;
	}

	
	protected boolean isSetStrategyID;
	/**
	 * Check if field [strategyID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetStrategyID() { 
		return this.isSetStrategyID; 
	}

	protected StrategyID strategyID = null;

	/**
	 * Get field: [strategyID]
	 * 
	 *  - TW-ID 
	 * 
	 * @return value of [strategyID]
	 */
	public StrategyID getStrategyID() {
		return strategyID;
	}

	/**
	 * Set field: [strategyID]
	 * 
	 *  - TW-ID 
	 * 
	 * @param strategyID - A value for [strategyID]
	 */
	public void setStrategyID(StrategyID strategyID) {
		this.strategyID = strategyID;
		isSetStrategyID = true;
	}

	
	protected boolean isSetStrategyStatus;
	/**
	 * Check if field [strategyStatus] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetStrategyStatus() { 
		return this.isSetStrategyStatus; 
	}

	protected StrategyStatus strategyStatus = null;

	/**
	 * Get field: [strategyStatus]
	 * 
	 *  - State of TradeWizard 
	 * 
	 * @return value of [strategyStatus]
	 */
	public StrategyStatus getStrategyStatus() {
		return strategyStatus;
	}

	/**
	 * Set field: [strategyStatus]
	 * 
	 *  - State of TradeWizard 
	 * 
	 * @param strategyStatus - A value for [strategyStatus]
	 */
	public void setStrategyStatus(StrategyStatus strategyStatus) {
		this.strategyStatus = strategyStatus;
		isSetStrategyStatus = true;
	}

	
	protected boolean isSetStrategyExecType;
	/**
	 * Check if field [strategyExecType] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetStrategyExecType() { 
		return this.isSetStrategyExecType; 
	}

	protected StrategyExecType strategyExecType = null;

	/**
	 * Get field: [strategyExecType]
	 * 
	 *  - Transitional status. From this autofragment reason 
	 * 
	 * @return value of [strategyExecType]
	 */
	public StrategyExecType getStrategyExecType() {
		return strategyExecType;
	}

	/**
	 * Set field: [strategyExecType]
	 * 
	 *  - Transitional status. From this autofragment reason 
	 * 
	 * @param strategyExecType - A value for [strategyExecType]
	 */
	public void setStrategyExecType(StrategyExecType strategyExecType) {
		this.strategyExecType = strategyExecType;
		isSetStrategyExecType = true;
	}

	
	protected boolean isSetReason;
	/**
	 * Check if field [reason] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetReason() { 
		return this.isSetReason; 
	}

	protected String reason = null;

	/**
	 * Get field: [reason]
	 * 
	 *  - from supervision or Referential
	 * 
	 * @return value of [reason]
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * Set field: [reason]
	 * 
	 *  - from supervision or Referential
	 * 
	 * @param reason - A value for [reason]
	 */
	public void setReason(String reason) {
		this.reason = reason;
		isSetReason = true;
	}

	
	protected boolean isSetLastOperatorID;
	/**
	 * Check if field [lastOperatorID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetLastOperatorID() { 
		return this.isSetLastOperatorID; 
	}

	protected UserID lastOperatorID = null;

	/**
	 * Get field: [lastOperatorID]
	 * 
	 *  - Last Owner that have operated on the TW 
	 * 
	 * @return value of [lastOperatorID]
	 */
	public UserID getLastOperatorID() {
		return lastOperatorID;
	}

	/**
	 * Set field: [lastOperatorID]
	 * 
	 *  - Last Owner that have operated on the TW 
	 * 
	 * @param lastOperatorID - A value for [lastOperatorID]
	 */
	public void setLastOperatorID(UserID lastOperatorID) {
		this.lastOperatorID = lastOperatorID;
		isSetLastOperatorID = true;
	}

	
	protected boolean isSetTimeStamp;
	/**
	 * Check if field [timeStamp] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetTimeStamp() { 
		return this.isSetTimeStamp; 
	}

	protected DateField timeStamp = null;

	/**
	 * Get field: [timeStamp]
	 * 
	 *  - Time stamp when last supervision operation has been realized, generated at Referential level 
	 * 
	 * @return value of [timeStamp]
	 */
	public DateField getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Set field: [timeStamp]
	 * 
	 *  - Time stamp when last supervision operation has been realized, generated at Referential level 
	 * 
	 * @param timeStamp - A value for [timeStamp]
	 */
	public void setTimeStamp(DateField timeStamp) {
		this.timeStamp = timeStamp;
		isSetTimeStamp = true;
	}

	
	protected boolean isSetOwnerID;
	/**
	 * Check if field [ownerID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetOwnerID() { 
		return this.isSetOwnerID; 
	}

	protected UserID ownerID = null;

	/**
	 * Get field: [ownerID]
	 * 
	 *  - Owner of the TW 
	 * 
	 * @return value of [ownerID]
	 */
	public UserID getOwnerID() {
		return ownerID;
	}

	/**
	 * Set field: [ownerID]
	 * 
	 *  - Owner of the TW 
	 * 
	 * @param ownerID - A value for [ownerID]
	 */
	public void setOwnerID(UserID ownerID) {
		this.ownerID = ownerID;
		isSetOwnerID = true;
	}

	
	protected boolean isSetOrchestrationParentID;
	/**
	 * Check if field [orchestrationParentID] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetOrchestrationParentID() { 
		return this.isSetOrchestrationParentID; 
	}

	protected NegoID orchestrationParentID = null;

	/**
	 * Get field: [orchestrationParentID]
	 * 
	 *  - TW parent ID, in case the TW is a Nego or service ID 
	 * 
	 * @return value of [orchestrationParentID]
	 */
	public NegoID getOrchestrationParentID() {
		return orchestrationParentID;
	}

	/**
	 * Set field: [orchestrationParentID]
	 * 
	 *  - TW parent ID, in case the TW is a Nego or service ID 
	 * 
	 * @param orchestrationParentID - A value for [orchestrationParentID]
	 */
	public void setOrchestrationParentID(NegoID orchestrationParentID) {
		this.orchestrationParentID = orchestrationParentID;
		isSetOrchestrationParentID = true;
	}

	
	protected boolean isSetClient;
	/**
	 * Check if field [client] is set (May send / has been received) 
	 * 
	 * @return <tt>true</tt> if field is set, <tt>false</tt> otherwise
	 */
	public boolean isSetClient() { 
		return this.isSetClient; 
	}

	protected UserID client = null;

	/**
	 * Get field: [client]
	 * 
	 *  - Client of an external TW 
	 * 
	 * @return value of [client]
	 */
	public UserID getClient() {
		return client;
	}

	/**
	 * Set field: [client]
	 * 
	 *  - Client of an external TW 
	 * 
	 * @param client - A value for [client]
	 */
	public void setClient(UserID client) {
		this.client = client;
		isSetClient = true;
	}

	
	/**
	 * Routing is reported as always present, because getMessageRouting never returns null.
	 */
	@Override
	public boolean isSetMessageRouting() {
		return true;
	}

	protected MessageRouting messageRouting = null;
	
	/**
	 * Lazily creates an empty MessageRoutingBean on first read. After that, the field stays
	 * non-null unless setMessageRouting(null) is called.
	 */
	@Override
	public MessageRouting getMessageRouting() {
		if (messageRouting == null) {
			this.messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}

	/**
	 * Accepts null; the next getMessageRouting call then replaces it with a new empty bean.
	 */
	@Override
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}
	
	/**
	 * Codec type that identifies this structure; it is a literal here rather than an interface
	 * constant.
	 */
	@Override
	public short getCodecType() {
		return 340;
	}


	/**
	 * Unlike the no-argument constructor, this fills messageRouting with
	 * MessageRoutingBean.createDefault() instead of leaving it null.
	 */
	public static StrategyReportBean createDefault() {
		final StrategyReportBean value = new StrategyReportBean();
		value.setMessageRouting( MessageRoutingBean.createDefault() );
		return value;
	}

}
