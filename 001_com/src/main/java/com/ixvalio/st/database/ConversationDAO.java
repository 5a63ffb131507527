package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ConversationID;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles the conversations for one node on one day. setNodeName must be called before init,
 * because init builds the LIKE pattern that the other queries use.
 */
public class ConversationDAO extends DAO {
	private static final Logger log = LoggerFactory.getLogger(ConversationDAO.class);
		
	/** Format: Cyyyymmddnn% */
	private static final String MINID_FORMAT = "C%1$tY%1$tm%1$td%2$2s%%";
	
	private String nodeName;
	private AtomicLong seqNum;
	private String conversationID4Queries;
	
	public ConversationDAO(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	/**
	 * Initializes the generated id module
	 */
	public void init() {
		
		this.beginTransaction();
		try {
			// The date comes from the current calendar when init runs, so after midnight the
			// pattern still points at the day of the last init.
			this.conversationID4Queries = String.format(MINID_FORMAT, Calendar.getInstance(), this.nodeName);
			//get the max id for this particular node for the day
			ConversationID returned = (ConversationID) sessionFactory.getCurrentSession()
					.createQuery("select max(conversationID) from DBConversation where conversationID like :conversationID")
					.setString("conversationID", this.conversationID4Queries )
					.uniqueResult();
			
			// The transaction is committed before the id is parsed, so a parse failure rolls back
			// a transaction that is already committed.
			this.commit();
			
			if (returned != null) {
				String lastconversationId = returned.getValue();
				
				// extract number (last 8 digits)
				long num = Long.parseLong(lastconversationId.substring(lastconversationId.length()-8, lastconversationId.length()));
				this.seqNum = new AtomicLong(num);
			}
			else {
				// With no conversation yet today, the sequence starts at 0.
				this.seqNum = new AtomicLong();
			}
				
		} catch (Exception e) {
			log.error("Error while initializing id generator", e);
			this.rollback();
		}
	}

	/**
	 * Fetch all conversations for this node of this day
	 * @return List<DBConversation> of the conversations from the database
	 */
	@SuppressWarnings("unchecked")
	public List<DBConversation> findAll() {
		
		if (log.isDebugEnabled()) {
			log.debug("finding DBStrategy instance by example");
		}
		
		try {
			List<DBConversation> results = sessionFactory
					.getCurrentSession()
					.createQuery("from DBConversation where conversationID like :conversationID").setString("conversationID", this.conversationID4Queries).list();
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	/**
	 * Delete all conversations for this node, for this day
	 */
	public void cleanupPreviousRun() {
		// clean all DBConversation for this nodeName and today
		Query hbmQuery = sessionFactory
				.getCurrentSession()
				.createQuery("delete from DBConversation where conversationID like :conversationID")
				.setString("conversationID", this.conversationID4Queries);

		// This is a bulk HQL delete. It runs in the caller's transaction and bypasses the session
		// cache.
		hbmQuery.executeUpdate();
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public long getConversationSeqNum() {
		return this.seqNum.get();
	}
}
