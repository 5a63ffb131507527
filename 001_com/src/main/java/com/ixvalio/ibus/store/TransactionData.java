/*
 * Holds everything one transaction produced or carried, along with its encoded bytes and store
 * bookkeeping. The carried data covers orders, trades, quote requests, negotiations, messages,
 * pending trades, orchestration states and transaction elements, plus single structures such as
 * market data requests, statistics, strategy and conversation. List fields stay null until they
 * are set or filled, and their getters return an immutable empty list in place of null.
 * getAllElements flattens the held structures into one MessageElement list, and setAllElements
 * reverses that by dispatching on codec type. equals and hashCode cover the same fields; store
 * position, source ID and execution group lock sit outside both.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.executiongroup.ExecutionGroupLock;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.st.common.data.utils.OrderUtil;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class representing all data belonging to transaction, including passed
 * transaction elements.
 *
 */
public class TransactionData {

	/**
	 * Held as one value per transaction; it is printed by toString and counted in equals and
	 * hashCode, but getAllElements never returns it.
	 */
	public static enum Handshake {
		/** ack == false */
		ack_false,
		/** ack == true */
		ack_true,
		timestamp,
		failover
	}

	private TransactionID transactionID;
	private SecurityID securityID;
	/**
	 * Plain holder, not used by equals, hashCode, toString or the element list.
	 */
	private ExecutionGroupLock executionGroupLock;
	private List<Order> orders;
	private List<Trade> trades;
	private List<RequestForQuote> rfqs;
	private List<Negotiation> negotiations;
	/**
	 * Catch-all list: setAllElements puts here any Message whose codec type matches none of its
	 * cases.
	 */
	private List<Message> messages;
	private List<PendingTrade> pendingTrades;
	private List<OrchestrationState> orchestrationStates;
	private List<TransactionElement> transactionElements;
	/**
	 * May be the very same object as marketDataRequest or cancelMarketDataRequest, which is why
	 * getAllElements and isAllElementsEmpty test identity against those two before counting it.
	 */
	private Message incomingMessage;
	private InstrumentStats instrumentStats;
	private MarketDataRequest marketDataRequest;
	private CancelMarketDataRequest cancelMarketDataRequest;

	private Handshake handshake;
	private Strategy strategy;
	private Conversation conversation;

	/**
	 * Set independently of encodedElementsNumber; nothing here keeps the count in step with the
	 * bytes, and equals and hashCode use the array contents rather than its identity.
	 */
	private byte[] encodedData = null;
	private int encodedElementsNumber;

	/**
	 * Not used by equals or hashCode, so two transactions differing only here compare equal.
	 */
	private Pair<StampFileStore.StampFileStoreID, Long> storePosition;
	/**
	 * Boxed so that null means never set; the setter takes a primitive int, so once set it cannot
	 * be reset to null through it.
	 */
	private Integer sourceID;

	/**
	 * Only the transaction ID is filled, so every list starts null and every single-value field is
	 * null until a setter or setAllElements fills it.
	 */
	public TransactionData(TransactionID transactionID) {
		this.transactionID = transactionID;
	}

	/**
	 * Returns the transaction ID of this structure.
	 */
	public TransactionID getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(TransactionID transacID) {
		transactionID = transacID;
	}

	public void setSecurityID(SecurityID securityID) {
		this.securityID = securityID;
	}

	public SecurityID getSecurityID() {
		return securityID;
	}

	/**
	 * Returns current version of orders processed under this transaction. Returns
	 * an empty list if no orders affected by transaction.
	 */
	public List<Order> getOrders() {
		if (orders == null)
			return Collections.emptyList();
		return orders;
	}

	/**
	 * Sets current version of orders processed under this transaction. May be null
	 * if no orders affected by transaction.
	 */
	public void setOrders(List<Order> orders) {
		// Null is allowed and reads back as an empty list, yet equals still treats a null list and
		// an empty list as different.
		this.orders = orders;
	}

	/**
	 * Returns trades processed under this transaction. Returns an empty list for a
	 * transaction with no trades.
	 */
	public List<Trade> getTrades() {
		if (trades == null)
			return Collections.emptyList();
		return trades;
	}

	/**
	 * Sets trades processed under this transaction. May be null if transaction has
	 * no trades.
	 */
	public void setTrades(List<Trade> trades) {
		this.trades = trades;
	}

	/**
	 * Returns request for quotes of this transaction. Returns an empty list if
	 * there are none.
	 */
	public List<RequestForQuote> getRFQs() {
		if (rfqs == null)
			return Collections.emptyList();
		return rfqs;
	}

	/**
	 * Sets request for quotes of this transaction. May be null if there are none.
	 */
	public void setRFQs(List<RequestForQuote> quoteRequests) {
		rfqs = quoteRequests;
	}

	public List<Negotiation> getNegotiations() {
		if (negotiations == null)
			return Collections.emptyList();
		return negotiations;
	}

	public void setNegotiations(List<Negotiation> negotiations) {
		this.negotiations = negotiations;
	}

	/**
	 * Returns messages stored under this transaction. Returns an empty list if
	 * there are none.
	 */
	public List<Message> getMessages() {
		if (messages == null)
			return Collections.emptyList();
		return messages;
	}

	/**
	 * Sets messages stored under this transaction.
	 */
	public void setMessages(List<Message> messages) {
		this.messages = messages;
	}

	public List<PendingTrade> getPendingTrades() {
		if (pendingTrades == null)
			return Collections.emptyList();
		return pendingTrades;
	}

	public void setPendingTrades(List<PendingTrade> pendingTrades) {
		this.pendingTrades = pendingTrades;
	}

	public List<OrchestrationState> getOrchestrationStates() {
		if (orchestrationStates == null)
			return Collections.emptyList();
		return orchestrationStates;
	}

	public void setOrchestrationStates(List<OrchestrationState> orchestrationStates) {
		this.orchestrationStates = orchestrationStates;
	}

	public List<TransactionElement> getTransactionElements() {
		if (transactionElements == null)
			return Collections.emptyList();
		return transactionElements;
	}

	public void setTransactionElements(List<TransactionElement> transactionElements) {
		this.transactionElements = transactionElements;
	}

	public InstrumentStats getInstrumentStats() {
		return instrumentStats;
	}

	public void setInstrumentStats(InstrumentStats instrumentStats) {
		this.instrumentStats = instrumentStats;
	}

	public MarketDataRequest getMarketDataRequest() {
		return marketDataRequest;
	}

	public void setMarketDataRequest(MarketDataRequest marketDataRequest) {
		this.marketDataRequest = marketDataRequest;
	}

	public CancelMarketDataRequest getCancelMarketDataRequest() {
		return cancelMarketDataRequest;
	}

	public void setCancelMarketDataRequest(CancelMarketDataRequest cancelMarketDataRequest) {
		this.cancelMarketDataRequest = cancelMarketDataRequest;
	}

	/**
	 * Returns binary encoded representation of the stored elements
	 */
	public byte[] getEncodedData() {
		// Returns the stored array itself, so writes into it change this instance and its hash.
		return encodedData;
	}

	/**
	 * Sets binary encoded representation of the stored elements
	 */
	public void setEncodedData(byte[] encodedData) {
		this.encodedData = encodedData;
	}

	/**
	 * Sets the number of encoded elements
	 */
	public void setEncodedElementsNumber(int encodedElementsNumber) {
		this.encodedElementsNumber = encodedElementsNumber;
	}

	/**
	 * Retrieves the number of encoded elements
	 */
	public int getEncodedElementsNumber() {
		return encodedElementsNumber;
	}

	/**
	 * Gets the incoming message.
	 *
	 * @return the incoming message
	 */
	public Message getIncomingMessage() {
		return incomingMessage;
	}

	/**
	 * Sets the incoming message.
	 *
	 * @param incomingMessage the new incoming message
	 */
	public void setIncomingMessage(Message incomingMessage) {
		this.incomingMessage = incomingMessage;
	}

	public Handshake getHandshake() {
		return handshake;
	}

	public void setHandshake(Handshake handshake) {
		this.handshake = handshake;
	}

	public Strategy getStrategy() {
		return strategy;
	}

	public void setStrategy(Strategy strategy) {
		this.strategy = strategy;
	}

	@Override
	public Object clone() {
		// Each list gets a new ArrayList holding the same elements, so adding to or removing from
		// the copy's lists leaves this instance alone, while the elements themselves are shared by
		// reference.
		List<Order> clonedOrders = (orders == null) ? null : new ArrayList<>(orders);
		List<Trade> clonedTrades = (trades == null) ? null : new ArrayList<>(trades);
		List<RequestForQuote> clonedQuoteRequests = rfqs == null ? null : new ArrayList<>(rfqs);
		List<Message> clonedMessages = messages == null ? null : new ArrayList<>(messages);
		List<Negotiation> clonedNegotiations = negotiations == null ? null : new ArrayList<>(negotiations);
		List<PendingTrade> clonedPendingTrades = pendingTrades == null ? null : new ArrayList<>(pendingTrades);
		List<OrchestrationState> clonedOrchestrationStates = orchestrationStates == null ? null
				: new ArrayList<>(orchestrationStates);
		List<TransactionElement> clonedTransactionElements = transactionElements == null ? null
				: new ArrayList<>(transactionElements);

		// The byte array is cloned, so writes into the copy's encoded bytes do not reach the
		// original.
		byte[] clonedEncodedData = encodedData == null ? null : encodedData.clone();

		// Only values passed to the setters below reach the copy; any other field of the copy
		// keeps its constructor default.
		TransactionData res = new TransactionData(transactionID);
		res.setTrades(clonedTrades);
		res.setOrders(clonedOrders);
		res.setRFQs(clonedQuoteRequests);
		res.setNegotiations(clonedNegotiations);
		res.setPendingTrades(clonedPendingTrades);
		res.setOrchestrationStates(clonedOrchestrationStates);
		res.setTransactionElements(clonedTransactionElements);
		res.setMessages(clonedMessages);
		res.setCancelMarketDataRequest(cancelMarketDataRequest);
		res.setMarketDataRequest(marketDataRequest);
		res.setInstrumentStats(instrumentStats);
		res.setSecurityID(securityID);
		res.setEncodedData(clonedEncodedData);
		res.setEncodedElementsNumber(encodedElementsNumber);
		res.setStrategy(strategy);
		res.setConversation(conversation);
		return res;
	}

	/**
	 * Builds a fresh list on each call in fixed order: the transaction ID, then the lists, then
	 * the single structures. For example, an ID, two orders and a strategy yield [ID, order1,
	 * order2, strategy]. Security ID, handshake and encoded bytes are never included.
	 */
	public List<MessageElement> getAllElements() {
		List<MessageElement> elements = new ArrayList<>();

		if (transactionID != null)
			elements.add(transactionID);
		if (orders != null)
			elements.addAll(orders);
		if (trades != null)
			elements.addAll(trades);
		if (negotiations != null)
			elements.addAll(negotiations);
		if (messages != null)
			elements.addAll(messages);
		if (pendingTrades != null)
			elements.addAll(pendingTrades);
		if (orchestrationStates != null)
			elements.addAll(orchestrationStates);
		if (transactionElements != null)
			elements.addAll(transactionElements);
		if (rfqs != null)
			elements.addAll(rfqs);
		if (marketDataRequest != null)
			elements.add(marketDataRequest);
		if (cancelMarketDataRequest != null)
			elements.add(cancelMarketDataRequest);
		// Identity, not equals: the incoming message is left out only when it is the very same
		// object as one of the market data requests already added.
		if (incomingMessage != null && incomingMessage != marketDataRequest
				&& incomingMessage != cancelMarketDataRequest)
			elements.add(incomingMessage);
		if (instrumentStats != null)
			elements.add(instrumentStats);
		if (strategy != null)
			elements.add(strategy);
		if (conversation != null)
			elements.add(conversation);
		return elements;
	}

	/**
	 * An empty list counts the same as null here, and the transaction ID and security ID are not
	 * consulted, so a transaction holding only its ID reports true.
	 */
	public boolean isAllElementsEmpty() {
		if (orders != null && !orders.isEmpty())
			return false;
		if (messages != null && !messages.isEmpty())
			return false;
		if (trades != null && !trades.isEmpty())
			return false;
		if (pendingTrades != null && !pendingTrades.isEmpty())
			return false;
		if (orchestrationStates != null && !orchestrationStates.isEmpty())
			return false;
		if (negotiations != null && !negotiations.isEmpty())
			return false;
		if (rfqs != null && !rfqs.isEmpty())
			return false;
		if (marketDataRequest != null)
			return false;
		if (cancelMarketDataRequest != null)
			return false;
		if (incomingMessage != null && incomingMessage != marketDataRequest
				&& incomingMessage != cancelMarketDataRequest)
			return false;
		if (instrumentStats != null)
			return false;
		return true;
	}

	/**
	 * Adds to whatever lists already exist rather than replacing them, so calling it twice with
	 * the same elements doubles every list entry. Only the two market data request fields are
	 * cleared first; each other single-value field keeps its old value unless an element overrides
	 * it, and a later element of the same kind overwrites an earlier one. A null argument throws
	 * NullPointerException from the loop.
	 */
	public void setAllElements(List<MessageElement> elements) {
		marketDataRequest = null;
		cancelMarketDataRequest = null;
		for (MessageElement elem : elements) {
			// dispatch each element by its codec type
			switch (elem.getCodecType()) {
			// Each list is created on its first matching element, so a kind with no matching
			// element keeps its previous value, null on a fresh instance.
			case 12:
				if (orders == null)
					orders = new ArrayList<>();
				orders.add((Order) elem);
				break;
			case 299:
				// Replaces the transaction ID given to the constructor.
				transactionID = (TransactionID) elem;
				break;
			case 16:
				if (trades == null)
					trades = new ArrayList<>();
				trades.add((Trade) elem);
				break;
			case 292:
				if (pendingTrades == null)
					pendingTrades = new ArrayList<>();
				pendingTrades.add((PendingTrade) elem);
				break;
			case 297:
				if (orchestrationStates == null)
					orchestrationStates = new ArrayList<>();
				orchestrationStates.add((OrchestrationState) elem);
				break;
			case 326:
				if (transactionElements == null)
					transactionElements = new ArrayList<>();
				transactionElements.add((TransactionElement) elem);
				break;
			case 256:
				if (rfqs == null)
					rfqs = new ArrayList<>();
				rfqs.add((RequestForQuote) elem);
				break;
			case 251:
				if (negotiations == null)
					negotiations = new ArrayList<>();
				negotiations.add((Negotiation) elem);
				break;
			case 57:
				marketDataRequest = (MarketDataRequest) elem;
				break;
			case 58:
				cancelMarketDataRequest = (CancelMarketDataRequest) elem;
				break;
			case 115:
				instrumentStats = (InstrumentStats) elem;
				break;
			case 353:
				conversation = (Conversation) elem;
				break;
			case 341:
				strategy = (Strategy) elem;
				break;
			// An element whose codec type matches no case and which is not a Message is dropped
			// without notice; no branch of this switch fills incomingMessage, securityID or
			// handshake.
			default:
				if (elem instanceof Message) {
					if (messages == null)
						messages = new ArrayList<>();
					messages.add((Message) elem);
					break;
				}
			}
		}
	}

	/**
	 * Null yields an empty string; otherwise it writes the count, then the bean strings in
	 * brackets separated by commas. Two orders give "2 orders:[A, B]", where A and B are the
	 * strings from OrderUtil, and an empty list gives "0 orders:[]".
	 */
	private String traceOrders(List<Order> ordersToTrace) {
		StringBuilder sb = new StringBuilder();
		if (ordersToTrace != null) {
			sb.append(ordersToTrace.size() + " orders:");
			sb.append('[');
			boolean first = true;
			for (Order ord : ordersToTrace) {
				if (!first)
					sb.append(", ");
				sb.append(OrderUtil.toOrderBeanString(ord));
				first = false;
			}
			sb.append(']');
		}
		return sb.toString();

	}

	@SuppressWarnings("nls")
	@Override
	public String toString() {
		String SEP = "|";
		return new StringBuilder("TransactionData (transactionId: ") //$NON-NLS-1$
				.append(transactionID).append(" | ").append(super.toString()).append("|") //$NON-NLS-1$
				.append("orders = ").append(traceOrders(orders)).append("|") //$NON-NLS-1$
				.append("trades = ").append(trades).append("|") //$NON-NLS-1$
				.append("pendingTrades = ").append(pendingTrades).append("|").append("orchestrationStates = ") //$NON-NLS-1$
				.append(orchestrationStates).append("|").append("transactionElements = ") //$NON-NLS-1$
				.append(transactionElements).append("|").append("rfqs = ").append(rfqs).append("|") //$NON-NLS-1$
				.append("marketDataRequest = ").append(marketDataRequest).append("|") //$NON-NLS-1$
				.append("cancelMarketDataRequest = ").append(cancelMarketDataRequest).append("|") //$NON-NLS-1$
				.append("transactionID = ").append(transactionID).append("|").append("securityID = ") //$NON-NLS-1$
				.append(securityID).append(SEP).append(" negotiations = ") //$NON-NLS-1$
				.append(negotiations).append("|").append("handshake = ").append(handshake).append(SEP) //$NON-NLS-1$
				.append(" instrumentStats = ").append(instrumentStats).append(SEP).append("incomingMessage = ") //$NON-NLS-1$
				.append(incomingMessage).append("|").append("messages = ").append(messages).append("|") //$NON-NLS-1$
				.append("strategy = ").append(strategy).append(SEP).append("conversation = ") //$NON-NLS-1$
				.append(conversation).append(")") //$NON-NLS-1$
				.toString();
	}

	/**
	 * Combines the same nineteen fields that equals compares, each step computing result = 31 *
	 * result + field hash with null counted as 0, so equal objects always hash alike; for example,
	 * starting from 1, a null first field gives 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cancelMarketDataRequest == null) ? 0 : cancelMarketDataRequest.hashCode());
		// Hashes the array contents to match Arrays.equals in equals; a null array contributes 0.
		result = prime * result + Arrays.hashCode(encodedData);
		result = prime * result + encodedElementsNumber;
		result = prime * result + ((handshake == null) ? 0 : handshake.hashCode());
		result = prime * result + ((incomingMessage == null) ? 0 : incomingMessage.hashCode());
		result = prime * result + ((instrumentStats == null) ? 0 : instrumentStats.hashCode());
		result = prime * result + ((marketDataRequest == null) ? 0 : marketDataRequest.hashCode());
		result = prime * result + ((messages == null) ? 0 : messages.hashCode());
		result = prime * result + ((negotiations == null) ? 0 : negotiations.hashCode());
		result = prime * result + ((orchestrationStates == null) ? 0 : orchestrationStates.hashCode());
		result = prime * result + ((transactionElements == null) ? 0 : transactionElements.hashCode());
		result = prime * result + ((orders == null) ? 0 : orders.hashCode());
		result = prime * result + ((pendingTrades == null) ? 0 : pendingTrades.hashCode());
		result = prime * result + ((rfqs == null) ? 0 : rfqs.hashCode());
		result = prime * result + ((securityID == null) ? 0 : securityID.hashCode());
		result = prime * result + ((trades == null) ? 0 : trades.hashCode());
		result = prime * result + ((transactionID == null) ? 0 : transactionID.hashCode());
		result = prime * result + ((strategy == null) ? 0 : strategy.hashCode());
		result = prime * result + ((conversation == null) ? 0 : conversation.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass never equals a plain
		// TransactionData.
		if (getClass() != obj.getClass())
			return false;
		TransactionData other = (TransactionData) obj;
		if (cancelMarketDataRequest == null) {
			if (other.cancelMarketDataRequest != null)
				return false;
		} else if (!cancelMarketDataRequest.equals(other.cancelMarketDataRequest))
			return false;
		if (!Arrays.equals(encodedData, other.encodedData))
			return false;
		if (encodedElementsNumber != other.encodedElementsNumber)
			return false;
		// Enum constants are singletons, so comparing by identity is enough and also covers null
		// on either side.
		if (handshake != other.handshake)
			return false;
		if (incomingMessage == null) {
			if (other.incomingMessage != null)
				return false;
		} else if (!incomingMessage.equals(other.incomingMessage))
			return false;
		if (instrumentStats == null) {
			if (other.instrumentStats != null)
				return false;
		} else if (!instrumentStats.equals(other.instrumentStats))
			return false;
		if (marketDataRequest == null) {
			if (other.marketDataRequest != null)
				return false;
		} else if (!marketDataRequest.equals(other.marketDataRequest))
			return false;
		// A null list and an empty list are unequal here, even though both getters would return an
		// empty list.
		if (messages == null) {
			if (other.messages != null)
				return false;
		} else if (!messages.equals(other.messages))
			return false;
		if (negotiations == null) {
			if (other.negotiations != null)
				return false;
		} else if (!negotiations.equals(other.negotiations))
			return false;
		if (orchestrationStates == null) {
			if (other.orchestrationStates != null)
				return false;
		} else if (!orchestrationStates.equals(other.orchestrationStates))
			return false;
		if (transactionElements == null) {
			if (other.transactionElements != null)
				return false;
		} else if (!transactionElements.equals(other.transactionElements))
			return false;
		if (orders == null) {
			if (other.orders != null)
				return false;
		} else if (!orders.equals(other.orders))
			return false;
		if (pendingTrades == null) {
			if (other.pendingTrades != null)
				return false;
		} else if (!pendingTrades.equals(other.pendingTrades))
			return false;
		if (rfqs == null) {
			if (other.rfqs != null)
				return false;
		} else if (!rfqs.equals(other.rfqs))
			return false;
		if (securityID == null) {
			if (other.securityID != null)
				return false;
		} else if (!securityID.equals(other.securityID))
			return false;
		if (trades == null) {
			if (other.trades != null)
				return false;
		} else if (!trades.equals(other.trades))
			return false;
		if (transactionID == null) {
			if (other.transactionID != null)
				return false;
		} else if (!transactionID.equals(other.transactionID))
			return false;
		if (strategy == null) {
			if (other.strategy != null)
				return false;
		} else if (!strategy.equals(other.strategy))
			return false;
		if (conversation == null) {
			if (other.conversation != null)
				return false;
		} else if (!conversation.equals(other.conversation))
			return false;
		return true;
	}

	public void setStorePosition(Pair<StampFileStore.StampFileStoreID, Long> storePosition) {
		this.storePosition = storePosition;
	}

	public Pair<StampFileStore.StampFileStoreID, Long> getStorePosition() {
		return storePosition;
	}

	public void setSourceID(int sourceID) {
		this.sourceID = sourceID;
	}

	public Integer getSourceID() {
		return sourceID;
	}

	public void setConversation(Conversation conversation) {
		this.conversation = conversation;
	}

	public Conversation getConversation() {
		return conversation;
	}

	public ExecutionGroupLock getExecutionGroupLock() {
		return executionGroupLock;
	}

	public void setExecutionGroupLock(ExecutionGroupLock executionGroupLock) {
		this.executionGroupLock = executionGroupLock;
	}
}
