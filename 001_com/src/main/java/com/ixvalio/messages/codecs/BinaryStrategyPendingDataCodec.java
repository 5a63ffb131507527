/*
 * Converts a StrategyPendingData, which has no tagged fields of its own, to and from a ByteBuffer.
 * encode writes only the short terminator -32768 and then the custom fields. decode creates an
 * object from the factory and reads ids until that terminator, skipping every other id by its
 * size. It then reads the custom fields, so the two methods stay compatible with writers that
 * place tagged fields before the terminator.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StrategyPendingData binary codec
 */
public class BinaryStrategyPendingDataCodec implements StrategyPendingDataCodec {
    private static final Logger log = LoggerFactory.getLogger(BinaryStrategyPendingDataCodec.class);

    /**
     * Used only by the two custom-field helpers; the constructor stores it without the null check
     * that setCodecFactory applies.
     */
    protected CodecFactory codecFactory;
    /**
     * Read only in decode, to create the object the custom fields are loaded into.
     */
    protected STObjectFactory objectFactory;

    public BinaryStrategyPendingDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(StrategyPendingData strategyPendingData, Object buffer) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer) buffer;
        // The terminator comes first, because decode reads custom fields only after it has seen
        // this value.
        buff.putShort((short)-32768);

        encodeCustomFields(strategyPendingData, buff);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StrategyPendingData decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer) buffer;
        // Nothing in the tagged section sets any value on this object; only decodeCustomFields can
        // change it.
        StrategyPendingData res = this.objectFactory.newStrategyPendingData();

        boolean noMoreFields = false;
        while (!noMoreFields) {
            // Every id other than -32768 falls to the skip branch, so tagged fields added by a
            // writer are passed over without being stored.
            short fid = buff.getShort();
            switch (fid) {
                case (short)-32768 :
                    noMoreFields = true;
                    break;
                default :
                    if (log.isDebugEnabled())
                        log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                    // The skip advances size minus 5 bytes, so a size of 10 skips 5; a size under
                    // 5 is rejected before skip would get a negative length.
                    int size = buff.getInt();
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size-5);
            }
        }

        // Runs only after the terminator is consumed, matching the order encode writes in.
        decodeCustomFields(res, buff);

        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(StrategyPendingData strategyPendingData, Object buffer) throws MarshallingException {
        // Delegates with this codec's current factory, so a factory set through setCodecFactory
        // applies to both directions.
        ByteProtocolUtil.encodeCustomFields(strategyPendingData, buffer, codecFactory);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(StrategyPendingData strategyPendingData, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(strategyPendingData, buffer, codecFactory);
    }

    /**
     * Returns the message class this codec reads and writes.
     */
    @Override
    public Class<StrategyPendingData> getRelativeClass()
    {
        return StrategyPendingData.class;
    }

}
