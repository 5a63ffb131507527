/*
 * Loads and archives DBRFQ rows and generates RFQ ids built from R, the current date as yyyyMMdd,
 * the node name padded to two characters, and an eight-digit sequence. setNodeName must run before
 * init, because init builds its search prefix from the node name. init must succeed before
 * getNextRequestForRFQID or getRfqSeqNum, because only init assigns the counter they use.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.RFQID;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class for handling the object relationnal mapping.
 */
public class RFQDAO extends DAO {
    private static final Logger log = LoggerFactory.getLogger(RFQDAO.class);

    // property constants
    public static final String ACTIVE = "A";
    public static final String ARCHIVED = "R";

    protected AtomicLong rfqSeqNum;
    private String nodeName;

    /**
     * %2$2s right-aligns the node name in two characters and keeps a longer name whole, and %%
     * becomes a literal %, so node 7 gives R, today's yyyyMMdd, a space, 7 and a LIKE wildcard.
     */
    private static final String MINID_FORMAT = "R%1$tY%1$tm%1$td%2$2s%%";
    /**
     * Node N1 and sequence 42 give R, today's yyyyMMdd, N1, then 00000042.
     */
    private static final String RFQID_FORMAT = "R%1$tY%1$tm%1$td%2$2s%3$08d";
    private static final int SIZE_OF_ID = 8;

    public RFQDAO(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    public void init() {
        beginTransaction();
        try {
            String idPrefix = String.format(MINID_FORMAT, Calendar.getInstance(), nodeName);
            // The sequence is zero-padded to a fixed width, so under a shared prefix the string
            // max is also the highest number.
            RFQID lastId = (RFQID) sessionFactory.getCurrentSession()
                    .createQuery("select max(versionID) from DBRFQ where versionID like :versionID").setString(
                            "versionID", idPrefix).uniqueResult();
            commit();
            if (lastId != null) {
                String id = lastId.getValue();
                // A max ending in 00000042 restarts the counter at 42, so the next id gets 43.
                // With no id today the counter starts at 0 and the first id gets 1.
                rfqSeqNum = new AtomicLong(Long.parseLong(id.substring(id.length() - SIZE_OF_ID, id.length())));
            } else {
                rfqSeqNum = new AtomicLong();
            }
        } catch (Exception e) {
            // After a failure rfqSeqNum keeps its earlier value, which is null if init never
            // succeeded.
            log.error("Error while initializing id generator", e);
            rollback();
        }
    }

    public long getRfqSeqNum() {
        return rfqSeqNum.get();
    }

    @SuppressWarnings("unchecked")
    public List<DBRFQ> findActiveRFQs() {
        if (log.isDebugEnabled())
            log.debug("finding findActiveLiveRFQs");

        try {

            List<DBRFQ> results = null;
            // Returns only rows with no childVersionID and ACTIVE status.
            Query query = sessionFactory.getCurrentSession().createQuery(
                    "from DBRFQ as rfq where rfq.childVersionID is null and rfq.dbStatus = :status"
                            + " order by rfq.RFQID");
            query.setString("status", ACTIVE);
            results = query.list();

            return results;
        } catch (RuntimeException re) {
            log.error("findActiveLiveRFQs failed", re);
            throw re;
        }

    }

    @SuppressWarnings("unchecked")
    public List<DBRFQ> findActiveRFQs(List<String> dbInstruments) {
        if (log.isDebugEnabled())
            log.debug("finding DBRFQs from a list of instruments");
        try {
            // Unlike the no-argument variant, this one does not exclude rows that have a
            // childVersionID and does not sort.
            Criteria dbNcCriteria = sessionFactory.getCurrentSession().createCriteria(DBRFQ.class, "rfq")
                    .add(getInstrumentsList(dbInstruments)).add(Property.forName("rfq.dbStatus").eq("A"));
            return dbNcCriteria.list();
        } catch (RuntimeException re) {
            log.error("finding findActiveLiveRFQs from a list of instruments", re);
            throw re;
        }
    }

    /**
     * For example, 2000 instruments give three IN clauses of 990, 990 and 20, joined by OR. An
     * empty list matches nothing.
     */
    private Criterion getInstrumentsList(List<String> instruments) {
        if (instruments.isEmpty()) {
            return Restrictions.sqlRestriction("1=0");
        }
        // Split the instruments into 'in' clauses of at most 990 elements, joined by 'or'.
        final int maxElementsByList = 990;
        int currentBeginIndex = 0;
        int currentEndIndex = Math.min(currentBeginIndex + maxElementsByList, instruments.size());
        Disjunction instrumentsList = Restrictions.disjunction();
        while (currentBeginIndex < currentEndIndex) {
            instrumentsList.add(Restrictions.in("productID", instruments.subList(currentBeginIndex, currentEndIndex)));
            currentBeginIndex = currentEndIndex;
            currentEndIndex = Math.min(currentEndIndex + maxElementsByList, instruments.size());
        }
        return instrumentsList;
    }

    public RFQID getNextRequestForRFQID() {
        // incrementAndGet gives concurrent callers distinct numbers. The date is read on each call
        // while the counter is never reset, so numbering continues across midnight.
        String nextRfqID = String.format(RFQID_FORMAT, Calendar.getInstance(), nodeName, rfqSeqNum.incrementAndGet());
        return RFQID.createRFQID(nextRfqID);
    }

    // set methods
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void cleanupPreviousRun() {
        // Sets every row not already ARCHIVED to ARCHIVED in one bulk update, without opening a
        // transaction of its own.
        Query hbmQuery = sessionFactory.getCurrentSession().createQuery(
                "update DBRFQ rfq set rfq.dbStatus='R' where rfq.dbStatus != 'R'");
        hbmQuery.executeUpdate();

    }

}
