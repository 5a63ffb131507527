/*
 * Writes a StringField as a short length followed by the bytes from ByteUtil.getBytes. It reads
 * one back by taking that length, copying that many bytes and turning them into a string with
 * ByteUtil.getString. The two ByteUtil calls must agree for a value to survive the round trip.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * Binary codec of Object StringField
 */
public class BinaryStringFieldCodec implements StringFieldCodec
{
    /**
     * Default constructor of this codec
     */
    public BinaryStringFieldCodec()
    {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(StringField stringField, Object buffer) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (stringField != null)
            {
            	String value = stringField.getValue();
        		// The length prefix counts bytes, not characters, so it is taken from byteStr
        		// after conversion.
        		byte[] byteStr = ByteUtil.getBytes(value);
        		// A byte length above 32767 wraps when cast to short; for example, 40000 becomes
        		// -25536, which decode then refuses as negative.
        		buff.putShort((short) byteStr.length);
        		buff.put(byteStr);
            }
            else
            {
                throw new MarshallingException("Null Object");
            }
        }
        else
        {
            throw new MarshallingException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StringField decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
        	ByteBuffer buff = (ByteBuffer) buffer;
        	// A zero length is valid and yields an empty string from an empty array.
        	int strSize = buff.getShort();
        	// A negative length is refused before the array is allocated, where it would otherwise
        	// throw NegativeArraySizeException.
        	if (strSize < 0)
        	{
        	    throw new MarshallingException("Invalid string size: " + strSize);
        	}
    		byte[] byteStr = new byte[strSize];
    		// Exactly strSize bytes are copied, leaving the buffer at the byte after the string.
    		buff.get(byteStr, 0, strSize);
        	StringField stringField = StringField.createStringField(ByteUtil.getString(byteStr));
    		return (stringField);
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<StringField> getRelativeClass() {
        return StringField.class;
    }
}
