package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.OperationID;

/**
 * Interface that extends the StructureInterface interface to expose functionalities related to the operations.
 */
public interface Operation extends StructureInterface {

	/**
	 * Returns deep copy of this Operation object
	 * @return deep copy of this object
	 */
	public Operation clone();

	/**
	 * Returns true if the PreviousOperationID field is set (has a value).
	 * @return true if the field is set (has a value), false otherwise.
	 */
	public boolean isSetPreviousOperationID();

	/**
	 * Specifies a field to key an operation when needed.
	 * @return the value of the field
	 */
	public OperationID getPreviousOperationID();

	/**
	 * Specifies a field to key an operation when needed.
	 * @param previousOperationID the value of the field
	 */
	public void setPreviousOperationID(OperationID previousOperationID);

	/**
	 * Returns true if the OperationID field is set (has a value).
	 * @return true if the field is set (has a value), false otherwise.
	 */
	public boolean isSetOperationID();

	/**
	 * ID to associate with the operation
	 * @return the value of the field
	 */
	public OperationID getOperationID();

	/**
	 * ID to associate with the operation
	 * @param operationID the value of the field
	 */
	public void setOperationID(OperationID operationID);
}
