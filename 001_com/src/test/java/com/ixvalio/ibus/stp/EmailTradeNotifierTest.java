/*
 * Tests that EmailTradeNotifier turns a notification into mail through its email factory and
 * delivers it over SMTP, checked against an in-process GreenMail server. The helper sets the host,
 * port, sender and a factory, then starts the notifier, and each test builds its own. The
 * duplicate test reads the subjects that arrive. The other test points the notifier at a port with
 * no listener and reads logback events instead of expecting an exception.
 */
package com.ixvalio.ibus.stp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.StpNotification;

import java.net.ServerSocket;
import java.util.Collections;

import javax.mail.MessagingException;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.read.ListAppender;

public class EmailTradeNotifierTest {

    /**
     * The factory ignores the notification it gets and always yields one email with subject "Your
     * deal", so the duplicate test can predict the prefixed subjects exactly. start() is called
     * only after every setter has run.
     */
    private static EmailTradeNotifier notifier(int port) {
        EmailTradeNotifier notifier = new EmailTradeNotifier();
        notifier.setHost("127.0.0.1");
        notifier.setPort(Integer.toString(port));
        notifier.setSenderAddress("stp@bus.test");
        notifier.setEmailFactory(stpNotification -> {
            Email email = new Email();
            email.setTo("trader@bank.test");
            email.setSubject("Your deal");
            email.setBody("<HTML><BODY>deal</BODY></HTML>");
            return Collections.singletonList(email);
        });
        notifier.start();
        return notifier;
    }

    @Test
    public void duplicateNotificationIsSentWithMarkedSubject() throws Exception {
        // With dynamicPort, GreenMail picks a free port in place of the 0 given here, and the test
        // reads the real port back through getSmtp().getPort().
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
        try {
            EmailTradeNotifier notifier = notifier(smtp.getSmtp().getPort());
            StpNotification stpNotification = STMessageFactory.getObjectFactory().newStpNotification();
            // The reason is placed in parentheses after DUPLICATE. The empty reason in the next
            // call gives the bare "[DUPLICATE]" prefix, as the assertions show.
            notifier.onDuplicateStpNotification(stpNotification, "resent");
            notifier.onDuplicateStpNotification(stpNotification, "");

            // This waits up to 5000 ms for two messages. The assertions then index the messages
            // assuming they arrive in the order the two calls were made.
            assertTrue(smtp.waitForIncomingEmail(5000, 2));
            assertEquals("[DUPLICATE (resent)] Your deal", smtp.getReceivedMessages()[0].getSubject());
            assertEquals("[DUPLICATE] Your deal", smtp.getReceivedMessages()[1].getSubject());
            assertEquals("stp@bus.test", smtp.getReceivedMessages()[0].getFrom()[0].toString());
        } finally {
            smtp.stop();
        }
    }

    @Test
    public void sendToUnreachableServerIsLoggedNotThrown() throws Exception {
        // Binding port 0 and closing the socket at once leaves a port that was free a moment ago,
        // so the connection to it is expected to be refused.
        int freePort;
        try (ServerSocket s = new ServerSocket(0)) {
            freePort = s.getLocalPort();
        }
        // The cast to the logback Logger is needed to attach a ListAppender, which keeps events in
        // memory. The appender must be started or it drops them.
        Logger logger = (Logger) LoggerFactory.getLogger(EmailTradeNotifier.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        try {
            notifier(freePort).onStpNotification(STMessageFactory.getObjectFactory().newStpNotification());
        } finally {
            // Detaching in finally stops the appender from collecting events logged later by other
            // tests through the same logger.
            logger.detachAppender(appender);
        }
        // get() throws NoSuchElementException when no ERROR event was logged, which fails the
        // test. The failed send therefore has to be logged and must not propagate.
        ILoggingEvent error = appender.list.stream().filter(e -> e.getLevel() == Level.ERROR).findFirst().get();
        assertEquals("STP mail acknowlegment due to the following exception:", error.getMessage());
        assertTrue(((ThrowableProxy) error.getThrowableProxy()).getThrowable() instanceof MessagingException);
    }
}
