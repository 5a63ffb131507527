package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec implementation used to convert a {@link PeggingKey} to XML raw bytes
 * and the other way round
 * 
 * @see Codec 
 * @see PeggingKey
 *
 */
public class XMLPeggingKeyCodec implements PeggingKeyCodec
{
    /**
     * Stored only; neither encode nor decode reads it.
     */
    protected MarshallingListener listener;

    /**
     * Constructor without listener
     */
    public XMLPeggingKeyCodec()
    {
    }

    /**
     * Constructor with listener
     */
    public XMLPeggingKeyCodec(MarshallingListener listener)
    {
        this.listener = listener;
    }
    
    /**
     * {@inheritDoc}
     */    
    @Override
    public void encode(final PeggingKey peggingKey, final Object buffer)
    {
        // Only a StringBuilder is accepted; a null key is silently skipped, but any other buffer
        // type throws.
        if (buffer instanceof StringBuilder)
        {
            if (peggingKey != null)
            {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(peggingKey.getValue());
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

    /**
     * Escapes '&' before the other characters, so "<" becomes "&lt;" and not "&amp;lt;". The
     * argument must not be null.
     */
    protected String marshallXML(String value)
    {
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }
    
    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException
     */
    @Override
    public PeggingKey decode(final Object buffer, final Object context)
    {
        if (buffer instanceof StringBuilder)
        {
            StringBuilder strBuff = (StringBuilder)buffer;
            // The default element name is "PeggingKey"; a String context overrides it, for example
            // when the key is written under a property name.
            String relativeName = "PeggingKey";
            if (context != null && context instanceof String)
            {
                relativeName = (String)context;
            }
            int pre = 0;
            // The value starts at 0, so the caller must already have removed the opening tag.
            int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString());
            // Extends the end past the closing tags of nested elements with the same name. A
            // missing closing tag makes post -1, and substring throws.
            for (;prePost > 0 && prePost < post; 
                  post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString(),post + 1),
                  prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString(),prePost + 1));
            
            PeggingKey peggingKey = PeggingKey.createPeggingKey(unmarshallXML(strBuff.substring(pre, post)));
            // Removes only the value; the closing tag remains for the caller.
            strBuff.delete(pre, post);
            return peggingKey;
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
    public Class<PeggingKey> getRelativeClass()
    {
        return PeggingKey.class;
    }
}
