/*
 * Defines three singleton server statuses (active, inactive, synchronized), each with an int
 * value, name, description and ordinal. Constructing each constant during static initialization
 * registers it in a value map and a name map. The static lookups read those maps, and readResolve
 * uses the value map to turn deserialized copies back into the singletons.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public  class NodeStatus  extends EnumField  {

	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * The unique codec id for the NodeStatus class.
	 */
	public static final short NodeStatus_CODEC_TYPE = 154;
	
	/**
	 * Get the codecId for this concrete instance.
	 */
	public short getCodecType() 
	{
		return NodeStatus_CODEC_TYPE;
	}


	/**
	 * SERVER_IS_ACTIVE, SERVER_IS_INACTIVE and SERVER_IS_SYNCHRONIZED have values 1, 2 and 3, one
	 * above their ordinals 0, 1 and 2.
	 */
	protected int _VALUE;

	/**
	 * Constructor
	 */
	protected NodeStatus(
			int value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal); 
		_VALUE = value;
		// Registration happens inside the constructor, so every instance is reachable from the
		// maps as soon as its static constant is initialized.
		registerValue(this);
	}

	/**
	 * Returns the registered instance with the same value, so the copy read from the stream is
	 * discarded.
	 */
	private Object readResolve() 
	{
		return valuesToInstances.get(getValueAsObject());
	}

	/**
 	* Always returns <code>this</code>
 	*/
	public NodeStatus clone() 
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
	 * Integer.valueOf does not trim its input. So " 2" throws NumberFormatException, while "2"
	 * finds SERVER_IS_INACTIVE.
	 */
	private static int primitiveValueFromString(String value) 
	{
		return Integer.valueOf(value).intValue();
	}

	/**
	 * Declared before the instance constants so that the maps exist when the constructors call
	 * registerValue; reordering would cause a NullPointerException during class initialization.
	 */
	private static final Map<Integer, NodeStatus > valuesToInstances = new HashMap<Integer, NodeStatus >();
	private static final Map<String, NodeStatus > namesToInstances = new HashMap<String, NodeStatus >();

	private static void registerValue(NodeStatus instance) {
		Integer newValue = new Integer(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	
	/**
 	* Returns the NodeStatus instance for the input value.
 	*/
	public static NodeStatus getUniqueInstanceByValue(
			int value) 
	{	
		// Values outside 1 to 3, such as 0 or 4, return null.
		return valuesToInstances.get(new Integer(value));
	}

	/**
 	* Returns the NodeStatus instance for the input value given as a string.
 	*/
	public static NodeStatus getUniqueInstanceByValue(
			String value) 
	{
		return NodeStatus.getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Returns the NodeStatus instance for the input name.
	 */
	public static NodeStatus getUniqueInstanceByName(
			String value) 
	{
		// The lookup is an exact, case-sensitive key match: "SERVER_IS_ACTIVE" is found, but
		// "server_is_active" returns null.
		return namesToInstances.get(value);
	}
	

	public static final String SERVER_IS_ACTIVE_DESC = "Server is ACTIVE";
	public static final String SERVER_IS_ACTIVE_NAME = "SERVER_IS_ACTIVE";
	public static final int SERVER_IS_ACTIVE_VALUE = 1;
	private static final NodeStatus SERVER_IS_ACTIVE_INSTANCE
	= new NodeStatus(SERVER_IS_ACTIVE_VALUE, SERVER_IS_ACTIVE_NAME, SERVER_IS_ACTIVE_DESC, 0);
	public static final NodeStatus SERVER_IS_ACTIVE() {
		return SERVER_IS_ACTIVE_INSTANCE;
	}

	public static final String SERVER_IS_INACTIVE_DESC = "Server is INACTIVE";
	public static final String SERVER_IS_INACTIVE_NAME = "SERVER_IS_INACTIVE";
	public static final int SERVER_IS_INACTIVE_VALUE = 2;
	private static final NodeStatus SERVER_IS_INACTIVE_INSTANCE
	= new NodeStatus(SERVER_IS_INACTIVE_VALUE, SERVER_IS_INACTIVE_NAME, SERVER_IS_INACTIVE_DESC, 1);
	public static final NodeStatus SERVER_IS_INACTIVE() {
		return SERVER_IS_INACTIVE_INSTANCE;
	}

	public static final String SERVER_IS_SYNCHRONIZED_DESC = "Server is SYNCHRONIZED";
	public static final String SERVER_IS_SYNCHRONIZED_NAME = "SERVER_IS_SYNCHRONIZED";
	public static final int SERVER_IS_SYNCHRONIZED_VALUE = 3;
	private static final NodeStatus SERVER_IS_SYNCHRONIZED_INSTANCE
	= new NodeStatus(SERVER_IS_SYNCHRONIZED_VALUE, SERVER_IS_SYNCHRONIZED_NAME, SERVER_IS_SYNCHRONIZED_DESC, 2);
	public static final NodeStatus SERVER_IS_SYNCHRONIZED() {
		return SERVER_IS_SYNCHRONIZED_INSTANCE;
	}

	/**
	 * Returns all possible values of the NodeStatus.
	 */
	public static final NodeStatus[] values() {
		// Builds a new array on each call, ordered by ordinal.
		return new NodeStatus[] {
				SERVER_IS_ACTIVE(), 
				SERVER_IS_INACTIVE(), 
				SERVER_IS_SYNCHRONIZED()
		};
	}

	public static final Object[] items() {
		return new Object[] {
				SERVER_IS_ACTIVE(), 
				SERVER_IS_INACTIVE(), 
				SERVER_IS_SYNCHRONIZED()
		};
	}

	public static final String[] names() {
		return new String[] {
				SERVER_IS_ACTIVE_NAME, 
				SERVER_IS_INACTIVE_NAME, 
				SERVER_IS_SYNCHRONIZED_NAME
		};
	}

	/**
	 * Same order as names(), so index i of names() and descriptions() refers to the same constant.
	 */
	public static final String[] descriptions() {
		return new String[] {
				SERVER_IS_ACTIVE_DESC, 
				SERVER_IS_INACTIVE_DESC, 
				SERVER_IS_SYNCHRONIZED_DESC
		};
	}

}
