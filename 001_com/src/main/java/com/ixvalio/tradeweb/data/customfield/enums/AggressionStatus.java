/*
 * String constants for the aggression status: passive or aggress.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF021 enum
 */
public class AggressionStatus {

    public static final String PASSIVE = "Passive";
    public static final String AGGRESS = "Aggress";
}
