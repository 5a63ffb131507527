/*
 * Implements Leg as a structure with no fields of its own, so only the custom fields inherited
 * from AbstractStructure appear in its text form.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

/**
 * 
 * Contains parameters that apply to an individual security leg of a MultiLegSecurity
 * 
 */

@SuppressWarnings("unused")

public class LegBean extends AbstractStructure implements Leg {
	private static final long serialVersionUID = 10275539472837495L;
	
	/**
	 * Nothing needs deep copying, so the copy from super.clone is the whole result.
	 */
	@Override
	public LegBean clone() {
		return (LegBean)super.clone();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Leg)) {
			return false;
		}
		// With no fields to compare, any object implementing Leg counts as equal to this one.
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		return result;
	}
	
	@Override
	public String toString() {
		return toString(this);
	}
	public static String toString(Leg leg) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(leg.getClass().getSimpleName());
		sb.append('|');
		sb.append(customFieldsToString(leg.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	@Override
	public short getCodecType() {
		// Matches Leg_CODEC_TYPE in the interface.
		return 1;
	}
	
	public static LegBean createDefault() {
		return new LegBean();
	}
}
