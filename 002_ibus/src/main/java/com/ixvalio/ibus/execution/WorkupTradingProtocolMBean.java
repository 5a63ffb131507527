/*
 * Management interface exposing the default private and public workup durations and per-security
 * overrides keyed by string security ID, all in milliseconds, which WorkupTradingProtocol backs
 * with instrument custom fields.
 */
package com.ixvalio.ibus.execution;

public interface WorkupTradingProtocolMBean
{
    long getDefaultPrivateTimeDuration();
    long getDefaultPublicTimeDuration();
 
    void setDefaultPrivateTimeDuration(long defaultPrivateTimeDuration);
    void setDefaultPublicTimeDuration(long defaultPublicTimeDuration);

    long getPrivateTimeDuration(String securityID);
    long getPublicTimeDuration(String securityID);

    void setPrivateTimeDuration(String securityID, long privateTimeDuration);
    void setPublicTimeDuration(String securityID, long publicTimeDuration);
}
