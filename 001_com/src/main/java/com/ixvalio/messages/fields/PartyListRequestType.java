/*
 * Enumerates eleven fixed request kinds as singleton field objects under codec type 120, each
 * pairing a one-character code with a name, a description and an ordinal. The constructor
 * registers every instance in two static maps, so the private constants built during class
 * initialization become reachable by code or by name through the getUniqueInstance lookups.
 * readResolve swaps deserialized copies for the registered object. values, items, names and
 * descriptions return parallel arrays listing the set in ordinal order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class PartyListRequestType extends EnumField
  {
    private static final long serialVersionUID = 10275539472837495L;
    
    public short getCodecType()
    {
        return PartyListRequestType_CODEC_TYPE;
    }
        
    /**
     * Codec type associated with this field class.
     */
    public static final short PartyListRequestType_CODEC_TYPE = 120;
    
    
    /**
     * registerValue runs after _VALUE is assigned; calling it earlier would key the map on the
     * char default of zero instead of the real code.
     */
    protected  PartyListRequestType( char value, String name, String description, int anOrdinal )
    {
        super( name, description, anOrdinal );
        _VALUE = value;
        registerValue( this );
    }
    
    /**
     * Java serialization calls this after reading an object; it returns the registered constant
     * for the stored code so == comparisons keep working, or null for an unregistered code.
     */
    private Object readResolve()
    {
        return valuesToInstances.get( getValueAsObject() );
    }

    
    
    /**
     * Constants are shared singletons, so clone hands back the same object instead of a copy.
     */
    public PartyListRequestType clone()
    {
        return this;
    }
    
    /**
     * Boxes the char afresh on each call; map lookups still succeed because HashMap compares
     * Character keys with equals, not identity.
     */
    public Object getValueAsObject()
    {
       return new Character( _VALUE );
    }
    
    /**
     * Prints the inherited _NAME rather than the char code.
     */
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
       // Takes only the first character, boxes it and lets auto-unboxing return the char. "A" and
       // "ABC" both give 'A', while an empty string throws StringIndexOutOfBoundsException and
       // null throws NullPointerException.
       return new Character( value.charAt( 0 ) );
    }
    
    
    /**
     * Must stay declared above the instance constants. Static initializers run top to bottom, and
     * each constant's constructor writes into this map, which would still be null if it were
     * declared later.
     */
    private static final Map<Character,PartyListRequestType> valuesToInstances = new HashMap<Character,PartyListRequestType>();
    
    
    /**
     * Keyed by getName() and filled in the same registerValue call as the char map, so both maps
     * gain each instance together.
     */
    private static final Map<String,PartyListRequestType> namesToInstances = new HashMap<String,PartyListRequestType>();
    
    
    /**
     * A duplicate char or name silently replaces the earlier entry, leaving the older instance
     * unreachable by that key.
     */
    private static void registerValue( PartyListRequestType instance )
    {
        Character newValue = new  Character( instance.getValue() );
        valuesToInstances.put( newValue, instance );
        namesToInstances.put( instance.getName(), instance );
    }
    
    
    
    public static PartyListRequestType getUniqueInstanceByValue( char value )
    {
       // Returns null for a code with no constant, for example '#'. Codes run from '0' to '9',
       // then 'A'.
       return valuesToInstances.get( new Character( value ) );
    }
    
    /**
     * Example: "5" becomes '5' and resolves to GRP_BY_ID, while "B" resolves to null.
     */
    public static PartyListRequestType getUniqueInstanceByValue( String value )
    {
       return getUniqueInstanceByValue( primitiveValueFromString( value ) );
    }

    public static PartyListRequestType getUniqueInstanceByName( String value )
    {
       // Matching is exact and case-sensitive: "grp_root" gives null, where "GRP_ROOT" finds the
       // constant.
       return namesToInstances.get( value );
    }
    
    /**
     * USR_BY_ID
     */
    public static final String USR_BY_ID_DESC =  "USR_BY_ID";

    public static final String USR_BY_ID_NAME =  "USR_BY_ID";

    public static final char  USR_BY_ID_VALUE =  '0';

    /**
     * Ordinals 0 to 9 mirror the digit codes '0' to '9'. The eleventh constant breaks the pattern,
     * with code 'A' and ordinal 10.
     */
    private static final PartyListRequestType USR_BY_ID_INSTANCE = new PartyListRequestType ( '0', "USR_BY_ID", "USR_BY_ID", 0 );
    

    public static final PartyListRequestType USR_BY_ID()
    {
        return USR_BY_ID_INSTANCE;
    }
    
    /**
     * USR_BY_NAME
     */
    public static final String USR_BY_NAME_DESC =  "USR_BY_NAME";

    public static final String USR_BY_NAME_NAME =  "USR_BY_NAME";

    public static final char  USR_BY_NAME_VALUE =  '1';

    private static final PartyListRequestType USR_BY_NAME_INSTANCE = new PartyListRequestType ( '1', "USR_BY_NAME", "USR_BY_NAME", 1 );
    

    public static final PartyListRequestType USR_BY_NAME()
    {
        return USR_BY_NAME_INSTANCE;
    }
    
    /**
     * USR_BY_PROFILE
     */
    public static final String USR_BY_PROFILE_DESC =  "USR_BY_PROFILE";

    public static final String USR_BY_PROFILE_NAME =  "USR_BY_PROFILE";

    public static final char  USR_BY_PROFILE_VALUE =  '2';

    private static final PartyListRequestType USR_BY_PROFILE_INSTANCE = new PartyListRequestType ( '2', "USR_BY_PROFILE", "USR_BY_PROFILE", 2 );
    

    public static final PartyListRequestType USR_BY_PROFILE()
    {
        return USR_BY_PROFILE_INSTANCE;
    }
    
    /**
     * USR_ORCHESTRATOR
     */
    public static final String USR_ORCHESTRATOR_DESC =  "USR_ORCHESTRATOR";

    public static final String USR_ORCHESTRATOR_NAME =  "USR_ORCHESTRATOR";

    public static final char  USR_ORCHESTRATOR_VALUE =  '3';

    private static final PartyListRequestType USR_ORCHESTRATOR_INSTANCE = new PartyListRequestType ( '3', "USR_ORCHESTRATOR", "USR_ORCHESTRATOR", 3 );
    

    public static final PartyListRequestType USR_ORCHESTRATOR()
    {
        return USR_ORCHESTRATOR_INSTANCE;
    }
    
    /**
     * PTY_BY_GROUP
     */
    public static final String PTY_BY_GROUP_DESC =  "PTY_BY_GROUP";

    public static final String PTY_BY_GROUP_NAME =  "PTY_BY_GROUP";

    public static final char  PTY_BY_GROUP_VALUE =  '4';

    private static final PartyListRequestType PTY_BY_GROUP_INSTANCE = new PartyListRequestType ( '4', "PTY_BY_GROUP", "PTY_BY_GROUP", 4 );
    

    public static final PartyListRequestType PTY_BY_GROUP()
    {
        return PTY_BY_GROUP_INSTANCE;
    }
    
    /**
     * GRP_BY_ID
     */
    public static final String GRP_BY_ID_DESC =  "GRP_BY_ID";

    public static final String GRP_BY_ID_NAME =  "GRP_BY_ID";

    public static final char  GRP_BY_ID_VALUE =  '5';

    private static final PartyListRequestType GRP_BY_ID_INSTANCE = new PartyListRequestType ( '5', "GRP_BY_ID", "GRP_BY_ID", 5 );
    

    public static final PartyListRequestType GRP_BY_ID()
    {
        return GRP_BY_ID_INSTANCE;
    }
    
    /**
     * GRP_BY_NAME
     */
    public static final String GRP_BY_NAME_DESC =  "GRP_BY_NAME";

    public static final String GRP_BY_NAME_NAME =  "GRP_BY_NAME";

    public static final char  GRP_BY_NAME_VALUE =  '6';

    private static final PartyListRequestType GRP_BY_NAME_INSTANCE = new PartyListRequestType ( '6', "GRP_BY_NAME", "GRP_BY_NAME", 6 );
    

    public static final PartyListRequestType GRP_BY_NAME()
    {
        return GRP_BY_NAME_INSTANCE;
    }
    
    /**
     * GRP_ROOT
     */
    public static final String GRP_ROOT_DESC =  "GRP_ROOT";

    public static final String GRP_ROOT_NAME =  "GRP_ROOT";

    public static final char  GRP_ROOT_VALUE =  '7';

    private static final PartyListRequestType GRP_ROOT_INSTANCE = new PartyListRequestType ( '7', "GRP_ROOT", "GRP_ROOT", 7 );
    

    public static final PartyListRequestType GRP_ROOT()
    {
        return GRP_ROOT_INSTANCE;
    }
    
    /**
     * USR_CONNECTED
     */
    public static final String USR_CONNECTED_DESC =  "USR_CONNECTED";

    public static final String USR_CONNECTED_NAME =  "USR_CONNECTED";

    public static final char  USR_CONNECTED_VALUE =  '8';

    private static final PartyListRequestType USR_CONNECTED_INSTANCE = new PartyListRequestType ( '8', "USR_CONNECTED", "USR_CONNECTED", 8 );
    

    public static final PartyListRequestType USR_CONNECTED()
    {
        return USR_CONNECTED_INSTANCE;
    }
    
    /**
     * USR_BY_QUERY
     */
    public static final String USR_BY_QUERY_DESC =  "USR_BY_QUERY";

    public static final String USR_BY_QUERY_NAME =  "USR_BY_QUERY";

    public static final char  USR_BY_QUERY_VALUE =  '9';

    private static final PartyListRequestType USR_BY_QUERY_INSTANCE = new PartyListRequestType ( '9', "USR_BY_QUERY", "USR_BY_QUERY", 9 );
    

    public static final PartyListRequestType USR_BY_QUERY()
    {
        return USR_BY_QUERY_INSTANCE;
    }
    
    /**
     * GRP_BY_QUERY
     */
    public static final String GRP_BY_QUERY_DESC =  "GRP_BY_QUERY";

    public static final String GRP_BY_QUERY_NAME =  "GRP_BY_QUERY";

    public static final char  GRP_BY_QUERY_VALUE =  'A';

    /**
     * Code 'A' follows '9' so that a single character still covers an eleventh member; its ordinal
     * is 10.
     */
    private static final PartyListRequestType GRP_BY_QUERY_INSTANCE = new PartyListRequestType ( 'A', "GRP_BY_QUERY", "GRP_BY_QUERY", 10 );
    

    public static final PartyListRequestType GRP_BY_QUERY()
    {
        return GRP_BY_QUERY_INSTANCE;
    }
    
    /**
     * Builds a new array on each call, so callers cannot disturb the constants' order. Index i
     * holds the constant whose ordinal is i.
     */
    public static final PartyListRequestType[] values()
    {
        return new PartyListRequestType[]{  USR_BY_ID(),  USR_BY_NAME(),  USR_BY_PROFILE(),  USR_ORCHESTRATOR(),  PTY_BY_GROUP(),  GRP_BY_ID(),  GRP_BY_NAME(),  GRP_ROOT(),  USR_CONNECTED(),  USR_BY_QUERY(),  GRP_BY_QUERY(),  };
    }

    /**
     * Same members and order as values(), typed as Object[] for callers that need a plain object
     * array.
     */
    public static final Object[] items()
    {
        return new Object[]{  USR_BY_ID(),  USR_BY_NAME(),  USR_BY_PROFILE(),  USR_ORCHESTRATOR(),  PTY_BY_GROUP(),  GRP_BY_ID(),  GRP_BY_NAME(),  GRP_ROOT(),  USR_CONNECTED(),  USR_BY_QUERY(),  GRP_BY_QUERY(),  };
    }
    
    /**
     * Parallel to values(): names()[i] is the name of values()[i]. In this class every name equals
     * its description.
     */
    public static final String[] names()
    {
        return new String[]{  USR_BY_ID_NAME,  USR_BY_NAME_NAME,  USR_BY_PROFILE_NAME,  USR_ORCHESTRATOR_NAME,  PTY_BY_GROUP_NAME,  GRP_BY_ID_NAME,  GRP_BY_NAME_NAME,  GRP_ROOT_NAME,  USR_CONNECTED_NAME,  USR_BY_QUERY_NAME,  GRP_BY_QUERY_NAME,  };
    }

    /**
     * Also index-aligned with values(). Adding a constant means extending all four arrays at the
     * same position.
     */
    public static final String[] descriptions()
    {
        return new String[]{  USR_BY_ID_DESC,  USR_BY_NAME_DESC,  USR_BY_PROFILE_DESC,  USR_ORCHESTRATOR_DESC,  PTY_BY_GROUP_DESC,  GRP_BY_ID_DESC,  GRP_BY_NAME_DESC,  GRP_ROOT_DESC,  USR_CONNECTED_DESC,  USR_BY_QUERY_DESC,  GRP_BY_QUERY_DESC,  };
    }
    
  }
