/*
 * Keeps market views in three hash maps guarded by one read-write lock: markets listed per owner,
 * markets by ID and channels by ID. Change methods take the write lock, getMarkets takes the read
 * lock, and each path releases its lock in finally. A change report starts as OK. It becomes KO
 * with "Unknown Market" when the market ID is not stored, or with "Technical Incident" when an
 * exception is caught. The maps hold the callers' own Market and Channel objects, not copies.
 */
package com.ixvalio.ibus.marketview;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewChangeReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InMemoryMarketViewProvider implements MarketViewProvider {
	private static final Logger log = LoggerFactory.getLogger(InMemoryMarketViewProvider.class);
	//NOT fair (false, default)
	private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
	/**
	 * Exposed to subclasses so that they follow the same locking discipline over the maps.
	 */
	protected final Lock readLock = rwl.readLock();
	protected final Lock writeLock = rwl.writeLock();

	/**
	 * The same Market instance is listed here and in marketByID; createMarketView puts it in both
	 * and deleteMarketView takes it out of both.
	 */
	protected final Map<UserID, List<Market>> marketsByUser = new HashMap<UserID, List<Market>>();
	protected final Map<MarketID, Market> marketByID = new HashMap<MarketID, Market>();
	/**
	 * A channel ID maps to one Channel across all markets and users, so adding an existing ID
	 * again replaces the mapping.
	 */
	protected final Map<ChannelID, Channel> channelByID = new HashMap<ChannelID, Channel>();

	@Override
	public MarketViewChangeReport addChannel(Market aMarket, Channel aChannel, UserID aSenderSubID) {
		MarketViewChangeReport report = STMessageFactory.newMarketViewChangeReport();
		report.setStatus(MarketViewChangeStatus.OK());
		writeLock.lock();
		try {
			// The market is found by ID alone; aSenderSubID plays no part in the lookup.
			Market marketToUpdate = marketByID.get(aMarket.getMarketID());
			if (marketToUpdate == null) {
				report.setStatus(MarketViewChangeStatus.KO());
				report.setReason("Unknown Market");
				return report;
			}
			// The channel goes into the stored market, which need not be the aMarket object passed
			// in.
			marketToUpdate.addChannel(aChannel);
			channelByID.put(aChannel.getChannelID(), aChannel);
		} catch (Exception e) {
			log.error("Cannot add channel", e);
			report.setStatus(MarketViewChangeStatus.KO());
			report.setReason("Technical Incident");
			return report;
		} finally {
			writeLock.unlock();
		}
		return report;
	}

	@Override
	public MarketViewChangeReport createMarketView(Market aMarket, UserID aUserID) {
		MarketViewChangeReport report = STMessageFactory.newMarketViewChangeReport();
		report.setStatus(MarketViewChangeStatus.OK());
		writeLock.lock();
		try {
			// The first market for a user creates the list. Creating again with an existing ID
			// adds a second list entry, while marketByID keeps only the newer object.
			List<Market> markets = marketsByUser.get(aUserID);
			if (markets == null) {
				markets = new ArrayList<Market>();
				marketsByUser.put(aUserID, markets);
			}
			markets.add(aMarket);
			marketByID.put(aMarket.getMarketID(), aMarket);
		} catch (Exception e) {
			log.error("Cannot create marketView", e);
			report.setStatus(MarketViewChangeStatus.KO());
			report.setReason("Technical Incident");
			return report;
		} finally {
			writeLock.unlock();
		}
		return report;

	}

	@Override
	public MarketViewChangeReport deleteMarketView(Market aMarket, UserID aUserID) {
		MarketViewChangeReport report = STMessageFactory.newMarketViewChangeReport();
		report.setStatus(MarketViewChangeStatus.OK());
		writeLock.lock();
		try {
			// The ID mapping is removed first. If aUserID has no list, the next lookup gives null,
			// the remove throws and the report is KO even though the ID mapping is already gone.
			// Channels of the market stay in channelByID.
			Market marketToRemove = marketByID.remove(aMarket.getMarketID());
			if (marketToRemove == null) {
				report.setStatus(MarketViewChangeStatus.KO());
				report.setReason("Unknown Market");
				return report;
			}
			List<Market> markets = marketsByUser.get(aUserID);
			markets.remove(marketToRemove);
		} catch (Exception e) {
			log.error("Cannot delete marketView", e);
			report.setStatus(MarketViewChangeStatus.KO());
			report.setReason("Technical Incident");
			return report;
		} finally {
			writeLock.unlock();
		}
		return report;
	}


	@Override
	public List<Market> getMarkets(UserID aSenderSubID, Map<String, Object> aCustomFields) {
		readLock.lock();
		try {
			List<Market> markets = marketsByUser.get(aSenderSubID);
			if (markets == null) {
				markets = Collections.emptyList();
			}
			// A copy is returned so callers can iterate after the lock is released; the Market
			// objects inside remain shared.
			return new ArrayList<Market>(markets);
		} catch (Exception e) {
			log.error("Cannot retrieve marketViews for user #" + aSenderSubID, e);
			return Collections.emptyList();
		} finally {
			readLock.unlock();
		}
	}

	@Override
	public MarketViewChangeReport removeChannel(Market aMarket, Channel aChannel, UserID aSenderSubID) {
		MarketViewChangeReport report = STMessageFactory.newMarketViewChangeReport();
		report.setStatus(MarketViewChangeStatus.OK());
		writeLock.lock();
		try {
			Market marketToUpdate = marketByID.get(aMarket.getMarketID());
			if (marketToUpdate == null) {
				report.setStatus(MarketViewChangeStatus.KO());
				report.setReason("Unknown Market");
				return report;
			}
			// An unknown channel ID gives null here, and null is then passed to the market's
			// removeChannel.
			Channel channelToRemove = channelByID.remove(aChannel.getChannelID());
			marketToUpdate.removeChannel(channelToRemove);
		} catch (Exception e) {
			log.error("Cannot remove channel", e);
			report.setStatus(MarketViewChangeStatus.KO());
			report.setReason("Technical Incident");
			return report;
		} finally {
			writeLock.unlock();
		}
		return report;
	}

	@Override
	public MarketViewChangeReport updateMarketView(Market aMarket, UserID aUserID) {
		MarketViewChangeReport report = STMessageFactory.newMarketViewChangeReport();
		report.setStatus(MarketViewChangeStatus.OK());
		writeLock.lock();
		try {
			Market marketToUpdate = marketByID.get(aMarket.getMarketID());
			if (marketToUpdate == null) {
				report.setStatus(MarketViewChangeStatus.KO());
				report.setReason("Unknown Market");
				return report;
			}
			// Only the name and custom fields are taken from aMarket; the stored channels are left
			// untouched.
			marketToUpdate.setName(aMarket.getName());
			marketToUpdate.copyCustomFieldsFrom(aMarket);
		} catch (Exception e) {
			log.error("Cannot update marketView", e);
			report.setStatus(MarketViewChangeStatus.KO());
			report.setReason("Technical Incident");
			return report;
		} finally {
			writeLock.unlock();
		}
		return report;
	}

	@Override
	public MarketViewChangeReport updateChannel(Market aMarket, Channel aChannel, UserID aSenderSubID) {
		MarketViewChangeReport report = STMessageFactory.newMarketViewChangeReport();
		report.setStatus(MarketViewChangeStatus.OK());
		writeLock.lock();
		try {
			Market marketToUpdate = marketByID.get(aMarket.getMarketID());
			if (marketToUpdate == null) {
				report.setStatus(MarketViewChangeStatus.KO());
				report.setReason("Unknown Market");
				return report;
			}
			// The channel is found by ID alone, whatever market was given. An unknown ID gives
			// null, the next call throws and the report says "Technical Incident".
			Channel channelToUpdate = channelByID.get(aChannel.getChannelID());
			if (!channelToUpdate.equals(aChannel.getName() )) {
				channelToUpdate.setName(aChannel.getName());
			}
			if (channelToUpdate.getDepthSubscriptionSize() != aChannel.getDepthSubscriptionSize()) {
				channelToUpdate.setDepthSubscriptionSize(aChannel.getDepthSubscriptionSize());
			}
			if (!channelToUpdate.getDistrib().equals(aChannel.getDistrib())) {
				channelToUpdate.setDistrib(aChannel.getDistrib());
			}
		    // Clearing first means keys absent from aChannel do not survive the update.
		    channelToUpdate.clearCustomFields();
	        channelToUpdate.copyCustomFieldsFrom(aChannel);
		} catch (Exception e) {
			log.error("Cannot update channel", e);
			report.setStatus(MarketViewChangeStatus.KO());
			report.setReason("Technical Incident");
			return report;
		} finally {
			writeLock.unlock();
		}
		return report;
	}

}
