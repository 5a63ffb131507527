/*
 * Saves strategy versions and keeps the lastVersion flag only on the newest row for each strategy
 * ID. write marks the converted row as last version, saves it, and then runs an HQL bulk update
 * that clears the flag on earlier rows of the same strategy. setSessionFactory must precede
 * setClusterConfiguration, and afterPropertiesSet falls back to the default converter. write uses
 * the current session, so it runs inside the caller's transaction.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.st.database.DBStrategy;
import com.ixvalio.st.database.StrategyDAO;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class JDBCStrategyTransactionalStore implements ConfigurationAware, InitializingBean {
	private static final String UPDATE_QUERY = "update DBStrategy set lastVersion = :false where strategyID = :strategyID and lastVersion = :true and seqNum < :seqNum";

	private static final Logger log = LoggerFactory.getLogger(JDBCStrategyTransactionalStore.class);

	private StrategyDAO strategyDAO;

	private AbstractJDBCStrategyConverter<? super DBStrategy, ? super DBStrategy> strategyConverter;

	/**
	 * Saving before the update matters: the query clears the flag only where seqNum is below the
	 * strategy's failover seqNum. With versions 1 and 2 stored and version 3 written, rows 1 and 2
	 * lose the flag and any row with seqNum 3 keeps it.
	 */
	public void write(Strategy strategy) {
		DBStrategy dbTrade = strategyConverter.fromSTToDB(strategy);
		dbTrade.setLastVersion(true);

		strategyDAO.save(dbTrade);

		updatePreviousStrategy(strategy);
	}

	// Clears the last-version flag on older versions of the same strategy
	private void updatePreviousStrategy(Strategy strategy) {
		// A seqNum of 0 skips the update entirely, so the first version runs no query.
		if (strategy.getFailoverData().getSeqNum() != 0) {
			Query query = strategyDAO.getSessionFactory().getCurrentSession().createQuery(UPDATE_QUERY);

			query.setInteger("seqNum", strategy.getFailoverData().getSeqNum());
			// The boolean values are bound as the named parameters :false and :true rather than
			// written as literals in the HQL.
			query.setBoolean("false", false);
			query.setBoolean("true", true);
			query.setString("strategyID", strategy.getStrategyID().getValue());

			int rowCount = query.executeUpdate();

			if (log.isDebugEnabled()) {
				log.debug("Rows affected: " + rowCount);
			}
		}
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		strategyDAO = new StrategyDAO(sessionFactory);
	}

	@Override
	public void setClusterConfiguration(ClusterConfiguration configuration) {
		strategyDAO.setNodeName(configuration.getNodeName());
		strategyDAO.init();
	}

	public long getCurrentTradeID() {
		return strategyDAO.getStrategySeqNum();
	}

	public void setStrategyConverter(AbstractJDBCStrategyConverter<? super DBStrategy, ? super DBStrategy> tradeConverter) {
		this.strategyConverter = tradeConverter;
	}

	/**
	 * With false nothing is cleaned.
	 */
	public void cleanup(boolean cleanupPreviousRun) {
		if (cleanupPreviousRun) {
			log.info("Cleaning previous run...");
			strategyDAO.cleanupPreviousRun();
		}
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		if (strategyConverter == null) {
			strategyConverter = AbstractJDBCStrategyConverter.getDefaultConverterInstance();
		}
	}

}
