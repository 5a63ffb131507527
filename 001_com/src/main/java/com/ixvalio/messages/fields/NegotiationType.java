/*
 * Defines two singleton negotiation kinds, ORDER and RFQ, each with an int value, name,
 * description and ordinal. Each constructor registers its instance in two static maps, so
 * instances can be looked up by value or by name. Deserialization and clone both return the
 * registered instance, so instances can be compared with ==.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public  class NegotiationType  extends EnumField  {

	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * The unique codec id for the NegotiationType class.
	 */
	public static final short NegotiationType_CODEC_TYPE = 125;
	
	/**
	 * Get the codecId for this concrete instance.
	 */
	public short getCodecType() 
	{
		return NegotiationType_CODEC_TYPE;
	}


	/**
	 * Key in valuesToInstances: ORDER is 0 and RFQ is 1, the same numbers as their ordinals.
	 */
	protected int _VALUE;

	/**
	 * Constructor
	 */
	protected NegotiationType(
			int value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal); 
		_VALUE = value;
		registerValue(this);
	}

	/**
	 * Java serialization calls this after reading an object; it replaces the copy with the
	 * registered instance that has the same value.
	 */
	private Object readResolve() 
	{
		return valuesToInstances.get(getValueAsObject());
	}

	/**
 	* Always returns <code>this</code>
 	*/
	public NegotiationType clone() 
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
	 * Integer.valueOf throws NumberFormatException for null or non-numeric text such as "abc", so
	 * the string lookup throws instead of returning null.
	 */
	private static int primitiveValueFromString(String value) 
	{
		return Integer.valueOf(value).intValue();
	}

	/**
	 * These maps must stay above the instance constants, because static initializers run in
	 * textual order and each constructor calls registerValue, which would find null maps if the
	 * instances came first.
	 */
	private static final Map<Integer, NegotiationType > valuesToInstances = new HashMap<Integer, NegotiationType >();
	private static final Map<String, NegotiationType > namesToInstances = new HashMap<String, NegotiationType >();

	private static void registerValue(NegotiationType instance) {
		Integer newValue = new Integer(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	
	/**
 	* Returns the NegotiationType instance for the input value.
 	*/
	public static NegotiationType getUniqueInstanceByValue(
			int value) 
	{	
		// Returns null for any value that is not registered, for example 2.
		return valuesToInstances.get(new Integer(value));
	}

	/**
 	* Returns the NegotiationType instance for the input value given as a string.
 	*/
	public static NegotiationType getUniqueInstanceByValue(
			String value) 
	{
		return NegotiationType.getUniqueInstanceByValue(primitiveValueFromString(value));
	}

	/**
	 * Returns the NegotiationType instance for the input name.
	 */
	public static NegotiationType getUniqueInstanceByName(
			String value) 
	{
		return namesToInstances.get(value);
	}
	

	public static final String ORDER_DESC = "Order";
	public static final String ORDER_NAME = "ORDER";
	public static final int ORDER_VALUE = 0;
	private static final NegotiationType ORDER_INSTANCE
	= new NegotiationType(ORDER_VALUE, ORDER_NAME, ORDER_DESC, 0);
	public static final NegotiationType ORDER() {
		return ORDER_INSTANCE;
	}

	public static final String RFQ_DESC = "Rfq";
	public static final String RFQ_NAME = "RFQ";
	public static final int RFQ_VALUE = 1;
	private static final NegotiationType RFQ_INSTANCE
	= new NegotiationType(RFQ_VALUE, RFQ_NAME, RFQ_DESC, 1);
	public static final NegotiationType RFQ() {
		return RFQ_INSTANCE;
	}

	/**
	 * Returns all possible values of the NegotiationType.
	 */
	public static final NegotiationType[] values() {
		// Each call builds a new array in ordinal order, so a caller can change it without
		// affecting the class.
		return new NegotiationType[] {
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

	public static final String[] descriptions() {
		return new String[] {
				ORDER_DESC, 
				RFQ_DESC
		};
	}

}
