package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This Codec allows implementers to convert the Query memory object into its 
 * string representation and do the reverse operation too.
 */
public class XMLQueryCodec implements QueryCodec {

    /**
     * Contains the listener used for unknown fields.
     */
    protected MarshallingListener listener;

    /**
     * Constructor without parameters.
     */
    
    public XMLQueryCodec() {
    }
    
    
    /**
     * Constructor with one parameter.
     *
     * @param  newListener the listener used to process unknown fields.
     */
    
    public XMLQueryCodec(final MarshallingListener newListener) {
        this.listener = newListener;
    }

    /**
     * {@inheritDoc}
     */
     public void encode(final Query query, 
         final Object buffer) {
         if (buffer instanceof StringBuilder) {
            if (query != null) { 
                StringBuilder strBuff = (StringBuilder) buffer;
                String value = this.marshallXML(query.getValue()); 
                if (value != null) {
                    strBuff.append(value);
                }
            }
            return;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Convert the special caracthers to XML codes (for example '>' is converted
     * to "&gt;").
     * 
     * @param value the string containing the data to be converted
     * @return the converted string containing the converted data
     */
    protected String marshallXML(final String value) {
        if (value == null) {
            return null;
        }
        // '&' must be escaped first; done later, it would also turn the '&' of every "&lt;",
        // "&gt;" or "&quot;" already written into "&amp;".
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").
            replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

    /**
     * {@inheritDoc}
     */
    public Query decode(final Object buffer, 
        final Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "Query";
            if (context != null && context instanceof String) { 
                //let's suppose we have a name in the context
                relativeName = (String)context;
            }
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            // Finds a nested element with the same name that starts before the first closing tag,
            // which would otherwise end the value too soon.
            int prePost = strBuff.indexOf("<" + relativeName);            
            
            // The check is "> 0" because an opening tag at index 0 is not counted as nested; each
            // nested opening tag moves the end on to the next closing tag.
            while (prePost > 0 && prePost < post) {
                // special case - the header contains this fields before end 
                // of root node
                // this code will jump over the start header
                post = strBuff.indexOf("</" + relativeName + ">", post + 1);
                prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
            }
            
            Query query = Query.
                createQuery(this.unmarshallXML(strBuff.substring(pre, post)));
            // Unlike the other simple codecs, this one consumes the value, leaving the closing tag
            // first in the buffer.
            strBuff.delete(pre, post);
            return query;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Convert the XML codes to special caracthers (for example "&gt;" is 
     * converted to ">").
     * 
     * @param value the string containing the data to be converted
     * @return the converted string containing the converted data
     */
    protected String unmarshallXML(final String value) {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").
            replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }

    /**
     * {@inheritDoc}
     */
    public Class<Query> getRelativeClass() {
        return Query.class;
    }
}
