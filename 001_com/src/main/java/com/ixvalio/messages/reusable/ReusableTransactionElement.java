/*
 * Carries no fields of its own beyond the inherited custom fields. recycle() defers to the parent,
 * clone() returns the same instance, and toString() prints the class name and the custom fields
 * inside brackets.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.TransactionElement;

public class ReusableTransactionElement extends ReusableCustomField implements TransactionElement {
	public void recycle() {
		super.recycle();
	}
	
	public ReusableTransactionElement clone() {
		return this;
	}

	public String toString() {
		return toString(this);
	}
	
	public static String toString(ReusableTransactionElement reusableTransactionElement) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableTransactionElement.getClass().getSimpleName());
		sb.append('|');
		sb.append(customFieldsToString(reusableTransactionElement.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		return 326;
	}
}
