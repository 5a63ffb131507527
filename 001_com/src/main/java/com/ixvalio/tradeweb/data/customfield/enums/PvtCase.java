/*
 * String constants for the side a case applies to: both, buy or sell.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF048 enum
 */
public class PvtCase {
    public static final String BOTH = "BOTH";
    public static final String BUY = "BUY";
    public static final String SELL = "SELL";
}
