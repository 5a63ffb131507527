package com.ixvalio.mail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a mailing service to send emails.
 *
 */
public class Mailer {
    private final static Logger log = LoggerFactory.getLogger(Mailer.class);

    protected String host;
    protected String port;
    protected String user;
    private boolean startTls;
    private boolean debug;
    private Configurator configurator;
    protected String password;
    protected InternetAddress senderAddress;
    private Session session;

    /**
     * Starts the service from configurator inputs
     */
    public void start() {
        // Configuration must be set through setConfigurator before this runs, otherwise reading
        // the settings throws NullPointerException.
        log.info("Start EmailTradeNotifier");

        // read configuration
        setHost(configurator.getMailHost());
        setPort(configurator.getMailPort());
        setUser(configurator.getMailLogin());
        setPassword(configurator.getMailPassword());
        setStartTls(configurator.isMailStartTls());
        setDebug(configurator.isMailDebug());
        try {
            // If encoding the personal name fails, senderAddress stays unset and sendEmail later
            // skips every message with a log line instead of throwing.
            setSenderAddress(new InternetAddress(configurator.getMailSender(), configurator.getMailPersonal()));
        } catch (UnsupportedEncodingException e) {
            log.error("Mailing service init failed", e);
        }

        // mail session properties
        Properties props = new Properties();

        // Properties.setProperty rejects null values, so a missing host or port in the
        // configuration fails here with NullPointerException.
        props.setProperty("mail.smtp.host", host);
        props.setProperty("mail.smtp.port", port);

        // authenticator is only necessary for smtp-auth
        Authenticator auth = null;
        // STARTTLS and SMTP auth are only configured when a login is given; with no user the
        // session connects plain and unauthenticated.
        if (user != null && !user.equals("")) {
            props.setProperty("mail.smtp.starttls.enable", Boolean.toString(isStartTls()));
            props.setProperty("mail.smtp.starttls.required", Boolean.toString(isStartTls()));
            props.setProperty("mail.smtp.auth", "true");
            log.info("Authentication requested for smtp notification");
            auth = new Authenticator() {
                protected PasswordAuthentication getPasswordAuthentication() {
                    // A null password is sent as an empty string so authentication still gets a
                    // non-null value.
                    return new PasswordAuthentication(user, password == null ? "" : password);
                }
            };
        }
        // create local session for sending messages
        session = Session.getInstance(props, auth);
        if (session == null) {
            log.warn("Could not get local session.");
        } else {
            log.info("Connecting to smtp session successful");
        }
        session.setDebug(debug);
        log.info("EmailTradeNotifier started");
    }

    /**
     * builds an email from the inputs
     * @param subject of email
     * @param recipient of email
     * @param body of email
     * @param attachments of the email
     * @return email
     * @throws Exception exception during email build
     */
    protected Email buildEMail(String subject, String recipient, File body, List<File> attachments) throws Exception {
        // Reads the whole file line by line; line endings are normalised to "\n", and a missing
        // final newline is added.
        BufferedReader fileReader = new BufferedReader(new FileReader(body));
        StringBuffer buff = new StringBuffer();
        String line;
        while ((line = fileReader.readLine()) != null) {
            buff.append(line);
            buff.append("\n");
        }

        // The body text becomes the HTML part and each attachment is added as a further body part.
        Email email = buildEmail(subject, recipient, buff.toString());
        if (attachments != null && !attachments.isEmpty()) {
            List<BodyPart> bodyParts = new ArrayList<BodyPart>(Arrays.asList(email.getBodyParts()));
            for (File attachment : attachments) {
                MimeBodyPart attachmentPart = new MimeBodyPart();
                attachmentPart.attachFile(attachment);
                bodyParts.add(attachmentPart);
            }
            email.setBodyParts(bodyParts.toArray(new BodyPart[bodyParts.size()]));
        }
        return email;
    }

    /**
     * Builds and sends email
     * @param email to be send
     * @throws Exception exception during email send
     */
    public void sendEmail(Email email) throws Exception {
        MimeMessage message = new MimeMessage(session);
        // senderAddress is an InternetAddress, so comparing with "" is never true; only the null
        // check has effect here.
        if (senderAddress == null || senderAddress.equals("")) {
            log.info("mail not sent as the sender address is missing");
        } else if (email.getTo() == null || email.getTo().equals("")) {
            log.info("mail not sent as the recipient address is missing");
        } else {
            message.setFrom(senderAddress);

            // set different return address
            String replyTo = email.getReplyTo();
            if (replyTo != null) {
                message.addHeader("Reply-To", replyTo);
                message.addHeader("Return-Path", replyTo);
            }

            // set recipient
            InternetAddress[] recipientAddress = null;
            // Non-strict parse accepts a comma-separated list, so one Email can go to several TO
            // recipients.
            recipientAddress = InternetAddress.parse(email.getTo(), false);
            message.setRecipients(Message.RecipientType.TO, recipientAddress);

            // set cc
            if (email.getCc() != null) {
                recipientAddress = InternetAddress.parse(email.getCc(), false);
                message.setRecipients(Message.RecipientType.CC, recipientAddress);
            }
            // set subject
            message.setSubject(email.getSubject());

            // message body
            if (email.isMultipart() == false) {
                message.setContent(email.getBody(), "text/html");
            } else {
                Multipart multipart = new MimeMultipart("related");
                // A null body-part array yields an empty "related" multipart rather than an error.
                for (int i = 0; email.getBodyParts() != null && i < email.getBodyParts().length; i++) {
                    multipart.addBodyPart(email.getBodyParts()[i]);
                }
                message.setContent(multipart);
            }

            // send message
            Transport.send(message);
            log.info("Mail sent to " + email.getTo());
        }
    }

    /**
     *
     * @return host
     */
    public String getHost() {
        return host;
    }

    /**
     *
     * @return port
     */
    public String getPort() {
        return port;
    }

    /**
     *
     * @return login usename
     */
    public String getUser() {
        return user;
    }

    /**
     *
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     *
     * @return sender address
     */
    public InternetAddress getSenderAddress() {
        return senderAddress;
    }

    /**
     * Sender email address
     * @param senderAddress of sender
     */
    public void setSenderAddress(InternetAddress senderAddress) {
        this.senderAddress = senderAddress;
    }

    /**
     * sets port
     * @param port of smtp
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * sets host
     * @param host of smtp
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * sets smtp account username
     * @param user for smtp account
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * sets smtp account password
     * @param password for smtp account
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * needs start tls
     * @param startTls flag
     */
    public void setStartTls(boolean startTls) {
        this.startTls = startTls;
    }

    /**
     * needs start tls
     * @return flag
     */
    public boolean isStartTls() {
        return startTls;
    }

    /**
     * builds email from inputs
     * @param subject of email
     * @param recipient email address
     * @param body of email
     * @return email
     * @throws Exception during build
     */
    public Email buildEmail(String subject, String recipient, String body) throws Exception {
        Email email = new Email();
        email.setTo(recipient);
        email.setSubject(subject);
        // Emails built here are always multipart, so sendEmail takes the MimeMultipart branch with
        // this one HTML part.
        email.setMultipart(true);
        List<BodyPart> bodyParts = new ArrayList<BodyPart>();
        BodyPart bodyPart = new MimeBodyPart();
        bodyPart.setContent(body, "text/html");
        bodyParts.add(bodyPart);
        email.setBodyParts(bodyParts.toArray(new BodyPart[bodyParts.size()]));
        return email;
    }

    /**
     * utility function for reading resource file
     * @param file file name
     * @return string representation of the file
     * @throws Exception file access error
     */
    public String readFile(String file) throws Exception {
        StringBuffer buff = new StringBuffer();
        // The file is looked up on the classpath, not the filesystem; a missing resource gives
        // null and the reader then fails with NullPointerException.
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream(file);
        // Decodes with the platform default charset, so non-ASCII templates depend on the JVM's
        // locale.
        BufferedReader fileReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = null;
        while ((line = fileReader.readLine()) != null) {
            buff.append(line);
            buff.append("\n");
        }

        return buff.toString();
    }

    /**
     * sets debug
     * @param debug flag
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * sets debug on smtp session
     * @param debug flag
     */
    public void setDebugSession(boolean debug) {
        // Applies to an existing session; before start() only the debug field is honoured, via
        // setDebug.
        if (session != null) {
            session.setDebug(debug);
        }
    }

    /**
     * getter for debug flag
     * @return debug flag
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * Sets configurator
     * @param configurator to be set
     */
    public void setConfigurator(Configurator configurator) {
        this.configurator = configurator;
    }
}
