/*
 * Turns an SCLReqID's string value into escaped text and parses it back again. Only the value
 * between the tags is handled; the enclosing element is written and removed by the calling codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSCLReqIDCodec implements SCLReqIDCodec {

    protected MarshallingListener listener;

    public XMLSCLReqIDCodec() {
    }

    public XMLSCLReqIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Encodes a SCLReqID object.
     *
     * @param sCLReqID SCLReqID field to encode
     * @param buffer   StringBuilder the encoded value is appended to
     */
    @Override
    public void encode(SCLReqID sCLReqID, Object buffer) {
        if (buffer instanceof StringBuilder) {
            if (sCLReqID != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                String value = marshallXML(sCLReqID.getValue());
                if (value != null) {
                    strBuff.append(value);
                }
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Replaces & before the other characters so the ampersands in &lt;, &gt; and &quot; are not
     * themselves escaped, e.g. x"y&z becomes x&quot;y&amp;z.
     */
    protected String marshallXML(String value) {
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

    /**
     * Decodes a SCLReqID object.
     *
     * @param buffer A StringBuilder containing the data
     * @return A field
     */
    @Override
    public SCLReqID decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "SCLReqID";
            if (context != null) {
                if (context instanceof String) {
                    relativeName = (String) context;
                }
            }

            // Parsing begins at index 0, which assumes the opening tag has already been deleted by
            // the caller.
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
            // Advances past same-named nested elements. As long as another opening tag appears
            // after index 0 and before the current closing tag, the search moves on to the next
            // closing tag, so the text of the inner element stays inside the value.
            while (prePost > 0 && prePost < post) {
                post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
                prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
            }
            // If no closing tag is present, post stays -1 and substring raises
            // StringIndexOutOfBoundsException.
            SCLReqID sCLReqID = SCLReqID.createSCLReqID(unmarshallXML(strBuff.substring(pre, post)));
            // Removes just the value text, so the closing tag stays at the front of the buffer for
            // the caller.
            strBuff.delete(pre, post);
            return sCLReqID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Turns &amp; back last so that text such as &amp;gt; decodes to &gt; and not to >.
     */
    protected String unmarshallXML(String value) {
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }

    /**
     * Gets the data type the Codec can encode/decode.
     *
     * @return The Java Class the codec encodes/decodes
     */
    @Override
    public Class<SCLReqID> getRelativeClass() {
        return SCLReqID.class;
    }
}
