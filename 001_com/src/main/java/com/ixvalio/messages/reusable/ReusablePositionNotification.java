package com.ixvalio.messages.reusable;

import com.ixvalio.messages.duplicator.AbstractPositionDuplicator;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Mutable message meant to be recycled and refilled rather than reallocated; each optional field
 * pairs a value with an isSet flag, so presence is tracked apart from the value itself.
 */
public class ReusablePositionNotification extends ReusableCustomField implements PositionNotification {
  /**
   * Recycle the message for reuse.
   */
  public void recycle() {
    // Every field is reset here; placeholder values stay but are hidden by their null flags.
    super.recycle();
    isSetPositionReqID = false;
    positionReqID = null;
    isSetPositionID = false;
    positionID = null;
    isSetBuyQuantity = false;
    isBuyQuantityNull = true;
    isSetBuyAvgRate = false;
    isBuyAvgRateNull = true;
    isSetSellQuantity = false;
    isSellQuantityNull = true;
    isSetSellAvgRate = false;
    isSellAvgRateNull = true;
    isSetRealizedPNL = false;
    realizedPNL = null;
    isSetUnrealizedPNL = false;
    unrealizedPNL = null;
    isSetNetQuantity = false;
    isNetQuantityNull = true;
    isSetNetEquivalentQuantity = false;
    isNetEquivalentQuantityNull = true;
    isSetNetPNL = false;
    netPNL = null;
    isSetNetEquivalentPNL = false;
    netEquivalentPNL = null;
    isSetLastExecID = false;
    lastExecID = null;
    isSetMessageRouting = false;
    messageRouting = null;
  }


  private boolean isSetPositionReqID;

  /**
   * @return <em>true</em> if this message contains optional field 'positionReqID'.
   */
  public boolean isSetPositionReqID() {
    return this.isSetPositionReqID;
  }

  /**
   * Reset to null by recycle().
   */
  protected PositionReqID positionReqID = null;

  /**
   * @return the field value
   */
  public PositionReqID getPositionReqID() {
    return this.positionReqID;
  }

  /**
   * Set the field value
   *
   * @param positionReqID
   */
  public void setPositionReqID(PositionReqID positionReqID) {
    // Passing null still marks the field as set, so isSetPositionReqID() can be true while the
    // getter returns null.
    this.positionReqID = positionReqID;
    this.isSetPositionReqID = true;
  }

  private boolean isSetPositionID;

  /**
   * @return <em>true</em> if this message contains optional field 'positionID'.
   */
  public boolean isSetPositionID() {
    return this.isSetPositionID;
  }

  protected PositionID positionID = null;

  /**
   * @return the field value
   */
  public PositionID getPositionID() {
    return this.positionID;
  }

  /**
   * Set the field value
   *
   * @param positionID
   */
  public void setPositionID(PositionID positionID) {
    this.positionID = positionID;
    this.isSetPositionID = true;
  }

  private boolean isSetBuyQuantity;

  /**
   * @return <em>true</em> if this message contains optional field 'buyQuantity'.
   */
  public boolean isSetBuyQuantity() {
    return this.isSetBuyQuantity;
  }

  /**
   * Separate null flag because the value field below is never set back to null; the getter
   * consults this flag instead of the reference.
   */
  private boolean isBuyQuantityNull = true;
  /**
   * Placeholder of 2 times -1, that is -2, held until a real quantity is given; never returned
   * while isBuyQuantityNull is true.
   */
  protected Quantity buyQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  /**
   * @return the field value, or <code>null</code>
   */
  public Quantity getBuyQuantity() {
    // Hides the placeholder, so callers see null rather than -2.
    if (isBuyQuantityNull) {
      return null;
    }
    return this.buyQuantity;
  }

  /**
   * Set the field value
   *
   * @param buyQuantity
   */
  public void setBuyQuantity(Quantity buyQuantity) {
    // A null argument only raises the null flag and leaves the previous object in place, so a
    // later non-null set is needed to replace it.
    if (buyQuantity == null) {
      this.isBuyQuantityNull = true;
    } else {
      this.buyQuantity = buyQuantity;
      this.isBuyQuantityNull = false;
    }
    // Marked set even for null, which makes toString print "buyQuantity: null" instead of omitting
    // the field.
    this.isSetBuyQuantity = true;
  }

  private boolean isSetBuyAvgRate;

  /**
   * @return <em>true</em> if this message contains optional field 'buyAvgRate'.
   */
  public boolean isSetBuyAvgRate() {
    return this.isSetBuyAvgRate;
  }

  private boolean isBuyAvgRateNull = true;
  /**
   * Same -2 placeholder and null-flag scheme as buyQuantity.
   */
  protected Price buyAvgRate = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  /**
   * @return the field value, or <code>null</code>
   */
  public Price getBuyAvgRate() {
    if (isBuyAvgRateNull) {
      return null;
    }
    return this.buyAvgRate;
  }

  /**
   * Set the field value
   *
   * @param buyAvgRate
   */
  public void setBuyAvgRate(Price buyAvgRate) {
    if (buyAvgRate == null) {
      this.isBuyAvgRateNull = true;
    } else {
      this.buyAvgRate = buyAvgRate;
      this.isBuyAvgRateNull = false;
    }
    this.isSetBuyAvgRate = true;
  }

  private boolean isSetSellQuantity;

  /**
   * @return <em>true</em> if this message contains optional field 'sellQuantity'.
   */
  public boolean isSetSellQuantity() {
    return this.isSetSellQuantity;
  }

  private boolean isSellQuantityNull = true;
  /**
   * Same -2 placeholder and null-flag scheme as buyQuantity.
   */
  protected Quantity sellQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  /**
   * @return the field value, or <code>null</code>
   */
  public Quantity getSellQuantity() {
    if (isSellQuantityNull) {
      return null;
    }
    return this.sellQuantity;
  }

  /**
   * Set the field value
   *
   * @param sellQuantity
   */
  public void setSellQuantity(Quantity sellQuantity) {
    if (sellQuantity == null) {
      this.isSellQuantityNull = true;
    } else {
      this.sellQuantity = sellQuantity;
      this.isSellQuantityNull = false;
    }
    this.isSetSellQuantity = true;
  }

  private boolean isSetSellAvgRate;

  /**
   * @return <em>true</em> if this message contains optional field 'sellAvgRate'.
   */
  public boolean isSetSellAvgRate() {
    return this.isSetSellAvgRate;
  }

  private boolean isSellAvgRateNull = true;
  /**
   * Same -2 placeholder and null-flag scheme as buyQuantity.
   */
  protected Price sellAvgRate = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  /**
   * @return the field value, or <code>null</code>
   */
  public Price getSellAvgRate() {
    if (isSellAvgRateNull) {
      return null;
    }
    return this.sellAvgRate;
  }

  /**
   * Set the field value
   *
   * @param sellAvgRate
   */
  public void setSellAvgRate(Price sellAvgRate) {
    if (sellAvgRate == null) {
      this.isSellAvgRateNull = true;
    } else {
      this.sellAvgRate = sellAvgRate;
      this.isSellAvgRateNull = false;
    }
    this.isSetSellAvgRate = true;
  }

  private boolean isSetRealizedPNL;

  /**
   * @return <em>true</em> if this message contains optional field 'realizedPNL'.
   */
  public boolean isSetRealizedPNL() {
    return this.isSetRealizedPNL;
  }

  /**
   * Plain nullable field with no null flag; a null set is stored directly.
   */
  protected ScaledDecimal realizedPNL = null;

  /**
   * @return the field value
   */
  public ScaledDecimal getRealizedPNL() {
    return this.realizedPNL;
  }

  /**
   * Set the field value
   *
   * @param realizedPNL
   */
  public void setRealizedPNL(ScaledDecimal realizedPNL) {
    this.realizedPNL = realizedPNL;
    this.isSetRealizedPNL = true;
  }

  private boolean isSetUnrealizedPNL;

  /**
   * @return <em>true</em> if this message contains optional field 'unrealizedPNL'.
   */
  public boolean isSetUnrealizedPNL() {
    return this.isSetUnrealizedPNL;
  }

  protected ScaledDecimal unrealizedPNL = null;

  /**
   * @return the field value
   */
  public ScaledDecimal getUnrealizedPNL() {
    return this.unrealizedPNL;
  }

  /**
   * Set the field value
   *
   * @param unrealizedPNL
   */
  public void setUnrealizedPNL(ScaledDecimal unrealizedPNL) {
    this.unrealizedPNL = unrealizedPNL;
    this.isSetUnrealizedPNL = true;
  }

  private boolean isSetNetQuantity;

  /**
   * @return <em>true</em> if this message contains optional field 'netQuantity'.
   */
  public boolean isSetNetQuantity() {
    return this.isSetNetQuantity;
  }

  private boolean isNetQuantityNull = true;
  /**
   * Same -2 placeholder and null-flag scheme as buyQuantity.
   */
  protected Quantity netQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  /**
   * @return the field value, or <code>null</code>
   */
  public Quantity getNetQuantity() {
    if (isNetQuantityNull) {
      return null;
    }
    return this.netQuantity;
  }

  /**
   * Set the field value
   *
   * @param netQuantity
   */
  public void setNetQuantity(Quantity netQuantity) {
    if (netQuantity == null) {
      this.isNetQuantityNull = true;
    } else {
      this.netQuantity = netQuantity;
      this.isNetQuantityNull = false;
    }
    this.isSetNetQuantity = true;
  }

  private boolean isSetNetEquivalentQuantity;

  /**
   * @return <em>true</em> if this message contains optional field 'netEquivalentQuantity'.
   */
  public boolean isSetNetEquivalentQuantity() {
    return this.isSetNetEquivalentQuantity;
  }

  private boolean isNetEquivalentQuantityNull = true;
  /**
   * Same -2 placeholder and null-flag scheme as buyQuantity.
   */
  protected Quantity netEquivalentQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

  /**
   * @return the field value, or <code>null</code>
   */
  public Quantity getNetEquivalentQuantity() {
    if (isNetEquivalentQuantityNull) {
      return null;
    }
    return this.netEquivalentQuantity;
  }

  /**
   * Set the field value
   *
   * @param netEquivalentQuantity
   */
  public void setNetEquivalentQuantity(Quantity netEquivalentQuantity) {
    if (netEquivalentQuantity == null) {
      this.isNetEquivalentQuantityNull = true;
    } else {
      this.netEquivalentQuantity = netEquivalentQuantity;
      this.isNetEquivalentQuantityNull = false;
    }
    this.isSetNetEquivalentQuantity = true;
  }

  private boolean isSetNetPNL;

  /**
   * @return <em>true</em> if this message contains optional field 'netPNL'.
   */
  public boolean isSetNetPNL() {
    return this.isSetNetPNL;
  }

  protected ScaledDecimal netPNL = null;

  /**
   * @return the field value
   */
  public ScaledDecimal getNetPNL() {
    return this.netPNL;
  }

  /**
   * Set the field value
   *
   * @param netPNL
   */
  public void setNetPNL(ScaledDecimal netPNL) {
    this.netPNL = netPNL;
    this.isSetNetPNL = true;
  }

  private boolean isSetNetEquivalentPNL;

  /**
   * @return <em>true</em> if this message contains optional field 'netEquivalentPNL'.
   */
  public boolean isSetNetEquivalentPNL() {
    return this.isSetNetEquivalentPNL;
  }

  protected ScaledDecimal netEquivalentPNL = null;

  /**
   * @return the field value
   */
  public ScaledDecimal getNetEquivalentPNL() {
    return this.netEquivalentPNL;
  }

  /**
   * Set the field value
   *
   * @param netEquivalentPNL
   */
  public void setNetEquivalentPNL(ScaledDecimal netEquivalentPNL) {
    this.netEquivalentPNL = netEquivalentPNL;
    this.isSetNetEquivalentPNL = true;
  }

  private boolean isSetLastExecID;

  /**
   * @return <em>true</em> if this message contains optional field 'lastExecID'.
   */
  public boolean isSetLastExecID() {
    return this.isSetLastExecID;
  }

  protected ExecutionID lastExecID = null;

  /**
   * @return the field value
   */
  public ExecutionID getLastExecID() {
    return this.lastExecID;
  }

  /**
   * Set the field value
   *
   * @param lastExecID
   */
  public void setLastExecID(ExecutionID lastExecID) {
    this.lastExecID = lastExecID;
    this.isSetLastExecID = true;
  }

  private boolean isSetMessageRouting;

  /**
   * @return <em>true</em> if this message contains optional structure 'messageRouting'.
   */
  public boolean isSetMessageRouting() {
    return this.isSetMessageRouting;
  }

  protected MessageRouting messageRouting;

  /**
   * @return the value of the structure 'messageRouting'
   */
  public MessageRouting getMessageRouting() {
    // Lazily creates an empty bean on first read, so this getter never returns null; this does not
    // mark the structure as set.
    if (messageRouting == null) {
      this.messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  /**
   * Set the value of the structure 'messageRouting'.
   *
   * @param messageRouting
   */
  public void setMessageRouting(MessageRouting messageRouting) {
    // A null argument is stored and counts as set, but the next getMessageRouting() call replaces
    // it with a fresh bean.
    this.messageRouting = messageRouting;
    this.isSetMessageRouting = true;
  }


  /**
   * Returns a new message holding the same position fields and custom fields, filled by
   * AbstractPositionDuplicator, and the same positionReqID and routing.
   */
  @Override
  public ReusablePositionNotification clone() {
    ReusablePositionNotification copy = new ReusablePositionNotification();
    AbstractPositionDuplicator.instance.copyFields(this, copy, true);
    copy.isSetPositionReqID = this.isSetPositionReqID;
    copy.positionReqID = this.positionReqID;
    copy.isSetMessageRouting = this.isSetMessageRouting;
    copy.messageRouting = this.messageRouting;
    return copy;
  }

  public String toString() {
    return toString(this);
  }

  @SuppressWarnings({"unused", "UnnecessaryBoxing"})
  public static String toString(ReusablePositionNotification reusablePositionNotification) {
    // Output looks like "[ReusablePositionNotification|positionID: ..., buyQuantity: 5, ...]" with
    // only set fields listed, plus messageRouting always.
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusablePositionNotification.getClass().getSimpleName());
    sb.append('|');
    // Tracks whether a separator is needed; each appended field sets it to false.
    boolean isFirstField = true;
    
    if (reusablePositionNotification.isSetPositionID()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("positionID");
      sb.append(": ");
      sb.append(reusablePositionNotification.getPositionID());
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetBuyQuantity()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("buyQuantity");
      sb.append(": ");
      // Null check required since the getter returns null when the null flag is up, and
      // niceString() would otherwise throw.
      if (reusablePositionNotification.getBuyQuantity() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getBuyQuantity().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetBuyAvgRate()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("buyAvgRate");
      sb.append(": ");
      if (reusablePositionNotification.getBuyAvgRate() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getBuyAvgRate().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetSellQuantity()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("sellQuantity");
      sb.append(": ");
      if (reusablePositionNotification.getSellQuantity() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getSellQuantity().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetSellAvgRate()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("sellAvgRate");
      sb.append(": ");
      if (reusablePositionNotification.getSellAvgRate() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getSellAvgRate().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetRealizedPNL()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("realizedPNL");
      sb.append(": ");
      if (reusablePositionNotification.getRealizedPNL() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getRealizedPNL().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetUnrealizedPNL()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("unrealizedPNL");
      sb.append(": ");
      if (reusablePositionNotification.getUnrealizedPNL() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getUnrealizedPNL().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetNetQuantity()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("netQuantity");
      sb.append(": ");
      if (reusablePositionNotification.getNetQuantity() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getNetQuantity().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetNetEquivalentQuantity()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("netEquivalentQuantity");
      sb.append(": ");
      if (reusablePositionNotification.getNetEquivalentQuantity() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getNetEquivalentQuantity().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetNetPNL()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("netPNL");
      sb.append(": ");
      if (reusablePositionNotification.getNetPNL() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getNetPNL().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetNetEquivalentPNL()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("netEquivalentPNL");
      sb.append(": ");
      if (reusablePositionNotification.getNetEquivalentPNL() == null) {
        sb.append("null");
      } else {
        sb.append(reusablePositionNotification.getNetEquivalentPNL().niceString());
      }
      isFirstField = false;
    }
    
    if (reusablePositionNotification.isSetLastExecID()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("lastExecID");
      sb.append(": ");
      sb.append(reusablePositionNotification.getLastExecID());
      isFirstField = false;
    }
    
    // Printed unconditionally, ignoring isSetMessageRouting; the getter call may create and keep a
    // MessageRoutingBean as a side effect of printing.
    if (!isFirstField) {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusablePositionNotification.getMessageRouting());
    isFirstField = false;
    
    // positionReqID is printed after messageRouting, out of declaration order.
    if (reusablePositionNotification.isSetPositionReqID()) {
      if (!isFirstField) {
        sb.append(", ");
      }
      sb.append("positionReqID");
      sb.append(": ");
      sb.append(reusablePositionNotification.getPositionReqID());
      isFirstField = false;
    }
    sb.append(customFieldsToString(reusablePositionNotification.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Type code that identifies this message kind; distinct from the 372, 375 and 394 used by the
   * sibling position messages.
   */
  public short getCodecType() {
    return 374;
  }

}
