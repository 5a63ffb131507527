/*
 * Defines a closed set of two singleton field values under codec type 290, each keyed by a char
 * code. Every constructor call registers the new instance in two static maps, one by char and one
 * by name, which the lookup methods and readResolve then consult. Deserialization swaps copies
 * back for the registered instance, so copies resolve to the same object as the constant.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class PendingTradeType extends EnumField
  {
    private static final long serialVersionUID = 10275539472837495L;
    
    public short getCodecType()
    {
        return PendingTradeType_CODEC_TYPE;
    }
        
    /**
     * Codec type associated with this field class.
     */
    public static final short PendingTradeType_CODEC_TYPE = 290;
    
    
    /**
     * Registration happens inside the constructor, so an instance can be found as soon as it is
     * built. A later instance with the same char or name overwrites the earlier map entry.
     */
    protected  PendingTradeType( char value, String name, String description, int anOrdinal )
    {
        super( name, description, anOrdinal );
        _VALUE = value;
        registerValue( this );
    }
    
    /**
     * Looks up by the deserialized char; if that code was never registered, the result is null.
     */
    private Object readResolve()
    {
        return valuesToInstances.get( getValueAsObject() );
    }

    
    
    public PendingTradeType clone()
    {
        return this;
    }
    
    public Object getValueAsObject()
    {
       return new Character( _VALUE );
    }
    
    public String toString()
    {
       return _NAME;
    }
    
    /**
     * Typed value accessor.
     */
    public char getValue()
    {
       return _VALUE;
    }
    
    /**
     * Typed value.
     */
    protected char _VALUE;
    
    /**
     * Provide conversion from String.
     */
    private static char primitiveValueFromString( String value )
    {
       // Uses only the first character: "1" and "1X" both yield '1'. An empty string throws
       // StringIndexOutOfBoundsException and null throws NullPointerException.
       return new Character( value.charAt( 0 ) );
    }
    
    
    /**
     * These maps must stay declared above the instance constants, because static initializers run
     * in text order and the constructors write to the maps.
     */
    private static final Map<Character,PendingTradeType> valuesToInstances = new HashMap<Character,PendingTradeType>();
    
    
    private static final Map<String,PendingTradeType> namesToInstances = new HashMap<String,PendingTradeType>();
    
    
    private static void registerValue( PendingTradeType instance )
    {
        Character newValue = new  Character( instance.getValue() );
        valuesToInstances.put( newValue, instance );
        namesToInstances.put( instance.getName(), instance );
    }
    
    
    
    public static PendingTradeType getUniqueInstanceByValue( char value )
    {
       return valuesToInstances.get( new Character( value ) );
    }
    
    /**
     * Example: "0" resolves to THIRDPARTYCONFIRMABLE, while "2" gives null because no instance
     * uses that code.
     */
    public static PendingTradeType getUniqueInstanceByValue( String value )
    {
       return getUniqueInstanceByValue( primitiveValueFromString( value ) );
    }

    public static PendingTradeType getUniqueInstanceByName( String value )
    {
       return namesToInstances.get( value );
    }
    
    /**
     * For 3rd Party confirmable orders match
     */
    public static final String THIRDPARTYCONFIRMABLE_DESC =  "For 3rd Party confirmable orders match";

    public static final String THIRDPARTYCONFIRMABLE_NAME =  "THIRDPARTYCONFIRMABLE";

    public static final char  THIRDPARTYCONFIRMABLE_VALUE =  '0';

    private static final PendingTradeType THIRDPARTYCONFIRMABLE_INSTANCE = new PendingTradeType ( '0', "THIRDPARTYCONFIRMABLE", "For 3rd Party confirmable orders match", 0 );
    

    public static final PendingTradeType THIRDPARTYCONFIRMABLE()
    {
        return THIRDPARTYCONFIRMABLE_INSTANCE;
    }
    
    /**
     * For Subject Orders match
     */
    public static final String SUBJECT_DESC =  "For Subject Orders match";

    public static final String SUBJECT_NAME =  "SUBJECT";

    public static final char  SUBJECT_VALUE =  '1';

    private static final PendingTradeType SUBJECT_INSTANCE = new PendingTradeType ( '1', "SUBJECT", "For Subject Orders match", 1 );
    

    public static final PendingTradeType SUBJECT()
    {
        return SUBJECT_INSTANCE;
    }
    
    /**
     * Returns a fresh array on each call, in ordinal order, so callers may alter it without
     * affecting the class.
     */
    public static final PendingTradeType[] values()
    {
        return new PendingTradeType[]{  THIRDPARTYCONFIRMABLE(),  SUBJECT(),  };
    }

    public static final Object[] items()
    {
        return new Object[]{  THIRDPARTYCONFIRMABLE(),  SUBJECT(),  };
    }
    
    public static final String[] names()
    {
        return new String[]{  THIRDPARTYCONFIRMABLE_NAME,  SUBJECT_NAME,  };
    }

    public static final String[] descriptions()
    {
        return new String[]{  THIRDPARTYCONFIRMABLE_DESC,  SUBJECT_DESC,  };
    }
    
  }
