/*
 * Issues and looks up trade IDs made of T, the date as yyyyMMdd, the node name padded to two
 * characters and an eight-digit counter, and queries or deletes DBTrade rows through the current
 * Hibernate session. setNodeName must come before init, which finds the highest ID already stored
 * for this date and node and seeds the counter from it; getNextTradeID counts up from there. The
 * LIKE pattern built in init is kept for findAll and cleanupPreviousRun, so those match the date
 * taken at init time. The find and cleanup methods run in whatever transaction the caller has
 * open, while init and deleteAll open and close their own.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.TradeID;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradeDAO extends DAO {

  private static final Logger log = LoggerFactory.getLogger(TradeDAO.class);

  /**
   * %% becomes a literal %, the LIKE wildcard matching any counter suffix; %2s right-aligns the
   * node name in two characters, so a one-character name gets a leading space.
   */
  private static final String MINID_FORMAT = "T%1$tY%1$tm%1$td%2$2s%%";
  private static final String ID_FORMAT = "T%1$tY%1$tm%1$td%2$2s%3$08d";

  private String nodeName;
  /**
   * Null until init succeeds; holds the last number issued, not the next one.
   */
  private AtomicLong seqNum;
  private String tradeID4Queries;

  public TradeDAO(SessionFactory sessionFactory) {
    super(sessionFactory);
  }

  public void init() {
    beginTransaction();
    try {
      tradeID4Queries = String.format(MINID_FORMAT, Calendar.getInstance(), nodeName);
      TradeID tradeID =
          (TradeID) sessionFactory.getCurrentSession()
              .createQuery("select max(tradeID) from DBTrade where tradeID like :tradeID")
              .setString("tradeID", tradeID4Queries).uniqueResult();
      commit();
      if (tradeID != null) {
        String lastTradeId = tradeID.getValue();
        // The last eight characters are the zero-padded counter: an ID ending 00000041 seeds 41,
        // so the next call issues 00000042.
        long num =
            Long.parseLong(lastTradeId.substring(lastTradeId.length() - 8, lastTradeId.length()));
        this.seqNum = new AtomicLong(num);
      } else {
        this.seqNum = new AtomicLong();
      }
    } catch (Exception e) {
      log.error("Error while initializing id generator", e);
      rollback();
    }
  }

  public TradeID getNextTradeID() {
    // The date part is read on each call, while the counter keeps running from the value seeded at
    // init.
    String nextTradeID =
        String.format(ID_FORMAT, Calendar.getInstance(), nodeName, seqNum.incrementAndGet());
    return TradeID.createTradeID(nextTradeID);
  }

  public List<DBTrade> findAll() {
    if (log.isDebugEnabled()) {
      log.debug("finding DBTrade instance by example");
    }
    try {
      List<DBTrade> results =
          sessionFactory.getCurrentSession()
              .createQuery("from DBTrade where tradeID like :tradeID")
              .setString("tradeID", this.tradeID4Queries).list();

      return results;
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }

  public DBTrade findLastVersion(String tradeID) {
    if (log.isDebugEnabled()) {
      log.debug("finding DBTrade instance by Id");
    }
    try {
      Criteria criteria = sessionFactory.getCurrentSession().createCriteria(DBTrade.class);
      // uniqueResult returns null when no row matches and throws if more than one row is flagged
      // as the last version.
      criteria.add(Restrictions.eq("tradeID", TradeID.createTradeID(tradeID)));
      criteria.add(Restrictions.eq("lastVersion", true));
      return (DBTrade) criteria.uniqueResult();
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }

  public DBTradeReadOnly findLastFullVersion(String tradeID) {
    if (log.isDebugEnabled()) {
      log.debug("finding DBTradeReadOnly instance by Id");
    }
    try {
      Criteria criteria =
          sessionFactory.getCurrentSession().createCriteria(DBTradeReadOnly.class);
      criteria.add(Restrictions.eq("tradeID", TradeID.createTradeID(tradeID)));
      criteria.add(Restrictions.eq("lastVersion", true));
      return (DBTradeReadOnly) criteria.uniqueResult();
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }

  public DBTrade findPrviousVersion(String tradeID, int prevSeqNum) {
    if (log.isDebugEnabled()) {
      log.debug("finding DBTrade instance by Id");
    }
    try {
      Criteria criteria = sessionFactory.getCurrentSession().createCriteria(DBTrade.class);
      criteria.add(Restrictions.eq("tradeID", TradeID.createTradeID(tradeID)));
      // Selects a superseded version by its sequence number; the row with lastVersion true is
      // excluded even if its seqNum matches.
      criteria.add(Restrictions.eq("seqNum", prevSeqNum));
      criteria.add(Restrictions.eq("lastVersion", false));
      return (DBTrade) criteria.uniqueResult();
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }

  /**
   * Deletes the trades whose IDs match the current day and node prefix.
   */
  public void cleanupPreviousRun() {
    Query hbmQuery =
        sessionFactory.getCurrentSession().createQuery("delete from DBTrade where tradeID like :tradeID")
            .setString("tradeID", this.tradeID4Queries);
    hbmQuery.executeUpdate();
  }

  public void deleteAll() {
    if (log.isDebugEnabled()) {
      log.debug("deleting all trades");
    }
    beginTransaction();
    try {
      // Removes every trade regardless of date or node; failures are rolled back and rethrown
      // unchecked.
      sessionFactory.getCurrentSession().createQuery("delete from DBTrade").executeUpdate();
      commit();
    } catch (Exception re) {
      log.error("Deletion failed", re);
      rollback();
      throw new RuntimeException(re);
    }
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public long getTradeSeqNum() {
    // Returns the last number issued, or the seeded value if nothing has been issued since init.
    return seqNum.get();
  }
}
