/*
 * Writes transaction data to a JDBC transactional store and checks with a Hibernate row-count
 * query whether a transaction is already in the database. The writing transaction it hands out
 * passes each write straight to the store and leaves begin, flush, commit and rollback empty. The
 * presence check chooses one entity type from the first non-empty part of the transaction and
 * counts rows that match that element's identity.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.store.JDBCTransactionalStore;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.database.DBConversation;
import com.ixvalio.st.database.DBOrder;
import com.ixvalio.st.database.DBRFQ;
import com.ixvalio.st.database.DBStrategy;
import com.ixvalio.st.database.DBTrade;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSynchronizerDBStore implements SynchronizerOutputStore
{
    private final Logger log = LoggerFactory.getLogger(DefaultSynchronizerDBStore.class);
    private static final LatencyMonitor isElementInDBLatency = Monitor.getLatencyMonitor("DBSynchronizer_isElementInDBLatency");
    private static final DataMonitor isElementInDBNumber = Monitor.getDataMonitor("DBSynchronizer_isElementInDBNumber");

    protected final JDBCTransactionalStore store;

    public DefaultSynchronizerDBStore(JDBCTransactionalStore dbStore)
    {
        this.store = dbStore;
    }

    @Override
    public WritingTransaction getWritingTransaction(String storeKey)
    {
        // Each call returns a new anonymous transaction and ignores storeKey. Each write reaches
        // the store at once, so the empty commit and rollback do not change what was written.
        return new  WritingTransaction()
        {
            @Override
            public void begin()
            {

            }

            @Override
            public void write(TransactionData transactionData) throws Throwable
            {
                store.store(transactionData);
            }

            @Override
            public void rollback()
            {

            }

            @Override
            public void flush()
            {

            }

            @Override
            public void commit() throws Throwable
            {
            }
        };
    }

    @Override
    public boolean isTransactionPresent(TransactionData transactionData)
    {
      // Every call is counted and timed, including calls that return early without a query.
      isElementInDBLatency.start();
      isElementInDBNumber.increment(1);
      Class<?> clazz = null;
      Session session = null;
      try
      {
          Criterion idExp = null;

          // Checked in the order orders, trades, RFQs, strategy, conversation, and only the first
          // element of the first non-empty kind is used: a transaction with one order and two
          // trades is looked up by the order's version ID alone.
          if (!transactionData.getOrders().isEmpty())
          {
              Order order = transactionData.getOrders().get(0);
              // Orders and RFQs are matched on their primary key, the failover version ID; the
              // other kinds are matched on an ID plus a sequence number.
              idExp = Restrictions.idEq(order.getFailoverData().getVersionID());
              clazz = DBOrder.class;
          }
          else if (!transactionData.getTrades().isEmpty())
          {
              Trade trade = transactionData.getTrades().get(0);
              idExp = Restrictions.and(Restrictions.eq("tradeID", trade.getTradeID()), Restrictions.eq("seqNum", trade.getSeqNum()));
              clazz = DBTrade.class;
          }
          else if (!transactionData.getRFQs().isEmpty())
          {
              RequestForQuote rfq = transactionData.getRFQs().get(0);
              idExp = Restrictions.idEq(rfq.getFailoverData().getVersionID());
              clazz = DBRFQ.class;
          }
          else if (transactionData.getStrategy() != null)
          {
              Strategy strategy = transactionData.getStrategy();
              // Unlike trades and conversations, the strategy's sequence number comes from its
              // failover data.
              idExp = Restrictions.and(Restrictions.eq("strategyID", strategy.getStrategyID()), Restrictions.eq("seqNum", strategy.getFailoverData().getSeqNum()));
              clazz = DBStrategy.class;
          }
          else if (transactionData.getConversation() != null)
          {
              Conversation conversation = transactionData.getConversation();
              idExp = Restrictions.and(Restrictions.eq("conversationID", conversation.getConversationID()), Restrictions.eq("seqNum", conversation.getSeqNum()));
              clazz = DBConversation.class;
          }
          else
          {
              // No recognised kind: an empty transaction is logged with a stack trace and reported
              // absent, while one holding other elements is reported present without any query.
              if (transactionData.getTransactionElements().isEmpty())
              {
                  log.warn(new StringBuilder("Unexpected case: ").append(transactionData).toString(), new Exception("DEBUG"));
                  return false;
              }
              return true;
          }

         // Uses the session bound to the current context and wraps the count query in its own
         // transaction.
         session = store.getSessionFactory().getCurrentSession();
         session.beginTransaction();
         Object uniqueResult = session.createCriteria(clazz).add(idExp).setProjection(Projections.projectionList().add(Projections.rowCount())).uniqueResult();
         session.getTransaction().commit();
         if (uniqueResult == null) return false;
         // Present only when exactly one row matches; zero rows or several rows both give false.
         return (((Long)uniqueResult).equals(1L));
      }
      catch (Throwable t)
      {
         // A failure rolls back the open transaction, if a session was obtained, and is rethrown
         // unchecked, so callers get an exception rather than false.
         log.error(new StringBuilder("An error occured when Verifying presence of transactionData ").append(transactionData).toString(), t);
         if (session != null) session.getTransaction().rollback();
         throw new RuntimeException(t);
      }
      finally
      {
         isElementInDBLatency.stop();
      }
    }

    @Override
    public boolean isPersistable(TransactionData transactionData)
    {
        // Only orders, trades and RFQs count as persistable; a transaction holding just a strategy
        // or a conversation gives false, although isTransactionPresent can look those up.
        if (transactionData.getOrders().isEmpty()
        && transactionData.getTrades().isEmpty()
        && transactionData.getRFQs().isEmpty())
            return false;
        else
            return true;

    }
}
