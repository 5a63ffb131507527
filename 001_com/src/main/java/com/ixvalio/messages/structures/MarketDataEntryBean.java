/*
 * Holds one market data entry as a mutable bean, pairing each field with an isSet flag that its
 * setter raises even when the value is null, false or zero. The static toString prints only fields
 * whose flag is true. equals and hashCode work mainly on values, and equals reads the other entry
 * only through the MarketDataEntry getters. clone re-applies values through the setters, so the
 * copy's flags come out set for every field that holds a value. The trading-condition list has its
 * own group of methods that keep a null list and an empty list behaving alike for counting,
 * lookup, equality and hashing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MarketDataEntry, so equals and the static toString also accept other implementations
 * and touch them only through interface getters, never through their fields.
 */
public class MarketDataEntryBean extends AbstractStructure implements MarketDataEntry
{
	/**
	 * Fixed serialization identifier; keeping it unchanged keeps previously serialized instances
	 * readable through Java serialization.
	 */
	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * Starts from super.clone() and then re-applies each field through its setter. The copy's flag
	 * is therefore raised for every reference field that is non-null and for every primitive whose
	 * flag is set. IDs, dates, prices, quantities and strings are shared by reference with the
	 * original. Only the trading-condition list and remoteInformation get new objects.
	 */
	@Override
	public MarketDataEntryBean clone()
	{
		MarketDataEntryBean cloned = (MarketDataEntryBean)super.clone();
		
		if (mDEntryID != null)
		{
			cloned.setMDEntryID(mDEntryID);
		}
		if (orderID != null)
		{
			cloned.setOrderID(orderID);
		}
		if (timeStamp != null)
		{
			cloned.setTimeStamp(timeStamp);
		}
		if (date != null)
		{
			cloned.setDate(date);
		}
		if (owner != null)
		{
			cloned.setOwner(owner);
		}
		if (timeOut != null)
		{
			cloned.setTimeOut(timeOut);
		}
		if (price != null)
		{
			cloned.setPrice(price);
		}
		if (quantity != null)
		{
			cloned.setQuantity(quantity);
		}
		// Primitives are guarded by their flag rather than their value, because false or 0 cannot
		// be told apart from "never set" otherwise.
		if (isSetIsIndicative)
		{
			cloned.setIsIndicative(isIndicative);
		}
		if (isSetIsActive)
		{
			cloned.setIsActive(isActive);
		}
		if (isSetLocallyTradable)
		{
			cloned.setLocallyTradable(locallyTradable);
		}
		if (activationReason != null)
		{
			cloned.setActivationReason(activationReason);
		}
		// A new ArrayList keeps later adds or removes on either object from reaching the other.
		// Null elements are skipped, so [A, null, B] in the original becomes the two-element [A,
		// B] in the copy.
		if (tradingConditions != null)
		{
			List<TradingCondition> tradingConditionsCopy = new ArrayList<TradingCondition>(tradingConditions.size());
			for (int i=0; i<tradingConditions.size(); i++)
			{
				TradingCondition elt = tradingConditions.get(i);
				if (elt != null)
				{
					tradingConditionsCopy.add(elt);
				}
			}
			
			cloned.setTradingConditions(tradingConditionsCopy);
		}
		if (client != null)
		{
			cloned.setClient(client);
		}
		if (execAuthority != null)
		{
			cloned.setExecAuthority(execAuthority);
		}
		if (remoteInformation != null)
		{
			// The only field copied through its own clone() instead of being shared by reference.
			cloned.setRemoteInformation(remoteInformation.clone());
		}
		if (isSetDepthPosition)
		{
			cloned.setDepthPosition(depthPosition);
		}
		if (minQty != null)
		{
			cloned.setMinQty(minQty);
		}
		if (updateAction != null)
		{
			cloned.setUpdateAction(updateAction);
		}
		if (lastOperatorID != null)
		{
			cloned.setLastOperatorID(lastOperatorID);
		}
		if (hiddenQty != null)
		{
			cloned.setHiddenQty(hiddenQty);
		}
		if (currency != null)
		{
			cloned.setCurrency(currency);
		}
		if (isSetOrderCount)
		{
			cloned.setOrderCount(orderCount);
		}
		if (inHouseQuantity != null)
		{
			cloned.setInHouseQuantity(inHouseQuantity);
		}
		if (reservedQuantity != null)
		{
			cloned.setReservedQuantity(reservedQuantity);
		}
		if (isSetTiered)
		{
			cloned.setTiered(tiered);
		}
		if (mDEntryRefID != null)
		{
			cloned.setMDEntryRefID(mDEntryRefID);
		}
		
		return cloned;
	}
	/**
	 * Reference fields are compared with equals, and null matches only null. Set flags take part
	 * only for the four booleans. For example, two entries that both hold depthPosition 0 are
	 * equal even if only one of them ever called setDepthPosition.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true; 
		// instanceof is false for null, so equals(null) returns false without reaching any getter.
		if (!(obj instanceof MarketDataEntry)) return false;
		MarketDataEntry other = (MarketDataEntry) obj;
		
		if (mDEntryID == null)
		{
			if (other.getMDEntryID() != null) return false;
		}
		else
		{
			if (!mDEntryID.equals(other.getMDEntryID())) return false;
		}
		
		if (orderID == null)
		{
			if (other.getOrderID() != null) return false;
		}
		else
		{
			if (!orderID.equals(other.getOrderID())) return false;
		}
		
		if (timeStamp == null)
		{
			if (other.getTimeStamp() != null) return false;
		}
		else
		{
			if (!timeStamp.equals(other.getTimeStamp())) return false;
		}
		
		if (date == null)
		{
			if (other.getDate() != null) return false;
		}
		else
		{
			if (!date.equals(other.getDate())) return false;
		}
		
		if (owner == null)
		{
			if (other.getOwner() != null) return false;
		}
		else
		{
			if (!owner.equals(other.getOwner())) return false;
		}
		
		if (timeOut == null)
		{
			if (other.getTimeOut() != null) return false;
		}
		else
		{
			if (!timeOut.equals(other.getTimeOut())) return false;
		}
		
		if (price == null)
		{
			if (other.getPrice() != null) return false;
		}
		else
		{
			if (!price.equals(other.getPrice())) return false;
		}
		
		if (quantity == null)
		{
			if (other.getQuantity() != null) return false;
		}
		else
		{
			if (!quantity.equals(other.getQuantity())) return false;
		}
		
		// Both flag and value must match. An entry with isIndicative explicitly set to false
		// differs from one where it was never set, although both hold false.
		if (isSetIsIndicative != other.isSetIsIndicative()) return false;
		if (isIndicative != other.getIsIndicative()) return false;
		
		if (isSetIsActive != other.isSetIsActive()) return false;
		if (isActive != other.getIsActive()) return false;
		
		if (isSetLocallyTradable != other.isSetLocallyTradable()) return false;
		if (locallyTradable != other.getLocallyTradable()) return false;
		
		if (activationReason == null)
		{
			if (other.getActivationReason() != null) return false;
		}
		else
		{
			if (!activationReason.equals(other.getActivationReason())) return false;
		}
		
		// A null list here equals an empty list on the other side, because getTradingConditions
		// returns an empty list for null; hashCode adds nothing for a null or an empty list, so
		// such entries also hash alike.
		if (tradingConditions == null)
		{
			if (!other.getTradingConditions().isEmpty()) return false;
		}
		else
		{
			if (!tradingConditions.equals(other.getTradingConditions())) return false;
		}
		
		if (client == null)
		{
			if (other.getClient() != null) return false;
		}
		else
		{
			if (!client.equals(other.getClient())) return false;
		}
		
		if (execAuthority == null)
		{
			if (other.getExecAuthority() != null) return false;
		}
		else
		{
			if (!execAuthority.equals(other.getExecAuthority())) return false;
		}
		
		if (remoteInformation == null)
		{
			if (other.getRemoteInformation() != null) return false;
		}
		else
		{
			if (!remoteInformation.equals(other.getRemoteInformation())) return false;
		}
		
		// Compared by value only; isSetDepthPosition is not consulted.
		if (depthPosition != other.getDepthPosition()) return false;
		
		if (minQty == null)
		{
			if (other.getMinQty() != null) return false;
		}
		else
		{
			if (!minQty.equals(other.getMinQty())) return false;
		}
		
		if (updateAction == null)
		{
			if (other.getUpdateAction() != null) return false;
		}
		else
		{
			if (!updateAction.equals(other.getUpdateAction())) return false;
		}
		
		if (lastOperatorID == null)
		{
			if (other.getLastOperatorID() != null) return false;
		}
		else
		{
			if (!lastOperatorID.equals(other.getLastOperatorID())) return false;
		}
		
		if (hiddenQty == null)
		{
			if (other.getHiddenQty() != null) return false;
		}
		else
		{
			if (!hiddenQty.equals(other.getHiddenQty())) return false;
		}
		
		if (currency == null)
		{
			if (other.getCurrency() != null) return false;
		}
		else
		{
			if (!currency.equals(other.getCurrency())) return false;
		}
		
		// Like depthPosition, orderCount compares by value alone, ignoring isSetOrderCount.
		if (orderCount != other.getOrderCount()) return false;
		
		if (inHouseQuantity == null)
		{
			if (other.getInHouseQuantity() != null) return false;
		}
		else
		{
			if (!inHouseQuantity.equals(other.getInHouseQuantity())) return false;
		}
		
		if (reservedQuantity == null)
		{
			if (other.getReservedQuantity() != null) return false;
		}
		else
		{
			if (!reservedQuantity.equals(other.getReservedQuantity())) return false;
		}
		
		if (isSetTiered != other.isSetTiered()) return false;
		if (tiered != other.getTiered()) return false;
		
		if (mDEntryRefID == null)
		{
			if (other.getMDEntryRefID() != null) return false;
		}
		else
		{
			if (!mDEntryRefID.equals(other.getMDEntryRefID())) return false;
		}
		
		return true;
	}
	/**
	 * Sums the inherited hash with the hash of each non-null field. Booleans add 1 when true, and
	 * ints add their own value, with overflow wrapping silently. Example: with h from
	 * super.hashCode(), an entry holding only isActive true and depthPosition 3 hashes to h + 4.
	 * Because addition ignores order, swapping the values of isIndicative and isActive leaves the
	 * hash unchanged.
	 */
	@Override
	public int hashCode()
	{
		int result = 0;
		result += super.hashCode();
		
		if (mDEntryID != null)
		{
			result += mDEntryID.hashCode();
		}
		if (orderID != null)
		{
			result += orderID.hashCode();
		}
		if (timeStamp != null)
		{
			result += timeStamp.hashCode();
		}
		if (date != null)
		{
			result += date.hashCode();
		}
		if (owner != null)
		{
			result += owner.hashCode();
		}
		if (timeOut != null)
		{
			result += timeOut.hashCode();
		}
		if (price != null)
		{
			result += price.hashCode();
		}
		if (quantity != null)
		{
			result += quantity.hashCode();
		}
		// Set flags are left out here. Entries that equals separates only by a flag therefore
		// share a hash, which the hashCode contract allows.
		result += isIndicative ? 1: 0;
		result += isActive ? 1: 0;
		result += locallyTradable ? 1: 0;
		if (activationReason != null)
		{
			result += activationReason.hashCode();
		}
		if (tradingConditions != null && !tradingConditions.isEmpty())
		{
			result += tradingConditions.hashCode();
		}
		if (client != null)
		{
			result += client.hashCode();
		}
		if (execAuthority != null)
		{
			result += execAuthority.hashCode();
		}
		if (remoteInformation != null)
		{
			result += remoteInformation.hashCode();
		}
		result += depthPosition;
		if (minQty != null)
		{
			result += minQty.hashCode();
		}
		if (updateAction != null)
		{
			result += updateAction.hashCode();
		}
		if (lastOperatorID != null)
		{
			result += lastOperatorID.hashCode();
		}
		if (hiddenQty != null)
		{
			result += hiddenQty.hashCode();
		}
		if (currency != null)
		{
			result += currency.hashCode();
		}
		result += orderCount;
		if (inHouseQuantity != null)
		{
			result += inHouseQuantity.hashCode();
		}
		if (reservedQuantity != null)
		{
			result += reservedQuantity.hashCode();
		}
		result += tiered ? 1: 0;
		if (mDEntryRefID != null)
		{
			result += mDEntryRefID.hashCode();
		}
		
		return result;
	}
	/**
	 * Delegates to the static form so instance and static printing give identical text.
	 */
	@Override
	public String toString()
	{
		return toString(this);
	}
	
	/**
	 * Returns a printable string representation of MarketDataEntry
	 * 
	 */
	public static String toString(MarketDataEntry marketDataEntry)
	{
		// Produces "[SimpleName|name: value, name: value" followed by the output of
		// customFieldsToString and a closing ']'. Fields appear in declaration order and only when
		// their isSet flag is true. For example, a bean with just orderID set prints
		// "[MarketDataEntryBean|orderID: " plus the orderID's text, then the custom part and ']'.
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		// Uses the argument's runtime class, so another MarketDataEntry implementation prints its
		// own simple name. A null argument throws NullPointerException here.
		sb.append(marketDataEntry.getClass().getSimpleName());
		sb.append('|');
		
		// Tracks whether anything has been printed yet, so the ", " separator goes before every
		// field except the first one shown.
		boolean first = true;
		if (marketDataEntry.isSetMDEntryID())
		{
			if (!first)	sb.append(", ");
			sb.append("mDEntryID");
			sb.append(": ");
			sb.append(marketDataEntry.getMDEntryID());
			first = false;
		}
		if (marketDataEntry.isSetOrderID())
		{
			if (!first)	sb.append(", ");
			sb.append("orderID");
			sb.append(": ");
			sb.append(marketDataEntry.getOrderID());
			first = false;
		}
		if (marketDataEntry.isSetTimeStamp())
		{
			if (!first)	sb.append(", ");
			sb.append("timeStamp");
			sb.append(": ");
			sb.append(marketDataEntry.getTimeStamp());
			first = false;
		}
		if (marketDataEntry.isSetDate())
		{
			if (!first)	sb.append(", ");
			sb.append("date");
			sb.append(": ");
			sb.append(marketDataEntry.getDate());
			first = false;
		}
		if (marketDataEntry.isSetOwner())
		{
			if (!first)	sb.append(", ");
			sb.append("owner");
			sb.append(": ");
			sb.append(marketDataEntry.getOwner());
			first = false;
		}
		if (marketDataEntry.isSetTimeOut())
		{
			if (!first)	sb.append(", ");
			sb.append("timeOut");
			sb.append(": ");
			sb.append(marketDataEntry.getTimeOut());
			first = false;
		}
		if (marketDataEntry.isSetPrice())
		{
			if (!first)	sb.append(", ");
			sb.append("price");
			sb.append(": ");
			// The flag can be true while the value is null, for example after setPrice(null), so
			// null is printed as text instead of calling niceString on it.
			if (marketDataEntry.getPrice() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(marketDataEntry.getPrice().niceString());
			}
			first = false;
		}
		if (marketDataEntry.isSetQuantity())
		{
			if (!first)	sb.append(", ");
			sb.append("quantity");
			sb.append(": ");
			if (marketDataEntry.getQuantity() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(marketDataEntry.getQuantity().niceString());
			}
			first = false;
		}
		if (marketDataEntry.isSetIsIndicative())
		{
			if (!first)	sb.append(", ");
			sb.append("isIndicative");
			sb.append(": ");
			sb.append(marketDataEntry.getIsIndicative());
			first = false;
		}
		if (marketDataEntry.isSetIsActive())
		{
			if (!first)	sb.append(", ");
			sb.append("isActive");
			sb.append(": ");
			sb.append(marketDataEntry.getIsActive());
			first = false;
		}
		if (marketDataEntry.isSetLocallyTradable())
		{
			if (!first)	sb.append(", ");
			sb.append("locallyTradable");
			sb.append(": ");
			sb.append(marketDataEntry.getLocallyTradable());
			first = false;
		}
		if (marketDataEntry.isSetActivationReason())
		{
			if (!first)	sb.append(", ");
			sb.append("activationReason");
			sb.append(": ");
			sb.append(marketDataEntry.getActivationReason());
			first = false;
		}
		// Printed without a colon, as "tradingConditions [A, B]". When the flag is set but the
		// field is null, the getter yields an empty list and the output is "tradingConditions []".
		if (marketDataEntry.isSetTradingConditions())
		{
			if (!first)	sb.append(", ");
			
			sb.append("tradingConditions");
			sb.append(" [");
			
			// The size is read once. Each loop step fetches the same list again through the
			// getter.
			int size = marketDataEntry.getTradingConditions().size();
			for(int i=0;i!=size;i++) {
				if(i!=0) {
					sb.append(", ");
				}
				sb.append(marketDataEntry.getTradingConditions().get(i));
			}
			sb.append(']');
			
			first = false;
		}
		if (marketDataEntry.isSetClient())
		{
			if (!first)	sb.append(", ");
			sb.append("client");
			sb.append(": ");
			sb.append(marketDataEntry.getClient());
			first = false;
		}
		if (marketDataEntry.isSetExecAuthority())
		{
			if (!first)	sb.append(", ");
			sb.append("execAuthority");
			sb.append(": ");
			sb.append(marketDataEntry.getExecAuthority());
			first = false;
		}
		if (marketDataEntry.isSetRemoteInformation())
		{
			if (!first)	sb.append(", ");
			sb.append("remoteInformation");
			sb.append(": ");
			sb.append(marketDataEntry.getRemoteInformation());
			first = false;
		}
		if (marketDataEntry.isSetDepthPosition())
		{
			if (!first)	sb.append(", ");
			sb.append("depthPosition");
			sb.append(": ");
			sb.append(marketDataEntry.getDepthPosition());
			first = false;
		}
		if (marketDataEntry.isSetMinQty())
		{
			if (!first)	sb.append(", ");
			sb.append("minQty");
			sb.append(": ");
			if (marketDataEntry.getMinQty() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(marketDataEntry.getMinQty().niceString());
			}
			first = false;
		}
		if (marketDataEntry.isSetUpdateAction())
		{
			if (!first)	sb.append(", ");
			sb.append("updateAction");
			sb.append(": ");
			sb.append(marketDataEntry.getUpdateAction());
			first = false;
		}
		if (marketDataEntry.isSetLastOperatorID())
		{
			if (!first)	sb.append(", ");
			sb.append("lastOperatorID");
			sb.append(": ");
			sb.append(marketDataEntry.getLastOperatorID());
			first = false;
		}
		if (marketDataEntry.isSetHiddenQty())
		{
			if (!first)	sb.append(", ");
			sb.append("hiddenQty");
			sb.append(": ");
			if (marketDataEntry.getHiddenQty() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(marketDataEntry.getHiddenQty().niceString());
			}
			first = false;
		}
		if (marketDataEntry.isSetCurrency())
		{
			if (!first)	sb.append(", ");
			sb.append("currency");
			sb.append(": ");
			sb.append(marketDataEntry.getCurrency());
			first = false;
		}
		if (marketDataEntry.isSetOrderCount())
		{
			if (!first)	sb.append(", ");
			sb.append("orderCount");
			sb.append(": ");
			sb.append(marketDataEntry.getOrderCount());
			first = false;
		}
		if (marketDataEntry.isSetInHouseQuantity())
		{
			if (!first)	sb.append(", ");
			sb.append("inHouseQuantity");
			sb.append(": ");
			if (marketDataEntry.getInHouseQuantity() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(marketDataEntry.getInHouseQuantity().niceString());
			}
			first = false;
		}
		if (marketDataEntry.isSetReservedQuantity())
		{
			if (!first)	sb.append(", ");
			sb.append("reservedQuantity");
			sb.append(": ");
			if (marketDataEntry.getReservedQuantity() == null)
			{
				sb.append("null");
			}
			else
			{
				sb.append(marketDataEntry.getReservedQuantity().niceString());
			}
			first = false;
		}
		if (marketDataEntry.isSetTiered())
		{
			if (!first)	sb.append(", ");
			sb.append("tiered");
			sb.append(": ");
			sb.append(marketDataEntry.getTiered());
			first = false;
		}
		if (marketDataEntry.isSetMDEntryRefID())
		{
			if (!first)	sb.append(", ");
			sb.append("mDEntryRefID");
			sb.append(": ");
			sb.append(marketDataEntry.getMDEntryRefID());
			first = false;
		}
		// Custom fields are appended straight after the last printed field. No separator is added
		// here, so any spacing comes from customFieldsToString itself.
		sb.append(customFieldsToString(marketDataEntry.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	/**
	 * Field mDEntryID
	 */
	public boolean isSetMDEntryID()
	{
		return this.isSetMDEntryID;
	}
	/**
	 * Raised by setMDEntryID even when the value passed is null. The setters in this class only
	 * ever set it to true. toString uses it to decide whether the field appears.
	 */
	protected boolean isSetMDEntryID;
	
	protected MDEntryID mDEntryID = null;
	
	/**
	 * Gets the mDEntryID value for this MarketDataEntryBean.
	 * @return mDEntryID 
	 */
	public MDEntryID getMDEntryID()
	{
		return this.mDEntryID;
	}
	
	/**
	 * Sets the mDEntryID value for this MarketDataEntryBean.
	 * @param mDEntryID
	 */
	public void setMDEntryID(MDEntryID mDEntryID)
	{
		// Stores the caller's object by reference, without copying. Passing null still marks the
		// field set, so toString then shows "mDEntryID: null".
		this.mDEntryID = mDEntryID; 
		isSetMDEntryID = true;
	}
	/**
	 * Field orderID
	 */
	public boolean isSetOrderID()
	{
		return this.isSetOrderID;
	}
	protected boolean isSetOrderID;
	
	protected OrderID orderID = null;
	
	/**
	 * Gets the orderID value for this MarketDataEntryBean.
	 * @return orderID 
	 */
	public OrderID getOrderID()
	{
		return this.orderID;
	}
	
	/**
	 * Sets the orderID value for this MarketDataEntryBean.
	 * @param orderID
	 */
	public void setOrderID(OrderID orderID)
	{
		this.orderID = orderID; 
		isSetOrderID = true;
	}
	/**
	 * Field timeStamp
	 */
	public boolean isSetTimeStamp()
	{
		return this.isSetTimeStamp;
	}
	protected boolean isSetTimeStamp;
	
	protected DateField timeStamp = null;
	
	/**
	 * Gets the timeStamp value for this MarketDataEntryBean.
	 * @return timeStamp 
	 */
	public DateField getTimeStamp()
	{
		return this.timeStamp;
	}
	
	/**
	 * Sets the timeStamp value for this MarketDataEntryBean.
	 * @param timeStamp
	 */
	public void setTimeStamp(DateField timeStamp)
	{
		this.timeStamp = timeStamp; 
		isSetTimeStamp = true;
	}
	/**
	 * Field date
	 */
	public boolean isSetDate()
	{
		return this.isSetDate;
	}
	protected boolean isSetDate;
	
	protected DateField date = null;
	
	/**
	 * Gets the date value for this MarketDataEntryBean.
	 * @return date 
	 */
	public DateField getDate()
	{
		return this.date;
	}
	
	/**
	 * Sets the date value for this MarketDataEntryBean.
	 * @param date
	 */
	public void setDate(DateField date)
	{
		this.date = date; 
		isSetDate = true;
	}
	/**
	 * Field owner
	 */
	public boolean isSetOwner()
	{
		return this.isSetOwner;
	}
	protected boolean isSetOwner;
	
	protected UserID owner = null;
	
	/**
	 * Gets the owner value for this MarketDataEntryBean.
	 * @return owner 
	 */
	public UserID getOwner()
	{
		return this.owner;
	}
	
	/**
	 * Sets the owner value for this MarketDataEntryBean.
	 * @param owner
	 */
	public void setOwner(UserID owner)
	{
		this.owner = owner; 
		isSetOwner = true;
	}
	/**
	 * Field timeOut
	 */
	public boolean isSetTimeOut()
	{
		return this.isSetTimeOut;
	}
	protected boolean isSetTimeOut;
	
	protected TimeOut timeOut = null;
	
	/**
	 * Gets the timeOut value for this MarketDataEntryBean.
	 * @return timeOut 
	 */
	public TimeOut getTimeOut()
	{
		return this.timeOut;
	}
	
	/**
	 * Sets the timeOut value for this MarketDataEntryBean.
	 * @param timeOut
	 */
	public void setTimeOut(TimeOut timeOut)
	{
		this.timeOut = timeOut; 
		isSetTimeOut = true;
	}
	/**
	 * Field price
	 */
	public boolean isSetPrice()
	{
		return this.isSetPrice;
	}
	protected boolean isSetPrice;
	
	protected Price price = null;
	
	/**
	 * Gets the price value for this MarketDataEntryBean.
	 * @return price 
	 */
	public Price getPrice()
	{
		return this.price;
	}
	
	/**
	 * Sets the price value for this MarketDataEntryBean.
	 * @param price
	 */
	public void setPrice(Price price)
	{
		this.price = price; 
		isSetPrice = true;
	}
	/**
	 * Field quantity
	 */
	public boolean isSetQuantity()
	{
		return this.isSetQuantity;
	}
	protected boolean isSetQuantity;
	
	protected Quantity quantity = null;
	
	/**
	 * Gets the quantity value for this MarketDataEntryBean.
	 * @return quantity 
	 */
	public Quantity getQuantity()
	{
		return this.quantity;
	}
	
	/**
	 * Sets the quantity value for this MarketDataEntryBean.
	 * @param quantity
	 */
	public void setQuantity(Quantity quantity)
	{
		this.quantity = quantity; 
		isSetQuantity = true;
	}
	/**
	 * Field isIndicative
	 */
	public boolean isSetIsIndicative()
	{
		return this.isSetIsIndicative;
	}
	/**
	 * For primitive fields this flag is the only way to tell "explicitly false" from the default,
	 * and equals compares it.
	 */
	protected boolean isSetIsIndicative;
	
	/**
	 * Defaults to false. Until setIsIndicative is called, the getter returns false while
	 * isSetIsIndicative stays false.
	 */
	protected boolean isIndicative = false;
	
	/**
	 * Gets the isIndicative value for this MarketDataEntryBean.
	 * @return isIndicative 
	 */
	public boolean getIsIndicative()
	{
		return this.isIndicative;
	}
	
	/**
	 * Sets the isIndicative value for this MarketDataEntryBean.
	 * @param isIndicative
	 */
	public void setIsIndicative(boolean isIndicative)
	{
		this.isIndicative = isIndicative; 
		isSetIsIndicative = true;
	}
	/**
	 * Field isActive
	 */
	public boolean isSetIsActive()
	{
		return this.isSetIsActive;
	}
	protected boolean isSetIsActive;
	
	protected boolean isActive = false;
	
	/**
	 * Gets the isActive value for this MarketDataEntryBean.
	 * @return isActive 
	 */
	public boolean getIsActive()
	{
		return this.isActive;
	}
	
	/**
	 * Sets the isActive value for this MarketDataEntryBean.
	 * @param isActive
	 */
	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive; 
		isSetIsActive = true;
	}
	/**
	 * Field locallyTradable
	 */
	public boolean isSetLocallyTradable()
	{
		return this.isSetLocallyTradable;
	}
	protected boolean isSetLocallyTradable;
	
	protected boolean locallyTradable = false;
	
	/**
	 * Gets the locallyTradable value for this MarketDataEntryBean.
	 * @return locallyTradable 
	 */
	public boolean getLocallyTradable()
	{
		return this.locallyTradable;
	}
	
	/**
	 * Sets the locallyTradable value for this MarketDataEntryBean.
	 * @param locallyTradable
	 */
	public void setLocallyTradable(boolean locallyTradable)
	{
		this.locallyTradable = locallyTradable; 
		isSetLocallyTradable = true;
	}
	/**
	 * Field activationReason
	 */
	public boolean isSetActivationReason()
	{
		return this.isSetActivationReason;
	}
	protected boolean isSetActivationReason;
	
	/**
	 * Plain String. It is compared with String.equals and printed directly, with no niceString
	 * formatting.
	 */
	protected String activationReason = null;
	
	/**
	 * Gets the activationReason value for this MarketDataEntryBean.
	 * @return activationReason 
	 */
	public String getActivationReason()
	{
		return this.activationReason;
	}
	
	/**
	 * Sets the activationReason value for this MarketDataEntryBean.
	 * @param activationReason
	 */
	public void setActivationReason(String activationReason)
	{
		this.activationReason = activationReason; 
		isSetActivationReason = true;
	}
	/**
	 * Field tradingConditions
	 */
	public boolean isSetTradingConditions()
	{
		return this.isSetTradingConditions;
	}
	/**
	 * Raised by every list mutator except removeTradingCondition, including calls that pass a null
	 * element and change nothing.
	 */
	protected boolean isSetTradingConditions;
	
	/**
	 * Null means no list has been allocated. Every reader treats null as an empty list, so callers
	 * never see null from the getter.
	 */
	protected List<TradingCondition> tradingConditions = null;
	
	/**
	 * Gets the tradingConditions value for this MarketDataEntryBean.
	 * @return tradingConditions 
	 */
	public List<TradingCondition> getTradingConditions()
	{
		// Returns the live internal list, so a caller's changes to it alter this bean directly.
		// When the field is null, an immutable empty list is returned instead, and adding to that
		// one throws UnsupportedOperationException.
		if (tradingConditions != null)
		{
			return tradingConditions;
		}
		
		return Collections.emptyList();
	}
	
	@Override
	public void setTradingConditions(List<TradingCondition> values)
	{
		// Identity check against the shared immutable empty list. Storing null in its place keeps
		// later append and add calls from trying to modify an unmodifiable list.
		if (values == Collections.EMPTY_LIST)
		{
			tradingConditions = null;
		}
		else
		{
			// Any other list, including null, is kept by reference. Later calls to
			// setTradingCondition, appendTradingConditions, addTradingCondition and
			// removeTradingCondition then modify the caller's own list.
			tradingConditions = values;
		}
		
		isSetTradingConditions = true;
	}
	@Override
	public int getTradingConditionCount()
	{
		// Reports 0 for a null list, matching what getTradingConditions().size() would give.
		if (tradingConditions != null)
		{
			return tradingConditions.size();
		}
		return 0;
	}
	
	@Override
	public boolean hasTradingCondition(TradingCondition elt)
	{
		// A null element or a null list yields false without a scan. Otherwise matching uses the
		// elements' equals through List.contains.
		if ((elt != null) && (tradingConditions != null))
		{
			return tradingConditions.contains(elt);
		}
		return false;
	}
	
	@Override
	public void setTradingCondition(TradingCondition elt)
	{
		// Replaces the whole list with the single element: [A, B] followed by
		// setTradingCondition(C) leaves [C]. An existing list is cleared in place, so a list
		// handed to setTradingConditions is emptied too. A null element leaves the list untouched
		// but still raises the flag.
		if (elt != null)
		{
			if (tradingConditions == null)
			{
				tradingConditions = new ArrayList<TradingCondition>();
			}
			else
			{
				tradingConditions.clear();
			}
			tradingConditions.add(elt);
		}
		
		
		isSetTradingConditions = true;
	}
	
	@Override
	public void appendTradingConditions(List<TradingCondition> values)
	{
		// Allocates a list on first use. values must not be null, or addAll throws
		// NullPointerException. Unlike addTradingCondition, null elements inside values are kept,
		// and clone later drops them.
		if (tradingConditions == null)
		{
			tradingConditions = new ArrayList<TradingCondition>();
		}
		
		tradingConditions.addAll(values);
		isSetTradingConditions = true;
	}
	
	@Override
	public void addTradingCondition(TradingCondition elt)
	{
		// A null element is ignored, yet the flag below is still raised.
		if (elt != null)
		{
			if (tradingConditions == null)
			{
				tradingConditions = new ArrayList<TradingCondition>();
			}
			tradingConditions.add(elt);
		}
		
		
		isSetTradingConditions = true;
	}
	
	@Override
	public void removeTradingCondition(TradingCondition elt)
	{
		// Removes only the first equal occurrence and leaves the flag as it was. A list emptied
		// this way stays non-null, which equals and hashCode treat the same as null.
		if ((elt != null) && (tradingConditions != null))
		{
			tradingConditions.remove(elt);
		}
	}
	
	

	/**
	 * Field client
	 */
	public boolean isSetClient()
	{
		return this.isSetClient;
	}
	protected boolean isSetClient;
	
	protected UserID client = null;
	
	/**
	 * Gets the client value for this MarketDataEntryBean.
	 * @return client 
	 */
	public UserID getClient()
	{
		return this.client;
	}
	
	/**
	 * Sets the client value for this MarketDataEntryBean.
	 * @param client
	 */
	public void setClient(UserID client)
	{
		this.client = client; 
		isSetClient = true;
	}
	/**
	 * Field execAuthority
	 */
	public boolean isSetExecAuthority()
	{
		return this.isSetExecAuthority;
	}
	protected boolean isSetExecAuthority;
	
	protected UserID execAuthority = null;
	
	/**
	 * Gets the execAuthority value for this MarketDataEntryBean.
	 * @return execAuthority 
	 */
	public UserID getExecAuthority()
	{
		return this.execAuthority;
	}
	
	/**
	 * Sets the execAuthority value for this MarketDataEntryBean.
	 * @param execAuthority
	 */
	public void setExecAuthority(UserID execAuthority)
	{
		this.execAuthority = execAuthority; 
		isSetExecAuthority = true;
	}
	/**
	 * Field remoteInformation
	 */
	public boolean isSetRemoteInformation()
	{
		return this.isSetRemoteInformation;
	}
	protected boolean isSetRemoteInformation;
	
	/**
	 * The only field that createDefault fills in, and the only one clone copies through clone()
	 * rather than by reference.
	 */
	protected RemoteInformation remoteInformation = null;
	
	/**
	 * Gets the remoteInformation value for this MarketDataEntryBean.
	 * @return remoteInformation 
	 */
	public RemoteInformation getRemoteInformation()
	{
		return this.remoteInformation;
	}
	
	/**
	 * Sets the remoteInformation value for this MarketDataEntryBean.
	 * @param remoteInformation
	 */
	public void setRemoteInformation(RemoteInformation remoteInformation)
	{
		this.remoteInformation = remoteInformation; 
		isSetRemoteInformation = true;
	}
	/**
	 * Field depthPosition
	 */
	public boolean isSetDepthPosition()
	{
		return this.isSetDepthPosition;
	}
	protected boolean isSetDepthPosition;
	
	/**
	 * Defaults to 0. hashCode adds it directly, so a large value can wrap the sum.
	 */
	protected int depthPosition = 0;
	
	/**
	 * Gets the depthPosition value for this MarketDataEntryBean.
	 * @return depthPosition 
	 */
	public int getDepthPosition()
	{
		return this.depthPosition;
	}
	
	/**
	 * Sets the depthPosition value for this MarketDataEntryBean.
	 * @param depthPosition
	 */
	public void setDepthPosition(int depthPosition)
	{
		this.depthPosition = depthPosition; 
		isSetDepthPosition = true;
	}
	/**
	 * Field minQty
	 */
	public boolean isSetMinQty()
	{
		return this.isSetMinQty;
	}
	protected boolean isSetMinQty;
	
	/**
	 * One of the five Quantity fields. toString formats each of them with niceString, or prints
	 * "null" when the field is set with no value.
	 */
	protected Quantity minQty = null;
	
	/**
	 * Gets the minQty value for this MarketDataEntryBean.
	 * @return minQty 
	 */
	public Quantity getMinQty()
	{
		return this.minQty;
	}
	
	/**
	 * Sets the minQty value for this MarketDataEntryBean.
	 * @param minQty
	 */
	public void setMinQty(Quantity minQty)
	{
		this.minQty = minQty; 
		isSetMinQty = true;
	}
	/**
	 * Field updateAction
	 */
	public boolean isSetUpdateAction()
	{
		return this.isSetUpdateAction;
	}
	protected boolean isSetUpdateAction;
	
	protected UpdateAction updateAction = null;
	
	/**
	 * Gets the updateAction value for this MarketDataEntryBean.
	 * @return updateAction 
	 */
	public UpdateAction getUpdateAction()
	{
		return this.updateAction;
	}
	
	/**
	 * Sets the updateAction value for this MarketDataEntryBean.
	 * @param updateAction
	 */
	public void setUpdateAction(UpdateAction updateAction)
	{
		this.updateAction = updateAction; 
		isSetUpdateAction = true;
	}
	/**
	 * Field lastOperatorID
	 */
	public boolean isSetLastOperatorID()
	{
		return this.isSetLastOperatorID;
	}
	protected boolean isSetLastOperatorID;
	
	protected UserID lastOperatorID = null;
	
	/**
	 * Gets the lastOperatorID value for this MarketDataEntryBean.
	 * @return lastOperatorID 
	 */
	public UserID getLastOperatorID()
	{
		return this.lastOperatorID;
	}
	
	/**
	 * Sets the lastOperatorID value for this MarketDataEntryBean.
	 * @param lastOperatorID
	 */
	public void setLastOperatorID(UserID lastOperatorID)
	{
		this.lastOperatorID = lastOperatorID; 
		isSetLastOperatorID = true;
	}
	/**
	 * Field hiddenQty
	 */
	public boolean isSetHiddenQty()
	{
		return this.isSetHiddenQty;
	}
	protected boolean isSetHiddenQty;
	
	protected Quantity hiddenQty = null;
	
	/**
	 * Gets the hiddenQty value for this MarketDataEntryBean.
	 * @return hiddenQty 
	 */
	public Quantity getHiddenQty()
	{
		return this.hiddenQty;
	}
	
	/**
	 * Sets the hiddenQty value for this MarketDataEntryBean.
	 * @param hiddenQty
	 */
	public void setHiddenQty(Quantity hiddenQty)
	{
		this.hiddenQty = hiddenQty; 
		isSetHiddenQty = true;
	}
	/**
	 * Field currency
	 */
	public boolean isSetCurrency()
	{
		return this.isSetCurrency;
	}
	protected boolean isSetCurrency;
	
	protected STCurrency currency = null;
	
	/**
	 * Gets the currency value for this MarketDataEntryBean.
	 * @return currency 
	 */
	public STCurrency getCurrency()
	{
		return this.currency;
	}
	
	/**
	 * Sets the currency value for this MarketDataEntryBean.
	 * @param currency
	 */
	public void setCurrency(STCurrency currency)
	{
		this.currency = currency; 
		isSetCurrency = true;
	}
	/**
	 * Field orderCount
	 */
	public boolean isSetOrderCount()
	{
		return this.isSetOrderCount;
	}
	protected boolean isSetOrderCount;
	
	/**
	 * Defaults to 0. Like depthPosition, it is added to the hash as is and compared in equals
	 * without its flag.
	 */
	protected int orderCount = 0;
	
	/**
	 * Gets the orderCount value for this MarketDataEntryBean.
	 * @return orderCount 
	 */
	public int getOrderCount()
	{
		return this.orderCount;
	}
	
	/**
	 * Sets the orderCount value for this MarketDataEntryBean.
	 * @param orderCount
	 */
	public void setOrderCount(int orderCount)
	{
		this.orderCount = orderCount; 
		isSetOrderCount = true;
	}
	/**
	 * Field inHouseQuantity
	 */
	public boolean isSetInHouseQuantity()
	{
		return this.isSetInHouseQuantity;
	}
	protected boolean isSetInHouseQuantity;
	
	protected Quantity inHouseQuantity = null;
	
	/**
	 * Gets the inHouseQuantity value for this MarketDataEntryBean.
	 * @return inHouseQuantity 
	 */
	public Quantity getInHouseQuantity()
	{
		return this.inHouseQuantity;
	}
	
	/**
	 * Sets the inHouseQuantity value for this MarketDataEntryBean.
	 * @param inHouseQuantity
	 */
	public void setInHouseQuantity(Quantity inHouseQuantity)
	{
		this.inHouseQuantity = inHouseQuantity; 
		isSetInHouseQuantity = true;
	}
	/**
	 * Field reservedQuantity
	 */
	public boolean isSetReservedQuantity()
	{
		return this.isSetReservedQuantity;
	}
	protected boolean isSetReservedQuantity;
	
	protected Quantity reservedQuantity = null;
	
	/**
	 * Gets the reservedQuantity value for this MarketDataEntryBean.
	 * @return reservedQuantity 
	 */
	public Quantity getReservedQuantity()
	{
		return this.reservedQuantity;
	}
	
	/**
	 * Sets the reservedQuantity value for this MarketDataEntryBean.
	 * @param reservedQuantity
	 */
	public void setReservedQuantity(Quantity reservedQuantity)
	{
		this.reservedQuantity = reservedQuantity; 
		isSetReservedQuantity = true;
	}
	/**
	 * Field tiered
	 */
	public boolean isSetTiered()
	{
		return this.isSetTiered;
	}
	protected boolean isSetTiered;
	
	/**
	 * Defaults to false. It is compared in equals together with isSetTiered and adds 1 to the hash
	 * when true.
	 */
	protected boolean tiered = false;
	
	/**
	 * Gets the tiered value for this MarketDataEntryBean.
	 * @return tiered 
	 */
	public boolean getTiered()
	{
		return this.tiered;
	}
	
	/**
	 * Sets the tiered value for this MarketDataEntryBean.
	 * @param tiered
	 */
	public void setTiered(boolean tiered)
	{
		this.tiered = tiered; 
		isSetTiered = true;
	}
	/**
	 * Field mDEntryRefID
	 */
	public boolean isSetMDEntryRefID()
	{
		return this.isSetMDEntryRefID;
	}
	protected boolean isSetMDEntryRefID;
	
	/**
	 * Plain String, compared with String.equals and printed directly; it is the last field
	 * toString considers before the custom fields.
	 */
	protected String mDEntryRefID = null;
	
	/**
	 * Gets the mDEntryRefID value for this MarketDataEntryBean.
	 * @return mDEntryRefID 
	 */
	public String getMDEntryRefID()
	{
		return this.mDEntryRefID;
	}
	
	/**
	 * Sets the mDEntryRefID value for this MarketDataEntryBean.
	 * @param mDEntryRefID
	 */
	public void setMDEntryRefID(String mDEntryRefID)
	{
		this.mDEntryRefID = mDEntryRefID; 
		isSetMDEntryRefID = true;
	}
	
	/**
	 * Returns the same constant for every instance, whichever fields are set.
	 */
	@Override
	public short getCodecType()
	{
		return 7;
	}
	/**
	 * Returns a bean whose only set field is remoteInformation, filled from
	 * RemoteInformationBean.createDefault(). Every other flag stays false, so toString lists just
	 * remoteInformation before the custom fields.
	 */
	public static MarketDataEntryBean createDefault()
	{
	    MarketDataEntryBean value = new MarketDataEntryBean();
	    value.setRemoteInformation(RemoteInformationBean.createDefault());
	    
	    return value;
	}
}
