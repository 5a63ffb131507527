package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Price;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message bean holding mark ups, sender, observer and security definition, each with an isSet flag
 * that records whether its setter was ever called.
 */
public class SpreadResponseForMatchingBean extends AbstractStructure implements SpreadResponseForMatching {

	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * Set by every mark up mutator except removeMarkUp, even when the call leaves the list
	 * unchanged; a null list with this flag true means "set to empty".
	 */
	protected boolean isSetMarkUps;

	/**
	* Create a clone of this SpreadResponseForMatching
	*/
	public SpreadResponseForMatchingBean clone() {
		// The shallow copy from super.clone() shares the mark up list and the referenced
		// structures, so each one is replaced below to keep the clone independent.
		SpreadResponseForMatchingBean cloned = (SpreadResponseForMatchingBean) super.clone();
		if (this.markUps != null) {
			// A new list is built so later edits to either object's list do not reach the other;
			// the Price elements themselves are shared, not cloned.
			List<Price> markUpsCopy = new ArrayList<Price>(this.markUps.size());
			for (int i = 0; i < this.markUps.size(); i++) {
				Price elt = this.markUps.get(i);
				// Null entries are dropped, so a clone of a list holding nulls has fewer elements
				// and is not equal to the original.
				if (elt != null) {
					markUpsCopy.add(elt);
				}
			}
			// Going through the setter also raises isSetMarkUps on the clone, even if the source
			// flag was false.
			cloned.setMarkUps(markUpsCopy);
		}

		if (this.sender != null) {
			cloned.setSender(this.sender.clone());
		}

		if (this.observer != null) {
			cloned.setObserver(this.observer.clone());
		}

		if (this.securityDefinition != null) {
			cloned.setSecurityDefinition(this.securityDefinition.clone());
		}

		return cloned;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Any SpreadResponseForMatching implementation can be equal, not only this bean; isSet
		// flags and custom fields are not compared.
		if (!(obj instanceof SpreadResponseForMatching)) {
			return false;
		}

		SpreadResponseForMatching other = (SpreadResponseForMatching) obj;
		// Compare List: markUps
		if (this.markUps == null) {
			if (!other.getMarkUps().isEmpty()) {
				return false;
			}
		} else if (!this.markUps.equals(other.getMarkUps())) {
			return false;
		}

		// Compare SingleReference: sender
		if (this.sender == null) {
			if (other.getSender() != null) {
				return false;
			}
		} else if (!this.sender.equals(other.getSender())) {
			return false;
		}

		// Compare SingleReference: observer
		if (this.observer == null) {
			if (other.getObserver() != null) {
				return false;
			}
		} else if (!this.observer.equals(other.getObserver())) {
			return false;
		}

		// Compare SingleReference: securityDefinition
		if (this.securityDefinition == null) {
			if (other.getSecurityDefinition() != null) {
				return false;
			}
		} else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 0;
		// Adds the parent hash to the sum of field hashes; a null field adds 0, and an empty list
		// also adds 0, so a null list and an empty list hash the same.
		result += super.hashCode();
		if (this.markUps != null && !this.markUps.isEmpty()) {
			result += this.markUps.hashCode();
		}
		if (this.sender != null) {
			result += this.sender.hashCode();
		}
		if (this.observer != null) {
			result += this.observer.hashCode();
		}
		if (this.securityDefinition != null) {
			result += this.securityDefinition.hashCode();
		}
		return result;
	}

	public String toString() {
		return toString(this);
	}

	/**
	* Returns a String representation like:
	* <pre>
	* [SpreadResponseForMatchingBean|fieldName: Value, ...]
	* </pre>
	*/
	public static String toString(SpreadResponseForMatching spreadResponseForMatching) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(spreadResponseForMatching.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// Fields are printed only when their isSet flag is true, so a field set to null still
		// prints as "null" while an untouched field is left out.
		if (spreadResponseForMatching.isSetMarkUps()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("markUps");
			sb.append(" [");
			// The size is read once; if the list changes while printing, the loop bound no longer
			// matches the list.
			int size = spreadResponseForMatching.getMarkUps().size();
			for (int i = 0; i != size; i++) {
				if (i != 0) {
					sb.append(", ");
				}
				if (spreadResponseForMatching.getMarkUps().get(i) == null) {
					sb.append("null");
				} else {
					// Elements are printed with niceString rather than toString.
					sb.append(spreadResponseForMatching.getMarkUps().get(i).niceString());
				}
			}
			sb.append(']');
			first = false;
		}
		if (spreadResponseForMatching.isSetSender()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("sender");
			sb.append(": ");
			sb.append(spreadResponseForMatching.getSender());
			first = false;
		}
		if (spreadResponseForMatching.isSetObserver()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("observer");
			sb.append(": ");
			sb.append(spreadResponseForMatching.getObserver());
			first = false;
		}
		if (spreadResponseForMatching.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(spreadResponseForMatching.getSecurityDefinition());
			first = false;
		}

		// Custom fields go after the typed fields and before the closing bracket.
		sb.append(customFieldsToString(spreadResponseForMatching.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	public boolean isSetMarkUps() {
		return this.isSetMarkUps;
	}

	/**
	* Mandatory (tag: 27029).<br>
	* Proposed mark ups going from overall bid / ask price to theo level bid / ask price.<br>
	* Markups go from best (closest to 0), to worst (furthest from 0). <br>
	* A negative markup means imposing widening price in the given direction.  <br>
	* Potentially the markup list can be empty.  <br>
	*/
	protected List<Price> markUps = null;

	/**
	* Mandatory (tag: 27029).<br>
	* Proposed mark ups going from overall bid / ask price to theo level bid / ask price.<br>
	* Returns an empty list when no mark ups are held.<br>
	*/
	public List<Price> getMarkUps() {
		// The returned list is the stored one, so edits through it change this object without
		// raising isSetMarkUps.
		if (this.markUps != null) {
			return this.markUps;
		}
		// The empty list is immutable; callers must not add to the result when nothing is held.
		return java.util.Collections.emptyList();
	}

	/**
	* Mandatory (tag: 27029).<br>
	* Proposed mark ups going from overall bid / ask price to theo level bid / ask price.<br>
	* Passing {@link Collections#EMPTY_LIST} clears the list.<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void setMarkUps(List<Price> values) {
		// Identity check: only the shared EMPTY_LIST constant clears to null, while any other
		// empty list is stored as given.
		if (values == java.util.Collections.EMPTY_LIST) {
			this.markUps = null;
		} else {
			// The caller's list is stored, not copied, so later changes by the caller show up
			// here.
			this.markUps = values;
		}
		this.isSetMarkUps = true;
	}

	/**
	* Returns the number of mark ups.<br>
	*/
	public int getMarkUpCount() {
		if (this.markUps != null) {
			return this.markUps.size();
		}
		return 0;
	}

	/**
	* Returns whether the given mark up is in the list.<br>
	*/
	public boolean hasMarkUp(Price elt) {
		if ((elt == null) || (this.markUps == null)) {
			return false;
		}

		return this.markUps.contains(elt);
	}

	/**
	* Replaces the mark ups with the given one; a null element leaves the list unchanged.<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void setMarkUp(Price elt) {
		// A null element neither clears nor replaces the list, but the flag is still raised.
		if (elt != null) {
			if (this.markUps == null) {
				this.markUps = new ArrayList<Price>();
			} else {
				// Clears in place, so a list that came from setMarkUps is changed for its other
				// holders too.
				this.markUps.clear();
			}
			this.markUps.add(elt);
		}
		this.isSetMarkUps = true;
	}

	/**
	* Appends all given mark ups to the list.<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void appendMarkUps(List<Price> values) {
		// Null values make addAll throw after the list may already have been created; null
		// elements inside values are kept, unlike addMarkUp.
		if (this.markUps == null) {
			this.markUps = new ArrayList<Price>();
		}

		this.markUps.addAll(values);
		this.isSetMarkUps = true;
	}

	/**
	* Adds a mark up to the list; a null element is ignored.<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void addMarkUp(Price elt) {
		if (elt != null) {
			if (this.markUps == null) {
				this.markUps = new ArrayList<Price>();
			}

			this.markUps.add(elt);
		}
		this.isSetMarkUps = true;
	}

	/**
	* Removes a mark up from the list.<br>
	*/
	public void removeMarkUp(Price elt) {
		// Removes only the first equal element and leaves isSetMarkUps as it was.
		if ((elt != null) && (this.markUps != null)) {
			this.markUps.remove(elt);
		}
	}

	/**
	* isSet flag (tag: 72).<br>
	* Mandatory field.<br>
	* Sender of Request, the Node initiating a request.<br>
	*/
	protected boolean isSetSender;

	/**
	* Field (tag: 72).<br>
	* Mandatory field.<br>
	* Sender of Request, the Node initiating a request.<br>
	*/
	protected User sender = null;

	/**
	* isSet method (tag: 72).<br>
	* Mandatory field.<br>
	* Sender of Request, the Node initiating a request.<br>
	*/
	public boolean isSetSender() {
		return this.isSetSender;
	}

	/**
	* getter method (tag: 72).<br>
	* Mandatory field.<br>
	* Sender of Request, the Node initiating a request.<br>
	*/
	public User getSender() {
		return this.sender;
	}

	/**
	* setter method (tag: 72).<br>
	* Mandatory field.<br>
	* Sender of Request, the Node initiating a request.<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void setSender(User sender) {
		this.sender = sender;
		this.isSetSender = true;
	}

	/**
	* isSet flag (tag: 195).<br>
	* Allows to define an observer that should receive all request and drop copy messages of this user AND all related messages<br>
	*/
	protected boolean isSetObserver;

	/**
	* Field (tag: 195).<br>
	* Allows to define an observer that should receive all request and drop copy messages of this user AND all related messages<br>
	*/
	protected User observer = null;

	/**
	* isSet method (tag: 195).<br>
	* Allows to define an observer that should receive all request and drop copy messages of this user AND all related messages<br>
	*/
	public boolean isSetObserver() {
		return this.isSetObserver;
	}

	/**
	* getter method (tag: 195).<br>
	* Allows to define an observer that should receive all request and drop copy messages of this user AND all related messages<br>
	*/
	public User getObserver() {
		return this.observer;
	}

	/**
	* setter method (tag: 195).<br>
	* Allows to define an observer that should receive all request and drop copy messages of this user AND all related messages<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void setObserver(User observer) {
		this.observer = observer;
		this.isSetObserver = true;
	}

	/**
	* isSet flag (tag: 15).<br>
	* SecurityReference<br>
	*/
	protected boolean isSetSecurityDefinition;

	/**
	* Field (tag: 15).<br>
	* SecurityReference<br>
	*/
	protected SecurityDefinition securityDefinition = null;

	/**
	* isSet method (tag: 15).<br>
	* SecurityReference<br>
	*/
	public boolean isSetSecurityDefinition() {
		return this.isSetSecurityDefinition;
	}

	/**
	* getter method (tag: 15).<br>
	* SecurityReference<br>
	*/
	public SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	}

	/**
	* setter method (tag: 15).<br>
	* SecurityReference<br>
	* will set the corresponding isSet field to true<br>
	*/
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/**
	* @see com.ixvalio.messages.StructureInterface#getCodecType()
	*/
	public short getCodecType() {
		// Must match SpreadResponseForMatching's codec type used to pick this structure when
		// encoding and decoding.
		return (short) 328;
	}

	/**
	* Default factory.
	* @return a new {@link SpreadResponseForMatchingBean} instance with default field values.
	*/
	public static SpreadResponseForMatchingBean createDefault() {
		SpreadResponseForMatchingBean value = new SpreadResponseForMatchingBean();

		// Every reference field is filled, so a default instance reports all isSet flags true
		// except mark ups.
		value.setSender(UserBean.createDefault());
		value.setObserver(UserBean.createDefault());
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());

		return value;
	}

}
