/*
 * Converts a PeerID to and from the escaped text of an XML element held in a StringBuilder. encode
 * appends only the value, so the caller writes the tags. decode expects the buffer to start just
 * after the opening tag: it reads up to the matching closing tag, unescapes the text and removes
 * it, leaving the closing tag for the caller. Any other buffer type raises
 * IllegalArgumentException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec implementation used to convert a {@link PeerID} to XML raw bytes
 * and the other way round
 * 
 * @see Codec
 * @see PeerID
 *
 */
public class XMLPeerIDCodec implements PeerIDCodec
{
    protected MarshallingListener listener;

    /**
     * Constructor without listener
     */
    public XMLPeerIDCodec()
    {
    }

    /**
     * Constructor with listener
     */
    public XMLPeerIDCodec(MarshallingListener listener)
    {
        this.listener = listener;
    }
    
    /**
     * {@inheritDoc}
     */    
    @Override
    public void encode(final PeerID peerID, final Object buffer)
    {
        if (buffer instanceof StringBuilder)
        {
            if (peerID != null)
            {
                StringBuilder strBuff = (StringBuilder)buffer;
                String value = marshallXML(peerID.getValue());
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
     * Replaces '&' first so the ampersands of entities added afterwards stay as they are: "x&<y"
     * gives "x&amp;&lt;y". A null argument throws NullPointerException.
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
    public PeerID decode(final Object buffer, final Object context)
    {
        if (buffer instanceof StringBuilder)
        {
            StringBuilder strBuff = (StringBuilder)buffer;
            // A String context replaces the default tag name, so a parent codec can decode this
            // value under its own element name.
            String relativeName = "PeerID";
            if (context != null && context instanceof String)
            {
                relativeName = (String)context;
            }
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString());
            // Each same-named opening tag found after position 0 and before post moves post to the
            // next closing tag. For "a<PeerID>b</PeerID>c</PeerID>", post moves from 10 to 20.
            for (;prePost > 0 && prePost < post; 
                  post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString(),post + 1),
                  prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString(),prePost + 1));
            
            // With no closing tag post is -1 and substring throws StringIndexOutOfBoundsException.
            PeerID peerID = PeerID.createPeerID(unmarshallXML(strBuff.substring(pre, post)));
            // Only the value is removed; the closing tag stays at the front.
            strBuff.delete(pre, post);
            return peerID;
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
    public Class<PeerID> getRelativeClass()
    {        
        return PeerID.class;
    }
}
