package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <p>
 * This codec is used for encoding and decoding the <code>TradeConfirmationStatus</code> fields in XML format.
 * </p>
 *
 */
public class XMLTradeConfirmationStatusCodec implements TradeConfirmationStatusCodec
{
    /**
     * A listener that will be called when the decoding process meet an unknown field. It can be null.
     */
    protected MarshallingListener listener; 

    
    public XMLTradeConfirmationStatusCodec()
    {
    }

    
    public XMLTradeConfirmationStatusCodec(MarshallingListener listener)
    {
        this.listener = listener;
    }

    
    /**
     * Encode method.
     * @see Codec
     */ 
    public void encode(TradeConfirmationStatus tradeConfirmationStatus, Object buffer)
    {
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }       
        if (tradeConfirmationStatus != null)
        {
            StringBuilder strBuff = (StringBuilder) buffer;
            // The status is written as its single character value with no surrounding tag; the
            // enclosing codec supplies the tags.
            char value = tradeConfirmationStatus.getValue();
            strBuff.append(value);
        }
    }
    
    /**
     * Decode method.
     * @see Codec
     */
    public TradeConfirmationStatus decode(Object buffer, Object context)
    {
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }        
        StringBuilder strBuff = (StringBuilder) buffer;
        
        // The closing tag name defaults to the class name; a String context replaces it so the
        // value can sit under another element name.
        String relativeName = "TradeConfirmationStatus";
        if (context != null)
        {
            if (context instanceof String)
            {
                relativeName = (String) context;
            }
        }
        int pre = 0;
        // Only the first character before the closing tag is used; with no closing tag indexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException, and empty content makes
        // charAt throw.
        int post = strBuff.indexOf("</" + relativeName + ">");
        Character value = strBuff.substring(pre, post).charAt(0);
        // The result comes from getUniqueInstanceByValue, so an unrecognised character is handled
        // by that method.
        TradeConfirmationStatus tradeConfirmationStatus = TradeConfirmationStatus.getUniqueInstanceByValue(value.charValue());
        
        return tradeConfirmationStatus;
    }

    /**
     * Method returns codec's data object class.
     * @see Codec
     */
    public Class<TradeConfirmationStatus> getRelativeClass()
    {
        return TradeConfirmationStatus.class;
    }

 
    
}
