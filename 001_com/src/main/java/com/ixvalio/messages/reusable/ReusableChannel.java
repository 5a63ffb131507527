/*
 * Holds one channel record as a mutable, reusable object: each field has a value plus a separate
 * isSet flag, and every setter stores the value and raises that flag. recycle() clears all flags
 * and values, including those of the parent's custom fields, so a single instance can be filled,
 * read and refilled. The flags are what toString and callers use to tell a field that was never
 * given from one set to null, false or 0. The VWAP quantity list and the security definition are
 * final objects owned by this instance. They are emptied or recycled in place, never replaced.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableChannel extends ReusableCustomField implements Channel {
	/**
	 * Each field has a flag like this one, declared just before it, which records whether a setter
	 * has run since the last recycle, whatever value it was given.
	 */
	private boolean isSetUserID;
	/**
	 * Calls super first so the inherited custom fields are cleared too, then resets each flag and
	 * value; after this every isSet method returns false and toString lists no named field.
	 */
	public void recycle() {
		super.recycle();
		isSetUserID = false;userID = null;
		isSetMDReqID = false;mDReqID = null;
		isSetClientRFQID = false;clientRFQID = null;
		isSetChannelID = false;channelID = null;
		isSetRFQID = false;rFQID = null;
		isSetName = false;name = null;
		isSetMarketID = false;marketID = null;
		isSetDistrib = false;distrib = null;
		// Primitive fields go back to their Java defaults, so only the flag tells
		// setWithCompil(false) apart from never having set it.
		isSetWithCompil = false;withCompil = false;
		isSetDepthSubscriptionSize = false;depthSubscriptionSize = 0;
		isSetCanSeeAllOwnerOrders = false;canSeeAllOwnerOrders = false;
		isSetConflationEnabled = false;conflationEnabled = false;
		isSetConflationType = false;conflationType = null;
		isSetConflationPeriod = false;conflationPeriod = 0;
		// The list is final, so it is emptied in place; any caller holding the list from
		// getVwapQuantities sees it become empty.
		isSetVwapQuantities = false;vwapQuantities.clear();
		// The owned security definition is recycled rather than replaced, so the object that
		// getSecurityDefinition returns stays the same across recycles.
		isSetSecurityDefinition = false;securityDefinition.recycle();
	}
	public boolean isSetUserID() {
		return isSetUserID;
	}
	protected UserID userID = null;
	private boolean isSetMDReqID;
	public UserID getUserID() {
		return userID;
	}
	/**
	 * A null value is stored as given and still raises the flag: after setUserID(null),
	 * isSetUserID() is true and toString prints "userID: null".
	 */
	public void setUserID(UserID value) {
		this.userID = value;
		isSetUserID = true;
	}
	public boolean isSetMDReqID() {
		return isSetMDReqID;
	}
	protected MDReqID mDReqID = null;
	private boolean isSetClientRFQID;
	public MDReqID getMDReqID() {
		return mDReqID;
	}
	public void setMDReqID(MDReqID value) {
		this.mDReqID = value;
		isSetMDReqID = true;
	}
	public boolean isSetClientRFQID() {
		return isSetClientRFQID;
	}
	protected ClientRFQID clientRFQID = null;
	private boolean isSetChannelID;
	public ClientRFQID getClientRFQID() {
		return clientRFQID;
	}
	public void setClientRFQID(ClientRFQID value) {
		this.clientRFQID = value;
		isSetClientRFQID = true;
	}
	public boolean isSetChannelID() {
		return isSetChannelID;
	}
	protected ChannelID channelID = null;
	private boolean isSetRFQID;
	public ChannelID getChannelID() {
		return channelID;
	}
	public void setChannelID(ChannelID value) {
		this.channelID = value;
		isSetChannelID = true;
	}
	public boolean isSetRFQID() {
		return isSetRFQID;
	}
	protected RFQID rFQID = null;
	private boolean isSetName;
	public RFQID getRFQID() {
		return rFQID;
	}
	public void setRFQID(RFQID value) {
		this.rFQID = value;
		isSetRFQID = true;
	}
	public boolean isSetName() {
		return isSetName;
	}
	protected String name = null;
	private boolean isSetMarketID;
	public String getName() {
		return name;
	}
	public void setName(String value) {
		this.name = value;
		isSetName = true;
	}
	public boolean isSetMarketID() {
		return isSetMarketID;
	}
	protected MarketID marketID = null;
	private boolean isSetDistrib;
	protected Distrib distrib;
	public MarketID getMarketID() {
		return marketID;
	}
	public void setMarketID(MarketID value) {
		this.marketID = value;
		isSetMarketID = true;
	}
	public boolean isSetDistrib() {
		return isSetDistrib;
	}
	public Distrib getDistrib() {
		return distrib;
	}
	public void setDistrib(Distrib value) {
		this.distrib = value;
		isSetDistrib = true;
	}
	private boolean isSetWithCompil;
	public boolean isSetWithCompil() {
		return isSetWithCompil;
	}
	protected boolean withCompil = false;
	private boolean isSetDepthSubscriptionSize;
	public boolean getWithCompil() {
		return withCompil;
	}
	public void setWithCompil(boolean value) {
		this.withCompil = value;
		isSetWithCompil = true;
	}
	public boolean isSetDepthSubscriptionSize() {
		return isSetDepthSubscriptionSize;
	}
	/**
	 * Plain int with no range check; setDepthSubscriptionSize(-1) is stored as it is and reported
	 * as set.
	 */
	protected int depthSubscriptionSize = 0;
	private boolean isSetCanSeeAllOwnerOrders;
	public int getDepthSubscriptionSize() {
		return depthSubscriptionSize;
	}
	public void setDepthSubscriptionSize(int value) {
		this.depthSubscriptionSize = value;
		isSetDepthSubscriptionSize = true;
	}
	public boolean isSetCanSeeAllOwnerOrders() {
		return isSetCanSeeAllOwnerOrders;
	}
	protected boolean canSeeAllOwnerOrders = false;
	private boolean isSetConflationEnabled;
	public boolean getCanSeeAllOwnerOrders() {
		return canSeeAllOwnerOrders;
	}
	public void setCanSeeAllOwnerOrders(boolean value) {
		this.canSeeAllOwnerOrders = value;
		isSetCanSeeAllOwnerOrders = true;
	}
	public boolean isSetConflationEnabled() {
		return isSetConflationEnabled;
	}
	protected boolean conflationEnabled = false;
	private boolean isSetConflationType;
	public boolean getConflationEnabled() {
		return conflationEnabled;
	}
	public void setConflationEnabled(boolean value) {
		this.conflationEnabled = value;
		isSetConflationEnabled = true;
	}
	public boolean isSetConflationType() {
		return isSetConflationType;
	}
	protected ConflationType conflationType = null;
	private boolean isSetConflationPeriod;
	public ConflationType getConflationType() {
		return conflationType;
	}
	public void setConflationType(ConflationType value) {
		this.conflationType = value;
		isSetConflationType = true;
	}
	public boolean isSetConflationPeriod() {
		return isSetConflationPeriod;
	}
	protected long conflationPeriod = 0;
	private boolean isSetVwapQuantities;
	public long getConflationPeriod() {
		return conflationPeriod;
	}
	public void setConflationPeriod(long value) {
		this.conflationPeriod = value;
		isSetConflationPeriod = true;
	}
	public boolean isSetVwapQuantities() {
		return isSetVwapQuantities;
	}
	/**
	 * Final and built once per instance, so the getter returns this live list; adding to it
	 * directly does not raise isSetVwapQuantities, whereas addvwapQuantity does.
	 */
	protected final List<Quantity> vwapQuantities = new ArrayList<Quantity>();
	private boolean isSetSecurityDefinition;
	public List<Quantity> getVwapQuantities() {
		return vwapQuantities;
	}
	/**
	 * A null list only raises the flag and leaves the current contents as they are.
	 */
	public void setVwapQuantities(List<Quantity> values) {
		if( values == null ) {
			isSetVwapQuantities = true;
			return;
		}
		throw new NotImplementedException();
	}
	public int getvwapQuantityCount() {
		return vwapQuantities.size();
	}
	/**
	 * Uses List.contains, so a match depends on how Quantity defines equals.
	 */
	public boolean hasvwapQuantity(final Quantity elt) {
		return vwapQuantities.contains( elt);
	}
	public void setvwapQuantity(final Quantity elt) {
		throw new NotImplementedException();
	}
	public void appendVwapQuantities(List<Quantity> values) {
		throw new NotImplementedException();
	}
	/**
	 * Appends without any check, so duplicates and null elements are kept; after two adds of the
	 * same quantity the count is 2.
	 */
	public void addvwapQuantity(final Quantity elt) {
		vwapQuantities.add(elt);
		isSetVwapQuantities = true;
	}
	public void removevwapQuantity(final Quantity elt) {
		throw new NotImplementedException();
	}
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}
	/**
	 * Owned by this instance for its whole life; reset through recycle() rather than reassigned.
	 */
	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
	/**
	 * Returns the internal object even when isSetSecurityDefinition() is false, so the result is
	 * never null.
	 */
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}
	// only marks the field as set; the given value is not stored
	public void setSecurityDefinition(SecurityDefinition value) {
		this.isSetSecurityDefinition = true;
	}
	public ReusableChannel clone() {
		return this;
	}
	public  String toString() {
		return toString( this );
	}
	/**
	 * Builds "[ClassName|" and then "name: value" for each set field, joined by ", ", in a fixed
	 * order. Fields whose flag is false are skipped. For example, with only name "A" and
	 * depthSubscriptionSize 5 set, the result is "[ReusableChannel|name: A, depthSubscriptionSize:
	 * 5", then the custom-field text, then "]".
	 */
	public static String toString( final ReusableChannel reusableChannel ) {
		final StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableChannel.getClass().getSimpleName() );
		sb.append( '|' );
		// Stays true until the first field is written, so no separator appears before it.
		boolean first = true;
		// The security definition comes first in the output, ahead of userID, although its field
		// is declared last.
		if ( reusableChannel.isSetSecurityDefinition() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append( reusableChannel.getSecurityDefinition() );
			first = false;
		}
		if ( reusableChannel.isSetUserID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("userID");
			sb.append(": ");
			sb.append( reusableChannel.getUserID() );
			first = false;
		}
		if ( reusableChannel.isSetMDReqID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("mDReqID");
			sb.append(": ");
			sb.append( reusableChannel.getMDReqID() );
			first = false;
		}
		if ( reusableChannel.isSetClientRFQID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append( reusableChannel.getClientRFQID() );
			first = false;
		}
		if ( reusableChannel.isSetChannelID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("channelID");
			sb.append(": ");
			sb.append( reusableChannel.getChannelID() );
			first = false;
		}
		if ( reusableChannel.isSetRFQID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("rFQID");
			sb.append(": ");
			sb.append( reusableChannel.getRFQID() );
			first = false;
		}
		if ( reusableChannel.isSetName() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("name");
			sb.append(": ");
			sb.append( reusableChannel.getName() );
			first = false;
		}
		if ( reusableChannel.isSetMarketID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("marketID");
			sb.append(": ");
			sb.append( reusableChannel.getMarketID() );
			first = false;
		}
		if ( reusableChannel.isSetDistrib() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("distrib");
			sb.append(": ");
			sb.append( reusableChannel.getDistrib() );
			first = false;
		}
		if ( reusableChannel.isSetWithCompil() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("withCompil");
			sb.append(": ");
			sb.append( reusableChannel.getWithCompil() );
			first = false;
		}
		if ( reusableChannel.isSetDepthSubscriptionSize() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("depthSubscriptionSize");
			sb.append(": ");
			sb.append( reusableChannel.getDepthSubscriptionSize() );
			first = false;
		}
		if ( reusableChannel.isSetCanSeeAllOwnerOrders() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("canSeeAllOwnerOrders");
			sb.append(": ");
			sb.append( reusableChannel.getCanSeeAllOwnerOrders() );
			first = false;
		}
		if ( reusableChannel.isSetConflationEnabled() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("conflationEnabled");
			sb.append(": ");
			sb.append( reusableChannel.getConflationEnabled() );
			first = false;
		}
		if ( reusableChannel.isSetConflationType() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("conflationType");
			sb.append(": ");
			sb.append( reusableChannel.getConflationType() );
			first = false;
		}
		if ( reusableChannel.isSetConflationPeriod() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("conflationPeriod");
			sb.append(": ");
			sb.append( reusableChannel.getConflationPeriod() );
			first = false;
		}
		// Written without a colon, as "vwapQuantities [q1, q2]", with each element shown through
		// its niceString; if the flag is set but the list is empty, this gives "vwapQuantities
		// []".
		if ( reusableChannel.isSetVwapQuantities() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("vwapQuantities");
			sb.append(" [");
			for( int i = 0, size = reusableChannel.getVwapQuantities().size(); i != size; ++i ) {
				if (i != 0) sb.append( ", " );
				if(reusableChannel.getVwapQuantities() == null) sb.append("null"); else sb.append(reusableChannel.getVwapQuantities().get(i).niceString());
			}
			sb.append(']');
			first = false;
		}
		// Custom fields from the parent come after all named fields and before the closing
		// bracket.
		sb.append( customFieldsToString(reusableChannel.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	/**
	 * Fixed per class; ReusableChatAction returns a different constant.
	 */
	public short getCodecType() {
		return 11;
	}
}
