/*
 * Holds one change to a named field, with its old and new values, and renders it as a readable
 * line whose form depends on which of the two values are null.
 */
package com.ixvalio.audit;

public class Diff {
	private static final String NA = "NA";
	private static final String ADD_FIELD = "{field} added element <{after}>";
	private static final String REMOVE_FIELD = "{field} removed element <{before}>";
	private static final String TOSTRING = "{field} from <{before}> to <{after}>";

	private String field;
	private Object before;
	private Object after;

	public Diff(String field, Object before, Object after) {
		this.field = field;
		this.before = before;
		this.after = after;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public Object getBefore() {
		return before;
	}

	public void setBefore(Object before) {
		this.before = before;
	}

	public Object getAfter() {
		return after;
	}

	public void setAfter(Object after) {
		this.after = after;
	}

	@Override
	public String toString() {
		// Both null gives e.g. "price from <NA> to <NA>". Only before null reads as an addition,
		// "price added element <5>". Only after null reads as a removal. Otherwise it gives "price
		// from <4> to <5>".
		if (before == null && after == null) {
			return TOSTRING.replace("{field}", field).replace("{before}", NA).replace("{after}", NA);
		} else if (before == null) {
			return ADD_FIELD.replace("{field}", field).replace("{after}", after.toString());
		} else if (after == null) {
			return REMOVE_FIELD.replace("{field}", field).replace("{before}", before.toString());
		} else {
			return TOSTRING.replace("{field}", field).replace("{before}", before.toString()).replace("{after}", after.toString());
		}
	}
}
