/*
 * Holds a market data request as a mutable bean in which every field except the message routing
 * has an isSet flag that its setter turns on. The clone, equals, hashCode and toString methods
 * each walk the fields in turn, and each treats the flags differently. The message routing has no
 * flag, always reports itself as set, and is created on demand by its getter. The VWAP quantities
 * are a list field with helpers to count, test, replace, append, add and remove entries, and the
 * getter reads a null list as an empty one. createDefault fills in the distrib, the security
 * definition and the routing with their own defaults.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Setters store their argument as given and never validate it, copy it or clear a flag. Once a
 * setter has run, its field counts as set even when the stored value is null.
 */
public class MarketDataRequestBean extends AbstractStructure implements MarketDataRequest
{
    /**
     * Version id for Java serialization. Changing it stops instances serialized with the old id
     * from being read back.
     */
    private static final long serialVersionUID = 10275539472837495L;
    
    
    //****************************************************************************
    /**
     * Creates a deep clone of the current object i.e. the structure itself and all of its children recursively.
     * 
     * @return A deep clone of the object.
     */
    @Override
    public MarketDataRequestBean clone()
    {
        // Fields are then written again through the setters, which also turn on the copy's isSet
        // flag for every field copied here.
        MarketDataRequestBean cloned = (MarketDataRequestBean)super.clone();
                    // MarketDepth, MDReqID, the conflation, depth and subscription types, the
                    // query and the client are shared with the original by reference. Only
                    // distrib, the security definition and the routing are deep-cloned through
                    // their own clone methods.
                    if(marketDepth != null)
            cloned.setMarketDepth(marketDepth);
                                    if(distrib != null)
            cloned.setDistrib(distrib.clone());
                                    if(mDReqID != null)
            cloned.setMDReqID(mDReqID);
                                    // Primitive fields are copied only when their isSet flag is
                                    // true, and the setter marks them set on the copy as well.
                                    if(isSetMarketChangeFeedbackEnabled) {
            cloned.setMarketChangeFeedbackEnabled(marketChangeFeedbackEnabled);
        }
                                    if(isSetConflationEnabled) {
            cloned.setConflationEnabled(conflationEnabled);
        }
                                    if(isSetConflationPeriod) {
            cloned.setConflationPeriod(conflationPeriod);
        }
                                    if(conflationType != null)
            cloned.setConflationType(conflationType);
                                    if(depthType != null)
            cloned.setDepthType(depthType);
                                    if(subscriptionType != null)
            cloned.setSubscriptionType(subscriptionType);
                                    if(isSetWithBestAggregation) {
            cloned.setWithBestAggregation(withBestAggregation);
        }
                                    if(query != null)
            cloned.setQuery(query);
                                    if(isSetWithTradeInformation) {
            cloned.setWithTradeInformation(withTradeInformation);
        }
                                    // The copy gets a new list, so adding to or removing from it
                                    // leaves the original's list alone, but the Quantity elements
                                    // are shared. Null entries are dropped, so [q1, null, q2]
                                    // clones to [q1, q2], and an empty list clones to an empty
                                    // list rather than null.
                                    if(vwapQuantities != null) {
            List<Quantity> vwapQuantitiesCopy = new ArrayList<Quantity>(vwapQuantities.size());
            for(int i = 0;i < vwapQuantities.size();i++) {
                Quantity elt = vwapQuantities.get(i);
                if(elt != null)
                    vwapQuantitiesCopy.add(elt);
            }
            cloned.setVwapQuantities(vwapQuantitiesCopy);
        }
                                    if(client != null)
            cloned.setClient(client);
                                    if(securityDefinition != null)
            cloned.setSecurityDefinition(securityDefinition.clone());
                                    // This reads the field, not the getter, so cloning never
                                    // creates a routing object.
                                    if(messageRouting != null)
            cloned.setMessageRouting(messageRouting.clone());
                        return cloned;
    }
    
    //****************************************************************************
    /**
     * Object equality method. Compares two objects based on their field values.
     * 
     * @param obj An object to compare to the current object.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Any MarketDataRequest implementation is accepted, not only this bean, and the other side
        // is read only through its getters.
        if(!(obj instanceof MarketDataRequest)) {
            return false;
        }
        MarketDataRequest other = (MarketDataRequest)obj;
                    // Object fields are compared by value, and null matches only null. Their isSet
                    // flags are ignored, so a request where setMarketDepth(null) was called equals
                    // one where it never was.
                    if(marketDepth == null) {
            if(other.getMarketDepth() != null)
                return false;
        }
        else {
            if(!marketDepth.equals(other.getMarketDepth()))
                return false;
        }
                                    if(distrib == null) {
            if(other.getDistrib() != null)
                return false;
        }
        else {
            if(!distrib.equals(other.getDistrib()))
                return false;
        }
                                    if(mDReqID == null) {
            if(other.getMDReqID() != null)
                return false;
        }
        else {
            if(!mDReqID.equals(other.getMDReqID()))
                return false;
        }
                                    // For boolean fields both the isSet flag and the value must
                                    // match, so an unset false and an explicitly set false are not
                                    // equal.
                                    if(this.isSetMarketChangeFeedbackEnabled != other.isSetMarketChangeFeedbackEnabled())
            return false;
        if(this.marketChangeFeedbackEnabled != other.getMarketChangeFeedbackEnabled())
            return false;
                            if(this.isSetConflationEnabled != other.isSetConflationEnabled())
            return false;
        if(this.conflationEnabled != other.getConflationEnabled())
            return false;
                            // The period is compared by value only, with no flag check, so an
                            // unset period and one set to 0 compare equal.
                            if(this.conflationPeriod != other.getConflationPeriod())
            return false;
                            if(conflationType == null) {
            if(other.getConflationType() != null)
                return false;
        }
        else {
            if(!conflationType.equals(other.getConflationType()))
                return false;
        }
                                    if(depthType == null) {
            if(other.getDepthType() != null)
                return false;
        }
        else {
            if(!depthType.equals(other.getDepthType()))
                return false;
        }
                                    if(subscriptionType == null) {
            if(other.getSubscriptionType() != null)
                return false;
        }
        else {
            if(!subscriptionType.equals(other.getSubscriptionType()))
                return false;
        }
                                    if(this.isSetWithBestAggregation != other.isSetWithBestAggregation())
            return false;
        if(this.withBestAggregation != other.getWithBestAggregation())
            return false;
                            if(query == null) {
            if(other.getQuery() != null)
                return false;
        }
        else {
            if(!query.equals(other.getQuery()))
                return false;
        }
                                    if(this.isSetWithTradeInformation != other.isSetWithTradeInformation())
            return false;
        if(this.withTradeInformation != other.getWithTradeInformation())
            return false;
                            // A null list here matches an empty list on the other side, because
                            // this bean's getter returns an empty list for null. The other side's
                            // getter must never return null, or isEmpty throws. Non-null lists use
                            // List.equals, which is order-sensitive, so [q1, q2] does not equal
                            // [q2, q1].
                            if(vwapQuantities == null) {
            if(!other.getVwapQuantities().isEmpty())
                return false;
        }
        else {
            if(!vwapQuantities.equals(other.getVwapQuantities()))
                return false;
        }
                                    if(client == null) {
            if(other.getClient() != null)
                return false;
        }
        else {
            if(!client.equals(other.getClient()))
                return false;
        }
                                    if(securityDefinition == null) {
            if(other.getSecurityDefinition() != null)
                return false;
        }
        else {
            if(!securityDefinition.equals(other.getSecurityDefinition()))
                return false;
        }
                                    // Both sides are read through the getter, so a null routing
                                    // here is first replaced by a new MessageRoutingBean. Calling
                                    // equals can therefore assign this field.
                                    if(!getMessageRouting().equals(other.getMessageRouting()))
            return false;
                                    return true;
    }
    
    //****************************************************************************
    /**
     * Calculates and returns a hash code value for the curent object.
     * 
     * @return The value of the hash code of the object.
     */
    @Override
    public int hashCode()
    {
        // The hash is a plain sum of the field hashes, so it does not depend on field order. Null
        // fields, empty lists and false flags add 0, and true flags add 1.
        int result = 0;
        // The base class hash is added first. Everything after it is summed onto the same int.
        result += super.hashCode();
                    if(marketDepth != null)
            result += marketDepth.hashCode();
                            if(distrib != null)
            result += distrib.hashCode();
                            if(mDReqID != null)
            result += mDReqID.hashCode();
                            // Only the flag values count, never their isSet flags. Objects that
                            // are equal (same flags and values) still get the same hash.
                            result += marketChangeFeedbackEnabled ? 1 : 0;
                            result += conflationEnabled ? 1 : 0;
                            // The compound assignment narrows the long sum to int, so only the low
                            // 32 bits of the period count. A period of 500 adds 500, while 2^32 +
                            // 7 adds 7.
                            result += conflationPeriod;
                            if(conflationType != null)
            result += conflationType.hashCode();
                            if(depthType != null)
            result += depthType.hashCode();
                            if(subscriptionType != null)
            result += subscriptionType.hashCode();
                            result += withBestAggregation ? 1 : 0;
                            if(query != null)
            result += query.hashCode();
                            result += withTradeInformation ? 1 : 0;
                            // Skipping an empty list gives a null list and an empty list the same
                            // hash, which keeps the hash in line with equals, where the two are
                            // equal. List.hashCode depends on element order.
                            if(vwapQuantities != null && !vwapQuantities.isEmpty())
            result += vwapQuantities.hashCode();
                            if(client != null)
            result += client.hashCode();
                            if(securityDefinition != null)
            result += securityDefinition.hashCode();
                            // The field is read directly, so hashing never creates a routing
                            // object.
                            if(messageRouting != null)
            result += messageRouting.hashCode();
                                        return result;
    }
    
    //****************************************************************************
    /**
     * Returns a String representation of the object.
     * 
     * @return A string representation of the object.
     */
    @Override
    public String toString()
    {
        // Delegates to the static form so that any MarketDataRequest implementation prints the
        // same way.
        return toString(this);
    }
    
    //****************************************************************************
    /**
     * Returns a String representation of a structure message.
     * 
     * @param marketDataRequest The MarketDataRequest instance to stringify.
     * 
     * @return A string representation of the specified object.
     */
    public static String toString(final MarketDataRequest marketDataRequest)
    {
        // The output has the form [SimpleName|name: value, ...], then the custom-field text, then
        // a closing bracket. Only fields whose isSet flag is true appear, so a field set to null
        // shows as "name: null". For example, a request with only a set MDReqID prints
        // "[MarketDataRequestBean|messageRouting: R, mDReqID: M" plus the custom text and "]",
        // where R and M are the toString values.
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(marketDataRequest.getClass().getSimpleName());
        sb.append('|');
        
        boolean first = true;
        // The security definition is written before the routing, so it is the only entry that can
        // appear without a leading separator.
        if(marketDataRequest.isSetSecurityDefinition()) {
            if(!first) sb.append(", ");
            sb.append("securityDefinition");
            sb.append(": ");
            sb.append(marketDataRequest.getSecurityDefinition());
            first = false;
        }
                
        // The routing is always written, through the getter, so printing a bean that has no
        // routing creates a default one. After this step first is always false, and every later
        // entry gets a leading comma.
        if(!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(marketDataRequest.getMessageRouting());
        first = false;
                
        if(marketDataRequest.isSetMarketDepth()) {
            if(!first) sb.append(", ");
            sb.append("marketDepth");
            sb.append(": ");
            sb.append(marketDataRequest.getMarketDepth());
            first = false;
        }
                
        if(marketDataRequest.isSetDistrib()) {
            if(!first) sb.append(", ");
            sb.append("distrib");
            sb.append(": ");
            sb.append(marketDataRequest.getDistrib());
            first = false;
        }
                
        if(marketDataRequest.isSetMDReqID()) {
            if(!first) sb.append(", ");
            sb.append("mDReqID");
            sb.append(": ");
            sb.append(marketDataRequest.getMDReqID());
            first = false;
        }
                
        if(marketDataRequest.isSetMarketChangeFeedbackEnabled()) {
            if(!first) sb.append(", ");
            sb.append("marketChangeFeedbackEnabled");
            sb.append(": ");
            sb.append(marketDataRequest.getMarketChangeFeedbackEnabled());
            first = false;
        }
                
        if(marketDataRequest.isSetConflationEnabled()) {
            if(!first) sb.append(", ");
            sb.append("conflationEnabled");
            sb.append(": ");
            sb.append(marketDataRequest.getConflationEnabled());
            first = false;
        }
                
        if(marketDataRequest.isSetConflationPeriod()) {
            if(!first) sb.append(", ");
            sb.append("conflationPeriod");
            sb.append(": ");
            sb.append(marketDataRequest.getConflationPeriod());
            first = false;
        }
                
        if(marketDataRequest.isSetConflationType()) {
            if(!first) sb.append(", ");
            sb.append("conflationType");
            sb.append(": ");
            sb.append(marketDataRequest.getConflationType());
            first = false;
        }
                
        if(marketDataRequest.isSetDepthType()) {
            if(!first) sb.append(", ");
            sb.append("depthType");
            sb.append(": ");
            sb.append(marketDataRequest.getDepthType());
            first = false;
        }
                
        if(marketDataRequest.isSetSubscriptionType()) {
            if(!first) sb.append(", ");
            sb.append("subscriptionType");
            sb.append(": ");
            sb.append(marketDataRequest.getSubscriptionType());
            first = false;
        }
                
        if(marketDataRequest.isSetWithBestAggregation()) {
            if(!first) sb.append(", ");
            sb.append("withBestAggregation");
            sb.append(": ");
            sb.append(marketDataRequest.getWithBestAggregation());
            first = false;
        }
                
        if(marketDataRequest.isSetQuery()) {
            if(!first) sb.append(", ");
            sb.append("query");
            sb.append(": ");
            sb.append(marketDataRequest.getQuery());
            first = false;
        }
                
        if(marketDataRequest.isSetWithTradeInformation()) {
            if(!first) sb.append(", ");
            sb.append("withTradeInformation");
            sb.append(": ");
            sb.append(marketDataRequest.getWithTradeInformation());
            first = false;
        }
                
        // The list prints as "vwapQuantities [a, b]" with no colon, each element through
        // niceString and each null entry as the text null. On this bean, a flag that is set while
        // the list is null prints "vwapQuantities []".
        if(marketDataRequest.isSetVwapQuantities()) {
            if(!first) sb.append(", ");
            sb.append("vwapQuantities");
            sb.append(" [");
            int size = marketDataRequest.getVwapQuantities().size();
            for(int i = 0; i != size; i++) {
                if(i != 0) sb.append(", ");
                if(marketDataRequest.getVwapQuantities().get(i) == null) {
                    sb.append("null");
                }
                else {
                    sb.append(marketDataRequest.getVwapQuantities().get(i).niceString());
                }
            }
            sb.append(']');
            first = false;
        }
                
        if(marketDataRequest.isSetClient()) {
            if(!first) sb.append(", ");
            sb.append("client");
            sb.append(": ");
            sb.append(marketDataRequest.getClient());
            first = false;
        }
        // Custom fields are appended last, just before the closing bracket, and this method adds
        // no separator in front of them.
        sb.append(customFieldsToString(marketDataRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    

    /**
     * Each isSet flag starts false. Only the matching setter turns it on, and no method here turns
     * it back off.
     */
    @Override
    public boolean isSetMarketDepth()
    {
        return this.isSetMarketDepth;
    }
    protected boolean isSetMarketDepth;
    protected MarketDepth marketDepth = null;
    
    @Override
    public MarketDepth getMarketDepth()
    {
        return this.marketDepth;
    }

    @Override
    public void setMarketDepth(MarketDepth marketDepth)
    {
        // Stores the reference as given, null included, and marks the field set. The setters that
        // follow work the same way.
        this.marketDepth = marketDepth;
        this.isSetMarketDepth = true;
    }

    @Override
    public boolean isSetDistrib()
    {
        return this.isSetDistrib;
    }
    protected boolean isSetDistrib;
    protected Distrib distrib = null;
    
    @Override
    public Distrib getDistrib()
    {
        return this.distrib;
    }

    @Override
    public void setDistrib(Distrib distrib)
    {
        this.distrib = distrib;
        this.isSetDistrib = true;
    }

    @Override
    public boolean isSetMDReqID()
    {
        return this.isSetMDReqID;
    }
    protected boolean isSetMDReqID;
    protected MDReqID mDReqID = null;
    
    @Override
    public MDReqID getMDReqID()
    {
        return this.mDReqID;
    }

    @Override
    public void setMDReqID(MDReqID mDReqID)
    {
        this.mDReqID = mDReqID;
        this.isSetMDReqID = true;
    }

    @Override
    public boolean isSetMarketChangeFeedbackEnabled()
    {
        return this.isSetMarketChangeFeedbackEnabled;
    }
    protected boolean isSetMarketChangeFeedbackEnabled;
    /**
     * A false value alone cannot tell unset from set to false. equals and toString read the flag
     * beside it to tell the two apart.
     */
    protected boolean marketChangeFeedbackEnabled = false;
    
    @Override
    public boolean getMarketChangeFeedbackEnabled()
    {
        return this.marketChangeFeedbackEnabled;
    }

    @Override
    public void setMarketChangeFeedbackEnabled(boolean marketChangeFeedbackEnabled)
    {
        this.marketChangeFeedbackEnabled = marketChangeFeedbackEnabled;
        this.isSetMarketChangeFeedbackEnabled = true;
    }

    @Override
    public boolean isSetConflationEnabled()
    {
        return this.isSetConflationEnabled;
    }
    protected boolean isSetConflationEnabled;
    protected boolean conflationEnabled = false;
    
    @Override
    public boolean getConflationEnabled()
    {
        return this.conflationEnabled;
    }

    @Override
    public void setConflationEnabled(boolean conflationEnabled)
    {
        this.conflationEnabled = conflationEnabled;
        this.isSetConflationEnabled = true;
    }

    @Override
    public boolean isSetConflationPeriod()
    {
        return this.isSetConflationPeriod;
    }
    protected boolean isSetConflationPeriod;
    /**
     * Starts at 0 with its flag false. toString prints the period once it has been set, even when
     * it was set to 0.
     */
    protected long conflationPeriod = 0;
    
    @Override
    public long getConflationPeriod()
    {
        return this.conflationPeriod;
    }

    @Override
    public void setConflationPeriod(long conflationPeriod)
    {
        this.conflationPeriod = conflationPeriod;
        this.isSetConflationPeriod = true;
    }

    @Override
    public boolean isSetConflationType()
    {
        return this.isSetConflationType;
    }
    protected boolean isSetConflationType;
    protected ConflationType conflationType = null;
    
    @Override
    public ConflationType getConflationType()
    {
        return this.conflationType;
    }

    @Override
    public void setConflationType(ConflationType conflationType)
    {
        this.conflationType = conflationType;
        this.isSetConflationType = true;
    }

    @Override
    public boolean isSetDepthType()
    {
        return this.isSetDepthType;
    }
    protected boolean isSetDepthType;
    protected DepthType depthType = null;
    
    @Override
    public DepthType getDepthType()
    {
        return this.depthType;
    }

    @Override
    public void setDepthType(DepthType depthType)
    {
        this.depthType = depthType;
        this.isSetDepthType = true;
    }

    @Override
    public boolean isSetSubscriptionType()
    {
        return this.isSetSubscriptionType;
    }
    protected boolean isSetSubscriptionType;
    protected SubscriptionType subscriptionType = null;
    
    @Override
    public SubscriptionType getSubscriptionType()
    {
        return this.subscriptionType;
    }

    @Override
    public void setSubscriptionType(SubscriptionType subscriptionType)
    {
        this.subscriptionType = subscriptionType;
        this.isSetSubscriptionType = true;
    }

    @Override
    public boolean isSetWithBestAggregation()
    {
        return this.isSetWithBestAggregation;
    }
    protected boolean isSetWithBestAggregation;
    protected boolean withBestAggregation = false;
    
    @Override
    public boolean getWithBestAggregation()
    {
        return this.withBestAggregation;
    }

    @Override
    public void setWithBestAggregation(boolean withBestAggregation)
    {
        this.withBestAggregation = withBestAggregation;
        this.isSetWithBestAggregation = true;
    }

    @Override
    public boolean isSetQuery()
    {
        return this.isSetQuery;
    }
    protected boolean isSetQuery;
    protected Query query = null;
    
    @Override
    public Query getQuery()
    {
        return this.query;
    }

    @Override
    public void setQuery(Query query)
    {
        this.query = query;
        this.isSetQuery = true;
    }

    @Override
    public boolean isSetWithTradeInformation()
    {
        return this.isSetWithTradeInformation;
    }
    protected boolean isSetWithTradeInformation;
    protected boolean withTradeInformation = false;
    
    @Override
    public boolean getWithTradeInformation()
    {
        return this.withTradeInformation;
    }

    @Override
    public void setWithTradeInformation(boolean withTradeInformation)
    {
        this.withTradeInformation = withTradeInformation;
        this.isSetWithTradeInformation = true;
    }

    @Override
    public boolean isSetVwapQuantities()
    {
        return this.isSetVwapQuantities;
    }
    protected boolean isSetVwapQuantities;
    /**
     * Null until a list is stored or an element is added. The getter and helpers treat null as an
     * empty list.
     */
    protected List<Quantity> vwapQuantities = null;
    
    @Override
    public List<Quantity> getVwapQuantities()
    {
        if(this.vwapQuantities != null) {
            return this.vwapQuantities;
        }
        
        // Returns the shared immutable empty list rather than null. Callers can iterate without a
        // null check but cannot add to the result; addvwapQuantity or appendVwapQuantities grow
        // the field instead.
        return java.util.Collections.emptyList();
    }

    @Override
    public void setVwapQuantities(List<Quantity> values)
    {
        // An identity check against the shared empty list. Passing back what the getter returned
        // for a null field stores null again instead of the immutable list, so later add and
        // append calls still work. Any other list, empty or not, is kept by reference, so later
        // changes the caller makes to it show up here.
        if (values == java.util.Collections.EMPTY_LIST) {
            this.vwapQuantities = null;
        }
        else {
            this.vwapQuantities = values;
        }
        // The flag is set even when null is stored, so toString then prints an empty list.
        this.isSetVwapQuantities = true;
    }

    @Override
    public int getvwapQuantityCount()
    {
        // A null list counts as 0 entries. Null entries added through appendVwapQuantities are
        // counted.
        if (vwapQuantities != null) {
            return this.vwapQuantities.size();
        }
        return 0;
    }

    @Override
    public boolean hasvwapQuantity(Quantity elt)
    {
        // contains uses the elements' equals. A null argument returns false without searching,
        // even though appendVwapQuantities can put null entries in the list.
        if (elt != null && vwapQuantities != null) {
            return this.vwapQuantities.contains(elt);
        }
        return false;
    }

    @Override
    public void setvwapQuantity(Quantity elt)
    {
        // Replaces the whole list with this one element and reuses the existing list by clearing
        // it in place. A list the caller passed earlier to setVwapQuantities is therefore emptied
        // as well. A null element leaves the list untouched but still marks it set.
        if(elt != null) {
            if(this.vwapQuantities == null) {
                this.vwapQuantities = new ArrayList<Quantity>();
            }
            else {
                this.vwapQuantities.clear();
            }
            this.vwapQuantities.add(elt);
        }
        this.isSetVwapQuantities = true;
    }

    @Override
    public void appendVwapQuantities(List<Quantity> values)
    {
        if (this.vwapQuantities == null) {
            this.vwapQuantities = new ArrayList<Quantity>();
        }
        // addAll throws NullPointerException when values is null, which can leave a new empty list
        // in the field without setting the flag. Unlike addvwapQuantity, null entries inside
        // values are kept.
        this.vwapQuantities.addAll(values);
        this.isSetVwapQuantities = true;
    }

    @Override
    public void addvwapQuantity(Quantity elt)
    {
        // A null element is ignored but still marks the list set. The list is created on the first
        // real add.
        if (elt != null) {
            if (this.vwapQuantities == null) {
                this.vwapQuantities = new ArrayList<Quantity>();
            }
            this.vwapQuantities.add(elt);
        }
        this.isSetVwapQuantities = true;
    }

    @Override
    public void removevwapQuantity(Quantity elt)
    {
        // Removes only the first element equal to elt. The isSet flag is left as it was, so a list
        // emptied this way is still reported as set.
        if (elt != null && vwapQuantities != null) {
            this.vwapQuantities.remove(elt);
        }
    }

    @Override
    public boolean isSetClient()
    {
        return this.isSetClient;
    }
    protected boolean isSetClient;
    protected UserID client = null;
    
    @Override
    public UserID getClient()
    {
        return this.client;
    }

    @Override
    public void setClient(UserID client)
    {
        this.client = client;
        this.isSetClient = true;
    }

    @Override
    public boolean isSetSecurityDefinition()
    {
        return this.isSetSecurityDefinition;
    }
    protected boolean isSetSecurityDefinition;
    protected SecurityDefinition securityDefinition = null;
    
    @Override
    public SecurityDefinition getSecurityDefinition()
    {
        return this.securityDefinition;
    }

    @Override
    public void setSecurityDefinition(SecurityDefinition securityDefinition)
    {
        this.securityDefinition = securityDefinition;
        this.isSetSecurityDefinition = true;
    }

    @Override
    public boolean isSetMessageRouting()
    {
        // The routing has no flag of its own and always reports set, since getMessageRouting never
        // returns null.
        return true;
    }
    /**
     * Null until set or first read through the getter.
     */
    protected MessageRouting messageRouting = null;
    
    @Override
    public MessageRouting getMessageRouting()
    {
        // The first read creates a routing with the no-arg constructor, not
        // MessageRoutingBean.createDefault, and stores it. Reading the routing can therefore
        // change this object.
        if(messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting messageRouting)
    {
        // Accepts null. The next getMessageRouting call then builds a new routing in its place.
        this.messageRouting = messageRouting;
    }
    
    @Override
    public short getCodecType()
    {
        // The same constant is returned for every instance, whatever the field values.
        return 57;
    }
    
    
    
    //****************************************************************************
    /**
     * Creates a {@code MarketDataRequest} object with default and/or mandatory fields set.
     */
    public static MarketDataRequestBean createDefault()
    {
        // Only distrib, the security definition and the routing are filled, each from its own
        // createDefault. The setters turn on the distrib and security definition flags. Every
        // other field stays null, false or 0, with its flag off.
        final MarketDataRequestBean value = new MarketDataRequestBean();
        value.setDistrib(DistribBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

    
}
