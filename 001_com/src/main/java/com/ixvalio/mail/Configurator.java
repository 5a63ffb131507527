/*
 * Holds the mail settings as plain properties with getters and setters and no checks, so each
 * String setting stays null until its setter is called.
 */
package com.ixvalio.mail;

/**
 * The Mailer's settings: SMTP server, login, STARTTLS, debug, and the sender's address and name.
 */
public class Configurator {
    private String mailHost;
    /**
     * Kept as text, and nothing here checks that it holds a number.
     */
    private String mailPort;
    private String mailLogin;
    private String mailPassword;
    /**
     * Both flags are primitives, so they read false rather than null when never set.
     */
    private boolean mailStartTls;
    private boolean mailDebug;
    private String mailSender;
    /**
     * Kept apart from mailSender, which holds the address, because this field holds the display
     * name paired with it.
     */
    private String mailPersonal;

    public String getMailHost() {
        return mailHost;
    }

    public void setMailHost(String mailHost) {
        this.mailHost = mailHost;
    }

    public String getMailPort() {
        return mailPort;
    }

    public void setMailPort(String mailPort) {
        this.mailPort = mailPort;
    }

    public String getMailLogin() {
        return mailLogin;
    }

    public void setMailLogin(String mailLogin) {
        this.mailLogin = mailLogin;
    }

    public String getMailPassword() {
        return mailPassword;
    }

    /**
     * Stored and returned exactly as given.
     */
    public void setMailPassword(String mailPassword) {
        this.mailPassword = mailPassword;
    }

    public boolean isMailStartTls() {
        return mailStartTls;
    }

    public void setMailStartTls(boolean mailStartTls) {
        this.mailStartTls = mailStartTls;
    }

    public boolean isMailDebug() {
        return mailDebug;
    }

    public void setMailDebug(boolean mailDebug) {
        this.mailDebug = mailDebug;
    }

    public String getMailSender() {
        return mailSender;
    }

    public void setMailSender(String mailSender) {
        this.mailSender = mailSender;
    }

    public String getMailPersonal() {
        return mailPersonal;
    }

    public void setMailPersonal(String mailPersonal) {
        this.mailPersonal = mailPersonal;
    }
}
