/*
 * String constants for the operator's logout action: suspend or cancel orders.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF046 enum
 */
public class OnLogoutoperator {

    public static final String SUSPEND_ORDERS = "SUSPEND_ORDERS";

    public static final String CANCEL_ORDERS = "CANCEL_ORDERS";

}
