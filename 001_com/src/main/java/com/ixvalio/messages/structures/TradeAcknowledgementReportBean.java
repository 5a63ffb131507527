package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.fields.TradeID;

/** Report on the acknowledgement of a trade */
public class TradeAcknowledgementReportBean extends AbstractStructure implements TradeAcknowledgementReport
{
	/** Generated serializablUID */
	private static final long serialVersionUID = 10275539472837495L;

	/** Copies the values of this TradeAcknowledgementReport into a clone of it, and returns the clone */
	@Override
	public TradeAcknowledgementReportBean clone()
	{
		// This uses the same scheme as TradeAcknowledgementBean: super.clone() copies the fields
		// and isSet flags shallowly, and the setters below re-assign the non-null values, which
		// also marks them set.
		TradeAcknowledgementReportBean cloned = (TradeAcknowledgementReportBean) super.clone();

		if (this.tradeAckID != null) cloned.setTradeAckID(this.tradeAckID);
		if (this.tradeAcknowledgementStatus != null) cloned.setTradeAcknowledgementStatus(this.tradeAcknowledgementStatus);
		if (this.reason != null) cloned.setReason(this.reason);
		if (this.tradeID != null) cloned.setTradeID(this.tradeID);
		if (this.clOrdID != null) cloned.setClOrdID(this.clOrdID);
		if (this.orchestrationParentID != null) cloned.setOrchestrationParentID(this.orchestrationParentID);
		// Only securityDefinition and messageRouting are deep-copied; the ID, status and reason
		// values are shared with the original.
		if (this.securityDefinition != null) cloned.setSecurityDefinition(this.securityDefinition.clone());
		// messageRouting is read from the raw field, so a routing that was never accessed stays
		// null in the clone.
		if (this.messageRouting != null) cloned.setMessageRouting(this.messageRouting.clone());

		return cloned;
	}

	/** Compares the specified object with this one for equality */
	@Override
	public boolean equals(Object obj)
	{
		// Equality is checked through the TradeAcknowledgementReport interface, so other
		// implementations of it can compare equal. The isSet flags and custom fields are ignored.
		if (this == obj) return true;
		if (!(obj instanceof TradeAcknowledgementReport)) return false;

		TradeAcknowledgementReport other = (TradeAcknowledgementReport) obj;

		// Check tradeAckID
		if (this.tradeAckID == null) { if (other.getTradeAckID() != null) return false; }
		else if (!this.tradeAckID.equals(other.getTradeAckID())) return false;

		// Check tradeAcknowledgementStatus
		if (this.tradeAcknowledgementStatus == null) { if (other.getTradeAcknowledgementStatus() != null) return false; }
		else if (!this.tradeAcknowledgementStatus.equals(other.getTradeAcknowledgementStatus())) return false;

		// Check reason
		if (this.reason == null) { if (other.getReason() != null) return false; }
		else if (!this.reason.equals(other.getReason())) return false;

		// Check tradeID
		if (this.tradeID == null) { if (other.getTradeID() != null) return false; }
		else if (!this.tradeID.equals(other.getTradeID())) return false;

		// Check clOrdID
		if (this.clOrdID == null) { if (other.getClOrdID() != null) return false; }
		else if (!this.clOrdID.equals(other.getClOrdID())) return false;

		// Check orchestrationParentID
		if (this.orchestrationParentID == null) { if (other.getOrchestrationParentID() != null) return false; }
		else if (!this.orchestrationParentID.equals(other.getOrchestrationParentID())) return false;

		// Check securityDefinition
		if (this.securityDefinition == null) { if (other.getSecurityDefinition() != null) return false; }
		else if (!this.securityDefinition.equals(other.getSecurityDefinition())) return false;

		// Check messageRouting
		if (!this.getMessageRouting().equals(other.getMessageRouting())) return false;

		// getMessageRouting is called on both objects, so comparing them can lazily create a
		// routing on either one.
		return true;
	}

	/** Returns a hash code for this bean */
	@Override
	public int hashCode()
	{
		// This is an additive hash, so it does not depend on field order and overflow wraps. It
		// includes super.hashCode(), which equals does not consult.
		int result = 0;

		result += super.hashCode();
		if (this.tradeAckID != null) result += this.tradeAckID.hashCode();
		if (this.tradeAcknowledgementStatus != null) result += this.tradeAcknowledgementStatus.hashCode();
		if (this.reason != null) result += this.reason.hashCode();
		if (this.tradeID != null) result += this.tradeID.hashCode();
		if (this.clOrdID != null) result += this.clOrdID.hashCode();
		if (this.orchestrationParentID != null) result += this.orchestrationParentID.hashCode();
		if (this.securityDefinition != null) result += this.securityDefinition.hashCode();
		// A null raw routing adds nothing, while equals treats it as a fresh default routing, so
		// the two methods can disagree.
		if (this.messageRouting != null) result += this.messageRouting.hashCode();

		return result;
	}

	/** Returns a string representing this bean */
	@Override
	public String toString()
	{
		return toString(this);
	}

	/** Returns a string representing the specified TradeAcknowledgementReport */
	public static String toString(TradeAcknowledgementReport tradeAcknowledgementReport)
	{
		StringBuilder sb = new StringBuilder();

		sb.append('[');
		sb.append(tradeAcknowledgementReport.getClass().getSimpleName());
		sb.append('|');

		// Since securityDefinition and messageRouting are written first, only the first printed
		// field lacks a leading comma.
		boolean first = true;

		// Output "securityDefinition"
		if (tradeAcknowledgementReport.isSetSecurityDefinition())
		{
			if (!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(tradeAcknowledgementReport.getSecurityDefinition());
			first = false;
		}

		// Output "messageRouting"
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		// Printing the routing can create it as a side effect.
		sb.append(tradeAcknowledgementReport.getMessageRouting());
		first = false;

		// Output "tradeAckID"
		if (tradeAcknowledgementReport.isSetTradeAckID())
		{
			if (!first) sb.append(", ");
			sb.append("tradeAckID");
			sb.append(": ");
			sb.append(tradeAcknowledgementReport.getTradeAckID());
			first = false;
		}

		// Output "tradeAcknowledgementStatus"
		if (tradeAcknowledgementReport.isSetTradeAcknowledgementStatus())
		{
			if (!first) sb.append(", ");
			sb.append("tradeAcknowledgementStatus");
			sb.append(": ");
			sb.append(tradeAcknowledgementReport.getTradeAcknowledgementStatus());
			first = false;
		}

		// Output "reason"
		if (tradeAcknowledgementReport.isSetReason())
		{
			if (!first) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(tradeAcknowledgementReport.getReason());
			first = false;
		}

		// Output "tradeID"
		if (tradeAcknowledgementReport.isSetTradeID())
		{
			if (!first) sb.append(", ");
			sb.append("tradeID");
			sb.append(": ");
			sb.append(tradeAcknowledgementReport.getTradeID());
			first = false;
		}

		// Output "clOrdID"
		if (tradeAcknowledgementReport.isSetClOrdID())
		{
			if (!first) sb.append(", ");
			sb.append("clOrdID");
			sb.append(": ");
			sb.append(tradeAcknowledgementReport.getClOrdID());
			first = false;
		}

		// Output "orchestrationParentID"
		if (tradeAcknowledgementReport.isSetOrchestrationParentID())
		{
			if (!first) sb.append(", ");
			sb.append("orchestrationParentID");
			sb.append(": ");
			sb.append(tradeAcknowledgementReport.getOrchestrationParentID());
			first = false;
		}

		// Output any custom fields
		sb.append(customFieldsToString(tradeAcknowledgementReport.getCustomFields()));

		// Custom fields from the base class are added before the closing bracket.
		sb.append(']');
		return sb.toString();
	}

	/** isSet attribute for tradeAckID */
	protected boolean isSetTradeAckID;

	/** Returns true if tradeAckID has been set */
	@Override
	public boolean isSetTradeAckID() { return this.isSetTradeAckID; }

	/** Field TradeAckID */
	protected TradeAckID tradeAckID = null;

	/** Returns the value of tradeAckID. It is not mandatory so null can be returned */
	@Override
	public TradeAckID getTradeAckID() { return this.tradeAckID; }

	/** Sets the value of tradeAckID */
	@Override
	public void setTradeAckID(TradeAckID tradeAckID)
	{
		// The set flag is raised even when the value is null.
		this.tradeAckID = tradeAckID;
		this.isSetTradeAckID = true;
	}

	/** isSet attribute for tradeAcknowledgementStatus */
	protected boolean isSetTradeAcknowledgementStatus;

	/** Returns true if tradeAcknowledgementStatus has been set */
	@Override
	public boolean isSetTradeAcknowledgementStatus() { return this.isSetTradeAcknowledgementStatus; }

	/** Field TradeAcknowledgementStatus */
	protected TradeAcknowledgementStatus tradeAcknowledgementStatus = null;

	/** Returns the value of tradeAcknowledgementStatus. It is not mandatory so null can be returned */
	@Override
	public TradeAcknowledgementStatus getTradeAcknowledgementStatus() { return this.tradeAcknowledgementStatus; }

	/** Sets the value of tradeAcknowledgementStatus */
	@Override
	public void setTradeAcknowledgementStatus(TradeAcknowledgementStatus tradeAcknowledgementStatus)
	{
		this.tradeAcknowledgementStatus = tradeAcknowledgementStatus;
		this.isSetTradeAcknowledgementStatus = true;
	}

	/** isSet attribute for reason */
	protected boolean isSetReason;

	/** Returns true if reason has been set */
	@Override
	public boolean isSetReason() { return this.isSetReason; }

	/** Field String */
	protected String reason = null;

	/** Returns the value of reason. It is not mandatory so null can be returned */
	@Override
	public String getReason() { return this.reason; }

	/** Sets the value of reason */
	@Override
	public void setReason(String reason)
	{
		this.reason = reason;
		this.isSetReason = true;
	}

	/** isSet attribute for tradeID */
	protected boolean isSetTradeID;

	/** Returns true if tradeID has been set */
	@Override
	public boolean isSetTradeID() { return this.isSetTradeID; }

	/** Field TradeID */
	protected TradeID tradeID = null;

	/** Returns the value of tradeID. It is not mandatory so null can be returned */
	@Override
	public TradeID getTradeID() { return this.tradeID; }

	/** Sets the value of tradeID */
	@Override
	public void setTradeID(TradeID tradeID)
	{
		this.tradeID = tradeID;
		this.isSetTradeID = true;
	}

	/** isSet attribute for clOrdID */
	protected boolean isSetClOrdID;

	/** Returns true if clOrdID has been set */
	@Override
	public boolean isSetClOrdID() { return this.isSetClOrdID; }

	/** Field ClientOrderID */
	protected ClientOrderID clOrdID = null;

	/** Returns the value of clOrdID. It is not mandatory so null can be returned */
	@Override
	public ClientOrderID getClOrdID() { return this.clOrdID; }

	/** Sets the value of clOrdID */
	@Override
	public void setClOrdID(ClientOrderID clOrdID)
	{
		this.clOrdID = clOrdID;
		this.isSetClOrdID = true;
	}

	/** isSet attribute for orchestrationParentID */
	protected boolean isSetOrchestrationParentID;

	/** Returns true if orchestrationParentID has been set */
	@Override
	public boolean isSetOrchestrationParentID() { return this.isSetOrchestrationParentID; }

	/** Field NegoID */
	protected NegoID orchestrationParentID = null;

	/** Returns the value of orchestrationParentID. It is not mandatory so null can be returned */
	@Override
	public NegoID getOrchestrationParentID() { return this.orchestrationParentID; }

	/** Sets the value of orchestrationParentID */
	@Override
	public void setOrchestrationParentID(NegoID orchestrationParentID)
	{
		this.orchestrationParentID = orchestrationParentID;
		this.isSetOrchestrationParentID = true;
	}

	/** isSet attribute for securityDefinition */
	protected boolean isSetSecurityDefinition;

	/** Returns true if securityDefinition has been set */
	@Override
	public boolean isSetSecurityDefinition() { return this.isSetSecurityDefinition; }

	/** Field SecurityDefinition */
	protected SecurityDefinition securityDefinition = null;

	/** Returns the value of securityDefinition. It is not mandatory so null can be returned */
	@Override
	public SecurityDefinition getSecurityDefinition() { return this.securityDefinition; }

	/** Sets the value of securityDefinition */
	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition)
	{
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/** Returns true, messageRouting is always considered set */
	@Override
	public boolean isSetMessageRouting()
	{
		// Always set
		return true;
	}

	/** Field MessageRouting */
	protected MessageRouting messageRouting = null;

	/** Returns the value of messageRouting. It is mandatory so will be lazily instantiated */
	@Override
	public MessageRouting getMessageRouting()
	{
		// The routing is created on first access, so isSetMessageRouting can always return true.
		if (this.messageRouting == null) this.messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();
		return this.messageRouting;
	}

	/** Sets the value of messageRouting */
	@Override
	public void setMessageRouting(MessageRouting messageRouting) { this.messageRouting = messageRouting; }

	/** Returns the codec-specific codec type */
	@Override
	public short getCodecType() { return TradeAcknowledgementReport_CODEC_TYPE; }

	/** Returns a new TradeAcknowledgementReport instance with all the mandatory fields set to default values */
	static public TradeAcknowledgementReportBean createDefault()
	{
		// Only securityDefinition and messageRouting are filled with defaults; every other field
		// is left null and unset.
		TradeAcknowledgementReportBean value = new TradeAcknowledgementReportBean();
		value.setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinitionBean.createDefault());
		value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());
		return value;
	}
}
