package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Definition of the SupervisionStatus enum
 * 
 * 
 */
@SuppressWarnings({
		"serial",
		"hiding" })
public class SupervisionStatus extends EnumField {
	private static final long serialVersionUID = 10275539472837495L;
	// Codec type 129. It must stay unique among field classes.
	public static final short SupervisionStatus_CODEC_TYPE = (short) 129;

	/**
	 *   Override to provide the codec type id
	 * @return codec type id
	 */

	@Override
	public short getCodecType()
	{
		return SupervisionStatus_CODEC_TYPE;
	}
	/**
	 * The backing value of the enum.
	 */
	protected int _VALUE;

	/**
	 * Constructs a <code>SupervisionStatus</code> with the specified description.
	 */
	protected SupervisionStatus(int value, String name, String description, int anOrdinal)
	{
		super(name, description, anOrdinal);
		_VALUE = value;
		registerValue(this);
	}

	/**
	 * This method assures that only one <code>SupervisionStatus</code> exists
	 * for a single value.
	 * 
	 * @return the unique <code>SupervisionStatus</code> instance associated
	 * with this value.
	 * @see java.io.Serializable
	 */
	private Object readResolve()
	{
		// Resolves a deserialized copy to the registered singleton. An unregistered int gives
		// null.
		return valuesToInstances.get(getValueAsObject());
	}

	/**
	 * Prevents the duplication of this <code>SupervisionStatus</code> by
	 * returning this same instance.
	 * 
	 * @return this instance.
	 * 
	 */
	public SupervisionStatus clone()
	{
		return this;
	}

	public Object getValueAsObject()
	{
		// The boxed Integer must equal the map key for readResolve to find the instance.
		return new Integer(_VALUE);
	}

	public String toString()
	{
		return _NAME;
	}

	public int getValue()
	{
		return _VALUE;
	}

	private static int primitiveValueFromString(String value){
		// Parses the whole string as a decimal int, so "01" gives 1 (CANCELED). A non-numeric or
		// null string throws NumberFormatException.
		return Integer.valueOf(value);
	}

	// Must come before the instance constants, whose constructors register into these maps.
	private static final Map<Integer, SupervisionStatus> valuesToInstances = new HashMap<>();
	private static final Map<String, SupervisionStatus> namesToInstances = new HashMap<>();

	private static void registerValue(SupervisionStatus instance)
	{
		Integer newValue = new Integer(instance.getValue());
		valuesToInstances.put(newValue, instance);
		namesToInstances.put(instance.getName(), instance);
	}

	/**
	 * Returns the unique <code>SupervisionStatus</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>SupervisionStatus</code> to lookup.
	 * @return the unique <code>SupervisionStatus</code> instance associated
	 * with the value.
	 */
	public static SupervisionStatus getUniqueInstanceByValue(int value)
	{
		// Returns null for an int with no registered instance, for example 3 or -1.
		return valuesToInstances.get(new Integer(value));
	}

	
	/**
	 * Returns the unique <code>SupervisionStatus</code> instance associated with the
	 * specified value.
	 * 
	 * @param value
	 *            the value of the <code>SupervisionStatus</code> to lookup.
	 * @return the unique <code>SupervisionStatus</code> instance associated
	 * with the value.
	 */
	public static SupervisionStatus getUniqueInstanceByValue(String value)
	{
		// A parse failure throws rather than returning null.
		return getUniqueInstanceByValue(primitiveValueFromString(value));
	}
	/**
	 * Returns the unique <code>SupervisionStatus</code> instance associated with the
	 * specified name.
	 * 
	 * @param value
	 *            the name of the <code>SupervisionStatus</code> to lookup.
	 * @return the unique <code>SupervisionStatus</code> instance associated
	 * with the name.
	 */
	public static SupervisionStatus getUniqueInstanceByName(String value)
	{
		return namesToInstances.get(value);
	}

	/**
	 * ACTIVE
	 */
	public static final String ACTIVE_DESC = "ACTIVE";
	public static final String ACTIVE_NAME = "ACTIVE";
	public static final int ACTIVE_VALUE = 0;
	// Value 0 and ordinal 0 happen to coincide for all three constants here, but the lookup maps
	// key on the value, not the ordinal.
	private static final SupervisionStatus ACTIVE_INSTANCE = new SupervisionStatus(ACTIVE_VALUE, ACTIVE_NAME, ACTIVE_DESC, 0);

	/**
	 * Factory method for {@link #ACTIVE_INSTANCE}
	 *
	 * @return the unique {@link SupervisionStatus} instance associated with {@link #ACTIVE_INSTANCE}
	 */
	public static final SupervisionStatus ACTIVE() {
		return  ACTIVE_INSTANCE;
	}


	/**
	 * CANCELED
	 */
	public static final String CANCELED_DESC = "CANCELED";
	public static final String CANCELED_NAME = "CANCELED";
	public static final int CANCELED_VALUE = 1;
	private static final SupervisionStatus CANCELED_INSTANCE = new SupervisionStatus(CANCELED_VALUE, CANCELED_NAME, CANCELED_DESC, 1);

	/**
	 * Factory method for {@link #CANCELED_INSTANCE}
	 *
	 * @return the unique {@link SupervisionStatus} instance associated with {@link #CANCELED_INSTANCE}
	 */
	public static final SupervisionStatus CANCELED() {
		return  CANCELED_INSTANCE;
	}


	/**
	 * REJECTED
	 */
	public static final String REJECTED_DESC = "REJECTED";
	public static final String REJECTED_NAME = "REJECTED";
	public static final int REJECTED_VALUE = 2;
	private static final SupervisionStatus REJECTED_INSTANCE = new SupervisionStatus(REJECTED_VALUE, REJECTED_NAME, REJECTED_DESC, 2);

	/**
	 * Factory method for {@link #REJECTED_INSTANCE}
	 *
	 * @return the unique {@link SupervisionStatus} instance associated with {@link #REJECTED_INSTANCE}
	 */
	public static final SupervisionStatus REJECTED() {
		return  REJECTED_INSTANCE;
	}



	public static final SupervisionStatus[] values()
	{
		// Returns a new array each call, ordered by ordinals 0 to 2.
		return new SupervisionStatus[] {
			ACTIVE(), CANCELED(), REJECTED()};
	}
	public static final Object[] items()
	{
		return new Object[] {
			ACTIVE(), CANCELED(), REJECTED()};
	}
	public static final String[] names()
	{
		return new String[] {
			ACTIVE_NAME,CANCELED_NAME,REJECTED_NAME};
	}

	public static final String[] descriptions()
	{
		return new String[] {
			ACTIVE_DESC,CANCELED_DESC,REJECTED_DESC};
	}
}
