/*
 * Implements MarketDataSnapshotBatch as a mutable bean holding a snapshot list, an isSet flag for
 * that list and a lazily created message routing. The list starts null and is created on the first
 * single-element set, add or append. The getter hands out the live list, or an immutable empty one
 * while the list is null. Every list mutator except remove turns the flag on, and toString prints
 * the list only when the flag is on. equals treats a null list like an empty one and reads routing
 * through its getter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused","rawtypes"})
public class MarketDataSnapshotBatchBean extends AbstractStructure implements MarketDataSnapshotBatch
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public MarketDataSnapshotBatchBean clone()
    {
        // Gives the clone a fresh ArrayList of element clones, so the two beans share neither the
        // list nor its snapshots. Null elements, which setMarketDataSnapshots or append can let
        // in, are dropped: [a, null, b] clones to [a', b'].
        MarketDataSnapshotBatchBean cloned = (MarketDataSnapshotBatchBean)super.clone();
        if (this.marketDataSnapshots != null)
        {
            final List<MarketDataSnapshot> marketDataSnapshotsCopy = new ArrayList<MarketDataSnapshot>(marketDataSnapshots.size());
            for (int i=0;  i < marketDataSnapshots.size();  ++i)
            {
                final MarketDataSnapshot elt = this.marketDataSnapshots.get(i);
                if (elt != null)
                {
                    marketDataSnapshotsCopy.add(elt.clone());
                }
            }
            cloned.setMarketDataSnapshots(marketDataSnapshotsCopy);
        }
        if (this.messageRouting != null)
        {
          cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }



    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof MarketDataSnapshotBatch))
        {
            return false;
        }

        final MarketDataSnapshotBatch other = (MarketDataSnapshotBatch)obj;
        // The other side's getter returns an empty list for null, so a null list here and an empty
        // or null list there compare equal.
        if (this.marketDataSnapshots == null)
        {
            if (!other.getMarketDataSnapshots().isEmpty())
            {
                return false;
            }
        }
        else if (!this.marketDataSnapshots.equals(other.getMarketDataSnapshots()))
        {
            return false;
        }
        // getMessageRouting creates a default MessageRoutingBean when routing is null, so this
        // comparison can store new routing on both beans.
        if (!this.getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    // Additive hash over the parent hash, the list and the routing. A null or empty list and a
    // null routing add nothing.
    public int hashCode()
    {
        int result;
        result = 0;
        result += super.hashCode();

        if (this.marketDataSnapshots != null && !this.marketDataSnapshots.isEmpty())
        {
            result += this.marketDataSnapshots.hashCode();
        }

        // Reads the field directly rather than through the getter, so hashing never creates
        // routing.
        if (this.messageRouting != null)
        {
            result += this.messageRouting.hashCode();
        }
        return result;
    }
    




    public String toString()
    {
      return MarketDataSnapshotBatchBean.toString(this);
    }
    
    // Static, so any MarketDataSnapshotBatch can be rendered. The output looks like
    // [MarketDataSnapshotBatchBean|messageRouting: r, marketDataSnapshots [s1, s2]], with whatever
    // customFieldsToString returns placed before the final bracket.
    public static String toString(final MarketDataSnapshotBatch marketDataSnapshotBatch)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(marketDataSnapshotBatch.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        
        if (!first) sb.append(", ");
        sb.append("messageRouting"); sb.append(": "); sb.append(marketDataSnapshotBatch.getMessageRouting());
        first = false;

        // Printed whenever the flag is set, even for an empty list, which gives
        // "marketDataSnapshots []".
        if (marketDataSnapshotBatch.isSetMarketDataSnapshots())
        {
            if (!first) sb.append(", ");
            sb.append("marketDataSnapshots"); sb.append(" [");
            final int size = marketDataSnapshotBatch.getMarketDataSnapshots().size();
            for (int i = 0;  i != size;  ++i)
            {
              if (i != 0) sb.append(", ");
              sb.append(marketDataSnapshotBatch.getMarketDataSnapshots().get(i));
            }
            sb.append(']');
            first = false;
        }
        
        sb.append(customFieldsToString(marketDataSnapshotBatch.getCustomFields()));
        
        sb.append(']');
        return sb.toString();
    }
    


    /** MarketDataSnapshots */
    protected boolean isSetMarketDataSnapshots;
    public boolean isSetMarketDataSnapshots()
    {
        return this.isSetMarketDataSnapshots;
    }
    
    // Null until first needed. A list passed to setMarketDataSnapshots is kept by reference, so
    // the bean's mutators then change the caller's list.
    protected List<MarketDataSnapshot> marketDataSnapshots = null;
    public List<MarketDataSnapshot> getMarketDataSnapshots()
    {
        if (this.marketDataSnapshots != null)
          return this.marketDataSnapshots;
        // Immutable, so adding to it throws UnsupportedOperationException. addMarketDataSnapshot
        // creates a real list instead.
        return java.util.Collections.emptyList();
    }
    
    public void setMarketDataSnapshots(List<MarketDataSnapshot> values)
    {
        // Identity test against the shared empty list. Passing back what the getter returns for an
        // empty bean stores null rather than an immutable list that later adds would fail on.
        if (values == java.util.Collections.EMPTY_LIST)
          this.marketDataSnapshots = null;
        else
          this.marketDataSnapshots = values;
        
        this.isSetMarketDataSnapshots = true;
    }
    
    public int getMarketDataSnapshotCount()
    {
        if (this.marketDataSnapshots != null)
          return this.marketDataSnapshots.size();
        return 0;
    }
    
    public boolean hasMarketDataSnapshot(MarketDataSnapshot elt)
    {
        if (elt == null || this.marketDataSnapshots == null)
          return false;
        return this.marketDataSnapshots.contains(elt);
    }
    
    public void setMarketDataSnapshot(MarketDataSnapshot elt)
    {
        if (elt != null)
        {
            if (this.marketDataSnapshots == null)
            {
              this.marketDataSnapshots = new ArrayList<MarketDataSnapshot>();
            }
            else
            {
              // Clears in place, so a caller whose list was stored sees it emptied. A null elt
              // changes only the flag.
              this.marketDataSnapshots.clear();
            }
            this.marketDataSnapshots.add(elt);
        }
        this.isSetMarketDataSnapshots = true;
    }
    
    public void appendMarketDataSnapshots(List<MarketDataSnapshot> values)
    {
        if (this.marketDataSnapshots == null)
        {
          this.marketDataSnapshots = new ArrayList<MarketDataSnapshot>();
        }
        // A null values argument makes addAll throw NullPointerException before the flag is set.
        this.marketDataSnapshots.addAll(values);
        this.isSetMarketDataSnapshots = true;
    }
    
    public void addMarketDataSnapshot(MarketDataSnapshot elt)
    {
        if (elt != null)
        {
            if (this.marketDataSnapshots == null)
            {
              this.marketDataSnapshots = new ArrayList<MarketDataSnapshot>();
            }
            this.marketDataSnapshots.add(elt);
        }
        // The flag is set even when elt is null and nothing is added.
        this.isSetMarketDataSnapshots = true;
    }
    
    public void removeMarketDataSnapshot(MarketDataSnapshot elt)
    {
        if (elt != null && this.marketDataSnapshots != null)
        {
            // Removes only the first element equal to elt, and leaves the flag on even if the list
            // becomes empty.
            this.marketDataSnapshots.remove(elt);
        }
    }
    

    /** MessageRouting */
    
    public boolean isSetMessageRouting()
    {
        return true;
    }
    
    protected MessageRouting messageRouting = null;
    public MessageRouting getMessageRouting()
    {
        if (this.messageRouting == null)
        {
            // Lazy creation means routing is never null when read. After setMessageRouting(null),
            // the next read creates a fresh bean.
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }
    
    public void setMessageRouting(MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }
    
    
    
    public short getCodecType()
    {
      return MarketDataSnapshotBatch.MarketDataSnapshotBatch_CODEC_TYPE;
    }
    

    public static MarketDataSnapshotBatchBean createDefault()
    {
        MarketDataSnapshotBatchBean value = new MarketDataSnapshotBatchBean();

        MarketDataSnapshot marketDataSnapshots = MarketDataSnapshotBean.createDefault();
        // Going through addMarketDataSnapshot also sets the list flag, so the default batch prints
        // its one snapshot.
        value.addMarketDataSnapshot(marketDataSnapshots);

        value.setMessageRouting(MessageRoutingBean.createDefault());

        return value;
    }
    
}
