/*
 * Serves generated markets to a configured list of users who have no stored markets, on top of the
 * inherited in-memory lookup. A generated market either comes from a name to security-ID map set
 * by setSpecificMarkets, or groups every active instrument by its security class name when
 * getAllSecurities is on. Each market takes a numeric ID from a counter shared by all users and
 * calls, and gets one channel per security, distributed to the root user group. setIBusRegistry
 * must run before markets are generated, because channels look up instruments and the directory
 * through the registry. setSpecificMarkets must run too when getAllSecurities is off.
 */
package com.ixvalio.ibus.marketview;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TWDummyInMemoryMarketViewProvider extends InMemoryMarketViewProvider implements
        IBusRegistryAware {

    /**
     * Both fields are filled only by setIBusRegistry; the instrument provider is read from the
     * registry once, at that call.
     */
    IBusRegistry registry;
    InstrumentProvider instrumentProvider;
    private Map<String, List<String>> specificMarkets;
    /**
     * Default list, replaceable through setSpecificUsers; entries are matched against the string
     * form of the sender ID.
     */
    private List<String> specificUsers = Arrays.asList("user.alpha", "user.bravo", "user.charlie", "user.delta");
    /**
     * Chooses the generation mode: true groups all active instruments by class, false uses the
     * specificMarkets map.
     */
    private boolean getAllSecurities = false;

    public void setIBusRegistry(IBusRegistry aRegistry) {
        registry = aRegistry;
        instrumentProvider = registry.getInstrumentProvider();
    }

    @Override
    public List<Market> getMarkets(UserID senderSubID, Map<String, Object> customFields) {
        // marketsByUser is keyed by the UserID itself, but membership in specificUsers is tested
        // with this string form.
        String usrId = senderSubID.toString();
        readLock.lock();
        try {
            // Markets found for the user are returned as a copy. Generated markets are never put
            // back into marketsByUser, so each call for a listed user builds a new list with new
            // market IDs.
            List<Market> markets = marketsByUser.get(senderSubID);
            if (markets != null) {
                markets = new ArrayList<Market>(markets);
            }
            // A user with no stored markets who is not in the list gets null back. A listed user
            // with no stored markets gets a generated list.
            if (markets == null && specificUsers.contains(usrId)) {
                markets = new ArrayList<Market>();
                if (getAllSecurities) {
                    //use instrumentProvider to get the list of all securities
                    List<SecurityDefinition> securityDefinitions =
                            instrumentProvider
                                    .getInstrumentsByQuery(
                                            Query.createQuery("find instrument i where i.ACTIVE == '1' ;"), false);

                    //build a map of market where the market is the class name of the security
                    Map<String, List<String>> myMarkets = new HashMap<String, List<String>>();
                    // Groups security IDs by class name, e.g. classes A, A, B give two markets: A
                    // with two securities and B with one. HashMap order decides which of them gets
                    // the lower market ID.
                    for (SecurityDefinition securityDefinition : securityDefinitions) {
                        String className = securityDefinition.getSecurityClassName();
                        List<String> secIDs = myMarkets.get(className);
                        if (secIDs == null) {
                            secIDs = new ArrayList<String>();
                            myMarkets.put(className, secIDs);
                        }
                        secIDs.add(securityDefinition.getSecurityID().getValue());
                    }
                    //build the market object
                    for (Map.Entry<String, List<String>> market : myMarkets.entrySet()) {
                        Market mkt = createDummyMarket(senderSubID, market.getKey(), market.getValue());
                        markets.add(mkt);
                    }

                } else {
                    // Markets are built in the iteration order of the map passed to
                    // setSpecificMarkets.
                    for (Map.Entry<String, List<String>> market : specificMarkets.entrySet()) {
                        Market mkt = createDummyMarket(senderSubID, market.getKey(), market.getValue());
                        markets.add(mkt);
                    }
                }
            }
            // May be null, as explained where the generation branch is chosen.
            return markets;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Shared counter that is never reset. It grows across users and calls, so with
     * getAllSecurities off and two market entries, the first call uses IDs 1 and 2 and the next
     * uses 3 and 4. The counter is incremented while holding this object's monitor.
     */
    private int marketIdCpt = 1;

    /**
     * Synchronized so callers on different threads never receive the same ID.
     */
    private synchronized int nextMarketId() {
        return marketIdCpt++;
    }

    private Market createDummyMarket(UserID userId, String marketName, List<String> securities) {
        // The market ID is the counter value as a decimal string, e.g. "3".
        MarketID marketID = MarketID.createMarketID(Integer.toString(nextMarketId()));
        Market market = STMessageFactory.newMarket(marketID, userId);
        market.setName(marketName);
        for (String securityID : securities) {
            market.addChannel(createChannel(userId, securityID, marketID));
        }
        return market;
    }

    private Channel createChannel(UserID userId, String secIdAsString, MarketID marketID) {
        // The channel ID joins the user ID string and the security ID with no separator, e.g.
        // "user.alpha" and "S1" give "user.alphaS1".
        ChannelID channelID = ChannelID.createChannelID(userId.toString() + secIdAsString);
        SecurityID securityID = SecurityID.createSecurityID(secIdAsString);
        SecurityDefinition secDef = instrumentProvider.getInstrumentBySecurityID(securityID);
        Channel res = STMessageFactory.newChannel(channelID, secIdAsString, secDef);
        res.setCanSeeAllOwnerOrders(true);
        res.setDepthSubscriptionSize(5);
        res.setWithCompil(true);
        res.setMarketID(marketID);
        Distrib d = STMessageFactory.newDistrib();
        // The only end point is the root user group, with MANUAL end-point type.
        d.addEndPoint(STMessageFactory.newDistribEndPoint(registry.getDirectoryProvider()
                .getRootUserGroup().getUserGroupID(), EndPointType.MANUAL()));
        res.setDistrib(d);
        return res;
    }

    /**
     * Keeps the given map itself, so later changes to it show up in markets built after them.
     */
    public void setSpecificMarkets(Map<String, List<String>> markets) {
        this.specificMarkets = markets;
    }

    public void setSpecificUsers(List<String> specificUsers) {
        this.specificUsers = specificUsers;
    }

    public void setGetAllSecurities(boolean getAllSecurities) {
        this.getAllSecurities = getAllSecurities;
    }

}
