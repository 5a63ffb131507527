/*
 * Integer codes for forced deal creation: 0 for none, 1 for forced.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF045 enum
 */
public class ForceDealCreation {

    public static final Integer NONE = 0;

    public static final Integer FORCED = 1;
}
