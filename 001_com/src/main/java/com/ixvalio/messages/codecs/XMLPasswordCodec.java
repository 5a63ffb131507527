package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec implementation used to convert a {@link Password} to XML raw bytes
 * and the other way round
 * 
 * @see Codec
 * @see Password
 * 
 */
public class XMLPasswordCodec implements PasswordCodec
{
    /**
     * Stored only; neither encode nor decode reads it.
     */
    protected MarshallingListener listener;

    /**
     * Constructor without listener
     */
    public XMLPasswordCodec()
    {
    }

    /**
     * Constructor with listener
     */
    public XMLPasswordCodec(MarshallingListener listener)
    {
        this.listener = listener;
    }
    
    /**
     * {@inheritDoc}
     */    
    @Override
    public void encode(final Password password, final Object buffer)
    {
        // Only a StringBuilder is accepted; a null password is silently skipped, but any other
        // buffer type throws.
        if (buffer instanceof StringBuilder)
        {
            if (password != null)
            {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(password.getValue());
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
     * Escapes '&' first so the entities added by the later replacements are not escaped again:
     * "a<b&c" becomes "a&lt;b&amp;c". The argument must not be null.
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
    public Password decode(final Object buffer, final Object context)
    {
        if (buffer instanceof StringBuilder)
        {
            StringBuilder strBuff = (StringBuilder)buffer;
            // The closing tag searched for is "</Password>" unless the caller passes another
            // element name as a String context.
            String relativeName = "Password";
            if (context != null && context instanceof String)
            {
                relativeName = (String)context;
            }
            int pre = 0;
            // The buffer is expected to start right at the value, with the opening tag already
            // removed, so the value runs from 0 to the first closing tag.
            int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString());
            // Each nested "<name" that starts before the current closing tag pushes the end to the
            // next closing tag, so inner elements of the same name stay inside the value. If no
            // closing tag exists, post is -1 and substring throws.
            for (;prePost > 0 && prePost < post; 
                  post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString(),post + 1),
                  prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString(),prePost + 1));
            
            Password password = Password.createPassword(unmarshallXML(strBuff.substring(pre, post)));
            // Only the value is removed; the closing tag is left in the buffer for the caller to
            // consume.
            strBuff.delete(pre, post);
            return password;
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
    public Class<Password> getRelativeClass()
    {
        return Password.class;
    }
}
