/*
 * String constants for the logout trigger mode: disabled, delegated or forced.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

public class OnLogoutTrigger {
    public static final String DISABLED = "DISABLED";
    public static final String DELEGATED = "DELEGATED";
    public static final String FORCED = "FORCED";
}
