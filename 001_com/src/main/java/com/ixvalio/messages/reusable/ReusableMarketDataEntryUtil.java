/*
 * Gives uniform get and set access to nine MarketDataEntry fields: entry ID, timestamp, date,
 * price, quantity, minimum quantity, hidden quantity, in-house quantity and reserved quantity.
 * Every method first tests whether the entry is a ReusableMarketDataEntry. For such an entry,
 * getters read the field itself. Setters load the incoming value into the entry's own field object
 * and pass that object to the entry's setter, while a null value goes to the setter as null. Any
 * other MarketDataEntry is handled by its interface getter or setter, which gets the caller's
 * object unchanged.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Utility class to provide get/set methods on MarketDataEntry for overridden fields.
 */
public class ReusableMarketDataEntryUtil {

    /**
     * Reads the field directly rather than calling getMDEntryID, so any override of that getter is
     * bypassed. Every other getter below does the same for its own field.
     */
    public static MDEntryID getMDEntryID(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.mDEntryID;
        } else {
            // Other implementations answer through their own getter.
            return marketDataEntry.getMDEntryID();
        }
    }

    /**
     * In the reusable branch, the caller's MDEntryID is never handed to the entry. The entry's
     * setter receives its own mDEntryID object, after that object has been loaded with the
     * caller's value.
     */
    public static void setMDEntryID(MarketDataEntry marketDataEntry, MDEntryID mDEntryID) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (mDEntryID != null) {
                // getValueAsObject must yield a byte[], or the cast throws ClassCastException. The
                // array and getSize are given to setValue together.
                reusableMarketDataEntry.mDEntryID.setValue((byte[]) mDEntryID.getValueAsObject(), mDEntryID.getSize());
                reusableMarketDataEntry.setMDEntryID(reusableMarketDataEntry.mDEntryID);
            } else {
                // With null, the setter receives null and the entry's own object is left
                // untouched.
                reusableMarketDataEntry.setMDEntryID(null);
            }
        } else {
            // Other implementations receive the caller's object as it is.
            marketDataEntry.setMDEntryID(mDEntryID);
        }
    }

    public static DateField getTimeStamp(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.timeStamp;
        } else {
            return marketDataEntry.getTimeStamp();
        }
    }

    /**
     * Same pattern as setMDEntryID, but the value crosses as the long from getValueAsLong, so only
     * that long reaches the entry's timestamp object. setDate below works the same way on the date
     * field.
     */
    public static void setTimeStamp(MarketDataEntry marketDataEntry, DateField timeStamp) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (timeStamp != null) {
                reusableMarketDataEntry.timeStamp.setValue(timeStamp.getValueAsLong());
                reusableMarketDataEntry.setTimeStamp(reusableMarketDataEntry.timeStamp);
            } else {
                reusableMarketDataEntry.setTimeStamp(null);
            }
        } else {
            marketDataEntry.setTimeStamp(timeStamp);
        }
    }

    public static DateField getDate(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.date;
        } else {
            return marketDataEntry.getDate();
        }
    }

    /**
     * Only the long value of the given date is carried into the entry's own date object.
     */
    public static void setDate(MarketDataEntry marketDataEntry, DateField date) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (date != null) {
                reusableMarketDataEntry.date.setValue(date.getValueAsLong());
                reusableMarketDataEntry.setDate(reusableMarketDataEntry.date);
            } else {
                reusableMarketDataEntry.setDate(null);
            }
        } else {
            marketDataEntry.setDate(date);
        }
    }

    public static Price getPrice(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.price;
        } else {
            return marketDataEntry.getPrice();
        }
    }

    /**
     * The price is moved in two parts, the unscaled value and the scale, into the ScaledDecimal
     * held by the entry's own price field.
     */
    public static void setPrice(MarketDataEntry marketDataEntry, Price price) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (price != null) {
                ScaledDecimal sd = price.getValueAsScaledDecimal();
                // Nothing stores the result of this call, so the write takes effect only if
                // getValueAsScaledDecimal returns the field's own decimal. For example, an
                // incoming price with unscaled value 1250 and scale 2 leaves the entry's decimal
                // at unscaled 1250, scale 2.
                reusableMarketDataEntry.price.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                // The setter then receives the entry's own price object, which already holds the
                // new parts.
                reusableMarketDataEntry.setPrice(reusableMarketDataEntry.price);
            } else {
                reusableMarketDataEntry.setPrice(null);
            }
        } else {
            marketDataEntry.setPrice(price);
        }
    }

    public static Quantity getQuantity(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.quantity;
        } else {
            return marketDataEntry.getQuantity();
        }
    }

    /**
     * Same two-part transfer as setPrice, applied to the quantity field. setMinQty, setHiddenQty,
     * setInHouseQuantity and setReservedQuantity below repeat it for their own fields.
     */
    public static void setQuantity(MarketDataEntry marketDataEntry, Quantity quantity) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (quantity != null) {
                ScaledDecimal sd = quantity.getValueAsScaledDecimal();
                reusableMarketDataEntry.quantity.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataEntry.setQuantity(reusableMarketDataEntry.quantity);
            } else {
                reusableMarketDataEntry.setQuantity(null);
            }
        } else {
            marketDataEntry.setQuantity(quantity);
        }
    }

    /**
     * Direct field read that bypasses getMinQty, as in getMDEntryID.
     */
    public static Quantity getMinQty(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.minQty;
        } else {
            return marketDataEntry.getMinQty();
        }
    }

    public static void setMinQty(MarketDataEntry marketDataEntry, Quantity minQty) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (minQty != null) {
                ScaledDecimal sd = minQty.getValueAsScaledDecimal();
                // The entry's minQty decimal takes the caller's unscaled value and scale, and the
                // setter then gets the entry's own minQty object.
                reusableMarketDataEntry.minQty.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataEntry.setMinQty(reusableMarketDataEntry.minQty);
            } else {
                reusableMarketDataEntry.setMinQty(null);
            }
        } else {
            marketDataEntry.setMinQty(minQty);
        }
    }

    public static Quantity getHiddenQty(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.hiddenQty;
        } else {
            return marketDataEntry.getHiddenQty();
        }
    }

    public static void setHiddenQty(MarketDataEntry marketDataEntry, Quantity hiddenQty) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            // As with minQty, a null hiddenQty goes to the setter and the entry's decimal is not
            // written.
            if (hiddenQty != null) {
                ScaledDecimal sd = hiddenQty.getValueAsScaledDecimal();
                reusableMarketDataEntry.hiddenQty.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataEntry.setHiddenQty(reusableMarketDataEntry.hiddenQty);
            } else {
                reusableMarketDataEntry.setHiddenQty(null);
            }
        } else {
            marketDataEntry.setHiddenQty(hiddenQty);
        }
    }

    public static Quantity getInHouseQuantity(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.inHouseQuantity;
        } else {
            return marketDataEntry.getInHouseQuantity();
        }
    }

    public static void setInHouseQuantity(MarketDataEntry marketDataEntry, Quantity inHouseQuantity) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (inHouseQuantity != null) {
                ScaledDecimal sd = inHouseQuantity.getValueAsScaledDecimal();
                // The caller's value lands in the inHouseQuantity decimal already owned by the
                // entry, not in a new object.
                reusableMarketDataEntry.inHouseQuantity.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataEntry.setInHouseQuantity(reusableMarketDataEntry.inHouseQuantity);
            } else {
                reusableMarketDataEntry.setInHouseQuantity(null);
            }
        } else {
            marketDataEntry.setInHouseQuantity(inHouseQuantity);
        }
    }

    public static Quantity getReservedQuantity(MarketDataEntry marketDataEntry) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            return reusableMarketDataEntry.reservedQuantity;
        } else {
            return marketDataEntry.getReservedQuantity();
        }
    }

    public static void setReservedQuantity(MarketDataEntry marketDataEntry, Quantity reservedQuantity) {
        if (marketDataEntry instanceof ReusableMarketDataEntry) {
            ReusableMarketDataEntry reusableMarketDataEntry = (ReusableMarketDataEntry) marketDataEntry;
            if (reservedQuantity != null) {
                ScaledDecimal sd = reservedQuantity.getValueAsScaledDecimal();
                // The reserved quantity is loaded into the entry's own decimal before its setter
                // is called with that same object.
                reusableMarketDataEntry.reservedQuantity.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataEntry.setReservedQuantity(reusableMarketDataEntry.reservedQuantity);
            } else {
                reusableMarketDataEntry.setReservedQuantity(null);
            }
        } else {
            // Non-reusable entries receive the caller's Quantity itself as their reserved
            // quantity.
            marketDataEntry.setReservedQuantity(reservedQuantity);
        }
    }
}
