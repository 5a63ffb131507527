/*
 * Static getters and setters for the date, quantity, price, market time, gateway time and publish
 * time of any TradeInformation. When the object is a ReusableTradeInformation, getters return its
 * own field objects directly. Setters copy the incoming value into those held objects and then
 * pass the held object back to the instance's setter. For dates the copy is the long value; for
 * Price and Quantity it is the unscaled value and the scale. A null argument goes to the setter as
 * null, and any other TradeInformation uses its own getter and setter unchanged.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * This class is used to provide utility methods to manipulate ReusableTradeInformation objects.
 *
 * @see ReusableTradeInformation
 */
public class ReusableTradeInformationUtil {

    /**
     * Reads the field directly rather than through getDate, so the caller gets the same DateField
     * object that setDate writes into with setValue.
     */
    public static DateField getDate(TradeInformation tradeInformation) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            return reusableTradeInformation.date;
        }
        // For other implementations the result is whatever their own getDate returns.
        return tradeInformation.getDate();
    }

    public static void setDate(TradeInformation tradeInformation, DateField date) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            // A null date skips the copy and is passed straight to the instance's setter as null.
            if (date != null) {
                // Only the long value is copied, so the caller's DateField is not stored and stays
                // free for reuse; a date whose getValueAsLong is 5 leaves the held field set to 5.
                reusableTradeInformation.date.setValue(date.getValueAsLong());
                // The held object, not the argument, goes to setDate, so the instance keeps
                // referring to its own field.
                reusableTradeInformation.setDate(reusableTradeInformation.date);
            } else
                reusableTradeInformation.setDate(null);
        } else
            tradeInformation.setDate(date);
    }

    /**
     * Returns the held Quantity itself, so its value changes when setQuantity later copies into
     * it.
     */
    public static Quantity getQuantity(TradeInformation tradeInformation) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            return reusableTradeInformation.quantity;
        }
        return tradeInformation.getQuantity();
    }

    public static void setQuantity(TradeInformation tradeInformation, Quantity quantity) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            if (quantity != null) {
                // The source ScaledDecimal is only read; its unscaled value and scale are copied
                // next.
                ScaledDecimal sd = quantity.getValueAsScaledDecimal();
                // Writes the pair into the held ScaledDecimal, e.g. unscaled 12345 with scale 2
                // gives the held quantity the same 12345 and 2, read as 123.45.
                reusableTradeInformation.quantity.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableTradeInformation.setQuantity(reusableTradeInformation.quantity);
            } else
                reusableTradeInformation.setQuantity(null);
        } else
            tradeInformation.setQuantity(quantity);
    }

    /**
     * The held Price is returned as is, shared with later setPrice calls that copy into it.
     */
    public static Price getPrice(TradeInformation tradeInformation) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            return reusableTradeInformation.price;
        }
        return tradeInformation.getPrice();
    }

    public static void setPrice(TradeInformation tradeInformation, Price price) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            if (price != null) {
                ScaledDecimal sd = price.getValueAsScaledDecimal();
                // Same copy as for quantity: the held Price gets the argument's unscaled value and
                // scale, and the argument object is not kept.
                reusableTradeInformation.price.getValueAsScaledDecimal().setValues(sd.getUnscaledValue(), sd.getScale());
                reusableTradeInformation.setPrice(reusableTradeInformation.price);
            } else
                reusableTradeInformation.setPrice(null);
        } else
            tradeInformation.setPrice(price);
    }

    /**
     * Returns the held market-time DateField, which setMarketTime overwrites through setValue.
     */
    public static DateField getMarketTime(TradeInformation tradeInformation) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            return reusableTradeInformation.marketTime;
        }
        return tradeInformation.getMarketTime();
    }

    public static void setMarketTime(TradeInformation tradeInformation, DateField marketTime) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            if (marketTime != null) {
                // Copies the long value so the instance keeps its own DateField rather than the
                // caller's.
                reusableTradeInformation.marketTime.setValue(marketTime.getValueAsLong());
                reusableTradeInformation.setMarketTime(reusableTradeInformation.marketTime);
            } else
                reusableTradeInformation.setMarketTime(null);
        } else
            tradeInformation.setMarketTime(marketTime);
    }

    public static DateField getGatewayTime(TradeInformation tradeInformation) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            // Returns the held gateway-time object directly, shared with later setGatewayTime
            // calls.
            return reusableTradeInformation.gatewayTime;
        }
        return tradeInformation.getGatewayTime();
    }

    public static void setGatewayTime(TradeInformation tradeInformation, DateField gatewayTime) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            if (gatewayTime != null) {
                // Copies the long value into the held gateway-time field before passing that field
                // to the setter.
                reusableTradeInformation.gatewayTime.setValue(gatewayTime.getValueAsLong());
                reusableTradeInformation.setGatewayTime(reusableTradeInformation.gatewayTime);
            } else
                reusableTradeInformation.setGatewayTime(null);
        } else
            tradeInformation.setGatewayTime(gatewayTime);
    }

    public static DateField getPublishTime(TradeInformation tradeInformation) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            // Returns the held publish-time object, which setPublishTime updates through setValue.
            return reusableTradeInformation.publishTime;
        }
        return tradeInformation.getPublishTime();
    }

    public static void setPublishTime(TradeInformation tradeInformation, DateField publishTime) {
        if (tradeInformation instanceof ReusableTradeInformation) {
            ReusableTradeInformation reusableTradeInformation = (ReusableTradeInformation) tradeInformation;
            if (publishTime != null) {
                // Copies the long value into the held publish-time field; a null argument instead
                // takes the branch that passes null to the setter.
                reusableTradeInformation.publishTime.setValue(publishTime.getValueAsLong());
                reusableTradeInformation.setPublishTime(reusableTradeInformation.publishTime);
            } else
                reusableTradeInformation.setPublishTime(null);
        } else
            tradeInformation.setPublishTime(publishTime);
    }
}
