/*
 * Persists DBNegotiationChannel rows through the current Hibernate session and issues their string
 * ids. setNodeName must run before init, which reads the highest id stored for today's date and
 * this node and seeds the counter from it. getNextId then formats the date, the node name and the
 * incremented counter. Of the data methods only init opens and commits its own transaction; the
 * others run inside whatever transaction the caller began with beginTransaction and ends with
 * commit or rollback.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ChannelID;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NegotiationchannelDAO {
	private static final Logger log = LoggerFactory.getLogger(NegotiationchannelDAO.class);

	/**
	 * %2s right-aligns the node name in two characters, and %% becomes a literal %, the LIKE
	 * wildcard for any suffix.
	 */
	private static final String MINID_FORMAT = "N%1$tY%1$tm%1$td%2$2s%%";
	/**
	 * Ids are "N", yyyyMMdd, the padded node name and the counter zero-padded to 8 digits; with
	 * node "B7" and counter 42 the id ends in "B700000042".
	 */
	private static final String ID_FORMAT = "N%1$tY%1$tm%1$td%2$2s%3$08d";
	public static final String NO_NAME = "no_name";
	private final SessionFactory sessionFactory;
	private String nodeName;
	private AtomicLong seqNum;

	public NegotiationchannelDAO(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void init() {

		beginTransaction();
		try {
			// Ids sharing this prefix and an 8-digit counter have equal length, so the string
			// max(id) is also the one with the highest counter.
			String idPrefix = String.format(MINID_FORMAT, Calendar.getInstance(), nodeName);

			String lastId = (String) sessionFactory.getCurrentSession().createQuery("select max(id) from DBNegotiationChannel where id like :id").setString("id", idPrefix).uniqueResult();
			commit();
			// A stored max ending in 00000041 seeds the counter at 41, so the next id ends in
			// 00000042; with no match the counter starts at 0 and the first id ends in 00000001.
			if (lastId != null) {
				long num = Long.parseLong(lastId.substring(lastId.length() - 8, lastId.length()));
				seqNum = new AtomicLong(num);
			} else {
				seqNum = new AtomicLong();
			}
		} catch (Exception e) {
			log.error("Error while initializing id generator", e);
			rollback();
		}
	}

	public String getNextId() {
		// The date is read on each call while the counter restarts only in init, so ids issued
		// after midnight carry the new date but continue the same count; incrementAndGet keeps
		// concurrent callers from sharing a number.
		return String.format(ID_FORMAT, Calendar.getInstance(), nodeName, seqNum.incrementAndGet());
	}

	public DBNegotiationChannel load(String id) {
		if (log.isDebugEnabled()) {
			log.debug("persisting DBNegotiationChannel instance");
		}
		try {
			// Session.load may return an uninitialized proxy without querying, so a missing id
			// shows up when the proxy is first used rather than here.
			return (DBNegotiationChannel) sessionFactory.getCurrentSession().load(DBNegotiationChannel.class, id);
		} catch (RuntimeException re) {
			log.error("persist failed", re);
			throw re;
		}
	}

	public void save(DBNegotiationChannel transientInstance) {
		if (log.isDebugEnabled()) {
			log.debug("persisting DBNegotiationChannel instance");
		}
		try {
			sessionFactory.getCurrentSession().save(transientInstance);

		} catch (RuntimeException re) {
			log.error("persist failed", re);
			throw re;
		}
	}

	public void saveOrUpdate(DBNegotiationChannel instance) {
		if (log.isDebugEnabled()) {
			log.debug("attaching dirty DBNegotiationChannel instance");
		}
		try {
			sessionFactory.getCurrentSession().saveOrUpdate(instance);
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void update(DBNegotiationChannel instance) {
		if (log.isDebugEnabled()) {
			log.debug("attaching dirty DBNegotiationChannel instance");
		}
		try {
			sessionFactory.getCurrentSession().update(instance);
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(DBNegotiationChannel persistentInstance) {
		// A null instance is ignored rather than passed to the session.
		if (persistentInstance == null)
			return;

		if (log.isDebugEnabled()) {
			log.debug("deleting DBNegotiationChannel instance");
		}
		try {
			sessionFactory.getCurrentSession().delete(persistentInstance);
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public DBNegotiationChannel merge(DBNegotiationChannel detachedInstance) {
		if (log.isDebugEnabled()) {
			log.debug("merging DBNegotiationChannel instance");
		}
		try {
			return (DBNegotiationChannel) sessionFactory.getCurrentSession().merge(detachedInstance);
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public DBNegotiationChannel findById(ChannelID channelID) {
		if (log.isDebugEnabled()) {
			log.debug("getting DBNegotiationChannel instance with id: " + channelID);
		}
		try {
			// uniqueResult gives null when no channel has this ChannelID and throws if more than
			// one does.
			final DBNegotiationChannel instance = (DBNegotiationChannel) sessionFactory.getCurrentSession().createQuery("from DBNegotiationChannel as nc where nc.channelID = :channelID").setParameter("channelID", channelID)
					.uniqueResult();
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public void delete(ChannelID channelID) {
		if (log.isDebugEnabled()) {
			log.debug("deleting DBNegotiationChannel instance");
		}
		try {
			// Bulk HQL delete run directly in the database; it does nothing when no row matches.
			sessionFactory.getCurrentSession().createQuery("delete from DBNegotiationChannel as nc where nc.channelID =:channelID").setParameter("channelID", channelID).executeUpdate();
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public void beginTransaction() {
		sessionFactory.getCurrentSession().beginTransaction();
	}

	public void commit() {
		sessionFactory.getCurrentSession().getTransaction().commit();
	}

	public void rollback() {
		sessionFactory.getCurrentSession().getTransaction().rollback();
	}

	public void closeTransaction() {
		// Closes the current session itself, not only its transaction.
		sessionFactory.getCurrentSession().close();
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
}
