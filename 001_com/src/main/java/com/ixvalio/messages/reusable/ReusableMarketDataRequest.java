/*
 * Holds the fields of one market data request in a reusable, mutable object. Each scalar field is
 * paired with an isSet flag that its setter raises and recycle() lowers, so an explicit false, 0
 * or null differs from a field never set. Two members are final and are reset in place rather than
 * replaced: the embedded security definition, and the vwapQuantities list, which addvwapQuantity
 * grows one element at a time. The static toString prints the set fields in a fixed order and
 * always includes message routing. recycle() returns an instance to its initial state so it can be
 * filled again.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableMarketDataRequest extends ReusableCustomField implements MarketDataRequest
{

	/**
	 * Runs the parent's recycle first, then restores each field's declared default and lowers its
	 * flag. References taken earlier from getVwapQuantities() or getSecurityDefinition() see an
	 * empty list and a recycled definition, because those objects are reset, not swapped.
	 */
	public void recycle()
	{
		super.recycle();
		this.isSetMarketDepth = false;
		marketDepth = null;
		isSetDistrib = false;
		distrib = null;
		this.isSetMDReqID = false;
		mDReqID = null;
		this.isSetMarketChangeFeedbackEnabled = false;
		marketChangeFeedbackEnabled = false;
		this.isSetConflationEnabled = false;
		conflationEnabled = false;
		// Clearing the flag matters as much as the value: after setConflationPeriod(0) the flag is
		// true and toString prints "conflationPeriod: 0", while after recycle() nothing is
		// printed.
		this.isSetConflationPeriod = false;
		conflationPeriod = 0;
		this.isSetConflationType = false;
		conflationType = null;
		this.isSetDepthType = false;
		depthType = null;
		this.isSetSubscriptionType = false;
		subscriptionType = null;
		this.isSetWithBestAggregation = false;
		withBestAggregation = false;
		this.isSetQuery = false;
		query = null;
		this.isSetWithTradeInformation = false;
		withTradeInformation = false;
		this.isSetVwapQuantities = false;
		// clear() is used because the list is final, and it also empties any list a caller
		// obtained from getVwapQuantities().
		this.vwapQuantities.clear();
		this.isSetClient = false;
		client = null;
		this.isSetSecurityDefinition = false;
		securityDefinition.recycle();
		this.isSetMessageRouting = false;
		// Nulling it makes the next getMessageRouting() build a new MessageRoutingBean.
		messageRouting = null;
	}
	private boolean isSetMarketDepth;
	public boolean isSetMarketDepth()
	{
		return isSetMarketDepth;
	}
	
	protected MarketDepth marketDepth = null;
	private boolean isSetDistrib;
	public boolean isSetDistrib() { return isSetDistrib; }
	protected Distrib distrib;
	private boolean isSetMDReqID;
	public boolean isSetMDReqID()
	{
		return isSetMDReqID;
	}
	
	protected MDReqID mDReqID = null;
	private boolean isSetMarketChangeFeedbackEnabled;
	public boolean isSetMarketChangeFeedbackEnabled()
	{
		return isSetMarketChangeFeedbackEnabled;
	}
	
	protected boolean marketChangeFeedbackEnabled = false;
	private boolean isSetConflationEnabled;
	public boolean isSetConflationEnabled()
	{
		return isSetConflationEnabled;
	}
	
	protected boolean conflationEnabled = false;
	private boolean isSetConflationPeriod;
	public boolean isSetConflationPeriod()
	{
		return isSetConflationPeriod;
	}
	
	protected long conflationPeriod = 0;
	private boolean isSetConflationType;
	public boolean isSetConflationType()
	{
		return isSetConflationType;
	}
	
	protected ConflationType conflationType = null;
	private boolean isSetDepthType;
	public boolean isSetDepthType()
	{
		return isSetDepthType;
	}
	
	protected DepthType depthType = null;
	private boolean isSetSubscriptionType;
	public boolean isSetSubscriptionType()
	{
		return isSetSubscriptionType;
	}
	
	protected SubscriptionType subscriptionType = null;
	private boolean isSetWithBestAggregation;
	public boolean isSetWithBestAggregation()
	{
		return isSetWithBestAggregation;
	}
	
	protected boolean withBestAggregation = false;
	private boolean isSetQuery;
	public boolean isSetQuery()
	{
		return isSetQuery;
	}
	
	protected Query query = null;
	private boolean isSetWithTradeInformation;
	public boolean isSetWithTradeInformation()
	{
		return isSetWithTradeInformation;
	}
	
	protected boolean withTradeInformation = false;
	private boolean isSetVwapQuantities;
	public boolean isSetVwapQuantities()
	{
		return isSetVwapQuantities;
	}
	
	/**
	 * Final and created with the object, so getVwapQuantities() never returns null. Being an
	 * ArrayList, it keeps insertion order and allows duplicates.
	 */
	protected final List<Quantity> vwapQuantities = new ArrayList<Quantity>();
	private boolean isSetClient;
	public boolean isSetClient()
	{
		return isSetClient;
	}
	
	protected UserID client = null;
	public boolean isSetSecurityDefinition() { return isSetSecurityDefinition; }
	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
	private boolean isSetSecurityDefinition = false;
	public SecurityDefinition getSecurityDefinition() { return this.securityDefinition;	}
	
	public void setSecurityDefinition(SecurityDefinition value) { this.isSetSecurityDefinition = true; } // value ignored, securityDefinition is read only
	private boolean isSetMessageRouting;
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	protected MessageRouting messageRouting;
	/**
	 * Creates a MessageRoutingBean on first access, so this never returns null. This does not set
	 * isSetMessageRouting, and recycle() clears the field and its flag.
	 */
	public MessageRouting getMessageRouting() {
		if (messageRouting == null) {
			messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}

	public void setMessageRouting(MessageRouting value) { this.messageRouting = value; isSetMessageRouting = true; }

	public MarketDepth getMarketDepth()
	{
		return marketDepth;
	}

	public void setMarketDepth(MarketDepth value)
	{
		this.marketDepth = value;
		isSetMarketDepth = true;
	}
	public Distrib getDistrib() { return distrib;	}
	public void setDistrib(Distrib value) { this.distrib = value; this.isSetDistrib = true; }
	public MDReqID getMDReqID()
	{
		return mDReqID;
	}

	public void setMDReqID(MDReqID value)
	{
		this.mDReqID = value;
		isSetMDReqID = true;
	}
	public boolean getMarketChangeFeedbackEnabled()
	{
		return marketChangeFeedbackEnabled;
	}

	public void setMarketChangeFeedbackEnabled(boolean value)
	{
		this.marketChangeFeedbackEnabled = value;
		isSetMarketChangeFeedbackEnabled = true;
	}
	public boolean getConflationEnabled()
	{
		return conflationEnabled;
	}

	public void setConflationEnabled(boolean value)
	{
		this.conflationEnabled = value;
		isSetConflationEnabled = true;
	}
	public long getConflationPeriod()
	{
		return conflationPeriod;
	}

	public void setConflationPeriod(long value)
	{
		this.conflationPeriod = value;
		isSetConflationPeriod = true;
	}
	public ConflationType getConflationType()
	{
		return conflationType;
	}

	public void setConflationType(ConflationType value)
	{
		this.conflationType = value;
		isSetConflationType = true;
	}
	public DepthType getDepthType()
	{
		return depthType;
	}

	public void setDepthType(DepthType value)
	{
		this.depthType = value;
		isSetDepthType = true;
	}
	public SubscriptionType getSubscriptionType()
	{
		return subscriptionType;
	}

	public void setSubscriptionType(SubscriptionType value)
	{
		this.subscriptionType = value;
		isSetSubscriptionType = true;
	}
	public boolean getWithBestAggregation()
	{
		return withBestAggregation;
	}

	public void setWithBestAggregation(boolean value)
	{
		this.withBestAggregation = value;
		isSetWithBestAggregation = true;
	}
	public Query getQuery()
	{
		return query;
	}

	public void setQuery(Query value)
	{
		this.query = value;
		isSetQuery = true;
	}
	public boolean getWithTradeInformation()
	{
		return withTradeInformation;
	}

	public void setWithTradeInformation(boolean value)
	{
		this.withTradeInformation = value;
		isSetWithTradeInformation = true;
	}
	/**
	 * Returns the live list, not a copy. Elements added through it are kept but do not raise
	 * isSetVwapQuantities, so toString omits the list until addvwapQuantity raises the flag.
	 */
	public List<Quantity> getVwapQuantities()
	{
		return vwapQuantities;
	}

	public void setVwapQuantities(List<Quantity> values)
	{
		if (values == null)
		{
			this.isSetVwapQuantities = true;
			return;
		}
		throw new NotImplementedException();
		
	}

	/**
	 * Counts entries including duplicates; it is 0 right after recycle().
	 */
	public int getvwapQuantityCount()
	{
		return vwapQuantities.size();
	}

	/**
	 * Relies on List.contains, so matching uses Quantity.equals rather than identity.
	 */
	public boolean hasvwapQuantity(Quantity elt)
	{
		return vwapQuantities.contains(elt);
	}
	
	public void setvwapQuantity(Quantity elt)
	{
		throw new NotImplementedException();
	}

	public void appendVwapQuantities(List<Quantity> values)
	{
		throw new NotImplementedException();
	}

	/**
	 * Appends at the end, keeping earlier entries and duplicates, and raises the flag so toString
	 * prints the list. Example: adding q1 twice gives getvwapQuantityCount() of 2 and prints q1
	 * twice.
	 */
	public void addvwapQuantity(Quantity elt)
	{
			vwapQuantities.add(elt);
			isSetVwapQuantities = true;
	}

	public void removevwapQuantity(Quantity elt)
	{
		throw new NotImplementedException();
	}
	public UserID getClient()
	{
		return client;
	}

	public void setClient(UserID value)
	{
		this.client = value;
		isSetClient = true;
	}

	@Override
	public ReusableMarketDataRequest clone()
	{
		return this;
	}

	public String toString()
	{
		return toString(this);
	}

	/**
	 * Same layout as ReusableMarketDataReport.toString. Example: with mDReqID r and quantities q1
	 * and q2 added, output starts "[ReusableMarketDataRequest|messageRouting: <routing>, mDReqID:
	 * r, vwapQuantities [", followed by the niceString() of q1 and of q2 joined by ", ", then "]",
	 * the custom fields text and a final "]".
	 */
	public static String toString(ReusableMarketDataRequest reusableMarketDataRequest)
	{
		
	    StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableMarketDataRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		  if (reusableMarketDataRequest.isSetSecurityDefinition()) {
            if (!first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            
            sb.append(reusableMarketDataRequest.getSecurityDefinition());
            first = false;
		 }   
		// A comma is needed only when securityDefinition was printed. After messageRouting, which
		// is always printed, first stays false.
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// getMessageRouting() creates a MessageRoutingBean when the field is null, so printing
		// leaves one in place while isSetMessageRouting stays false.
		sb.append(reusableMarketDataRequest.getMessageRouting());
		first = false;
		if (reusableMarketDataRequest.isSetMarketDepth())
		{
			if (!first) sb.append(", ");
			sb.append("marketDepth");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getMarketDepth());
			first = false;
		}
		if (reusableMarketDataRequest.isSetDistrib()) {
			if (!first) sb.append(", ");
			sb.append("distrib");
			sb.append(": ");
			sb.append(reusableMarketDataRequest.getDistrib());
			first = false;
		}
		if (reusableMarketDataRequest.isSetMDReqID())
		{
			if (!first) sb.append(", ");
			sb.append("mDReqID");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getMDReqID());
			first = false;
		}
		if (reusableMarketDataRequest.isSetMarketChangeFeedbackEnabled())
		{
			if (!first) sb.append(", ");
			sb.append("marketChangeFeedbackEnabled");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getMarketChangeFeedbackEnabled());
			first = false;
		}
		if (reusableMarketDataRequest.isSetConflationEnabled())
		{
			if (!first) sb.append(", ");
			sb.append("conflationEnabled");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getConflationEnabled());
			first = false;
		}
		if (reusableMarketDataRequest.isSetConflationPeriod())
		{
			if (!first) sb.append(", ");
			sb.append("conflationPeriod");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getConflationPeriod());
			first = false;
		}
		if (reusableMarketDataRequest.isSetConflationType())
		{
			if (!first) sb.append(", ");
			sb.append("conflationType");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getConflationType());
			first = false;
		}
		if (reusableMarketDataRequest.isSetDepthType())
		{
			if (!first) sb.append(", ");
			sb.append("depthType");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getDepthType());
			first = false;
		}
		if (reusableMarketDataRequest.isSetSubscriptionType())
		{
			if (!first) sb.append(", ");
			sb.append("subscriptionType");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getSubscriptionType());
			first = false;
		}
		if (reusableMarketDataRequest.isSetWithBestAggregation())
		{
			if (!first) sb.append(", ");
			sb.append("withBestAggregation");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getWithBestAggregation());
			first = false;
		}
		if (reusableMarketDataRequest.isSetQuery())
		{
			if (!first) sb.append(", ");
			sb.append("query");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getQuery());
			first = false;
		}
		if (reusableMarketDataRequest.isSetWithTradeInformation())
		{
			if (!first) sb.append(", ");
			sb.append("withTradeInformation");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getWithTradeInformation());
			first = false;
		}
		// Unlike the scalar fields, this prints the name, a space and a bracketed list with no
		// colon, and each element uses niceString() rather than toString(). With the flag raised
		// and the list empty, it prints "vwapQuantities []".
		if (reusableMarketDataRequest.isSetVwapQuantities())
		{
			if (!first) sb.append(", ");
			sb.append("vwapQuantities");
			sb.append(" [");
			// length is read once before the loop, and the loop stops on i != length, so the list
			// must not change size while it is being printed.
			int length = reusableMarketDataRequest.getVwapQuantities().size();
			for (int i = 0; i != length; i++)
			{
				if (i != 0) sb.append(", ");
				if (reusableMarketDataRequest.getVwapQuantities() == null) sb.append("null");
				else sb.append(reusableMarketDataRequest.getVwapQuantities().get(i).niceString());
				
			}
			sb.append(']');
			first = false;
		}
		if (reusableMarketDataRequest.isSetClient())
		{
			if (!first) sb.append(", ");
			sb.append("client");
			sb.append(": ");
			
			sb.append(reusableMarketDataRequest.getClient());
			first = false;
		}
		sb.append(customFieldsToString(reusableMarketDataRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Same constant for every instance; ReusableMarketDataReport returns 60.
	 */
	@Override
	public short getCodecType()
	{
		return 57;
	}

}
