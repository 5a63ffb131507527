/*
 * Sends STP notifications as SMTP email. start() builds the shared mail Session from host, port
 * and an optional user and password. Both notification callbacks ask the EmailFactory for emails
 * and pass each one to sendEmail, which builds a MIME message and sends it. The setters and
 * setEmailFactory must be called before start(), and start() must run before any notification
 * arrives, because sendEmail uses the session it creates. Send failures are logged for each
 * notification instead of being thrown to the caller.
 */
package com.ixvalio.ibus.stp;

import com.ixvalio.messages.structures.StpNotification;

import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * STP notifier class
 */
public class EmailTradeNotifier implements StpNotificationListener{
	private static final Logger log = LoggerFactory.getLogger(EmailTradeNotifier.class);
	
	protected String host = null;
	protected String port = null;
	protected String user = null;
	protected String password = null;
	protected String senderAddress = null;
	protected Session	session  = null;
	protected EmailFactory emailFactory = null;
	
	public EmailTradeNotifier() {
		}
	
	public void setEmailFactory(EmailFactory emailFactory){	
		this.emailFactory = emailFactory;
		}
	
	/**
	 * Start the notifier
	 */
    public void start(){
    	log.info("Start EmailTradeNotifier");
    	Properties props = new Properties();
    	props.put("mail.smtp.host", host);
    	props.put("mail.smtp.port", port);

    	Authenticator auth = null;

    	// SMTP authentication is switched on only for a non-null, non-empty user, and a null
    	// password is sent as an empty string.
    	if (user != null && ! user.equals("")) {
    		props.put("mail.smtp.auth", "true");
            log.info("Authentication requested for smtp notification");
            auth = new Authenticator() {
    		@Override
            protected PasswordAuthentication getPasswordAuthentication() {
    			return new PasswordAuthentication(user, (password == null?"":password));
    			}
    		};
        }

    	session = Session.getInstance(props, auth);
        if (session == null)
        	log.warn("Could not get local session.");
        else
        	log.info("Connecting to smtp session successful");

        session.setDebug(false);

        log.info("EmailTradeNotifier started");
    	}
    
    public void stop() {
    	log.info("EmailTradeNotifier stopped");
    	}

	@Override
	public void onStpNotification(StpNotification stpNotification) {
		try{			
			List<Email> emails = emailFactory.buildEmails(stpNotification);
			// The loop stops at the first email whose build or send throws. The rest of that
			// notification's emails are not sent, and the exception is logged below. An empty list
			// sends nothing.
			for (int k=0; k <= emails.size()-1;k++){sendEmail(emails.get(k));}
			}
		catch(AddressException e) {
			// Caught before the general Exception because AddressException is its subclass.
			// getRef() gives the address string that failed.
			log.error("STP mail acknowlegment failed due to an invalid address: " + e.getRef());
			}
		catch(Exception e) {
			log.error("STP mail acknowlegment due to the following exception:",e);
	        }
		}

	@Override
	public void onDuplicateStpNotification(StpNotification stpNotification, String comment) {
		try{			
			List<Email> emails = emailFactory.buildEmails(stpNotification);
			for (int k=0; k <= emails.size()-1;k++){
				Email email = emails.get(k);
				// With comment "resend", subject "Trade 42" becomes "[DUPLICATE (resend)] Trade
				// 42". With a null or empty comment it becomes "[DUPLICATE] Trade 42".
				if (comment != null && ! comment.equals(""))
					email.setSubject("[DUPLICATE (" + comment + ")] " +email.getSubject());
				else
					email.setSubject("[DUPLICATE] " +email.getSubject());					
				sendEmail(email);
				}
			}
		catch(AddressException e) {
			log.error("STP mail acknowlegment failed due to an invalid address: " + e.getRef());
			}
		catch(Exception e) {
			log.error("STP mail acknowlegment due to the following exception:",e);
	        }
		}
	
    /**
     * Sends only when both the sender address and the To field are non-empty. Otherwise it logs
     * why the mail was skipped and returns without throwing.
     */
    protected void sendEmail(Email email) throws Exception {
    	/*
    	 *  Create a message
    	 */
    	MimeMessage message = new MimeMessage( session );

    	/*
    	 * Set the FROM
    	 */
    	if (senderAddress!= null && ! senderAddress.equals("")) {
    		if (email.getTo() != null && ! email.getTo().equals("")) {
    			message.setFrom(new InternetAddress(senderAddress));
    	
    			/*
    			 * Set the recipient address
    			 */
    			InternetAddress recipientAddress[] = null;
    			// With strict set to false, a comma-separated To string is parsed into one
    			// InternetAddress per entry.
    			recipientAddress = InternetAddress.parse(email.getTo(), false);
    			message.setRecipients(Message.RecipientType.TO, recipientAddress);
    			
    			/*
    			 * Set the copy recipient address
    			 */
    			if (email.getCc() != null)
    				{
    				// A null Cc is skipped, so the message is sent with To recipients only.
    				recipientAddress = InternetAddress.parse(email.getCc(), false);
    				message.setRecipients(Message.RecipientType.CC, recipientAddress);
    				}

    			/*
    			 * Set the subject
    			 */
    			message.setSubject(email.getSubject());
    			
    			// Non-multipart emails send getBody() as text/html. Multipart emails copy each
    			// supplied body part into one MimeMultipart.
    			if (! email.isMultipart()) {
	    			/*
	    			 * Set the message
	    			 */
	    			message.setContent(email.getBody(), "text/html");
    				}
    			else {
    				/*
    				 * Set the multipart message
    				 */
    				MimeMultipart multipart = new MimeMultipart("multipart-content");
    				// The null check is part of the loop condition, so a null body-part array
    				// leaves the multipart empty instead of failing.
    				for (int i=0;email.getBodyParts() !=null && i < email.getBodyParts().length;i++) {
    					multipart.addBodyPart(email.getBodyParts()[i]);
    				}
    				message.setContent(multipart);
    			}
    			Transport.send(message);
    			log.info("STP acknowlegment mail sent to " + email.getTo());
    		}
    		else
    			log.info("STP acknowlegment mail not sent as the recipient address is missing");
        }
    	else
    		log.info("STP acknowlegment mail not sent as the sender address is missing");

    	}

	/**
	 * A fixed name returned through StpNotificationListener to identify this notifier.
	 */
	public String getName(){
		return "EmailTradeNotifier";
		}

	public String getHost() { return host;	}

	public String getPort() { return port;	}

	public String getUser() {	return user; }

	public String getPassword() { return password; }
	
	public String getSenderAddress() { return senderAddress;	}
	
	public void setSenderAddress(String senderAddress) { this.senderAddress = senderAddress;}
	
	public void setPort(String port) { this.port = port; }

	public void setHost(String host) { this.host = host; }

	public void setUser(String user) { this.user = user; }

	public void setPassword(String password) { this.password = password; }
	
	}
