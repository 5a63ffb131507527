package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This Codec allows implementers to convert the PublicHolidayID memory object 
 * into its string representation and do the reverse operation too.
 */
public class XMLPublicHolidayIDCodec implements PublicHolidayIDCodec {

    /**
     * Contains the listener used for unknown fileds.
     */
    protected MarshallingListener listener;

    /**
     * Constructor without parameters.
     */
    
    public XMLPublicHolidayIDCodec() {
    }
    
    
    /**
     * Constructor with one parameter.
     *
     * @param  newListener the listener used to process unknown fields.
     */
    
    public XMLPublicHolidayIDCodec(final MarshallingListener newListener) {
        this.listener = newListener;
    }

    /**
     * {@inheritDoc}
     */
     public void encode(final PublicHolidayID publicHolidayID, 
         final Object buffer) {
         if (buffer instanceof StringBuilder) {
            if (publicHolidayID != null) { 
                StringBuilder strBuff = (StringBuilder) buffer;
                // Written as a plain decimal long with no tags; the enclosing codec writes the
                // element tags.
                long value = publicHolidayID.getValue(); 
                strBuff.append(value);
            }

            return;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    public PublicHolidayID decode(final Object buffer, 
        final Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "PublicHolidayID";
            if (context != null && context instanceof String) { 
                //let's suppose we have a name in the context
                relativeName = (String)context;
            }
            int pre = 0;
            // Decodes from the start of the buffer up to the closing tag; the buffer is not
            // consumed, so the caller must delete the value. A missing closing tag gives -1 and
            // substring throws.
            int post = strBuff.indexOf("</" + relativeName + ">");            
            
            // Text that is not a valid long throws NumberFormatException, for example from
            // surrounding whitespace.
            long value = Long.parseLong(strBuff.substring(pre, post));
            
            PublicHolidayID publicHolidayID = 
                PublicHolidayID.createPublicHolidayID(value);
            return publicHolidayID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<PublicHolidayID> getRelativeClass() {
        return PublicHolidayID.class;
    }
}
