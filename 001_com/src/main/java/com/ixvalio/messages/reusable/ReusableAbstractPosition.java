/*
 * Holds a position's fields for reuse across messages, each paired with an isSet flag recording
 * whether its setter ran since the last recycle(). Quantity and price fields also keep a null
 * flag, so their holder object survives a null set while the getter reports null; identifiers and
 * ScaledDecimal PNL values are stored as given. recycle() chains to the parent, then returns all
 * twelve fields to their constructed state, so the object can be refilled. toString() renders only
 * fields whose flag is set, under the runtime subclass's simple name.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.AbstractPosition;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Abstract, so only subclasses are instantiated, and toString() output names the subclass.
 */
public abstract class ReusableAbstractPosition extends ReusableCustomField implements AbstractPosition {
  public ReusableAbstractPosition() {
    super();
  }

  @Override
  public void recycle() {
    // Parent state is cleared first; then each isSet flag drops to false, which also hides the
    // field from toString().
    super.recycle();
    isSetPositionID = false;
    positionID = null;
    isSetBuyQuantity = false;
    // Null flags go back to true, so getters report null until a real value is set, even though a
    // new holder sits behind them.
    isBuyQuantityNull = true;
    // Each holder is replaced rather than recycled in place, since it may be the caller's own
    // object.
    buyQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    isSetBuyAvgRate = false;
    isBuyAvgRateNull = true;
    buyAvgRate = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    isSetSellQuantity = false;
    isSellQuantityNull = true;
    sellQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    isSetSellAvgRate = false;
    isSellAvgRateNull = true;
    sellAvgRate = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    isSetRealizedPNL = false;
    realizedPNL = null;
    isSetUnrealizedPNL = false;
    unrealizedPNL = null;
    isSetNetQuantity = false;
    isNetQuantityNull = true;
    netQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    isSetNetEquivalentQuantity = false;
    isNetEquivalentQuantityNull = true;
    netEquivalentQuantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    isSetNetPNL = false;
    netPNL = null;
    isSetNetEquivalentPNL = false;
    netEquivalentPNL = null;
    isSetLastExecID = false;
    lastExecID = null;
  }

  /**
   * True once setPositionID runs, even with null, and stays until recycle(); this tells "never
   * set" apart from "set to null".
   */
  private boolean isSetPositionID;

  @Override
  public boolean isSetPositionID() {
    return isSetPositionID;
  }

  /**
   * Stored as given, null included; no null flag is needed.
   */
  protected PositionID positionID = null;

  @Override
  public PositionID getPositionID() {
    return positionID;
  }

  @Override
  public void setPositionID(PositionID value) {
    this.positionID = value;
    isSetPositionID = true;
  }

  private boolean isSetBuyQuantity;

  @Override
  public boolean isSetBuyQuantity() {
    return isSetBuyQuantity;
  }

  /**
   * True until a non-null Quantity arrives; while true, getBuyQuantity() hides the held object.
   */
  private boolean isBuyQuantityNull = true;

  /**
   * Starts as a holder from Quantity.createQuantity, and no setter assigns null here, so this
   * reference itself is never null.
   */
  protected Quantity buyQuantity = Quantity.createQuantity(ScaledDecimal.TWO
                                       .multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getBuyQuantity() {
    // Returns the holder only when the null flag is clear: after setBuyQuantity(q) then
    // setBuyQuantity(null), this returns null while q is still held.
    if (isBuyQuantityNull)
      return null;
    else
      return buyQuantity;
  }

  @Override
  public void setBuyQuantity(Quantity value) {
    // A null argument leaves the previous holder in place and only raises the null flag; the isSet
    // flag rises in both cases.
    if (value == null)
      isBuyQuantityNull = true;
    else {
      this.buyQuantity = value;
      isBuyQuantityNull = false;
    }
    isSetBuyQuantity = true;
  }

  private boolean isSetBuyAvgRate;

  @Override
  public boolean isSetBuyAvgRate() {
    return isSetBuyAvgRate;
  }

  /**
   * Same null-flag scheme as buyQuantity, here for a Price holder.
   */
  private boolean isBuyAvgRateNull = true;

  protected Price buyAvgRate = Price.createPrice(ScaledDecimal.TWO
                                   .multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getBuyAvgRate() {
    if (isBuyAvgRateNull)
      return null;
    else
      return buyAvgRate;
  }

  @Override
  public void setBuyAvgRate(Price value) {
    // Null keeps the old Price and raises the flag, as in setBuyQuantity.
    if (value == null)
      isBuyAvgRateNull = true;
    else {
      this.buyAvgRate = value;
      isBuyAvgRateNull = false;
    }
    isSetBuyAvgRate = true;
  }

  private boolean isSetSellQuantity;

  @Override
  public boolean isSetSellQuantity() {
    return isSetSellQuantity;
  }

  /**
   * Same null-flag scheme as buyQuantity.
   */
  private boolean isSellQuantityNull = true;

  protected Quantity sellQuantity = Quantity.createQuantity(ScaledDecimal.TWO
                                        .multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getSellQuantity() {
    if (isSellQuantityNull)
      return null;
    else
      return sellQuantity;
  }

  @Override
  public void setSellQuantity(Quantity value) {
    // Null keeps the old holder and only raises the null flag.
    if (value == null)
      isSellQuantityNull = true;
    else {
      this.sellQuantity = value;
      isSellQuantityNull = false;
    }
    isSetSellQuantity = true;
  }

  private boolean isSetSellAvgRate;

  @Override
  public boolean isSetSellAvgRate() {
    return isSetSellAvgRate;
  }

  /**
   * Same null-flag scheme, for the sell-side Price.
   */
  private boolean isSellAvgRateNull = true;

  protected Price sellAvgRate = Price.createPrice(ScaledDecimal.TWO
                                    .multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Price getSellAvgRate() {
    if (isSellAvgRateNull)
      return null;
    else
      return sellAvgRate;
  }

  @Override
  public void setSellAvgRate(Price value) {
    if (value == null)
      isSellAvgRateNull = true;
    else {
      this.sellAvgRate = value;
      isSellAvgRateNull = false;
    }
    isSetSellAvgRate = true;
  }

  private boolean isSetRealizedPNL;

  @Override
  public boolean isSetRealizedPNL() {
    return isSetRealizedPNL;
  }

  /**
   * PNL values have no null flag: null is stored directly and the getter returns whatever was set.
   */
  protected ScaledDecimal realizedPNL = null;

  @Override
  public ScaledDecimal getRealizedPNL() {
    return realizedPNL;
  }

  @Override
  public void setRealizedPNL(ScaledDecimal value) {
    // Unlike the quantity setters, null here replaces the stored reference.
    this.realizedPNL = value;
    isSetRealizedPNL = true;
  }

  private boolean isSetUnrealizedPNL;

  @Override
  public boolean isSetUnrealizedPNL() {
    return isSetUnrealizedPNL;
  }

  /**
   * Same direct storage as realizedPNL.
   */
  protected ScaledDecimal unrealizedPNL = null;

  @Override
  public ScaledDecimal getUnrealizedPNL() {
    return unrealizedPNL;
  }

  @Override
  public void setUnrealizedPNL(ScaledDecimal value) {
    this.unrealizedPNL = value;
    isSetUnrealizedPNL = true;
  }

  private boolean isSetNetQuantity;

  @Override
  public boolean isSetNetQuantity() {
    return isSetNetQuantity;
  }

  /**
   * Same null-flag scheme as the other quantities.
   */
  private boolean isNetQuantityNull = true;

  protected Quantity netQuantity = Quantity.createQuantity(ScaledDecimal.TWO
                                       .multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getNetQuantity() {
    if (isNetQuantityNull)
      return null;
    else
      return netQuantity;
  }

  @Override
  public void setNetQuantity(Quantity value) {
    // Null keeps the old holder, so recycle() is the only step that swaps in a new one.
    if (value == null)
      isNetQuantityNull = true;
    else {
      this.netQuantity = value;
      isNetQuantityNull = false;
    }
    isSetNetQuantity = true;
  }

  private boolean isSetNetEquivalentQuantity;

  @Override
  public boolean isSetNetEquivalentQuantity() {
    return isSetNetEquivalentQuantity;
  }

  /**
   * Same null-flag scheme as netQuantity.
   */
  private boolean isNetEquivalentQuantityNull = true;

  protected Quantity netEquivalentQuantity = Quantity.createQuantity(ScaledDecimal.TWO
                                                 .multiply(ScaledDecimal.MINUS_ONE));

  @Override
  public Quantity getNetEquivalentQuantity() {
    if (isNetEquivalentQuantityNull)
      return null;
    else
      return netEquivalentQuantity;
  }

  @Override
  public void setNetEquivalentQuantity(Quantity value) {
    if (value == null)
      isNetEquivalentQuantityNull = true;
    else {
      this.netEquivalentQuantity = value;
      isNetEquivalentQuantityNull = false;
    }
    isSetNetEquivalentQuantity = true;
  }

  private boolean isSetNetPNL;

  @Override
  public boolean isSetNetPNL() {
    return isSetNetPNL;
  }

  /**
   * Stored directly, like the other PNL values.
   */
  protected ScaledDecimal netPNL = null;

  @Override
  public ScaledDecimal getNetPNL() {
    return netPNL;
  }

  @Override
  public void setNetPNL(ScaledDecimal value) {
    this.netPNL = value;
    isSetNetPNL = true;
  }

  private boolean isSetNetEquivalentPNL;

  @Override
  public boolean isSetNetEquivalentPNL() {
    return isSetNetEquivalentPNL;
  }

  /**
   * Stored directly, like the other PNL values.
   */
  protected ScaledDecimal netEquivalentPNL = null;

  @Override
  public ScaledDecimal getNetEquivalentPNL() {
    return netEquivalentPNL;
  }

  @Override
  public void setNetEquivalentPNL(ScaledDecimal value) {
    this.netEquivalentPNL = value;
    isSetNetEquivalentPNL = true;
  }

  private boolean isSetLastExecID;

  @Override
  public boolean isSetLastExecID() {
    return isSetLastExecID;
  }

  /**
   * Stored as given, null included.
   */
  protected ExecutionID lastExecID = null;

  @Override
  public ExecutionID getLastExecID() {
    return lastExecID;
  }

  @Override
  public void setLastExecID(ExecutionID value) {
    this.lastExecID = value;
    isSetLastExecID = true;
  }

  @Override
  public ReusableAbstractPosition clone() {
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  /**
   * Builds "[SimpleName|name: value, ...]" from set fields only, in declaration order; the first
   * flag keeps a separator from leading. With only positionID P and netPNL N set, the text is
   * "[Sub|positionID: P, netPNL: " plus N's niceString(), then the custom fields text and "]".
   */
  public static String toString(ReusableAbstractPosition reusableAbstractPosition) {
    StringBuilder sb = new StringBuilder();
    boolean first = true;

    sb.append('['); // we start our message here
    // getClass() gives the runtime subclass, so an instance of a subclass Foo prints as "[Foo|".
    sb.append(reusableAbstractPosition.getClass().getSimpleName());
    sb.append('|');

    if (reusableAbstractPosition.isSetPositionID()) {
      if (!first) sb.append(", ");
      sb.append("positionID");
      sb.append(": ");
      // Identifiers go through StringBuilder.append(Object), which writes "null" for a null
      // reference.
      sb.append(reusableAbstractPosition.getPositionID());
      first = false;
    }
    if (reusableAbstractPosition.isSetBuyQuantity()) {
      if (!first) sb.append(", ");
      sb.append("buyQuantity");
      sb.append(": ");
      // The explicit check is needed because niceString() is called on the value; a field set to
      // null prints "null".
      if (reusableAbstractPosition.getBuyQuantity() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getBuyQuantity().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetBuyAvgRate()) {
      if (!first) sb.append(", ");
      sb.append("buyAvgRate");
      sb.append(": ");
      if (reusableAbstractPosition.getBuyAvgRate() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getBuyAvgRate().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetSellQuantity()) {
      if (!first) sb.append(", ");
      sb.append("sellQuantity");
      sb.append(": ");
      if (reusableAbstractPosition.getSellQuantity() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getSellQuantity().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetSellAvgRate()) {
      if (!first) sb.append(", ");
      sb.append("sellAvgRate");
      sb.append(": ");
      if (reusableAbstractPosition.getSellAvgRate() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getSellAvgRate().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetRealizedPNL()) {
      if (!first) sb.append(", ");
      sb.append("realizedPNL");
      sb.append(": ");
      // PNL values are also printed with niceString(), after the same null check, since they can
      // be stored as null.
      if (reusableAbstractPosition.getRealizedPNL() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getRealizedPNL().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetUnrealizedPNL()) {
      if (!first) sb.append(", ");
      sb.append("unrealizedPNL");
      sb.append(": ");
      if (reusableAbstractPosition.getUnrealizedPNL() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getUnrealizedPNL().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetNetQuantity()) {
      if (!first) sb.append(", ");
      sb.append("netQuantity");
      sb.append(": ");
      if (reusableAbstractPosition.getNetQuantity() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getNetQuantity().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetNetEquivalentQuantity()) {
      if (!first) sb.append(", ");
      sb.append("netEquivalentQuantity");
      sb.append(": ");
      if (reusableAbstractPosition.getNetEquivalentQuantity() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getNetEquivalentQuantity().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetNetPNL()) {
      if (!first) sb.append(", ");
      sb.append("netPNL");
      sb.append(": ");
      if (reusableAbstractPosition.getNetPNL() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getNetPNL().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetNetEquivalentPNL()) {
      if (!first) sb.append(", ");
      sb.append("netEquivalentPNL");
      sb.append(": ");
      if (reusableAbstractPosition.getNetEquivalentPNL() == null)
        sb.append("null");
      else
        sb.append(reusableAbstractPosition.getNetEquivalentPNL().niceString());
      first = false;
    }
    if (reusableAbstractPosition.isSetLastExecID()) {
      if (!first) sb.append(", ");
      sb.append("lastExecID");
      sb.append(": ");
      // Appended like positionID, so a null ID prints as "null".
      sb.append(reusableAbstractPosition.getLastExecID());
      first = false;
    }
    // Custom fields from the parent are appended right after the last field, with no separator
    // added here.
    sb.append(customFieldsToString(reusableAbstractPosition.getCustomFields()));
    sb.append(']');

    return sb.toString();
  }

}
