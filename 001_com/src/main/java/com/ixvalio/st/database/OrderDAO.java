/*
 * Stores and queries DBOrder versions through Hibernate and issues order ids of the form "O",
 * date, two-character node name and an 8-digit counter. setNodeName must be called before init.
 * init builds the LIKE patterns the node-restricted queries bind and seeds the counter from the
 * highest version id stored for today and this node. The cleanup methods move matching orders to
 * status "R". The find methods read active live or RFQ orders, a user's orders without a child, or
 * versions by id. Apart from init and deleteAll, no method opens a transaction, so callers bracket
 * them with the inherited transaction helpers.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Order DAO; queries are restricted to this node's versions from init's day on, through the
 * patterns init() sets.
 */
public class OrderDAO extends DAO {
	/**
	 * Status codes stored in DBOrder.status: the find queries filter on the active one, and the
	 * cleanup updates write the archived one.
	 */
	public final static String ACTIVE = "A";
	public final static String ARCHIVED = "R";
	private static final Logger log = LoggerFactory.getLogger(OrderDAO.class);
	/**
	 * Same layout as ORDID_FORMAT with %% as a literal LIKE wildcard in place of the counter, so
	 * it matches every id issued for one date and node.
	 */
	private static final String MINID_FORMAT = "O%1$tY%1$tm%1$td%2$2s%%";
	/**
	 * LIKE pattern of "O", any yyyyMMdd and the two-character node name, matching any suffix.
	 */
	private static final String NODEID_FORMAT = "O________%2s%%";
	/**
	 * With node "B7" and counter 42 the id ends in "B700000042"; a one-character node name is
	 * right-aligned with a leading space.
	 */
	private static final String ORDID_FORMAT = "O%1$tY%1$tm%1$td%2$2s%3$08d";
	protected AtomicLong orderSeqNum;
	private String nodeName;
	/**
	 * Today's pattern for this node; only init uses it, to find the last counter.
	 */
	private String versionID4Queries;
	/**
	 * Matches this node on any date; the queries always pair it with firstVersionID4Queries to
	 * drop earlier dates.
	 */
	private String nodeVersionID4Queries;
	/**
	 * As a string lower bound, any id of init's date or later compares greater than or equal to
	 * it.
	 */
	private String firstVersionID4Queries;

	public OrderDAO(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	/**
	 * The last 8 digits, as written by ORDID_FORMAT, are parsed back.
	 */
	private static final int SIZE_OF_ID = 8; // 8 last digits of ID

	public void init() {
		beginTransaction();
		try {
			// Must be set before any query; until init runs the queries bind null. They take the
			// node's versions from "O" + init's yyyyMMdd on, so those made after midnight count too.
			versionID4Queries = String.format(MINID_FORMAT, Calendar.getInstance(), nodeName);
			nodeVersionID4Queries = String.format(NODEID_FORMAT, nodeName);
			// The first nine characters are "O" and the eight date digits, dropping the node name
			// and the wildcard.
			firstVersionID4Queries = versionID4Queries.substring(0, 9);
			// Matching ids share one prefix and an 8-digit zero-padded counter, so the string max
			// holds the highest counter.
			final OrderID lastId = (OrderID) sessionFactory.getCurrentSession().createQuery("select max(versionID) from DBOrder where versionID like :versionID").setString("versionID", versionID4Queries)
					.uniqueResult();
			commit();
			if (lastId != null) {
				final String id = lastId.getValue();
				// A stored max ending in 00000041 seeds the counter at 41, so getNextOrderID next
				// yields 00000042; if none is found the counter starts at 0.
				orderSeqNum = new AtomicLong(Long.parseLong(id.substring(id.length() - SIZE_OF_ID, id.length())));
			} else {
				orderSeqNum = new AtomicLong();
			}
		} catch (Exception e) {
			log.error("Error while initializing id generator", e);
			rollback();
		}
	}

	public void cleanupPreviousRun() {
		// Archives every non-archived order of this node from init's date on, in one bulk HQL
		// update.
		Query hbmQuery = sessionFactory.getCurrentSession().createQuery("update DBOrder o set o.status='R' where o.status != 'R' and versionID like :versionID and versionID >= :firstVersionID");
		hbmQuery.setString("versionID", nodeVersionID4Queries).setString("firstVersionID", firstVersionID4Queries);
		hbmQuery.executeUpdate();
	}

	public void cleanupPreviousRunForRFQs() {
		// Same archive step, limited to rows whose RFQ flag is true.
		Query hbmQuery = sessionFactory.getCurrentSession().createQuery("update DBOrder o set o.status=:status where o.RFQ = :rfq and o.status != :status and versionID like :versionID and versionID >= :firstVersionID");
		hbmQuery.setString("versionID", nodeVersionID4Queries).setString("firstVersionID", firstVersionID4Queries);
		hbmQuery.setString("status", "R");
		hbmQuery.setBoolean("rfq", true);
		hbmQuery.executeUpdate();
	}

	@SuppressWarnings("unchecked")
	public List<DBOrder> findLastOrdersVersionForUser(UserID userID) {
		if (log.isDebugEnabled()) {
			log.debug("finding DBOrder findLastOrdersVersionForUser");
		}
		try {
			// Only rows whose childOrderID is null are kept, so orders that point to a child order
			// are left out.
			List<DBOrder> results = (List<DBOrder>) sessionFactory.getCurrentSession()
					.createQuery("from DBOrder as o where o.ownerID = :user and o.childOrderID is null and versionID like :versionID and versionID >= :firstVersionID").setParameter("user", userID).setString("versionID", nodeVersionID4Queries).setString("firstVersionID", firstVersionID4Queries).list();
			return results;
		} catch (RuntimeException re) {
			log.error("find find Last Orders Version For User failed", re);
			throw re;
		}
	}

	/**
	 * Runs caller-supplied HQL with no node restriction; the query must declare :begin and :end
	 * for exactly the bounds that are non-null, since only those are set.
	 */
	public List<DBOrder> findByQuery(String query, Date begin, Date end, Integer pageSize, Integer pageNum) {
		try {
			Query hbmQuery = sessionFactory.getCurrentSession().createQuery(query);

			if (begin == null && end == null) {
				if (pageSize != null) {
					// pageNum counts from 1: pageSize 20 and pageNum 3 skip 40 rows and return up
					// to 20; pageNum must be non-null whenever pageSize is.
					hbmQuery.setMaxResults(pageSize).setFirstResult((pageNum - 1) * pageSize);
				}
				return hbmQuery.list();
			}

			if (begin == null && end != null) {
				hbmQuery.setTimestamp("end", end);
				if (pageSize != null) {
					hbmQuery.setMaxResults(pageSize).setFirstResult((pageNum - 1) * pageSize);
				}
				return hbmQuery.list();
			}

			if (begin != null && end == null) {
				hbmQuery.setTimestamp("begin", begin);
				if (pageSize != null) {
					hbmQuery.setMaxResults(pageSize).setFirstResult((pageNum - 1) * pageSize);
				}
				return hbmQuery.list();
			}

			hbmQuery.setTimestamp("begin", begin).setTimestamp("end", end);
			if (pageSize != null) {
				hbmQuery.setMaxResults(pageSize).setFirstResult((pageNum - 1) * pageSize);
			}
			return hbmQuery.list();

		} catch (RuntimeException re) {
			log.error("", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBOrder> findOrderVersions(String orderID) {
		if (log.isDebugEnabled()) {
			log.debug("finding findOrderVersions");
		}
		try {
			// Returns every version of the order, on any node and date, oldest timeStamp first.
			return sessionFactory.getCurrentSession().createQuery("from DBOrder as order where order.orderID = :orderID order by order.timeStamp asc").setString("orderID", orderID).list();
		} catch (RuntimeException re) {
			log.error("findOrderVersions failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBOrder> findOrderVersion(List<String> versionIDs) {
		if (log.isDebugEnabled()) {
			log.debug("finding findOrderVersion " + versionIDs);
		}
		try {
			// Matches any version id in the list, without the node restriction.
			return sessionFactory.getCurrentSession().createQuery("from DBOrder as order where order.versionID in :versionID ").setParameter("versionID", versionIDs).list();
		} catch (RuntimeException re) {
			log.error("findOrderVersion failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBOrder> findActivatedLiveOrders() {
		if (log.isDebugEnabled()) {
			log.debug("finding findActivatedLiveOrders");
		}
		try {
			List<DBOrder> results = null;
			// Live orders are the non-RFQ ones with no child and status "A", ordered by orderID.
			Query query = sessionFactory.getCurrentSession().createQuery("from DBOrder as order where order.childOrderID is null and order.RFQ = :rfq and order.status = :status and versionID like :versionID and versionID >= :firstVersionID order by order.orderID");
			query.setBoolean("rfq", false);
			query.setString("status", ACTIVE);
			query.setString("versionID", nodeVersionID4Queries).setString("firstVersionID", firstVersionID4Queries);
			results = (List<DBOrder>) query.list();

			return results;
		} catch (RuntimeException re) {
			log.error("findActivatedLiveOrders failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<DBOrder> findActivatedRFQOrders() {
		if (log.isDebugEnabled()) {
			log.debug("finding findActivatedRFQOrders");
		}
		try {
			List<DBOrder> results = null;
			// Same as the live query except that RFQ must be true.
			Query query = sessionFactory.getCurrentSession().createQuery("from DBOrder as order where order.childOrderID is null and order.RFQ = :rfq and order.status = :status and versionID like :versionID and versionID >= :firstVersionID order by order.orderID");
			query.setBoolean("rfq", true);
			query.setString("status", ACTIVE);
			query.setString("versionID", nodeVersionID4Queries).setString("firstVersionID", firstVersionID4Queries);
			results = (List<DBOrder>) query.list();

			return results;
		} catch (RuntimeException re) {
			log.error("findActivatedRFQOrders failed", re);
			throw re;
		}
	}

	public void deleteAll() {
		if (log.isDebugEnabled()) {
			log.debug("deleting all orders");
		}
		beginTransaction();
		try {
			// Deletes every order on every node in its own transaction; a failure is rolled back
			// and rethrown wrapped in a RuntimeException.
			sessionFactory.getCurrentSession().createQuery("delete from DBOrder").executeUpdate();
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

	public OrderID getNextOrderID() {
		// The date is read on each call while the counter resets only in init, so ids made after
		// midnight carry the new date and continue the count.
		final String nextOrderID = String.format(ORDID_FORMAT, Calendar.getInstance(), nodeName, orderSeqNum.incrementAndGet());
		return OrderID.createOrderID(nextOrderID);
	}

	public long getOrderSeqNum() {
		// Returns the last counter value issued, or the seed if none has been issued yet; nothing
		// is incremented.
		return orderSeqNum.get();
	}
}
