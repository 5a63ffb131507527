package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This Codec allows implementers to convert the QueryStatus memory object into 
 * its string representation and do the reverse operation too.
 */
public class XMLQueryStatusCodec implements QueryStatusCodec {

    /**
     * Contains the listener used for unknown fields.
     */
    protected MarshallingListener listener;

    /**
     * Constructor without parameters.
     */
    
    public XMLQueryStatusCodec() {
    }
    
    
    /**
     * Constructor with one parameter.
     *
     * @param  newListener the listener used to process unknown fields.
     */
    
    public XMLQueryStatusCodec(final MarshallingListener newListener) {
        this.listener = newListener;
    }

    /**
     * {@inheritDoc}
     */
     public void encode(final QueryStatus queryStatus, 
         final Object buffer) {
         if (buffer instanceof StringBuilder) {
            if (queryStatus != null) { 
                StringBuilder strBuff = (StringBuilder) buffer;
                // The status is written as a single character.
                char value = queryStatus.getValue(); 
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
    public QueryStatus decode(final Object buffer, 
        final Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "QueryStatus";
            if (context != null && context instanceof String) { 
                //let's suppose we have a name in the context
                relativeName = (String)context;
            }
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");            
            
            // Only the first character before the closing tag is used; an empty value throws
            // StringIndexOutOfBoundsException.
            Character value = 
                strBuff.substring(pre, post).charAt(0);
            
            // The status is looked up by its character value, so no new instance is created here.
            QueryStatus queryStatus = QueryStatus.
                getUniqueInstanceByValue(value.charValue());
            return queryStatus;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<QueryStatus> getRelativeClass() {
        return QueryStatus.class;
    }
}
