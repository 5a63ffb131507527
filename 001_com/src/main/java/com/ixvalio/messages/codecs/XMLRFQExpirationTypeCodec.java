/*
 * Writes an RFQExpirationType as its single char value appended to a StringBuilder. Reads it back
 * from the first character found before the closing tag named by the context, which defaults to
 * "RFQExpirationType", and maps that character to its unique instance. Decode leaves the buffer
 * unchanged, so the calling codec must delete through the closing tag itself.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <br>&lt;field&gt;
 * <br>&lt;id&gt;RFQExpirationType&lt;/id&gt;
 * <br>&lt;custom&gt;
 * <br>&lt;nativeType name="char" /&gt;
 * <br>&lt;/custom&gt;
 * <br>&lt;/field&gt;
 * 
 */
public class XMLRFQExpirationTypeCodec implements RFQExpirationTypeCodec {

    protected MarshallingListener listener ;
    
    /**
     * Constructor used for building a codec instance.
     */
    public XMLRFQExpirationTypeCodec() {
        // do nothing
    }
    
    /**
     * Constructor used for building a codec instance.
     * 
     * @param listener the marshalling listener.
     */
    public XMLRFQExpirationTypeCodec(MarshallingListener listener) {
        this.listener = listener ;
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationTypeCodec#encode(com.ixvalio.messages.fields.RFQExpirationType, java.lang.Object)
     */
    @Override
    public void encode(RFQExpirationType rFQExpirationType, Object buffer) {

        if (buffer instanceof StringBuilder) {
            if( rFQExpirationType != null ) {
            	StringBuilder strBuff = (StringBuilder) buffer;
            	// The char is appended without escaping, and a null type appends nothing.
            	char value = rFQExpirationType.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationTypeCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public RFQExpirationType decode(Object buffer, Object context) {

        if (buffer instanceof StringBuilder) {

            StringBuilder strBuff = (StringBuilder) buffer;
        	String relativeName = "RFQExpirationType" ;
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context ;
            }
        	
            int pre = 0;
            // With context "ExpirationType" and buffer "A</ExpirationType>", post is 1 and the
            // value is 'A'; an empty value (post 0) or a missing tag (post -1) makes substring or
            // charAt throw StringIndexOutOfBoundsException.
            int post = strBuff.indexOf("</"+relativeName+">");
            
        	Character value = Character.valueOf(strBuff.substring(
             pre, post).charAt(0));
			RFQExpirationType rFQExpirationType = RFQExpirationType.getUniqueInstanceByValue(value.charValue());
            
            // The character is not removed from the buffer; the caller deletes it along with the
            // closing tag.
            return rFQExpirationType;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationTypeCodec#getRelativeClass()
     */
    @Override
    public Class<RFQExpirationType> getRelativeClass() {
        // The countdown codec compares this class's simple name with "RFQExpirationType" to write
        // a bare <ExpirationType> tag.
        return RFQExpirationType.class ;
    }

}
