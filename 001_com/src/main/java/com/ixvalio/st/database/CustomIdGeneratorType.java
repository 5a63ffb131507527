/*
 * Fixed set of two id generation modes, Sequence with value '1' and Identity with value '2'. Each
 * mode is one shared instance returned by its static method, and CustomIDGenerator switches on
 * getValue.
 */
package com.ixvalio.st.database;

public class CustomIdGeneratorType {
    
	protected String _NAME;
	protected char _VALUE;
	protected int ordinal;
	
	protected CustomIdGeneratorType( char value, String name, int anOrdinal ) 
	{
		this._NAME = name;
		this._VALUE = value;
		this.ordinal = anOrdinal;
	}

    public static final String Sequence_NAME = "Sequence";
    public static final char Sequence_VALUE = '1';
    private static final CustomIdGeneratorType Sequence = new CustomIdGeneratorType (CustomIdGeneratorType.Sequence_VALUE, CustomIdGeneratorType.Sequence_NAME, 1);
    public static final CustomIdGeneratorType Sequence() { return Sequence; }

    public static final String Identity_NAME = "Identity";
    public static final char Identity_VALUE = '2';
    private static final CustomIdGeneratorType Identity = new CustomIdGeneratorType (CustomIdGeneratorType.Identity_VALUE, CustomIdGeneratorType.Identity_NAME, 2);
    public static final CustomIdGeneratorType Identity() { return Identity; }

    /**
     * Returns the same object, so each mode stays a single instance.
     */
    @Override
	public CustomIdGeneratorType clone() { return this; }
    
	/**
	 * Equality compares _VALUE alone. This agrees with hashCode, which uses ordinal, because each
	 * of the two constants pairs one value with one ordinal.
	 */
	public boolean equals( Object obj ) 
	{
		if ( this == obj ) { return true; }
		if ( obj instanceof CustomIdGeneratorType ) { 
			CustomIdGeneratorType field = (CustomIdGeneratorType) obj;
			if ( this._VALUE == field._VALUE ) { return true; }
			else { return false; }
		} 
		else { return false; }
	}

	public int hashCode( ) { return this.ordinal; }

    public String toString() { return this._NAME; }
    
    public char getValue() { return this._VALUE; }
    
    /**
     * Builds a new array on every call, so a caller that changes it does not affect later calls.
     */
    public static final CustomIdGeneratorType[] values() { return new CustomIdGeneratorType[] { Sequence, Identity }; }
	
}
