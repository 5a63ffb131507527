/*
 * Hands out identifiers for orders, trades, negotiations, RFQs, transactions, strategies and
 * conversations, each from its own IDGenerator built from a letter and the node name, and
 * execution IDs from a plain counter. Nothing is persisted: store only encodes a transaction's
 * orders and trades into a scratch buffer when mustMarshall is set, then drops it. The generators
 * start with node name "NA" and are all rebuilt once setClusterConfiguration supplies the real
 * node name. Context and per-user order queries return fresh or empty results.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.IDGenerator;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class InMemoryTransactionalStore implements TransactionalStore, ConfigurationAware
{

    //--------------------------------------------------------------------------
    // Fields
    //--------------------------------------------------------------------------

    private static final List<Order> emptyOrderList = Collections
            .emptyList();

    /**
     * Byte width of the length prefix reserved in front of each encoded frame.
     */
    protected static final int SIZE_OF_INT = 4;

    /**
     * Each generator gets its own prefix letter, so IDs of different kinds come from separate
     * sequences; all seven are replaced together in prepareGenerators.
     */
    private IDGenerator orderGenerator;

    private IDGenerator tradeGenerator;

    private IDGenerator transactionIDGenerator;

    private IDGenerator negoGenerator;

    private IDGenerator rfqGenerator;

    private IDGenerator strategyGenerator;

    private IDGenerator conversationGenerator;

    /**
     * Off by default, which makes store a no-op; setMustMarshall turns encoding on.
     */
    private boolean mustMarshall = false;

    private final CodecFactory codecFactory;

    private final Codec<MessageElement> codec;

    /**
     * Execution IDs come from this counter, not from an IDGenerator, so they carry no node name
     * and restart at 1 in each new instance.
     */
    private final AtomicLong executionID = new AtomicLong();

    /**
     * Kept for the TransactionDataListener contract; nothing in this class calls it.
     */
    protected TransactionDataListener reloader;

    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------

    public InMemoryTransactionalStore()
    {
        codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
        // The codec is resolved once and shared by every marshall call; a null lookup makes the
        // constructor throw, so a store never exists without a codec.
        codec = codecFactory
                .getCodecByType((short) 12);
        if (codec == null)
        {
            throw new IllegalArgumentException("Invalid codec type");
        }

        // Placeholder node name so IDs can be issued before any cluster configuration arrives.
        prepareGenerators("NA");
    }

    //--------------------------------------------------------------------------
    // Methods
    //--------------------------------------------------------------------------

    private void prepareGenerators(String nodeName)
    {
        // Reassigns every generator field at once, so calling this again restarts every sequence
        // under the new node name.
        orderGenerator = new IDGenerator('O', nodeName, 1);
        tradeGenerator = new IDGenerator('T', nodeName, 1);
        negoGenerator = new IDGenerator('N', nodeName, 1);
        rfqGenerator = new IDGenerator('R', nodeName, 1);
        transactionIDGenerator = new IDGenerator('X', nodeName, 1);
        conversationGenerator = new IDGenerator('C', nodeName, 1);
        strategyGenerator = new IDGenerator('S', nodeName, 1);
    }

    /**
     * dummy implementation that does nothing on flush
     */
    @Override
    public void store(TransactionData transactionData)
            throws MessageStoreException
    {
        // With the flag off the transaction data is not touched at all.
        if (mustMarshall)
        {
            storeAndDoNothing(transactionData);
        }
    }

    protected void storeAndDoNothing(TransactionData transactionData)
    {
        // The buffer is local and discarded on return, so encoding costs time but leaves no state
        // behind; orders are framed first, then trades, all in one buffer.
        ByteBuffer buff = ByteBuffer.allocateAuto();

        // - mimics persistence part -
        for (Order order : transactionData.getOrders())
        {
            marshallElementIntoByteBuffer(order, buff);
        }
        for (Trade trade : transactionData.getTrades())
        {
            marshallElementIntoByteBuffer(trade, buff);
        }
    }

    /**
     * Marshall a MessageElement into a ByteBuffer by filling a frame.
     *
     * @param order
     * @param buff
     */
    protected void marshallElementIntoByteBuffer(Order order, ByteBuffer buff)
            throws MarshallingException
    {
        if (order != null)
        {
            // reserve room for the byte size of the message
            int posBefore = buff.position();
            // The frame is [4-byte size][encoded bytes]: the prefix is skipped, the element
            // encoded, then the size written back into the gap. For example, posBefore 10 and
            // posAfter 50 give size 50 - (10 + 4) = 36, written at 10, after which the position
            // returns to 50 for the next frame.
            buff.skip(SIZE_OF_INT);

            codec.encode(order, buff);

            int posAfter = buff.position();
            buff.flip();
            int size = posAfter - (posBefore + SIZE_OF_INT);
            buff.position(posBefore);
            buff.putInt(size);
            buff.position(posAfter);
        }
        else
        {
            // A null element still takes a frame, a zero size with no body.
            buff.putInt(0);
        }
    }

    /**
     * Same framing as the Order overload, applied to a Trade.
     */
    private void marshallElementIntoByteBuffer(Trade trade, ByteBuffer buff)
            throws MarshallingException
    {
        if (trade != null)
        {
            int posBefore = buff.position();
            buff.skip(SIZE_OF_INT);

            codec.encode(trade, buff);

            int posAfter = buff.position();
            buff.flip();
            int size = posAfter - (posBefore + SIZE_OF_INT);
            buff.position(posBefore);
            buff.putInt(size);
            buff.position(posAfter);
        }
        else
        {
            buff.putInt(0);
        }
    }

    @Override
    public OrderID getNextOrderID()
    {
        return OrderID.createOrderID(orderGenerator.getNextID());
    }

    @Override
    public TradeID getNextTradeID()
    {
        return TradeID.createTradeID(tradeGenerator.getNextID());
    }

    @Override
    public NegotiationID getNextNegotiationID()
    {
        return NegotiationID.createNegotiationID(negoGenerator
                .getNextID());
    }

    @Override
    public TransactionID getNextTransactionID()
    {
        return TransactionID.createTransactionID(transactionIDGenerator
                .getNextID());
    }

    @Override
    public ContextData getActiveContext()
    {
        return new ContextData();
    }

    @Override
    public List<Order> getLastOrdersVersionForUser(UserID userID)
    {
        return emptyOrderList;
    }

    @Override
    public void cleanup(boolean cleanupPreviousRun)
    {
    }

    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration)
    {
        // Rebuilds all generators with the configured node name, so IDs issued before this call
        // came from the "NA" sequences.
        prepareGenerators(configuration.getNodeName());
    }

    @Override
    public RFQID getNextRequestForQuoteID()
    {
        return RFQID.createRFQID(rfqGenerator.getNextID());
    }

    /**
     * Test purpose : if set, will marshall messages and then do nothing
     *
     * @param mustMarshall
     */
    public void setMustMarshall(boolean mustMarshall)
    {
        this.mustMarshall = mustMarshall;
    }

    @Override
    public ExecutionID getNextExecutionID()
    {
        // incrementAndGet makes the first ID "1", then "2", and concurrent callers never get the
        // same value.
        return ExecutionID.createExecutionID(Long.toString(executionID
                .incrementAndGet()));
    }

    @Override
    public StrategyID getNextStrategyID()
    {
        return StrategyID.createStrategyID(strategyGenerator
                .getNextID());
    }

    @Override
    public ConversationID getNextConversationID()
    {
       // conversationGenerator is built in prepareGenerators along with the others.
       return ConversationID.createConversationID(conversationGenerator.getNextID());
    }

    @Override
    public void setTransactionDataListener(
        TransactionDataListener transactionDataListener)
    {
        this.reloader = transactionDataListener;
    }

    @Override
    public boolean isReloadingDirectlyInMemory()
    {
        // Always false for this store.
        return false;
    }

}
