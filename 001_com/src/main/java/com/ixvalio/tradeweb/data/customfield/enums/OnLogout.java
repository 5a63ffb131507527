/*
 * String constants for the action taken on logout: suspend or cancel orders.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

public class OnLogout {

    public static final String SUSPEND_ORDERS = "SUSPEND_ORDERS";

    public static final String CANCEL_ORDERS = "CANCEL_ORDERS";

}
