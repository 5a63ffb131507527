/*
 * Holds the extra-parameter keys that STAMPClientAdapter sends with its session.
 */
package com.ixvalio.messaging.stamp;

public class STAMPAdapterConstants {
    public static final String FIELD_ORIGINATORADDRESS = "OriginatorAddress";
    public static final String FIELD_APPLICATIONNAME = "ApplicationName";
}
