/*
 * Runs conversation blotter lookups against a Hibernate database. Each query is compiled from STQL
 * by a per-thread compiler and listed inside its own transaction, and the rows are then turned
 * into Conversation messages by the configured converter. The ID lookups build STQL text and go
 * through the same query path.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.ibus.store.AbstractJDBCConversationConverter;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBConversation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class JDBCConversationBlotterProvider implements ConversationBlotterProvider, InitializingBean {

    private final static Logger log = LoggerFactory.getLogger(JDBCConversationBlotterProvider.class);
    /**
     * Each thread gets its own compiler, created on first use with the session factory set at that
     * moment.
     */
    private final ThreadLocal<STQLCompiler> _compiler = new ThreadLocal<STQLCompiler>();

    private SessionFactory sessionFactory;

    private AbstractJDBCConversationConverter<? super DBConversation, ? super DBConversation> conversationConverter;
    /**
     * -1 means no limit; any other value is passed to setMaxResults.
     */
    private int maxStrategyRecords = -1;

    private STQLCompiler getCompiler() {
        STQLCompiler res = _compiler.get();
        if (res == null) {
            res = new STQLCompiler();
            res.setSessionFactory(this.sessionFactory);
            _compiler.set(res);
        }
        return res;
    }

    @Override
    public List<Conversation> getConversationsByQuery(Query query, boolean fetchVersions) {
            org.hibernate.Query hbnQuery = null;
            STQLCompiler compiler = getCompiler();
            // The flag is set on the shared per-thread compiler before compiling, so it holds for
            // this call's query.
            compiler.setFetchConversationVersions(fetchVersions);
    
            // The transaction spans only compiling and listing. On any failure it is rolled back,
            // the error is logged and a PersistenceException is thrown.
            sessionFactory.getCurrentSession().beginTransaction();
    
            ASTQuery qry = null;
            List<?> results = null;
            try {
                qry = compiler.compile(query.getValue());
                hbnQuery = compiler.createHbnQuery(qry);
                if (maxStrategyRecords == -1) {
                    results = hbnQuery.list();
                } else {
                    results = hbnQuery.setMaxResults(maxStrategyRecords).list();
                }
                sessionFactory.getCurrentSession().getTransaction().commit();
    
            } catch (Exception e) {
                log.error(e.getMessage(),e);
                sessionFactory.getCurrentSession().getTransaction().rollback();
                throw new PersistenceException(e.getMessage(), e);
            }
    
            List<Conversation> heavyDBConversations;
    
            // read full conversations
            try {
                // A failure while converting rows is logged and rethrown as a PersistenceException.
                heavyDBConversations = getHeavyDBConversations(results);
            } catch (Exception e) {
                log.error("Error when retrieving conversations", e);
                throw new PersistenceException("Error when retrieving conversations", e);
            }
    
        try {
            // Runs only when the compiler has a descriptor and the query compiled. A failure here
            // is logged but not thrown, and the converted list is returned anyway.
            if (compiler.hasDescriptor()) {
                if (qry != null)
                    compiler.filterPojos(qry, heavyDBConversations);
            }
        } catch (Exception exc) {
            log.error("Cannot filter pojos for query:" + query + " and strategies:" + heavyDBConversations, exc);
        }
    
    
            return heavyDBConversations;
    }

    @Override
    public List<Conversation> getConversationByID(ConversationID conversationID, boolean fetchVersions) {
        // The ID goes through toLiteral, so a value holding a quote or backslash is rejected
        // before any query is built.
        return getConversationsByQuery(
                Query.createQuery("find conversation c where c.conversationID == " + toLiteral(conversationID) + ";"),
                fetchVersions);
    }

    @Override
    public List<Conversation> getConversationByID(UserID userID, ClientConversationID clientConversationID,
            boolean fetchVersions) {
        return getConversationsByQuery(
                Query.createQuery("find conversation c where c.clientConversationID == " + toLiteral(clientConversationID)
                        + " and c.owner.userID == " + toLiteral(userID) + ";"), fetchVersions);
    }

    /**
     * Wraps the value in single quotes, for example abc becomes 'abc'. A null value becomes the
     * text null in quotes, and any quote or backslash throws IllegalArgumentException.
     */
    private static String toLiteral(Object value) {
        String text = String.valueOf(value);
        if (text.indexOf('\'') >= 0 || text.indexOf('\\') >= 0) {
            throw new IllegalArgumentException("Invalid identifier: " + text);
        }
        return "'" + text + "'";
    }

    private List<Conversation> getHeavyDBConversations(List<?> lightweightDBTrades) throws Exception {

        List<Conversation> heavyDBConversations = new ArrayList<Conversation>();

        for (Iterator<?> iter = lightweightDBTrades.iterator(); iter.hasNext();) {
            // Each row must be a DBConversation, otherwise the cast fails and the caller gets a
            // PersistenceException.
            DBConversation dbConversation = (DBConversation) iter.next();

            // Each row is converted on its own and appended, so the result keeps the row order the
            // query returned.
            heavyDBConversations.add(conversationConverter.fromDBToST(dbConversation, false, false));
        }

        return heavyDBConversations;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void setMaxStrategyRecords(int maxStrategyRecords) {
        this.maxStrategyRecords = maxStrategyRecords;
    }

    public void setConverdationConverter(
            AbstractJDBCConversationConverter<? super DBConversation, ? super DBConversation> conversationConverter) {
        this.conversationConverter = conversationConverter;

    }

    /**
     * Called by Spring once properties are set; falls back to the default converter when none was
     * injected.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        if (conversationConverter == null) {
            conversationConverter = AbstractJDBCConversationConverter.getDefaultConverterInstance();
        }
    }

}
