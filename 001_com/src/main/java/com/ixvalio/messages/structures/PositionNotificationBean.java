/*
 * Implements the position notification as a mutable bean holding an optional request ID, twelve
 * position values and the message routing. Every value has a set-flag that its setter raises, even
 * for null, and toString prints a value only when its flag is up. clone, equals and hashCode
 * ignore the flags and look at the values directly. Routing is created lazily by
 * getMessageRouting, so equals and toString always see a routing object, while hashCode and clone
 * skip one that was never created. createDefault returns a bean whose routing already comes from
 * MessageRoutingBean.createDefault().
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.st.common.data.ScaledDecimal;

public class PositionNotificationBean
	extends AbstractStructure
	implements PositionNotification
{
	/**
	 * Same number as in PositionListRequestBean; Java serialization matches it only against this
	 * class.
	 */
	private static final long serialVersionUID = 10275539472837495L;

	public PositionNotificationBean()
	{
	}

	/**
	 * Raised by setPositionReqID and never lowered in this class, so it stays true after null is
	 * set.
	 */
	protected boolean isSetPositionReqID;

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#clone()
	 */
	@Override
	public PositionNotificationBean clone()
	{
		// Starts from the superclass copy and then re-applies the values. Value objects are handed
		// over by reference, so the original and the copy share them.
		PositionNotificationBean cloned = (PositionNotificationBean) super.clone();
		// Each non-null value passes through its setter, which also raises that value's flag on
		// the copy. A value that is flagged but null skips this step, so its flag on the copy is
		// whatever super.clone() produced.
		if (positionReqID != null)
		{
			cloned.setPositionReqID(positionReqID);
		}
		if (positionID != null)
		{
			cloned.setPositionID(positionID);
		}
		if (buyQuantity != null)
		{
			cloned.setBuyQuantity(buyQuantity);
		}
		if (buyAvgRate != null)
		{
			cloned.setBuyAvgRate(buyAvgRate);
		}
		if (sellQuantity != null)
		{
			cloned.setSellQuantity(sellQuantity);
		}
		if (sellAvgRate != null)
		{
			cloned.setSellAvgRate(sellAvgRate);
		}
		if (realizedPNL != null)
		{
			cloned.setRealizedPNL(realizedPNL);
		}
		if (unrealizedPNL != null)
		{
			cloned.setUnrealizedPNL(unrealizedPNL);
		}
		if (netQuantity != null)
		{
			cloned.setNetQuantity(netQuantity);
		}
		if (netEquivalentQuantity != null)
		{
			cloned.setNetEquivalentQuantity(netEquivalentQuantity);
		}
		if (netPNL != null)
		{
			cloned.setNetPNL(netPNL);
		}
		if (netEquivalentPNL != null)
		{
			cloned.setNetEquivalentPNL(netEquivalentPNL);
		}
		if (lastExecID != null)
		{
			cloned.setLastExecID(lastExecID);
		}
		if (messageRouting!=null)
		{
			// Routing alone is cloned rather than shared, and only if it already exists; a missing
			// routing is left for the copy's getter to create.
			cloned.setMessageRouting(messageRouting.clone());
		}
		return cloned;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		// Any PositionNotification implementation qualifies. Its values are read through its
		// getters, so another class holding equal values can compare equal from this side.
		if (!(obj instanceof PositionNotification))
		{
			return false;
		}

		final PositionNotification other = (PositionNotification) obj;

		// Every value uses the same null-safe test: both null matches, one null fails, and
		// otherwise the value's own equals decides. The first mismatch returns false at once.
		if (positionReqID == null)
		{
			if (other.getPositionReqID() != null)
			{
				return false;
			}
		} else if (!positionReqID.equals(other.getPositionReqID()))
		{
			return false;
		}

		if (positionID == null)
		{
			if (other.getPositionID() != null)
			{
				return false;
			}
		} else if (!positionID.equals(other.getPositionID()))
		{
			return false;
		}

		if (buyQuantity == null)
		{
			if (other.getBuyQuantity() != null)
			{
				return false;
			}
		} else if (!buyQuantity.equals(other.getBuyQuantity()))
		{
			return false;
		}

		if (buyAvgRate == null)
		{
			if (other.getBuyAvgRate() != null)
			{
				return false;
			}
		} else if (!buyAvgRate.equals(other.getBuyAvgRate()))
		{
			return false;
		}

		if (sellQuantity == null)
		{
			if (other.getSellQuantity() != null)
			{
				return false;
			}
		} else if (!sellQuantity.equals(other.getSellQuantity()))
		{
			return false;
		}

		if (sellAvgRate == null)
		{
			if (other.getSellAvgRate() != null)
			{
				return false;
			}
		} else if (!sellAvgRate.equals(other.getSellAvgRate()))
		{
			return false;
		}

		if (realizedPNL == null)
		{
			if (other.getRealizedPNL() != null)
			{
				return false;
			}
		} else if (!realizedPNL.equals(other.getRealizedPNL()))
		{
			return false;
		}

		if (unrealizedPNL == null)
		{
			if (other.getUnrealizedPNL() != null)
			{
				return false;
			}
		} else if (!unrealizedPNL.equals(other.getUnrealizedPNL()))
		{
			return false;
		}

		if (netQuantity == null)
		{
			if (other.getNetQuantity() != null)
			{
				return false;
			}
		} else if (!netQuantity.equals(other.getNetQuantity()))
		{
			return false;
		}

		if (netEquivalentQuantity == null)
		{
			if (other.getNetEquivalentQuantity() != null)
			{
				return false;
			}
		} else if (!netEquivalentQuantity.equals(other.getNetEquivalentQuantity()))
		{
			return false;
		}

		if (netPNL == null)
		{
			if (other.getNetPNL() != null)
			{
				return false;
			}
		} else if (!netPNL.equals(other.getNetPNL()))
		{
			return false;
		}

		if (netEquivalentPNL == null)
		{
			if (other.getNetEquivalentPNL() != null)
			{
				return false;
			}
		} else if (!netEquivalentPNL.equals(other.getNetEquivalentPNL()))
		{
			return false;
		}

		if (lastExecID == null)
		{
			if (other.getLastExecID() != null)
			{
				return false;
			}
		} else if (!lastExecID.equals(other.getLastExecID()))
		{
			return false;
		}

		// Goes through this bean's getter, so a bean with no routing gets an empty
		// MessageRoutingBean here before the comparison runs.
		if (!getMessageRouting().equals(other.getMessageRouting()))
		{
			return false;
		}

		// Set-flags and custom fields play no part, so, other values being equal, a bean with a
		// flagged null value equals one where that value was never set.
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Adds up the superclass hash and each non-null value's hash. A sum ignores order, so
		// swapping buyQuantity and sellQuantity leaves the result unchanged, and int overflow
		// simply wraps.
		int result = 0;
		result += super.hashCode();
		if (positionReqID != null)
		{
			result += positionReqID.hashCode();
		}
		if (positionID != null)
		{
			result += positionID.hashCode();
		}
		if (buyQuantity != null)
		{
			result += buyQuantity.hashCode();
		}
		if (buyAvgRate != null)
		{
			result += buyAvgRate.hashCode();
		}
		if (sellQuantity != null)
		{
			result += sellQuantity.hashCode();
		}
		if (sellAvgRate != null)
		{
			result += sellAvgRate.hashCode();
		}
		if (realizedPNL != null)
		{
			result += realizedPNL.hashCode();
		}
		if (unrealizedPNL != null)
		{
			result += unrealizedPNL.hashCode();
		}
		if (netQuantity != null)
		{
			result += netQuantity.hashCode();
		}
		if (netEquivalentQuantity != null)
		{
			result += netEquivalentQuantity.hashCode();
		}
		if (netPNL != null)
		{
			result += netPNL.hashCode();
		}
		if (netEquivalentPNL != null)
		{
			result += netEquivalentPNL.hashCode();
		}
		if (lastExecID != null)
		{
			result += lastExecID.hashCode();
		}
		if (messageRouting != null)
		{
			// Reads the field rather than the getter, so hashing never creates routing.
			result += messageRouting.hashCode();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return toString(this);
	}

	public static String toString(final PositionNotification positionNotification)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(positionNotification.getClass().getSimpleName());
		sb.append('|');
		// first records whether any entry follows the class name, so ", " goes only between
		// entries. For example, with only buyQuantity flagged, the text begins
		// [PositionNotificationBean|buyQuantity: followed by its niceString, then ,
		// messageRouting:.
		boolean first = true;
		// Identifier values are appended as objects, so a flagged null prints as null through
		// StringBuilder.
		if (positionNotification.isSetPositionID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("positionID");
			sb.append(": ");
			sb.append(positionNotification.getPositionID());
			first = false;
		}
		if (positionNotification.isSetBuyQuantity())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("buyQuantity");
			sb.append(": ");
			// Numeric values are rendered with niceString, so a flagged null has to be caught
			// first and written as null to avoid a NullPointerException.
			if (positionNotification.getBuyQuantity() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getBuyQuantity().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetBuyAvgRate())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("buyAvgRate");
			sb.append(": ");
			if (positionNotification.getBuyAvgRate() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getBuyAvgRate().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetSellQuantity())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("sellQuantity");
			sb.append(": ");
			if (positionNotification.getSellQuantity() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getSellQuantity().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetSellAvgRate())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("sellAvgRate");
			sb.append(": ");
			if (positionNotification.getSellAvgRate() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getSellAvgRate().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetRealizedPNL())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("realizedPNL");
			sb.append(": ");
			if (positionNotification.getRealizedPNL() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getRealizedPNL().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetUnrealizedPNL())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("unrealizedPNL");
			sb.append(": ");
			if (positionNotification.getUnrealizedPNL() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getUnrealizedPNL().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetNetQuantity())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("netQuantity");
			sb.append(": ");
			if (positionNotification.getNetQuantity() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getNetQuantity().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetNetEquivalentQuantity())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("netEquivalentQuantity");
			sb.append(": ");
			if (positionNotification.getNetEquivalentQuantity() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getNetEquivalentQuantity().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetNetPNL())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("netPNL");
			sb.append(": ");
			if (positionNotification.getNetPNL() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getNetPNL().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetNetEquivalentPNL())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("netEquivalentPNL");
			sb.append(": ");
			if (positionNotification.getNetEquivalentPNL() == null)
			{
				sb.append("null");
			} else
			{
				sb.append(positionNotification.getNetEquivalentPNL().niceString());
			}
			first = false;
		}
		if (positionNotification.isSetLastExecID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("lastExecID");
			sb.append(": ");
			sb.append(positionNotification.getLastExecID());
			first = false;
		}

		// Routing is printed unconditionally after the position values; the comma appears only if
		// some value was printed before it.
		if (!first)
		{
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// The getter creates routing if it is missing, so printing can change the bean.
		sb.append(positionNotification.getMessageRouting());
		first = false;
		// The request ID is printed after routing, although it is the first value cloned, compared
		// and hashed.
		if (positionNotification.isSetPositionReqID())
		{
			if (!first)
			{
				sb.append(", ");
			}
			sb.append("positionReqID");
			sb.append(": ");
			sb.append(positionNotification.getPositionReqID());
			first = false;
		}
		// Custom fields are formatted by AbstractStructure and appended just before the closing
		// bracket, with no separator added here.
		sb.append(customFieldsToString(positionNotification.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetPositionReqID()
	 */
	@Override
	public boolean isSetPositionReqID()
	{
		return isSetPositionReqID;
	}
	/**
	 * Link to PositionList.
	 */
	protected PositionReqID positionReqID = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getPositionReqID()
	 */
	@Override
	public PositionReqID getPositionReqID()
	{
		return positionReqID;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setPositionReqID(com.ixvalio.messages.fields.PositionReqID)
	 */
	@Override
	public void setPositionReqID(final PositionReqID positionReqID)
	{
		// Stores the reference as given, null included, and raises the flag; no method in this
		// class clears a value's flag.
		this.positionReqID = positionReqID;
		isSetPositionReqID = true;
	}
	/**
	 * Unique identifier for the position entry.
	 */
	protected boolean isSetPositionID;
	/**
	 * Stays null until setPositionID runs; toString checks its flag rather than a null test to
	 * decide whether to show it.
	 */
	protected PositionID positionID = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetPositionID()
	 */
	@Override
	public boolean isSetPositionID()
	{
		return isSetPositionID;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getPositionID()
	 */
	@Override
	public PositionID getPositionID()
	{
		return positionID;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setPositionID(com.ixvalio.messages.fields.PositionID)
	 */
	@Override
	public void setPositionID(final PositionID positionID)
	{
		this.positionID = positionID;
		// Every setter below follows this pattern: assign the reference, then raise the matching
		// flag.
		isSetPositionID = true;
	}
	/**
	 * Base quantity of Buy side.
	 */
	protected boolean isSetBuyQuantity;
	/**
	 * Quantity value printed through niceString; null until setBuyQuantity runs.
	 */
	protected Quantity buyQuantity = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetBuyQuantity()
	 */
	@Override
	public boolean isSetBuyQuantity()
	{
		return isSetBuyQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getBuyQuantity()
	 */
	@Override
	public Quantity getBuyQuantity()
	{
		return buyQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setBuyQuantity(com.ixvalio.messages.fields.Quantity)
	 */
	@Override
	public void setBuyQuantity(final Quantity buyQuantity)
	{
		this.buyQuantity = buyQuantity;
		isSetBuyQuantity = true;
	}
	/**
	 * Average rate of Buy side.
	 */
	protected boolean isSetBuyAvgRate;
	/**
	 * Price value. Like every value, it takes part in clone, equals and hashCode whether or not
	 * its flag is set.
	 */
	protected Price buyAvgRate = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetBuyAvgRate()
	 */
	@Override
	public boolean isSetBuyAvgRate()
	{
		return isSetBuyAvgRate;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getBuyAvgRate()
	 */
	@Override
	public Price getBuyAvgRate()
	{
		return buyAvgRate;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setBuyAvgRate(com.ixvalio.messages.fields.Price)
	 */
	@Override
	public void setBuyAvgRate(final Price buyAvgRate)
	{
		this.buyAvgRate = buyAvgRate;
		isSetBuyAvgRate = true;
	}
	/**
	 * Base quantity of Sell side.
	 */
	protected boolean isSetSellQuantity;
	/**
	 * Handled exactly like buyQuantity in every method, which is why swapping the two does not
	 * change the hash.
	 */
	protected Quantity sellQuantity = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetSellQuantity()
	 */
	@Override
	public boolean isSetSellQuantity()
	{
		return isSetSellQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getSellQuantity()
	 */
	@Override
	public Quantity getSellQuantity()
	{
		return sellQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setSellQuantity(com.ixvalio.messages.fields.Quantity)
	 */
	@Override
	public void setSellQuantity(final Quantity sellQuantity)
	{
		this.sellQuantity = sellQuantity;
		isSetSellQuantity = true;
	}
	/**
	 * Average rate of Sell side.
	 */
	protected boolean isSetSellAvgRate;
	/**
	 * Price value; null set through setSellAvgRate prints as null but still counts as set.
	 */
	protected Price sellAvgRate = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetSellAvgRate()
	 */
	@Override
	public boolean isSetSellAvgRate()
	{
		return isSetSellAvgRate;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getSellAvgRate()
	 */
	@Override
	public Price getSellAvgRate()
	{
		return sellAvgRate;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setSellAvgRate(com.ixvalio.messages.fields.Price)
	 */
	@Override
	public void setSellAvgRate(final Price sellAvgRate)
	{
		this.sellAvgRate = sellAvgRate;
		isSetSellAvgRate = true;
	}
	/**
	 * The realized profit and loss of the product.
	 */
	protected boolean isSetRealizedPNL;
	/**
	 * ScaledDecimal from the common data package rather than a message field type, yet it is still
	 * printed through niceString.
	 */
	protected ScaledDecimal realizedPNL = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetRealizedPNL()
	 */
	@Override
	public boolean isSetRealizedPNL()
	{
		return isSetRealizedPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getRealizedPNL()
	 */
	@Override
	public ScaledDecimal getRealizedPNL()
	{
		return realizedPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setRealizedPNL(com.ixvalio.st.common.data.ScaledDecimal)
	 */
	@Override
	public void setRealizedPNL(final ScaledDecimal realizedPNL)
	{
		this.realizedPNL = realizedPNL;
		isSetRealizedPNL = true;
	}
	/**
	 * The unrealized profit and loss of the product.
	 */
	protected boolean isSetUnrealizedPNL;
	/**
	 * ScaledDecimal value; nothing in this class derives it from the other values, so it holds
	 * whatever the caller sets.
	 */
	protected ScaledDecimal unrealizedPNL = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetUnrealizedPNL()
	 */
	@Override
	public boolean isSetUnrealizedPNL()
	{
		return isSetUnrealizedPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getUnrealizedPNL()
	 */
	@Override
	public ScaledDecimal getUnrealizedPNL()
	{
		return unrealizedPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setUnrealizedPNL(com.ixvalio.st.common.data.ScaledDecimal)
	 */
	@Override
	public void setUnrealizedPNL(final ScaledDecimal unrealizedPNL)
	{
		this.unrealizedPNL = unrealizedPNL;
		isSetUnrealizedPNL = true;
	}
	/**
	 * The net quantity.
	 */
	protected boolean isSetNetQuantity;
	/**
	 * Quantity value set independently. No check ties it to the buy and sell quantities.
	 */
	protected Quantity netQuantity = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetNetQuantity()
	 */
	@Override
	public boolean isSetNetQuantity()
	{
		return isSetNetQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getNetQuantity()
	 */
	@Override
	public Quantity getNetQuantity()
	{
		return netQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setNetQuantity(com.ixvalio.messages.fields.Quantity)
	 */
	@Override
	public void setNetQuantity(final Quantity netQuantity)
	{
		this.netQuantity = netQuantity;
		isSetNetQuantity = true;
	}
	/**
	 * The net equivalent quantity.
	 */
	protected boolean isSetNetEquivalentQuantity;
	/**
	 * Quantity value, compared, hashed and printed the same way as netQuantity.
	 */
	protected Quantity netEquivalentQuantity = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetNetEquivalentQuantity()
	 */
	@Override
	public boolean isSetNetEquivalentQuantity()
	{
		return isSetNetEquivalentQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getNetEquivalentQuantity()
	 */
	@Override
	public Quantity getNetEquivalentQuantity()
	{
		return netEquivalentQuantity;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setNetEquivalentQuantity(com.ixvalio.messages.fields.Quantity)
	 */
	@Override
	public void setNetEquivalentQuantity(final Quantity netEquivalentQuantity)
	{
		this.netEquivalentQuantity = netEquivalentQuantity;
		isSetNetEquivalentQuantity = true;
	}
	/**
	 * The net profit and loss of the product.
	 */
	protected boolean isSetNetPNL;
	/**
	 * ScaledDecimal value set independently of realizedPNL and unrealizedPNL; no sum is computed
	 * here.
	 */
	protected ScaledDecimal netPNL = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetNetPNL()
	 */
	@Override
	public boolean isSetNetPNL()
	{
		return isSetNetPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getNetPNL()
	 */
	@Override
	public ScaledDecimal getNetPNL()
	{
		return netPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setNetPNL(com.ixvalio.st.common.data.ScaledDecimal)
	 */
	@Override
	public void setNetPNL(final ScaledDecimal netPNL)
	{
		this.netPNL = netPNL;
		isSetNetPNL = true;
	}
	/**
	 * The net equivalent profit and loss of the product.
	 */
	protected boolean isSetNetEquivalentPNL;
	/**
	 * ScaledDecimal value, handled like netPNL in every method.
	 */
	protected ScaledDecimal netEquivalentPNL = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetNetEquivalentPNL()
	 */
	@Override
	public boolean isSetNetEquivalentPNL()
	{
		return isSetNetEquivalentPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getNetEquivalentPNL()
	 */
	@Override
	public ScaledDecimal getNetEquivalentPNL()
	{
		return netEquivalentPNL;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setNetEquivalentPNL(com.ixvalio.st.common.data.ScaledDecimal)
	 */
	@Override
	public void setNetEquivalentPNL(final ScaledDecimal netEquivalentPNL)
	{
		this.netEquivalentPNL = netEquivalentPNL;
		isSetNetEquivalentPNL = true;
	}
	/**
	 * The identifier of the last execution for this position
	 */
	protected boolean isSetLastExecID;
	/**
	 * ExecutionID, appended directly in toString like the other identifiers rather than through
	 * niceString.
	 */
	protected ExecutionID lastExecID = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#isSetLastExecID()
	 */
	@Override
	public boolean isSetLastExecID()
	{
		return isSetLastExecID;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getLastExecID()
	 */
	@Override
	public ExecutionID getLastExecID()
	{
		return lastExecID;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setLastExecID(com.ixvalio.messages.fields.ExecutionID)
	 */
	@Override
	public void setLastExecID(final ExecutionID lastExecID)
	{
		this.lastExecID = lastExecID;
		isSetLastExecID = true;
	}

	/**
	 * Always true because getMessageRouting builds a routing object on demand.
	 */
	@Override
	public boolean isSetMessageRouting()
	{
		return true;
	}

	/**
	 * Null until set or first read through the getter; clone and hashCode read this field directly
	 * and treat null as absent.
	 */
	protected MessageRouting messageRouting = null;


	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#getMessageRouting()
	 */
	@Override
	public MessageRouting getMessageRouting()
	{
		if (messageRouting==null) messageRouting = new MessageRoutingBean();
		return messageRouting;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.structures.PositionNotification#setMessageRouting(com.ixvalio.messages.structures.MessageRouting)
	 */
	@Override
	public void setMessageRouting(final MessageRouting messageRouting)
	{
		// Accepts null; the next getter call then creates a fresh empty MessageRoutingBean.
		this.messageRouting = messageRouting;
	}

	@Override
	public short getCodecType()
	{
		// Same value as PositionNotification_CODEC_TYPE; changing one without the other would make
		// them disagree.
		return 374;
	}

	public static PositionNotificationBean createDefault()
	{
		PositionNotificationBean value = new PositionNotificationBean();
		// Unlike the no-argument constructor, fills routing from
		// MessageRoutingBean.createDefault() instead of leaving it to lazy creation.
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}

}
