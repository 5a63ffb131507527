package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * The class <code>XMLBooleanFieldCodec</code> encodes and decodes
 * <code>BooleanField</code> as XML held in a <code>StringBuilder</code>.
 */
public class XMLBooleanFieldCodec implements BooleanFieldCodec {
    protected MarshallingListener listener;

    public XMLBooleanFieldCodec() {
        super();
    }
    public XMLBooleanFieldCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Use this method to encode a <code>BooleanField</code> as XML into a <code>StringBuilder</code>.
     *
     * @param booleanField The <code>BooleanField</code> to encode.
     * @param buffer The buffer used to encode the <code>BooleanField</code> into.
     */
    @Override
    public void encode(BooleanField booleanField, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (booleanField != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                boolean value = booleanField.getValue();
                // Writes the literal text "true" or "false", which is what Boolean.parseBoolean
                // reads back.
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Use this method to decode the XML held in a <code>StringBuilder</code> into <code>BooleanField</code>.
     * The buffer is left unchanged.
     *
     * @param buffer The buffer that contains the XML which is to be decoded into
     *               <code>BooleanField</code>
     * @return
     * The <code>BooleanField</code>, or null if the element is empty
     */
    @Override
    public BooleanField decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            String relativeName = "BooleanField";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            int pre = 0;
            // When the close tag is missing, indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException.
            int post = buff.indexOf("</" + relativeName + ">");
            String text = buff.substring(pre, post);
            // An empty element gives null rather than false, so the caller can leave the field
            // unset.
            if(text.length()==0) {
                return null;
            }
            // Boolean.parseBoolean returns true only for "true" in any letter case; any other text
            // decodes as false.
            boolean value = Boolean.parseBoolean(text);
            return BooleanField.getUniqueInstanceByValue(value);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Get the class supported by this codec.
     *
     * @return The <code>BooleanField</code> class.
     */
    @Override
    public Class<BooleanField> getRelativeClass() {
        return BooleanField.class;
    }
}
