/*
 * Writes a Login's string value into a StringBuilder with XML special characters escaped, and
 * reads it back by taking the text up to the matching closing tag and unescaping it. decode
 * removes the text it read but leaves the closing tag at the front, so the caller must delete that
 * tag itself.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLoginCodec implements LoginCodec {

    protected MarshallingListener listener;

    public XMLLoginCodec() {}

    public XMLLoginCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is appended for a null login or a login whose value is null, and no tags are written
     * around the value.
     */
    public void encode(Login login, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (login != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(login.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The & must be replaced first, otherwise the entities created by the later replacements would
     * be escaped a second time. A null value is returned as null, for the null check in encode.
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

    public Login decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "Login";
            if(context != null && context instanceof String) {
                relativeName = (String)context;
            }
            // The buffer must start at the element content; a String context replaces the default
            // tag name Login.
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            int prePost = strBuff.indexOf("<" + relativeName);
            // Skips nested elements of the same name. For a<Login>b</Login>c</Login>, post starts
            // at 9 and an opening tag is found at 1, before it, so post moves to 18 and the next
            // opening-tag search finds none; the content is a<Login>b</Login>c. An opening tag at
            // position 0 is not counted.
            while ((prePost > 0) && (prePost < post)) {
                post = strBuff.indexOf("</" + relativeName + ">", post + 1);
                prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
            }
            // Without a closing tag post is -1, and substring throws
            // StringIndexOutOfBoundsException.
            Login login = Login.createLogin(unmarshallXML(strBuff.substring(pre, post)));
            // Deletes the content only; the closing tag stays at the front of the buffer.
            strBuff.delete(pre, post);
            return login;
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

    public Class<Login> getRelativeClass() {
        return Login.class;
    }
}
