/*
 * Integer reason codes from 0 to 3: weekend FAF, transferred, disconnected and not connected.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * TW ER REASON TAG enum
 */
public class TwErReason {

    public static final Integer WK_END_FAF = 0;

    public static final Integer CU_TRANSFERRED = 1;

    public static final Integer CU_DISCONNECT = 2;

    public static final Integer CU_NOT_CONNECTED = 3;
}
