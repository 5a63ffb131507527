/*
 * Wraps a point in time held as a long, with a string form kept alongside. A field built from a
 * string stores that text and its DateUtil.toLong parse. One built from a long creates its text
 * lazily with DateUtil.toFixString on the first getValue call and caches it. Equality, hashing and
 * ordering look only at the long, so differently written strings for the same instant match.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.util.DateUtil;

public class DateField extends AbstractField implements Comparable<DateField> {

	private static final long serialVersionUID = 10275539472837495L;
	
	public static final short DateField_CODEC_TYPE = 218;
	
	/**
	 * Cached text, where null means not yet built; it is reset whenever the long changes so the
	 * two never disagree.
	 */
	protected String _VALUE_STRING;
	protected long _VALUE;
	
	protected DateField(long value) {
		this._VALUE = value;
		this._VALUE_STRING = null;
	}
	
	protected  DateField(String value) {
		this._VALUE = (DateUtil.toLong(value));
		this._VALUE_STRING =  value;
	}



	@Override
	public short getCodecType() {
		return DateField_CODEC_TYPE;
	}

	
    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones; a value of 2^32 + 5 gives 1 ^ 5 = 4.
        return (int) (_VALUE ^ (_VALUE >>> 32));
    }

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof DateField) {
			DateField other = (DateField) obj;
			if (this._VALUE == other._VALUE)
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	public DateField clone() {
		return this;
	}
	

	public static DateField createDateField (long value) {
		return new DateField(value);
	}
	
	public static DateField createDateField(String value) {
		// Null strings are refused here, while the long factory needs no such check.
		if (value != null)
			return new DateField(value);
		else
			throw new IllegalArgumentException("Null value parameter");
	}

	public int compareTo(DateField o) {
		// Compares directly instead of subtracting, yielding only -1, 0 or 1.
		return this._VALUE < o._VALUE ? -1 : this._VALUE == o._VALUE ? 0 : 1;
	}

	public Object getValueAsObject() {
		return new Long(this._VALUE);
	}

	public long getValueAsLong() {
		return this._VALUE;
	}
	

	public String toString() {
		return this.getValue();
	}
	

	/////////////////////////////////////////////////////////////////////////////////////
	///////                        getValues                                   //////////
	/////////////////////////////////////////////////////////////////////////////////////
	public String getValue() {
		if (_VALUE_STRING != null)
            return _VALUE_STRING;
		
		this._VALUE_STRING = DateUtil.toFixString(_VALUE);
		return  this._VALUE_STRING;
	}

	/////////////////////////////////////////////////////////////////////////////////////
	///////                        setValues                                   //////////
	/////////////////////////////////////////////////////////////////////////////////////

	public void setValue(long newValue) {
		this._VALUE = newValue;
		this._VALUE_STRING = null;

	}
	

}
