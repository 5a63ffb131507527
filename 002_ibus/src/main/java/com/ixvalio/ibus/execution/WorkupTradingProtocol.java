/*
 * Holds the configuration shared by workup trading protocols: private and public phase durations,
 * per-security overrides and a set of behaviour flags. Per-security durations live as the
 * PVTTIMELEN and PUBTIMELEN custom fields, in seconds, on the SecurityDefinition that the
 * InstrumentProvider returns. Getters convert them to milliseconds and setters convert
 * milliseconds back, and every instrument lookup in this class goes through one latency-monitored
 * helper. The provider must be injected through setIBusRegistry or setInstrumentProvider before
 * any lookup by a non-null ID. Several matching decisions all derive from the single
 * passiveCanMatchPassive flag, which warmup instruments always see as false.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class WorkupTradingProtocol implements TradingProtocol, IBusRegistryAware, WorkupTradingProtocolMBean
{
    protected final static Logger log = LoggerFactory.getLogger(WorkupTradingProtocol.class);

    /**
     * Protected so subclasses query it directly; until it is injected, any instrument lookup or
     * warmup check throws NullPointerException.
     */
    protected InstrumentProvider instrumentProvider;
    /**
     * Fallback in milliseconds (3000 = 3 s), used for a null ID, an unknown security or a missing
     * PVTTIMELEN.
     */
    private long defaultPrivateTimeDuration = 3000L;
    /**
     * Fallback in milliseconds (5000 = 5 s), used the same way for PUBTIMELEN.
     */
    private long defaultPublicTimeDuration = 5000L;
    private boolean optimizedWorkupMessageStacker = false;
    private boolean incrementNewSeqNumForMDR = false;
    private boolean deleteOnFailover = false;
    /**
     * Read only through getPassiveCanMatchPassive, which replaces it with false for warmup
     * instruments.
     */
    private boolean passiveCanMatchPassive = false;
    private boolean negoIDCheckDuringWkp = false;
    private boolean supportsOCO = false;

    /**
     * Times each lookup made by getInstrumentBySecurityIDMonitored.
     */
    private static final LatencyMonitor instrumentBySecIDLatencyMonitor = 
        Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");

    @Override
    public long getDefaultPrivateTimeDuration()
    {
        return defaultPrivateTimeDuration;
    }

    @Override
    public long getDefaultPublicTimeDuration()
    {
        return defaultPublicTimeDuration;
    }

    public long getPrivateTimeDuration(SecurityID securityID)
    {
        // A null ID returns the default without touching the provider, so it works even before
        // injection.
        if ( securityID == null )
        {
            return defaultPrivateTimeDuration;
        }

        return getPrivateTimeDuration(securityID.getValue());
    }

    /**
     * Falls back to the default, with a warning, both for an unknown security and for one without
     * PVTTIMELEN; for example, PVTTIMELEN "2" returns 2000.
     */
    @Override
    public long getPrivateTimeDuration(String securityID)
    {
        SecurityID createSecurityID = SecurityID.createSecurityID(securityID);
        SecurityDefinition secDef = getInstrumentBySecurityIDMonitored(createSecurityID);

        if ( secDef == null)
        {
            log.warn("Return default private time duration ["+defaultPrivateTimeDuration+"] : Unknown security definition ["+securityID + "]");
            return defaultPrivateTimeDuration;
        }

        // Private time length is stored in seconds on the security definition
        String privateTimeDuration = (String)secDef.getCustomField("PVTTIMELEN");

        if ( privateTimeDuration == null )
        {
            log.warn("Return default private time duration ["+defaultPrivateTimeDuration+"] : Not specified private time for the security definition ["+securityID + "]");
            return defaultPrivateTimeDuration;
        }

        // A non-numeric field value makes Long.parseLong throw NumberFormatException to the caller
        // instead of falling back.
        return TimeUnit.SECONDS.toMillis(Long.parseLong(privateTimeDuration));
    }

    public long getPublicTimeDuration(SecurityID securityID)
    {          
        if ( securityID == null )
        {
            return defaultPublicTimeDuration;
        }

        return getPublicTimeDuration(securityID.getValue());
    }

    /**
     * Mirrors the private-time lookup, using PUBTIMELEN and defaultPublicTimeDuration.
     */
    @Override
    public long getPublicTimeDuration(String securityID)
    {
        SecurityID createSecurityID = SecurityID.createSecurityID(securityID);
        SecurityDefinition secDef = getInstrumentBySecurityIDMonitored(createSecurityID);

        if ( secDef == null)
        {
            log.warn("Return default public time duration ["+defaultPublicTimeDuration+"] : Unknown security definition ["+securityID + "]");
            return defaultPublicTimeDuration;
        }

        // Public time length is stored in seconds on the security definition
        String publicTimeDuration = (String)secDef.getCustomField("PUBTIMELEN");

        if ( publicTimeDuration == null )
        {
            log.warn("Return default public time duration ["+defaultPublicTimeDuration+"] : Not specified public time for the security definition ["+securityID + "]");
            return defaultPublicTimeDuration;
        }

        return TimeUnit.SECONDS.toMillis(Long.parseLong(publicTimeDuration));
    }


    /**
     * Changes only the fallback; securities carrying their own PVTTIMELEN keep that value.
     */
    @Override
    public void setDefaultPrivateTimeDuration(long defaultPrivateTimeDuration)
    {
        this.defaultPrivateTimeDuration = defaultPrivateTimeDuration;
    }

    @Override
    public void setDefaultPublicTimeDuration(long defaultPublicTimeDuration)
    {
        this.defaultPublicTimeDuration = defaultPublicTimeDuration;
    }

    /**
     * Mutates the definition object returned by the provider. Milliseconds are truncated to whole
     * seconds: 2500 ms is stored as "2" and read back as 2000 ms, and anything under 1000 ms
     * stores "0".
     */
    @Override
    public void setPrivateTimeDuration(String securityID, long privateTimeDuration)
    {
        SecurityID createSecurityID = SecurityID.createSecurityID(securityID);
        SecurityDefinition secDef = getInstrumentBySecurityIDMonitored(createSecurityID);

        // An unknown security is only logged; nothing is stored and nothing is thrown.
        if ( secDef == null)
        {
            log.warn("Cannot set private time duration : Unknown security definition ["+securityID + "]"+defaultPublicTimeDuration+"]");
        }
        else
        {
            secDef.setCustomField("PVTTIMELEN", Long.toString(TimeUnit.MILLISECONDS.toSeconds(privateTimeDuration)));
        }
    }

    /**
     * Same truncation to whole seconds as the private setter, stored under PUBTIMELEN.
     */
    @Override
    public void setPublicTimeDuration(String securityID, long publicTimeDuration)
    {
        SecurityID createSecurityID = SecurityID.createSecurityID(securityID);
        SecurityDefinition secDef = getInstrumentBySecurityIDMonitored(createSecurityID);

        if ( secDef == null)
        {
            log.warn("Cannot set public time duration : Unknown security definition ["+securityID + "]"+defaultPublicTimeDuration+"]");
        }
        else
        {
            secDef.setCustomField("PUBTIMELEN", Long.toString(TimeUnit.MILLISECONDS.toSeconds(publicTimeDuration)));
        }
    }

    /**
     * Takes the provider from the registry, replacing any provider set earlier through
     * setInstrumentProvider.
     */
    @Override
    public void setIBusRegistry(IBusRegistry registry)
    {
        instrumentProvider = registry.getInstrumentProvider();
    }

    public void setInstrumentProvider(InstrumentProvider instrumentProvider)
    {
        this.instrumentProvider = instrumentProvider;
    }
    
    public InstrumentProvider getInstrumentProvider()
    {
        return instrumentProvider;
    }

    /**
     * The monitor is stopped in finally so a throwing lookup still ends its timing; callers treat
     * a null result as an unknown security.
     */
    private SecurityDefinition getInstrumentBySecurityIDMonitored(SecurityID securityID)
    {
        SecurityDefinition secDef = null;

        instrumentBySecIDLatencyMonitor.start();

        try
        {
            secDef = instrumentProvider.getInstrumentBySecurityID(securityID);
        }
        finally
        {
            instrumentBySecIDLatencyMonitor.stop();
        }

        return secDef;
    }

    public boolean getOptimizedWorkupMessageStacker()
    {
        return optimizedWorkupMessageStacker;
    }
    
    public void setOptimizedWorkupMessageStacker(boolean optimizedWorkupMessageStacker)
    {
        this.optimizedWorkupMessageStacker = optimizedWorkupMessageStacker;
    }
       
    /**
     * Both MDR accessors use the field incrementNewSeqNumForMDR despite the name difference.
     */
    public void setIncrementSeqNumForMDR(boolean incrementSeqNumForMDR)
    {
    	this.incrementNewSeqNumForMDR = incrementSeqNumForMDR;
    }
    
    public boolean shouldIncrementSeqNumForMDR()
    {
    	return incrementNewSeqNumForMDR;
    }
       
    public boolean getDeleteOnFailover()
    {
        return deleteOnFailover;
    }
    
    public void setDeleteOnFailover(boolean deleteOnFailover) 
    {
        this.deleteOnFailover = deleteOnFailover;
    }
    
    /**
     * Final so no subclass can bypass the warmup rule: a warmup instrument gets false whatever the
     * configured flag.
     */
    public final boolean getPassiveCanMatchPassive(SecurityID securityID)
    {
        if ( this.instrumentProvider.isWarmupInstrument(securityID) )
        {
            return false;
        }
        else
        {
            return this.passiveCanMatchPassive;
        }
    }
    
    public void setPassiveCanMatchPassive(boolean canMatch)
    {
        // Only enabling is logged, because WorkupAgcyTradingProtocol refuses clearing time for
        // non-warmup securities while this flag is true.
        if (canMatch)
        {
            log.info("Clearing Time has been disabled with PassiveCanMatchPassive=true");
        }
           
        this.passiveCanMatchPassive = canMatch;
    }
    
    public boolean getNegoIDCheckDuringWkp()
    {
        return this.negoIDCheckDuringWkp;
    }
    
    public void setNegoIDCheckDuringWkp(boolean negoIDCheck)
    {
        // Only enabling is logged; disabling is silent.
        if (negoIDCheck)
        {
            log.info("NegoID check during workup has been enabled");
        }
           
        this.negoIDCheckDuringWkp = negoIDCheck;
    }
    
    /**
     * These five final predicates derive from getPassiveCanMatchPassive: four return it unchanged
     * and areAAOrdersSupported returns its negation. With the flag true on a non-warmup security,
     * crossing price updates, crossed matching, mutation to passive and the incoming-passive check
     * are on, and AA orders are off.
     */
    public final boolean updatePriceIfCrossing(SecurityID securityID)
    {
        return getPassiveCanMatchPassive(securityID);
    }
    
    public final boolean supportsCrossedMatching(SecurityID securityID)
    {
        return getPassiveCanMatchPassive(securityID);
    }
    
    public final boolean areAAOrdersSupported(SecurityID securityID)
    {
        return !getPassiveCanMatchPassive(securityID);
    }
    
    public final boolean notMatchedAggressiveDuringBOMutateToPassive(SecurityID securityID)
    {
        return getPassiveCanMatchPassive(securityID);
    }
    
    public final boolean mustCheckNotMatchedIncomingPassive(SecurityID securityID)
    {
        return getPassiveCanMatchPassive(securityID);
    }
    
    public boolean isSupportsOCO()
    {
        return supportsOCO;
    }
    
    public void setSupportsOCO(boolean supportsOCO)
    {
        this.supportsOCO = supportsOCO;
    }
    
    /**
     * Default true; WorkupMbsTradingProtocol overrides it to false.
     */
    public boolean supportsTopAndDrop(SecurityID securityID)
    {
        return true;
    }

    /**
     * Returns false, and no protocol in this hierarchy overrides it.
     */
    public boolean supportsPriblic()
    {
        return false;
    }
}
