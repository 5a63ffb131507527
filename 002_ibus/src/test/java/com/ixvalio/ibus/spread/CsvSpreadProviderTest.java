/*
 * Writes spread rows under a fixed header to a temporary CSV file, starts a CsvSpreadProvider on
 * it and queries it with requests built from a security id, an order owner and an observer. The
 * order is a sell, and the expected mark-up is the matching row's Sell value. A file with a
 * malformed price must make start throw IllegalStateException.
 */
package com.ixvalio.ibus.spread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadRequestForMatchingBean;
import com.ixvalio.messages.structures.SpreadResponseForMatching;

/**
 * A well-formed file is served; a row with a malformed price fails the start instead of leaving the provider on part
 * of the file.
 */
public class CsvSpreadProviderTest
{
    /**
     * The same security definition goes on both the request and its order. Each user id also
     * serves as that user's name.
     */
    private static SpreadRequestForMatching request(String securityID, String owner, String observer)
    {
        SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(securityID));
        Order order = STMessageFactory.newOrder();
        order.setSecurityDefinition(secDef);
        order.setOwner(STMessageFactory.newUser(UserID.createUserID(owner), owner));
        order.setSide(Side.SELL());
        SpreadRequestForMatching request = new SpreadRequestForMatchingBean();
        request.setSecurityDefinition(secDef);
        request.setOrder(order);
        request.setObserver(STMessageFactory.newUser(UserID.createUserID(observer), observer));
        return request;
    }

    private static CsvSpreadProvider start(String rows) throws Exception
    {
        // deleteOnExit removes the file only when the JVM exits. Each start call writes its own
        // file.
        File file = File.createTempFile("spreads", ".csv");
        file.deleteOnExit();
        // Each row passed in must end with a newline, as the header line does.
        Files.write(file.toPath(), ("SecurityID,Owner,Observer,Buy,Sell\n" + rows).getBytes(StandardCharsets.UTF_8));
        CsvSpreadProvider provider = new CsvSpreadProvider();
        provider.setLimitsFileName(file.getPath());
        provider.start();
        return provider;
    }

    @Test
    public void malformedRowFailsTheStart() throws Exception
    {
        // Trace: the row EUR/USD,101,50 matches the request for security EUR/USD, owner 101 and
        // observer 50. For the sell order, 0.0003 is expected at index 0 of the mark-ups.
        SpreadResponseForMatching spread = start("EUR/USD,101,50,0.0002,0.0003\n").getSpread(request("EUR/USD", "101", "50"));
        assertEquals(Price.createPrice("0.0003"), spread.getMarkUps().get(0));
        try
        {
            // The malformed price sits between two valid rows. start must throw
            // IllegalStateException instead of returning, and the empty catch counts that throw as
            // the pass.
            start("EUR/USD,101,50,0.0002,0.0003\n"
                    + "USD/JPY,101,50,0.02,not-a-price\n"
                    + "GBP/USD,101,50,0.0001,0.0001\n");
            fail("started on part of the file");
        }
        catch (IllegalStateException expected)
        {
        }
    }
}
