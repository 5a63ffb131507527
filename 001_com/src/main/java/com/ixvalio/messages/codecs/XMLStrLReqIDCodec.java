/*
 * Writes a StrLReqID's string value into a StringBuilder as XML-escaped text and reads it back
 * from element content. encode escapes the value and appends it; decode finds the matching closing
 * tag, unescapes the text before it and removes that text from the buffer, leaving the closing tag
 * for the caller.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLStrLReqIDCodec implements StrLReqIDCodec {
    
    protected MarshallingListener listener;
    
    public XMLStrLReqIDCodec() {
        super();
    }
    
    public XMLStrLReqIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(StrLReqID strLReqID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (strLReqID != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(strLReqID.getValue());
                if (value != null) strBuff.append(value);
            }
        } else throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Escapes XML special characters in the value.
     */
    protected String marshallXML(String value) {
        // Ampersands are replaced first so the & introduced by the later entities is not escaped
        // again; the patterns contain no regex metacharacters, so replaceAll acts as a literal
        // replace.
        return value.replaceAll("&", "&amp;")
        .replaceAll("<", "&lt;")
        .replaceAll(">", "&gt;")
        .replaceAll("\"", "&quot;");
    }

    @Override
    public StrLReqID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "StrLReqID";
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            int pre = 0;
            // Content is taken from index 0, so the buffer must already be positioned just past
            // the opening tag.
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            // skip nested elements with the same name to find the matching closing tag
            while ((prePost > 0) && (prePost < post)) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
            }
            StrLReqID strLReqID = StrLReqID.createStrLReqID(unmarshallXML(strBuff.substring(pre, post)));
            // Only the content is removed; the closing tag stays for the enclosing codec to
            // consume.
            strBuff.delete(pre, post);
            return strLReqID;
        } else throw new IllegalArgumentException("Bad buffer used");
    }
    
    /**
     * Reverts the XML escaping done by marshallXML.
     */
    protected String unmarshallXML(String value) {
        // &amp; is restored last so entity text round-trips: "&lt;" is encoded as "&amp;lt;",
        // which none of the first three patterns match, and the final step turns it back into
        // "&lt;".
        return value.replaceAll("&lt;", "<")
        .replaceAll("&gt;", ">")
        .replaceAll("&quot;", "\"")
        .replaceAll("&amp;", "&");
    }

    @Override
    public Class<StrLReqID> getRelativeClass() {
        return StrLReqID.class;
    }

    
}
