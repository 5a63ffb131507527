/*
 * Tests two market-view providers. The in-memory provider goes through the full per-user cycle:
 * create, add a channel, rename, remove the channel and delete. A second delete reports KO. The
 * instrument-based provider reads from an IBus whose instrument and directory providers are JDK
 * dynamic proxies. These answer only getInstrumentsByQuery, getInstrumentBySecurityID and
 * getRootUserGroup, and throw UnsupportedOperationException for anything else, so a call to any
 * other method fails the test. Three instruments in two security classes must give two markets
 * with their instruments as channels. Each channel is distributed to the root user group.
 */
package com.ixvalio.ibus.marketview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.IBus;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MarketViewProvidersTest {

    /**
     * Owner of the market and the user passed to every provider call. A second user, "other",
     * checks that markets are kept per user.
     */
    private static final UserID USER = UserID.createUserID("trader");

    @Test
    public void inMemoryMarketViewsPerUser() {
        InMemoryMarketViewProvider provider = new InMemoryMarketViewProvider();
        Market market = STMessageFactory.newMarket(MarketID.createMarketID("M1"), USER);
        market.setName("Rates");
        assertEquals(MarketViewChangeStatus.OK(), provider.createMarketView(market, USER).getStatus());
        Channel channel = STMessageFactory.newChannel(ChannelID.createChannelID("C1"), "EURUSD",
                STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EURUSD")));
        assertEquals(MarketViewChangeStatus.OK(), provider.addChannel(market, channel, USER).getStatus());

        // The second argument is null in every getMarkets call of this test.
        List<Market> markets = provider.getMarkets(USER, null);
        assertEquals(1, markets.size());
        assertEquals(1, markets.get(0).getChannels().size());
        // A user who created nothing gets an empty list, not null.
        assertTrue(provider.getMarkets(UserID.createUserID("other"), null).isEmpty());

        // A new Market with the same ID and a new name. The rename takes effect because the update
        // is matched on the market ID, not on the object.
        Market renamed = STMessageFactory.newMarket(MarketID.createMarketID("M1"), USER);
        renamed.setName("FX");
        provider.updateMarketView(renamed, USER);
        assertEquals("FX", provider.getMarkets(USER, null).get(0).getName());

        // Removes using the original market and channel objects, after the rename was applied
        // through another object.
        provider.removeChannel(market, channel, USER);
        assertTrue(provider.getMarkets(USER, null).get(0).getChannels().isEmpty());
        assertEquals(MarketViewChangeStatus.OK(), provider.deleteMarketView(market, USER).getStatus());
        assertTrue(provider.getMarkets(USER, null).isEmpty());
        // Deleting a market that is already gone returns a KO status rather than throwing.
        assertEquals(MarketViewChangeStatus.KO(), provider.deleteMarketView(market, USER).getStatus());
    }

    @Test
    public void instrumentBasedMarketsOnePerSecurityClass() {
        // Keyed by the security ID string, which lets the proxy answer getInstrumentBySecurityID
        // with a plain map lookup.
        final Map<String, SecurityDefinition> instruments = new HashMap<String, SecurityDefinition>();
        // Each row is a security ID and a class name that also serves as the class ID. Two FX
        // instruments and one bond give the FX market 2 channels and the Bonds market 1.
        for (String[] i : new String[][] { { "EURUSD", "FX" }, { "USDJPY", "FX" }, { "BUND", "Bonds" } }) {
            instruments.put(i[0], STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(i[0]),
                    SecurityClassID.createSecurityClassID(i[1]), i[1]));
        }
        IBus ibus = new IBus();
        ibus.setInstrumentProvider((InstrumentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { InstrumentProvider.class }, (proxy, method, args) -> {
                    if (method.getName().equals("getInstrumentsByQuery")) {
                        // Returns a new list of every instrument, whatever the query.
                        return new ArrayList<SecurityDefinition>(instruments.values());
                    }
                    if (method.getName().equals("getInstrumentBySecurityID")) {
                        return instruments.get(((SecurityID) args[0]).getValue());
                    }
                    throw new UnsupportedOperationException(method.getName());
                }));
        final UserGroupID root = UserGroupID.createUserGroupID("1");
        ibus.setDirectoryProvider((DirectoryProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { DirectoryProvider.class }, (proxy, method, args) -> {
                    if (method.getName().equals("getRootUserGroup")) {
                        // Every group the proxy builds carries the same root ID, which the
                        // channel's distribution end point must show.
                        return STMessageFactory.newUserGroup(root, "Root");
                    }
                    throw new UnsupportedOperationException(method.getName());
                }));
        InstrumentProviderBasedMarketViewProvider provider = new InstrumentProviderBasedMarketViewProvider();
        provider.setIBusRegistry(ibus);

        // Markets are indexed by name because the test does not rely on the order getMarkets
        // returns.
        Map<String, Market> byName = new HashMap<String, Market>();
        for (Market m : provider.getMarkets(USER, null)) {
            byName.put(m.getName(), m);
        }
        assertEquals(2, byName.size());
        assertEquals(2, byName.get("FX").getChannels().size());
        Channel bund = byName.get("Bonds").getChannels().get(0);
        assertEquals("BUND", bund.getName());
        // The channel must hold the very SecurityDefinition instance the instrument proxy
        // returned.
        assertSame(instruments.get("BUND"), bund.getSecurityDefinition());
        // The first end point of the channel's distribution is the root user group.
        assertEquals(root, bund.getDistrib().getEndPoints().get(0).getPartyID());
    }
}
