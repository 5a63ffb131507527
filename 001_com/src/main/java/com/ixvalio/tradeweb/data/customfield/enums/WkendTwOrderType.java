/*
 * String constants for the weekend order type: FAS or FAF.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * WKEND_TW_ORDER_TYPE enum
 */
public class WkendTwOrderType {

    public static final String FAS = "FAS";

    public static final String FAF = "FAF";
}
