/*
 * Market data entry that adds an owning user, a sequence number and a reserved quantity to the
 * fields inherited from MarketDataEntryBean. The reserved quantity lives in an AtomicReference so
 * that callers can read and update it atomically through getAtomicReservedQuantity, while the
 * plain getter and setter read and write the same reference. The hashCode and equals methods cover
 * the inherited fields together with the three added ones, so two entries match only when their
 * user, sequence number and reserved quantity also match.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.MarketDataEntryBean;
import com.ixvalio.messages.structures.User;

import java.util.concurrent.atomic.AtomicReference;

public class MarketDataEntryImpl extends MarketDataEntryBean implements AggregatedMarketDataEntry {
    private User user;

    private long sequenceNumber;

    /**
     * Final and created here, so the reference itself is never null, though the quantity it holds
     * starts as null until a value is set.
     */
    private final AtomicReference<Quantity> atomicReservedQuantity = new AtomicReference<Quantity>();

    public User getUser() {
        return user;
    }

    public void setUser(final User user) {
        this.user = user;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(final long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Quantity getReservedQuantity() {
        return atomicReservedQuantity.get();
    }

    /**
     * Besides storing the value, this marks the inherited isSetReservedQuantity flag, whereas
     * setting through getAtomicReservedQuantity changes only the value and leaves the flag as it
     * was.
     */
    public void setReservedQuantity(final Quantity quantity) {
        atomicReservedQuantity.set(quantity);
        this.isSetReservedQuantity = true;
    }

    /**
     * Hands out the live reference rather than a copy, so compareAndSet or set on it is seen by
     * getReservedQuantity and by equals and hashCode.
     */
    public AtomicReference<Quantity> getAtomicReservedQuantity() {
        return atomicReservedQuantity;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Sums the hash codes of the non-null fields with int addition, which wraps on overflow
        // and does not depend on field order; two entries that differ only by swapping equal
        // values between two fields of the same type hash alike.
        int result = 0;
        if (this.mDEntryID != null) {
            result += this.mDEntryID.hashCode();
        }
        if (this.orderID != null) {
            result += this.orderID.hashCode();
        }
        if (this.timeStamp != null) {
            result += this.timeStamp.hashCode();
        }
        if (this.date != null) {
            result += this.date.hashCode();
        }
        if (this.owner != null) {
            result += this.owner.hashCode();
        }
        if (this.timeOut != null) {
            result += this.timeOut.hashCode();
        }
        if (this.price != null) {
            result += this.price.hashCode();
        }
        if (this.quantity != null) {
            result += this.quantity.hashCode();
        }
        // Each true flag adds 1, so an entry whose only non-default values are isIndicative and
        // isActive both true hashes to 2.
        result += this.isIndicative ? 1 : 0;
        result += this.isActive ? 1 : 0;
        result += this.locallyTradable ? 1 : 0;
        if (this.activationReason != null) {
            result += this.activationReason.hashCode();
        }
        // A null list and an empty list both add nothing here, which matches equals treating a
        // null list on this side as equal to an empty one on the other.
        if (this.tradingConditions != null && !this.tradingConditions.isEmpty()) {
            result += this.tradingConditions.hashCode();
        }
        if (this.client != null) {
            result += this.client.hashCode();
        }
        if (this.execAuthority != null) {
            result += this.execAuthority.hashCode();
        }
        if (this.remoteInformation != null) {
            result += this.remoteInformation.hashCode();
        }
        // Plain int fields are added as they are, so depthPosition 3 and orderCount 2 together
        // contribute 5.
        result += this.depthPosition;
        if (this.minQty != null) {
            result += this.minQty.hashCode();
        }
        if (this.updateAction != null) {
            result += this.updateAction.hashCode();
        }
        if (this.lastOperatorID != null) {
            result += this.lastOperatorID.hashCode();
        }
        if (this.hiddenQty != null) {
            result += this.hiddenQty.hashCode();
        }
        if (this.currency != null) {
            result += this.currency.hashCode();
        }
        result += this.orderCount;
        if (this.inHouseQuantity != null) {
            result += this.inHouseQuantity.hashCode();
        }
        result += this.tiered ? 1 : 0;
        if (this.atomicReservedQuantity != null && this.atomicReservedQuantity.get() != null) {
            result += this.atomicReservedQuantity.get().hashCode();
        }
        // Long.hashCode folds the high 32 bits into the low ones, so a sequence number of 5
        // contributes 5.
        result += Long.valueOf(this.sequenceNumber).hashCode();
        if (this.user != null) {
            result += this.user.hashCode();
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        // The isSet flags are compared here but are not hashed, which stays consistent because
        // equal entries must still share every hashed field.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison means an instance of any subclass never equals a
        // MarketDataEntryImpl, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MarketDataEntryImpl other = (MarketDataEntryImpl) obj;
        if (this.mDEntryID == null) {
            if (other.getMDEntryID() != null) {
                return false;
            }
        } else if (!this.mDEntryID.equals(other.getMDEntryID())) {
            return false;
        }
        if (this.orderID == null) {
            if (other.getOrderID() != null) {
                return false;
            }
        } else if (!this.orderID.equals(other.getOrderID())) {
            return false;
        }
        if (this.timeStamp == null) {
            if (other.getTimeStamp() != null) {
                return false;
            }
        } else if (!this.timeStamp.equals(other.getTimeStamp())) {
            return false;
        }
        if (this.date == null) {
            if (other.getDate() != null) {
                return false;
            }
        } else if (!this.date.equals(other.getDate())) {
            return false;
        }
        if (this.owner == null) {
            if (other.getOwner() != null) {
                return false;
            }
        } else if (!this.owner.equals(other.getOwner())) {
            return false;
        }
        if (this.timeOut == null) {
            if (other.getTimeOut() != null) {
                return false;
            }
        } else if (!this.timeOut.equals(other.getTimeOut())) {
            return false;
        }
        if (this.price == null) {
            if (other.getPrice() != null) {
                return false;
            }
        } else if (!this.price.equals(other.getPrice())) {
            return false;
        }
        if (this.quantity == null) {
            if (other.getQuantity() != null) {
                return false;
            }
        } else if (!this.quantity.equals(other.getQuantity())) {
            return false;
        }
        if (this.isSetIsIndicative != other.isSetIsIndicative()) {
            return false;
        }
        if (this.isIndicative != other.getIsIndicative()) {
            return false;
        }
        if (this.isSetIsActive != other.isSetIsActive()) {
            return false;
        }
        if (this.isActive != other.getIsActive()) {
            return false;
        }
        if (this.isSetLocallyTradable != other.isSetLocallyTradable()) {
            return false;
        }
        if (this.locallyTradable != other.getLocallyTradable()) {
            return false;
        }
        if (this.activationReason == null) {
            if (other.getActivationReason() != null) {
                return false;
            }
        } else if (!this.activationReason.equals(other.getActivationReason())) {
            return false;
        }
        // Here a null list on this side equals an empty list on the other; the other side's list
        // is reached through its getter and checked with isEmpty.
        if (this.tradingConditions == null) {
            if (!other.getTradingConditions().isEmpty()) {
                return false;
            }
        } else if (!this.tradingConditions.equals(other.getTradingConditions())) {
            return false;
        }
        if (this.client == null) {
            if (other.getClient() != null) {
                return false;
            }
        } else if (!this.client.equals(other.getClient())) {
            return false;
        }
        if (this.execAuthority == null) {
            if (other.getExecAuthority() != null) {
                return false;
            }
        } else if (!this.execAuthority.equals(other.getExecAuthority())) {
            return false;
        }
        if (this.remoteInformation == null) {
            if (other.getRemoteInformation() != null) {
                return false;
            }
        } else if (!this.remoteInformation.equals(other.getRemoteInformation())) {
            return false;
        }
        if (this.depthPosition != other.getDepthPosition()) {
            return false;
        }
        if (this.minQty == null) {
            if (other.getMinQty() != null) {
                return false;
            }
        } else if (!this.minQty.equals(other.getMinQty())) {
            return false;
        }
        if (this.updateAction == null) {
            if (other.getUpdateAction() != null) {
                return false;
            }
        } else if (!this.updateAction.equals(other.getUpdateAction())) {
            return false;
        }
        if (this.lastOperatorID == null) {
            if (other.getLastOperatorID() != null) {
                return false;
            }
        } else if (!this.lastOperatorID.equals(other.getLastOperatorID())) {
            return false;
        }
        if (this.hiddenQty == null) {
            if (other.getHiddenQty() != null) {
                return false;
            }
        } else if (!this.hiddenQty.equals(other.getHiddenQty())) {
            return false;
        }
        if (this.currency == null) {
            if (other.getCurrency() != null) {
                return false;
            }
        } else if (!this.currency.equals(other.getCurrency())) {
            return false;
        }
        if (this.orderCount != other.getOrderCount()) {
            return false;
        }
        if (this.inHouseQuantity == null) {
            if (other.getInHouseQuantity() != null) {
                return false;
            }
        } else if (!this.inHouseQuantity.equals(other.getInHouseQuantity())) {
            return false;
        }
        if (this.isSetTiered != other.isSetTiered()) {
            return false;
        }
        if (this.tiered != other.getTiered()) {
            return false;
        }
        // The added fields are read directly from the other instance, which is possible because
        // both sides are known to be of this exact class.
        if (this.atomicReservedQuantity.get() == null) {
            if (other.atomicReservedQuantity.get() != null) {
                return false;
            }
        } else if (!this.atomicReservedQuantity.get().equals(other.atomicReservedQuantity.get())) {
            return false;
        }
        if (this.sequenceNumber != other.sequenceNumber) {
            return false;
        }
        if (this.user == null) {
            if (other.user != null) {
                return false;
            }
        } else if (!this.user.equals(other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // String.valueOf keeps a null superclass result as the text null; the sequence number
        // follows after a dot, for example text then .42.
        StringBuilder buf = new StringBuilder(String.valueOf(super.toString()));
        buf.append('.').append(this.sequenceNumber);
        return buf.toString();
    }

}
