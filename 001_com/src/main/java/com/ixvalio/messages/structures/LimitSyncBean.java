/*
 * Holds a sync record of two user IDs, a quantity, a side, an action and a nested security
 * definition, each paired with an is-set flag that its setter raises. clone, equals and hashCode
 * work on the stored field values. toString renders only the fields whose flag is raised. Because
 * equals reads the other object only through LimitSync getters, it can match any implementation of
 * that interface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;

public class LimitSyncBean extends AbstractStructure implements LimitSync {
	private final static long serialVersionUID = 10275539472837495L;
	/**
	 * Starts from super.clone(), then reapplies each non-null field through its setter, which also
	 * raises that field's flag on the copy. The security definition receives its own clone()
	 * result. The other five fields are assigned as the same references.
	 */
	@Override
	public LimitSyncBean clone() {
		LimitSyncBean cloned = (LimitSyncBean) super.clone();		
		if(this.userID1 != null) {
			cloned.setUserID1(userID1);
			
		}
		if(this.userID2 != null) {
			cloned.setUserID2(userID2);
			
		}
		if(this.quantity != null) {
			cloned.setQuantity(quantity);
			
		}
		if(this.side != null) {
			cloned.setSide(side);
			
		}
		if(this.action != null) {
			cloned.setAction(action);
			
		}
		if(this.securityDefinition != null) {
			cloned.setSecurityDefinition(securityDefinition.clone());
			
		}
		return cloned;
	}
	
	/**
	 * Compares the six fields with null-safe checks. Is-set flags, custom fields and super.equals
	 * are not consulted. So a bean with userID1 explicitly set to null equals one where userID1
	 * was never set.
	 */
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		if(! (obj instanceof LimitSync))
			return false;
		LimitSync other = (LimitSync) obj;
		if(this.userID1 == null) {
			if(other.getUserID1() != null) 
				return false;
		}
		else if(!this.userID1.equals(other.getUserID1()))
			return false;
		if(this.userID2 == null) {
			if(other.getUserID2() != null) 
				return false;
		}
		else if(!this.userID2.equals(other.getUserID2()))
			return false;
		if(this.quantity == null) {
			if(other.getQuantity() != null) 
				return false;
		}
		else if(!this.quantity.equals(other.getQuantity()))
			return false;
		if(this.side == null) {
			if(other.getSide() != null) 
				return false;
		}
		else if(!this.side.equals(other.getSide()))
			return false;
		if(this.action == null) {
			if(other.getAction() != null) 
				return false;
		}
		else if(!this.action.equals(other.getAction()))
			return false;
		if(this.securityDefinition == null) {
			if(other.getSecurityDefinition() != null) 
				return false;
		}
		else if(!this.securityDefinition.equals(other.getSecurityDefinition()))
			return false;
		return true;
	}
	
	/**
	 * Sums super.hashCode() and the hashes of the non-null fields, and null fields add zero.
	 * Because addition ignores order, swapping userID1 and userID2 gives the same result.
	 */
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if(userID1 != null)
			result += this.userID1.hashCode();
		if(userID2 != null)
			result += this.userID2.hashCode();
		if(quantity != null)
			result += this.quantity.hashCode();
		if(side != null)
			result += this.side.hashCode();
		if(action != null)
			result += this.action.hashCode();
		if(securityDefinition != null)
			result += this.securityDefinition.hashCode();
		return result;
	}
	
	public String toString() {
		return toString(this);
	}
	
	/**
	 * Static so that any LimitSync renders the same way. Fields appear in a fixed order, starting
	 * with securityDefinition, and the first flag keeps the leading separator off. For example,
	 * with only userID1 and quantity set the output is "[LimitSyncBean|userID1: U, quantity: Q",
	 * then the custom fields text, then "]".
	 */
	public static String toString(LimitSync limitSync) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(limitSync.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (limitSync.isSetSecurityDefinition()) {
			if (! first)
				sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(limitSync.getSecurityDefinition());
			first = false;
		}
		if (limitSync.isSetUserID1()) {
			if (! first)
				sb.append(", ");
			sb.append("userID1");
			sb.append(": ");
			sb.append(limitSync.getUserID1());
			first = false;
		}
		if (limitSync.isSetUserID2()) {
			if (! first)
				sb.append(", ");
			sb.append("userID2");
			sb.append(": ");
			sb.append(limitSync.getUserID2());
			first = false;
		}
		if (limitSync.isSetQuantity()) {
			if (! first)
				sb.append(", ");
			sb.append("quantity");
			sb.append(": ");
			// A field can be flagged set yet hold null, since setQuantity(null) raises the flag.
			// This check prints null instead of calling niceString on a null value.
			if (limitSync.getQuantity() == null)
				sb.append("null");
			else
				sb.append(limitSync.getQuantity().niceString());
			first = false;
		}
		if (limitSync.isSetSide()) {
			if (! first)
				sb.append(", ");
			sb.append("side");
			sb.append(": ");
			sb.append(limitSync.getSide());
			first = false;
		}
		if (limitSync.isSetAction()) {
			if (! first)
				sb.append(", ");
			sb.append("action");
			sb.append(": ");
			sb.append(limitSync.getAction());
			first = false;
		}
		sb.append(customFieldsToString(limitSync.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * No method in this class lowers an is-set flag, so isSet reports whether a setter was ever
	 * called, not whether a value is present.
	 */
	protected UserID userID1 = null;
	protected boolean isSetUserID1 = false;
	public boolean isSetUserID1() { 
		return this.isSetUserID1;
	}
	
	
	public UserID getUserID1() {
		return this.userID1;
	}
		
	public void setUserID1(UserID userID1) {
		this.userID1 = userID1;
		this.isSetUserID1 = true;
	}
	
	protected UserID userID2 = null;
	protected boolean isSetUserID2 = false;
	public boolean isSetUserID2() { 
		return this.isSetUserID2;
	}
	
	
	public UserID getUserID2() {
		return this.userID2;
	}
		
	public void setUserID2(UserID userID2) {
		this.userID2 = userID2;
		this.isSetUserID2 = true;
	}
	
	protected Quantity quantity = null;
	protected boolean isSetQuantity = false;
	public boolean isSetQuantity() { 
		return this.isSetQuantity;
	}
	
	
	public Quantity getQuantity() {
		return this.quantity;
	}
		
	public void setQuantity(Quantity quantity) {
		this.quantity = quantity;
		this.isSetQuantity = true;
	}
	
	protected Side side = null;
	protected boolean isSetSide = false;
	public boolean isSetSide() { 
		return this.isSetSide;
	}
	
	
	public Side getSide() {
		return this.side;
	}
		
	public void setSide(Side side) {
		this.side = side;
		this.isSetSide = true;
	}
	
	protected LimitSyncAction action = null;
	protected boolean isSetAction = false;
	public boolean isSetAction() { 
		return this.isSetAction;
	}
	
	
	public LimitSyncAction getAction() {
		return this.action;
	}
		
	public void setAction(LimitSyncAction action) {
		this.action = action;
		this.isSetAction = true;
	}
	
	protected SecurityDefinition securityDefinition = null;
	protected boolean isSetSecurityDefinition = false;
	public boolean isSetSecurityDefinition() { 
		return this.isSetSecurityDefinition;
	}
	
	
	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	}
		
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}
	

	/**
	 * Only securityDefinition gets a value here. Every other field stays null with its flag down.
	 */
	public static LimitSyncBean createDefault() {
		LimitSyncBean value = new LimitSyncBean();
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		
		return value;
	}
	
	/**
	 * Returns a literal rather than an interface constant as the other beans here do.
	 */
	public short getCodecType() {
		return 37;
	}
}
