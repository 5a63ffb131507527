/*
 * Stores and reloads requests for quote through an RFQDAO, using the injected converter to map
 * RequestForQuote to DBRFQ and back. setSessionFactory must come before setClusterConfiguration,
 * which names the node on the DAO and initialises it. No default converter is supplied, so
 * setQuoteRequestConverter must be called before any write or read. getActiveRequestForQuotes
 * manages its own transaction, while write opens none and relies on the caller's.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBRFQ;
import com.ixvalio.st.database.RFQDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.SessionFactory;

public class JDBCQuoteRequestTransactionalStore implements ConfigurationAware {
	protected RFQDAO rfqDAO = null;

	private String nodeName;

	private AbstractJDBCQuoteRequestConverter<? super DBRFQ, ? super DBRFQ> rfqConverter;

	/**
	 * The row is saved first. If it names a parent version, the parent is loaded from the current
	 * session and gets this version's ID as its child, but only if it has no child yet.
	 */
	public void write(RequestForQuote rfq) {
		DBRFQ dbRFQ = rfqConverter.fromSTToDB(rfq);
		rfqDAO.save(dbRFQ);

		if (dbRFQ.getStatus() == null) {
			System.err.println("null");
		}

		if (dbRFQ.getParentVersionID() != null) {
			DBRFQ parentRfq = (DBRFQ) rfqDAO.getSessionFactory().getCurrentSession().get(DBRFQ.class, dbRFQ.getParentVersionID());

			if (parentRfq != null && parentRfq.getChildVersionID() == null) {
				parentRfq.setChildVersionID(dbRFQ.getVersionID());
			}
		}
	}

	/**
	 * A failure anywhere, including in conversion, rolls back and becomes a PersistenceException,
	 * so no partial list is returned.
	 */
	public List<RequestForQuote> getActiveRequestForQuotes() {
		List<RequestForQuote> res = new ArrayList<RequestForQuote>();

		rfqDAO.beginTransaction();

		try {
			List<DBRFQ> dbRfqs = rfqDAO.findActiveRFQs();

			for (DBRFQ dbRfq : dbRfqs) {
				res.add(rfqConverter.fromDBToST(dbRfq, false, false));
			}

			rfqDAO.commit();

		} catch (Exception e) {
			rfqDAO.rollback();

			throw new PersistenceException("An error has occured while getting activated  RFQs", e);
		}

		return res;
	}

	/**
	 * With false nothing is cleaned.
	 */
	public void cleanup(boolean cleanupPreviousRun) {
		if (cleanupPreviousRun) {
			rfqDAO.cleanupPreviousRun();
		}
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		rfqDAO = new RFQDAO(sessionFactory);
	}

	public long getCurrentQuoteID() {
		return rfqDAO.getRfqSeqNum();
	}

	@Override
	public void setClusterConfiguration(ClusterConfiguration configuration) {
		this.nodeName = configuration.getNodeName();
		rfqDAO.setNodeName(nodeName);
		rfqDAO.init();
	}

	public RFQID getNextRequestForQuoteID() {
		return rfqDAO.getNextRequestForRFQID();
	}

	public void setQuoteRequestConverter(AbstractJDBCQuoteRequestConverter<? super DBRFQ, ? super DBRFQ> quoteRequestConverter) {
		this.rfqConverter = quoteRequestConverter;
	}

}
