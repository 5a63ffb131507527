package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.OperationID;

/**
 * 
 * Implements the if done block of a conditional order.
 * 
 */

@SuppressWarnings("unused")

public class IfDoneOperationBean extends AbstractStructure implements IfDoneOperation {
	private static final long serialVersionUID = 10275539472837495L;
	
	@Override
	public IfDoneOperationBean clone() {
		// The copy starts from the superclass clone. The operation fields are then replaced with
		// deep clones, and the ID fields are reassigned to the same instances. Reassigning through
		// the setters also sets the isSet flags, so a clone of a bean whose field was never set
		// still reports it as not set.
		IfDoneOperationBean cloned = (IfDoneOperationBean)super.clone();
		if (condition != null) {
			// Each clone gets its own condition, so changing the copy's condition leaves the
			// original's alone.
			cloned.setCondition(condition.clone());
		}
		if (consequence != null) {
			cloned.setConsequence(consequence.clone());
		}
		if (previousOperationID != null) {
			// The ID is shared with the original rather than cloned.
			cloned.setPreviousOperationID(previousOperationID);
		}
		if (operationID != null) {
			cloned.setOperationID(operationID);
		}
		return cloned;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any IfDoneOperation implementation can compare equal, not just this bean. The isSet
		// flags and custom fields are not compared.
		if (!(obj instanceof IfDoneOperation)) {
			return false;
		}
		IfDoneOperation other = (IfDoneOperation)obj;
		if (condition == null) {
			if (other.getCondition() != null) {
				return false;
			}
		} else if (!condition.equals(other.getCondition())) {
			return false;
		}
		if (consequence == null) {
			if (other.getConsequence() != null) {
				return false;
			}
		} else if (!consequence.equals(other.getConsequence())) {
			return false;
		}
				if (previousOperationID == null) {
			if (other.getPreviousOperationID() != null) {
				return false;
			}
		} else if (!previousOperationID.equals(other.getPreviousOperationID())) {
			return false;
		}
				if (operationID == null) {
			if (other.getOperationID() != null) {
				return false;
			}
		} else if (!operationID.equals(other.getOperationID())) {
			return false;
		}
				return true;
	}
	
	@Override
	public int hashCode() {
		// The hash is a plain sum of the superclass hash and the non-null field hashes. Null
		// fields add nothing, so a field set to null and a field never set hash the same.
		int result = 0;
		result += super.hashCode();
		if (condition != null) {
			result+=condition.hashCode();
		}
		if (consequence != null) {
			result+=consequence.hashCode();
		}
		if (previousOperationID != null) {
			result+=previousOperationID.hashCode();
		}
		if (operationID != null) {
			result+=operationID.hashCode();
		}
		return result;
	}
	
	@Override
	public String toString() {
		return toString(this);
	}
	/**
	 * Only fields whose isSet flag is true are printed, in the order previous ID, ID, condition,
	 * consequence. A field explicitly set to null prints as "null". Custom fields are appended
	 * last.
	 */
	public static String toString(IfDoneOperation ifDoneOperation) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(ifDoneOperation.getClass().getSimpleName());
		sb.append('|');
		// Tracks whether a separator is needed, so that commas go only between printed fields.
		boolean first = true;
		if (ifDoneOperation.isSetPreviousOperationID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("previousOperationID");
			sb.append(": ");
			{
				sb.append(ifDoneOperation.getPreviousOperationID());
			}
			first = false;
		}if (ifDoneOperation.isSetOperationID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("operationID");
			sb.append(": ");
			{
				sb.append(ifDoneOperation.getOperationID());
			}
			first = false;
		}if (ifDoneOperation.isSetCondition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("condition");
			sb.append(": ");
			{
				sb.append(ifDoneOperation.getCondition());
			}
			first = false;
		}if (ifDoneOperation.isSetConsequence()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("consequence");
			sb.append(": ");
			{
				sb.append(ifDoneOperation.getConsequence());
			}
			first = false;
		}
		sb.append(customFieldsToString(ifDoneOperation.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	/** isSetCondition 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetCondition;
	
	public boolean isSetCondition() {
		return isSetCondition;
	} 
	
	protected Operation condition = null;
	
	public Operation getCondition() {
		return this.condition;
	} 
		
	/**
	 * A setter always marks the field as set, even when the value is null.
	 */
	public void setCondition(Operation value) {
		condition = value;
		isSetCondition = true;
	}
	/** isSetConsequence 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetConsequence;
	
	public boolean isSetConsequence() {
		return isSetConsequence;
	} 
	
	/** 
	 * Operation to be executed when this operation gets done.
	 *  */
	protected Operation consequence = null;
	
	/** 
	 * Operation to be executed when this operation gets done.
	 *  */
	public Operation getConsequence() {
		return this.consequence;
	} 
		
	public void setConsequence(Operation value) {
		consequence = value;
		isSetConsequence = true;
	}
	/** isSetPreviousOperationID 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetPreviousOperationID;
	
	public boolean isSetPreviousOperationID() {
		return isSetPreviousOperationID;
	} 
	
	/** 
	 * Identifies the operation. The purpose is to link an if done operation with the operation it depends of.
	 *  */
	protected OperationID previousOperationID = null;
	
	/** 
	 * Identifies the operation. The purpose is to link an if done operation with the operation it depends of.
	 *  */
	public OperationID getPreviousOperationID() {
		return this.previousOperationID;
	} 
		
	public void setPreviousOperationID(OperationID value) {
		previousOperationID = value;
		isSetPreviousOperationID = true;
	}
	/** isSetOperationID 
	 * Whether or not it is correct to use the getter for this member. 
	 *  */
	protected boolean isSetOperationID;
	
	public boolean isSetOperationID() {
		return isSetOperationID;
	} 
	
	/** 
	 * Identifies this operation.
	 *  */
	protected OperationID operationID = null;
	
	/** 
	 * Identifies this operation.
	 *  */
	public OperationID getOperationID() {
		return this.operationID;
	} 
		
	public void setOperationID(OperationID value) {
		operationID = value;
		isSetOperationID = true;
	}
	
	
	
	@Override
	public short getCodecType() {
		// This must match InstrumentStats-style codec constants for this type; the decoder chooses
		// the class by this number.
		return 386;
	}
	
	/**
	 * Returns a bean with every field unset.
	 */
	public static IfDoneOperationBean createDefault() {
		return new IfDoneOperationBean();
	}
}
