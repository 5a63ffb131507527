package com.ixvalio.ibus.store;

import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;

import java.util.List;

/**
 * TransactionalStore is unit of persistence. TransactionalStore defines methods
 * used to obtain unique(within store) identifiers for incoming elements: orders,
 * trades, request for quotes and transactions, and to store transaction data.
 *
 */
public interface TransactionalStore {
	/**
	 * Generates unique order ID in context of store.
	 */
	public OrderID getNextOrderID();

	/**
	 * Generates unique request for quote ID in context of store.
	 */
	public RFQID getNextRequestForQuoteID();

	/**
	 * Generates unique negotiation ID in context of store.
	 */
	public NegotiationID getNextNegotiationID();

	/**
	 * Generates unique trade ID in context of store.
	 */
	public TradeID getNextTradeID();

	/**
	 * Generates unique execution ID in context of store.
	 */
	public ExecutionID getNextExecutionID();

	/**
	 * Generates unique transaction ID in context of store.
	 */
	public TransactionID getNextTransactionID();

	/**
	 * Generates unique strategy ID in context of store.
	 */
	public StrategyID getNextStrategyID();

	/**
	 * Generates unique conversation ID in context of store.
	 */
	public ConversationID getNextConversationID();

	/**
	 * Stores data in data store.
	 */
	public void store(TransactionData data) throws Exception;

	/**
	 * Returns the active context.
	 */
	public ContextData getActiveContext();

	/**
	 * Returns last versions of orders belonging to given user.
	 *
	 * @param user user for which last versions of orders are supposed to be
	 *             retrieved.
	 * @return List of latest versions of orders belonging to given user.
	 */
	public List<Order> getLastOrdersVersionForUser(UserID user);

	/**
	 * Performs clean up.
	 *
	 * @param forcePurge whether the purge is forced
	 */
	void cleanup(boolean forcePurge);

	/**
	 * Registers the component told about stored transaction data; the interface leaves open
	 * whether a second call replaces the first.
	 */
	void setTransactionDataListener(TransactionDataListener transactionDataListener);

	/**
	 * Whether a reload rebuilds state directly in memory.
	 */
	boolean isReloadingDirectlyInMemory();
}
