package com.ixvalio.st.database;

import com.ixvalio.messages.fields.SecurityID;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to persistence for the DBInstrument class and generates
 * SecurityIDs of the form "S" + nodeName + 4-digit counter. The counter is
 * initialized from the highest stored SecurityID of the node.
 */
public class InstrumentDAO extends DAO {

    private static final Logger log = LoggerFactory.getLogger(InstrumentDAO.class);

    // LIKE pattern matching the SecurityIDs of this node
    private static final String MINID_FORMAT = "S%s%%";
    // SecurityID format: "S" + node name + 4-digit counter
    private static final String ORDID_FORMAT = "S%s%04d";
    private static final int SIZE_OF_ID = 4;

    private AtomicLong orderSeqNum;
    private String nodeName;

    public InstrumentDAO(SessionFactory sessionFactory, String nodeName) {
        super(sessionFactory);
        this.nodeName = nodeName;
    }

    /**
     * Requires init to have set orderSeqNum. The counter is padded to at least four digits: node
     * "N1" and counter 7 give "SN10007". Past 9999 it grows to five digits, which init reads
     * back as the whole text after "S" + node name.
     */
    public SecurityID getNextSecurityID() {
        String nextSecurityID = String.format(ORDID_FORMAT,
                                              nodeName,
                                              orderSeqNum.incrementAndGet());
        return SecurityID.createSecurityID(nextSecurityID);
    }

    /**
     * Must run before getNextSecurityID. On failure it logs, rolls back and throws an
     * IllegalStateException, leaving orderSeqNum null.
     */
    public void init() {
        beginTransaction();
        try {
            // For node "N1" this is the LIKE pattern "SN1%".
            String minId = String.format(MINID_FORMAT, nodeName);

            // All ids of the node are read, because comparing them as strings ranks counters
            // of different widths wrongly.
            @SuppressWarnings("unchecked")
            List<SecurityID> ids =
                sessionFactory
                        .getCurrentSession()
                        .createQuery(
                                "select id from DBInstrument where id like :id")
                        .setString("id", minId).list();
            // Committed before the id is parsed, so a parse failure below still reaches the
            // rollback call after the commit.
            commit();
            // Takes the text after "S" + node name as the counter: "SN10042" resumes at 42, so
            // the next id is "SN10043".
            long last = 0;
            // Ids of the pattern with other text after the prefix were not made here and are skipped.
            for (SecurityID securityID : ids) {
                String counter = securityID.getValue().substring(nodeName.length() + 1);
                if (counter.matches("\\d+")) {
                    last = Math.max(last, Long.parseLong(counter));
                }
            }
            orderSeqNum = new AtomicLong(last);
        }
        catch (Exception e) {
            log.error("Error while initializing id generator", e);
            rollback();
            throw new IllegalStateException("Error while initializing id generator", e);
        }
    }

    public void save(DBInstrument transientInstance) {
        if (log.isDebugEnabled()) {
            log.debug("persisting DBInstrument instance");
        }
        try {
            sessionFactory.getCurrentSession().save(transientInstance);
        } catch (RuntimeException re) {
            log.error("persist failed", re);
            throw re;
        }
    }

    public void saveOrUpdate(DBInstrument instance) {
        if (log.isDebugEnabled()) {
            log.debug("attaching dirty DBInstrument instance");
        }
        try {
            sessionFactory.getCurrentSession().saveOrUpdate(instance);
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void delete(DBInstrument persistentInstance) {
        if (log.isDebugEnabled()) {
            log.debug("deleting DBInstrument instance");
        }
        try {
            sessionFactory.getCurrentSession().delete(persistentInstance);
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }

    public DBInstrument merge(DBInstrument detachedInstance) {
        if (log.isDebugEnabled()) {
            log.debug("merging DBInstrument instance");
        }
        try {
            DBInstrument result = (DBInstrument)sessionFactory.getCurrentSession()
                    .merge(detachedInstance);
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * Soft-deleted instruments (deleted other than 'F') are never returned; null when none
     * matches.
     */
    public DBInstrument findById(SecurityID id) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBInstrument instance with id: " + id);
        }
        try {
            DBInstrument instance =
                (DBInstrument)sessionFactory
                        .getCurrentSession()
                        .createQuery(
                                "from DBInstrument as instrument where instrument.deleted='F' and instrument.id = :id")
                        .setParameter("id", id).uniqueResult();
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Only non-deleted instruments are searched; fails if more than one matches the name.
     */
    public DBInstrument findByName(String name) {
        if (log.isDebugEnabled()) {
            log.debug("getting DBInstrument instance with name: " + name);
        }
        try {
            DBInstrument instance =
                (DBInstrument)sessionFactory
                        .getCurrentSession()
                        .createQuery(
                                "from DBInstrument as instrument where instrument.deleted='F' and instrument.name = ?")
                        .setString(0, name).uniqueResult();
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Returns only instruments whose deleted flag is 'F'.
     */
    public List<DBInstrument> findAll() {
        if (log.isDebugEnabled()) {
            log.debug("finding DBInstrument instance by example");
        }
        try {
            List<DBInstrument> results =
                sessionFactory.getCurrentSession()
                        .createQuery("from DBInstrument as instrument "
                                             +"where instrument.deleted='F'")
                        .list();
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * Must be set before init, because init searches on the node name.
     */
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append(" nodeName = ").append(nodeName).toString();
    }
}
