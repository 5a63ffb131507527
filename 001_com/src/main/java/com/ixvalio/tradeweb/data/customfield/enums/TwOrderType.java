/*
 * String constants for the order type: FAS or FAF.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF005 enum
 */
public class TwOrderType {

    public static final String FAS = "FAS";

    public static final String FAF = "FAF";

}
