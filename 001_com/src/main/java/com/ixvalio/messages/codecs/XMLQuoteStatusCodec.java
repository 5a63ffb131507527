/*
 * Encodes a QuoteStatus as its single character value in a StringBuilder. It decodes by reading
 * the first character before the closing tag and looking up the matching QuoteStatus instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLQuoteStatusCodec implements QuoteStatusCodec {
    

    protected MarshallingListener listener;


    public XMLQuoteStatusCodec(){    
    }

    public XMLQuoteStatusCodec(MarshallingListener listener){    
        this.listener = listener;
    }

    
    public void encode(QuoteStatus quoteStatus, Object buffer){
        
        if(buffer instanceof StringBuilder){
            
            if(quoteStatus != null){
                
                StringBuilder strBuff = (StringBuilder) buffer;

                char value = quoteStatus.getValue();
                
                // Only the character is written; the enclosing tags come from the calling codec.
                strBuff.append(value);

            }
            
        }else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public QuoteStatus decode(Object buffer, Object context){
        
        if(buffer instanceof StringBuilder){
        
            StringBuilder strBuff = (StringBuilder) buffer;

            String relativeName = "QuoteStatus";
            
            if(context != null && context instanceof String){
                relativeName = (String) context;
            }

            int pre = 0;
            // If the closing tag is missing, post is -1 and substring throws
            // StringIndexOutOfBoundsException. Empty content makes charAt(0) throw the same
            // exception.
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());

            // Only the first character counts, so "AB</QuoteStatus>" yields the instance for 'A'.
            // Nothing is deleted from the buffer here.
            Character value = strBuff.substring(pre, post).charAt(0);
            
            QuoteStatus quoteStatus = QuoteStatus.getUniqueInstanceByValue(value);
            
            return quoteStatus;
        }else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


    public Class<QuoteStatus> getRelativeClass(){
        return QuoteStatus.class;
    }

}
