/*
 * SEND and RECEIVE carry the codes "S" and "R", stored as both a String and a char array; a map
 * built once at class load lets fromValue map a code string back to its constant.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MsgDirection implements IFieldValue {
    SEND("S"),
    RECEIVE("R"),
    ;
    
    private char[] array;
    private String value;
    
    private static final Map<String, MsgDirection> lookUpCache;
    
    static {
        lookUpCache = new HashMap<String, MsgDirection>();
        for (MsgDirection value : EnumSet.allOf(MsgDirection.class)){
            lookUpCache.put(value.getValue(), value);
        }
    }
    
    MsgDirection(String value) {
        this.value = value;
        this.array = value.toCharArray();
    }
    
    public char[] getArray() {
        return array;
    }
    
    public String getValue() {
        return value;
    }
    
    /**
     * Case-sensitive: "S" returns SEND but "s" returns null.
     */
    public static MsgDirection fromValue(String value){
        return lookUpCache.get(value);
    }
}
