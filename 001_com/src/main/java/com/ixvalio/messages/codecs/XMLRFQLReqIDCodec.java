package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Implement the RFQLReqIDCodec interface for XML.
 */
public class XMLRFQLReqIDCodec implements RFQLReqIDCodec
{
    protected MarshallingListener listener;
    
    public XMLRFQLReqIDCodec()
    {
    }
    
    public XMLRFQLReqIDCodec(MarshallingListener pListener)
    {
      listener = pListener;
    }

    /**
     * Encode RFQLReqID as XML: appends the escaped value to the buffer.
     */
    @Override
    public void encode(RFQLReqID pRFQLReqID, Object pBuffer)
    {
        if (pBuffer instanceof StringBuilder)
        {
            // A null field appends nothing and leaves the buffer unchanged.
            if (pRFQLReqID != null)
            {
                StringBuilder strBuff = (StringBuilder) pBuffer;

                String temp = marshallXML(pRFQLReqID.getValue());
                if (temp != null) {
                    strBuff.append(temp);
                }
            }
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    protected String marshallXML(String pValue)
    {
        // Ampersands are escaped first so the "&" in the entities added by the later replacements
        // is not escaped again. For example, "<" becomes "&lt;", not "&amp;lt;".
        return pValue.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

    /**
     * Decode RFQLReqID from XML. Base on "<field_name>" + value + "</field_name>" pParams can be
     * used to pass the name of the XML element. If null the default ( "RFQLReqID" ) will be used
     */
    @Override
    public RFQLReqID decode(Object pBuffer, Object pParams)
    {
        if (pBuffer instanceof StringBuilder)
        {
            StringBuilder strBuff = (StringBuilder) pBuffer;

            String elementName = "RFQLReqID";
            if (pParams != null && pParams instanceof String)
            {
                elementName = (String) pParams;
            }

            int start = 0;
            // The buffer must start with the element's value, so the value runs from 0 to the
            // first closing tag. If no closing tag exists, end is -1 and substring throws.
            int end = strBuff.indexOf("</" + elementName + ">");

            // Get the prefix to this element so we don't match against it
            int prefixIndex = strBuff.indexOf("<" + elementName);

            // Loop to get past any prefixed elements with the same name
            while (prefixIndex > 0 && prefixIndex < end)
            {
                // Each nested opening tag with the same name, found before the current end, moves
                // end on to the next closing tag.
                end = strBuff.indexOf("</" + elementName + ">", end + 1);

                prefixIndex = strBuff.indexOf("<" + elementName, prefixIndex + 1);

            }

            RFQLReqID result = RFQLReqID.createRFQLReqID(unmarshallXML(strBuff.substring(start, end)));
            // Only the value is removed. The closing tag stays at the front of the buffer for the
            // caller.
            strBuff.delete(start, end);
            return result;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    protected String unmarshallXML(String pValue)
    {
        return pValue.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }

    @Override
    public Class<RFQLReqID> getRelativeClass()
    {
        return RFQLReqID.class;
    }

}
