/*
 * Holds the pending-state fields of an RFQ as a reusable record, with a private isSet flag beside
 * each field. Plain fields are stored by reference. proposedBid and proposedOffer are embedded
 * ReusableMarketDataEntry objects that this instance owns for its whole life. recycle resets the
 * parent, the flags, the plain values and both embedded entries. After that, toString prints only
 * the class name and the custom-field text, and getCodecType reports 287.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RFQPendingData;

public class ReusableRFQPendingData extends ReusableCustomField implements RFQPendingData {
	@Override
	public void recycle()
	{
		super.recycle();
		// The embedded entries are final, so they are recycled in place instead of being set to
		// null. The getters keep returning the same objects before and after.
		isSetProposedBid = false;proposedBid.recycle();
		isSetProposedOffer = false;proposedOffer.recycle();
		isSetComments = false;
		comments = null;
		isSetTimeOut = false;
		timeOut = null;
		isSetProposedPriceTimeOut = false;
		proposedPriceTimeOut = null;
		isSetClientRFQID = false;
		clientRFQID = null;
		isSetOrigClientRFQID = false;
		origClientRFQID = null;

	}

	@Override
	public boolean isSetProposedBid()
	{
		return isSetProposedBid;
	}

	/**
	 * Returns the embedded entry even when isSetProposedBid is false, so check the flag before
	 * trusting its contents.
	 */
	@Override
	public MarketDataEntry getProposedBid()
	{
		return proposedBid;
	}

	@Override
	public void setProposedBid(MarketDataEntry value)
	{
		// Only marks the field as set; the given value is not copied
		isSetProposedBid = true;
	}


	/**
	 * Allocated once with this object and never replaced. Its contents belong to this record, not
	 * to any value passed to setProposedBid.
	 */
	protected final ReusableMarketDataEntry proposedBid = new ReusableMarketDataEntry();

	private boolean isSetProposedBid;



	@Override
	public boolean isSetProposedOffer()
	{
		return isSetProposedOffer;
	}

	@Override
	public MarketDataEntry getProposedOffer()
	{
		return proposedOffer;
	}

	@Override
	public void setProposedOffer(MarketDataEntry value)
	{
		// Only marks the field as set; the given value is not copied
		isSetProposedOffer = true;
	}


	protected final ReusableMarketDataEntry proposedOffer = new ReusableMarketDataEntry();

	private boolean isSetProposedOffer;



	@Override
	public boolean isSetComments()
	{
		return isSetComments;
	}

	@Override
	public String getComments()
	{
		return comments;
	}

	/**
	 * As with every plain field here, setting null still marks the field set, and toString then
	 * prints 'comments: null'.
	 */
	@Override
	public void setComments(String value)
	{
		this.comments = value;
		isSetComments = true;
	}


	protected String comments = null;

	private boolean isSetComments;



	@Override
	public boolean isSetTimeOut()
	{
		return isSetTimeOut;
	}

	@Override
	public TimeOut getTimeOut()
	{
		return timeOut;
	}

	@Override
	public void setTimeOut(TimeOut value)
	{
		this.timeOut = value;
		isSetTimeOut = true;
	}


	protected TimeOut timeOut = null;

	private boolean isSetTimeOut;



	@Override
	public boolean isSetProposedPriceTimeOut()
	{
		return isSetProposedPriceTimeOut;
	}

	@Override
	public TimeOut getProposedPriceTimeOut()
	{
		return proposedPriceTimeOut;
	}

	@Override
	public void setProposedPriceTimeOut(TimeOut value)
	{
		this.proposedPriceTimeOut = value;
		isSetProposedPriceTimeOut = true;
	}


	protected TimeOut proposedPriceTimeOut = null;

	private boolean isSetProposedPriceTimeOut;



	@Override
	public boolean isSetClientRFQID()
	{
		return isSetClientRFQID;
	}

	@Override
	public ClientRFQID getClientRFQID()
	{
		return clientRFQID;
	}

	@Override
	public void setClientRFQID(ClientRFQID value)
	{
		this.clientRFQID = value;
		isSetClientRFQID = true;
	}


	protected ClientRFQID clientRFQID = null;

	private boolean isSetClientRFQID;



	@Override
	public boolean isSetOrigClientRFQID()
	{
		return isSetOrigClientRFQID;
	}

	@Override
	public ClientRFQID getOrigClientRFQID()
	{
		return origClientRFQID;
	}

	@Override
	public void setOrigClientRFQID(ClientRFQID value)
	{
		this.origClientRFQID = value;
		isSetOrigClientRFQID = true;
	}


	protected ClientRFQID origClientRFQID = null;

	private boolean isSetOrigClientRFQID;



	@Override
	public ReusableRFQPendingData clone()
	{
		// Returns this same instance; no copy is made
		return this;
	}

	@Override
	public String toString()
	{
		return toString(this);
	}

	/**
	 * Uses the same layout as the failover record: set fields in declaration order joined by ', '.
	 * For example, with comments set to "late" and setTimeOut(null) called, the field part after
	 * '|' is 'comments: late, timeOut: null'.
	 */
	public static String toString(ReusableRFQPendingData reusableRFQPendingData)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableRFQPendingData.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if(reusableRFQPendingData.isSetProposedBid())
		{
			if(!first)
				sb.append(", ");
			sb.append("proposedBid");
			sb.append(": ");
			// Prints the embedded entry as it currently stands, whatever was passed to
			// setProposedBid.
			sb.append(reusableRFQPendingData.getProposedBid());
			first = false;
		}
		if(reusableRFQPendingData.isSetProposedOffer())
		{
			if(!first)
				sb.append(", ");
			sb.append("proposedOffer");
			sb.append(": ");
			sb.append(reusableRFQPendingData.getProposedOffer());
			first = false;
		}
		if(reusableRFQPendingData.isSetComments())
		{
			if(!first)
				sb.append(", ");
			sb.append("comments");
			sb.append(": ");
			sb.append(reusableRFQPendingData.getComments());
			first = false;
		}
		if(reusableRFQPendingData.isSetTimeOut())
		{
			if(!first)
				sb.append(", ");
			sb.append("timeOut");
			sb.append(": ");
			sb.append(reusableRFQPendingData.getTimeOut());
			first = false;
		}
		if(reusableRFQPendingData.isSetProposedPriceTimeOut())
		{
			if(!first)
				sb.append(", ");
			sb.append("proposedPriceTimeOut");
			sb.append(": ");
			sb.append(reusableRFQPendingData.getProposedPriceTimeOut());
			first = false;
		}
		if(reusableRFQPendingData.isSetClientRFQID())
		{
			if(!first)
				sb.append(", ");
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(reusableRFQPendingData.getClientRFQID());
			first = false;
		}
		if(reusableRFQPendingData.isSetOrigClientRFQID())
		{
			if(!first)
				sb.append(", ");
			sb.append("origClientRFQID");
			sb.append(": ");
			sb.append(reusableRFQPendingData.getOrigClientRFQID());
			first = false;
		}
		sb.append(customFieldsToString(reusableRFQPendingData.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/**
	 * A fixed identifier for this type, independent of field state.
	 */
	@Override
	public short getCodecType()
	{
		return 287;
	}

}
