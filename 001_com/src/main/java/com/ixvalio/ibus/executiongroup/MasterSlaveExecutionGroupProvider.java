package com.ixvalio.ibus.executiongroup;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ExecutionGroupProvider that maintains a set of referenced locks.
 * 
 */
public abstract class MasterSlaveExecutionGroupProvider implements ExecutionGroupProvider, IBusRegistryAware {

    private static final Logger log = LoggerFactory.getLogger(MasterSlaveExecutionGroupProvider.class);

    /**
     * One master, slave and plain lock per security; each map is filled lazily and entries are
     * never removed here.
     */
    private final ConcurrentHashMap<SecurityID, MasterExecutionGroupLock> masterLocksBySecurity = new ConcurrentHashMap<SecurityID, MasterExecutionGroupLock>();
    private final ConcurrentHashMap<SecurityID, SlaveExecutionGroupLock> slaveLocksBySecurity = new ConcurrentHashMap<SecurityID, SlaveExecutionGroupLock>();
    private final ConcurrentHashMap<SecurityID, ExecutionGroup> locksBySecurity = new ConcurrentHashMap<SecurityID, ExecutionGroup>();
    private InstrumentProvider instrumentProvider;
    /**
     * Timeout in milliseconds applied to every lock created after it is set; locks already cached
     * keep their old value.
     */
    private long lockTimeout = 1000L;
    private boolean threadDump = true;

    @Override
    public ExecutionGroupLock getExecutionGroup(MessageElement msgElt) {
        switch (msgElt.getCodecType()) {
        // A null return means the message is processed without any lock, so callers must handle
        // null.
        case 240:
            // no lock for this message type
            return null;
        case 12:
            Order order = (Order) msgElt;
            return getExecutionGroupLock(order.getSecurityDefinition());
        case 189:
            SecurityID securityID = (SecurityID) msgElt;
            // Needs setIBusRegistry to have run first, otherwise instrumentProvider is null here.
            return getExecutionGroupLock(instrumentProvider.getInstrumentBySecurityID(securityID));
        case 256:
            RequestForQuote quote = (RequestForQuote) msgElt;
            return getExecutionGroupLock(quote.getSecurityDefinition());
        default:
            // Any other codec type must be a SecurityMessage, otherwise this cast throws
            // ClassCastException.
            SecurityMessage message = (SecurityMessage) msgElt;
            return getExecutionGroupLock(message.getSecurityDefinition());
        }
    }

    protected abstract ExecutionGroupLock getExecutionGroupLock(SecurityDefinition sd);

    protected ExecutionGroupLock getSecurityExecutionGroupLock(SecurityID securityID) {
        if (log.isDebugEnabled()) {
            log.debug("Using ExecutionGroupLock based on a default security locking implementation.");
        }
        ExecutionGroup lock = locksBySecurity.get(securityID);
        if (lock == null) {
            lock = new ExecutionGroup(securityID, lockTimeout);
            // Two threads may both build a lock; putIfAbsent keeps the first, so every caller gets
            // the same instance for a security.
            ExecutionGroup tmp = locksBySecurity.putIfAbsent(securityID, lock);
            if (tmp != null) {
                lock = tmp;
            }
        }
        return lock;
    }

    protected MasterExecutionGroupLock getMasterExecutionGroupLock(SecurityID securityID) {
        if (log.isDebugEnabled()) {
            log.debug("Using MasterExecutionGroupLock implementation.");
        }
        MasterExecutionGroupLock masterLock = masterLocksBySecurity.get(securityID);
        if (masterLock == null) {
            masterLock = new MasterExecutionGroupLock(securityID, lockTimeout, TimeUnit.MILLISECONDS);
            MasterExecutionGroupLock tmp = masterLocksBySecurity.putIfAbsent(securityID, masterLock);
            if (tmp != null) {
                masterLock = tmp;
            }
        }
        return masterLock;
    }

    /**
     * The master passed in is used only when the slave is first created; later calls return the
     * cached slave even with a different master.
     */
    protected SlaveExecutionGroupLock getSlaveExecutionGroupLock(SecurityID slaveSecurityID, MasterExecutionGroupLock masterSecurity) {
        if (log.isDebugEnabled()) {
            log.debug("Using SlaveExecutionGroupLock implementation.");
        }
        SlaveExecutionGroupLock slaveLock = slaveLocksBySecurity.get(slaveSecurityID);
        if (slaveLock == null) {
            slaveLock = new SlaveExecutionGroupLock(slaveSecurityID, masterSecurity, lockTimeout, TimeUnit.MILLISECONDS, threadDump);
            SlaveExecutionGroupLock tmp = slaveLocksBySecurity.putIfAbsent(slaveSecurityID, slaveLock);
            if (tmp != null) {
                slaveLock = tmp;
            }
        }
        return slaveLock;
    }

    /**
     * {@inheritDoc}
     * This feature is not implemented by default as this class do not keep any reference on openned multi leg order.
     */
    @Override
    public void add(StructureInterface struct, ExecutionGroupLock e) {
    };

    @Override
    public void remove(StructureInterface struct, ExecutionGroupLock e) {
    }

    /**
     * Remove an order by its order ID.
     * This feature is not implemented by default as this class do not keep any reference on openned multi leg order.
     * 
     * @param user is the owner of the order
     * @param ordId the order Id
     */
    @Override
    public void remove(UserID user, ClientOrderID ordId) {
    };

    /**
     * Remove an order by its Request for quote ID.
     * This feature is not implemented by default as this class do not keep any reference on openned multi leg order.
     * 
     * @param user is the owner of the order
     * @param rfqId the RFQ Id
     */
    @Override
    public void remove(UserID user, ClientRFQID rfqId) {
    };

    /**
     * Determine the target engine from the Message. By default, this method
     * returns the Matching engine.
     * <br>
     * This method handle only Trader Messages.
     *
     * @param msg the message to route to the target engine.
     * @return the identity of the target engine.
     */
    @Override
    public EngineType getTargetEngine(Message msg) {
        return EngineType.MATCHING_ENGINE;
    }

    /**
     * This feature is not implemented by default as this class do not create ExecutionGroup
     */
    @Override
    public ExecutionGroupLock createExecutionGroup(Order order) {
        return null;
    }

    /**
     * This feature is not implemented by default as this class do not create ExecutionGroup
     */
    @Override
    public ExecutionGroupLock createExecutionGroup(RequestForQuote requestForQuote) {
        return null;
    }

    /**
     * {@inheritDoc}
     * This class requires an access to the intrument provider.
     */
    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        instrumentProvider = registry.getInstrumentProvider();
    }

    @Override
    public void removeSession(MultiSessionsBlockingQueue<ExecutionGroupLock, Message> queue,
            ExecutionGroupLock executionGroupLock) {

    }

    /**
     * Always returns true.
     *
     */
    public boolean hasElementsAttached(ExecutionGroupLock executionGroupLock) {
        // Always true, so groups handed out here are treated as still in use.
        return true;
    }

    public void setLockTimeout(long lockTimeout) {
        this.lockTimeout = lockTimeout;
    }

    public void setThreadDump(boolean threadDump) {
        this.threadDump = threadDump;
    }

}
