/*
 * Mutable DistribEndPoint that keeps each of its four fields next to a boolean flag, which the
 * field's setter raises and no method here lowers. The flags decide what toString prints. equals
 * and hashCode look only at the stored values, so a field set to null and a field never set
 * compare alike. clone relies on AbstractStructure.clone and then applies the non-null fields
 * again through the setters.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.PartyID;

public class DistribEndPointBean extends AbstractStructure implements DistribEndPoint
{
	private static final long serialVersionUID = 10275539472837495L;
	@Override
	public DistribEndPointBean clone()
	{
		DistribEndPointBean cloned = (DistribEndPointBean) super.clone();
		// Setting each non-null field again through its setter puts the same reference into the
		// clone and raises the clone's isSet flag for it. Null fields are skipped, so their flags
		// stay as super.clone() left them.
		if (this.partyID != null) {
			cloned.setPartyID(this.partyID);
		}
		if (this.endPointType != null) {
			cloned.setEndPointType(this.endPointType);
		}
		if (this.endPointDismissedReason != null) {
			cloned.setEndPointDismissedReason(this.endPointDismissedReason);
		}
		if (this.comment != null) {
			cloned.setComment(this.comment);
		}
		return cloned;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		// Accepts any DistribEndPoint implementation, not only this bean, and reads the other side
		// only through its getters.
		if (!(obj instanceof DistribEndPoint)) {
			return false;
		}
		DistribEndPoint other = (DistribEndPoint) obj;
		// Each field is compared null-safely: two nulls match, null against non-null fails, and
		// otherwise this side's equals decides. isSet flags and custom fields play no part.
		if (this.partyID == null) {
			if (other.getPartyID() != null) {
				return false;
			}
		} else if (!this.partyID.equals(other.getPartyID())) {
			return false;
		}
		if (this.endPointType == null) {
			if (other.getEndPointType() != null) {
				return false;
			}
		} else if (!this.endPointType.equals(other.getEndPointType())) {
			return false;
		}
		if (this.endPointDismissedReason == null) {
			if (other.getEndPointDismissedReason() != null) {
				return false;
			}
		} else if (!this.endPointDismissedReason.equals(other.getEndPointDismissedReason())) {
			return false;
		}
		if (this.comment == null) {
			if (other.getComment() != null) {
				return false;
			}
		} else if (!this.comment.equals(other.getComment())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Adds up the field hash codes, adding nothing for a null field, so an unset field and one
		// set to null contribute the same.
		int result = 0;
		result += super.hashCode();
		if (this.partyID != null) {
			result += this.partyID.hashCode();
		}
		if (this.endPointType != null) {
			result += this.endPointType.hashCode();
		}
		if (this.endPointDismissedReason != null) {
			result += this.endPointDismissedReason.hashCode();
		}
		if (this.comment != null) {
			result += this.comment.hashCode();
		}
		return result;
	}

	@Override
	public String toString()
	{
		return toString(this);
	}

	/**
	 * Static so it can render any DistribEndPoint. With only endPointType set, the output is
	 * "[DistribEndPointBean|endPointType: " plus the value, then whatever customFieldsToString
	 * returns, then "]".
	 */
	public static String toString(DistribEndPoint distribEndPoint)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(distribEndPoint.getClass().getSimpleName());
		sb.append('|');
		// first keeps a separator off the first printed field, so fields are joined by ", " with
		// none in front.
		boolean first = true;
		// Printing follows the isSet flags, not null checks, so a field set explicitly to null
		// still appears, as "partyID: null".
		if (distribEndPoint.isSetPartyID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("partyID");
			sb.append(": ");
			sb.append(distribEndPoint.getPartyID());
			first = false;
		}
		if (distribEndPoint.isSetEndPointType()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("endPointType");
			sb.append(": ");
			sb.append(distribEndPoint.getEndPointType());
			first = false;
		}
		if (distribEndPoint.isSetEndPointDismissedReason()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("endPointDismissedReason");
			sb.append(": ");
			sb.append(distribEndPoint.getEndPointDismissedReason());
			first = false;
		}
		if (distribEndPoint.isSetComment()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("comment");
			sb.append(": ");
			sb.append(distribEndPoint.getComment());
			first = false;
		}
		sb.append(customFieldsToString(distribEndPoint.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetPartyID()
	{
		return this.isSetPartyID;
	}
	/**
	 * Starts false and turns true on the first setPartyID call, even when the argument is null;
	 * the other three flags below behave the same way.
	 */
	protected boolean isSetPartyID;

	protected PartyID partyID = null;
	@Override
	public PartyID getPartyID()
	{
		return this.partyID;
	}
	@Override
	public void setPartyID(PartyID partyID)
	{
		this.partyID = partyID;
		this.isSetPartyID = true;
	}

	@Override
	public boolean isSetEndPointType()
	{
		return this.isSetEndPointType;
	}
	protected boolean isSetEndPointType;

	protected EndPointType endPointType = null;
	@Override
	public EndPointType getEndPointType()
	{
		return this.endPointType;
	}
	@Override
	public void setEndPointType(EndPointType endPointType)
	{
		this.endPointType = endPointType;
		this.isSetEndPointType = true;
	}

	@Override
	public boolean isSetEndPointDismissedReason()
	{
		return this.isSetEndPointDismissedReason;
	}
	protected boolean isSetEndPointDismissedReason;

	protected EndPointDismissedReason endPointDismissedReason = null;
	@Override
	public EndPointDismissedReason getEndPointDismissedReason()
	{
		return this.endPointDismissedReason;
	}
	@Override
	public void setEndPointDismissedReason(EndPointDismissedReason endPointDismissedReason)
	{
		this.endPointDismissedReason = endPointDismissedReason;
		this.isSetEndPointDismissedReason = true;
	}

	@Override
	public boolean isSetComment()
	{
		return this.isSetComment;
	}
	protected boolean isSetComment;

	protected String comment = null;
	@Override
	public String getComment()
	{
		return this.comment;
	}
	@Override
	public void setComment(String comment)
	{
		this.comment = comment;
		this.isSetComment = true;
	}

	@Override
	public short getCodecType()
	{
		// Returns 3, the constant declared on DistribEndPoint.
		return DistribEndPoint_CODEC_TYPE;
	}

	/**
	 * Returns a bean whose fields are all null and whose isSet flags are all false. Unlike
	 * ExecutionBatchReportBean.createDefault, it prepares nothing nested.
	 */
	public static DistribEndPointBean createDefault()
	{
		return new DistribEndPointBean();
	}
}
