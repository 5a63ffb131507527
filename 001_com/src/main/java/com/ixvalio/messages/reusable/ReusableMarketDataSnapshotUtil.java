/*
 * Routes each get and set of a MarketDataSnapshot price, quantity or date field through a type
 * check. When the snapshot is a ReusableMarketDataSnapshot, the getters read its fields directly.
 * The setters copy the incoming number into the Price, Quantity or DateField object the snapshot
 * already holds, then pass that held object to the snapshot's setter. Any other snapshot gets the
 * plain interface getter or setter. Because a getter here returns the held object itself, a value
 * read from a reusable snapshot changes in place when a later setter on it copies a new number in.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.st.common.data.ScaledDecimal;

public class ReusableMarketDataSnapshotUtil {


    /**
     * Reads the highPx field directly rather than through getHighPx(). The result is the
     * snapshot's own Price instance, so a caller that needs the number after the next write must
     * take its own copy first.
     */
    public static Price getHighPx(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.highPx;
        } else {
            return marketDataSnapshot.getHighPx();
        }
    }

    /**
     * On a reusable snapshot the caller's Price object is never handed to the snapshot, only its
     * numbers. The caller can therefore reuse or change value afterwards without touching what the
     * snapshot holds.
     */
    public static void setHighPx(MarketDataSnapshot marketDataSnapshot, Price value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                // Copies the unscaled value and the scale as a pair. For example, 101.25 held as
                // unscaled 10125 with scale 2 becomes setValues(10125, 2) on the held object, so
                // the exact decimal carries over. This writes into the existing highPx object, so
                // that field must already hold an instance.
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                reusableMarketDataSnapshot.highPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                // The numbers are already in place at this point. Calling the setter with the same
                // held object still sends the write through the snapshot's own setHighPx instead
                // of only mutating the field.
                reusableMarketDataSnapshot.setHighPx(reusableMarketDataSnapshot.highPx);
            } else {
                // A null value skips the copy and goes to the snapshot's setter unchanged.
                reusableMarketDataSnapshot.setHighPx(null);
            }
        } else {
            // Snapshots of any other type receive the caller's Price object as given.
            marketDataSnapshot.setHighPx(value);
        }
    }

    /**
     * Reads the lowPx field directly, in the same way as getHighPx.
     */
    public static Price getLowPx(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.lowPx;
        } else {
            return marketDataSnapshot.getLowPx();
        }
    }

    public static void setLowPx(MarketDataSnapshot marketDataSnapshot, Price value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // This is the same copy as in setHighPx, so the scale travels with the number. A
                // value stored as (50, 2) stays (50, 2) rather than becoming (5, 1).
                reusableMarketDataSnapshot.lowPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setLowPx(reusableMarketDataSnapshot.lowPx);
            } else {
                reusableMarketDataSnapshot.setLowPx(null);
            }
        } else {
            marketDataSnapshot.setLowPx(value);
        }
    }

    /**
     * Reads the openPx field directly on a reusable snapshot.
     */
    public static Price getOpenPx(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.openPx;
        } else {
            return marketDataSnapshot.getOpenPx();
        }
    }

    public static void setOpenPx(MarketDataSnapshot marketDataSnapshot, Price value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // Writes into the held openPx object, which therefore must already exist for a
                // non-null value.
                reusableMarketDataSnapshot.openPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setOpenPx(reusableMarketDataSnapshot.openPx);
            } else {
                reusableMarketDataSnapshot.setOpenPx(null);
            }
        } else {
            marketDataSnapshot.setOpenPx(value);
        }
    }

    /**
     * Reads the closePx field directly on a reusable snapshot.
     */
    public static Price getClosePx(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.closePx;
        } else {
            return marketDataSnapshot.getClosePx();
        }
    }

    public static void setClosePx(MarketDataSnapshot marketDataSnapshot, Price value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // Copies the unscaled value and the scale into the held closePx object before
                // passing that object back to setClosePx.
                reusableMarketDataSnapshot.closePx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setClosePx(reusableMarketDataSnapshot.closePx);
            } else {
                reusableMarketDataSnapshot.setClosePx(null);
            }
        } else {
            marketDataSnapshot.setClosePx(value);
        }
    }

    /**
     * Reads only the notNullClosePx field; these helpers never touch closePx when reading or
     * writing this one.
     */
    public static Price getNotNullClosePx(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.notNullClosePx;
        } else {
            return marketDataSnapshot.getNotNullClosePx();
        }
    }

    public static void setNotNullClosePx(MarketDataSnapshot marketDataSnapshot, Price value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // Same copy pattern as the other prices, applied to the held notNullClosePx
                // object.
                reusableMarketDataSnapshot.notNullClosePx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setNotNullClosePx(reusableMarketDataSnapshot.notNullClosePx);
            } else {
                reusableMarketDataSnapshot.setNotNullClosePx(null);
            }
        } else {
            marketDataSnapshot.setNotNullClosePx(value);
        }
    }

    /**
     * Reads the lastPx field directly on a reusable snapshot.
     */
    public static Price getLastPx(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.lastPx;
        } else {
            return marketDataSnapshot.getLastPx();
        }
    }

    public static void setLastPx(MarketDataSnapshot marketDataSnapshot, Price value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // Copies the number into the held lastPx object. For example, a price stored as
                // (995, 1) lands as setValues(995, 1).
                reusableMarketDataSnapshot.lastPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setLastPx(reusableMarketDataSnapshot.lastPx);
            } else {
                reusableMarketDataSnapshot.setLastPx(null);
            }
        } else {
            marketDataSnapshot.setLastPx(value);
        }
    }

    /**
     * Returns the snapshot's own DateField for a reusable snapshot, so it changes when
     * setLastTradeDate copies a new value into it.
     */
    public static DateField getLastTradeDate(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.lastTradeDate;
        } else {
            return marketDataSnapshot.getLastTradeDate();
        }
    }

    public static void setLastTradeDate(MarketDataSnapshot marketDataSnapshot, DateField value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                // Dates copy a single long through getValueAsLong and setValue instead of an
                // unscaled value and a scale. The held DateField keeps its identity, just as the
                // prices do.
                reusableMarketDataSnapshot.lastTradeDate.setValue(value.getValueAsLong());
                reusableMarketDataSnapshot.setLastTradeDate(reusableMarketDataSnapshot.lastTradeDate);
            } else {
                reusableMarketDataSnapshot.setLastTradeDate(null);
            }
        } else {
            marketDataSnapshot.setLastTradeDate(value);
        }
    }

    /**
     * Reads the lastSize field directly on a reusable snapshot.
     */
    public static Quantity getLastSize(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.lastSize;
        } else {
            return marketDataSnapshot.getLastSize();
        }
    }

    public static void setLastSize(MarketDataSnapshot marketDataSnapshot, Quantity value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // Quantities use the same ScaledDecimal copy as prices. For example, 1500 units at
                // scale 0 are copied as setValues(1500, 0).
                reusableMarketDataSnapshot.lastSize.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setLastSize(reusableMarketDataSnapshot.lastSize);
            } else {
                reusableMarketDataSnapshot.setLastSize(null);
            }
        } else {
            marketDataSnapshot.setLastSize(value);
        }
    }

    /**
     * Reads the lastNegoSize field directly on a reusable snapshot.
     */
    public static Quantity getLastNegoSize(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.lastNegoSize;
        } else {
            return marketDataSnapshot.getLastNegoSize();
        }
    }

    public static void setLastNegoSize(MarketDataSnapshot marketDataSnapshot, Quantity value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // Copies into the held lastNegoSize object, which must already exist for a
                // non-null value.
                reusableMarketDataSnapshot.lastNegoSize.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setLastNegoSize(reusableMarketDataSnapshot.lastNegoSize);
            } else {
                reusableMarketDataSnapshot.setLastNegoSize(null);
            }
        } else {
            marketDataSnapshot.setLastNegoSize(value);
        }
    }

    /**
     * Reads the vol field directly on a reusable snapshot.
     */
    public static Quantity getVol(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.vol;
        } else {
            return marketDataSnapshot.getVol();
        }
    }

    public static void setVol(MarketDataSnapshot marketDataSnapshot, Quantity value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                ScaledDecimal sd = value.getValueAsScaledDecimal();
                // Copies the unscaled value and the scale into the held vol object. The caller's
                // Quantity is not passed to the reusable snapshot.
                reusableMarketDataSnapshot.vol.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableMarketDataSnapshot.setVol(reusableMarketDataSnapshot.vol);
            } else {
                reusableMarketDataSnapshot.setVol(null);
            }
        } else {
            marketDataSnapshot.setVol(value);
        }
    }

    /**
     * Returns the held timeStamp object for a reusable snapshot.
     */
    public static DateField getTimeStamp(MarketDataSnapshot marketDataSnapshot) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            return reusableMarketDataSnapshot.timeStamp;
        } else {
            return marketDataSnapshot.getTimeStamp();
        }
    }

    public static void setTimeStamp(MarketDataSnapshot marketDataSnapshot, DateField value) {
        if(marketDataSnapshot instanceof ReusableMarketDataSnapshot) {
            ReusableMarketDataSnapshot reusableMarketDataSnapshot = (ReusableMarketDataSnapshot) marketDataSnapshot;
            if(value != null) {
                // Copies the long value into the held timeStamp object, as setLastTradeDate does
                // for its date.
                reusableMarketDataSnapshot.timeStamp.setValue(value.getValueAsLong());
                reusableMarketDataSnapshot.setTimeStamp(reusableMarketDataSnapshot.timeStamp);
            } else {
                // A null timestamp skips the copy and goes to the snapshot's setter unchanged.
                reusableMarketDataSnapshot.setTimeStamp(null);
            }
        } else {
            marketDataSnapshot.setTimeStamp(value);
        }
    }

}
