/*
 * Holds one trading position as twelve optional fields: an id, buy and sell quantities and average
 * rates, realized, unrealized and net PNL figures, net quantities, and the last execution id. Each
 * field pairs a value with an isSet flag that its setter raises, so a field set to null differs
 * from one never set. clone, equals and hashCode work from the values alone. The static toString
 * reads the flags and prints only fields that were set; it accepts any Position, so other
 * implementations print in the same format.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Relies on its superclass for super.clone(), super.hashCode() and customFieldsToString, and on
 * the Position getters, which equals and toString use to read the other object.
 */
public class PositionBean extends AbstractStructure implements Position {

	
	/**
	 * Fixed serialization id; Java serialization checks it when reading back a stored
	 * PositionBean, so changing it stops older serialized forms from loading.
	 */
	private static final long serialVersionUID = 10275539472837495L;
	
    /**
     * Starts from super.clone(), then passes each non-null field through its setter so the copy's
     * isSet flag for that field is true. The field objects are shared with this bean, not copied.
     * A field that is null here is not touched, so its value and flag on the copy are whatever
     * super.clone() produced.
     */
    @Override
	public PositionBean clone() {

	PositionBean cloned = (PositionBean) super.clone();


    if (this.positionID != null) {
        cloned.setPositionID(this.positionID);
    }
    if (this.buyQuantity != null) {
        cloned.setBuyQuantity(this.buyQuantity);
    }
    if (this.buyAvgRate != null) {
        cloned.setBuyAvgRate(this.buyAvgRate);
    }
    if (this.sellQuantity != null) {
        cloned.setSellQuantity(this.sellQuantity);
    }
    if (this.sellAvgRate != null) {
        cloned.setSellAvgRate(this.sellAvgRate);
    }
    if (this.realizedPNL != null) {
        cloned.setRealizedPNL(this.realizedPNL);
    }
    if (this.unrealizedPNL != null) {
        cloned.setUnrealizedPNL(this.unrealizedPNL);
    }
    if (this.netQuantity != null) {
        cloned.setNetQuantity(this.netQuantity);
    }
    if (this.netEquivalentQuantity != null) {
        cloned.setNetEquivalentQuantity(this.netEquivalentQuantity);
    }
    if (this.netPNL != null) {
        cloned.setNetPNL(this.netPNL);
    }
    if (this.netEquivalentPNL != null) {
        cloned.setNetEquivalentPNL(this.netEquivalentPNL);
    }
    if (this.lastExecID != null) {
        cloned.setLastExecID(this.lastExecID);
    }


	return cloned;
}

/**
 * Compares field by field against any Position, reading the other side only through getters, so a
 * different implementation holding the same values is equal. Two nulls match, a null never matches
 * a non-null, and the first mismatch returns false at once. The isSet flags, the custom fields and
 * any superclass state are not compared, so a field set to null equals one never set.
 */
@Override
	public boolean equals(Object obj) {
		
		if (this == obj) return true;
		
		// A null argument fails the instanceof test and yields false.
		if (! (obj instanceof Position)) return false;
		Position other = (Position) obj;
		 if (this.positionID == null) {
            if (other.getPositionID() != null) return false;
        } else {
            if (!this.positionID.equals(other.getPositionID())) return false;
        }
        if (this.buyQuantity == null) {
            if (other.getBuyQuantity() != null) return false;
        } else {
            if (!this.buyQuantity.equals(other.getBuyQuantity())) return false;
        }
        if (this.buyAvgRate == null) {
            if (other.getBuyAvgRate() != null) return false;
        } else {
            if (!this.buyAvgRate.equals(other.getBuyAvgRate())) return false;
        }
        if (this.sellQuantity == null) {
            if (other.getSellQuantity() != null) return false;
        } else {
            if (!this.sellQuantity.equals(other.getSellQuantity())) return false;
        }
        if (this.sellAvgRate == null) {
            if (other.getSellAvgRate() != null) return false;
        } else {
            if (!this.sellAvgRate.equals(other.getSellAvgRate())) return false;
        }
        if (this.realizedPNL == null) {
            if (other.getRealizedPNL() != null) return false;
        } else {
            if (!this.realizedPNL.equals(other.getRealizedPNL())) return false;
        }
        if (this.unrealizedPNL == null) {
            if (other.getUnrealizedPNL() != null) return false;
        } else {
            if (!this.unrealizedPNL.equals(other.getUnrealizedPNL())) return false;
        }
        if (this.netQuantity == null) {
            if (other.getNetQuantity() != null) return false;
        } else {
            if (!this.netQuantity.equals(other.getNetQuantity())) return false;
        }
        if (this.netEquivalentQuantity == null) {
            if (other.getNetEquivalentQuantity() != null) return false;
        } else {
            if (!this.netEquivalentQuantity.equals(other.getNetEquivalentQuantity())) return false;
        }
        if (this.netPNL == null) {
            if (other.getNetPNL() != null) return false;
        } else {
            if (!this.netPNL.equals(other.getNetPNL())) return false;
        }
        if (this.netEquivalentPNL == null) {
            if (other.getNetEquivalentPNL() != null) return false;
        } else {
            if (!this.netEquivalentPNL.equals(other.getNetEquivalentPNL())) return false;
        }
        if (this.lastExecID == null) {
            if (other.getLastExecID() != null) return false;
        } else {
            if (!this.lastExecID.equals(other.getLastExecID())) return false;
        }
		
		return true;
	}

	/**
	 * Sums super.hashCode() and the hash of each non-null field; null fields add nothing. Addition
	 * ignores order, so swapping values between two fields gives the same sum: buyQuantity hashing
	 * to 7 and sellQuantity to 2 add 9, as does the reverse.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		
		// int addition wraps around silently on overflow; any int is a valid hash.
		result += super.hashCode();
        if (this.positionID != null) {
             result += this.positionID.hashCode();
         }
         if (this.buyQuantity != null) {
             result += this.buyQuantity.hashCode();
         }
         if (this.buyAvgRate != null) {
             result += this.buyAvgRate.hashCode();
         }
         if (this.sellQuantity != null) {
             result += this.sellQuantity.hashCode();
         }
         if (this.sellAvgRate != null) {
             result += this.sellAvgRate.hashCode();
         }
         if (this.realizedPNL != null) {
             result += this.realizedPNL.hashCode();
         }
         if (this.unrealizedPNL != null) {
             result += this.unrealizedPNL.hashCode();
         }
         if (this.netQuantity != null) {
             result += this.netQuantity.hashCode();
         }
         if (this.netEquivalentQuantity != null) {
             result += this.netEquivalentQuantity.hashCode();
         }
         if (this.netPNL != null) {
             result += this.netPNL.hashCode();
         }
         if (this.netEquivalentPNL != null) {
             result += this.netEquivalentPNL.hashCode();
         }
         if (this.lastExecID != null) {
             result += this.lastExecID.hashCode();
         }
		
		return result;
	}

	/**
	 * Delegates to the static form so this bean and any other Position print alike.
	 */
	@Override
	public String toString() {
	    return toString(this);
	}
	
	/**
	 * Builds "[SimpleName|name: value, ..." then the custom-field text and a closing bracket. Only
	 * fields whose isSet flag is true are written, in the fixed order below, and a set field
	 * holding null prints as the word null. A PositionBean with only buyQuantity and netPNL set
	 * gives "[PositionBean|buyQuantity: q, netPNL: p", with q and p their niceString results, then
	 * the custom-field text and "]".
	 */
	static public String toString(Position position) {
        
        StringBuilder sb = new StringBuilder();
        
        sb.append('[');
        // getClass() gives the runtime class, so a subclass or another implementation prints its
        // own simple name.
        sb.append(position.getClass().getSimpleName());
        sb.append('|');
        
        // Stays true until some field is written; each block adds ", " only after an earlier
        // field, so no leading separator appears.
        boolean first = true;
        
        if (position.isSetPositionID()) {
            if (first == false) sb.append(", ");
            sb.append("positionID");
            sb.append(": ");
        
            // Appended through StringBuilder.append(Object), which uses toString and writes null
            // for a null reference, so this field needs no null check, unlike the niceString
            // fields below.
            sb.append(position.getPositionID());
            
            first = false;
        }
        if (position.isSetBuyQuantity()) {
            if (first == false) sb.append(", ");
            sb.append("buyQuantity");
            sb.append(": ");
        
            // niceString cannot be called on a null reference, so a field set to null prints as
            // the text null instead.
            if (position.getBuyQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(position.getBuyQuantity().niceString());
            }
            
            first = false;
        }
        if (position.isSetBuyAvgRate()) {
            if (first == false) sb.append(", ");
            sb.append("buyAvgRate");
            sb.append(": ");
        
            if (position.getBuyAvgRate() == null) {
                sb.append("null");
            } else {
                sb.append(position.getBuyAvgRate().niceString());
            }
            
            first = false;
        }
        if (position.isSetSellQuantity()) {
            if (first == false) sb.append(", ");
            sb.append("sellQuantity");
            sb.append(": ");
        
            if (position.getSellQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(position.getSellQuantity().niceString());
            }
            
            first = false;
        }
        if (position.isSetSellAvgRate()) {
            if (first == false) sb.append(", ");
            sb.append("sellAvgRate");
            sb.append(": ");
        
            if (position.getSellAvgRate() == null) {
                sb.append("null");
            } else {
                sb.append(position.getSellAvgRate().niceString());
            }
            
            first = false;
        }
        if (position.isSetRealizedPNL()) {
            if (first == false) sb.append(", ");
            sb.append("realizedPNL");
            sb.append(": ");
        
            if (position.getRealizedPNL() == null) {
                sb.append("null");
            } else {
                sb.append(position.getRealizedPNL().niceString());
            }
            
            first = false;
        }
        if (position.isSetUnrealizedPNL()) {
            if (first == false) sb.append(", ");
            sb.append("unrealizedPNL");
            sb.append(": ");
        
            if (position.getUnrealizedPNL() == null) {
                sb.append("null");
            } else {
                sb.append(position.getUnrealizedPNL().niceString());
            }
            
            first = false;
        }
        if (position.isSetNetQuantity()) {
            if (first == false) sb.append(", ");
            sb.append("netQuantity");
            sb.append(": ");
        
            if (position.getNetQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(position.getNetQuantity().niceString());
            }
            
            first = false;
        }
        if (position.isSetNetEquivalentQuantity()) {
            if (first == false) sb.append(", ");
            sb.append("netEquivalentQuantity");
            sb.append(": ");
        
            if (position.getNetEquivalentQuantity() == null) {
                sb.append("null");
            } else {
                sb.append(position.getNetEquivalentQuantity().niceString());
            }
            
            first = false;
        }
        if (position.isSetNetPNL()) {
            if (first == false) sb.append(", ");
            sb.append("netPNL");
            sb.append(": ");
        
            if (position.getNetPNL() == null) {
                sb.append("null");
            } else {
                sb.append(position.getNetPNL().niceString());
            }
            
            first = false;
        }
        if (position.isSetNetEquivalentPNL()) {
            if (first == false) sb.append(", ");
            sb.append("netEquivalentPNL");
            sb.append(": ");
        
            if (position.getNetEquivalentPNL() == null) {
                sb.append("null");
            } else {
                sb.append(position.getNetEquivalentPNL().niceString());
            }
            
            first = false;
        }
        if (position.isSetLastExecID()) {
            if (first == false) sb.append(", ");
            sb.append("lastExecID");
            sb.append(": ");
        
            // Appended directly, like positionID, rather than through niceString.
            sb.append(position.getLastExecID());
            
            first = false;
        }
        
        // Follows the last field with no separator, so any spacing must come from the text
        // customFieldsToString returns.
        sb.append(customFieldsToString(position.getCustomFields()));
        
        sb.append(']');
        
        return sb.toString();
    
    }
	

    // methods and variables from Position
/**
	 * true if positionID has been set
	 */
    public boolean isSetPositionID() {
        return isSetPositionID;
    }

	/**
	 * Starts false and is raised only by the setter; nothing in this class lowers it, so once set
	 * the field stays set even if null is stored later. Every field below has a flag that follows
	 * the same rule.
	 */
	protected boolean isSetPositionID;
	protected PositionID positionID = null;

public PositionID getPositionID()    {
        return this.positionID;
    }
    

    /**
     * Stores the reference as given, null included, and marks the field set, with no validation or
     * copy. Every setter below takes the same two steps.
     */
    public void setPositionID(PositionID value) {
        
        
        this.positionID = value;
        
        this.isSetPositionID = true;
        
    }

/**
	 * true if buyQuantity has been set
	 */
    public boolean isSetBuyQuantity() {
        return isSetBuyQuantity;
    }

	protected boolean isSetBuyQuantity;
	protected Quantity buyQuantity = null;

/**
 * Getters return the stored reference itself, and null when the field was never set or was set to
 * null.
 */
public Quantity getBuyQuantity()    {
        return this.buyQuantity;
    }
    

    public void setBuyQuantity(Quantity value) {
        
        
        this.buyQuantity = value;
        
        this.isSetBuyQuantity = true;
        
    }

/**
	 * true if buyAvgRate has been set
	 */
    public boolean isSetBuyAvgRate() {
        return isSetBuyAvgRate;
    }

	protected boolean isSetBuyAvgRate;
	protected Price buyAvgRate = null;

public Price getBuyAvgRate()    {
        return this.buyAvgRate;
    }
    

    public void setBuyAvgRate(Price value) {
        
        
        this.buyAvgRate = value;
        
        this.isSetBuyAvgRate = true;
        
    }

/**
	 * true if sellQuantity has been set
	 */
    public boolean isSetSellQuantity() {
        return isSetSellQuantity;
    }

	protected boolean isSetSellQuantity;
	protected Quantity sellQuantity = null;

public Quantity getSellQuantity()    {
        return this.sellQuantity;
    }
    

    public void setSellQuantity(Quantity value) {
        
        
        this.sellQuantity = value;
        
        this.isSetSellQuantity = true;
        
    }

/**
	 * true if sellAvgRate has been set
	 */
    public boolean isSetSellAvgRate() {
        return isSetSellAvgRate;
    }

	protected boolean isSetSellAvgRate;
	protected Price sellAvgRate = null;

public Price getSellAvgRate()    {
        return this.sellAvgRate;
    }
    

    public void setSellAvgRate(Price value) {
        
        
        this.sellAvgRate = value;
        
        this.isSetSellAvgRate = true;
        
    }

/**
	 * true if realizedPNL has been set
	 */
    public boolean isSetRealizedPNL() {
        return isSetRealizedPNL;
    }

	protected boolean isSetRealizedPNL;
	protected ScaledDecimal realizedPNL = null;

public ScaledDecimal getRealizedPNL()    {
        return this.realizedPNL;
    }
    

    public void setRealizedPNL(ScaledDecimal value) {
        
        
        this.realizedPNL = value;
        
        this.isSetRealizedPNL = true;
        
    }

/**
	 * true if unrealizedPNL has been set
	 */
    public boolean isSetUnrealizedPNL() {
        return isSetUnrealizedPNL;
    }

	protected boolean isSetUnrealizedPNL;
	protected ScaledDecimal unrealizedPNL = null;

public ScaledDecimal getUnrealizedPNL()    {
        return this.unrealizedPNL;
    }
    

    public void setUnrealizedPNL(ScaledDecimal value) {
        
        
        this.unrealizedPNL = value;
        
        this.isSetUnrealizedPNL = true;
        
    }

/**
	 * true if netQuantity has been set
	 */
    public boolean isSetNetQuantity() {
        return isSetNetQuantity;
    }

	protected boolean isSetNetQuantity;
	protected Quantity netQuantity = null;

public Quantity getNetQuantity()    {
        return this.netQuantity;
    }
    

    public void setNetQuantity(Quantity value) {
        
        
        this.netQuantity = value;
        
        this.isSetNetQuantity = true;
        
    }

/**
	 * true if netEquivalentQuantity has been set
	 */
    public boolean isSetNetEquivalentQuantity() {
        return isSetNetEquivalentQuantity;
    }

	protected boolean isSetNetEquivalentQuantity;
	protected Quantity netEquivalentQuantity = null;

public Quantity getNetEquivalentQuantity()    {
        return this.netEquivalentQuantity;
    }
    

    public void setNetEquivalentQuantity(Quantity value) {
        
        
        this.netEquivalentQuantity = value;
        
        this.isSetNetEquivalentQuantity = true;
        
    }

/**
	 * true if netPNL has been set
	 */
    public boolean isSetNetPNL() {
        return isSetNetPNL;
    }

	protected boolean isSetNetPNL;
	protected ScaledDecimal netPNL = null;

public ScaledDecimal getNetPNL()    {
        return this.netPNL;
    }
    

    public void setNetPNL(ScaledDecimal value) {
        
        
        this.netPNL = value;
        
        this.isSetNetPNL = true;
        
    }

/**
	 * true if netEquivalentPNL has been set
	 */
    public boolean isSetNetEquivalentPNL() {
        return isSetNetEquivalentPNL;
    }

	protected boolean isSetNetEquivalentPNL;
	protected ScaledDecimal netEquivalentPNL = null;

public ScaledDecimal getNetEquivalentPNL()    {
        return this.netEquivalentPNL;
    }
    

    public void setNetEquivalentPNL(ScaledDecimal value) {
        
        
        this.netEquivalentPNL = value;
        
        this.isSetNetEquivalentPNL = true;
        
    }

/**
	 * true if lastExecID has been set
	 */
    public boolean isSetLastExecID() {
        return isSetLastExecID;
    }

	protected boolean isSetLastExecID;
	protected ExecutionID lastExecID = null;

public ExecutionID getLastExecID()    {
        return this.lastExecID;
    }
    

    public void setLastExecID(ExecutionID value) {
        
        
        this.lastExecID = value;
        
        this.isSetLastExecID = true;
        
    }
    
    /**
     * Returns the same literal on every call, while PositionListBean returns the named constant
     * from its interface.
     */
    public short getCodecType() {
        return 293;
    }
    /**
     * Returns a bean with every field null and every isSet flag false, so its toString shows only
     * the class name and the custom-field text.
     */
    public static PositionBean createDefault() {
        PositionBean value = new PositionBean();
        
        return value;
    }
}
