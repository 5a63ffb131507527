package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <code>XMLDepthTypeCodec</code> 
 */
public class XMLDepthTypeCodec implements DepthTypeCodec {

    /** The listener. */
    protected MarshallingListener listener;

    /**
     * Creates new instance.
     */
    public XMLDepthTypeCodec() {
        super();
    }

    /**
     * Creates new instance.
     * 
     * @param listenerI The MarshallingListener (can be null)
     */
    public XMLDepthTypeCodec(final MarshallingListener listenerI) {
        super();
        listener = listenerI;
    }

    /**
     * encode.
     * 
     * @param depthType depthType
     * @param buffer buffer
     * 
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#encode(com.ixvalio.messages.MessageElement, Object)
     */
    @Override
    public void encode(final DepthType depthType, final Object buffer) {
        StringBuilder strBuff;
        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        if (depthType != null) {
            // Only the single character value is written; the caller writes the tags.
            final char value = depthType.getValue();

            strBuff.append(value);
        }
    }

    /**
     * decode.
     * 
     * @param buffer buffer
     * @param context context
     * 
     * @return DepthType instance
     * 
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#decode(Object, Object)
     */
    @Override
    public DepthType decode(final Object buffer, final Object context) {
        StringBuilder strBuff;

        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        String relativeName = "DepthType";

        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        // The value runs from the buffer start to the closing tag named by the context and only
        // its first character is used; an empty value throws StringIndexOutOfBoundsException.
        final int pre = 0;
        final int post = strBuff.indexOf("</" + relativeName + ">");
        final Character value = Character.valueOf((strBuff.substring(pre, post)).charAt(0));

        // The buffer is left untouched; the caller deletes up to the closing tag.
        final DepthType depthType = DepthType.getUniqueInstanceByValue(value.charValue());

        return depthType;
    }

    /**
     * getRelativeClass.
     * 
     * @return Class of this object
     * 
     * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
     */
    @Override
    public Class<DepthType> getRelativeClass() {
        return DepthType.class;
    }
}
