package com.ixvalio.ibus.stql;

/**
 * 
 * This class DBTable contains the names of the various IBUS database tables names that can be used in a STQL expression.
 */
public class DBTable
{

    /**
     * The values here are compared by plain string equality in DBColumn.getSQLField, so renaming
     * one also changes which alias is chosen.
     */
    public static final String INSTRUMENT_TABLE = "PRODUCT";
    
    public static final String INSTRUMENTCLASS_TABLE = "CLSINST";
    
    public static final String ORDERS_TABLE = "ORDERS";
    
    public static final String TRADE_TABLE = "TRADE";
    
    public static final String USER_TABLE = "ST_USER";
    
    public static final String NEGOTIATION_TABLE = "NEGOTIATION";
    
    public static final String NEGOTIATION_AUDIT_TRACK_TABLE = "NEGOTIATIONAUDITTRACK";
    
    public static final String TRADINGSESSION_TABLE = "TRADING_SESSION";
    
    //abbreviations
    
    public static final String INSTRUMENT_TABLE_INSTANCE = "p";
    
    public static final String INSTRUMENTCLASS_TABLE_INSTANCE = "cl";
    
    public static final String TRADE_TABLE_INSTANCE = "t";
    
    public static final String ORDERS_TABLE_INSTANCE = "o";
    
    public static final String NEGOTIATION_TABLE_INSTANCE = "n";
    
    /**
     * getSQLField has no branch for NEGOTIATIONAUDITTRACK, ST_USER or TRADING_SESSION, so this
     * alias is never chosen there.
     */
    public static final String NEGOTIATION_AUDIT_TRACK_TABLE_INSTANCE = "nat";



}
