package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Handle PLReqIDCodec for XML protocol
 *
 */
public class XMLPLReqIDCodec implements PLReqIDCodec {

    protected MarshallingListener listener;

    public XMLPLReqIDCodec() {
        // nothing special
    }

    public XMLPLReqIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(PLReqID pLReqID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (pLReqID != null) {
                // Cast Object to StringBuilder
                StringBuilder strBuff = (StringBuilder) buffer;

                String value = pLReqID.getValue() == null ? null : marshallXML(pLReqID.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String marshallXML(String value) {
        // The ampersand must be escaped first; escaping it later would turn the "&" of "&lt;" into
        // "&amp;lt;". A null value throws NullPointerException here.
        return value.replaceAll("&", "&amp;")
                .replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;")
                .replaceAll("\"", "&quot;");
    }

    /**
     * validate class before cast and use retrieved context to handle buffer data type
     *
     * @param buffer a buffer
     * @param context the context
     * @return PLReqID
     */
    @Override
    public PLReqID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            // Cast Object to StringBuilder
            StringBuilder strBuff = (StringBuilder) buffer;

            // Get correct field name from context
            String relativeName = "PLReqID";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }

            // skip nested tags of the same name to avoid nested message issue
            int pre = 0;
            // Tag names are built from the context, so a field decoded under another element name
            // (for example "Reason") finds its own closing tag rather than "</PLReqID>".
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            // An opening tag of the same name before the first closing tag means a nested element,
            // so both searches step forward once per nesting level. A match at index 0 is not
            // counted as nesting.
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
            }

            // Transform XML extract into object
            PLReqID pLReqID = PLReqID.createPLReqID(unmarshallXML(strBuff.substring(pre, post)));

            // Remove processed data from buffer
            strBuff.delete(pre, post);

            return pLReqID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String unmarshallXML(String value) {
        // The reverse of marshallXML: "&amp;" is decoded last so that "&amp;lt;" yields "&lt;" and
        // not "<".
        return value.replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&quot;", "\"")
                .replaceAll("&amp;", "&");
    }

    /**
     * Return the class object that this codec deals with
     *
     * @return the class managed by this object
     */
    @Override
    public Class<PLReqID> getRelativeClass() {
        return PLReqID.class;
    }
}
