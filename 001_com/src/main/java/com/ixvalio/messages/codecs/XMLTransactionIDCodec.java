package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML codec for {@link TransactionID} native objects
 * encoding/decoding
 */
public class XMLTransactionIDCodec implements TransactionIDCodec {
    /** Marshalling listener */
    protected MarshallingListener listener;

    public XMLTransactionIDCodec() {
    }

    /**
     * Formal constructor allowing to set marshalling listener
     *
     * @param listener Marshalling listener
     */
    public XMLTransactionIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * A null value writes nothing. A buffer that is not a StringBuilder throws even then.
     */
    @Override
    public void encode(TransactionID transactionID, final Object buffer) {
        if (buffer instanceof StringBuilder) {
            // transactionID can be null
            if (transactionID != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                String value = marshallXML(transactionID.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * & is replaced first, so the entities made by the later replacements are not escaped a second
     * time. "a<b" becomes "a&lt;b".
     */
    protected String marshallXML(String value) {
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

    /**
     * Reads from the start of the buffer to the matching closing tag. Only the content is deleted;
     * the closing tag stays for the caller to remove.
     */
    @Override
    public TransactionID decode(final Object buffer, final Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;

            
            String relativeName = "TransactionID";

            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");

            // skip closing tags that belong to nested elements of the same name
            int prePost = strBuff.indexOf("<" + relativeName);
            // An opening tag at index 0 is not counted. Each later opening tag of the same name
            // before the current end moves the end to the next closing tag, so nested elements of
            // the same name stay inside the value.
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf("</" + relativeName + ">", post + 1); //get next after next start.
                prePost = strBuff.indexOf("<" + relativeName, prePost + 1); //get next after next start.
            }

            TransactionID transactionID = TransactionID.createTransactionID(unmarshallXML(strBuff.substring(pre, post)));
            strBuff.delete(pre, post);
            return transactionID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Turns the four entities written by marshallXML back into characters.
     */
    protected String unmarshallXML(String value) {
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }

    @Override
    public Class<TransactionID> getRelativeClass() {
        return TransactionID.class;
    }

}
