/*
 * Writes and reads the text of a PositionListReqID in a StringBuilder, escaping four XML special
 * characters on output and unescaping them on input. decode takes the content from the start of
 * the buffer up to the matching closing tag and leaves that tag for the caller, which
 * XMLPositionListCodec then deletes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLPositionListReqIDCodec implements PositionListReqIDCodec {

    /**
     * Stored by the constructor but not read by encode or decode.
     */
    protected MarshallingListener listener;

    public XMLPositionListReqIDCodec() {

    }

    public XMLPositionListReqIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void encode(PositionListReqID positionListReqID, Object buffer) {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        if (positionListReqID != null) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String value = marshallXML(positionListReqID.getValue());
            if (value != null) {
                strBuff.append(value);
            }
        }

    }


    /**
     * The ampersand is escaped first so the entities added by later steps are not escaped again:
     * "a<b&c" becomes "a&lt;b&amp;c". Apostrophes are left unchanged.
     */
    protected String marshallXML(String value){
        return value.replaceAll("&", "&amp;")
                .replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;")
                .replaceAll("\"","&quot;");
    }

    @Override
    public PositionListReqID decode(Object buffer, Object context) {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder strBuff = (StringBuilder) buffer;

        String relativeName = "PositionListReqID";
        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        // The content starts at index 0 because the caller has already cut the opening tag. For
        // "42</PLReqID></PositionList>", post is 2 and no opening tag follows, so the value is
        // "42" and the buffer is left as "</PLReqID></PositionList>".
        int pre = 0;
        int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
        int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
        // Skip nested elements of the same name to find the matching closing tag
        while (prePost > 0 && prePost < post){
            post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
            prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
        }

        PositionListReqID positionListReqID = PositionListReqID.createPositionListReqID(unmarshallXML(strBuff.substring(pre,post)));
        strBuff.delete(pre,post);

        return positionListReqID;
    }

    protected String unmarshallXML(String value){
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;","<")
                .replaceAll("&gt;", ">")
                .replaceAll("&quot;","\"")
                .replaceAll("&amp;", "&");
    }

    @Override
    public Class<PositionListReqID> getRelativeClass() {
        return PositionListReqID.class;
    }
}
