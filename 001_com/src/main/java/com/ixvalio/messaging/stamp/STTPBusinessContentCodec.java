/*
 * Writes and reads the byte form of STTPBusinessContent. The layout is two fixed prefix bytes,
 * then the message's codec type as a short, then the body written by the matching codec from the
 * CodecFactory. Both directions mark the message with a checkpoint under this codec's name. Any
 * failure is rethrown as a MarshallingException naming the codec factory class.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.reusable.ReusableObjectFactory;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messaging.checkpoint.CheckPointProvider;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class STTPBusinessContentCodec implements BusinessContentCodec {

    private static Logger log = LoggerFactory.getLogger(STTPBusinessContentCodec.class);

    protected final CodecFactory codecFactory;

    /**
     * Used as the checkpoint name when messages are marked in both directions.
     */
    protected String name;

    public STTPBusinessContentCodec(CodecFactory codecFactory, String name) {
        this.codecFactory = codecFactory;
        this.name = name;
    }

    /**
     * Clears the thread's MDS processing flags first, so state left by an earlier decode cannot
     * change how this buffer is read.
     */
    @Override
    public void decode(BusinessContent businessContent, ByteBuffer buff, int beginPos, int endPos) {

        // reset some stuff to be sure before decoding
        ReusableObjectFactory.pool.get().setProcessingMDS(false);
        ReusableObjectFactory.pool.get().setProcessingMDSBatch(false);
        ReusableObjectFactory.pool.get().setProcessingMDSInBatch(false);

        // Skips the two prefix bytes that encode writes, leaving the position at the codec-type
        // short.
        buff.position(beginPos);
        buff.get();
        buff.get();

        try {
            final Message m = doDecode(buff);

            // Rewinds past the prefix again and rereads the type only to log it; the content still
            // gets a null message below.
            if (m == null) {
                // log the codec type
                buff.position(beginPos);
                buff.get();
                buff.get();
                log.info("CodecType: " + buff.getShort());
            }

            ((STTPBusinessContent) businessContent).setMessage(m);
        } catch (final Throwable t) {
            // Wrap into a marshalling exception
            throw new MarshallingException("CodecFactory is " + codecFactory.getClass() + " , error ", t);
        }

    }

    /**
     * Always writes the two prefix bytes. A null message then adds nothing, because doEncode
     * returns early, so the content is exactly two bytes.
     */
    @Override
    public void encode(BusinessContent businessContent, ByteBuffer dest) {
        dest.put((byte) 1);  // encodingScheme
        dest.put((byte) 100); // businessSchema
        try {
            Message m = ((STTPBusinessContent) businessContent).getMessage();
            doEncode(m, dest);
        } catch (final Throwable t) {
            // Wrap into a marshalling exception
            throw new MarshallingException("CodecFactory is " + codecFactory.getClass() + " , error ", t);
        }
    }

    /**
     * Expects the position at the codec type. Returns null, not an error, for a null buffer or an
     * unknown type; an unknown type is logged only at debug level.
     */
    private Message doDecode(ByteBuffer buff) throws MarshallingException {
        if (buff != null) {

            // The checkpoint is created before decoding, but a message is marked with it only
            // after a successful decode.
            CheckPoint cp = CheckPointProvider.getInstance().createCheckPoint(name);

            final short codecType = buff.getShort();
            final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                final Message mess = (Message) codec.decode(buff, null);
                CheckPointProvider.getInstance().markMessage(mess, cp);
                return mess;
            } else {
                if (log.isDebugEnabled() == true) {
                    log.debug("Unknown codec type " + codecType);
                }
            }
        }
        return null;
    }

    /**
     * Unlike decoding, an unknown codec type here is an error, so nothing partial is written for
     * that message beyond the prefix.
     */
    protected void doEncode(final Message instance, final ByteBuffer buff) throws MarshallingException {
        if (instance == null) {
            return;
        }

        final short codecType = instance.getCodecType();
        final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

        if (codec == null) {
            throw new MarshallingException("Unknown codec type " + codecType);
        }

        CheckPointProvider.getInstance().markMessage(instance, name);
        CheckPointProvider.getInstance().analyzeMessage(instance);
        // The type goes before the body because doDecode reads the short first to pick the codec.
        buff.putShort(codecType);
        codec.encode(instance, buff);
    }

}
