/*
 * Persists and queries DBMarket rows, bulk-deletes negotiation channels and markets, and generates
 * market ids made of the current date, the node name and an eight-digit counter. It does not
 * extend DAO and carries its own transaction helpers over the current session. setNodeName has to
 * be called before init, which seeds the counter from the largest of today's ids for the node;
 * getNextId then increments that counter in memory. The lookup and write methods run in the
 * caller's transaction, and log failures before rethrowing them.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.UserID;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MarketDAO {
    private static final Logger log = LoggerFactory.getLogger(MarketDAO.class);

    // LIKE pattern matching today's market IDs of this node
    private static final String MINID_FORMAT = "M%1$tY%1$tm%1$td%2$2s%%";
    // Market ID format: "M" + date + node name + 8-digit counter
    private static final String ID_FORMAT = "M%1$tY%1$tm%1$td%2$2s%3$08d";
    // Name of the negotiation channels bound to passthrough orders
    private static final String NEGOCHANNEL_PT_ORDER = "no_name";

    private final SessionFactory sessionFactory;
    /**
     * Null until setNodeName; a null name is formatted as the text "null" in both the pattern and
     * the generated ids.
     */
    private String nodeName;

    /**
     * Null until init succeeds; if init fails the first time, it stays null and getNextId throws
     * NullPointerException.
     */
    private AtomicLong seqNum;

    public MarketDAO(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Ids are formatted as "M", the year, month and day, the node name right-justified to at least
     * two characters, then the counter padded to eight digits; node "A" with counter 42 ends in "
     * A00000042".
     */
    public void init() {
        beginTransaction();
        try {
            // The trailing wildcard makes the pattern match every id of today's date and this
            // node, whatever its counter.
            String minId =
                String.format(MINID_FORMAT, Calendar.getInstance(), nodeName);

            // max on the string id is a text comparison, but the prefix is fixed and the counter
            // is zero-padded to eight digits, so text order matches numeric order while the
            // counter stays under eight digits.
            String lastId =
                (String)sessionFactory.getCurrentSession()
                        .createQuery("select max(id) from DBMarket where id like :id")
                        .setString("id", minId).uniqueResult();
            commit();
            if (lastId != null) {
                // The last eight characters are read as the counter: an id ending "00000042"
                // resumes at 42, so the next id ends "00000043".
                long num =
                    Long.parseLong(lastId.substring(lastId.length() - 8,
                                                    lastId.length()));
                seqNum = new AtomicLong(num);
            }
            else {
                // No id yet today for this node, so the counter starts at 0 and the first id ends
                // "00000001".
                seqNum = new AtomicLong();
            }
        }
        catch (Exception e) {
            // The error is logged and the transaction rolled back, but nothing is rethrown, so
            // seqNum keeps its previous value.
            log.error("Error while initializing id generator", e);
            rollback();
        }
    }

    /**
     * The date is read again on every call while the counter is never reset here, so if the day
     * changes after init, the new date carries on from the old count.
     */
    public String getNextId() {
        String nextId =
            String.format(ID_FORMAT,
                          Calendar.getInstance(),
                          nodeName,
                          seqNum.incrementAndGet());
        return nextId;
    }

    public void save(DBMarket transientInstance) {
        if (log.isDebugEnabled()) {
            log.debug("persisting DBMarket instance");
        }
        try {
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    public void saveOrUpdate(DBMarket instance) {
        if (log.isDebugEnabled()) {
            log.debug("attaching dirty DBMarket instance");
        }
        try {
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void delete(DBMarket persistentInstance) {
        if (log.isDebugEnabled()) {
            log.debug("deleting DBMarket instance");
        }
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    public DBMarket merge(DBMarket detachedInstance) {
        if (log.isDebugEnabled()) {
            log.debug("merging DBMarket instance");
        }
        try {
            DBMarket result =
                (DBMarket)sessionFactory.getCurrentSession().merge(detachedInstance);
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public DBMarket findById(String id) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBMarket instance with id: " + id);
        }
        try {
            DBMarket instance =
                (DBMarket)sessionFactory
                        .getCurrentSession()
                        .createQuery(
                                "from DBMarket as market where market.id = :id")
                        .setParameter("id", id).uniqueResult();
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Deletes every negotiation channel of this market and user except those named
     * NEGOCHANNEL_PT_ORDER.
     */
    public void removeGatewaysNCs(long market, long user) {
        if (log.isDebugEnabled()) {
            log.debug("Remove nc for a gateway market except nc that are associated to a passthrough order (NO_NAME)");
        }
        try {
            if (log.isDebugEnabled()) {
                log.debug("request=delete  from DBNegotiationChannel as nc where nc.market="+market+" and user= "+user+" and nc.name != '"+NEGOCHANNEL_PT_ORDER+"' ");
            }
            // As a bulk HQL delete it runs directly in the database, so channel objects already
            // loaded in the session are not updated.
            sessionFactory.getCurrentSession().createQuery("delete  from DBNegotiationChannel as nc where nc.market =:market and user=:user and nc.name !=:name")
            .setLong("market", market)
            .setLong("user", user)
            .setString("name", NEGOCHANNEL_PT_ORDER)
            .executeUpdate();
        } catch (RuntimeException re) {
            log.error("Remove nc for a gateway market except nc that are associated to a passthrough order (NO_NAME)", re);
            throw re;
        }
    }
    
    public List<DBMarket> findAll() {
        if (log.isDebugEnabled()) {
            log.debug("finding all Market");
        }
        try {
            List<DBMarket> results =
                sessionFactory.getCurrentSession()
                        .createQuery("from DBMarket as market")
                        .list();
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }
    
    /**
     * The name is wrapped in % on both sides, so "ABC" matches any market whose name contains ABC,
     * and any % or _ inside name also acts as a wildcard.
     */
    public List<DBMarket> findMarketByName(String name) {
        if (log.isDebugEnabled()) {
            log.debug("finding all Market with Name = "+name);
        }
        try {
            List<DBMarket> results =
                sessionFactory.getCurrentSession()
                        .createQuery("from DBMarket as market where market.name like :name")
                        .setString("name", "%"+name+"%")
                        .list();
            return results;
        } catch (RuntimeException re) {
            log.error("find Market By Name failed", re);
            throw re;
        }
    }
    
    /**
     * Matches on both marketID and userID; uniqueResult gives null when there is no such pair and
     * throws if several rows share it.
     */
    public DBMarket findMarketByNameForUser(MarketID marketID, UserID userID) {
        if (log.isDebugEnabled()) {
            log.debug("finding Market instance by example");
        }
        try {
            DBMarket instance=
                (DBMarket)sessionFactory.getCurrentSession()
                        .createQuery("from DBMarket as market where market.marketID = :marketID and market.userID = :userID")
                        .setParameter("marketID", marketID)
                        .setParameter("userID", userID)
                        .uniqueResult();
            return instance;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }
    
    /**
     * Returns every market owned by the user, or an empty list.
     */
    public List<DBMarket> findMarketsByUser(UserID userID) {
        if (log.isDebugEnabled()) {
            log.debug("finding Market instance by user");
        }
        try {
            List<DBMarket> results =
                sessionFactory.getCurrentSession()
                        .createQuery("from DBMarket as market where market.userID = :userId")
                        .setParameter("userId", userID)
                        .list();
            return results;
        } catch (RuntimeException re) {
            log.error("find by user failed", re);
            throw re;
        }
    }
    
    /**
     * A bulk delete of the market matching both ids; no entity is loaded, and deleting no row is
     * not an error.
     */
    public void delete(MarketID marketID, UserID ownerID) {
        if (log.isDebugEnabled()) {
            log.debug("delete Market instance by user");
        }
        try {
            sessionFactory.getCurrentSession()
                        .createQuery("delete from DBMarket as market where market.userID = :userId and market.marketID = :marketID")
                        .setParameter("userId", ownerID)
                        .setParameter("marketID", marketID)
                        .executeUpdate();
            
        } catch (RuntimeException re) {
            log.error("find by user failed", re);
            throw re;
        }
    }

    /**
     * Starts a transaction on the current session, which commit, rollback and init then use.
     */
    public void beginTransaction() {
        sessionFactory.getCurrentSession().beginTransaction();
    }

    public void commit() {
        sessionFactory.getCurrentSession().getTransaction().commit();
    }

    public void rollback() {
        sessionFactory.getCurrentSession().getTransaction().rollback();
    }

    /**
     * Closes the current session itself, not only its transaction.
     */
    public void closeTransaction() {
        sessionFactory.getCurrentSession().close();
    }

    /**
     * Must be set before init and getNextId, because both put it into the market id.
     */
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

}
