/*
 * Sends mail through Mailer to a GreenMail SMTP server, started fresh before each test on a port
 * it picks, and inspects what arrives. mailer() fills a Configurator with host, port, sender
 * address and display name, then starts the Mailer. buildEmail and buildEMail make the messages
 * that sendEmail delivers. The tests check headers and MIME structure, file attachments, and that
 * a failed connection reaches the caller as a MessagingException.
 */
package com.ixvalio.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Mailer sends to the SMTP server its Configurator names (a GreenMail server on a free local port here).
 */
public class MailerTest {
    /**
     * One server runs per test, and stopSmtp shuts it, so each test starts with no received
     * messages.
     */
    private GreenMail smtp;

    /**
     * TemporaryFolder creates a directory before each test and deletes it, files included,
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void startSmtp() {
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
    }

    @After
    public void stopSmtp() {
        smtp.stop();
    }

    /**
     * The port is passed as a string, the form Configurator takes. start() is called only after
     * the configurator is set.
     */
    private static Mailer mailer(int port) {
        Configurator conf = new Configurator();
        conf.setMailHost("127.0.0.1");
        conf.setMailPort(Integer.toString(port));
        conf.setMailSender("desk@bus.test");
        conf.setMailPersonal("Trading Desk");
        Mailer mailer = new Mailer();
        mailer.setConfigurator(conf);
        mailer.start();
        return mailer;
    }

    @Test
    public void sendsTheBuiltEmailToTheConfiguredServer() throws Exception {
        Mailer mailer = mailer(smtp.getSmtp().getPort());
        // buildEmail takes the subject, the recipient and the HTML body as a string.
        mailer.sendEmail(mailer.buildEmail("Deal done", "trader@bank.test", "<b>Bought 5</b>"));

        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        MimeMessage received = smtp.getReceivedMessages()[0];
        assertEquals("Deal done", received.getSubject());
        assertEquals(new InternetAddress("trader@bank.test"), received.getRecipients(Message.RecipientType.TO)[0]);
        InternetAddress from = (InternetAddress) received.getFrom()[0];
        assertEquals("desk@bus.test", from.getAddress());
        // The name given to setMailPersonal becomes the display part of the From address.
        assertEquals("Trading Desk", from.getPersonal());
        // buildEmail makes a "related" multipart holding one HTML part
        assertTrue(received.getContentType().startsWith("multipart/related"));
        MimeMultipart parts = (MimeMultipart) received.getContent();
        assertEquals(1, parts.getCount());
        assertTrue(parts.getBodyPart(0).isMimeType("text/html"));
        // trim() makes the check independent of any line break around the decoded body.
        assertEquals("<b>Bought 5</b>", GreenMailUtil.getBody(parts.getBodyPart(0)).trim());
    }

    @Test
    public void builtEmailCarriesItsAttachments() throws Exception {
        File body = tmp.newFile("body.html");
        Files.write(body.toPath(), "<b>Bought 5</b>".getBytes(StandardCharsets.UTF_8));
        File report = tmp.newFile("report.csv");
        Files.write(report.toPath(), "EURUSD,5".getBytes(StandardCharsets.UTF_8));
        Mailer mailer = mailer(smtp.getSmtp().getPort());
        // buildEMail reads the body from a file and attaches each file in the list.
        mailer.sendEmail(mailer.buildEMail("Deal done", "trader@bank.test", body, Collections.singletonList(report)));

        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        MimeMultipart parts = (MimeMultipart) smtp.getReceivedMessages()[0].getContent();
        // The body part comes first and each attachment follows, so report.csv sits at index 1 and
        // keeps its file name.
        assertEquals(2, parts.getCount());
        assertEquals("report.csv", parts.getBodyPart(1).getFileName());
        assertEquals("EURUSD,5", GreenMailUtil.getBody(parts.getBodyPart(1)).trim());
    }

    @Test
    public void sendToUnreachableServerThrowsToTheCaller() throws Exception {
        // The port was free when the socket closed, so the connection is expected to fail.
        int freePort;
        try (ServerSocket s = new ServerSocket(0)) {
            freePort = s.getLocalPort();
        }
        Mailer mailer = mailer(freePort);
        try {
            mailer.sendEmail(mailer.buildEmail("Deal done", "trader@bank.test", "<b>Bought 5</b>"));
            fail("no SMTP server listens on " + freePort);
        } catch (MessagingException e) {
            // The exception message names the host the send failed to reach.
            assertTrue(e.getMessage(), e.getMessage().contains("127.0.0.1"));
        }
    }
}
