/*
 * Defines three singleton node change actions, DELETE, NEW and UPDATE, with int values 1 to 3 and
 * ordinals 0 to 2. Each constructor registers its instance in value and name maps that back the
 * static lookups. readResolve and clone hand back the registered instances, so there is one object
 * per action and == comparison works.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public  class NodeChangeAction  extends EnumField  {

	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * The unique codec id for the NodeChangeAction class.
	 */
	public static final short NodeChangeAction_CODEC_TYPE = 162;
	
	/**
	 * Get the codecId for this concrete instance.
	 */
	public short getCodecType() 
	{
		return NodeChangeAction_CODEC_TYPE;
	}


	/**
	 * The value is one higher than the ordinal: DELETE has value 1 but ordinal 0. So
	 * getUniqueInstanceByValue(0) returns null, even though ordinal 0 exists.
	 */
	protected int _VALUE;

	/**
	 * Constructor
	 */
	protected NodeChangeAction(
			int value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal); 
		_VALUE = value;
		registerValue(this);
	}

	/**
	 * Maps a deserialized copy back to the registered instance, keyed by its boxed value.
	 */
	private Object readResolve() 
	{
		return valuesToInstances.get(getValueAsObject());
	}

	/**
 	* Always returns <code>this</code>
 	*/
	public NodeChangeAction clone() 
	{
		return this;
	}	

	public Object getValueAsObject() {
		return new Integer(_VALUE);
	}

	/**
 	* Gets the name attribute.
 	*/
	public String toString() 
	{
		return _NAME;
	}

	public int getValue() 
	{
		return _VALUE;
	}

	/**
	 * Throws NumberFormatException for null or non-numeric input rather than returning a missing
	 * result.
	 */
	private static int primitiveValueFromString(String value) 
	{
		return Integer.valueOf(value).intValue();
	}

	/**
	 * These must be initialized before the instance constants further down, since those
	 * constructors write into them during static initialization.
	 */
	private static final Map<Integer, NodeChangeAction > valuesToInstances = new HashMap<Integer, NodeChangeAction >();
	private static final Map<String, NodeChangeAction > namesToInstances = new HashMap<String, NodeChangeAction >();

	/**
	 * put replaces an earlier entry. If two instances had the same value or name, only the one
	 * constructed last could be found by that key.
	 */
	private static void registerValue(NodeChangeAction instance) {
		Integer newValue = new Integer(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	
	/**
 	* Returns the NodeChangeAction instance for the input value.
 	*/
	public static NodeChangeAction getUniqueInstanceByValue(
			int value) 
	{	
		return valuesToInstances.get(new Integer(value));
	}

	/**
 	* Returns the NodeChangeAction instance for the input value given as a string.
 	*/
	public static NodeChangeAction getUniqueInstanceByValue(
			String value) 
	{
		// For example, "3" parses to 3 and finds UPDATE, while "4" parses but returns null.
		return NodeChangeAction.getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Returns the NodeChangeAction instance for the input name.
	 */
	public static NodeChangeAction getUniqueInstanceByName(
			String value) 
	{
		return namesToInstances.get(value);
	}
	

	public static final String DELETE_DESC = "DELETE";
	public static final String DELETE_NAME = "DELETE";
	public static final int DELETE_VALUE = 1;
	private static final NodeChangeAction DELETE_INSTANCE
	= new NodeChangeAction(DELETE_VALUE, DELETE_NAME, DELETE_DESC, 0);
	public static final NodeChangeAction DELETE() {
		return DELETE_INSTANCE;
	}

	public static final String NEW_DESC = "NEW";
	public static final String NEW_NAME = "NEW";
	public static final int NEW_VALUE = 2;
	private static final NodeChangeAction NEW_INSTANCE
	= new NodeChangeAction(NEW_VALUE, NEW_NAME, NEW_DESC, 1);
	public static final NodeChangeAction NEW() {
		return NEW_INSTANCE;
	}

	public static final String UPDATE_DESC = "UPDATE";
	public static final String UPDATE_NAME = "UPDATE";
	public static final int UPDATE_VALUE = 3;
	private static final NodeChangeAction UPDATE_INSTANCE
	= new NodeChangeAction(UPDATE_VALUE, UPDATE_NAME, UPDATE_DESC, 2);
	public static final NodeChangeAction UPDATE() {
		return UPDATE_INSTANCE;
	}

	/**
	 * Returns all possible values of the NodeChangeAction.
	 */
	public static final NodeChangeAction[] values() {
		// Each call returns a new array in ordinal order (DELETE, NEW, UPDATE). Index i matches
		// ordinal i, not value i.
		return new NodeChangeAction[] {
				DELETE(), 
				NEW(), 
				UPDATE()
		};
	}

	public static final Object[] items() {
		return new Object[] {
				DELETE(), 
				NEW(), 
				UPDATE()
		};
	}

	public static final String[] names() {
		return new String[] {
				DELETE_NAME, 
				NEW_NAME, 
				UPDATE_NAME
		};
	}

	public static final String[] descriptions() {
		return new String[] {
				DELETE_DESC, 
				NEW_DESC, 
				UPDATE_DESC
		};
	}

}
