/*
 * Supplies STAMP with content objects, content codecs and printers. Content objects are per-thread
 * and reused, so newBusinessContent allocates nothing per message. A static flag, read when each
 * thread's object is first created, can force every message to be reliable. The CodecFactory
 * behind the codecs is created lazily once per factory instance and shared by all codecs it
 * returns.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.STBinaryCodecFactory;
import com.ixvalio.messages.reusable.ReusableObjectFactory;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.util.SystemUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class STTPBusinessContentFactory implements BusinessContentFactory
{
	
	// Thread local so as no need to synchronize
    private static final ThreadLocal<STTPBusinessContent> threadLocalBusinessContent = new ThreadLocal<STTPBusinessContent>() {

        @Override
        protected STTPBusinessContent initialValue() {
            // Reads the static flag only at each thread's first get; changing the flag later does
            // not alter existing threads' objects.
            return new STTPBusinessContent(reliabilityRequired);
        }
    };

    private CodecFactory codecFactory;

    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Shared by every factory and codec in the process; STAMPClientAdapter and
     * STAMPOTWMessageCodec both set it to false.
     */
    private static boolean reliabilityRequired = false;

    public static boolean isReliabilityRequired()
    {
        return reliabilityRequired;
    }

    /**
     * businessClass is ignored and the calling thread always gets its one instance back.
     */
    @Override
    public STTPBusinessContent newBusinessContent(String businessClass) {
        // Provide thread local BusinessContent for best performance
        // don't create unnecessary memory allocation for every message
        return threadLocalBusinessContent.get();
    }

    @Override
    public STTPBusinessContentCodec newBusinessContentCodec(final String name) {
        // The "reusableMode" global switch picks the object factory for decoded messages; it is
        // read only on first use.
        if (codecFactory == null) {
            if (SystemUtil.getGlobalBoolean("reusableMode", false)) {
                codecFactory = new STBinaryCodecFactory(new ReusableObjectFactory());
            } else {
                codecFactory = new STBinaryCodecFactory(STMessageFactory.getObjectFactory());
            }
        }

        return new STTPBusinessContentCodec(codecFactory, name);
    }

    @Override
    public STTPBusinessContentPrinter newBusinessContentPrinter() {
        return new STTPBusinessContentPrinter();
    }

    public static void setReliabilityRequired(boolean reliabilityRequired)
    {
        STTPBusinessContentFactory.reliabilityRequired = reliabilityRequired;
    }
}
