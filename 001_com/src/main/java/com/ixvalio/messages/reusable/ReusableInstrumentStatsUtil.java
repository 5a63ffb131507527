package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Static accessors over InstrumentStats. When the object is a ReusableInstrumentStats, they read
 * its holder fields directly and write new values into those holders in place, so no Price,
 * Quantity or DateField is allocated per update. Any other implementation is served through its
 * own interface getters and setters.
 */
public class ReusableInstrumentStatsUtil {
    
    /**
     * Returns the High price of the instrument as Price.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the high price of the instrument as Price.
     */
    public static Price getHighPx(com.ixvalio.messages.structures.InstrumentStats instrumentStats) {
        // The returned Price is the reusable object's own holder, not a copy. A caller that
        // mutates it changes the stats, and a later setHighPx overwrites what the caller still
        // holds.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.highPx;
        }
        // Any other implementation gets plain interface access, with no assumptions about reuse.
        return instrumentStats.getHighPx();
    }

    /**
     * Sets the High price of the instrument by given Price object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param highPx
     *            the high price of the instrument as Price.
     */
    public static void setHighPx(InstrumentStats instrumentStats, Price highPx) {
        // The reusable path copies the value, so the caller's Price is never retained and can be
        // reused or recycled right after this call.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (highPx != null) {
                // Only the unscaled value and scale are copied. For example, 12.34 held as
                // unscaled 1234 with scale 2 is written into the existing holder as the pair 1234
                // and 2.
                final ScaledDecimal sd = highPx.getValueAsScaledDecimal();
                inst.highPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                // The holder is passed back to the object's own setter with its new content, so
                // the setter's handling of a present value still runs. The field keeps the same
                // instance either way.
                inst.setHighPx(inst.highPx);
            } else {
                // Null goes straight to the object's setter, and the holder is not touched here.
                inst.setHighPx(null);
            }
        } else {
            // Other implementations receive the caller's reference as is, so it is not copied on
            // this path.
            instrumentStats.setHighPx(highPx);
        }
    }

    /**
     * Returns the Low price of the instrument as Price.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the low price of the instrument as Price.
     */
    public static Price getLowPx(InstrumentStats instrumentStats) {
        // This returns the live low-price holder, with the same sharing rule as getHighPx.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lowPx;
        }
        return instrumentStats.getLowPx();
    }

    /**
     * Sets the Low price of the instrument by given Price object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lowPx
     *            the low price of the instrument as Price.
     */
    public static void setLowPx(InstrumentStats instrumentStats, Price lowPx) {
        // This follows the same copy-into-holder rule as setHighPx, and the caller's lowPx is not
        // retained.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lowPx != null) {
                final ScaledDecimal sd = lowPx.getValueAsScaledDecimal();
                inst.lowPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setLowPx(inst.lowPx);
            } else {
                inst.setLowPx(null);
            }
        } else {
            instrumentStats.setLowPx(lowPx);
        }
    }

    /**
     * Returns the open price as Price.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the open price as Price.
     */
    public static Price getOpenPx(InstrumentStats instrumentStats) {
        // This returns the live open-price holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.openPx;
        }
        return instrumentStats.getOpenPx();
    }

    /**
     * Sets the Open price of the instrument by given Price object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param openPx
     *            the open price price of the instrument as Price.
     */
    public static void setOpenPx(InstrumentStats instrumentStats, Price openPx) {
        // The open price is copied by unscaled value and scale into the existing holder, and null
        // is forwarded to the setter unchanged.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (openPx != null) {
                final ScaledDecimal sd = openPx.getValueAsScaledDecimal();
                inst.openPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setOpenPx(inst.openPx);
            } else {
                inst.setOpenPx(null);
            }
        } else {
            instrumentStats.setOpenPx(openPx);
        }
    }

    /**
     * Returns the close price as Price.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the close price as Price.
     */
    public static Price getClosePx(InstrumentStats instrumentStats) {
        // This returns the live close-price holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.closePx;
        }
        return instrumentStats.getClosePx();
    }

    /**
     * Sets the Close price of the instrument by given Price object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param closePx
     *            the close price of the instrument as Price.
     */
    public static void setClosePx(InstrumentStats instrumentStats, Price closePx) {
        // The close price is copied into the existing holder on the reusable path and passed by
        // reference otherwise.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (closePx != null) {
                final ScaledDecimal sd = closePx.getValueAsScaledDecimal();
                inst.closePx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setClosePx(inst.closePx);
            } else {
                inst.setClosePx(null);
            }
        } else {
            instrumentStats.setClosePx(closePx);
        }
    }

    /**
     * Returns the close price (not Null) of the instrument as Price.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the close price (not Null) of the instrument as Price.
     */
    public static Price getNotNullClosePx(InstrumentStats instrumentStats) {
        // This reads the separate notNullClosePx holder, which is distinct from closePx. Nothing
        // here derives one from the other.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.notNullClosePx;
        }
        return instrumentStats.getNotNullClosePx();
    }

    /**
     * Sets the Close price (not Null) of the instrument by given Price object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param notNullClosePx
     *            the close price (not Null) of the instrument as Price.
     */
    public static void setNotNullClosePx(InstrumentStats instrumentStats, Price notNullClosePx) {
        // Despite the name, null is accepted and forwarded to the setter. The copy rule matches
        // the other price setters.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (notNullClosePx != null) {
                final ScaledDecimal sd = notNullClosePx.getValueAsScaledDecimal();
                inst.notNullClosePx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setNotNullClosePx(inst.notNullClosePx);
            } else {
                inst.setNotNullClosePx(null);
            }
        } else {
            instrumentStats.setNotNullClosePx(notNullClosePx);
        }
    }

    /**
     * Returns the Last price of the instrument as Price.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the last price of the instrument as Price.
     */
    public static Price getLastPx(InstrumentStats instrumentStats) {
        // This returns the live last-price holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lastPx;
        }
        return instrumentStats.getLastPx();
    }

    /**
     * Sets the Last price of the instrument by given Price object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lastPx
     *            the last price of the instrument as Price.
     */
    public static void setLastPx(InstrumentStats instrumentStats, Price lastPx) {
        // The last price is copied into the existing holder, and null is forwarded unchanged.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lastPx != null) {
                final ScaledDecimal sd = lastPx.getValueAsScaledDecimal();
                inst.lastPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setLastPx(inst.lastPx);
            } else {
                inst.setLastPx(null);
            }
        } else {
            instrumentStats.setLastPx(lastPx);
        }
    }

    /**
     * Returns last size as Quantity.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the last size as Quantity.
     */
    public static Quantity getLastSize(InstrumentStats instrumentStats) {
        // The returned Quantity is the reusable object's own holder and is shared with later
        // setLastSize calls.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lastSize;
        }
        return instrumentStats.getLastSize();
    }

    /**
     * Sets the Last Size of the instrument by given Quantity object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lastSize
     *            the last size as Quantity.
     */
    public static void setLastSize(InstrumentStats instrumentStats, Quantity lastSize) {
        // Quantities are copied the same way as prices, through the unscaled value and scale of
        // the ScaledDecimal.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lastSize != null) {
                final ScaledDecimal sd = lastSize.getValueAsScaledDecimal();
                inst.lastSize.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setLastSize(inst.lastSize);
            } else {
                inst.setLastSize(null);
            }
        } else {
            instrumentStats.setLastSize(lastSize);
        }
    }

    /**
     * Returns last trade date of the instrument as DateField.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the last trade date of the instrument as DateField.
     */
    public static DateField getLastTradeDate(InstrumentStats instrumentStats) {
        // This returns the live DateField holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lastTradeDate;
        }
        return instrumentStats.getLastTradeDate();
    }

    /**
     * Sets the instrument's last trade date by given DateField object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lastTradeDate
     *            the last trade date of the instrument as DateField.
     */
    public static void setLastTradeDate(InstrumentStats instrumentStats, DateField lastTradeDate) {
        // A date is copied as its single long value rather than as a scaled decimal, so only what
        // getValueAsLong carries is kept.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lastTradeDate != null) {
                // The copy goes into the existing DateField, and the caller's DateField is not
                // retained.
                inst.lastTradeDate.setValue(lastTradeDate.getValueAsLong());
                inst.setLastTradeDate(inst.lastTradeDate);
            } else {
                inst.setLastTradeDate(null);
            }
        } else {
            instrumentStats.setLastTradeDate(lastTradeDate);
        }
    }

    /**
     * Returns volume of the instrument as Quantity.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the volume of the instrument as Quantity.
     */
    public static Quantity getVol(InstrumentStats instrumentStats) {
        // This returns the live volume holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.vol;
        }
        return instrumentStats.getVol();
    }

    /**
     * Sets the instrument's volume by given Quantity object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param vol
     *            the volume of the instrument as Quantity.
     */
    public static void setVol(InstrumentStats instrumentStats, Quantity vol) {
        // The volume is copied into the existing holder on the reusable path, and null is
        // forwarded to the setter.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (vol != null) {
                final ScaledDecimal sd = vol.getValueAsScaledDecimal();
                inst.vol.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setVol(inst.vol);
            } else {
                inst.setVol(null);
            }
        } else {
            instrumentStats.setVol(vol);
        }
    }

    /**
     * Returns last negotiation size of the instrument as Quantity.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the last negotiation size of the instrument as Quantity.
     */
    public static Quantity getLastNegoSize(InstrumentStats instrumentStats) {
        // This returns the live lastNegoSize holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lastNegoSize;
        }
        return instrumentStats.getLastNegoSize();
    }

    /**
     * Sets the instrument's last negotiation size by given Quantity object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lastNegoSize
     *            the last negotiation size of the instrument as Quantity.
     */
    public static void setLastNegoSize(InstrumentStats instrumentStats, Quantity lastNegoSize) {
        // This follows the same in-place copy rule as the other Quantity setters.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lastNegoSize != null) {
                final ScaledDecimal sd = lastNegoSize.getValueAsScaledDecimal();
                inst.lastNegoSize.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setLastNegoSize(inst.lastNegoSize);
            } else {
                inst.setLastNegoSize(null);
            }
        } else {
            instrumentStats.setLastNegoSize(lastNegoSize);
        }
    }

    /**
     * Returns the last ask(sell) negotiation size of the instrument as Quantity.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the last ask(sell) negotiation size of the instrument as Quantity.
     */
    public static Quantity getLastNegoSizeS(InstrumentStats instrumentStats) {
        // This reads the lastNegoSizeS holder, which is kept apart from lastNegoSize and
        // lastNegoSizeB.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lastNegoSizeS;
        }
        return instrumentStats.getLastNegoSizeS();
    }

    /**
     * Sets the instrument's last ask(sell) negotiation size by given Quantity object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lastNegoSizeS
     *            the last ask(sell) negotiation size of the instrument as Quantity.
     */
    public static void setLastNegoSizeS(InstrumentStats instrumentStats, Quantity lastNegoSizeS) {
        // The value is copied into the lastNegoSizeS holder only, and the other nego sizes are
        // left alone.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lastNegoSizeS != null) {
                final ScaledDecimal sd = lastNegoSizeS.getValueAsScaledDecimal();
                inst.lastNegoSizeS.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setLastNegoSizeS(inst.lastNegoSizeS);
            } else {
                inst.setLastNegoSizeS(null);
            }
        } else {
            instrumentStats.setLastNegoSizeS(lastNegoSizeS);
        }
    }

    /**
     * Returns the last bid(buy) negotiation size of the instrument as Quantity.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the last bid(buy) negotiation size of the instrument as Quantity.
     */
    public static Quantity getLastNegoSizeB(InstrumentStats instrumentStats) {
        // This reads the lastNegoSizeB holder, which is kept apart from lastNegoSize and
        // lastNegoSizeS.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lastNegoSizeB;
        }
        return instrumentStats.getLastNegoSizeB();
    }

    /**
     * Sets the instrument's last bid(buy) negotiation size by given Quantity object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lastNegoSizeB
     *            the last bid(buy) negotiation size of the instrument as Quantity.
     */
    public static void setLastNegoSizeB(InstrumentStats instrumentStats, Quantity lastNegoSizeB) {
        // The value is copied into the lastNegoSizeB holder only, and the other nego sizes are
        // left alone.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lastNegoSizeB != null) {
                final ScaledDecimal sd = lastNegoSizeB.getValueAsScaledDecimal();
                inst.lastNegoSizeB.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setLastNegoSizeB(inst.lastNegoSizeB);
            } else {
                inst.setLastNegoSizeB(null);
            }
        } else {
            instrumentStats.setLastNegoSizeB(lastNegoSizeB);
        }
    }

    /**
     * Returns the last negotiation price of the instrument as Price.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the last negotiation price of the instrument as Price.
     */
    public static Price getLastNegoPx(InstrumentStats instrumentStats) {
        // This returns the live lastNegoPx holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.lastNegoPx;
        }
        return instrumentStats.getLastNegoPx();
    }

    /**
     * Sets the instrument's last negotiation price by given Price object.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param lastNegoPx
     *            the last negotiation price of the instrument as Price.
     */
    public static void setLastNegoPx(InstrumentStats instrumentStats, Price lastNegoPx) {
        // The last negotiation price is copied into the existing holder, and null is forwarded
        // unchanged.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (lastNegoPx != null) {
                final ScaledDecimal sd = lastNegoPx.getValueAsScaledDecimal();
                inst.lastNegoPx.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setLastNegoPx(inst.lastNegoPx);
            } else {
                inst.setLastNegoPx(null);
            }
        } else {
            instrumentStats.setLastNegoPx(lastNegoPx);
        }
    }

    /**
     * Returns the TVS of the instrument.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the TVS of the instrument.
     */
    public static Quantity getTVS(InstrumentStats instrumentStats) {
        // This returns the live tVS holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.tVS;
        }
        return instrumentStats.getTVS();
    }

    /**
     * Sets the TVS.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param tVS
     *            the TVS to set.
     */
    public static void setTVS(InstrumentStats instrumentStats, Quantity tVS) {
        // The value is copied through its unscaled value and scale into the existing tVS holder.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (tVS != null) {
                final ScaledDecimal sd = tVS.getValueAsScaledDecimal();
                inst.tVS.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setTVS(inst.tVS);
            } else {
                inst.setTVS(null);
            }
        } else {
            instrumentStats.setTVS(tVS);
        }
    }

    /**
     * Returns the value of tVB field.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the value of tVB field.
     */
    public static Quantity getTVB(InstrumentStats instrumentStats) {
        // This returns the live tVB holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.tVB;
        }
        return instrumentStats.getTVB();
    }

    /**
     * Sets the tVB.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param tVB
     *            the tVB to set.
     */
    public static void setTVB(InstrumentStats instrumentStats, Quantity tVB) {
        // The value is copied through its unscaled value and scale into the existing tVB holder.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (tVB != null) {
                final ScaledDecimal sd = tVB.getValueAsScaledDecimal();
                inst.tVB.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setTVB(inst.tVB);
            } else {
                inst.setTVB(null);
            }
        } else {
            instrumentStats.setTVB(tVB);
        }
    }

    /**
     * Returns the (REAL) timestamp of market open.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the (REAL) timestamp of market open.
     */
    public static DateField getRealOpenTime(InstrumentStats instrumentStats) {
        // This returns the live realOpenTime holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.realOpenTime;
        }
        return instrumentStats.getRealOpenTime();
    }

    /**
     * Sets the (REAL) timestamp of market open.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param realOpenTime
     *            the (REAL) timestamp of market open to set.
     */
    public static void setRealOpenTime(InstrumentStats instrumentStats, DateField realOpenTime) {
        // Like setLastTradeDate, this copies the single long value into the existing DateField.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (realOpenTime != null) {
                inst.realOpenTime.setValue(realOpenTime.getValueAsLong());
                inst.setRealOpenTime(inst.realOpenTime);
            } else {
                inst.setRealOpenTime(null);
            }
        } else {
            instrumentStats.setRealOpenTime(realOpenTime);
        }
    }

    /**
     * Returns the AP.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the AP.
     */
    public static Price getAP(InstrumentStats instrumentStats) {
        // This returns the live aP holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.aP;
        }
        return instrumentStats.getAP();
    }

    /**
     * Sets the AP.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param aP
     *            the AP to set.
     */
    public static void setAP(InstrumentStats instrumentStats, Price aP) {
        // The value is copied into the existing aP holder, and the caller's Price is not kept.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (aP != null) {
                final ScaledDecimal sd = aP.getValueAsScaledDecimal();
                inst.aP.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setAP(inst.aP);
            } else {
                inst.setAP(null);
            }
        } else {
            instrumentStats.setAP(aP);
        }
    }

    /**
     * Returns the BP.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @return the BP.
     */
    public static Price getBP(InstrumentStats instrumentStats) {
        // This returns the live bP holder, not a copy.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            return inst.bP;
        }
        return instrumentStats.getBP();
    }

    /**
     * Sets the BP.
     *
     * @param instrumentStats
     *            the subject instrument stats.
     * @param bP
     *            the BP to set.
     */
    public static void setBP(InstrumentStats instrumentStats, Price bP) {
        // The value is copied into the existing bP holder, and the caller's Price is not kept.
        if (instrumentStats instanceof ReusableInstrumentStats) {
            ReusableInstrumentStats inst = (ReusableInstrumentStats) instrumentStats;
            if (bP != null) {
                final ScaledDecimal sd = bP.getValueAsScaledDecimal();
                inst.bP.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                inst.setBP(inst.bP);
            } else {
                inst.setBP(null);
            }
        } else {
            instrumentStats.setBP(bP);
        }
    }

}
