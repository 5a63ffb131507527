/*
 * String constants for the action taken when the market closes: suspend or cancel orders.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

public class OnMarketClosed {

    public static final String SUSPEND_ORDERS = "SUSPEND_ORDERS";

    public static final String CANCEL_ORDERS = "CANCEL_ORDERS";

}
