package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * <p>Title: XMLChangeOperatorReqIDCodec</p>
 * <p>Description: An implementation of ChangeOperatorReqID codec which
 * marshalls/unmarshalls <code>ChangeOperatorReqID</code> in xml format</p>
*/
public class XMLChangeOperatorReqIDCodec implements ChangeOperatorReqIDCodec
{	
    /**
     * This member variable holds marshalling listener which receives 
     * callbacks about unknown fields
     */
    protected MarshallingListener listener;
    
    /**
     * Creates and initialises XML encoder/decoder class
     */
    public XMLChangeOperatorReqIDCodec()
    {
    }

    /**
     * Creates and initialises XML encoder/decoder class with marshalling listener
     */
    public XMLChangeOperatorReqIDCodec(MarshallingListener listener)
    {
    	this.listener = listener;
    }
    
    /**
     * Encodes changeOperatorReqID object into a StringBuilder
     * @param changeOperatorReqID ChangeOperatorReqID instance to encode
     * @param buffer StringBuilder to write to
     * @throws IllegalArgumentException in case of a buffer which is not a StringBuilder
     */
    @Override
    public void encode(ChangeOperatorReqID changeOperatorReqID, Object buffer)
    {
        if (buffer instanceof StringBuilder)
        {
        	if (changeOperatorReqID != null)
        	{
	            StringBuilder strBuff = (StringBuilder) buffer;	            
	            // The value is escaped so that markup characters in an ID cannot end the enclosing
	            // element early.
	            String value = marshallXML(changeOperatorReqID.getValue());
	            if (value != null)
	            	strBuff.append(value);
        	}
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    /**
     * Wrapper method to escape delimiters
     */
    protected String marshallXML(String value)
    {
        if (value == null)
            return null;
        // '&' is replaced first, so the ampersands added by the later replacements are not escaped
        // again.
        return value.replaceAll("&", "&amp;")
        		.replaceAll("<", "&lt;")
        		.replaceAll(">", "&gt;")
        		.replaceAll("\"", "&quot;");
    }

    /**
     * Decodes a StringBuilder into ChangeOperatorReqID object
     * @param buffer StringBuilder in xml format
     * @param context Object to describe context parameters
     * @return decoded ChangeOperatorReqID object
     * @throws IllegalArgumentException in case of a buffer which is not a StringBuilder
     */
    @Override
    public ChangeOperatorReqID decode(Object buffer, Object context)
    {
        if (buffer instanceof StringBuilder)
        {
        	StringBuilder strBuff = (StringBuilder) buffer;        	
        	ChangeOperatorReqID changeOperatorReqID = null;
        	
        	String relativeName = "ChangeOperatorReqID";
            // The context sets which closing tag ends the value, so a field stored under another
            // element name is still read correctly.
            if (context != null && context instanceof String)
            	relativeName = (String)context;
            
	
			// Reading starts at 0 because the caller has already removed the opening tag.
			int pre = 0;
			// Nested elements with the same name are matched pairwise. In "a<X>b</X>c</X>", the
			// loop steps past the inner pair and post ends at the outer closing tag.
			int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString());
			
	        // skip nested elements of the same name to find the matching closing tag
	        while (prePost > 0)
	        {
	        	if (prePost < post)
	        	{
		            post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString(), post + 1); 
		            prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString(), prePost + 1);
	        	}
	        	else
	        		break;
	        }

			changeOperatorReqID = ChangeOperatorReqID.createChangeOperatorReqID(unmarshallXML(strBuff.substring(pre, post)));
			// Deletes only the content and leaves the closing tag, which the enclosing codec
			// removes.
			strBuff.delete(pre, post);
            return changeOperatorReqID;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    /**
     * Wrapper method to unescape delimiters
     */
    protected String unmarshallXML(String value)
    {
        // Maps the four entities written by marshallXML back to their characters.
        return value.replaceAll("&lt;", "<")
        		.replaceAll("&gt;", ">")
        		.replaceAll("&quot;", "\"")
        		.replaceAll("&amp;", "&");
    }

    /**
     * Returns class of ChangeOperatorReqID object which is supported by this codec
     * @return supported class
     */
    @Override
    public Class<ChangeOperatorReqID> getRelativeClass()
    {
        return ChangeOperatorReqID.class;
    }
}
