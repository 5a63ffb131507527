/*
 * Turns off clearing time for this protocol while inheriting the rest of the agency workup
 * behaviour through WorkupAmswpTradingProtocol. doesSecuritySupportClearingTime always answers
 * false. A caller that checks it first can avoid the clearing-time accessors, because each of them
 * throws UnsupportedOperationException with one shared message. Configuring the default duration
 * or the reset flag on this class therefore fails at once instead of being ignored.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.SecurityID;

public class WorkupCdxTradingProtocol extends WorkupAmswpTradingProtocol
{
    /**
     * Shared message for every clearing-time accessor rejected below.
     */
    final static String CT_NOT_SUPPORTED_BY_CDX = "CT not supported by CDX";

    @Override
    public boolean doesSecuritySupportClearingTime(SecurityID securityID)
    {
        return false;
    }

    @Override
    public long getClearingTimeDuration(SecurityID securityID)
    {
        throw new UnsupportedOperationException(CT_NOT_SUPPORTED_BY_CDX);
    }

    @Override
    public long getClearingTimeDuration(String securityID)
    {
        throw new UnsupportedOperationException(CT_NOT_SUPPORTED_BY_CDX);
    }

    @Override
    public long getDefaultClearingTimeDuration()
    {
        throw new UnsupportedOperationException(CT_NOT_SUPPORTED_BY_CDX);
    }
    
    @Override
    public void setDefaultClearingTimeDuration(long defaultClearingTimeDuration)
    {
        throw new UnsupportedOperationException(CT_NOT_SUPPORTED_BY_CDX);
    }

    @Override
    public boolean resetClearingTimeUponSizeIncrease()
    {
        throw new UnsupportedOperationException(CT_NOT_SUPPORTED_BY_CDX);
    }

    @Override
    public void setResetClearingTimeUponSizeIncrease(boolean resetClearingTimeUponSizeIncrease)
    {
        throw new UnsupportedOperationException(CT_NOT_SUPPORTED_BY_CDX);
    }
}
