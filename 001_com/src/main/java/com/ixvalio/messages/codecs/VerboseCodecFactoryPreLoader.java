package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * class VerboseCodecFactoryPreLoader
 * <p>
 * This class is used to preload the verbose codec factory.
 * </p>
 */
public class VerboseCodecFactoryPreLoader {
    private static final Logger log = LoggerFactory.getLogger(VerboseCodecFactoryPreLoader.class);

    /**
     * Forces the verbose codec factory to be built at startup, so the cost is not paid by the
     * first message that needs it.
     */
    public void init() {
        log.info("Preloading Verbose Codec Factory...");
        // The result is only logged; the call matters for its side effect of creating the factory.
        CodecFactory codecFactory = STMessageFactory.getVerboseCodecFactory();
        log.info("Verbose Codec Factory pre-loaded: " + codecFactory);
    }
}
