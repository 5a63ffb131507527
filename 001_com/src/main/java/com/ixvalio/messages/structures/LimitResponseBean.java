package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Quantity;

/**
 * 
 * Indicates the current trading limit of a given user for a given security and book
 * 
 */

@SuppressWarnings("unused")

public class LimitResponseBean extends AbstractStructure implements LimitResponse {
	private static final long serialVersionUID = 10275539472837495L;
	
	@Override
	public LimitResponseBean clone() {
		LimitResponseBean cloned = (LimitResponseBean)super.clone();
		if (quantity != null) {
			// Quantity is shared with the original rather than cloned.
			cloned.setQuantity(quantity);
		}
		if (securityDefinition != null) {
			cloned.setSecurityDefinition(securityDefinition.clone());
		}
		return cloned;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LimitResponse)) {
			return false;
		}
		LimitResponse other = (LimitResponse)obj;
		if (quantity == null) {
			if (other.getQuantity() != null) {
				return false;
			}
		} else if (!quantity.equals(other.getQuantity())) {
			return false;
		}
				if (securityDefinition == null) {
			if (other.getSecurityDefinition() != null) {
				return false;
			}
		} else if (!securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}
				return true;
	}
	
	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (quantity != null) {
			result+=quantity.hashCode();
		}
		if (securityDefinition != null) {
			result+=securityDefinition.hashCode();
		}
		return result;
	}
	
	@Override
	public String toString() {
		return toString(this);
	}
	public static String toString(LimitResponse limitResponse) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(limitResponse.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (limitResponse.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			{
				sb.append(limitResponse.getSecurityDefinition());
			}
			first = false;
		}if (limitResponse.isSetQuantity()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("quantity");
			sb.append(": ");
			// Uses niceString for the quantity rather than toString, and checks for null
			// explicitly, because the field can be set to null.
			if (limitResponse.getQuantity() == null) {
				sb.append("null");
			} else {
				sb.append(limitResponse.getQuantity().niceString());
			}
			first = false;
		}
		sb.append(customFieldsToString(limitResponse.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	/** isSetQuantity 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetQuantity;
	
	public boolean isSetQuantity() {
		return isSetQuantity;
	} 
	
	/** 
	 * Current limit, in units of the security.
	 *  */
	protected Quantity quantity = null;
	
	/** 
	 * Current limit, in units of the security.
	 *  */
	public Quantity getQuantity() {
		return this.quantity;
	} 
		
	public void setQuantity(Quantity value) {
		quantity = value;
		isSetQuantity = true;
	}
	/** isSetSecurityDefinition 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetSecurityDefinition;
	
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	} 
	
	/** 
	 * Describes the security to which this limit applies.
	 *  */
	protected SecurityDefinition securityDefinition = null;
	
	/** 
	 * Describes the security to which this limit applies.
	 *  */
	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	} 
		
	public void setSecurityDefinition(SecurityDefinition value) {
		securityDefinition = value;
		isSetSecurityDefinition = true;
	}
	
	
	
	@Override
	public short getCodecType() {
		return 36;
	}
	
	public static LimitResponseBean createDefault() {
		LimitResponseBean value = new LimitResponseBean();
		// The quantity is left unset, so it is not printed and equals treats it as null.
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		return value;
	}
}
