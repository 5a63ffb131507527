/*
 * String constants for the auto-aggress order type: FAS or FAF.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * AUTO_AGGRESS_TW_ORDER_TYPE enum
 */
public class AutoaggressTwOrderType {

    public static final String FAS = "FAS";

    public static final String FAF = "FAF";

}
