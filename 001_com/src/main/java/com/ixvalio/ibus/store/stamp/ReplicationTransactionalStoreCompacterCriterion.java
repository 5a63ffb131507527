package com.ixvalio.ibus.store.stamp;

import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;

/**
 * ReplicationTransactionalStoreCompacterCriterion.java
 * <p/>
 * User defined criteria for selecting messages to be removed from the cache
 */
public interface ReplicationTransactionalStoreCompacterCriterion {

  /**
   * @param order
   * @return true to indicate this order as compactable.
   */
  public boolean compactOrder(Order order);

  /**
   * @param rfq
   * @return true to indicate this rfq as compactable.
   */
  public boolean compactRequestForQuote(RequestForQuote rfq);

  /**
   * @param trade
   * @return true to indicate this trade as compactable.
   */
  public boolean compactTrade(Trade trade);

  /**
   * @param conversation
   * @return true to indicate this conversation as compactable.
   */
  public boolean compactConversation(Conversation conversation);

  /**
   * @param strategy
   * @return true to indicate this strategy as compactable.
   */
  public boolean compactStrategy(Strategy strategy);

}
