/*
 * Writes an STCurrency's name into a StringBuilder as XML-escaped text. It turns the text before
 * the matching closing tag back into a currency through STCurrency.getUniqueInstanceByName. Any
 * buffer that is not a StringBuilder throws IllegalArgumentException. decode removes the content
 * and leaves the closing tag for the caller.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSTCurrencyCodec implements STCurrencyCodec {

    protected MarshallingListener listener;

    public XMLSTCurrencyCodec() {
    }

    public XMLSTCurrencyCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * A null currency writes nothing, leaving the element empty.
     */
    public void encode(STCurrency sTCurrency, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (sTCurrency != null) {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(sTCurrency.getName());
                if (value != null) {
                    strBuff.append(value);
                }
            }
            return;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Escaping & first keeps the entities added afterwards from being escaped a second time: "x>y"
     * gives "x&gt;y".
     */
    protected String marshallXML(String value) {
        return value.replaceAll("&", "&amp;")
                    .replaceAll("<", "&lt;")
                    .replaceAll(">", "&gt;")
                    .replaceAll("\"", "&quot;");
    }

    public STCurrency decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder)buffer;
            String relativeName = "STCurrency";
            // A String context overrides the tag name searched for; other contexts keep
            // "STCurrency".
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // Each same-named opening tag above index 0 that comes before the current closing tag
            // pushes the end on to the next closing tag, so nested elements stay in the content.
            int pre = 0, post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
            }
            // The name is looked up, not constructed. A missing closing tag makes post -1, so
            // substring throws StringIndexOutOfBoundsException first.
            STCurrency sTCurrency = STCurrency.getUniqueInstanceByName(unmarshallXML(strBuff.substring(pre, post)));
            strBuff.delete(pre, post);
            return sTCurrency;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    protected String unmarshallXML(String value) {
        return value.replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&quot;", "\"")
                    .replaceAll("&amp;", "&");
    }

    public Class<STCurrency> getRelativeClass() {
        return STCurrency.class;
    }
}
