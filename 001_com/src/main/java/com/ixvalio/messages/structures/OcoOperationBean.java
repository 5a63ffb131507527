/*
 * Represents a one-cancels-other operation: a list of child operations plus its own operation ID
 * and previous operation ID, as a serializable structure bean. The list is stored lazily and may
 * be null, which getOperations, equals and hashCode all treat as an empty list. The list mutators
 * raise isSetOperations, which toString consults, while equals and hashCode look only at the
 * contents. clone copies each non-null child through the child's own clone().
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.OperationID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OcoOperationBean extends AbstractStructure implements OcoOperation {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public OcoOperationBean clone() {
		// Each non-null child is copied through its own clone(), so a null element in the source
		// is dropped: [a, null, b] becomes a two-element list. The two IDs are passed on as the
		// same references.
		OcoOperationBean cloned = (OcoOperationBean) super.clone();
		if (operations != null) {
			List<Operation> operationsCopy = new ArrayList<>(operations.size());
			for (int i = 0; i < operations.size(); i++) {
				Operation elt = operations.get(i);
				if (elt != null) {
					operationsCopy.add(elt.clone());
				}
			}
			cloned.setOperations(operationsCopy);
		}
		if (previousOperationID != null) {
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

		if (!(obj instanceof OcoOperation)) {
			return false;
		}

		OcoOperation other = (OcoOperation) obj;

		// compare field "operations"
		if (this.operations == null) {
			if (!other.getOperations().isEmpty()) {
				return false;
			}
			// empty collections are considered to be equal
		}
		else {
			// List.equals compares element by element and in order, so the same operations in a
			// different order are not equal.
			if (!this.operations.equals(other.getOperations())) {
				return false;
			}
		}

		// compare field "previousOperationID"
		if (this.previousOperationID == null) {
			if (other.getPreviousOperationID() != null) {
				return false;
			}
		}
		else {
			if (!this.previousOperationID.equals(other.getPreviousOperationID())) {
				return false;
			}
		}
		// compare field "operationID"
		if (this.operationID == null) {
			if (other.getOperationID() != null) {
				return false;
			}
		}
		else {
			if (!this.operationID.equals(other.getOperationID())) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;

		result += super.hashCode();

		// Null and empty lists both add nothing, which keeps the hash in line with equals, since
		// equals treats them alike.
		if (this.operations != null && !this.operations.isEmpty()) {
			result += this.operations.hashCode();
		}

		if (this.previousOperationID != null) {
			result += this.previousOperationID.hashCode();
		}

		if (this.operationID != null) {
			result += this.operationID.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(OcoOperation ocoOperation) {
		StringBuilder sb = new StringBuilder();
		final char SEPARATOR = '|';
		sb.append('[');
		sb.append(ocoOperation.getClass().getSimpleName());
		sb.append(SEPARATOR);

		boolean first = true;

		// print field "previousOperationID"
		if (ocoOperation.isSetPreviousOperationID()) {
			if (!first) sb.append(", ");
			sb.append("previousOperationID");
			sb.append(": ");
			sb.append(ocoOperation.getPreviousOperationID());
			first = false;
		}
		// print field "operationID"
		if (ocoOperation.isSetOperationID()) {
			if (!first) sb.append(", ");
			sb.append("operationID");
			sb.append(": ");
			sb.append(ocoOperation.getOperationID());
			first = false;
		}

		// print field "operations"
		if (ocoOperation.isSetOperations()) {
			if (!first) sb.append(", ");
	        sb.append("operations");
	        // The list is printed after the two IDs as "operations [a, b]", with no colon.
	        sb.append(" [");

			// The size is read once, so the loop relies on the list not changing while it prints.
			int size = ocoOperation.getOperations().size();
			for (int i = 0; i != size; ++i) {
				if (i != 0) {
					sb.append(", ");
				}
				sb.append(ocoOperation.getOperations().get(i));
			}
			sb.append(']');
			first = false;
		}

		sb.append(customFieldsToString(ocoOperation.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetOperations() {
		return isSetOperations;
	}
	protected List<Operation> operations = null;
	protected boolean isSetOperations;

	@Override
	public void setOperations(List<Operation> values) {
		// Only the shared Collections.EMPTY_LIST instance, compared by identity, clears the field
		// to null. Any other list, empty or not, is kept as the very reference passed in, so later
		// add and remove calls change the caller's list.
		if (values == Collections.EMPTY_LIST) {
			operations = null;
		} else {
			operations = values;
		}
		isSetOperations = true;
	}

	@Override
	public int getOperationCount() {
		if (operations != null) {
			return operations.size();
		}

		return 0;
	}

	@Override
	public boolean hasOperation(Operation elt) {
		if (elt != null && operations != null) {
			return operations.contains(elt);
		}

		return false;
	}

	@Override
	public List<Operation> getOperations() {
		if (operations != null) {
			return operations;
		}

		// When nothing is stored, an immutable empty list is returned, so writes must go through
		// addOperation or the other mutators rather than through this result.
		return Collections.emptyList();
	}

	@Override
	public void setOperation(Operation elt) {
		// A null element leaves the current list untouched, yet the field is still marked as set.
		if (elt != null) {
			if (operations == null) {
				operations = new ArrayList<Operation>();
			} else {
				// An existing list is reused after clear(), so the stored list ends up with
				// exactly one element.
				operations.clear();
			}
			operations.add(elt);
		}
		isSetOperations = true;
	}

	@Override
	public void appendOperations(List<Operation> values) {
		if (operations == null) {
			operations = new ArrayList<Operation>();
		}
		// values must not be null. Null elements inside it are kept, unlike in addOperation, which
		// skips null.
		operations.addAll(values);
		isSetOperations = true;
	}

	@Override
	public void addOperation(Operation elt) {
		if (elt != null) {
			if (operations == null) {
				operations = new ArrayList<Operation>();
			}
			operations.add(elt);
		}
		isSetOperations = true;
	}

	@Override
	public void removeOperation(Operation elt) {
		// Removes only the first equal element. Removing the last one leaves an empty list rather
		// than null, and isSetOperations is not changed.
		if (elt != null && operations != null) {
			operations.remove(elt);
		}
	}
	@Override
	public boolean isSetPreviousOperationID() {
		return isSetPreviousOperationID;
	}
	protected OperationID previousOperationID = null;
	protected boolean isSetPreviousOperationID;

	@Override
	public OperationID getPreviousOperationID() {
		return previousOperationID;
	}

	@Override
	public void setPreviousOperationID(OperationID previousOperationID) {
		this.previousOperationID = previousOperationID;
		isSetPreviousOperationID = true;
	}

	@Override
	public boolean isSetOperationID() {
		return isSetOperationID;
	}
	protected OperationID operationID = null;
	protected boolean isSetOperationID;

	@Override
	public OperationID getOperationID() {
		return operationID;
	}

	@Override
	public void setOperationID(OperationID operationID) {
		this.operationID = operationID;
		isSetOperationID = true;
	}

	@Override
	public short getCodecType() {
		// Matches OcoOperation_CODEC_TYPE, which is 0x181.
		return 385;
	}

	/**
	 * Nothing is preset: the list and both IDs start unset.
	 */
	public static OcoOperationBean createDefault() {
		return new OcoOperationBean();
	}
}
