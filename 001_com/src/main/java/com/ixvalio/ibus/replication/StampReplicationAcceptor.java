/*
 * Sends each transaction record to the peer engine as a STAMP business message over session1.
 * start fills in a FastBinaryCodecFactory and an STMessageBusinessContentFactory when none were
 * injected, then starts the inherited communication. replicate wraps the TransactionData in an
 * STMessageBusinessContent inside a STAMPMsg and sends it. Records for warmup instruments are
 * dropped unless replicateWarmupInstrument is set, and once halt has run every call is ignored.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMsg;

import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * The {@link ReplicationAcceptor} implementation based on STAMP messaging. This
 * acceptor sends transaction data to its peer engine, via STAMP.
 */
@ManagedResource
public class StampReplicationAcceptor extends AbstractStampCommunicationAcceptor implements ReplicationAcceptor, IBusRegistryAware
{
    private CodecFactory codecFactory;
    private IBusRegistry registry;
    private boolean replicateWarmupInstrument = false;
    /** whether this acceptor is halted, that is out of service */
    private boolean isHalted = false;


    @Override
    public void start()
    {
        // A codec set through setCodecFactory before start is used; one set after start does not
        // change the content factory already built from the earlier codec.
        if (codecFactory == null)
        {
            codecFactory = new FastBinaryCodecFactory(STMessageFactory.getObjectFactory());
        }
        if (businessContentFactory == null)
        {
            businessContentFactory = new STMessageBusinessContentFactory(codecFactory);
        }

        super.start();
    }

    @Override
    public void replicate(TransactionData transactionData)
    {
        // Nothing in this class clears isHalted, so after halt every later record is dropped.
        if (isHalted)
        {
            return;
        }

        if (log.isDebugEnabled())
        {
            log.debug(new StringBuilder("Replication: ").append(transactionData).toString());
        }

        Msg stampMessage = new STAMPMsg();
        STMessageBusinessContent businessContent = new STMessageBusinessContent();
        businessContent.setTransactionData(transactionData);
        stampMessage.setBusinessContent(businessContent);

        // The registry is consulted only when warmup replication is off; with the flag on, the
        // short-circuit skips isWarmup and no IBusRegistry is needed.
        if ((!replicateWarmupInstrument) && isWarmup(transactionData))
        {
            return;
        }
        session1.sendBusiness(stampMessage);
    }

    private boolean isWarmup(TransactionData transactionData)
    {
        return registry.getInstrumentProvider().isWarmupInstrument(transactionData.getSecurityID());
    }

    @Override
    public void halt()
    {
        isHalted = true;
        log.info("StampReplicationAcceptor is halted");
    }

    public void setCodecFactory(CodecFactory codecFactory)
    {
        this.codecFactory = codecFactory;
    }

    @ManagedAttribute
    public void setReplicateWarmupInstrument(boolean replicateWarmupInstrument)
    {
        this.replicateWarmupInstrument = replicateWarmupInstrument;
    }

    @ManagedAttribute
    public boolean isReplicateWarmupInstrument()
    {
        return replicateWarmupInstrument;
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry)
    {
        this.registry = registry;
    }
}
