/*
 * Holds the fields of a channel structure, each paired with an isSet flag that its setter raises,
 * so callers can tell a value that was given from one that was left at its default. clone, equals,
 * hashCode and toString each walk the same field list. clone and toString are driven by the flags
 * or by nulls. equals compares against any Channel through its getters, and hashCode adds the
 * field hashes to super.hashCode(). The vwapQuantities list treats null and empty alike in its
 * getter, setter, equals and hashCode. createDefault fills the two nested structures with their
 * own defaults.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelBean extends AbstractStructure implements Channel
{
    private static final long serialVersionUID = 10275539472837495L;



	@Override
	public ChannelBean clone()	{
           // The copy starts from super.clone(). Each non-null reference field, and each primitive
           // whose isSet flag is raised, is then applied again through its setter, which also
           // raises that field's isSet flag on the copy.
           final ChannelBean cloned = (ChannelBean) super.clone();
        if (userID != null) {
             cloned.setUserID(userID);
        }
        if (mDReqID != null) {
             cloned.setMDReqID(mDReqID);
        }
        if (clientRFQID != null) {
             cloned.setClientRFQID(clientRFQID);
        }
        if (channelID != null) {
             cloned.setChannelID(channelID);
        }
        if (rFQID != null) {
             cloned.setRFQID(rFQID);
        }
        if (name != null) {
             cloned.setName(name);
        }
        if (marketID != null) {
             cloned.setMarketID(marketID);
        }
        // distrib and securityDefinition are copied with their own clone(), so changing a nested
        // structure on the copy leaves this instance's structure alone.
        if (distrib != null) {
             cloned.setDistrib(distrib.clone());
        }
        if (isSetWithCompil) {
             cloned.setWithCompil(withCompil);
        }
        if (isSetDepthSubscriptionSize) {
             cloned.setDepthSubscriptionSize(depthSubscriptionSize);
        }
        if (isSetCanSeeAllOwnerOrders) {
             cloned.setCanSeeAllOwnerOrders(canSeeAllOwnerOrders);
        }
        if (isSetConflationEnabled) {
             cloned.setConflationEnabled(conflationEnabled);
        }
        if (conflationType != null) {
             cloned.setConflationType(conflationType);
        }
        if (isSetConflationPeriod) {
             cloned.setConflationPeriod(conflationPeriod);
        }
        if (vwapQuantities != null) {
            // A new list means adding to or removing from the copy's list does not touch this one,
            // but the Quantity elements themselves are shared. Null elements are dropped, so [q1,
            // null, q2] becomes [q1, q2] on the copy.
            List<Quantity> vwapQuantitiesCopy = new ArrayList<Quantity>(vwapQuantities.size());
            for (int i=0; i<vwapQuantities.size(); i++) {
                final Quantity elt = vwapQuantities.get(i);
                if (elt != null) {
                    vwapQuantitiesCopy.add(elt);
                }
            }
            cloned.setVwapQuantities(vwapQuantitiesCopy);
        }
        if (securityDefinition != null) {
             cloned.setSecurityDefinition(securityDefinition.clone());
        }
        return cloned;
    }


@Override
	public boolean equals(final Object obj)
	{
		if (this == obj) {
			return true;
		}
		// Any Channel implementation can match, because the other side is read only through its
		// getters.
		if (!(obj instanceof Channel)) {
			return false;
		}
		final Channel other = (Channel) obj;

        if (userID == null ) {
            if (other.getUserID() != null) {
                return false;
            }
        } else if (!this.userID.equals(other.getUserID())) {
            return false;
        }
        if (mDReqID == null ) {
            if (other.getMDReqID() != null) {
                return false;
            }
        } else if (!this.mDReqID.equals(other.getMDReqID())) {
            return false;
        }
        if (clientRFQID == null ) {
            if (other.getClientRFQID() != null) {
                return false;
            }
        } else if (!this.clientRFQID.equals(other.getClientRFQID())) {
            return false;
        }
        if (channelID == null ) {
            if (other.getChannelID() != null) {
                return false;
            }
        } else if (!this.channelID.equals(other.getChannelID())) {
            return false;
        }
        if (rFQID == null ) {
            if (other.getRFQID() != null) {
                return false;
            }
        } else if (!this.rFQID.equals(other.getRFQID())) {
            return false;
        }
        if (name == null ) {
            if (other.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(other.getName())) {
            return false;
        }
        if (marketID == null ) {
            if (other.getMarketID() != null) {
                return false;
            }
        } else if (!this.marketID.equals(other.getMarketID())) {
            return false;
        }
        if (distrib == null ) {
            if (other.getDistrib() != null) {
                return false;
            }
        } else if (!this.distrib.equals(other.getDistrib())) {
            return false;
        }
         // The boolean fields must agree on both flag and value. depthSubscriptionSize and
         // conflationPeriod compare values only, so a size explicitly set to 0 equals one never
         // set. Reference fields likewise compare only their values, not their flags.
         if (this.isSetWithCompil != other.isSetWithCompil()) {
            return false;
        }
        if (withCompil != other.getWithCompil()) {
            return false;
        }
         if (this.depthSubscriptionSize != other.getDepthSubscriptionSize()) {
            return false;
        }
         if (this.isSetCanSeeAllOwnerOrders != other.isSetCanSeeAllOwnerOrders()) {
            return false;
        }
        if (canSeeAllOwnerOrders != other.getCanSeeAllOwnerOrders()) {
            return false;
        }
         if (this.isSetConflationEnabled != other.isSetConflationEnabled()) {
            return false;
        }
        if (conflationEnabled != other.getConflationEnabled()) {
            return false;
        }
        if (conflationType == null ) {
            if (other.getConflationType() != null) {
                return false;
            }
        } else if (!this.conflationType.equals(other.getConflationType())) {
            return false;
        }
         if (this.conflationPeriod != other.getConflationPeriod()) {
            return false;
        }
        // A null list matches another Channel whose getVwapQuantities() is empty. Otherwise
        // List.equals applies, which needs the same elements in the same order.
        if (vwapQuantities == null ) {
            if (!other.getVwapQuantities().isEmpty()) {
                return false;
            }
        } else if (!this.vwapQuantities.equals(other.getVwapQuantities())) {
            return false;
        }
        if (securityDefinition == null ) {
            if (other.getSecurityDefinition() != null) {
                return false;
            }
        } else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
            return false;
        }
        return true;
	}


@Override
	public int hashCode()
	{
		// The hash is a plain sum, so field order does not matter and no isSet flag is included.
		// For example, with withCompil true, depthSubscriptionSize 5 and every other optional
		// field null, false or 0, the result is super.hashCode() + distrib's hash + 1 + 5.
		int result =  0;
		result += super.hashCode();

        if ( userID != null) {
            result += userID.hashCode();
        }
        if ( mDReqID != null) {
            result += mDReqID.hashCode();
        }
        if ( clientRFQID != null) {
            result += clientRFQID.hashCode();
        }
        if ( channelID != null) {
            result += channelID.hashCode();
        }
        if ( rFQID != null) {
            result += rFQID.hashCode();
        }
        if ( name != null) {
            result += name.hashCode();
        }
        if ( marketID != null) {
            result += marketID.hashCode();
        }
        if ( distrib != null) {
            result += distrib.hashCode();
        }
        result += withCompil ? 1 : 0;
        result += depthSubscriptionSize;
        result += canSeeAllOwnerOrders ? 1 : 0;
        result += conflationEnabled ? 1 : 0;
        if ( conflationType != null) {
            result += conflationType.hashCode();
        }
        // Adding a long through += narrows the sum back to int, keeping the low 32 bits, so a
        // conflationPeriod of 4294967297 changes the result by exactly 1.
        result += conflationPeriod;
        // An empty list adds nothing, so a null list and an empty one hash alike, just as equals
        // treats them alike.
        if ( vwapQuantities != null && !vwapQuantities.isEmpty()) {
            result += vwapQuantities.hashCode();
        }
        if ( securityDefinition != null) {
            result += securityDefinition.hashCode();
        }
		return result;
	}



@Override
	public String toString()
	{
		return toString(this);
	}

/**
 * Static, so it can render any Channel, and it prints only fields whose isSet flag is raised.
 * securityDefinition comes first, then the others in the order they are declared. With only name
 * "A" set on a fresh bean, the text begins "[ChannelBean|name: A, distrib: " because distrib's
 * flag starts raised.
 */
public static String toString(final Channel channel) {
		
        final StringBuilder sb = new StringBuilder();
        int i;
        int size;
        sb.append('[');
        sb.append(channel.getClass().getSimpleName());
        sb.append('|');
        
        // first stays true until some field is printed, so the separator ", " goes only between
        // entries and never right after the '|'.
        boolean first = true;
        if (channel.isSetSecurityDefinition()) {
          if (!first) sb.append(", ");
          sb.append("securityDefinition"); sb.append(": ");
          sb.append(channel.getSecurityDefinition());
          first = false;
        }
        
        
        
        if (channel.isSetUserID()) {
          if (!first) sb.append(", ");
          sb.append("userID"); sb.append(": ");
          sb.append(channel.getUserID());
          first = false;
        }
        
        
        
        if (channel.isSetMDReqID()) {
          if (!first) sb.append(", ");
          sb.append("mDReqID"); sb.append(": ");
          sb.append(channel.getMDReqID());
          first = false;
        }
        
        
        
        if (channel.isSetClientRFQID()) {
          if (!first) sb.append(", ");
          sb.append("clientRFQID"); sb.append(": ");
          sb.append(channel.getClientRFQID());
          first = false;
        }
        
        
        
        if (channel.isSetChannelID()) {
          if (!first) sb.append(", ");
          sb.append("channelID"); sb.append(": ");
          sb.append(channel.getChannelID());
          first = false;
        }
        
        
        
        if (channel.isSetRFQID()) {
          if (!first) sb.append(", ");
          sb.append("rFQID"); sb.append(": ");
          sb.append(channel.getRFQID());
          first = false;
        }
        
        
        
        if (channel.isSetName()) {
          if (!first) sb.append(", ");
          sb.append("name"); sb.append(": ");
          sb.append(channel.getName());
          first = false;
        }
        
        
        
        if (channel.isSetMarketID()) {
          if (!first) sb.append(", ");
          sb.append("marketID"); sb.append(": ");
          sb.append(channel.getMarketID());
          first = false;
        }
        
        
        
        if (channel.isSetDistrib()) {
          if (!first) sb.append(", ");
          sb.append("distrib"); sb.append(": ");
          sb.append(channel.getDistrib());
          first = false;
        }
        
        
        
        // Primitive fields are printed only when their flag is raised, so a false or 0 that was
        // never set is left out, while an explicitly set one is shown.
        if (channel.isSetWithCompil()) {
          if (!first) sb.append(", ");
          sb.append("withCompil"); sb.append(": ");
          sb.append(channel.getWithCompil());
          first = false;
        }
        
        
        
        if (channel.isSetDepthSubscriptionSize()) {
          if (!first) sb.append(", ");
          sb.append("depthSubscriptionSize"); sb.append(": ");
          sb.append(channel.getDepthSubscriptionSize());
          first = false;
        }
        
        
        
        if (channel.isSetCanSeeAllOwnerOrders()) {
          if (!first) sb.append(", ");
          sb.append("canSeeAllOwnerOrders"); sb.append(": ");
          sb.append(channel.getCanSeeAllOwnerOrders());
          first = false;
        }
        
        
        
        if (channel.isSetConflationEnabled()) {
          if (!first) sb.append(", ");
          sb.append("conflationEnabled"); sb.append(": ");
          sb.append(channel.getConflationEnabled());
          first = false;
        }
        
        
        
        if (channel.isSetConflationType()) {
          if (!first) sb.append(", ");
          sb.append("conflationType"); sb.append(": ");
          sb.append(channel.getConflationType());
          first = false;
        }
        
        
        
        if (channel.isSetConflationPeriod()) {
          if (!first) sb.append(", ");
          sb.append("conflationPeriod"); sb.append(": ");
          sb.append(channel.getConflationPeriod());
          first = false;
        }
        
        
        
        // The list is written as "vwapQuantities [a, b]" using each element's niceString(), with
        // "null" for null entries. size is read once before the loop.
        if (channel.isSetVwapQuantities()) {
          if (!first) sb.append(", ");
          sb.append("vwapQuantities"); sb.append(" [");
          size = channel.getVwapQuantities().size();
          for (i=0; i!=size; i++) {
            if (i != 0)
              sb.append(", ");
            if (channel.getVwapQuantities().get(i) == null)
              sb.append("null");
            else sb.append(channel.getVwapQuantities().get(i).niceString());
          }
          sb.append(']');
          first = false;
        }
        
        // Custom fields are added after the named fields and before the closing bracket.
        sb.append(customFieldsToString(channel.getCustomFields()));
        sb.append(']');
        return sb.toString();

	}


    /**
     * The flag starts false, and setUserID raises it even when given null, so isSetUserID can be
     * true while getUserID returns null. toString then prints "userID: null".
     */
    protected boolean isSetUserID ;


    @Override
	public boolean isSetUserID() {
        return isSetUserID;
    }

    protected UserID userID = null;


    @Override
	public UserID getUserID() {
        return this.userID;
    }


    @Override
	public void setUserID(final UserID userID) {
        this.userID = userID;
        this.isSetUserID = true;
    }


    protected boolean isSetMDReqID ;


    @Override
	public boolean isSetMDReqID() {
        return isSetMDReqID;
    }

    protected MDReqID mDReqID = null;


    @Override
	public MDReqID getMDReqID() {
        return this.mDReqID;
    }


    @Override
	public void setMDReqID(final MDReqID mDReqID) {
        this.mDReqID = mDReqID;
        this.isSetMDReqID = true;
    }


    protected boolean isSetClientRFQID ;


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
	public void setClientRFQID(final ClientRFQID clientRFQID) {
        this.clientRFQID = clientRFQID;
        this.isSetClientRFQID = true;
    }


    protected boolean isSetChannelID ;


    @Override
	public boolean isSetChannelID() {
        return isSetChannelID;
    }

    protected ChannelID channelID = null;


    @Override
	public ChannelID getChannelID() {
        return this.channelID;
    }


    @Override
	public void setChannelID(final ChannelID channelID) {
        this.channelID = channelID;
        this.isSetChannelID = true;
    }


    protected boolean isSetRFQID ;


    @Override
	public boolean isSetRFQID() {
        return isSetRFQID;
    }

    protected RFQID rFQID = null;


    @Override
	public RFQID getRFQID() {
        return this.rFQID;
    }


    @Override
	public void setRFQID(final RFQID rFQID) {
        this.rFQID = rFQID;
        this.isSetRFQID = true;
    }


    protected boolean isSetName ;


    @Override
	public boolean isSetName() {
        return isSetName;
    }

    protected String name = null;


    @Override
	public String getName() {
        return this.name;
    }


    @Override
	public void setName(final String name) {
        this.name = name;
        this.isSetName = true;
    }


    protected boolean isSetMarketID ;


    @Override
	public boolean isSetMarketID() {
        return isSetMarketID;
    }

    protected MarketID marketID = null;


    @Override
	public MarketID getMarketID() {
        return this.marketID;
    }


    @Override
	public void setMarketID(final MarketID marketID) {
        this.marketID = marketID;
        this.isSetMarketID = true;
    }


    /**
     * Unlike the other flags, this one starts true and setDistrib never touches it, so distrib is
     * always reported as set and always printed, even after setDistrib(null).
     */
    protected boolean isSetDistrib = true;


    @Override
	public boolean isSetDistrib() {
        return isSetDistrib;
    }

    /**
     * Each new bean starts with its own DistribBean rather than null.
     */
    protected Distrib distrib = new DistribBean();


    @Override
	public Distrib getDistrib() {
        return this.distrib;
    }


    @Override
	public void setDistrib(final Distrib distrib) {
        this.distrib = distrib;
    }


    protected boolean isSetWithCompil ;


    @Override
	public boolean isSetWithCompil() {
        return isSetWithCompil;
    }

    protected boolean withCompil = false;


    @Override
	public boolean getWithCompil() {
        return this.withCompil;
    }


    @Override
	public void setWithCompil(final boolean withCompil) {
        this.withCompil = withCompil;
        this.isSetWithCompil = true;
    }


    protected boolean isSetDepthSubscriptionSize ;


    @Override
	public boolean isSetDepthSubscriptionSize() {
        return isSetDepthSubscriptionSize;
    }

    protected int depthSubscriptionSize = 0;


    @Override
	public int getDepthSubscriptionSize() {
        return this.depthSubscriptionSize;
    }


    @Override
	public void setDepthSubscriptionSize(final int depthSubscriptionSize) {
        this.depthSubscriptionSize = depthSubscriptionSize;
        this.isSetDepthSubscriptionSize = true;
    }


    protected boolean isSetCanSeeAllOwnerOrders ;


    @Override
	public boolean isSetCanSeeAllOwnerOrders() {
        return isSetCanSeeAllOwnerOrders;
    }

    protected boolean canSeeAllOwnerOrders = false;


    @Override
	public boolean getCanSeeAllOwnerOrders() {
        return this.canSeeAllOwnerOrders;
    }


    @Override
	public void setCanSeeAllOwnerOrders(final boolean canSeeAllOwnerOrders) {
        this.canSeeAllOwnerOrders = canSeeAllOwnerOrders;
        this.isSetCanSeeAllOwnerOrders = true;
    }


    protected boolean isSetConflationEnabled ;


    @Override
	public boolean isSetConflationEnabled() {
        return isSetConflationEnabled;
    }

    protected boolean conflationEnabled = false;


    @Override
	public boolean getConflationEnabled() {
        return this.conflationEnabled;
    }


    @Override
	public void setConflationEnabled(final boolean conflationEnabled) {
        this.conflationEnabled = conflationEnabled;
        this.isSetConflationEnabled = true;
    }


    protected boolean isSetConflationType ;


    @Override
	public boolean isSetConflationType() {
        return isSetConflationType;
    }

    protected ConflationType conflationType = null;


    @Override
	public ConflationType getConflationType() {
        return this.conflationType;
    }


    @Override
	public void setConflationType(final ConflationType conflationType) {
        this.conflationType = conflationType;
        this.isSetConflationType = true;
    }


    protected boolean isSetConflationPeriod ;


    @Override
	public boolean isSetConflationPeriod() {
        return isSetConflationPeriod;
    }

    protected long conflationPeriod = 0L;


    @Override
	public long getConflationPeriod() {
        return this.conflationPeriod;
    }


    @Override
	public void setConflationPeriod(final long conflationPeriod) {
        this.conflationPeriod = conflationPeriod;
        this.isSetConflationPeriod = true;
    }


    protected boolean isSetVwapQuantities ;


    @Override
	public boolean isSetVwapQuantities() {
        return isSetVwapQuantities;
    }

    /**
     * Null stands for an empty list. The getter, count and equality methods all turn it into empty
     * behaviour.
     */
    protected List<Quantity> vwapQuantities = null;


    @Override
	public List<Quantity> getVwapQuantities() {
        if (vwapQuantities != null) {
            return vwapQuantities;
        }
        else {
            // The shared empty list cannot be changed, so a caller must use addvwapQuantity or
            // appendVwapQuantities rather than add to what this returns.
            return Collections.emptyList();
        }
    }


    @Override
	public void setVwapQuantities(final List<Quantity> vwapQuantities) {
        // This is an identity check, and Collections.emptyList() returns this same instance, so
        // passing it stores null. A fresh empty ArrayList is kept as given. Either way the flag is
        // raised. A non-empty list is stored by reference, so later add, remove or set calls
        // change the caller's list.
        if (vwapQuantities == Collections.EMPTY_LIST) {
            this.vwapQuantities = null;
        }
        else {
            this.vwapQuantities = vwapQuantities;
        }
        this.isSetVwapQuantities = true;
    }

@Override
    public int getvwapQuantityCount() {
        if (vwapQuantities != null) {
            return vwapQuantities.size();
        }
        else {
            return 0;
        }
    }

@Override
    public boolean hasvwapQuantity(final Quantity elt) {
        if (elt != null && vwapQuantities != null) {
            return vwapQuantities.contains(elt);
        }
        else {
            return false;
        }
    }




	@Override
	public void setvwapQuantity(final Quantity elt) {
		// Replaces the contents with the single element by clearing the stored list in place, so a
		// list handed in through setVwapQuantities is emptied as well. A null element leaves the
		// list untouched but still raises the flag.
		if (elt != null) {
			if (vwapQuantities == null) {
				vwapQuantities = new ArrayList<Quantity>();
			}
			else {
				vwapQuantities.clear();
			}
			vwapQuantities.add(elt);
		}
		this.isSetVwapQuantities = true;
	}



@Override
    public void appendVwapQuantities(final List<Quantity> vwapQuantities) {
        if (this.vwapQuantities == null) {
            this.vwapQuantities = new ArrayList<Quantity>();
        }
        // addAll keeps any null elements of the argument, unlike addvwapQuantity, which skips
        // nulls.
        this.vwapQuantities.addAll(vwapQuantities);
        this.isSetVwapQuantities = true;
    }

@Override
    public void addvwapQuantity(final Quantity elt) {
        // A null element is ignored, but the flag is raised anyway.
        if (elt != null) {
            if (vwapQuantities == null) {
                vwapQuantities = new ArrayList<Quantity>();
            }
            vwapQuantities.add(elt);
        }
        this.isSetVwapQuantities = true;
    }

@Override
    public void removevwapQuantity(final Quantity elt) {
        // List.remove(Object) drops only the first equal element, and the flag is left as it was.
        // A list emptied this way stays non-null, which equals and hashCode already treat as
        // empty.
        if (elt != null && vwapQuantities != null) {
            vwapQuantities.remove(elt);
        }
    }




    protected boolean isSetSecurityDefinition ;


    @Override
	public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    protected SecurityDefinition securityDefinition = null;


    @Override
	public SecurityDefinition getSecurityDefinition() {
        return this.securityDefinition;
    }


    @Override
	public void setSecurityDefinition(final SecurityDefinition securityDefinition) {
        this.securityDefinition = securityDefinition;
        this.isSetSecurityDefinition = true;
    }


    @Override
	public short getCodecType() {
        // The codec type of this structure is the fixed constant 11.
        return 11;
    }


    /**
     * A bare new ChannelBean leaves securityDefinition null. This factory instead gives both
     * nested structures their default instances.
     */
    public static ChannelBean createDefault() {
        final ChannelBean value = new ChannelBean();
        value.setDistrib(DistribBean.createDefault());
        // setSecurityDefinition raises isSetSecurityDefinition, so toString of a default bean
        // begins with the securityDefinition entry.
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        return value;
    }
}
