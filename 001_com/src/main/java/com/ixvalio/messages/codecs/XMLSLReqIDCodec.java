/*
 * Writes an SLReqID's string value into a StringBuilder as XML-escaped text, and reads it back
 * from the front of a buffer up to the matching closing tag. encode and decode mirror each other
 * through marshallXML and unmarshallXML. Both throw IllegalArgumentException for any buffer that
 * is not a StringBuilder. decode removes the content but leaves the closing tag at the front for
 * the caller to delete.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSLReqIDCodec implements SLReqIDCodec {

    protected MarshallingListener listener;

    public XMLSLReqIDCodec() {
    }

    public XMLSLReqIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * A null sLReqID appends nothing, which leaves the element empty.
     */
    public void encode(SLReqID sLReqID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (sLReqID != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(sLReqID.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
            return;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * The ampersand must be replaced first, or the ampersands introduced by the later entities
     * would be escaped again. Example: "a<b" becomes "a&lt;b", not "a&amp;lt;b".
     */
    protected String marshallXML(String value) {
        return value.replaceAll("&", "&amp;")
                    .replaceAll("<", "&lt;")
                    .replaceAll(">", "&gt;")
                    .replaceAll("\"", "&quot;");
    }

    public SLReqID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "SLReqID";
            // A String context replaces the default tag name, so a parent can decode this field
            // under its own field name; any other context is ignored.
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // Content runs from index 0 to a closing tag. Each same-named opening tag found above
            // index 0 before the current closing tag moves the end to the next closing tag, so
            // nested elements stay inside. Example: "a<SLReqID>b</SLReqID>c</SLReqID>" yields
            // "a<SLReqID>b</SLReqID>c".
            int pre = 0, post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
            }
            // With no closing tag, post is -1 and substring throws StringIndexOutOfBoundsException
            // before anything is deleted.
            SLReqID sLReqID = SLReqID.createSLReqID(unmarshallXML(strBuff.substring(pre, post)));
            strBuff.delete(pre, post);
            return sLReqID;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
     */
    protected String unmarshallXML(String value) {
        return value.replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&quot;", "\"")
                    .replaceAll("&amp;", "&");
    }

    public Class<SLReqID> getRelativeClass() {
        return SLReqID.class;
    }
}
