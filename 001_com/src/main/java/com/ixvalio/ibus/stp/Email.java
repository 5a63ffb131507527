/*
 * Holds an STP notification e-mail's recipients, subject and content as a plain bean; the class
 * comment says the content is either the HTML body or the body parts, and isMultipart is the flag
 * that goes with that choice.
 */
package com.ixvalio.ibus.stp;

import javax.mail.BodyPart;

/**
 * An STP notification e-mail: recipients, subject, and either an HTML body or body parts.
 */
public class Email {
    private String to;
    private String cc;
    private String subject;
    private Object body;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Object getBody() {
        return body;
    }

    /**
     * The body field and getBody are typed Object, but this setter accepts only a String.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public boolean isMultipart() {
        return multipart;
    }

    public BodyPart[] getBodyParts() {
        return bodyParts;
    }

}
