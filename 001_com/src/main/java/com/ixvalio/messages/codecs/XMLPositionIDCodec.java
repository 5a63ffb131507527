/*
 * Converts a PositionID to and from the escaped text of an XML element held in a StringBuilder.
 * The caller writes and consumes the tags. encode appends only the escaped value. decode assumes
 * the opening tag has already been removed: it reads up to the matching closing tag, unescapes the
 * text and deletes it, so the next read starts at the closing tag. Non-StringBuilder buffers raise
 * IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec implementation used to convert a {@link PositionID} to XML raw bytes
 * and the other way round
 * 
 * @see Codec
 * @see PositionID
 * 
 */
public class XMLPositionIDCodec implements PositionIDCodec
{
    protected MarshallingListener listener;

    /**
     * Constructor without listener
     */
    public XMLPositionIDCodec()
    {
    }

    /**
     * Constructor with listener
     */
    public XMLPositionIDCodec(MarshallingListener listener)
    {
        this.listener = listener;
    }
    
    /**
     * {@inheritDoc}
     */    
    @Override
    public void encode(final PositionID positionID, final Object buffer)
    {
        if (buffer instanceof StringBuilder)
        {
            if (positionID != null)
            {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(positionID.getValue());
                if (value != null)
                {
                    strBuff.append(value);
                }
            }
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String marshallXML(String value)
    {
        // '&' is escaped first so that the ampersands added by the later replacements are not
        // escaped again: "<" becomes "&lt;", not "&amp;lt;".
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }
    
    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException
     */
    @Override
    public PositionID decode(final Object buffer, final Object context)
    {
        if (buffer instanceof StringBuilder)
        {
            StringBuilder strBuff = (StringBuilder)buffer;
            // A String context replaces this default element name.
            String relativeName = "PositionID";
            if (context != null && context instanceof String)
            {
                relativeName = (String)context;
            }
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString());
            // Nested elements of the same name are skipped: each opening tag found past position 0
            // and before post moves post on to the next closing tag, so inner pairs stay in the
            // value.
            for (;prePost > 0 && prePost < post; 
                  post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString(),post + 1),
                  prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString(),prePost + 1));
            
            // If no closing tag exists post is -1, and substring throws
            // StringIndexOutOfBoundsException.
            PositionID positionID = PositionID.createPositionID(unmarshallXML(strBuff.substring(pre, post)));
            // The closing tag is not deleted here; the caller removes it.
            strBuff.delete(pre, post);
            return positionID;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    protected String unmarshallXML(String value)
    {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Class<PositionID> getRelativeClass()
    {
        return PositionID.class;
    }
}
