/*
 * Checks that the JDBC conversation blotter provider treats a stored conversation row whose custom
 * fields cannot be read as an error, not as an empty result. Class-level setup builds a Hibernate
 * session factory on an in-memory HSQLDB schema and saves two conversation rows in one
 * transaction. It then wires a single provider onto that factory. The test only reads through that
 * provider, and teardown closes the factory.
 */
package com.ixvalio.ibus.blotter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBConversation;

import java.util.Date;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JDBC conversation blotter answering STQL lookups from an in-memory HSQLDB.
 */
public class JDBCConversationBlotterProviderTest {

    private static SessionFactory sessionFactory;

    private static JDBCConversationBlotterProvider provider;

    @BeforeClass
    public static void createDatabase() throws Exception {
        Configuration cfg = new Configuration();
        cfg.addResource("com/ixvalio/st/database/Strategy.hbm.xml");
        cfg.setProperty("hibernate.connection.driver_class", "org.hsqldb.jdbc.JDBCDriver");
        cfg.setProperty("hibernate.connection.url", "jdbc:hsqldb:mem:conversationblotter");
        cfg.setProperty("hibernate.connection.username", "sa");
        cfg.setProperty("hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
        // create-drop builds the tables from the mapping when the factory is built, so each run
        // starts from an empty schema.
        cfg.setProperty("hibernate.hbm2ddl.auto", "create-drop");
        // The thread context is what lets getCurrentSession below return a session bound to this
        // thread without opening one by hand.
        cfg.setProperty("hibernate.current_session_context_class", "thread");
        sessionFactory = cfg.buildSessionFactory();

        Session session = sessionFactory.getCurrentSession();
        session.beginTransaction();
        session.save(conversation("CV1", null));
        // CV1 has null custom fields and CV2 has plain text there; the test relies on only CV2
        // being unreadable.
        session.save(conversation("CV2", "not a marshalled conversation"));
        session.getTransaction().commit();

        provider = new JDBCConversationBlotterProvider();
        provider.setSessionFactory(sessionFactory);
        // afterPropertiesSet is called only after the session factory is set, in the order Spring
        // would use after injection.
        provider.afterPropertiesSet();
    }

    @AfterClass
    public static void closeDatabase() {
        // Closing the factory also drops the create-drop schema along with its two rows.
        sessionFactory.close();
    }

    private static DBConversation conversation(String id, String customFields) {
        DBConversation conversation = new DBConversation();
        conversation.setConversationID(ConversationID.createConversationID(id));
        conversation.setOwnerID(UserID.createUserID("u1"));
        conversation.setSubject("Quote request");
        conversation.setLastVersion(true);
        conversation.setTimestamp(new Date());
        conversation.setCustomFields(customFields);
        return conversation;
    }

    /** A row that cannot be converted fails the lookup instead of looking like no conversation. */
    @Test
    public void unreadableRowFailsTheLookup() {
        // CV1 with null custom fields still gives exactly one result, so the failure expected
        // below comes from CV2's text alone.
        assertEquals(1, provider.getConversationByID(ConversationID.createConversationID("CV1"), false).size());
        try {
            provider.getConversationByID(ConversationID.createConversationID("CV2"), false);
            fail("an unreadable row was returned as no conversation");
        } catch (PersistenceException expected) {
        }
    }
}
