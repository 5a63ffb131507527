/*
 * Saves trade versions and keeps lastVersion set only on the newest row per trade ID, in the same
 * way as the strategy store, with one difference: write copies the trade's seqNum onto the row
 * itself. update instead replaces a row inside its own transaction. setSessionFactory must run
 * before setClusterConfiguration, and afterPropertiesSet installs the default converter when none
 * was injected. write uses the current session and so needs a transaction opened by the caller.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBTrade;
import com.ixvalio.st.database.DBTradeReadOnly;
import com.ixvalio.st.database.TradeDAO;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class JDBCTradeTransactionalStore implements ConfigurationAware, InitializingBean {
	private static final String UPDATE_QUERY = "update DBTrade set lastVersion = :false where tradeID = :tradeID and lastVersion = :true and seqNum < :seqNum";

	private static final Logger log = LoggerFactory.getLogger(JDBCTradeTransactionalStore.class);

	private TradeDAO tradeDAO = null;

	private AbstractJDBCTradeConverter<? super DBTradeReadOnly, ? super DBTrade> tradeConverter;

	public TradeID getNextTradeID() {
		return tradeDAO.getNextTradeID();
	}

	public void write(Trade trade) {
		DBTrade dbTrade = tradeConverter.fromSTToDB(trade);
		// The row gets the same seqNum the cleanup query compares against, so the strict less-than
		// keeps this new row flagged. For example, writing seqNum 5 clears rows 0 to 4 that were
		// still marked last.
		dbTrade.setSeqNum(trade.getSeqNum());
		dbTrade.setLastVersion(true);

		tradeDAO.save(dbTrade);

		updatePreviousTrade(trade);
	}

	// Clears the last-version flag on older versions of the same trade
	private void updatePreviousTrade(Trade trade) {
		// seqNum 0 marks a first version, so no earlier rows exist to clear.
		if (trade.getSeqNum() != 0) {
			Query query = tradeDAO.getSessionFactory().getCurrentSession().createQuery(UPDATE_QUERY);

			query.setInteger("seqNum", trade.getSeqNum());
			query.setBoolean("false", false);
			query.setBoolean("true", true);
			query.setString("tradeID", trade.getTradeID().getValue());

			int rowCount = query.executeUpdate();

			if (log.isDebugEnabled()) {
				log.debug("Rows affected: " + rowCount);
			}
		}
	}

	/**
	 * saveOrUpdate writes the converted row as it is, without setting seqNum or lastVersion, and
	 * no other versions are touched. Any failure rolls back and is rethrown with the trade in the
	 * message.
	 */
	public void update(Trade trade) {
		tradeDAO.beginTransaction();

		try {
			DBTrade dbTrade = tradeConverter.fromSTToDB(trade);
			tradeDAO.saveOrUpdate(dbTrade);

			tradeDAO.commit();

		} catch (Exception e) {
			tradeDAO.rollback();

			throw new PersistenceException("Persistence error while updating trade " + trade, e);
		}
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		tradeDAO = new TradeDAO(sessionFactory);
	}

	@Override
	public void setClusterConfiguration(ClusterConfiguration configuration) {
		tradeDAO.setNodeName(configuration.getNodeName());
		tradeDAO.init();
	}

	public long getCurrentTradeID() {
		return tradeDAO.getTradeSeqNum();
	}

	public void setTradeConverter(AbstractJDBCTradeConverter<? super DBTradeReadOnly, ? super DBTrade> tradeConverter) {
		this.tradeConverter = tradeConverter;
	}

	/**
	 * With false nothing is cleaned.
	 */
	public void cleanup(boolean cleanupPreviousRun) {
		if (cleanupPreviousRun) {
			log.info("Cleaning previous run...");
			tradeDAO.cleanupPreviousRun();
		}
	}

	/**
	 * An injected converter is kept; the default is used only when none was set.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		if (tradeConverter == null) {
			tradeConverter = AbstractJDBCTradeConverter.getDefaultConverterInstance();
		}
	}
}
