/*
 * Hands out trading session IDs made of S plus a zero-padded four-digit counter, and reads
 * DBTradingSession rows through the current Hibernate session. init must run before
 * getNextTradingSessionID; it finds the highest stored ID starting with S in its own transaction
 * and seeds the counter from its last four characters. The lookup methods run in whatever
 * transaction the caller has open.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.TradingSessionID;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradingSessionDAO extends DAO {

  private static final Logger log = LoggerFactory.getLogger(TradingSessionDAO.class);

  /**
   * With an empty first argument this yields S followed by at least four digits: counter 7 gives
   * S0007, and since %04d is only a minimum width, 10000 gives S10000.
   */
  private static final String TRDS_ID_FORMAT = "S%s%04d";
  private static final int SIZE_OF_ID = 4;

  private AtomicLong trdsSeqNum;

  public TradingSessionDAO(SessionFactory sessionFactory) {
    super(sessionFactory);
  }

  public void init() {
    beginTransaction();
    try {
      String idFilter = "S%";
      TradingSessionID lastId =
          (TradingSessionID) sessionFactory
              .getCurrentSession()
              .createQuery(
                  "select max(tradingSessionID) from DBTradingSession where id like :tradingSessionID")
              .setString("tradingSessionID", idFilter).uniqueResult();
      commit();
      if (lastId != null) {
        String id = lastId.getValue();
        // An ID S0012 seeds 12, so the next ID issued is S0013.
        trdsSeqNum =
            new AtomicLong(Long
                .parseLong(id.substring(id.length() - SIZE_OF_ID, id.length())));
      } else {
        trdsSeqNum = new AtomicLong();
      }
    } catch (Exception e) {
      // On failure the counter is left unassigned after the rollback.
      log.error("Error while initializing id generator", e);
      rollback();
    }
  }
  
  public DBTradingSession findById(TradingSessionID id) {
    if (log.isDebugEnabled()) {
      log.debug("getting TradingSession instance with id: " + id);
    }
    try {
      DBTradingSession instance =
          (DBTradingSession) sessionFactory
              .getCurrentSession()
              .createQuery(
                  "from DBTradingSession as tradingSession where tradingSession.tradingSessionID = :tradingSessionID")
              .setParameter("tradingSessionID", id).uniqueResult();
      return instance;
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }

  @SuppressWarnings("unchecked")
  public List<DBTradingSession> findAll() {
    if (log.isDebugEnabled()) {
      log.debug("finding TradingSession instance by example");
    }
    try {
      List<DBTradingSession> results =
          sessionFactory.getCurrentSession()
              .createQuery("from DBTradingSession as tradingSession").list();
      return results;
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }

  public TradingSessionID getNextTradingSessionID() {
    String nextTradingSessionID =
        String.format(TRDS_ID_FORMAT, "", trdsSeqNum.incrementAndGet());
    return TradingSessionID.createTradingSessionID(nextTradingSessionID);
  }
}
