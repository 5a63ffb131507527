/*
 * Checks CsvRiskLimitProvider against a limits CSV written to a temporary file. The first test
 * points the provider at the file, starts it and asks for the limit of one buy order seen by
 * another user. The second points it at a path with no file and expects start to throw
 * IllegalStateException.
 */
package com.ixvalio.ibus.risklimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.LimitRequestBean;
import com.ixvalio.messages.structures.Order;

/**
 * Limits are kept per security, user pair and side, and a provider without its limits does not start.
 */
public class CsvRiskLimitProviderTest
{
    @Test
    public void userPairsJoiningToTheSameDigitsKeepTheirOwnLimits() throws Exception
    {
        File file = File.createTempFile("risklimits", ".csv");
        file.deleteOnExit();
        // Both rows join their user IDs to the same digits, 12 and 3 as well as 1 and 23 giving
        // 123. The lookup must still tell them apart, so the pair 12, 3 has to get 100 and not
        // 200.
        Files.write(file.toPath(), ("SecurityID,UserID1,UserID2,BidLimit,OfferLimit\n"
                + "EUR/USD,12,3,100,100\n"
                + "EUR/USD,1,23,200,200\n").getBytes(StandardCharsets.UTF_8));
        CsvRiskLimitProvider provider = new CsvRiskLimitProvider();
        provider.setLimitsFileName(file.getPath());
        // The file name is set before start, and start is the call that fails when the file is
        // missing.
        provider.start();

        // user 12 buys from user 3: 12's bid limit towards 3
        Order order = STMessageFactory.newOrder();
        order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")));
        order.setOwner(STMessageFactory.newUser(UserID.createUserID("12"), "12"));
        order.setSide(Side.BUY());
        LimitRequest request = new LimitRequestBean();
        // The observer is the counterparty. Owner 12 buying, seen by 3, picks the bid limit of the
        // row 12,3.
        request.setObserver(STMessageFactory.newUser(UserID.createUserID("3"), "3"));
        request.addOrder(order);
        assertEquals(Quantity.createQuantity("100"), provider.getLimits(request).get(0).getQuantity());
    }

    @Test
    public void doesNotStartWithoutItsLimitsFile() throws Exception
    {
        CsvRiskLimitProvider provider = new CsvRiskLimitProvider();
        // The test never creates anything at this path under target.
        provider.setLimitsFileName(new File("target/no-such-risklimits.csv").getPath());
        try
        {
            provider.start();
            fail("started without limits");
        }
        catch (IllegalStateException expected)
        {
            // every lookup would have answered unlimited
        }
    }
}
