/*
 * Holds a set of optional values, namely a proposed bid and offer, comments, two timeouts and two
 * client RFQ IDs, as a mutable bean that pairs each value with a flag recording whether its setter
 * was called. clone calls clone() on the two market data entries and passes the other values back
 * through the setters by reference. equals and hashCode look only at the values, while toString
 * prints only fields whose flag is set. createDefault gives a starting instance with both price
 * entries filled.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.TimeOut;

public class RFQPendingDataBean extends AbstractStructure implements
		RFQPendingData {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public RFQPendingDataBean clone() {
		// The copy starts from AbstractStructure.clone, and the two MarketDataEntry values are
		// then replaced with the result of calling clone() on each. The other fields get the same
		// references reassigned through the setters, which also marks each non-null one as set on
		// the copy. A null field is skipped, so it keeps whatever super.clone left there.
		RFQPendingDataBean cloned = (RFQPendingDataBean) super.clone();

		if (this.proposedBid != null) {
			cloned.setProposedBid(this.proposedBid.clone());
		}
		if (this.proposedOffer != null) {
			cloned.setProposedOffer(this.proposedOffer.clone());
		}
		if (this.comments != null) {
			cloned.setComments(this.comments);
		}
		if (this.timeOut != null) {
			cloned.setTimeOut(this.timeOut);
		}
		if (this.proposedPriceTimeOut != null) {
			cloned.setProposedPriceTimeOut(this.proposedPriceTimeOut);
		}

		if (this.clientRFQID != null) {
			cloned.setClientRFQID(this.clientRFQID);
		}

		if (this.origClientRFQID != null) {
			cloned.setOrigClientRFQID(this.origClientRFQID);
		}

		return cloned;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		// Accepts any RFQPendingData implementation, not only this bean, and reads the other side
		// through its getters. Each of the seven values is compared null-safely: two nulls match,
		// and one null against a value fails. The isSet flags, custom fields and superclass state
		// are not compared, so a field set to null equals one never set.
		if (obj instanceof RFQPendingData) {

			RFQPendingData other = (RFQPendingData) obj;

			if (this.proposedBid == null) {
				if (other.getProposedBid() != null) {
					return false;
				}
			} else if (!this.proposedBid.equals(other.getProposedBid())) {
				return false;
			}

			if (this.proposedOffer == null) {
				if (other.getProposedOffer() != null) {
					return false;
				}
			} else if (!this.proposedOffer.equals(other.getProposedOffer())) {
				return false;
			}

			if (this.comments == null) {
				if (other.getComments() != null) {
					return false;
				}
			} else if (!this.comments.equals(other.getComments())) {
				return false;
			}

			if (this.timeOut == null) {
				if (other.getTimeOut() != null) {
					return false;
				}
			} else if (!this.timeOut.equals(other.getTimeOut())) {
				return false;
			}

			if (this.proposedPriceTimeOut == null) {
				if (other.getProposedPriceTimeOut() != null) {
					return false;
				}
			} else if (!this.proposedPriceTimeOut.equals(other
					.getProposedPriceTimeOut())) {
				return false;
			}

			if (this.clientRFQID == null) {
				if (other.getClientRFQID() != null) {
					return false;
				}
			} else if (!this.clientRFQID.equals(other.getClientRFQID())) {
				return false;
			}

			if (this.origClientRFQID == null) {
				if (other.getOrigClientRFQID() != null) {
					return false;
				}
			} else if (!this.origClientRFQID.equals(other.getOrigClientRFQID())) {
				return false;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Sums super.hashCode() with the hash of every non-null field, so null fields add zero and
		// overflow wraps under int arithmetic. Because addition ignores order, swapping the
		// clientRFQID and origClientRFQID values gives the same hash.
		int result = 0;

		result += super.hashCode();

		if (this.proposedBid != null) {
			result += this.proposedBid.hashCode();
		}

		if (this.proposedOffer != null) {
			result += this.proposedOffer.hashCode();
		}

		if (this.comments != null) {
			result += this.comments.hashCode();
		}

		if (this.timeOut != null) {
			result += this.timeOut.hashCode();
		}

		if (this.proposedPriceTimeOut != null) {
			result += this.proposedPriceTimeOut.hashCode();
		}

		if (this.clientRFQID != null) {
			result += this.clientRFQID.hashCode();
		}

		if (this.origClientRFQID != null) {
			result += this.origClientRFQID.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * Static so it can render any RFQPendingData. Only fields whose isSet flag is true appear, in
	 * fixed order, and a field set to null prints as null. The first flag puts separators only
	 * between entries. With just comments "x" and timeOut set on this bean, the text begins
	 * "[RFQPendingDataBean|comments: x, timeOut: ", followed by the timeout's own text, the custom
	 * fields and the closing bracket.
	 */
	public static String toString(RFQPendingData rFQPendingData) {

		StringBuilder sb = new StringBuilder();

		sb.append('[');
		sb.append(rFQPendingData.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;

		if (rFQPendingData.isSetProposedBid()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("proposedBid");
			sb.append(": ");
			sb.append(rFQPendingData.getProposedBid());
			first = false;
		}

		if (rFQPendingData.isSetProposedOffer()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("proposedOffer");
			sb.append(": ");
			sb.append(rFQPendingData.getProposedOffer());
			first = false;
		}

		if (rFQPendingData.isSetComments()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("comments");
			sb.append(": ");
			sb.append(rFQPendingData.getComments());
			first = false;
		}

		if (rFQPendingData.isSetTimeOut()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("timeOut");
			sb.append(": ");
			sb.append(rFQPendingData.getTimeOut());
			first = false;
		}

		if (rFQPendingData.isSetProposedPriceTimeOut()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("proposedPriceTimeOut");
			sb.append(": ");
			sb.append(rFQPendingData.getProposedPriceTimeOut());
			first = false;
		}

		if (rFQPendingData.isSetClientRFQID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(rFQPendingData.getClientRFQID());
			first = false;
		}

		if (rFQPendingData.isSetOrigClientRFQID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("origClientRFQID");
			sb.append(": ");
			sb.append(rFQPendingData.getOrigClientRFQID());
			first = false;
		}

		// Appended after the named fields whether or not any were printed, and no separator is
		// added before it.
		sb.append(customFieldsToString(rFQPendingData.getCustomFields()));

		sb.append(']');

		return sb.toString();
	}

	/**
	 * proposedBid field accessors
	 */

	protected boolean isSetProposedBid = false;

	/**
	 * True once setProposedBid has been called, even with null. No method in this class lowers the
	 * flag again, so a null getter result alone cannot tell an unset field from one set to null.
	 */
	@Override
	public boolean isSetProposedBid() {
		return isSetProposedBid;
	}

	protected MarketDataEntry proposedBid = null;

	@Override
	public MarketDataEntry getProposedBid() {
		return this.proposedBid;
	}

	@Override
	public void setProposedBid(MarketDataEntry proposedBid) {
		// Every setter in this class follows this pattern: it stores the value, then raises its
		// flag.
		this.proposedBid = proposedBid;
		isSetProposedBid = true;
	}

	/**
	 * proposedOffer field accessors
	 */

	protected boolean isSetProposedOffer = false;

	@Override
	public boolean isSetProposedOffer() {
		return isSetProposedOffer;
	}

	protected MarketDataEntry proposedOffer = null;

	@Override
	public MarketDataEntry getProposedOffer() {
		return this.proposedOffer;
	}

	@Override
	public void setProposedOffer(MarketDataEntry proposedOffer) {
		this.proposedOffer = proposedOffer;
		isSetProposedOffer = true;
	}

	/**
	 * comments field accessors
	 */

	protected boolean isSetComments = false;

	@Override
	public boolean isSetComments() {
		return isSetComments;
	}

	protected String comments = null;

	@Override
	public String getComments() {
		return this.comments;
	}

	@Override
	public void setComments(String comments) {
		this.comments = comments;
		isSetComments = true;
	}

	/**
	 * timeOut field accessors
	 */

	protected boolean isSetTimeOut = false;

	@Override
	public boolean isSetTimeOut() {
		return isSetTimeOut;
	}

	protected TimeOut timeOut = null;

	@Override
	public TimeOut getTimeOut() {
		return this.timeOut;
	}

	@Override
	public void setTimeOut(TimeOut timeOut) {
		this.timeOut = timeOut;
		isSetTimeOut = true;
	}

	/**
	 * proposedPriceTimeOut field accessors
	 */

	protected boolean isSetProposedPriceTimeOut = false;

	@Override
	public boolean isSetProposedPriceTimeOut() {
		return isSetProposedPriceTimeOut;
	}

	/**
	 * Kept apart from timeOut although both use the TimeOut type. equals, hashCode and toString
	 * treat the two as distinct fields.
	 */
	protected TimeOut proposedPriceTimeOut = null;

	@Override
	public TimeOut getProposedPriceTimeOut() {
		return this.proposedPriceTimeOut;
	}

	@Override
	public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut) {
		this.proposedPriceTimeOut = proposedPriceTimeOut;
		isSetProposedPriceTimeOut = true;
	}

	/**
	 * clientRFQID field accessors
	 */

	protected boolean isSetClientRFQID = false;

	@Override
	public boolean isSetClientRFQID() {
		return isSetClientRFQID;
	}

	protected ClientRFQID clientRFQID = null;

	@Override
	public ClientRFQID getClientRFQID() {
		return this.clientRFQID;
	}

	@Override
	public void setClientRFQID(ClientRFQID clientRFQID) {
		this.clientRFQID = clientRFQID;
		isSetClientRFQID = true;
	}

	/**
	 * origClientRFQID field accessors
	 */

	protected boolean isSetOrigClientRFQID = false;

	@Override
	public boolean isSetOrigClientRFQID() {
		return isSetOrigClientRFQID;
	}

	/**
	 * A second ClientRFQID alongside clientRFQID. RFQReport declares no accessor for it.
	 */
	protected ClientRFQID origClientRFQID = null;

	@Override
	public ClientRFQID getOrigClientRFQID() {
		return this.origClientRFQID;
	}

	@Override
	public void setOrigClientRFQID(ClientRFQID origClientRFQID) {
		this.origClientRFQID = origClientRFQID;
		isSetOrigClientRFQID = true;
	}

	@Override
	public short getCodecType() {
		// Returned for every instance, whichever fields are set.
		return 287;
	}

	public static RFQPendingDataBean createDefault() {
		// Only the bid and offer get default MarketDataEntryBean values and are flagged set. The
		// other five fields stay null and unset, so toString on the result lists just proposedBid
		// and proposedOffer.
		RFQPendingDataBean value = new RFQPendingDataBean();
		value.setProposedBid(MarketDataEntryBean.createDefault());
		value.setProposedOffer(MarketDataEntryBean.createDefault());
		return value;
	}

}
