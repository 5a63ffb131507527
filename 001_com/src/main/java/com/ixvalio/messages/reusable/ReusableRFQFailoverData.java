/*
 * Holds the failover state of one RFQ as a mutable record that can be emptied and filled again.
 * Every field is paired with a private isSet flag. A setter stores the value and raises the flag,
 * and the getter returns the stored value whether or not the flag is set. recycle calls
 * super.recycle(), then lowers every flag and restores each field's default. toString walks the
 * flags in a fixed order and prints only the set fields, and getCodecType reports 15 to whatever
 * consumes it.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQPendingData;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Custom-field storage, its recycling and its text form come from ReusableCustomField; the
 * RFQ-specific fields and their flags are declared here.
 */
public class ReusableRFQFailoverData extends ReusableCustomField implements RFQFailoverData {
	/**
	 * The parent is recycled first so custom fields are reset too. Every field then goes back to
	 * the same default its declaration gives (null, 0L or false), so a recycled instance reads
	 * like a freshly built one.
	 */
	@Override
	public void recycle()
	{
		super.recycle();
		isSetRFQExpiration = false;
		rFQExpiration = null;
		isSetRFQProposedPriceExpiration = false;
		rFQProposedPriceExpiration = null;
		isSetExternRFQID = false;
		externRFQID = null;
		isSetPassThroughIDCounter = false;
		passThroughIDCounter = 0L;
		isSetLastAckedPassThroughID = false;
		lastAckedPassThroughID = 0L;
		isSetClientRFQID = false;
		clientRFQID = null;
		isSetTradeID = false;
		tradeID = null;
		isSetAuthorizedQuoter = false;
		authorizedQuoter = null;
		isSetDiscardedQuoters = false;
		// The list is final, so it is emptied in place. A caller still holding the reference from
		// getDiscardedQuoters sees it become empty.
		discardedQuoters.clear();
		isSetVersionID = false;
		versionID = null;
		isSetPreviousVersionID = false;
		previousVersionID = null;
		isSetPendingData = false;
		pendingData = null;
		isSetLastAckedRFQStatus = false;
		lastAckedRFQStatus = null;
		isSetDeleted = false;
		deleted = false;

	}

	/**
	 * The flag records whether a setter ran, not whether the value is non-null, so after
	 * setRFQExpiration(null) this still returns true.
	 */
	@Override
	public boolean isSetRFQExpiration()
	{
		return isSetRFQExpiration;
	}

	@Override
	public AbsoluteDate getRFQExpiration()
	{
		return rFQExpiration;
	}

	@Override
	public void setRFQExpiration(AbsoluteDate value)
	{
		this.rFQExpiration = value;
		isSetRFQExpiration = true;
	}


	/**
	 * Stays null until set. Read it together with isSetRFQExpiration to tell an unset field from
	 * one that was set to null.
	 */
	protected AbsoluteDate rFQExpiration;

	private boolean isSetRFQExpiration;



	@Override
	public boolean isSetRFQProposedPriceExpiration()
	{
		return isSetRFQProposedPriceExpiration;
	}

	@Override
	public AbsoluteDate getRFQProposedPriceExpiration()
	{
		return rFQProposedPriceExpiration;
	}

	@Override
	public void setRFQProposedPriceExpiration(AbsoluteDate value)
	{
		this.rFQProposedPriceExpiration = value;
		isSetRFQProposedPriceExpiration = true;
	}


	protected AbsoluteDate rFQProposedPriceExpiration;

	private boolean isSetRFQProposedPriceExpiration;



	@Override
	public boolean isSetExternRFQID()
	{
		return isSetExternRFQID;
	}

	@Override
	public ClientRFQID getExternRFQID()
	{
		return externRFQID;
	}

	@Override
	public void setExternRFQID(ClientRFQID value)
	{
		this.externRFQID = value;
		isSetExternRFQID = true;
	}


	protected ClientRFQID externRFQID = null;

	private boolean isSetExternRFQID;



	@Override
	public boolean isSetPassThroughIDCounter()
	{
		return isSetPassThroughIDCounter;
	}

	@Override
	public long getPassThroughIDCounter()
	{
		return passThroughIDCounter;
	}

	@Override
	public void setPassThroughIDCounter(long value)
	{
		this.passThroughIDCounter = value;
		isSetPassThroughIDCounter = true;
	}


	/**
	 * 0L is both the default and a legal set value, so isSetPassThroughIDCounter is the only way
	 * to tell an explicit 0 from a counter that was never set.
	 */
	protected long passThroughIDCounter = 0L;

	private boolean isSetPassThroughIDCounter;



	@Override
	public boolean isSetLastAckedPassThroughID()
	{
		return isSetLastAckedPassThroughID;
	}

	@Override
	public long getLastAckedPassThroughID()
	{
		return lastAckedPassThroughID;
	}

	@Override
	public void setLastAckedPassThroughID(long value)
	{
		this.lastAckedPassThroughID = value;
		isSetLastAckedPassThroughID = true;
	}


	/**
	 * As with passThroughIDCounter, a stored 0L means a real value only when
	 * isSetLastAckedPassThroughID is true.
	 */
	protected long lastAckedPassThroughID = 0L;

	private boolean isSetLastAckedPassThroughID;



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
	public boolean isSetTradeID()
	{
		return isSetTradeID;
	}

	@Override
	public TradeID getTradeID()
	{
		return tradeID;
	}

	@Override
	public void setTradeID(TradeID value)
	{
		this.tradeID = value;
		isSetTradeID = true;
	}


	protected TradeID tradeID = null;

	private boolean isSetTradeID;



	@Override
	public boolean isSetAuthorizedQuoter()
	{
		return isSetAuthorizedQuoter;
	}

	@Override
	public UserID getAuthorizedQuoter()
	{
		return authorizedQuoter;
	}

	@Override
	public void setAuthorizedQuoter(UserID value)
	{
		this.authorizedQuoter = value;
		isSetAuthorizedQuoter = true;
	}


	protected UserID authorizedQuoter = null;

	private boolean isSetAuthorizedQuoter;



	@Override
	public boolean isSetDiscardedQuoters()
	{
		return isSetDiscardedQuoters;
	}

	/**
	 * Returns the internal list itself. Changes made through this reference alter the record
	 * without raising isSetDiscardedQuoters.
	 */
	@Override
	public List<UserID> getDiscardedQuoters()
	{
		return discardedQuoters;
	}

	@Override
	public void setDiscardedQuoters(List<UserID> values)
	{
		// A null list only marks the field as set; copying a list is not supported
		if(values==null){
			isSetDiscardedQuoters = true;
			return;
		}
		throw new NotImplementedException();
	}

	@Override
	public int getDiscardedQuoterCount()
	{
		return discardedQuoters.size();
	}

	/**
	 * Uses List.contains, so matching is by equals, and a null element is searched for like any
	 * other.
	 */
	@Override
	public boolean hasDiscardedQuoter(UserID elt)
	{
		return discardedQuoters.contains(elt);
	}

	@Override
	public void setDiscardedQuoter(UserID elt)
	{
		throw new NotImplementedException();
	}

	@Override
	public void appendDiscardedQuoters(List<UserID> values)
	{
		throw new NotImplementedException();
	}

	/**
	 * Appends without checking for duplicates, so adding the same UserID twice stores it twice and
	 * getDiscardedQuoterCount returns 2.
	 */
	@Override
	public void addDiscardedQuoter(UserID elt)
	{
		discardedQuoters.add(elt);
		isSetDiscardedQuoters = true;
	}

	@Override
	public void removeDiscardedQuoter(UserID elt)
	{
		throw new NotImplementedException();
	}


	/**
	 * Created once per instance and never replaced, so recycle clears it rather than allocating a
	 * new list.
	 */
	protected final List<UserID> discardedQuoters = new ArrayList<>();

	private boolean isSetDiscardedQuoters;



	@Override
	public boolean isSetVersionID()
	{
		return isSetVersionID;
	}

	@Override
	public RFQID getVersionID()
	{
		return versionID;
	}

	@Override
	public void setVersionID(RFQID value)
	{
		this.versionID = value;
		isSetVersionID = true;
	}


	protected RFQID versionID = null;

	private boolean isSetVersionID;



	@Override
	public boolean isSetPreviousVersionID()
	{
		return isSetPreviousVersionID;
	}

	@Override
	public RFQID getPreviousVersionID()
	{
		return previousVersionID;
	}

	@Override
	public void setPreviousVersionID(RFQID value)
	{
		this.previousVersionID = value;
		isSetPreviousVersionID = true;
	}


	protected RFQID previousVersionID = null;

	private boolean isSetPreviousVersionID;



	@Override
	public boolean isSetPendingData()
	{
		return isSetPendingData;
	}

	@Override
	public RFQPendingData getPendingData()
	{
		return pendingData;
	}

	/**
	 * Only the reference is kept. recycle later drops this reference but does not recycle the
	 * RFQPendingData it pointed to.
	 */
	@Override
	public void setPendingData(RFQPendingData value)
	{
		this.pendingData = value;
		isSetPendingData = true;
	}


	protected RFQPendingData pendingData;

	private boolean isSetPendingData;



	@Override
	public boolean isSetLastAckedRFQStatus()
	{
		return isSetLastAckedRFQStatus;
	}

	@Override
	public RFQStatus getLastAckedRFQStatus()
	{
		return lastAckedRFQStatus;
	}

	@Override
	public void setLastAckedRFQStatus(RFQStatus value)
	{
		this.lastAckedRFQStatus = value;
		isSetLastAckedRFQStatus = true;
	}


	protected RFQStatus lastAckedRFQStatus = null;

	private boolean isSetLastAckedRFQStatus;



	@Override
	public boolean isSetDeleted()
	{
		return isSetDeleted;
	}

	@Override
	public boolean getDeleted()
	{
		return deleted;
	}

	@Override
	public void setDeleted(boolean value)
	{
		this.deleted = value;
		isSetDeleted = true;
	}


	/**
	 * false is both the default and a settable value, so isSetDeleted is what separates an
	 * explicit false from no value.
	 */
	protected boolean deleted = false;

	private boolean isSetDeleted;



	@Override
	public ReusableRFQFailoverData clone()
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
	 * Builds '[' followed by the simple class name and '|', then each set field in declaration
	 * order as 'name: value', then the custom-field text and ']'. The first flag puts ', ' only
	 * between fields. For example, with only passThroughIDCounter = 5 and deleted = true set, the
	 * field part reads 'passThroughIDCounter: 5, deleted: true'. A field set to null prints as
	 * 'null'.
	 */
	public static String toString(ReusableRFQFailoverData reusableRFQFailoverData)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		// getSimpleName reports the runtime class, so an instance of a subclass prints its own
		// name here.
		sb.append(reusableRFQFailoverData.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if(reusableRFQFailoverData.isSetRFQExpiration())
		{
			if(!first)
				sb.append(", ");
			sb.append("rFQExpiration");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getRFQExpiration());
			first = false;
		}
		if(reusableRFQFailoverData.isSetRFQProposedPriceExpiration())
		{
			if(!first)
				sb.append(", ");
			sb.append("rFQProposedPriceExpiration");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getRFQProposedPriceExpiration());
			first = false;
		}
		if(reusableRFQFailoverData.isSetExternRFQID())
		{
			if(!first)
				sb.append(", ");
			sb.append("externRFQID");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getExternRFQID());
			first = false;
		}
		if(reusableRFQFailoverData.isSetPassThroughIDCounter())
		{
			if(!first)
				sb.append(", ");
			sb.append("passThroughIDCounter");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getPassThroughIDCounter());
			first = false;
		}
		if(reusableRFQFailoverData.isSetLastAckedPassThroughID())
		{
			if(!first)
				sb.append(", ");
			sb.append("lastAckedPassThroughID");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getLastAckedPassThroughID());
			first = false;
		}
		if(reusableRFQFailoverData.isSetClientRFQID())
		{
			if(!first)
				sb.append(", ");
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getClientRFQID());
			first = false;
		}
		if(reusableRFQFailoverData.isSetTradeID())
		{
			if(!first)
				sb.append(", ");
			sb.append("tradeID");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getTradeID());
			first = false;
		}
		if(reusableRFQFailoverData.isSetAuthorizedQuoter())
		{
			if(!first)
				sb.append(", ");
			sb.append("authorizedQuoter");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getAuthorizedQuoter());
			first = false;
		}
		if(reusableRFQFailoverData.isSetDiscardedQuoters())
		{
			if(!first)
				sb.append(", ");
			// The list is printed as 'discardedQuoters [a, b]', with no colon. A field marked set
			// by setDiscardedQuoters(null) with nothing added prints 'discardedQuoters []'.
			sb.append("discardedQuoters");
			sb.append(" [");
			// The size is read once before the loop, so the loop relies on the list not changing
			// while the string is built.
			int size = reusableRFQFailoverData.getDiscardedQuoters().size();
			for(int i=0; i!=size; i++)
			{
				if(i!=0)
					sb.append(", ");
				sb.append(reusableRFQFailoverData.getDiscardedQuoters().get(i));
			}
			sb.append(']');
			first = false;
		}
		if(reusableRFQFailoverData.isSetVersionID())
		{
			if(!first)
				sb.append(", ");
			sb.append("versionID");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getVersionID());
			first = false;
		}
		if(reusableRFQFailoverData.isSetPreviousVersionID())
		{
			if(!first)
				sb.append(", ");
			sb.append("previousVersionID");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getPreviousVersionID());
			first = false;
		}
		if(reusableRFQFailoverData.isSetPendingData())
		{
			if(!first)
				sb.append(", ");
			sb.append("pendingData");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getPendingData());
			first = false;
		}
		if(reusableRFQFailoverData.isSetLastAckedRFQStatus())
		{
			if(!first)
				sb.append(", ");
			sb.append("lastAckedRFQStatus");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getLastAckedRFQStatus());
			first = false;
		}
		if(reusableRFQFailoverData.isSetDeleted())
		{
			if(!first)
				sb.append(", ");
			sb.append("deleted");
			sb.append(": ");
			sb.append(reusableRFQFailoverData.getDeleted());
			first = false;
		}
		// Appended straight after the last field, with no ', ' from the first flag; its formatting
		// comes from the inherited helper.
		sb.append(customFieldsToString(reusableRFQFailoverData.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/**
	 * A fixed identifier for this type, returned regardless of which fields are set.
	 */
	@Override
	public short getCodecType()
	{
		return 15;
	}

}
