package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;

/**
 * A factory that is used to return the appropriate type specific codec
 *
 */
public interface CodecFactory
{

    /**
     * Short type code of zero, matching the short keys the lookups take.
     */
    public static final short MESSAGE_ELEMENT_CODEC_TYPE = 0;

    /**
     * MessageElement here is the message class, not a generic parameter.
     */
    public Codec<MessageElement> getCodecByType(short type);

    public Codec<MessageElement> getCodecByName(String name);

    /**
     * The lookup key is the pair of subtype and fid, not fid alone.
     */
    public Codec<MessageElement> getCodecByFid(short subtype, short fid);

}
