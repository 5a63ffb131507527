/*
 * Builds a trade in memory with a buyer order and a seller order on one bond, wraps it in an STP
 * notification, and hands it straight to a notifier configured only through setters, with no node
 * running. A fresh SMTP server on a dynamic port receives the mails for each test. The assertions
 * read the headers and HTML body of the buyer's mail, and the subject and main sentence of the
 * seller's. The notifier is started after every setter and before onStpNotification is called.
 */
package com.ixvalio.ibus.stp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.common.data.utils.UserUtil;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * EmailTradeNotifier with TwoPartiesEmailFactory sends each party its confirmation through the SMTP
 * server it is configured with (a GreenMail server on a free local port here).
 */
public class TradeConfirmationEmailTest {
    private GreenMail smtp;

    @Before
    public void startSmtp() {
        // Port 0 plus dynamicPort lets the server bind any free port; the notifier's setPort reads
        // it back.
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
    }

    @After
    public void stopSmtp() {
        smtp.stop();
    }

    /**
     * For owner X the user gets corporate Corp X and parent group desk-X, which the counterparty's
     * mail prints as Corp X - desk-X on its Group line.
     */
    private static Order order(SecurityDefinition secDef, String id, String owner, String email, String price) {
        User user = STMessageFactory.newUser(UserID.createUserID(owner), owner);
        user.setCorporate("Corp " + owner);
        user.setParentID(UserGroupID.createUserGroupID("desk-" + owner));
        UserUtil.setEmail(email, user);
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(id));
        order.setSecurityDefinition(secDef);
        order.setOwner(user);
        order.setQuantity(Quantity.createQuantity("5"));
        order.setPrice(Price.createPrice(price));
        // A fixed epoch-millisecond order date keeps the formatted Order date line in the body
        // stable; the mail renders it in GMT.
        order.setDate(DateField.createDateField(1_700_000_000_000L));
        return order;
    }

    @Test
    public void eachPartyReceivesItsConfirmation() throws Exception {
        // The second argument, XS0001, is the name the body uses for the security in the sentence
        // of X MM of XS0001.
        SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("B1"), "XS0001");
        secDef.setSecurityClassName("Bond");
        Trade trade = STMessageFactory.newTrade();
        // The two orders are priced 99.5 and 99.25, but both mails quote 99.5, the trade price, as
        // the seller assertion shows.
        trade.setBuyerOrder(order(secDef, "O-1", "Alice", "alice@buyer.test", "99.5"));
        trade.setSellerOrder(order(secDef, "O-2", "Bob", "bob@seller.test", "99.25"));
        trade.setPrice(Price.createPrice("99.5"));
        // Quantity 5 is printed as 5.0 MM in both mails.
        trade.setQuantity(Quantity.createQuantity("5"));
        StpNotification stpNotification = STMessageFactory.getObjectFactory().newStpNotification();
        stpNotification.setTrade(trade);

        EmailTradeNotifier notifier = new EmailTradeNotifier();
        notifier.setHost("127.0.0.1");
        notifier.setPort(Integer.toString(smtp.getSmtp().getPort()));
        notifier.setSenderAddress("stp@bus.test");
        notifier.setEmailFactory(new TwoPartiesEmailFactory());
        notifier.start();
        notifier.onStpNotification(stpNotification);

        // Two mails are expected, one for each party, and index 0 is then read as the buyer's.
        assertTrue(smtp.waitForIncomingEmail(5000, 2));
        MimeMessage buyer = smtp.getReceivedMessages()[0];
        assertEquals(new InternetAddress("alice@buyer.test"), buyer.getRecipients(Message.RecipientType.TO)[0]);
        assertEquals("stp@bus.test", buyer.getFrom()[0].toString());
        // Each subject names the counterparty's owner: the buyer's mail names the seller's owner,
        // and the seller's mail names the buyer's.
        assertEquals("Northwind confirms your deal with Bob", buyer.getSubject());
        assertTrue(buyer.getContentType().startsWith("text/html"));
        String body = GreenMailUtil.getBody(buyer);
        assertTrue(body, body.contains("Hello <B>Alice</B>"));
        assertTrue(body, body.contains("<B>You have bought 5.0 MM of XS0001 at 99.5 %.</B>"));
        // The Group line shows the counterparty's corporate and parent group, not the recipient's
        // own.
        assertTrue(body, body.contains("<B>Group:</B> Corp Bob - desk-Bob"));
        assertTrue(body, body.contains("<B>Order date:</B> 14/11/2023 22:13:20 GMT"));

        MimeMessage seller = smtp.getReceivedMessages()[1];
        assertEquals(new InternetAddress("bob@seller.test"), seller.getRecipients(Message.RecipientType.TO)[0]);
        assertEquals("Northwind confirms your deal with Alice", seller.getSubject());
        assertTrue(GreenMailUtil.getBody(seller).contains("You have sold 5.0 MM of XS0001 at 99.5 %."));
    }
}
