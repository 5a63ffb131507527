package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF008 enum
 */
public class OnLogoutoperatorTrigger {
    /**
     * DISABLED means no logout action; the other two differ in scope.
     */
    public static final String DISABLED = "DISABLED";
    public static final String DELEGATED = "DELEGATED"; // triggered release by party or subaccounts
    public static final String FORCED = "FORCED"; // absolute on operator (and parties,subaccounts)
}
