/*
 * Carries one outgoing message as a mutable bean with recipients, reply address, subject and
 * content; every field has a setter and no value is checked.
 */
package com.ixvalio.mail;

import javax.mail.BodyPart;

/**
 * An e-mail to send through the Mailer: recipients, subject, and either an HTML body or body parts.
 */
public class Email {
    private String to;
    private String cc;
    private String replyTo;
    private String subject;
    private Object body;
    /**
     * Says which content applies, either the HTML body or the body parts, and setting one field
     * never clears the other.
     */
    private boolean multipart;
    private BodyPart[] bodyParts;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public boolean isMultipart() {
        return multipart;
    }

    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    public BodyPart[] getBodyParts() {
        return bodyParts;
    }

    /**
     * Stores the array itself, so later changes to its elements by the caller show through
     * getBodyParts.
     */
    public void setBodyParts(BodyPart[] bodyParts) {
        this.bodyParts = bodyParts;
    }
}
