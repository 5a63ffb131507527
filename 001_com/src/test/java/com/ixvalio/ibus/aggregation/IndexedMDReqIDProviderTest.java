/*
 * Checks that the provider builds each market data request id from venue, security and node name,
 * keeps the latest id per security and venue, and forgets it on removal.
 */
package com.ixvalio.ibus.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.config.SimpleClusterConfiguration;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

import org.junit.Test;

public class IndexedMDReqIDProviderTest {

    @Test
    public void eachSubscriptionGetsANewIdNamingVenueSecurityAndNode() {
        SimpleClusterConfiguration configuration = new SimpleClusterConfiguration();
        configuration.setNodeName("node1");
        IndexedMDReqIDProvider provider = new IndexedMDReqIDProvider();
        provider.setClusterConfiguration(configuration);
        SecurityID sec = SecurityID.createSecurityID("SEC1");
        UserID venue = UserID.createUserID("LP1");

        MDReqID first = provider.newMDReqID(sec, venue);
        assertTrue(first.getValue(), first.getValue().matches("LP1#SEC1@node1\\.\\d+"));
        assertEquals(first, provider.getMDReqID(sec, venue));

        // A second request for the same pair gets a different id, and that latest id is the one
        // that is stored and then removed.
        MDReqID second = provider.newMDReqID(sec, venue);
        assertNotEquals(first, second);
        assertEquals(second, provider.removeMDReqID(sec, venue));
        assertNull(provider.getMDReqID(sec, venue));
    }
}
