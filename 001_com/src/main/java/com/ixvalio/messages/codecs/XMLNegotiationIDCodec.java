/*
 * Writes a NegotiationID's string value as XML-escaped text, and reads it back from the front of a
 * StringBuilder. decode takes everything up to the matching closing tag, skipping over nested
 * elements of the same name, then unescapes it. It deletes the text from the buffer but leaves the
 * closing tag, which the caller must remove; XMLNegotiationCodec does this with its delete through
 * "</NegotiationID>".
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLNegotiationIDCodec implements NegotiationIDCodec {

    // Variables

    protected MarshallingListener listener;

    // Constructors

    public XMLNegotiationIDCodec() {
    }

    public XMLNegotiationIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    // Public methods

    @Override
    public void encode(NegotiationID negotiationID, Object buffer) {
        // Any buffer but a StringBuilder throws; a null ID or null value appends nothing, which
        // gives an empty element.
        if (buffer instanceof StringBuilder) {
            if (negotiationID != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                String value = marshallXML(negotiationID.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Method that allow XML writing of ampersand, lower than, greater than
     * and double quote values
     * 
     * @param value
     *            The string to marshall
     * @return The marshalled value
     */
    protected String marshallXML(String value) {
        if (value == null)
            return null;
        // '&' is replaced first so the '&' of entities added later is not escaped again: a<b&c
        // becomes a&amp;... then a&lt;b&amp;c. The patterns hold no regex metacharacters, so
        // replaceAll acts as a literal replace.
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").
        	replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

    @Override
    public NegotiationID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "NegotiationID";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // The content is taken to begin at the front of the buffer, so the caller must already
            // have deleted the opening tag.
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).
            	append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            // Skips nested same-name elements: for
            // "a<NegotiationID>b</NegotiationID>c</NegotiationID>" the first closing tag is at 17,
            // an opening tag sits at 1 before it, and post moves to 34, so the content is the
            // whole nested text. An opening tag at index 0 is not counted.
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").
                	toString(), post + 1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(),
                	prePost + 1);
            }
            // With no closing tag, post is -1 and substring throws
            // StringIndexOutOfBoundsException.
            NegotiationID negotiationID = NegotiationID.
            	createNegotiationID(unmarshallXML(strBuff.substring(pre, post)));
            strBuff.delete(pre, post);
            return negotiationID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Method that reverts the XML escaping when reading from XML
     * 
     * @param value
     *            Value to unmarshall
     * @return Unmarshalled value
     */
    protected String unmarshallXML(String value) {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").
        	replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }

    @Override
    public Class<NegotiationID> getRelativeClass() {
        return NegotiationID.class;
    }
}
