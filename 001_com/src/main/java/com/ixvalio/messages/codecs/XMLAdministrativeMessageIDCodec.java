package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLAdministrativeMessageIDCodec implements AdministrativeMessageIDCodec {

    protected MarshallingListener listener;

    public XMLAdministrativeMessageIDCodec() {
    }

    public XMLAdministrativeMessageIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * {@inheritDoc} The <code>buffer</code> parameter should <code>StringBuilder</code> instance
     * where encoded information will be appended. Encode of the value as the XML structure. The
     * value is encoded as the following:
     * <pre>
     * .. value ..
     * </pre>
     *
     */
    @Override
    public void encode(AdministrativeMessageID administrativeMessageID, Object buffer) {
        // check buffer
        if (buffer instanceof StringBuilder == false) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        if (administrativeMessageID != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
            // get value
            String value = marshallXML(administrativeMessageID.getValue());
            // append
            if (value != null) {
                strBuff.append(value);
            }
        }
    }

    protected String marshallXML(String value) {
        if (value == null)
            return null;
        final String lt = "&lt;";
        final String gt = "&gt;";
        final String amp = "&amp;";
        final String quot = "&quot;";
        // replace the specified symbols
        return value.replaceAll("&", amp).replaceAll("<", lt).replaceAll(">", gt).replaceAll("\"",
                quot);
    }

    /**
     * {@inheritDoc} The <code>buffer</code> must be a instance of <code>StringBuilder</code> class
     * with prepared XML structure. Unescape of the value as the XML structure.
     */
    @Override
    public AdministrativeMessageID decode(Object buffer, Object context) {
        String value;
        if (buffer instanceof StringBuilder == false) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder strBuff = (StringBuilder) buffer;
        // relative tag name
        String relativeName = "AdministrativeMessageID";
        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        // pattern search vars
        int pre = 0;
        // The value runs from the buffer start to the matching end tag; same-named tags opening
        // before it move the end search outward so nested elements stay inside the value.
        int post = strBuff.indexOf("</" + relativeName + ">");
        int prePost = strBuff.indexOf("<" + relativeName);
        // a nested tag with the same name opens before the end tag
        while (prePost > 0 && prePost < post) {
            // find next tag pair
            post = strBuff.indexOf("</" + relativeName + ">", post + 1);
            prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
        }

        value = unmarshallXML(strBuff.substring(pre, post));

        AdministrativeMessageID administrativeMessageID = AdministrativeMessageID.
                createAdministrativeMessageID(value);
        // Only the value is removed; the end tag stays at the buffer start for the caller to
        // consume.
        strBuff.delete(pre, post);

        return administrativeMessageID;
    }

    protected String unmarshallXML(String value) {
        final String amp = "&amp;";
        final String lt = "&lt;";
        final String gt = "&gt;";
        final String quot = "&quot;";
        // replace the specified symbols
        return value.replaceAll(lt, "<").replaceAll(gt, ">").replaceAll(quot, "\"").
                replaceAll(amp, "&");
    }

    @Override
    public Class<AdministrativeMessageID> getRelativeClass() {
        return AdministrativeMessageID.class;
    }

}
