/*
 * Tracks strategy records created on the current day by one node: init builds a LIKE pattern from
 * the date and the node name, reads the highest matching strategy ID and seeds a sequence counter
 * from its last eight digits. findAll and cleanupPreviousRun reuse that pattern and
 * getStrategySeqNum reads that counter, so setNodeName and then init must run before any of them.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.StrategyID;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StrategyDAO extends DAO {

    private static final Logger log = LoggerFactory
            .getLogger(StrategyDAO.class);


    /**
     * Produces "S", the four-digit year, two-digit month and day, the node name right-aligned to
     * at least two characters, then a literal "%" wildcard; a one-character node name "A" becomes
     * " A".
     */
    private static final String MINID_FORMAT = "S%1$tY%1$tm%1$td%2$2s%%";
    private String nodeName;
    private AtomicLong seqNum;
    private String strategyID4Queries;

    public StrategyDAO( SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    public void init() {

        beginTransaction();


        try {
            // Uses the date at the moment init runs; the pattern is not rebuilt later. A null
            // nodeName is formatted as the text "null".
            strategyID4Queries = String.format(MINID_FORMAT, Calendar.getInstance(),nodeName);

            // Determine the max already used from the database.
            StrategyID strategyID = (StrategyID) sessionFactory
                    .getCurrentSession()
                    .createQuery("select max(strategyID) from DBStrategy where strategyID like :strategyID")
                    .setString("strategyID",strategyID4Queries)
                    .uniqueResult();

            commit();

            if (strategyID!=null) {
                String lastStrategyId = strategyID.getValue();
                // Takes the last eight characters as the sequence number, so the ID must end in
                // eight digits; an ID ending "00000042" starts the counter at 42.
                long num = Long.parseLong(lastStrategyId.substring(lastStrategyId.length() - 8,lastStrategyId.length()));
                seqNum = new AtomicLong(num);
            } else {
                seqNum = new AtomicLong() ;//initialize at zero
            }
        } catch(Exception e) {
            log.error("Error while initializing id generator",e);
            rollback();
        }

    }

    public List<DBStrategy> findAll() {
        if (log.isDebugEnabled()) {
            log.debug("finding DBStrategy instance by example");
        }
        try {
            List<DBStrategy> results = (List<DBStrategy>) sessionFactory
                    .getCurrentSession()
                    .createQuery("from DBStrategy where strategyID like :strategyID")
                    .setString("strategyID", strategyID4Queries)
                    .list();

            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }

    }

    public void cleanupPreviousRun() {
        Query hbmQuery = sessionFactory.getCurrentSession()
                .createQuery("delete from DBStrategy where strategyID like :strategyID")
                .setString("strategyID", strategyID4Queries);
        hbmQuery.executeUpdate();
    }

    /**
     * @param nodeName the nodeName to set
     */
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * @return the seqNum
     */
    public long getStrategySeqNum() {
        return seqNum.get();
    }
    
}
