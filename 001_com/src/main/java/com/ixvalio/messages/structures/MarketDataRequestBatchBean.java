/*
 * Holds the settings of a market data request batch: depth, distrib, request id, conflation, depth
 * and subscription types, query, VWAP quantities, aggregation flags and message routing. Each
 * field has an isSet flag that its setter raises, so a caller can tell an explicit value, even
 * null or false, from one never assigned. clone, equals, hashCode and toString all walk the same
 * set of fields. toString prints only flagged fields, while equals compares the flags together
 * with the values for the boolean settings. Message routing is created on first read, and
 * createDefault fills distrib and routing before any other use.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bean implementation of MarketDataRequestBatch.
 */
public class MarketDataRequestBatchBean extends AbstractStructure implements MarketDataRequestBatch {

  private static final long serialVersionUID = 10275539472837495L;
  
  
  /**
   * Creates a copy of this message; distrib and message routing are cloned.
   * 
   * @return The copy.
   */  
  @Override
  public MarketDataRequestBatchBean clone() {
    // Starts from the superclass copy, then re-applies each present field through its setter, so
    // the copy's isSet flags are raised for the fields carried over. Distrib and message routing
    // get their own clones, while the other object fields are shared by reference with this
    // message.
    MarketDataRequestBatchBean cloned = (MarketDataRequestBatchBean)super.clone();
    
    if(marketDepth != null) {
      cloned.setMarketDepth(marketDepth);
    }
    
    if(distrib != null) {
      cloned.setDistrib(distrib.clone());
    }
    
    if(mDReqID != null) {
      cloned.setMDReqID(mDReqID);
    }
    
    // Primitive settings are guarded by their isSet flag rather than by a null check, since a
    // boolean or long always holds some value.
    if(isSetMarketChangeFeedbackEnabled) {
      cloned.setMarketChangeFeedbackEnabled(marketChangeFeedbackEnabled);
    }
    
    if(isSetConflationEnabled) {
      cloned.setConflationEnabled(conflationEnabled);
    }
    
    if(isSetConflationPeriod) {
      cloned.setConflationPeriod(conflationPeriod);
    }
    
    if(conflationType != null) {
      cloned.setConflationType(conflationType);
    }
    
    if(depthType != null) {
      cloned.setDepthType(depthType);
    }
    
    if(subscriptionType != null) {
      cloned.setSubscriptionType(subscriptionType);
    }
    
    if(query != null) {
      cloned.setQuery(query);
    }
    
    if(isSetWithTradeInformation) {
      cloned.setWithTradeInformation(withTradeInformation);
    }
    

    // The VWAP list is rebuilt as a new ArrayList, so adding to or clearing the copy's list leaves
    // this message's list alone. Null entries are dropped, so [q1, null, q2] clones as [q1, q2],
    // and the Quantity objects themselves are shared.
    if (vwapQuantities != null) {
      List<Quantity> vwapQuantitiesCopy = new ArrayList<Quantity>(vwapQuantities.size());
      for(int i = 0; i < vwapQuantities.size(); i++) {
        Quantity elt = vwapQuantities.get(i);
        
        if (elt != null) {
          vwapQuantitiesCopy.add(elt);
        }
      }
      cloned.setVwapQuantities(vwapQuantitiesCopy);
    }

    if(isSetWithBestAggregation) {
      cloned.setWithBestAggregation(withBestAggregation);
    }
    
    // Reads the field rather than getMessageRouting, so cloning does not create a default routing
    // on this message.
    if(messageRouting != null) {
      cloned.setMessageRouting(messageRouting.clone());
    }
    
    return cloned;
  }
  
  /**
   * Compares this message with another object for equality.
   * 
   * @param obj The other object to compare with.
   *            
   * @return True if this message is equal to other, false otherwise.
   */  
  @Override
  public boolean equals(Object obj) {
    if(this== obj) {
      return true;
    }
    
    // Any MarketDataRequestBatch implementation can equal this bean, because every comparison
    // below reads the other object through its interface getters.
    if(! (obj instanceof MarketDataRequestBatch) ) {
      return false;
	}

    MarketDataRequestBatch other = (MarketDataRequestBatch)obj;
    
    if(marketDepth == null) {
      if(other.getMarketDepth() != null) {
        return false;
      }
    } else {
        if (!marketDepth.equals(other.getMarketDepth())) {
          return false;
        }
    }
    

    if(distrib == null) {
      if(other.getDistrib() != null) {
        return false;
      }
    } else {
        if (!distrib.equals(other.getDistrib())) {
          return false;
        }
    }
    

    if(mDReqID == null) {
      if(other.getMDReqID() != null) {
        return false;
      }
    } else {
        if (!mDReqID.equals(other.getMDReqID())) {
          return false;
        }
    }


    // For the boolean settings both the flag and the value must match, so an explicitly set false
    // differs from an unset field whose value merely defaults to false.
    if(isSetMarketChangeFeedbackEnabled != other.isSetMarketChangeFeedbackEnabled()) {
      return false;
    }
    
    if(marketChangeFeedbackEnabled != other.getMarketChangeFeedbackEnabled()){
      return false;
    }


    if(isSetConflationEnabled != other.isSetConflationEnabled()) {
      return false;
    }
    
    if(conflationEnabled != other.getConflationEnabled()){
      return false;
    }


    // The conflation period is compared by value only; its isSet flag takes no part here.
    if(conflationPeriod != other.getConflationPeriod()){
      return false;
    }

    if(conflationType == null) {
      if(other.getConflationType() != null) {
        return false;
      }
    } else {
        if (!conflationType.equals(other.getConflationType())) {
          return false;
        }
    }
    

    if(depthType == null) {
      if(other.getDepthType() != null) {
        return false;
      }
    } else {
        if (!depthType.equals(other.getDepthType())) {
          return false;
        }
    }
    

    if(subscriptionType == null) {
      if(other.getSubscriptionType() != null) {
        return false;
      }
    } else {
        if (!subscriptionType.equals(other.getSubscriptionType())) {
          return false;
        }
    }
    

    if(query == null) {
      if(other.getQuery() != null) {
        return false;
      }
    } else {
        if (!query.equals(other.getQuery())) {
          return false;
        }
    }


    if(isSetWithTradeInformation != other.isSetWithTradeInformation()) {
      return false;
    }
    
    if(withTradeInformation != other.getWithTradeInformation()){
      return false;
    }


    // getVwapQuantities never returns null, so a null field here matches an empty list on the
    // other side. In the other direction, an empty ArrayList here also equals the other side's
    // Collections.emptyList, because list equality compares elements only.
    if (vwapQuantities == null) {
      if (!other.getVwapQuantities().isEmpty()) {
        return false;
      }
    } else {
        if (!vwapQuantities.equals(other.getVwapQuantities())) {
          return false;
        }
    }

    if(isSetWithBestAggregation != other.isSetWithBestAggregation()) {
      return false;
    }
    
    if(withBestAggregation != other.getWithBestAggregation()){
      return false;
    }

    // Uses the getter, which creates a default MessageRoutingBean on this message if none was set,
    // so calling equals can change this object's state.
    if(!getMessageRouting().equals(other.getMessageRouting())) {
        return false;
    }

    return true;
  }
  
  /**
   * Generates a hash code for this message.
   * 
   * @return The hash code.
   */  
  @Override
  public int hashCode() {
    // Sums the hashes of the non-null fields and adds 1 for each true boolean, so the order of the
    // fields does not affect the result. For example, with only marketChangeFeedbackEnabled and
    // withBestAggregation true and nothing else set, the result is the superclass hash plus 2.
    int result = 0;
    result += super.hashCode();

    if(marketDepth != null) {
      result += marketDepth.hashCode();
    }

    if(distrib != null) {
      result += distrib.hashCode();
    }

    if(mDReqID != null) {
      result += mDReqID.hashCode();
    }

    result += marketChangeFeedbackEnabled ? 1 : 0;
    result += conflationEnabled ? 1 : 0;

    // Compound assignment narrows the long sum back to int, so only the low 32 bits count; a
    // period of 1000 adds exactly 1000.
    result += conflationPeriod;

    if(conflationType != null) {
      result += conflationType.hashCode();
    }

    if(depthType != null) {
      result += depthType.hashCode();
    }

    if(subscriptionType != null) {
      result += subscriptionType.hashCode();
    }

    if(query != null) {
      result += query.hashCode();
    }

    result += withTradeInformation ? 1 : 0;

    // A null or empty list adds nothing here, since equals treats null and empty as equal.
    if(vwapQuantities != null && !vwapQuantities.isEmpty()) {
      result += vwapQuantities.hashCode();
    }

    result += withBestAggregation ? 1 : 0;

    // Reads the field, not the getter, so hashing never creates a routing object, and an unset
    // routing adds nothing.
    if(messageRouting != null) {
        result += messageRouting.hashCode();
    }
    return result;
  }
  
  /**
   * Generates a human readable string representation of this message.
   * 
   * @return The string.
   */  
  @Override
  public String toString() {
    return toString(this);
  }
  
  /**
   * Generates a human readable string representation of any MarketDataRequestBatch.
   * 
   * @param marketDataRequestBatch The message to generate the string representation of.
   *              
   * @return The string.
   */  
  public static String toString(MarketDataRequestBatch marketDataRequestBatch) {
    
    // Builds a form such as "[MarketDataRequestBatchBean|messageRouting: ..., mDReqID: ...,
    // conflationPeriod: 500]". The runtime class's simple name is used, so any implementation
    // passed in is labelled with its own type.
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(marketDataRequestBatch.getClass().getSimpleName());
    sb.append('|');

    // Message routing is always written first, through the getter, so it appears even when never
    // set. Once it is written first is false, so every later field is preceded by ", ".
    boolean first = true;

    if (!first) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(marketDataRequestBatch.getMessageRouting());
    first = false;

    // Fields are printed when their isSet flag is true, not when they are non-null. So
    // setMarketDepth(null) shows "marketDepth: null", while a depth that was never set is left
    // out.
    if(marketDataRequestBatch.isSetMarketDepth()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("marketDepth");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getMarketDepth());
      first = false;
    }



    if(marketDataRequestBatch.isSetDistrib()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("distrib");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getDistrib());
      first = false;
    }



    if(marketDataRequestBatch.isSetMDReqID()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("mDReqID");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getMDReqID());
      first = false;
    }



    if(marketDataRequestBatch.isSetMarketChangeFeedbackEnabled()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("marketChangeFeedbackEnabled");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getMarketChangeFeedbackEnabled());
      first = false;
    }

    if(marketDataRequestBatch.isSetConflationEnabled()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("conflationEnabled");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getConflationEnabled());
      first = false;
    }

    if(marketDataRequestBatch.isSetConflationPeriod()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("conflationPeriod");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getConflationPeriod());
      first = false;
    }
    

    if(marketDataRequestBatch.isSetConflationType()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("conflationType");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getConflationType());
      first = false;
    }



    if(marketDataRequestBatch.isSetDepthType()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("depthType");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getDepthType());
      first = false;
    }



    if(marketDataRequestBatch.isSetSubscriptionType()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("subscriptionType");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getSubscriptionType());
      first = false;
    }



    if(marketDataRequestBatch.isSetQuery()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("query");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getQuery());
      first = false;
    }



    if(marketDataRequestBatch.isSetWithTradeInformation()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("withTradeInformation");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getWithTradeInformation());
      first = false;
    }


  
    // The list is written in brackets without a colon, each entry through niceString and each null
    // entry as the text null. Two quantities give "vwapQuantities [a, b]", where a and b are their
    // niceString forms.
    if(marketDataRequestBatch.isSetVwapQuantities()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("vwapQuantities");
      sb.append(" [");
      int size = marketDataRequestBatch.getVwapQuantities().size();
      for(int i = 0; i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }

        if (marketDataRequestBatch.getVwapQuantities().get(i) == null) {
          sb.append("null");
        } else {
          sb.append(marketDataRequestBatch.getVwapQuantities().get(i).niceString());
        }
      }
      sb.append(']');
      first = false;
    }


    if(marketDataRequestBatch.isSetWithBestAggregation()) {

      if (!first) {
        sb.append(", ");
      }
      sb.append("withBestAggregation");
      sb.append(": ");
      sb.append(marketDataRequestBatch.getWithBestAggregation());
      first = false;
    }


    // Custom fields, rendered by the superclass helper, follow the last named field and come
    // before the closing bracket.
    sb.append(customFieldsToString(marketDataRequestBatch.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
  
  @Override
  public boolean isSetMarketDepth() {
    return isSetMarketDepth;
  }

  /**
   * Each isSet flag starts false and is raised only by its setter; nothing in this class lowers
   * one again.
   */
  protected boolean isSetMarketDepth;
  protected MarketDepth marketDepth = null;
  protected boolean isSetDistrib;
  @Override
  public MarketDepth getMarketDepth() {
    return marketDepth;
    
  }
  
  @Override
  public void setMarketDepth(MarketDepth marketDepth) {
    // A null argument still marks the depth as set, so isSetMarketDepth can be true while
    // getMarketDepth returns null; the same holds for every object-typed setter below.
    this.marketDepth = marketDepth;
    isSetMarketDepth = true;
    
  }
  @Override
  public boolean isSetDistrib() {
    return isSetDistrib;
  }

  protected Distrib distrib = null;
  protected boolean isSetMDReqID;
  @Override
  public Distrib getDistrib() {
    return distrib;
    
  }
  
  @Override
  public void setDistrib(Distrib distrib) {
    this.distrib = distrib;
    isSetDistrib = true;
    
  }
  @Override
  public boolean isSetMDReqID() {
    return isSetMDReqID;
  }

  protected MDReqID mDReqID = null;
  protected boolean isSetMarketChangeFeedbackEnabled;
  @Override
  public MDReqID getMDReqID() {
    return mDReqID;
  }

  @Override
  public void setMDReqID(MDReqID mDReqID) {
    this.mDReqID = mDReqID;
    isSetMDReqID = true;
  }

  @Override
  public boolean isSetMarketChangeFeedbackEnabled() {
    return isSetMarketChangeFeedbackEnabled;
  }

  /**
   * Primitive settings default to false or 0L, so an unset setting still reads as a value; only
   * its flag tells "never set" from an explicit false or zero.
   */
  protected boolean marketChangeFeedbackEnabled = false;
  protected boolean isSetConflationEnabled;
  @Override
  public boolean getMarketChangeFeedbackEnabled() {
    return marketChangeFeedbackEnabled;
  }
  
  @Override
  public void setMarketChangeFeedbackEnabled(boolean marketChangeFeedbackEnabled) {
    this.marketChangeFeedbackEnabled = marketChangeFeedbackEnabled;
    isSetMarketChangeFeedbackEnabled = true;
  }

  @Override
  public boolean isSetConflationEnabled() {
    return isSetConflationEnabled;
  }

  protected boolean conflationEnabled = false;
  protected boolean isSetConflationPeriod;
  @Override
  public boolean getConflationEnabled() {
    return conflationEnabled;
  }
  
  @Override
  public void setConflationEnabled(boolean conflationEnabled) {
    this.conflationEnabled = conflationEnabled;
    isSetConflationEnabled = true;
  }

  @Override
  public boolean isSetConflationPeriod() {
    return isSetConflationPeriod;
  }

  protected long conflationPeriod = 0L;
  protected boolean isSetConflationType;
  @Override
  public long getConflationPeriod() {
    return conflationPeriod;
  }

  @Override
  public void setConflationPeriod(long conflationPeriod) {
    this.conflationPeriod = conflationPeriod;
    isSetConflationPeriod = true;
  }

  @Override
  public boolean isSetConflationType() {
    return isSetConflationType;
  }

  protected ConflationType conflationType = null;
  protected boolean isSetDepthType;
  @Override
  public ConflationType getConflationType() {
    return conflationType;
    
  }
  
  @Override
  public void setConflationType(ConflationType conflationType) {
    this.conflationType = conflationType;
    isSetConflationType = true;
    
  }
  @Override
  public boolean isSetDepthType() {
    return isSetDepthType;
  }

  protected DepthType depthType = null;
  protected boolean isSetSubscriptionType;
  @Override
  public DepthType getDepthType() {
    return depthType;
    
  }
  
  @Override
  public void setDepthType(DepthType depthType) {
    this.depthType = depthType;
    isSetDepthType = true;
    
  }
  @Override
  public boolean isSetSubscriptionType() {
    return isSetSubscriptionType;
  }

  protected SubscriptionType subscriptionType = null;
  protected boolean isSetQuery;
  @Override
  public SubscriptionType getSubscriptionType() {
    return subscriptionType;
    
  }
  
  @Override
  public void setSubscriptionType(SubscriptionType subscriptionType) {
    this.subscriptionType = subscriptionType;
    isSetSubscriptionType = true;
    
  }
  @Override
  public boolean isSetQuery() {
    return isSetQuery;
  }

  protected Query query = null;
  protected boolean isSetWithTradeInformation;
  @Override
  public Query getQuery() {
    return query;
    
  }
  
  @Override
  public void setQuery(Query query) {
    this.query = query;
    isSetQuery = true;
    
  }
  @Override
  public boolean isSetWithTradeInformation() {
    return isSetWithTradeInformation;
  }

  protected boolean withTradeInformation = false;
  protected boolean isSetVwapQuantities;
  @Override
  public boolean getWithTradeInformation() {
    return withTradeInformation;
  }
  
  @Override
  public void setWithTradeInformation(boolean withTradeInformation) {
    this.withTradeInformation = withTradeInformation;
    isSetWithTradeInformation = true;
  }

  @Override
  public boolean isSetVwapQuantities() {
    return isSetVwapQuantities;
  }

  protected List<Quantity> vwapQuantities = null;
  protected boolean isSetWithBestAggregation;
  /**
   * The stored list itself is returned, so changes made through it reach this message. The empty
   * fallback is immutable and must not be added to.
   */
  @Override
  public List<Quantity> getVwapQuantities() {
    if(vwapQuantities != null) {
        return vwapQuantities;
    }
    
    // Never return null; an unset list reads as empty.
    
    return Collections.emptyList();
  }

  
  @Override
  public void setVwapQuantities(List<Quantity> values) {
    // This compares identity with the shared immutable empty list, which is what getVwapQuantities
    // returns when unset. Storing null instead means the add methods create a fresh ArrayList
    // rather than writing into that list. Any other list, including an empty ArrayList, is kept by
    // reference, so the caller and this message see each other's later changes.
    if (values == Collections.EMPTY_LIST) {
      vwapQuantities = null;
    } else {
      vwapQuantities = values;
    }
    isSetVwapQuantities = true;
  }

  
  @Override
  public int getvwapQuantityCount() {
    if (vwapQuantities != null) {
      return vwapQuantities.size();
    } 
    return 0;
  }

  
  @Override
  public boolean hasvwapQuantity(Quantity elt) {
    // A null element always answers false, even when the stored list contains nulls.
    if (elt != null && vwapQuantities != null) {
      return vwapQuantities.contains(elt);
    }
    return false;
  }

  
  @Override
  public void setvwapQuantity(Quantity elt) {
     // Replaces the whole list with the single element. A null element leaves any existing list
     // untouched, yet still marks the list as set.
     if (elt != null) {
        if (vwapQuantities == null) {
          vwapQuantities = new ArrayList<Quantity>();
        } else {
          vwapQuantities.clear();
        }
        
        vwapQuantities.add(elt);
     }
     isSetVwapQuantities = true;
  }

  
  @Override
  public void appendVwapQuantities(List<Quantity> values) {
    // Elements of values are appended as given, without the null filtering that addvwapQuantity
    // applies.
    if (vwapQuantities == null) {
      vwapQuantities = new ArrayList<Quantity>();
    }
    vwapQuantities.addAll(values);
    isSetVwapQuantities = true;
  }

  
  @Override
  public void addvwapQuantity(Quantity elt) {
     // Null elements are ignored, but the flag is still raised, so calling addvwapQuantity(null)
     // on a fresh bean makes isSetVwapQuantities true with an empty list.
     if (elt != null) {
        if (vwapQuantities == null) {
          vwapQuantities = new ArrayList<Quantity>();
        }
        
        vwapQuantities.add(elt);
     }
     isSetVwapQuantities = true;
  }

  
  @Override
  public void removevwapQuantity(Quantity elt) {
     // List.remove(Object) drops only the first equal occurrence, and the isSet flag stays raised
     // even if the list ends up empty.
     if (elt != null && vwapQuantities != null) {
        vwapQuantities.remove(elt);
     }
  }

  @Override
  public boolean isSetWithBestAggregation() {
    return isSetWithBestAggregation;
  }

  protected boolean withBestAggregation = false;
  @Override
  public boolean getWithBestAggregation() {
    return withBestAggregation;
  }
  
  @Override
  public void setWithBestAggregation(boolean withBestAggregation) {
    this.withBestAggregation = withBestAggregation;
    isSetWithBestAggregation = true;
  }

  @Override
  public boolean isSetMessageRouting() {
    // Routing always reports as present, matching getMessageRouting, which creates a
    // MessageRoutingBean on demand rather than returning null.
    return true;
  }

  protected MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting() {
    if (messageRouting == null) {
        messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  @Override
  public void setMessageRouting(MessageRouting messageRouting) {
    // Null is accepted here; the next getMessageRouting call replaces it with a fresh
    // MessageRoutingBean.
    this.messageRouting = messageRouting;
  }

  @Override
  public short getCodecType() {
    // Fixed codec type for this structure; every instance returns the same value.
    return 274;
  }

  /**
   * Creates a MarketDataRequestBatchBean with default distrib and message routing.
   * 
   * @return the created MarketDataRequestBatchBean.
   */
  public static MarketDataRequestBatchBean createDefault() {
    // Only distrib and routing are filled; every other field stays unset, with its flag false.
    MarketDataRequestBatchBean value = new MarketDataRequestBatchBean();
    value.setDistrib(DistribBean.createDefault());
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }

}
