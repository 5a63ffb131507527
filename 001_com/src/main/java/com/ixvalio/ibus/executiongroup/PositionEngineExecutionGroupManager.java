package com.ixvalio.ibus.executiongroup;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import org.springframework.beans.factory.InitializingBean;

/**
 * Executiongroup provider for position engine
 * 
 * only the message types listed in getExecutionGroup will be locked
 * everything else will use the NULL execution group
 * 
 *
 */
public class PositionEngineExecutionGroupManager implements ExecutionGroupProvider, InitializingBean {

    /**
     * Execution group for every message apart from the one listed in 
     * {@link PositionEngineExecutionGroupManager#getExecutionGroup}
     */
    public static ExecutionGroup NULL;
    /**
     * Execution group for the message types listed in
     * {@link PositionEngineExecutionGroupManager#getExecutionGroup}
     */
    public static ExecutionGroup POSLOCK;

    /**
     * Default of 60000 ms; it only takes effect if setTimeout is called before afterPropertiesSet.
     */
    private long timeout = 60000L;

    /**
     * Just return two execution groups
     */
    @Override
    public ExecutionGroupLock getExecutionGroup(MessageElement msgElt) {
        // The listed codec types all share one lock and so run one at a time; everything else
        // shares NULL, which is a separate lock.
        switch (msgElt.getCodecType()) {
        case 59:
        case 62:
        case 372:
        case 373:
        case 394:
            // Both groups stay null until afterPropertiesSet has run, so a call before that
            // returns null.
            return POSLOCK;
        default:
            return NULL;
        }
    }

    /**
     * @see ExecutionGroupProvider#add(StructureInterface, ExecutionGroupLock)
     */
    @Override
    public void add(StructureInterface struct, ExecutionGroupLock executionGroup) {

    }

    /**
     * @see ExecutionGroupProvider#remove(StructureInterface, ExecutionGroupLock)
     */
    @Override
    public void remove(StructureInterface struct, ExecutionGroupLock executionGroup) {

    }

    /**
     * @see ExecutionGroupProvider#remove(UserID, ClientOrderID)
     */
    @Override
    public void remove(UserID userID, ClientOrderID clientOrderID) {

    }

    /**
     * @see ExecutionGroupProvider#remove(UserID, ClientRFQID)
     */
    @Override
    public void remove(UserID userID, ClientRFQID clientRFQID) {

    }

    /**
     * @see ExecutionGroupProvider#createExecutionGroup(Order)
     */
    @Override
    public ExecutionGroupLock createExecutionGroup(Order order) {
        return null;
    }

    /**
     * @see ExecutionGroupProvider#createExecutionGroup(RequestForQuote)
     */
    @Override
    public ExecutionGroupLock createExecutionGroup(RequestForQuote requestForQuote) {
        return null;
    }

    @Override
    public ExecutionGroupLock createExecutionGroup(Strategy strategy) {
        return null;
    }

    /**
     * {@inheritDoc}
     * @see com.ixvalio.ibus.executiongroup.ExecutionGroupProvider#createExecutionGroup(com.ixvalio.messages.structures.Conversation)
     */
    @Override
    public ExecutionGroupLock createExecutionGroup(Conversation conversation) {
        return null;
    }

    /**
     * @see ExecutionGroupProvider#getNullExecutionGroup()
     */
    @Override
    public ExecutionGroupLock getNullExecutionGroup() {
        return NULL;
    }

    /**
     * @see ExecutionGroupProvider#getTargetEngine(Message)
     */
    @Override
    public EngineType getTargetEngine(Message msg) {
        // Returns null, so callers must not assume a target engine from this provider.
        return null;
    }

    /**
     * @see ExecutionGroupProvider#removeSession(MultiSessionsBlockingQueue, ExecutionGroupLock)
     */
    @Override
    public void removeSession(
        MultiSessionsBlockingQueue<ExecutionGroupLock, Message> queue,
        ExecutionGroupLock executionGroupLock) {

    }


    /**
     * Always returns false.
     *
     */
    @Override
    public boolean hasElementsAttached(ExecutionGroupLock executionGroupLock) {
        // Always false, so nothing here counts as attached to a group.
        return false;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // The static fields are overwritten on each initialisation, so a second bean instance
        // replaces the groups seen by the first.
        NULL = new ExecutionGroup(null, timeout);
        POSLOCK = new ExecutionGroup("POSLOCK", timeout);
    }

}
