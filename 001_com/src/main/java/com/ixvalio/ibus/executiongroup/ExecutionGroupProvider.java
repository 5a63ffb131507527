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

/**
 * Provide execution group of particular message, 
 * so messages can be distributed accordingly across engine.
 * 
 * Users of this interface should assume all the instances
 * are thread safe.
 * 
 */
public interface ExecutionGroupProvider {

    /**
     * Provide {@link ExecutionGroupLock} for given {@link MessageElement}
     * @param msgElt
     * @return {@link ExecutionGroupLock} for given msgElt
     */
    ExecutionGroupLock getExecutionGroup(MessageElement msgElt);

    /**
     * Add structure to the execution group provider <br>
     * It will increase number of references for a given {@link ExecutionGroupLock}
     * 
     * @param struct to track
     */
    void add(StructureInterface struct, ExecutionGroupLock e);


    /**
     * Request to stop tracked struct. <br>
     * If no longer used, removed execution group from internal bookkeeping structures
     * 
     * @param struct to untrack
     */
    void remove(StructureInterface struct, ExecutionGroupLock e);

    /**
     * Request to stop tracked struct. <br>
     * If no longer used, removed execution group from internal bookkeeping structures
     * 
     * @param user
     * @param order
     */
    void remove(UserID user, ClientOrderID order);

    /**
     * Request to stop tracked struct. <br>
     * If no longer used, removed execution group from internal bookkeeping structures
     * 
     * @param user
     * @param rfq
     */
    void remove(UserID user, ClientRFQID rfq);

    /**
     * Creates Execution Group for Order
     * It will fail if the Order already exists in provider
     * 
     * If the execution group is not created - null will be returned
     * 
     * @param order
     */
    ExecutionGroupLock createExecutionGroup(Order order);

    /**
     * Creates Execution Group for RequestForQuote
     * It will fail if the RequestForQuote already exists in provider
     * 
     * If the execution group is not created - null will be returned
     * 
     * @param requestForQuote
     */
    ExecutionGroupLock createExecutionGroup(RequestForQuote requestForQuote);

    /**
     * Creates Execution Group for strategy
     * It will fail if the Strategy already exists in the provider
     * 
     * If the execution group is not created - null will be returned
     *
     * @param strategy
     */
    public ExecutionGroupLock createExecutionGroup(Strategy strategy);

    /**
     * Creates Execution Group for conversation
     * 
     * @param conversation 
     */
    public ExecutionGroupLock createExecutionGroup(Conversation conversation);

    /**
     * Provide execution group to be used for messages without any lock requirements
     * 
     * @return execution group
     */
    ExecutionGroupLock getNullExecutionGroup();

    /**
     * Return the component to which routing the message.
     *
     * @param msg the message to route
     * @return the Engine type
     */
    EngineType getTargetEngine(Message msg);

    /**
     * Remove session information for a given set of executionGroupLock.
     *
     * @param queue the queue containing the list of queue/thread
     * @param executionGroupLock the key requiring a dispatch to a thread.
     */
    void removeSession(MultiSessionsBlockingQueue<ExecutionGroupLock, Message> queue, ExecutionGroupLock executionGroupLock);

    /**
     * Check if executionGroupLock has any MessageElements attached (return true if yes, false otherwise)
     */
    boolean hasElementsAttached(ExecutionGroupLock executionGroupLock);

    /**
     * Component a message is routed to, as returned by getTargetEngine.
     */
    static enum EngineType {
        MATCHING_ENGINE,
        ORCHESTRATOR_ENGINE,
        RFQ_ENGINE,
        WORKFLOW_ENGINE
    };
}
