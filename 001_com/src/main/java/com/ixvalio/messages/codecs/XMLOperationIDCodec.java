/*
 * Writes an OperationID's string value into a StringBuilder with XML special characters escaped,
 * and reads it back from the buffer's head up to the matching closing tag, turning entities back
 * into characters. decode removes only the value and leaves the closing tag for the caller to
 * delete, as the enclosing structure codecs do.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Class XMLOperationIDCodec
 * Codec for the OperationID
 */
public class XMLOperationIDCodec implements OperationIDCodec
{ 
   /**
	 * Listener d'unmarshalling
	 */
	protected MarshallingListener listener;
	
	/**
	 * Constructeur
	 */
	public XMLOperationIDCodec()
	{
	}
	
	/**
	 * Constructeur
	 */
	public XMLOperationIDCodec(MarshallingListener listener)
	{
		this.listener = listener;
	}	
	
   /**
    * @see Codec#encode(MessageElement, Object)
    */
    public void encode(OperationID operationID, Object buffer)
    {

        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder strBuff = (StringBuilder) buffer;

       if (operationID != null)
       {
             String value = operationID.getValue();

               // Escaping happens before the append; a null value appends nothing, so the
               // surrounding element ends up empty.
               value = marshallXML(value);
               if(value != null)
               {
                 strBuff.append(value);
               }
       }
		
    }
	
    /**
    * Conversion du xml en xml valide
    */
    protected String marshallXML(String value)
    {
		if (value == null)
			return null;
		// "&" is escaped first so that the entities added by the later replacements are not
		// escaped a second time: "a<b" becomes "a&lt;b" and not "a&amp;lt;b".
		value = value.replaceAll("&", "&amp;");
		value = value.replaceAll("<", "&lt;");
		value = value.replaceAll(">", "&gt;");
		value = value.replaceAll("\"", "&quot;");
		return value;
    }

    public OperationID decode(Object buffer, Object context)
    {
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder strBuff = (StringBuilder) buffer;

       
		String relativeName = "OperationID";

		if (context != null && context instanceof String)
		{
			relativeName = (String) context;
		}
		
		// The value is taken to start at the buffer's head, because the caller has already removed
		// the opening tag.
		int pre = 0;

		int post = strBuff.indexOf("</"+relativeName+">");

		int prePost = strBuff.indexOf("<"+relativeName);
		
		// Saute les balises imbriquées de même nom
		while(prePost > 0 && prePost < post)
		{
            // Each same-name opening tag found before the current end moves the end to the next
            // closing tag; in "a<OperationID>b</OperationID>c</OperationID>" the end skips the
            // first closing tag and stops at the second.
            post = strBuff.indexOf("</"+relativeName+">", post+1);
            prePost = strBuff.indexOf("<"+relativeName, prePost+1);
		}
		
		OperationID operationID = OperationID.createOperationID(unmarshallXML(strBuff.substring(pre, post)));
    	
       // When no closing tag exists, post is -1 and the substring above has already thrown, so
       // nothing is deleted.
       strBuff.delete(pre, post);
       
        return operationID;
    }
	
	    /**
    * Conversion des entités xml en caractères
    */
    protected String unmarshallXML(String value)
    {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		value = value.replaceAll("&lt;", "<");
		value = value.replaceAll("&gt;", ">");
		value = value.replaceAll("&quot;", "\"");
		value = value.replaceAll("&amp;", "&");
		return value;
    }
	
	/**
    * @see Codec#getRelativeClass()
    */
    public Class<OperationID> getRelativeClass()
    {
        return OperationID.class;
    }
}
