package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <code>XMLDateFieldCodec</code> 
 */
public class XMLDateFieldCodec implements DateFieldCodec {

    /** The listener. */
    protected MarshallingListener listener;

    /**
     * Creates new instance.
     */
    public XMLDateFieldCodec() {
        super();
    }

    /**
     * Creates new instance.
     * 
     * @param listenerI listener
     */
    public XMLDateFieldCodec(final MarshallingListener listenerI) {
        super();
        listener = listenerI;
    }

    /**
     * encode.
     * 
     * @param dateField dateField
     * @param buffer buffer
     * 
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#encode(com.ixvalio.messages.MessageElement, Object)
     */
    @Override
    public void encode(final DateField dateField, final Object buffer) {
        StringBuilder strBuff;
        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        if (dateField != null) {
            // The string value is written as is; the caller writes the tags.
            final String value = dateField.getValue();

            strBuff.append(value);
        }
    }

    /**
     * decode.
     * 
     * @param buffer buffer
     * @param context context
     * 
     * @return DateField instance, or null for an empty value
     * 
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#decode(Object, Object)
     */
    @Override
    public DateField decode(final Object buffer, final Object context) {
        StringBuilder strBuff;

        if (buffer instanceof StringBuilder) {
            strBuff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        String relativeName = "DateField";

        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        final int pre = 0;
        // The value runs from the buffer start to the closing tag named by the context, and the
        // buffer is not consumed here.
        final int post = strBuff.indexOf("</" + relativeName + ">");
        final String value = strBuff.substring(pre, post);
        // An empty element decodes to null, not to a DateField.
        if (value.equals("")) {
            return null;
        }

        final DateField dateField = DateField.createDateField(value);

        return dateField;
    }

    /**
     * getRelativeClass.
     * 
     * @return Class 
     * 
     * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
     */
    @Override
    public Class<DateField> getRelativeClass() {
        return DateField.class;
    }
}
