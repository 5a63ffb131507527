/*
 * Persists orders through an OrderDAO built from a Hibernate SessionFactory, and converts between
 * the message-level Order and the database DBOrder with a pluggable converter. Wiring order
 * matters: setSessionFactory creates the DAO, so it must run before setClusterConfiguration, which
 * names the node on that DAO and initialises it. afterPropertiesSet supplies the default converter
 * when none was injected. The read methods open, commit and, on failure, roll back their own
 * transaction. write opens none, so callers bracket it with beginTransaction and commit or
 * rollback.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBOrder;
import com.ixvalio.st.database.OrderDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class JDBCOrderTransactionalStore implements ConfigurationAware, InitializingBean {
	protected static final Logger log = LoggerFactory.getLogger(JDBCOrderTransactionalStore.class);

	private String nodeName;

	protected AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> orderConverter;

	protected OrderDAO orderDAO;

	public void beginTransaction() {
		orderDAO.beginTransaction();
	}

	/**
	 * With true the DAO's full previous-run cleanup runs; with false only its RFQ-specific cleanup
	 * runs, so some cleanup happens either way.
	 */
	public void cleanup(boolean cleanupPreviousRun) {
		if (cleanupPreviousRun) {
			log.info("Cleaning previous run...");
			orderDAO.cleanupPreviousRun();
		} else {
			orderDAO.cleanupPreviousRunForRFQs();
		}
	}

	public void commit() {
		orderDAO.commit();
	}

	/**
	 * Any exception, including one thrown by the converter partway through the loop, rolls back
	 * and is rethrown as PersistenceException, so callers get either the full converted list or
	 * nothing; no matching rows give an empty list.
	 */
	public List<Order> getActiveOrders() {
		List<Order> res = new ArrayList<Order>();

		orderDAO.beginTransaction();

		try {
			List<DBOrder> dbOrders = orderDAO.findActivatedLiveOrders();

			for (DBOrder dbOrder : dbOrders) {
				res.add(orderConverter.fromDBToST(dbOrder, false, false));
			}

			orderDAO.commit();

		} catch (Exception e) {
			orderDAO.rollback();

			throw new PersistenceException("An error has occured while getting activated  orders", e);
		}

		return res;
	}

	/**
	 * Same transaction and error handling as getActiveOrders, but reads activated RFQ orders.
	 */
	public List<Order> getActiveRFQOrders() {
		List<Order> res = new ArrayList<Order>();

		orderDAO.beginTransaction();

		try {
			List<DBOrder> dbOrders = orderDAO.findActivatedRFQOrders();

			for (DBOrder dbOrder : dbOrders) {
				res.add(orderConverter.fromDBToST(dbOrder, false, false));
			}

			orderDAO.commit();

		} catch (Exception e) {
			orderDAO.rollback();

			throw new PersistenceException("An error has occured while getting activated  RFQ orders", e);
		}

		return res;
	}

	public long getCurrentOrderID() {
		return orderDAO.getOrderSeqNum();
	}

	/**
	 * Same pattern again; the user ID goes into the exception message to identify the failing
	 * lookup.
	 */
	public List<Order> getLastOrdersVersionForUser(UserID userID) {
		List<Order> res = new ArrayList<Order>();

		orderDAO.beginTransaction();

		try {
			List<DBOrder> dbOrders = orderDAO.findLastOrdersVersionForUser(userID);

			for (DBOrder dbOrder : dbOrders) {
				res.add(orderConverter.fromDBToST(dbOrder, false, false));
			}

			orderDAO.commit();

		} catch (Exception e) {
			orderDAO.rollback();

			throw new PersistenceException("An error has occured in getLastOrdersVersionForUser " + userID, e);
		}

		return res;
	}

	public OrderID getNextOrderID() {
		return orderDAO.getNextOrderID();
	}

	public void rollback() {
		orderDAO.rollback();
	}

	/**
	 * orderDAO must already exist, so setSessionFactory has to be called first or this throws
	 * NullPointerException; the node name is set before init runs.
	 */
	@Override
	public void setClusterConfiguration(ClusterConfiguration configuration) {
		this.nodeName = configuration.getNodeName();
		orderDAO.setNodeName(nodeName);
		orderDAO.init();
	}

	public void setOrderConverter(AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> orderConverter) {
		this.orderConverter = orderConverter;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		orderDAO = new OrderDAO(sessionFactory);

	}

	/**
	 * A null from the converter means the order is skipped: it is logged at info level and nothing
	 * is saved or linked.
	 */
	public void write(Order order) {
		DBOrder childOrder = orderConverter.fromSTToDB(order);

		if (childOrder == null) {
			if (log.isInfoEnabled()) {
				log.info("Ignoring order: " + order);
			}

			return;
		}

		if (log.isDebugEnabled()) {
			log.debug("Saving order to DB " + childOrder);
		}

		orderDAO.save(childOrder);

		if (childOrder.getParentOrderID() != null) {
			// The parent is loaded from the current session, so this must run inside a transaction
			// the caller has opened.
			DBOrder parentOrder = (DBOrder) orderDAO.getSessionFactory().getCurrentSession().get(DBOrder.class, childOrder.getParentOrderID());

			if (log.isDebugEnabled()) {
				log.debug("Updating child reference on parent " + parentOrder);
			}

			// The child reference is set only when the parent exists and has none yet, so the
			// first child written stays linked. The change is made on a session-managed entity and
			// is written out when that session flushes.
			if (parentOrder != null && parentOrder.getChildOrderID() == null) {
				parentOrder.setChildOrderID(childOrder.getVersionID());
			}
		}
	}

	/**
	 * An injected converter is kept; the default is used only when none was set.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		if (orderConverter == null) {
			orderConverter = AbstractJDBCOrderConverter.getDefaultConverterInstance();
		}
	}
}
