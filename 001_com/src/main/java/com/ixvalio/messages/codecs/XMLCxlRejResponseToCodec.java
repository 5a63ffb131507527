package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <code>XMLCxlRejResponseToCodec</code> 
 */
public class XMLCxlRejResponseToCodec implements CxlRejResponseToCodec {

    /** The listener. */
    protected MarshallingListener listener;

    /**
     * Creates new instance.
     */
    public XMLCxlRejResponseToCodec() {
        super();
    }

    /**
     * Creates new instance.
     * 
     * @param listenerI The MarshallingListener (can be null)
     */
    public XMLCxlRejResponseToCodec(final MarshallingListener listenerI) {
        super();
        listener = listenerI;
    }

    /**
     * encode.
     * 
     * @param cxlRejResponseTo cxlRejResponseTo
     * @param buffer buffer
     * 
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#encode(com.ixvalio.messages.MessageElement, Object)
     */
    @Override
    public void encode(final CxlRejResponseTo cxlRejResponseTo, final Object buffer) {
        // The value is written as its single character with no surrounding tag; the caller writes
        // the tags.
        StringBuilder strBuff;
        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        if (cxlRejResponseTo != null) {
            final char value = cxlRejResponseTo.getValue();
            strBuff.append(value);
        }
    }

    /**
     * decode.
     * 
     * @param buffer buffer
     * @param context context
     * 
     * @return CxlRejResponseTo instance
     * 
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#decode(Object, Object)
     */
    @Override
    public CxlRejResponseTo decode(final Object buffer, final Object context) {
        StringBuilder strBuff;

        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        String relativeName = "CxlRejResponseTo";

        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        // The value runs from the buffer start to the closing tag named by the context, and only
        // its first character is used; an empty value throws StringIndexOutOfBoundsException.
        final int pre = 0;
        final int post = strBuff.indexOf("</" + relativeName + ">");
        // The buffer is not consumed here; the caller deletes up to the closing tag.
        final Character value = Character.valueOf((strBuff.substring(pre, post)).charAt(0));

        final CxlRejResponseTo cxlRejResponseTo = CxlRejResponseTo.getUniqueInstanceByValue(value.charValue());

        return cxlRejResponseTo;
    }

    /**
     * getRelativeClass.
     * 
     * @return Class of this object
     * 
     * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
     */
    @Override
    public Class<CxlRejResponseTo> getRelativeClass() {
        return CxlRejResponseTo.class;
    }
}
