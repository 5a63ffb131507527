/*
 * Holds a set of order-handling capabilities as a mutable structure: three lists of values,
 * several booleans, quantities, a price increment, a date, a venue type and a long timeout. Each
 * value is paired with an isSet flag that its setter raises, and toString uses those flags to
 * print only the values that were explicitly assigned. List fields stay null until first written,
 * and their getters hide that by returning an empty list, so equals and hashCode treat a null list
 * and an empty one alike. clone starts from super.clone and then re-applies lists as fresh copies
 * and other values through their setters.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.VenueType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class <code>LiquidityProviderCapabilitiesBean</code> provides an implementation of {@link LiquidityProviderCapabilities} interface.
 */
public class LiquidityProviderCapabilitiesBean extends AbstractStructure implements LiquidityProviderCapabilities {

  private static final long serialVersionUID = 10275539472837495L;

  /**
   * Raised by every supportedTimeInForces mutator except remove, including when the argument is
   * null, so a set flag does not mean the list holds anything.
   */
  protected boolean isSetSupportedTimeInForces;

  @Override
  public LiquidityProviderCapabilitiesBean clone() {
    // Lists and object fields are re-applied below when non-null, booleans and the timeout only
    // when their isSet flag is true; anything skipped keeps whatever super.clone left in the copy.
    LiquidityProviderCapabilitiesBean cloned = (LiquidityProviderCapabilitiesBean) super.clone();
    if (supportedTimeInForces != null) {
      // A new list is built so later adds or removes on either object don't reach the other; null
      // elements are dropped, so a source list [a, null, b] becomes [a, b] in the copy, while a
      // and b are the same element references.
      List<TimeInForce> supportedTimeInForcesCopy = new ArrayList<TimeInForce>(supportedTimeInForces.size());
      for (int i = 0; i < supportedTimeInForces.size(); i++) {
        TimeInForce elt = supportedTimeInForces.get(i);
        if (elt != null) {
          supportedTimeInForcesCopy.add(elt);
        }
      }
      // The copy is never the Collections.EMPTY_LIST instance, so the setter stores it as is even
      // when empty, and raises the clone's flag.
      cloned.setSupportedTimeInForces(supportedTimeInForcesCopy);
    }
    if (supportedOrdTypes != null) {
      List<OrdType> supportedOrdTypesCopy = new ArrayList<OrdType>(supportedOrdTypes.size());
      for (int i = 0; i < supportedOrdTypes.size(); i++) {
        OrdType elt = supportedOrdTypes.get(i);
        if (elt != null) {
          supportedOrdTypesCopy.add(elt);
        }
      }
      cloned.setSupportedOrdTypes(supportedOrdTypesCopy);
    }
    if (isSetSupportIceberg) {
      cloned.setSupportIceberg(supportIceberg);
    }
    // Quantity, Price, DateField and VenueType values are handed to the setters as the same
    // references; no copy of those objects is made here.
    if (minQty != null) {
      cloned.setMinQty(minQty);
    }
    if (quantityIncrement != null) {
      cloned.setQuantityIncrement(quantityIncrement);
    }
    if (isSetSupportMinQty) {
      cloned.setSupportMinQty(supportMinQty);
    }
    if (isSetMDEntryIDMandatory) {
      cloned.setMDEntryIDMandatory(mDEntryIDMandatory);
    }
    if (isSetSupportRHD) {
      cloned.setSupportRHD(supportRHD);
    }
    if (ordListRequestTypes != null) {
      List<OrderListRequestType> ordListRequestTypesCopy = new ArrayList<OrderListRequestType>(ordListRequestTypes.size());
      for (int i = 0; i < ordListRequestTypes.size(); i++) {
        OrderListRequestType elt = ordListRequestTypes.get(i);
        if (elt != null) {
          ordListRequestTypesCopy.add(elt);
        }
      }
      cloned.setOrdListRequestTypes(ordListRequestTypesCopy);
    }
    if (isSetTiered) {
      cloned.setTiered(tiered);
    }
    if (isSetAgressiveOrderTimeOut) {
      cloned.setAgressiveOrderTimeOut(agressiveOrderTimeOut);
    }
    if (priceIncrement != null) {
      cloned.setPriceIncrement(priceIncrement);
    }
    if (endOfDay != null) {
      cloned.setEndOfDay(endOfDay);
    }
    if (venueType != null) {
      cloned.setVenueType(venueType);
    }
    if (maxQty != null) {
      cloned.setMaxQty(maxQty);
    }
    if (isSetRejectOCRR) {
      cloned.setRejectOCRR(rejectOCRR);
    }
    if (isSetSupportRFQ) {
      cloned.setSupportRFQ(supportRFQ);
    }
    return cloned;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Accepts any LiquidityProviderCapabilities implementation, not only this class, and reads the
    // other side only through its interface getters.
    if (!(obj instanceof LiquidityProviderCapabilities)) {
      return false;
    }
    LiquidityProviderCapabilities other = (LiquidityProviderCapabilities) obj;
    // A null list here matches the other side only when its getter returns an empty list, and a
    // non-null list is compared with List.equals, which also matches an empty list; so null, a new
    // empty list and EMPTY_LIST all compare equal.
    if (supportedTimeInForces == null) {
      if (!other.getSupportedTimeInForces().isEmpty()) {
        return false;
      }
    } else if (!supportedTimeInForces.equals(other.getSupportedTimeInForces())) {
      return false;
    }
    if (supportedOrdTypes == null) {
      if (!other.getSupportedOrdTypes().isEmpty()) {
        return false;
      }
    } else if (!supportedOrdTypes.equals(other.getSupportedOrdTypes())) {
      return false;
    }
    // For booleans both the flag and the value must agree: an unset false and an explicitly set
    // false are unequal.
    if (isSetSupportIceberg != other.isSetSupportIceberg()) {
      return false;
    }
    if (supportIceberg != other.getSupportIceberg()) {
      return false;
    }
    // Object fields compare by their own equals; null matches only null.
    if (minQty == null) {
      if (other.getMinQty() != null) {
        return false;
      }
    } else if (!minQty.equals(other.getMinQty())) {
      return false;
    }
    if (quantityIncrement == null) {
      if (other.getQuantityIncrement() != null) {
        return false;
      }
    } else if (!quantityIncrement.equals(other.getQuantityIncrement())) {
      return false;
    }
    if (isSetSupportMinQty != other.isSetSupportMinQty()) {
      return false;
    }
    if (supportMinQty != other.getSupportMinQty()) {
      return false;
    }
    if (isSetMDEntryIDMandatory != other.isSetMDEntryIDMandatory()) {
      return false;
    }
    if (mDEntryIDMandatory != other.getMDEntryIDMandatory()) {
      return false;
    }
    if (isSetSupportRHD != other.isSetSupportRHD()) {
      return false;
    }
    if (supportRHD != other.getSupportRHD()) {
      return false;
    }
    if (ordListRequestTypes == null) {
      if (!other.getOrdListRequestTypes().isEmpty()) {
        return false;
      }
    } else if (!ordListRequestTypes.equals(other.getOrdListRequestTypes())) {
      return false;
    }
    if (isSetTiered != other.isSetTiered()) {
      return false;
    }
    if (tiered != other.getTiered()) {
      return false;
    }
    if (agressiveOrderTimeOut != other.getAgressiveOrderTimeOut()) {
      return false;
    }
    if (priceIncrement == null) {
      if (other.getPriceIncrement() != null) {
        return false;
      }
    } else if (!priceIncrement.equals(other.getPriceIncrement())) {
      return false;
    }
    if (endOfDay == null) {
      if (other.getEndOfDay() != null) {
        return false;
      }
    } else if (!endOfDay.equals(other.getEndOfDay())) {
      return false;
    }
    if (venueType == null) {
      if (other.getVenueType() != null) {
        return false;
      }
    } else if (!venueType.equals(other.getVenueType())) {
      return false;
    }
    if (maxQty == null) {
      if (other.getMaxQty() != null) {
        return false;
      }
    } else if (!maxQty.equals(other.getMaxQty())) {
      return false;
    }
    if (isSetRejectOCRR != other.isSetRejectOCRR()) {
      return false;
    }
    if (rejectOCRR != other.getRejectOCRR()) {
      return false;
    }
    if (isSetSupportRFQ != other.isSetSupportRFQ()) {
      return false;
    }
    if (supportRFQ != other.getSupportRFQ()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Sums per-field contributions; fields that equals treats as equal must add the same amount,
    // which is why null and empty lists both add nothing here.
    int result = 0;
    result += super.hashCode();
    // Skipping empty lists keeps a null field and an empty list producing the same sum, matching
    // the null-versus-empty rule in equals.
    if (supportedTimeInForces != null && !supportedTimeInForces.isEmpty()) {
      result += supportedTimeInForces.hashCode();
    }
    if (supportedOrdTypes != null && !supportedOrdTypes.isEmpty()) {
      result += supportedOrdTypes.hashCode();
    }
    // Each true boolean adds 1 and each false adds 0; isSet flags are not hashed, so objects
    // differing only in flags share a hash, which the hashCode contract allows.
    result += (supportIceberg) ? 1 : 0;
    if (minQty != null) {
      result += minQty.hashCode();
    }
    if (quantityIncrement != null) {
      result += quantityIncrement.hashCode();
    }
    result += (supportMinQty) ? 1 : 0;
    result += (mDEntryIDMandatory) ? 1 : 0;
    result += (supportRHD) ? 1 : 0;
    if (ordListRequestTypes != null && !ordListRequestTypes.isEmpty()) {
      result += ordListRequestTypes.hashCode();
    }
    result += (tiered) ? 1 : 0;
    // The int sum is widened to long, the timeout added, and the result cut to its low 32 bits:
    // with result 10 and a timeout of 5000000000, the long sum 5000000010 becomes 705032714.
    result = (int) (result + agressiveOrderTimeOut);
    if (priceIncrement != null) {
      result += priceIncrement.hashCode();
    }
    if (endOfDay != null) {
      result += endOfDay.hashCode();
    }
    if (venueType != null) {
      result += venueType.hashCode();
    }
    if (maxQty != null) {
      result += maxQty.hashCode();
    }
    result += (rejectOCRR) ? 1 : 0;
    result += (supportRFQ) ? 1 : 0;
    return result;
  }

  @Override
  public String toString() {
    // Delegates to the static form so the same format serves any implementation of the interface.
    return toString(this);
  }

  /**
   * print LiquidityProviderCapabilities
   * @param liquidityProviderCapabilities
   * @return <code>String</code>
   */
  public static String toString(LiquidityProviderCapabilities liquidityProviderCapabilities) {
    // Output is '[', the runtime simple class name and '|', then each flagged field in fixed order
    // as 'name: value' or 'name [a, b]', joined by ', ', then the custom-field text, then ']'.
    // With only supportIceberg set to true it begins
    // [LiquidityProviderCapabilitiesBean|supportIceberg: true.
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(liquidityProviderCapabilities.getClass().getSimpleName());
    sb.append('|');
    // first suppresses the separator before the first printed field; each printed block clears it.
    boolean first = true;
    // Guarded by the flag rather than by null, so a list that was flagged but left null prints as
    // 'supportedTimeInForces []' through the empty-list getter.
    if (liquidityProviderCapabilities.isSetSupportedTimeInForces()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("supportedTimeInForces");
      sb.append(" [");
      // size is captured once before the loop, while the getter is called again for each element.
      for (int i = 0, size = liquidityProviderCapabilities.getSupportedTimeInForces().size(); i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(liquidityProviderCapabilities.getSupportedTimeInForces().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (liquidityProviderCapabilities.isSetSupportedOrdTypes()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("supportedOrdTypes");
      sb.append(" [");
      for (int i = 0, size = liquidityProviderCapabilities.getSupportedOrdTypes().size(); i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(liquidityProviderCapabilities.getSupportedOrdTypes().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (liquidityProviderCapabilities.isSetSupportIceberg()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("supportIceberg");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getSupportIceberg());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetMinQty()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("minQty");
      sb.append(": ");
      // Quantity values are printed with niceString, so a flagged null, which setMinQty(null) can
      // produce, must be caught first and printed as 'null'.
      if (liquidityProviderCapabilities.getMinQty() == null) {
        sb.append("null");
      } else {
        sb.append(liquidityProviderCapabilities.getMinQty().niceString());
      }
      first = false;
    }
    if (liquidityProviderCapabilities.isSetQuantityIncrement()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("quantityIncrement");
      sb.append(": ");
      if (liquidityProviderCapabilities.getQuantityIncrement() == null) {
        sb.append("null");
      } else {
        sb.append(liquidityProviderCapabilities.getQuantityIncrement().niceString());
      }
      first = false;
    }
    if (liquidityProviderCapabilities.isSetSupportMinQty()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("supportMinQty");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getSupportMinQty());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetMDEntryIDMandatory()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("mDEntryIDMandatory");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getMDEntryIDMandatory());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetSupportRHD()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("supportRHD");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getSupportRHD());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetOrdListRequestTypes()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("ordListRequestTypes");
      sb.append(" [");
      for (int i = 0, size = liquidityProviderCapabilities.getOrdListRequestTypes().size(); i != size; i++) {
        if (i != 0) {
          sb.append(", ");
        }
        sb.append(liquidityProviderCapabilities.getOrdListRequestTypes().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (liquidityProviderCapabilities.isSetTiered()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("tiered");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getTiered());
      first = false;
    }
    // The timeout prints only when flagged, so a zero appears in the output only if it was
    // explicitly set.
    if (liquidityProviderCapabilities.isSetAgressiveOrderTimeOut()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("agressiveOrderTimeOut");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getAgressiveOrderTimeOut());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetPriceIncrement()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("priceIncrement");
      sb.append(": ");
      if (liquidityProviderCapabilities.getPriceIncrement() == null) {
        sb.append("null");
      } else {
        sb.append(liquidityProviderCapabilities.getPriceIncrement().niceString());
      }
      first = false;
    }
    if (liquidityProviderCapabilities.isSetEndOfDay()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("endOfDay");
      sb.append(": ");
      // DateField and VenueType go through StringBuilder.append(Object), which prints null as
      // 'null' without a separate check.
      sb.append(liquidityProviderCapabilities.getEndOfDay());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetVenueType()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("venueType");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getVenueType());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetMaxQty()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("maxQty");
      sb.append(": ");
      if (liquidityProviderCapabilities.getMaxQty() == null) {
        sb.append("null");
      } else {
        sb.append(liquidityProviderCapabilities.getMaxQty().niceString());
      }
      first = false;
    }
    if (liquidityProviderCapabilities.isSetRejectOCRR()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("rejectOCRR");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getRejectOCRR());
      first = false;
    }
    if (liquidityProviderCapabilities.isSetSupportRFQ()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("supportRFQ");
      sb.append(": ");
      sb.append(liquidityProviderCapabilities.getSupportRFQ());
      first = false;
    }
    // Custom fields are appended right after the last named field, with no ', ' added here.
    sb.append(customFieldsToString(liquidityProviderCapabilities.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public boolean isSetSupportedTimeInForces() {
    return isSetSupportedTimeInForces;
  }

  /**
   * Null until a mutator creates or stores a list; the getter turns null into an empty list.
   */
  protected List<TimeInForce> supportedTimeInForces = null;

  protected boolean isSetSupportedOrdTypes;

  /**
   * Returns the stored list itself when present, so changes a caller makes to it change this bean;
   * when null, an immutable empty list comes back.
   */
  @Override
  public List<TimeInForce> getSupportedTimeInForces() {
    if (supportedTimeInForces != null) {
      return supportedTimeInForces;
    }
    return Collections.emptyList();
  }

  @Override
  public void setSupportedTimeInForces(List<TimeInForce> values) {
    // Identity test, not isEmpty: only the shared Collections.EMPTY_LIST instance becomes null, so
    // passing back what the getter returned for an unset field keeps the field null, while a new
    // empty ArrayList is stored as given.
    if (values == Collections.EMPTY_LIST) {
      supportedTimeInForces = null;
    } else {
      // it can still be null, if undefined
      supportedTimeInForces = values;
    }
    // The flag is raised even when values is null.
    isSetSupportedTimeInForces = true;
  }

  /**
   * Counts the stored list, so null elements put in through append count too.
   */
  @Override
  public int getSupportedTimeInForceCount() {
    if (supportedTimeInForces != null) {
      return supportedTimeInForces.size();
    }
    return 0;
  }

  @Override
  public boolean hasSupportedTimeInForce(TimeInForce elt) {
    // A null argument never matches, even if append has put a null into the list.
    if (elt != null && supportedTimeInForces != null) {
      return supportedTimeInForces.contains(elt);
    }
    return false;
  }

  @Override
  public void setSupportedTimeInForce(TimeInForce elt) {
    // Replaces the whole list with just elt; if the list was stored by setSupportedTimeInForces,
    // it is that caller's list object that gets cleared and refilled. A null elt leaves the list
    // untouched but still raises the flag.
    if (elt != null) {
      if (supportedTimeInForces == null) {
        supportedTimeInForces = new ArrayList<TimeInForce>();
      } else {
        supportedTimeInForces.clear();
      }
      supportedTimeInForces.add(elt);
    }
    isSetSupportedTimeInForces = true;
  }

  @Override
  public void appendSupportedTimeInForces(List<TimeInForce> values) {
    // Unlike add, values is not filtered, so null elements go in; a null values argument fails in
    // addAll with a NullPointerException before the flag is set.
    if (supportedTimeInForces == null) {
      supportedTimeInForces = new ArrayList<TimeInForce>();
    }
    supportedTimeInForces.addAll(values);
    isSetSupportedTimeInForces = true;
  }

  @Override
  public void addSupportedTimeInForce(TimeInForce elt) {
    if (elt != null) {
      if (supportedTimeInForces == null) {
        supportedTimeInForces = new ArrayList<TimeInForce>();
      }
      supportedTimeInForces.add(elt);
    }
    isSetSupportedTimeInForces = true;
  }

  @Override
  public void removeSupportedTimeInForce(TimeInForce elt) {
    // Removes only the first equal element and leaves the isSet flag as it is, so a list emptied
    // this way still prints as set.
    if (elt != null && supportedTimeInForces != null) {
      supportedTimeInForces.remove(elt);
    }
  }

  @Override
  public boolean isSetSupportedOrdTypes() {
    return isSetSupportedOrdTypes;
  }

  protected List<OrdType> supportedOrdTypes = null;

  protected boolean isSetSupportIceberg;

  /**
   * Same rule as getSupportedTimeInForces: the live list when present, otherwise an immutable
   * empty list.
   */
  @Override
  public List<OrdType> getSupportedOrdTypes() {
    if (supportedOrdTypes != null) {
      return supportedOrdTypes;
    }
    return Collections.emptyList();
  }

  @Override
  public void setSupportedOrdTypes(List<OrdType> values) {
    // Only the EMPTY_LIST instance is turned into null; any other list, empty or null, is stored
    // as given and the flag is raised.
    if (values == Collections.EMPTY_LIST) {
      supportedOrdTypes = null;
    } else {
      // it can still be null, if undefined
      supportedOrdTypes = values;
    }
    isSetSupportedOrdTypes = true;
  }

  @Override
  public int getSupportedOrdTypeCount() {
    if (supportedOrdTypes != null) {
      return supportedOrdTypes.size();
    }
    return 0;
  }

  @Override
  public boolean hasSupportedOrdType(OrdType elt) {
    if (elt != null && supportedOrdTypes != null) {
      return supportedOrdTypes.contains(elt);
    }
    return false;
  }

  @Override
  public void setSupportedOrdType(OrdType elt) {
    // A non-null elt replaces the list's contents with that one element; a null elt only raises
    // the flag.
    if (elt != null) {
      if (supportedOrdTypes == null) {
        supportedOrdTypes = new ArrayList<OrdType>();
      } else {
        supportedOrdTypes.clear();
      }
      supportedOrdTypes.add(elt);
    }
    isSetSupportedOrdTypes = true;
  }

  @Override
  public void appendSupportedOrdTypes(List<OrdType> values) {
    // As with the time-in-force list, null elements in values are kept and a null values argument
    // throws before the flag is set.
    if (supportedOrdTypes == null) {
      supportedOrdTypes = new ArrayList<OrdType>();
    }
    supportedOrdTypes.addAll(values);
    isSetSupportedOrdTypes = true;
  }

  @Override
  public void addSupportedOrdType(OrdType elt) {
    if (elt != null) {
      if (supportedOrdTypes == null) {
        supportedOrdTypes = new ArrayList<OrdType>();
      }
      supportedOrdTypes.add(elt);
    }
    isSetSupportedOrdTypes = true;
  }

  @Override
  public void removeSupportedOrdType(OrdType elt) {
    // Removes the first equal element and leaves the flag raised.
    if (elt != null && supportedOrdTypes != null) {
      supportedOrdTypes.remove(elt);
    }
  }

  @Override
  public boolean isSetSupportIceberg() {
    return isSetSupportIceberg;
  }

  /**
   * Booleans start false, which is also a value a setter can store; the matching isSet flag is
   * what tells an assigned false from the default.
   */
  protected boolean supportIceberg = false;

  protected boolean isSetMinQty;

  @Override
  public boolean getSupportIceberg() {
    return supportIceberg;
  }

  @Override
  public void setSupportIceberg(boolean supportIceberg) {
    this.supportIceberg = supportIceberg;
    isSetSupportIceberg = true;
  }

  @Override
  public boolean isSetMinQty() {
    return isSetMinQty;
  }

  /**
   * setMinQty(null) still raises isSetMinQty, so the flag can be true with a null value; toString
   * prints that as 'minQty: null'.
   */
  protected Quantity minQty = null;

  protected boolean isSetQuantityIncrement;

  @Override
  public Quantity getMinQty() {
    return minQty;
  }

  @Override
  public void setMinQty(Quantity minQty) {
    this.minQty = minQty;
    isSetMinQty = true;
  }

  @Override
  public boolean isSetQuantityIncrement() {
    return isSetQuantityIncrement;
  }

  protected Quantity quantityIncrement = null;

  protected boolean isSetSupportMinQty;

  @Override
  public Quantity getQuantityIncrement() {
    return quantityIncrement;
  }

  @Override
  public void setQuantityIncrement(Quantity quantityIncrement) {
    this.quantityIncrement = quantityIncrement;
    isSetQuantityIncrement = true;
  }

  @Override
  public boolean isSetSupportMinQty() {
    return isSetSupportMinQty;
  }

  protected boolean supportMinQty = false;

  protected boolean isSetMDEntryIDMandatory;

  @Override
  public boolean getSupportMinQty() {
    return supportMinQty;
  }

  @Override
  public void setSupportMinQty(boolean supportMinQty) {
    this.supportMinQty = supportMinQty;
    isSetSupportMinQty = true;
  }

  @Override
  public boolean isSetMDEntryIDMandatory() {
    return isSetMDEntryIDMandatory;
  }

  protected boolean mDEntryIDMandatory = false;

  protected boolean isSetSupportRHD;

  @Override
  public boolean getMDEntryIDMandatory() {
    return mDEntryIDMandatory;
  }

  @Override
  public void setMDEntryIDMandatory(boolean mDEntryIDMandatory) {
    this.mDEntryIDMandatory = mDEntryIDMandatory;
    isSetMDEntryIDMandatory = true;
  }

  @Override
  public boolean isSetSupportRHD() {
    return isSetSupportRHD;
  }

  protected boolean supportRHD = false;

  protected boolean isSetOrdListRequestTypes;

  @Override
  public boolean getSupportRHD() {
    return supportRHD;
  }

  @Override
  public void setSupportRHD(boolean supportRHD) {
    this.supportRHD = supportRHD;
    isSetSupportRHD = true;
  }

  @Override
  public boolean isSetOrdListRequestTypes() {
    return isSetOrdListRequestTypes;
  }

  protected List<OrderListRequestType> ordListRequestTypes = null;

  protected boolean isSetTiered;

  @Override
  public List<OrderListRequestType> getOrdListRequestTypes() {
    // Returns the stored list itself when present, so callers' changes reach this bean; null
    // becomes an immutable empty list.
    if (ordListRequestTypes != null) {
      return ordListRequestTypes;
    }
    return Collections.emptyList();
  }

  @Override
  public void setOrdListRequestTypes(List<OrderListRequestType> values) {
    // Only the EMPTY_LIST instance becomes null; other lists, including a null argument, are
    // stored as given.
    if (values == Collections.EMPTY_LIST) {
      ordListRequestTypes = null;
    } else {
      // it can still be null, if undefined
      ordListRequestTypes = values;
    }
    isSetOrdListRequestTypes = true;
  }

  @Override
  public int getOrderListRequestTypeCount() {
    if (ordListRequestTypes != null) {
      return ordListRequestTypes.size();
    }
    return 0;
  }

  @Override
  public boolean hasOrderListRequestType(OrderListRequestType elt) {
    if (elt != null && ordListRequestTypes != null) {
      return ordListRequestTypes.contains(elt);
    }
    return false;
  }

  @Override
  public void setOrderListRequestType(OrderListRequestType elt) {
    // A non-null elt replaces the list's contents with that one element; a null elt only raises
    // the flag.
    if (elt != null) {
      if (ordListRequestTypes == null) {
        ordListRequestTypes = new ArrayList<OrderListRequestType>();
      } else {
        ordListRequestTypes.clear();
      }
      ordListRequestTypes.add(elt);
    }
    isSetOrdListRequestTypes = true;
  }

  @Override
  public void appendOrdListRequestTypes(List<OrderListRequestType> values) {
    // Null elements in values are added unfiltered; a null values argument throws in addAll before
    // the flag is set.
    if (ordListRequestTypes == null) {
      ordListRequestTypes = new ArrayList<OrderListRequestType>();
    }
    ordListRequestTypes.addAll(values);
    isSetOrdListRequestTypes = true;
  }

  @Override
  public void addOrderListRequestType(OrderListRequestType elt) {
    if (elt != null) {
      if (ordListRequestTypes == null) {
        ordListRequestTypes = new ArrayList<OrderListRequestType>();
      }
      ordListRequestTypes.add(elt);
    }
    isSetOrdListRequestTypes = true;
  }

  @Override
  public void removeOrderListRequestType(OrderListRequestType elt) {
    // Removes the first equal element only; the flag stays raised even if the list ends up empty.
    if (elt != null && ordListRequestTypes != null) {
      ordListRequestTypes.remove(elt);
    }
  }

  @Override
  public boolean isSetTiered() {
    return isSetTiered;
  }

  protected boolean tiered = false;

  protected boolean isSetAgressiveOrderTimeOut;

  @Override
  public boolean getTiered() {
    return tiered;
  }

  @Override
  public void setTiered(boolean tiered) {
    this.tiered = tiered;
    isSetTiered = true;
  }

  @Override
  public boolean isSetAgressiveOrderTimeOut() {
    return isSetAgressiveOrderTimeOut;
  }

  /**
   * Stored as given; hashCode folds it into an int by truncation to 32 bits.
   */
  protected long agressiveOrderTimeOut = 0L;

  protected boolean isSetPriceIncrement;

  @Override
  public long getAgressiveOrderTimeOut() {
    return agressiveOrderTimeOut;
  }

  @Override
  public void setAgressiveOrderTimeOut(long agressiveOrderTimeOut) {
    this.agressiveOrderTimeOut = agressiveOrderTimeOut;
    isSetAgressiveOrderTimeOut = true;
  }

  @Override
  public boolean isSetPriceIncrement() {
    return isSetPriceIncrement;
  }

  protected Price priceIncrement = null;

  protected boolean isSetEndOfDay;

  @Override
  public Price getPriceIncrement() {
    return priceIncrement;
  }

  @Override
  public void setPriceIncrement(Price priceIncrement) {
    // A null price still raises the flag, and toString then prints 'priceIncrement: null'.
    this.priceIncrement = priceIncrement;
    isSetPriceIncrement = true;
  }

  @Override
  public boolean isSetEndOfDay() {
    return isSetEndOfDay;
  }

  protected DateField endOfDay = null;

  protected boolean isSetVenueType;

  @Override
  public DateField getEndOfDay() {
    return endOfDay;
  }

  @Override
  public void setEndOfDay(DateField endOfDay) {
    this.endOfDay = endOfDay;
    isSetEndOfDay = true;
  }

  @Override
  public boolean isSetVenueType() {
    return isSetVenueType;
  }

  protected VenueType venueType = null;

  protected boolean isSetMaxQty;

  @Override
  public VenueType getVenueType() {
    return venueType;
  }

  @Override
  public void setVenueType(VenueType venueType) {
    this.venueType = venueType;
    isSetVenueType = true;
  }

  @Override
  public boolean isSetMaxQty() {
    return isSetMaxQty;
  }

  protected Quantity maxQty = null;

  protected boolean isSetRejectOCRR;

  @Override
  public Quantity getMaxQty() {
    return maxQty;
  }

  @Override
  public void setMaxQty(Quantity maxQty) {
    this.maxQty = maxQty;
    isSetMaxQty = true;
  }

  @Override
  public boolean isSetRejectOCRR() {
    return isSetRejectOCRR;
  }

  protected boolean rejectOCRR = false;

  protected boolean isSetSupportRFQ;

  @Override
  public boolean getRejectOCRR() {
    return rejectOCRR;
  }

  @Override
  public void setRejectOCRR(boolean rejectOCRR) {
    this.rejectOCRR = rejectOCRR;
    isSetRejectOCRR = true;
  }

  @Override
  public boolean isSetSupportRFQ() {
    return isSetSupportRFQ;
  }

  protected boolean supportRFQ = false;

  @Override
  public boolean getSupportRFQ() {
    return supportRFQ;
  }

  @Override
  public void setSupportRFQ(boolean supportRFQ) {
    this.supportRFQ = supportRFQ;
    isSetSupportRFQ = true;
  }

  /**
   * Default constructor
   */
  public LiquidityProviderCapabilitiesBean() {
  }

  @Override
  public short getCodecType() {
    // Returns the same constant for every instance, whatever the field state.
    return 305;
  }

  /**
   * Factory method creating an instance with default values.
   * @return <code>LiquidityProviderCapabilitiesBean</code>
   */
  public static LiquidityProviderCapabilitiesBean createDefault() {
    // Gives a bean with every flag down, every list and object field null, every boolean false and
    // a zero timeout, the same as the no-argument constructor.
    return new LiquidityProviderCapabilitiesBean();
  }
}
