package com.ixvalio.messages.structures;

import java.util.List;

/**
 * Structure representing an One-Cancels-Other Operation
 */
public interface OcoOperation extends Operation {

	/**
	 * 0x181 is 385, the value OcoOperationBean.getCodecType() returns.
	 */
	short OcoOperation_CODEC_TYPE = 0x181;

	/**
	 * Returns deep copy of this OcoOperation object
	 * @return deep copy of this object
	 */
	public OcoOperation clone();

	/**
	 * Returns true if the Operations field is set (has a value).
	 * @return true if the field is set (has a value), false otherwise.
	 */
	public boolean isSetOperations();

	/**
	 * Sets array of Operations
	 * @param values
	 */
	public void setOperations(List<Operation> values);

	/**
	 * Gets the Operations field group count (that is the number of values of the field).
	 * @return the number of element of the field.
	 */
	public int getOperationCount();

	/**
	 * Checks if an element belongs to Operations list
	 * @param elt the element to check
	 * @return true if it belongs, false otherwise
	 */
	public boolean hasOperation(Operation elt);

	/**
	 * Gets array of Operations
	 * Never returns null.
	 * @return array of Operations
	 */
	public List<Operation> getOperations();

	/**
	 * Sets unique element in Operations list
	 * @param elt the value of the field
	 */
	public void setOperation(Operation elt);

	/**
	 * Appends all elements of values to Operations list
	 * @param values the elements to append
	 */
	public void appendOperations(List<Operation> values);

	/**
	 * Appends element to Operations list
	 * @param elt the value of the field
	 */
	public void addOperation(Operation elt);

	/**
	 * Removes element from Operations list
	 * To remove all elements, use setOperations(Collections.EMPTY_LIST)
	 * @param elt element to remove
	 */
	public void removeOperation(Operation elt);
}
