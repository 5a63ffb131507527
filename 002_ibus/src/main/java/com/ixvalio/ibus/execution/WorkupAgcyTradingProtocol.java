/*
 * Adds clearing-time settings and a settable AgcyCalcEngine on top of the base workup protocol. A
 * security's clearing time comes from the CLRTIMELEN custom field on its security definition,
 * stored in seconds and returned in milliseconds. The default applies when the security ID is null
 * or unknown. doesSecuritySupportClearingTime combines that duration with the superclass's
 * passive-can-match-passive flag for ordinary instruments, and looks only at the duration for
 * warmup instruments.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.concurrent.TimeUnit;

public class WorkupAgcyTradingProtocol extends WorkupTradingProtocol
{
    /**
     * Fallback in milliseconds (3000 = 3 s), used for a null or unknown security ID; a known
     * definition without CLRTIMELEN yields 0 instead, not this value.
     */
    private long defaultClearingTimeDuration = 3000L;
    private AgcyCalcEngine calcEngine = null;
    private boolean resetClearingTimeUponSizeIncrease = true;
    
    /**
     * Registered under the same monitor name as the base class's lookup monitor, so both classes'
     * lookups are reported under one name.
     */
    private static final LatencyMonitor instrumentBySecIdLatencyMonitor = 
        Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");
    
    
    public boolean doesSecuritySupportClearingTime(SecurityID securityID)
    {
        if ( instrumentProvider.isWarmupInstrument(securityID))
        {
            // Needs a positive duration, so a definition with no CLRTIMELEN (result 0) means no
            // clearing time.
            if ( getClearingTimeDuration(securityID) > 0 )
            {
                return true;
            }
           
            return false;
        }
        else
        {
            // Ordinary instruments also lose clearing time while passive orders may match passive
            // ones, which setPassiveCanMatchPassive announces when it is enabled.
            if ( !getPassiveCanMatchPassive(securityID) &&
                 getClearingTimeDuration(securityID) > 0 )
            {
                return true;
            }
           
            return false;
        }
    }

    public long getClearingTimeDuration(SecurityID securityID)
    {          
        if ( securityID == null )
        {
            return getDefaultClearingTimeDuration();
        }

        return getClearingTimeDuration(securityID.getValue());
    }

    public long getClearingTimeDuration(String securityID)
    {
        SecurityID createSecurityID = SecurityID.createSecurityID(securityID);
        SecurityDefinition secDef = null;
        
        instrumentBySecIdLatencyMonitor.start();
        
        try
        {
            // The monitor is stopped in finally, so the timing ends even if the lookup throws.
            secDef = instrumentProvider.getInstrumentBySecurityID(createSecurityID);
        }
        finally
        {
            instrumentBySecIdLatencyMonitor.stop();
        }
        
        if ( secDef == null)
        {
            log.warn("Return default clearing time duration ["+defaultClearingTimeDuration+"] : Unknown security definition ["+securityID + "]");
            // An unknown security gets the default, not 0, so it can still report clearing-time
            // support when the default is positive.
            return defaultClearingTimeDuration;
        }

        // Clearing time length is stored in seconds on the security definition
        String ctDuration = (String)secDef.getCustomField("CLRTIMELEN");

        if ( ctDuration != null )
        {
            // For example, CLRTIMELEN "5" gives 5000 ms; a non-numeric value makes Long.parseLong
            // throw NumberFormatException to the caller.
            return TimeUnit.SECONDS.toMillis(Long.parseLong(ctDuration));
        }

        // A known security without the field gets 0, which doesSecuritySupportClearingTime reads
        // as unsupported.
        return 0L;
        
    }

    public long getDefaultClearingTimeDuration()
    {
        return defaultClearingTimeDuration;
    }

    public void setDefaultClearingTimeDuration(long defaultClearingTimeDuration)
    {
        this.defaultClearingTimeDuration = defaultClearingTimeDuration;
    }

    public AgcyCalcEngine getCalcEngine()
    {
        return calcEngine;
    }
    
    public void setCalcEngine(AgcyCalcEngine calcEngine)
    {
        this.calcEngine = calcEngine;
    }
    
    public boolean resetClearingTimeUponSizeIncrease()
    {
        return resetClearingTimeUponSizeIncrease;
    }
    
    public void setResetClearingTimeUponSizeIncrease(boolean resetClearingTimeUponSizeIncrease)
    {
        this.resetClearingTimeUponSizeIncrease = resetClearingTimeUponSizeIncrease;
        log.info("Setting resetClearingTimeUponSizeIncrease to "+resetClearingTimeUponSizeIncrease);

    }

    @Override
    public String toString()
    {
        // The superclass string is discarded, so only this class's three settings appear.
        super.toString();
        return this.getClass().getName()+
            "[DefaultClearingTimeDuration="+defaultClearingTimeDuration+
            ",CalcEngine="+calcEngine+
            ",ResetClearingTimeUponSizeIncrease="+resetClearingTimeUponSizeIncrease+
            "]";
    }
}
