/*
 * Defines the table provider kinds as an enumeration written by hand as a class. Each kind is one
 * static instance with a sequential integer id and a display name. Equality and hashing use only
 * the id, toString returns the name, and clone hands back the same object, so each kind stays a
 * single shared instance.
 */
package com.ixvalio.st.database.autogeneration;

/**
 * This class represent enumeration of type of table provider
 *
 */
public class TableProviderType {
	protected int _VALUE;
	protected String _NAME;

	/**
	 * The instance initializers below share this counter. Static fields are set in declaration
	 * order, so the ids are TransactionalStore 0, Instrument 1, Directory 2, UserCompatibility 3,
	 * StudioAir 4, Holiday 5 and TradingSession 6. Moving a declaration changes these ids.
	 */
	protected static int valueCounter = 0;

	/**
	 * Create a new table provider with an id and a name
	 * @param value identifier
	 * @param name name of the table provider
	 */
	protected TableProviderType(int value, String name) {
		_VALUE = value;
		_NAME = name;
	}

	// =========================================================================
	// Section for enumeration
	public static final TableProviderType TransactionalStore() {
		return TransactionalStore_INSTANCE;
	}

	/**
	 * The post-increment hands the current counter to this instance and then raises it, so the
	 * first kind gets 0 and leaves the counter at 1.
	 */
	private static final TableProviderType TransactionalStore_INSTANCE = new TableProviderType(valueCounter++,
			"TransactionalStore");

	public static final TableProviderType Instrument() {
		return Instrument_INSTANCE;
	}

	private static final TableProviderType Instrument_INSTANCE = new TableProviderType(valueCounter++, "Instrument");

	public static final TableProviderType Directory() {
		return Directory_INSTANCE;
	}

	private static final TableProviderType Directory_INSTANCE = new TableProviderType(valueCounter++, "Directory");
	
	public static final TableProviderType UserCompatibility() {
		return UserCompatibility_INSTANCE;
	}

	private static final TableProviderType UserCompatibility_INSTANCE = new TableProviderType(valueCounter++, "UserCompatibility");

	public static final TableProviderType StudioAir() {
		return StudioAir_INSTANCE;
	}

	private static final TableProviderType StudioAir_INSTANCE = new TableProviderType(valueCounter++, "StudioAir");

	public static final TableProviderType Holiday() {
		return Holiday_INSTANCE;
	}

	private static final TableProviderType Holiday_INSTANCE = new TableProviderType(valueCounter++, "Holiday");

	public static final TableProviderType TradingSession() {
		return TradingSession_INSTANCE;
	}

	private static final TableProviderType TradingSession_INSTANCE = new TableProviderType(valueCounter++, "TradingSession");

	// =========================================================================
	// Rest of the implementation
	@Override
	public TableProviderType clone() {
		// Returns this instead of a copy, so a cloned kind is still the same object and identity
		// comparisons keep working.
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (!(obj instanceof TableProviderType))
			return false;
		else {
			TableProviderType other = (TableProviderType) obj;
			// Only the id is compared. Two instances with the same id but different names count as
			// equal.
			if (_VALUE == other._VALUE)
				return true;
			else
				return false;
		}
	}

	@Override
	public int hashCode() {
		// The hash is the id itself, which matches equals because both use only _VALUE.
		return _VALUE;
	}

	@Override
	public String toString() {
		return _NAME;
	}

	public int getValue() {
		return _VALUE;
	}
}
