/*
 * Writes every Conversation version as a new database row flagged as the last version, then clears
 * that flag on older flagged rows of the same conversation. Setup requires setSessionFactory,
 * which creates the DAO, to run before setClusterConfiguration, which gives the DAO its node name
 * and initializes it. afterPropertiesSet installs a default converter when none was injected.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.st.database.ConversationDAO;
import com.ixvalio.st.database.DBConversation;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class JDBCConversationTransactionalStore implements ConfigurationAware, InitializingBean{

    private AbstractJDBCConversationConverter<? super DBConversation, ? super DBConversation> conversationConverter;

    private static final String UPDATE_QUERY = "update DBConversation set lastVersion = :false where conversationID = :conversationID and lastVersion = :true and seqNum < :seqNum";
    private static final Logger log = LoggerFactory.getLogger(JDBCConversationTransactionalStore.class);

    private ConversationDAO conversationDAO;

    /**
     * Stores a Conversation and updates previous one.
     * 
     * @param conversation
     */
    public void write(Conversation conversation){

        // The save comes before the update, and the update's seqNum < condition excludes the new
        // row. For example, saving seqNum 3 clears the flag on any still-flagged rows of that
        // conversation with seqNum 0 to 2.
        DBConversation dbConversation = this.conversationConverter.fromSTToDB(conversation);

        dbConversation.setLastVersion(true);

        conversationDAO.save(dbConversation);

        updatePreviousConversation(conversation);
    }

    private void updatePreviousConversation(Conversation conversation){

        // A first version, with seqNum 0, has no lower sequence number to clear, so no query runs.
        if(conversation.getSeqNum() == 0){
            return;
        }
        // Uses the SessionFactory's current session, so a current session has to be available
        // whenever write is called.
        Query query = conversationDAO.getSessionFactory().getCurrentSession().createQuery(UPDATE_QUERY);

        query.setInteger("seqNum", conversation.getSeqNum());
        // The named parameters :true and :false in the query are bound as booleans, not written as
        // literals.
        query.setBoolean("false", false);
        query.setBoolean("true", true);
        query.setString("conversationID", conversation.getConversationID().getValue());

        int rows = query.executeUpdate();

        if(log.isDebugEnabled()){
            log.debug("Rows affected: " + rows);
        }

    }

    public void setSessionFactory(SessionFactory sessionFactory){
        conversationDAO = new ConversationDAO(sessionFactory);
    }

    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration){
        this.conversationDAO.setNodeName(configuration.getNodeName());
        conversationDAO.init();
    }

    public long getCurrentConversationID(){
        return conversationDAO.getConversationSeqNum();
    }

    /**
     * Sets the mapper used to map Conversation to the format serialized in the JDBC database
     * 
     * @param conversationConverter
     */
    @SuppressWarnings("unchecked")
    public void setStrategyConverter(AbstractJDBCConversationConverter<? super DBConversation, ? super DBConversation> conversationConverter){
        this.conversationConverter = conversationConverter;
    }

    /**
     * Deletes the previous run's data only when isRecovery is true; a normal start leaves it in
     * place.
     */
    public void cleanup(boolean isRecovery){
        if(isRecovery){
            log.info("Cleaning previous run...");
            conversationDAO.cleanupPreviousRun();
        }

    }

    @Override
    public void afterPropertiesSet() throws Exception{
        if(this.conversationConverter == null){
            this.conversationConverter = AbstractJDBCConversationConverter
                    .getDefaultConverterInstance();
        }

    }

}
