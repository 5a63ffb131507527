package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSideCodec implements SideCodec
{
    protected MarshallingListener listener;

    public XMLSideCodec()
    {
    }
    
    public XMLSideCodec(MarshallingListener listener)
    {
        this.listener = listener;
    }

    /**
     * Encodes a side as its character value into a <code>StringBuilder</code>.
     *
     * @param side the source object to be encoded, nothing is written if null
     * @param buffer the <code>StringBuilder</code> to write to
     * @throws IllegalArgumentException if the buffer is not a <code>StringBuilder</code>
     */
    public void encode(Side side, Object buffer)
    {
        if (!(buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");

        if (side != null)
        {
            StringBuilder strBuff = (StringBuilder)buffer;
            char value = side.getValue();
            strBuff.append(value);
        }
    }

    /**
     * Decodes a side from the given <code>StringBuilder</code>, reading the first character
     * before the closing tag.
     *
     * @param buffer the <code>StringBuilder</code> from where the object is to be decoded
     * @param context the name of the enclosing element, if a <code>String</code>
     * @return the side matching the decoded value
     * @throws IllegalArgumentException if the buffer is not a <code>StringBuilder</code>
     */
    public Side decode(Object buffer, Object context)
    {
        if (!(buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");

        StringBuilder strBuff = (StringBuilder)buffer;

        //First Get the value
        String relativeName = "Side";
        if (context != null && context instanceof String)
            relativeName = (String)context;
        int pre = 0;
        // The value ends at the closing tag of the enclosing element, "Side" unless the context
        // names another; a missing tag gives -1 and substring throws.
        int post = strBuff.indexOf("</" + relativeName + ">");
        // Only the first character is used, matching encode which writes one character; empty
        // content throws StringIndexOutOfBoundsException.
        Character value = strBuff.substring(pre, post).charAt(0);


        //Then return the unique side with corresponding value
        Side side = Side.getUniqueInstanceByValue(value.charValue());

        // The buffer is not consumed here; the caller removes the content and the closing tag.
        return side;
    }

    @Override
    public Class<Side> getRelativeClass() {
        return Side.class;
    }
}
