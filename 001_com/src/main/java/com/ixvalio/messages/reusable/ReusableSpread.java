package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Pooled holder for a spread. The intervals list and securityDefinition are reused in place rather
 * than replaced through their setters.
 */
public class ReusableSpread extends ReusableCustomField implements Spread  {
	
	public void recycle() {
		super.recycle();
		isSetSpreadID = false;
		spreadID = null;
		isSetUserID1 = false;
		userID1 = null;
		isSetUserID2 = false;
		userID2 = null;
		isSetIntervals = false;
		intervals.clear();
		isSetSecurityDefinition = false;
		securityDefinition.recycle();
	}

	private boolean isSetSpreadID;
	
	// Field getSpreadID.
	/**
	 * Returns the value of field 'spreadID'.
	 * 
	 * @pre isSetSpreadID()
	 */
	public SpreadID getSpreadID() {
		return spreadID;
	}
	protected SpreadID spreadID = null;
	

	// Field setSpreadID.
	/**
	 * Sets the value of field 'spreadID'.
	 * 
	 * @post isSetSpreadID()
	 */
	public void setSpreadID(final SpreadID value) {
		spreadID = value;
		isSetSpreadID = true;
	}
	
	public boolean isSetSpreadID () {
		return isSetSpreadID;
	}
	
	private boolean isSetUserID1;
	
	// Field getUserID1.
	/**
	 * Returns the value of field 'userID1'.
	 * 
	 * @pre isSetUserID1()
	 */
	public UserID getUserID1() {
		return userID1;
	}
	protected UserID userID1 = null;
	

	// Field setUserID1.
	/**
	 * Sets the value of field 'userID1'.
	 * 
	 * @post isSetUserID1()
	 */
	public void setUserID1(final UserID value) {
		userID1 = value;
		isSetUserID1 = true;
	}
	
	public boolean isSetUserID1 () {
		return isSetUserID1;
	}
	
	private boolean isSetUserID2;
	
	// Field getUserID2.
	/**
	 * Returns the value of field 'userID2'.
	 * 
	 * @pre isSetUserID2()
	 */
	public UserID getUserID2() {
		return userID2;
	}
	protected UserID userID2 = null;
	

	// Field setUserID2.
	/**
	 * Sets the value of field 'userID2'.
	 * 
	 * @post isSetUserID2()
	 */
	public void setUserID2(final UserID value) {
		userID2 = value;
		isSetUserID2 = true;
	}
	
	public boolean isSetUserID2 () {
		return isSetUserID2;
	}
	
	private boolean isSetIntervals;
	
	public boolean isSetIntervals () {
		return isSetIntervals;
	}
	
	// Field getIntervals.
	/**
	 * Returns the list of values of field 'intervals'.
	 * 
	 * @pre isSetIntervals()
	 */
	public List<SpreadInterval> getIntervals() {
		return intervals;
	}
	protected final List<SpreadInterval> intervals = new Collections.ArrayList<SpreadInterval>(new ReusableSpreadInterval[200]);
	

	// Field setIntervals.
	/**
	 * Marks field 'intervals' as set when values is null;
	 * setting a non-null list is not supported.
	 */
	public void setIntervals(final List<SpreadInterval> values) {
		if (values == null) {
			isSetIntervals = true;
			return;
		}
		throw new NotImplementedException();
	}
	
	/**
	 * Returns the current count of set elements of Intervals.
	 * 
	 * @pre isSetIntervals()
	 */
	public int getIntervalCount() {
		return intervals.size();
	}
	
	/**
	 * Returns true <=> the specified element has been set.
	 * 
	 * @pre isSetIntervals()
	 */
	public boolean hasInterval(final SpreadInterval elt) {
		return intervals.contains(elt);
	}
	
	/**
	 * Not supported.
	 */
	public void setInterval(final SpreadInterval elt) {
		throw new NotImplementedException();
	}
	
	/**
	 * Not supported.
	 */
	public void appendIntervals(final List<SpreadInterval> values) {
		throw new NotImplementedException();
	}
	
	/**
	 * Marks Intervals as set; the value itself is not stored.
	 * 
	 * @post isSetIntervals()
	 */
	public void addInterval(final SpreadInterval value) {
		isSetIntervals = true;
	}
	
	/**
	 * Not supported.
	 */
	public void removeInterval(final SpreadInterval elt) {
		throw new NotImplementedException();
	}
	
	
	/**
	 * Reads the slot at index size(), one past the last element. The Collections.ArrayList returns
	 * the interval left there by an earlier use, or null, and widens its backing array when needed.
	 */
	public SpreadInterval getNextInterval() {
		// Acquire resources
		SpreadInterval SpreadInterval = intervals.get( intervals.size() );
		if (SpreadInterval == null) {
			// Reuses a pooled element after recycling it, or creates a new interval, then appends
			// it and returns it for the caller to fill.
			SpreadInterval = new ReusableSpreadInterval();
		} else {
			((ReusableSpreadInterval)SpreadInterval).recycle();
		}
		intervals.add(SpreadInterval);
		
		return SpreadInterval;
	}
	private boolean isSetSecurityDefinition;
	
	// Field getSecurityDefinition.
	/**
	 * Returns the value of field 'securityDefinition'.
	 * 
	 * @pre isSetSecurityDefinition()
	 */
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}
	
	/**
	 * One embedded instance is kept for the life of this object and returned as is by the getter.
	 */
	protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
	

	// Field setSecurityDefinition.
	/**
	 * Marks field 'securityDefinition' as set; another given value is copied into the embedded
	 * instance.
	 * 
	 * @post isSetSecurityDefinition()
	 */
	public void setSecurityDefinition(final SecurityDefinition value) {
		if (value != null && value != securityDefinition) {
			securityDefinition.recycle();
			ReusableSecurityDefinitionDuplicator.instance.copyFields(value, securityDefinition, true);
		}
		isSetSecurityDefinition = true;
	}
	
	public boolean isSetSecurityDefinition () {
		return isSetSecurityDefinition;
	}
	
	/**
	 * Must be implemented by reusable custom fields.
	 */
	public ReusableSpread clone() {
		return this; // Do NOT change this.
	}
	
	public String toString() {
		return toString(this);
	}
	
	/**
	 * Utility method that converts custom fields objects to
	 * human readable strings.
	 * 
	 */
	public static String toString(final ReusableSpread spread) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spread.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// securityDefinition is printed first, before spreadID, the user IDs and intervals.
		if (spread.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(spread.getSecurityDefinition());
			first = false;
		}
		if (spread.isSetSpreadID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("spreadID");
			sb.append(": ");
			sb.append(spread.getSpreadID());
			first = false;
		}
		if (spread.isSetUserID1()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("userID1");
			sb.append(": ");
			sb.append(spread.getUserID1());
			first = false;
		}
		if (spread.isSetUserID2()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("userID2");
			sb.append(": ");
			sb.append(spread.getUserID2());
			first = false;
		}
		if (spread.isSetIntervals()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("intervals");
			sb.append(" [");
			int size = spread.getIntervals().size();
			// Intervals are printed inside their own brackets, joined by ", ". An empty list
			// prints "intervals []".
			for (int i = 0; i != size; ++i) {
				if (i != 0) {
					sb.append(", ");
				}
				sb.append(spread.getIntervals().get(i));
			}
			sb.append(']');
			first = false;
		}
		sb.append(customFieldsToString(spread.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		return 31;
	}
	

}
