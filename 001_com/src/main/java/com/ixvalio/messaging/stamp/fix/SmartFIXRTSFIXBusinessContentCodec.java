package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.smartfix.codec.dd.DataDictionaryFactory;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link BusinessContentCodec} that delegates encoding and decoding to an
 * {@link STTPFIXBusinessContentCodec}.
 */
public class SmartFIXRTSFIXBusinessContentCodec implements BusinessContentCodec {

    Logger log = LoggerFactory.getLogger(getClass());

    /**
     * All encoding and decoding is delegated to this single instance, created once per codec.
     */
    STTPFIXBusinessContentCodec sttpFixBusinessContentCodec = new STTPFIXBusinessContentCodec();

    /**
     * The dictionary factory is accepted so the constructor fits callers that supply one, but it
     * is never stored or read.
     */
    public SmartFIXRTSFIXBusinessContentCodec(DataDictionaryFactory dataDictionaryFactory) {
        // the data dictionary factory is not used
    }

    /*
     * @see
     * com.ixvalio.stamp4j.BusinessContentCodec#encode(com.ixvalio.stamp4j
     * .BusinessContent, com.ixvalio.util.ByteBuffer)
     */
    @Override
    public void encode(final BusinessContent businessContent,
            final ByteBuffer dest) {
        sttpFixBusinessContentCodec.encode(businessContent, dest);
    }

    /*
     * @see
     * com.ixvalio.stamp4j.BusinessContentCodec#decode(com.ixvalio.stamp4j
     * .BusinessContent, com.ixvalio.util.ByteBuffer, int, int)
     */
    @Override
    public void decode(final BusinessContent businessContent,
            ByteBuffer source, int beginPos, int endPos) {
        // beginPos and endPos bound the slice of source to decode and are passed on unchanged.
        sttpFixBusinessContentCodec.decode(businessContent, source, beginPos, endPos);
    }
}
