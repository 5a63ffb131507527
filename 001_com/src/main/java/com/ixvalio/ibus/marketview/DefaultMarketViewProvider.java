/*
 * Persists market views and their channels through two Hibernate-backed DAOs, converting between
 * message structures (Market, Channel) and database rows (DBMarket, DBNegotiationChannel). Each
 * change method opens a transaction on the relevant DAO and commits on success. On any exception
 * it rolls back and turns the report, which starts as OK, into KO with a reason. Custom fields are
 * stored as one marshalled string and rebuilt from it on read. setSessionFactory must run before
 * setClusterConfiguration, because the latter sets the node name on the DAOs the former creates
 * and then initialises them.
 */
package com.ixvalio.ibus.marketview;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBMarket;
import com.ixvalio.st.database.DBNegotiationChannel;
import com.ixvalio.st.database.MarketDAO;
import com.ixvalio.st.database.NegotiationchannelDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultMarketViewProvider implements MarketViewProvider, ConfigurationAware {

	protected final Logger log = LoggerFactory.getLogger(getClass());
	
	/**
	 * Created in setSessionFactory and null until then, so every other method depends on that call
	 * having happened.
	 */
	private MarketDAO marketDAO;
	private NegotiationchannelDAO negotiationchannelDAO;

	/**
	 * Writes only the market row: ID, name, owner aUserID and marshalled custom fields. Channels
	 * of aMarket are not saved here; addChannel stores them one by one.
	 */
	public MarketViewChangeReport createMarketView(Market aMarket, UserID aUserID) throws PersistenceException {
	    MarketViewChangeReport menv = STMessageFactory.newMarketViewChangeReport();
	    menv.setStatus(MarketViewChangeStatus.OK());
	    // The transaction is begun outside the try, so a failure to begin reaches the caller as an
	    // exception instead of a KO report.
	    marketDAO.beginTransaction();
	    try {
			DBMarket dbMarket = new DBMarket();
			dbMarket.setMarketID(aMarket.getMarketID());
			dbMarket.setName(aMarket.getName());
			dbMarket.setUserID(aUserID);
			String customFields = marshallCustomFields(aMarket);
			dbMarket.setCustomFields(customFields);
			marketDAO.save(dbMarket);
			marketDAO.commit();
        } catch (Exception e) {
            log.error("Cannot create a new market", e);
    		marketDAO.rollback();
    		menv.setStatus(MarketViewChangeStatus.KO());
    		menv.setReason("Cannot create a new market");
        } 
	    return menv;
	}


	/**
	 * Deletes by market ID scoped to the owner; nothing else in aMarket is read apart from the log
	 * message.
	 */
	public MarketViewChangeReport deleteMarketView(Market aMarket, UserID aUserID) {
	    MarketViewChangeReport menv = STMessageFactory.newMarketViewChangeReport();
	    menv.setStatus(MarketViewChangeStatus.OK());
	    marketDAO.beginTransaction();
	    try {
			marketDAO.delete(aMarket.getMarketID(), aUserID);
			marketDAO.commit();
        } catch (Exception e) {
            log.error("Cannot delete market #" + aMarket.getMarketID() + " for user #" + aUserID, e);
    		marketDAO.rollback();
    		menv.setStatus(MarketViewChangeStatus.KO());
    		menv.setReason("Cannot delete market");
        } 
	    return menv;
	}

	public MarketViewChangeReport updateMarketView(Market aMarket, UserID aUserID) {
	    MarketViewChangeReport menv = STMessageFactory.newMarketViewChangeReport();
	    menv.setStatus(MarketViewChangeStatus.OK());
	    marketDAO.beginTransaction();
	    try {
			// The lookup is keyed by the market's ID for this user. A missing row is turned into
			// an exception so that it reaches the catch, is rolled back and yields a KO report.
			DBMarket dbMarket = marketDAO.findMarketByNameForUser(aMarket.getMarketID(), aUserID);
			if (dbMarket == null) {
				throw new IllegalArgumentException("Unknown market #" + aMarket.getMarketID());
			}
			// Only the name and custom fields are refreshed; the stored ID and owner stay as they
			// were.
			dbMarket.setName(aMarket.getName());
			String customFields = marshallCustomFields(aMarket);
			dbMarket.setCustomFields(customFields);
			marketDAO.saveOrUpdate(dbMarket);
			marketDAO.commit();
        } catch (Exception e) {
            log.error("Cannot update market #" + aMarket.getMarketID() + " for user #" + aUserID + ": " + aMarket, e);
    		marketDAO.rollback();
    		menv.setStatus(MarketViewChangeStatus.KO());
    		menv.setReason("Cannot rename market");
        } 
	    return menv;
	}

	/**
	 * Converts every market row of the user, with its channels, into a Market; aCustomFields is
	 * not used. Unlike the change methods, a failure is not put in a report: the transaction is
	 * rolled back and a PersistenceException is thrown.
	 */
	public List<Market> getMarkets(UserID aSenderSubID, Map<String, Object> aCustomFields) {
	    marketDAO.beginTransaction();
	    try {
	    	List<DBMarket> dbMarkets = marketDAO.findMarketsByUser(aSenderSubID);
	        List<Market> markets = new ArrayList<Market>(dbMarkets.size());
	        for (DBMarket dbMarket : dbMarkets) {
				markets.add(createMarketFromDbMarket(dbMarket ));
	        }
	        marketDAO.commit();
	        return markets;
	    } catch (Exception e) {
	    	marketDAO.rollback();
		    throw new PersistenceException("Cannot retrieve markets for user #" + aSenderSubID, e);
		} 
	}


	/**
	 * Builds a new channel row linked to aMarket by ID and saves it in its own transaction on the
	 * channel DAO.
	 */
	public MarketViewChangeReport addChannel(Market aMarket, Channel aChannel, UserID aSenderSubID) {
	    MarketViewChangeReport menv = STMessageFactory.newMarketViewChangeReport();
	    menv.setStatus(MarketViewChangeStatus.OK());
	    negotiationchannelDAO.beginTransaction();
	    try {
	                	
	    	DBNegotiationChannel channel = createDBNegotiationChannel(aChannel, aMarket);
	    	// Overrides the user copied from aChannel.getUserID() in createDBNegotiationChannel,
	    	// so the stored owner is always the sender.
	    	channel.setUser(aSenderSubID);
	    	
	    	negotiationchannelDAO.save(channel);
	    	negotiationchannelDAO.commit();
	    
        } catch (Exception e) {
            log.error("Cannot add channel for user #" + aSenderSubID, e);
    		negotiationchannelDAO.rollback();
    		menv.setStatus(MarketViewChangeStatus.KO());
    		menv.setReason("Cannot add channel");
        } 
	    return menv;
	}


	/**
	 * Deletes purely by channel ID; aMarket is not used and the sender appears only in the error
	 * log.
	 */
	public MarketViewChangeReport removeChannel(Market aMarket, Channel aChannel, UserID aSenderSubID) {
	    MarketViewChangeReport menv = STMessageFactory.newMarketViewChangeReport();
	    menv.setStatus(MarketViewChangeStatus.OK());
	    negotiationchannelDAO.beginTransaction();
	    try {
	    	negotiationchannelDAO.delete(aChannel.getChannelID());
	    	negotiationchannelDAO.commit();
        } catch (Exception e) {
            log.error("Cannot remove channel for user #" + aSenderSubID, e);
    		negotiationchannelDAO.rollback();
    		menv.setStatus(MarketViewChangeStatus.KO());
    		menv.setReason("Cannot remove channel");
        } 
	    return menv;
	}

	public MarketViewChangeReport updateChannel(Market aMarket, Channel aChannel, UserID aSenderSubID) {
	    MarketViewChangeReport menv = STMessageFactory.newMarketViewChangeReport();
	    menv.setStatus(MarketViewChangeStatus.OK());
	    negotiationchannelDAO.beginTransaction();
	    try {
			// When no row has this channel ID, nothing is changed, the empty transaction is still
			// committed and the report stays OK.
			DBNegotiationChannel channel = negotiationchannelDAO.findById(aChannel.getChannelID());
			if (channel != null) {
				if (channel.getDepthSize() != aChannel.getDepthSubscriptionSize()) {
					channel.setDepthSize(aChannel.getDepthSubscriptionSize());
				}
				channel.setDistrib(aChannel.getDistrib());
				// equals is called on the stored name, so a row with a null name throws here and
				// the whole update ends as KO.
				if (!channel.getName().equals(aChannel.getName()))	{
					channel.setName(aChannel.getName());
				}
				// Unlike createDBNegotiationChannel, this path does not refresh the row's
				// withCompil flag, market or user.
				channel.setInstrument(aChannel.getSecurityDefinition().getSecurityID());
				channel.setCustomFields(marshallCustomFields(aChannel));
				channel.setConflationPeriod(aChannel.getConflationPeriod());
				channel.setConflationEnabled(aChannel.getConflationEnabled());
				channel.setConflationType(aChannel.getConflationType());
				channel.setVwapQuantities(aChannel.getVwapQuantities());
				channel.setMDReqID(aChannel.getMDReqID());
				negotiationchannelDAO.saveOrUpdate(channel);
				
			}
			negotiationchannelDAO.commit();
        } catch (Exception e) {
            log.error("Cannot update channel for user #" + aSenderSubID, e);
    		negotiationchannelDAO.rollback();
    		menv.setStatus(MarketViewChangeStatus.KO());
    		menv.setReason("Cannot update channel");
        } 
	    return menv;
	}

	/**
	 * Rebuilds a Market from a row in three steps: identity and name from columns, one Channel per
	 * stored negotiation channel, then custom fields taken from the unmarshalled string. When
	 * unmarshalling yields null, the market keeps no extra custom fields.
	 */
	private Market createMarketFromDbMarket(DBMarket aDbMarket) {
		MarketID marketID = aDbMarket.getMarketID();
		UserID usrID = aDbMarket.getUserID();
		Market market = STMessageFactory.newMarket(marketID, usrID);
		market.setName(aDbMarket.getName());
		for (DBNegotiationChannel channel : aDbMarket.getNegotiationchannels()) {
			market.addChannel(createChannel(channel));
		}
		Market dummy = STMessageFactory.unmarshallMarket(aDbMarket.getCustomFields());
    	if (dummy != null) {
    		market.copyCustomFieldsFrom(dummy);
    	}
		return market;
	}

	/**
	 * Reverse of createDBNegotiationChannel. The security definition is built from the stored
	 * instrument ID only, and the withCompil flag is not read back.
	 */
	private Channel createChannel(DBNegotiationChannel dbChannel) {
		ChannelID channelID = dbChannel.getChannelID();
		String name = dbChannel.getName();
		SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(dbChannel.getInstrument());
		Channel channel = STMessageFactory.newChannel(channelID, name, secDef);
		channel.setDepthSubscriptionSize(dbChannel.getDepthSize());
		channel.setDistrib(dbChannel.getDistrib());
        channel.setConflationEnabled(dbChannel.isConflationEnabled());
        channel.setConflationPeriod(dbChannel.getConflationPeriod());
        channel.setConflationType(dbChannel.getConflationType());
        channel.setVwapQuantities(dbChannel.getVwapQuantities());
        channel.setMDReqID(dbChannel.getMDReqID());
		Channel dummy = STMessageFactory.unmarshallChannel(dbChannel.getCustomFields());
    	if (dummy != null) {
    		channel.copyCustomFieldsFrom(dummy);
    	}
		return channel;
    }

    
    
	/**
	 * Copies each stored attribute of aChannel onto a new row, links it to aMarket by ID and
	 * serialises the channel's custom fields.
	 */
	private DBNegotiationChannel createDBNegotiationChannel(Channel aChannel, Market aMarket) {
        DBNegotiationChannel negotiationChannel = new DBNegotiationChannel();
        negotiationChannel.setChannelID(aChannel.getChannelID());
        negotiationChannel.setDepthSize(aChannel.getDepthSubscriptionSize());
        negotiationChannel.setWithCompil(aChannel.getWithCompil());
        negotiationChannel.setDistrib(aChannel.getDistrib());
        negotiationChannel.setMarket(aMarket.getMarketID());
        negotiationChannel.setName(aChannel.getName());
        negotiationChannel.setInstrument(aChannel.getSecurityDefinition().getSecurityID());
        negotiationChannel.setUser(aChannel.getUserID());
        negotiationChannel.setConflationPeriod(aChannel.getConflationPeriod());
        negotiationChannel.setConflationType(aChannel.getConflationType());
        negotiationChannel.setConflationEnabled(aChannel.getConflationEnabled());
        negotiationChannel.setVwapQuantities(aChannel.getVwapQuantities());
        negotiationChannel.setMDReqID(aChannel.getMDReqID());
        final String customFields = marshallCustomFields(aChannel);
        negotiationChannel.setCustomFields(customFields);
		return negotiationChannel;
	}
	
	
	/**
	 * Custom fields are copied onto a blank channel created with null ID, name and security
	 * definition, and that blank is marshalled. The stored text therefore comes from the custom
	 * fields, not from the channel's other attributes.
	 */
	private String marshallCustomFields(Channel aChannel) {
        Channel dummy = STMessageFactory.newChannel(null, null, null);
		dummy.copyCustomFieldsFrom(aChannel);
		return STMessageFactory.marshallChannel(dummy);
	}

	/**
	 * Same approach for markets: a blank market with null ID and user receives the custom fields
	 * and is marshalled.
	 */
	private String marshallCustomFields(Market aMarket) {
        Market dummy = STMessageFactory.newMarket(null, null);
		dummy.copyCustomFieldsFrom(aMarket);
		return STMessageFactory.marshallMarket(dummy);
	}

	/**
	 * Both DAOs share one session factory. Calling this again replaces them, and the new ones need
	 * setClusterConfiguration again before they are initialised.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		marketDAO = new MarketDAO(sessionFactory);
        negotiationchannelDAO = new NegotiationchannelDAO(sessionFactory);
	}

    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration) {
        // On each DAO the node name is set before init is called.
        String nodeName = configuration.getNodeName();
        marketDAO.setNodeName(nodeName);
        marketDAO.init();
        negotiationchannelDAO.setNodeName(nodeName);
        negotiationchannelDAO.init();
    }
        
}
