/*
 * Writes a LogonRequestID's string value into a StringBuilder with XML special characters escaped,
 * and reads it back by taking the text up to the matching closing tag and unescaping it. encode
 * and decode use the same escaping rules, reversed, so a value read back equals the value written.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLogonRequestIDCodec implements LogonRequestIDCodec {

    protected MarshallingListener listener;

    public XMLLogonRequestIDCodec() {}

    public XMLLogonRequestIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * A null LogonRequestID or null value appends nothing, and the value is written without
     * surrounding tags.
     */
    public void encode(LogonRequestID logonRequestID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (logonRequestID != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(logonRequestID.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The & must be escaped first, or the entities added by the later replacements get escaped
     * again. A null value is returned as null, for the null check in encode.
     */
    protected String marshallXML(String value) {
        if (value == null)
            return null;
        return value
            .replaceAll("&", "&amp;")
            .replaceAll("<", "&lt;")
            .replaceAll(">", "&gt;")
            .replaceAll("\"", "&quot;");
    }

    public LogonRequestID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "LogonRequestID";
            if(context != null && context instanceof String) {
                relativeName = (String)context;
            }
            // Reading starts at offset 0, so the buffer must begin with the element content; a
            // String context replaces the default tag name.
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            int prePost = strBuff.indexOf("<" + relativeName);
            // Moves past nested same-named elements: each opening tag found before the current
            // closing tag pushes post on to the next closing tag. In
            // x<LogonRequestID>y</LogonRequestID>z</LogonRequestID>, the content becomes
            // everything before the second closing tag.
            while ((prePost > 0) && (prePost < post)) {
                post = strBuff.indexOf("</" + relativeName + ">", post + 1);
                prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
            }
            // A missing closing tag leaves post at -1, and substring throws
            // StringIndexOutOfBoundsException.
            LogonRequestID logonRequestID = LogonRequestID.createLogonRequestID(unmarshallXML(strBuff.substring(pre, post)));
            // Only the content is removed; the caller still has to delete the closing tag that is
            // now at the front.
            strBuff.delete(pre, post);
            return logonRequestID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String unmarshallXML(String value) {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value
            .replaceAll("&lt;", "<")
            .replaceAll("&gt;", ">")
            .replaceAll("&quot;", "\"")
            .replaceAll("&amp;", "&");
    }

    public Class<LogonRequestID> getRelativeClass() {
        return LogonRequestID.class;
    }
}
