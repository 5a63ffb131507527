package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>&lt;field&gt;
 * <br>&lt;id&gt;RFQID&lt;/id&gt;
 * <br>&lt;custom&gt;
 * <br>&lt;nativeType name="String" /&gt;
 * <br>&lt;/custom&gt;
 * <br>&lt;/field&gt;
 * 
 */
public class XMLRFQIDCodec implements RFQIDCodec {

    protected MarshallingListener listener ;
    
    /**
     * Constructor used for building a codec instance.
     */
    public XMLRFQIDCodec() {
        // do nothing
    }
    
    /**
     * Constructor used for building a codec instance.
     * 
     * @param listener the marshalling listener.
     */
    public XMLRFQIDCodec(MarshallingListener listener) {
        this.listener = listener ;
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQIDCodec#encode(com.ixvalio.messages.fields.RFQID, java.lang.Object)
     */
    @Override
    public void encode(RFQID rFQID, Object buffer) {

        if (buffer instanceof StringBuilder) {
            if( rFQID != null ) {
            	StringBuilder strBuff = (StringBuilder) buffer;
            	String value = marshallXML(rFQID.getValue());
                if (value != null) {
                	strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Marshall xml.  
     * 
     * @param value the value to marshall.
     * @return the marshalled value, or null if the value is null.
     */
    protected String marshallXML(String value) {
        if (value == null) {
            return null;
        }
        // '&' must be replaced first; otherwise the '&' in "&lt;" etc. produced by later steps
        // would be escaped again.
        return value
        .replaceAll("&", "&amp;")
        .replaceAll("<", "&lt;")
        .replaceAll(">", "&gt;")
        .replaceAll("\"", "&quot;") ;

    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQIDCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public RFQID decode(Object buffer, Object context) {

        if (buffer instanceof StringBuilder) {

            StringBuilder strBuff = (StringBuilder) buffer;
        	String relativeName = "RFQID" ;
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context ;
            }
        	
            int pre = 0;
            // The value ends at the first closing tag, adjusted below for nested elements of the
            // same name.
            int post = strBuff.indexOf("</"+relativeName+">");

            int prePost = strBuff.indexOf("<"+relativeName);
            
            // Each further opening tag found before the current closing tag is nested, so the end
            // moves to the next closing tag. For "a<RFQID>b</RFQID>c</RFQID>" the end moves from
            // the first closing tag to the second.
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf("</"+relativeName+">", post+1);
            	prePost = strBuff.indexOf("<"+relativeName, prePost+1);
            }
        	
            RFQID rFQID = RFQID.createRFQID(this.unmarshallXML(strBuff.substring(
             pre, post)));
            // Only the value is removed; the closing tag is left for the caller to consume.
            strBuff.delete(pre, post);
            return rFQID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Unmarshall xml.  
     * 
     * @param value the value to unmarshall
     * @return the unmarshalled value.
     */
    protected String unmarshallXML(String value) {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value
        .replaceAll("&lt;", "<")
        .replaceAll("&gt;", ">")
        .replaceAll("&quot;", "\"")
        .replaceAll("&amp;", "&") ;
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQIDCodec#getRelativeClass()
     */
    @Override
    public Class<RFQID> getRelativeClass() {
        return RFQID.class ;
    }

}
