/*
 * Writes a QuoteID's string value as escaped text into a StringBuilder and reads it back, leaving
 * the tags to the calling codec. decode consumes the text up to the matching closing tag but not
 * the tag itself.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLQuoteIDCodec implements QuoteIDCodec {
    

    protected MarshallingListener listener;


    public XMLQuoteIDCodec(){    
    }

    public XMLQuoteIDCodec(MarshallingListener listener){    
        this.listener = listener;
    }

    
    /**
     * Appends only the escaped value, with no tags. A null QuoteID appends nothing, and a buffer
     * that is not a StringBuilder throws IllegalArgumentException.
     */
    public void encode(QuoteID quoteID, Object buffer){
        
        if(buffer instanceof StringBuilder){
            
            if(quoteID != null){
                
                StringBuilder strBuff = (StringBuilder) buffer;

                String value = marshallXML(quoteID.getValue());
                
                if(value != null){
                    strBuff.append(value);
                }

            }            
            
        }else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * '&' must be replaced first; otherwise the '&' in "&lt;" and the other entities would be
     * escaped a second time.
     */
    protected String marshallXML(String value){
        return value.replaceAll("&","&amp;").replaceAll("<","&lt;").replaceAll(">","&gt;").replaceAll("\"","&quot;");
    }
    

    public QuoteID decode(Object buffer, Object context){
        
        if(buffer instanceof StringBuilder){
        
            StringBuilder strBuff = (StringBuilder) buffer;

            String relativeName = "QuoteID";
            
            if(context != null && context instanceof String){
                relativeName = (String) context;
            }

            // Reading starts at the buffer's start, which the caller has already moved past the
            // opening tag.
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());

            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
        
            // For "a<QuoteID>b</QuoteID>c</QuoteID>", post starts at 11 and prePost at 1. Both
            // advance, post to 22, so the value read is "a<QuoteID>b</QuoteID>c". With no nested
            // opening tag, prePost is -1 and the loop is skipped.
            while(prePost > 0 && prePost < post){
                //skip nested elements with the same name
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
            }
            
            QuoteID quoteID = QuoteID.createQuoteID(unmarshallXML(strBuff.substring(pre, post)));
            
            // Removes the value but keeps the closing tag, which XMLQuoteExpirationCountdownCodec
            // then deletes itself.
            strBuff.delete(pre, post);

            return quoteID;
        }else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String unmarshallXML(String value){
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;","<").replaceAll("&gt;",">").replaceAll("&quot;", "\"").replaceAll("&amp;","&");
    }


    public Class<QuoteID> getRelativeClass(){
        return QuoteID.class;
    }

}
