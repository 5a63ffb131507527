/*
 * Writes an SVReqID's string value as XML-escaped text into a StringBuilder, and rebuilds it with
 * SVReqID.createSVReqID from the text before the matching closing tag. Both directions throw
 * IllegalArgumentException for any buffer other than a StringBuilder. decode deletes the content
 * it read but leaves the closing tag for the caller.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSVReqIDCodec implements SVReqIDCodec {

    protected MarshallingListener listener;

    public XMLSVReqIDCodec() {
    }

    public XMLSVReqIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    public void encode(SVReqID sVReqID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            // A null sVReqID writes nothing.
            if (sVReqID != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(sVReqID.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
            return;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    protected String marshallXML(String value) {
        return value.replaceAll("&", "&amp;")
                    .replaceAll("<", "&lt;")
                    .replaceAll(">", "&gt;")
                    .replaceAll("\"", "&quot;");
    }

    public SVReqID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "SVReqID";
            // A String context names the tag to search for, otherwise "SVReqID" is used.
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0, post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            // Opening tags of the same name found before the current closing tag, at index above
            // 0, each push the end to the next closing tag, keeping nested elements in the
            // content.
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
            }
            // Without a closing tag post is -1, and substring throws
            // StringIndexOutOfBoundsException.
            SVReqID sVReqID = SVReqID.createSVReqID(unmarshallXML(strBuff.substring(pre, post)));
            strBuff.delete(pre, post);
            return sVReqID;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Undoing &amp; after the other entities keeps "&amp;gt;" as "&gt;" instead of turning it into
     * ">".
     */
    protected String unmarshallXML(String value) {
        return value.replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&quot;", "\"")
                    .replaceAll("&amp;", "&");
    }

    public Class<SVReqID> getRelativeClass() {
        return SVReqID.class;
    }
}
