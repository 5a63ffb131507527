package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * The class <code>XMLBatchReqIDCodec</code> encodes and decodes
 * <code>BatchReqID</code> as XML held in a <code>StringBuilder</code>.
 */
public class XMLBatchReqIDCodec implements BatchReqIDCodec {
    protected MarshallingListener listener;

    public XMLBatchReqIDCodec() {
        super();
    }
    public XMLBatchReqIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Use this method to encode a <code>BatchReqID</code> as XML into a <code>StringBuilder</code>.
     *
     * @param batchReqID The <code>BatchReqID</code> to encode.
     * @param buffer The buffer used to encode the <code>BatchReqID</code> into.
     */
    @Override
    public void encode(BatchReqID batchReqID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (batchReqID != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                String value = marshallXML(batchReqID.getValue());
                if(value != null) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Use this method to encode string into xml format
     *
     * @param value The string to encode.
     * @return The escaped string.
     */
    protected String marshallXML(String value) {
        if (value == null)
            return null;
        // The ampersand must be escaped first, or the "&" in the entities added afterwards would
        // be escaped again.
        return value.replaceAll("&","&amp;")
                .replaceAll("<","&lt;")
                .replaceAll(">","&gt;")
                .replaceAll("\"","&quot;");
    }

    /**
     * Use this method to decode the XML held in a <code>StringBuilder</code> into <code>BatchReqID</code>.
     *
     * @param buffer The buffer that contains the XML which is to be decoded into
     *               <code>BatchReqID</code>
     * @return
     * The <code>BatchReqID</code>
     */
    @Override
    public BatchReqID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            String relativeName = "BatchReqID";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // The value is assumed to begin at position 0, because the caller has already removed
            // the opening tag.
            int pre = 0;
            int post = buff.indexOf("</" + relativeName + ">");
            int prePost = buff.indexOf("<" + relativeName);
            // Nested elements with the same name are skipped so the matching close tag is found;
            // for example, "x<BatchReqID>y</BatchReqID>z</BatchReqID>" ends at the second close
            // tag.
            while(prePost > 0 && prePost < post) {
                post = buff.indexOf("</" + relativeName + ">", post+1);
                prePost = buff.indexOf("<" + relativeName, prePost+1);
            }
            BatchReqID batchReqID = BatchReqID.createBatchReqID(unmarshallXML(buff.substring(pre,post)));
            // Only the value is removed; the closing tag is left for the caller to delete.
            buff.delete(pre, post);
            return batchReqID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Use this method to decode xml format string into its original format
     *
     * @param value The xml format string.
     * @return The unescaped string.
     */
    protected String unmarshallXML(String value) {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;","<")
                .replaceAll("&gt;",">")
                .replaceAll("&quot;","\"")
                .replaceAll("&amp;","&");
    }

    /**
     * Get the class supported by this codec.
     *
     * @return The <code>BatchReqID</code> class.
     */
    @Override
    public Class<BatchReqID> getRelativeClass() {
        return BatchReqID.class;
    }
}
