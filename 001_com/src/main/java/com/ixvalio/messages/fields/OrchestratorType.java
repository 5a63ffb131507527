/*
 * Defines two singleton orchestrator kinds, ORDER and RFQ, keyed by a char value rather than an
 * int. Each constructor registers its instance in maps from boxed char and from name, and the
 * static lookups read those maps. A string is matched by its first character only. readResolve and
 * clone keep one object per kind.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public  class OrchestratorType  extends EnumField  {

	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * The unique codec id for the OrchestratorType class.
	 */
	public static final short OrchestratorType_CODEC_TYPE = 239;
	
	/**
	 * Get the codecId for this concrete instance.
	 */
	public short getCodecType() 
	{
		return OrchestratorType_CODEC_TYPE;
	}


	/**
	 * Holds the characters '0' and '1', not the numbers 0 and 1.
	 */
	protected char _VALUE;

	/**
	 * Constructor
	 */
	protected OrchestratorType(
			char value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal); 
		_VALUE = value;
		registerValue(this);
	}

	/**
	 * Replaces a deserialized copy with the registered instance that has the same char value.
	 */
	private Object readResolve() 
	{
		return valuesToInstances.get(getValueAsObject());
	}

	/**
 	* Always returns <code>this</code>
 	*/
	public OrchestratorType clone() 
	{
		return this;
	}	

	public Object getValueAsObject() {
		return new Character(_VALUE);
	}

	/**
 	* Gets the name attribute.
 	*/
	public String toString() 
	{
		return _NAME;
	}

	public char getValue() 
	{
		return _VALUE;
	}

	/**
	 * Only the first character is used, so "1xyz" gives '1' and finds RFQ. An empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException. The boxed Character is
	 * unboxed back to char on return.
	 */
	private static char primitiveValueFromString(String value) 
	{
		return new Character(value.charAt(0));
	}

	/**
	 * These must be initialized above the instance constants, because their constructors call
	 * registerValue during static initialization.
	 */
	private static final Map<Character, OrchestratorType > valuesToInstances = new HashMap<Character, OrchestratorType >();
	private static final Map<String, OrchestratorType > namesToInstances = new HashMap<String, OrchestratorType >();

	private static void registerValue(OrchestratorType instance) {
		Character newValue = new Character(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	
	/**
 	* Returns the OrchestratorType instance for the input value.
 	*/
	public static OrchestratorType getUniqueInstanceByValue(
			char value) 
	{	
		// getUniqueInstanceByValue((char) 0) returns null, because ORDER is keyed by the character
		// '0'.
		return valuesToInstances.get(new Character(value));
	}

	/**
 	* Returns the OrchestratorType instance for the first character of the input string.
 	*/
	public static OrchestratorType getUniqueInstanceByValue(
			String value) 
	{
		return OrchestratorType.getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Returns the OrchestratorType instance for the input name.
	 */
	public static OrchestratorType getUniqueInstanceByName(
			String value) 
	{
		return namesToInstances.get(value);
	}
	

	public static final String ORDER_DESC = "Order Orchstrators";
	public static final String ORDER_NAME = "ORDER";
	public static final char ORDER_VALUE = '0';
	private static final OrchestratorType ORDER_INSTANCE
	= new OrchestratorType(ORDER_VALUE, ORDER_NAME, ORDER_DESC, 0);
	public static final OrchestratorType ORDER() {
		return ORDER_INSTANCE;
	}

	public static final String RFQ_DESC = "RFQ Orchestrators";
	public static final String RFQ_NAME = "RFQ";
	public static final char RFQ_VALUE = '1';
	private static final OrchestratorType RFQ_INSTANCE
	= new OrchestratorType(RFQ_VALUE, RFQ_NAME, RFQ_DESC, 1);
	public static final OrchestratorType RFQ() {
		return RFQ_INSTANCE;
	}

	/**
	 * Returns all possible values of the OrchestratorType.
	 */
	public static final OrchestratorType[] values() {
		// Returns a new array in ordinal order on each call.
		return new OrchestratorType[] {
				ORDER(), 
				RFQ()
		};
	}

	public static final Object[] items() {
		return new Object[] {
				ORDER(), 
				RFQ()
		};
	}

	public static final String[] names() {
		return new String[] {
				ORDER_NAME, 
				RFQ_NAME
		};
	}

	/**
	 * Same order as names(), so matching indexes refer to the same constant.
	 */
	public static final String[] descriptions() {
		return new String[] {
				ORDER_DESC, 
				RFQ_DESC
		};
	}

}
