/*
 * Serializes an OrchestrationContext, which carries one optional market-data snapshot, to and from
 * a ByteBuffer. encode writes the snapshot as a tagged field framed by a header and a size
 * trailer, then the -0x8000 end marker, then custom fields. decode starts from a new object
 * supplied by objectFactory and loops over field ids until the marker, skipping any id other than
 * 593 by its stored size. It reads the custom fields last. The factories are shared by both
 * directions; the setters refuse null, while the constructor does not check.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOrchestrationContextCodec implements OrchestrationContextCodec
{
    private static final Logger log = LoggerFactory.getLogger(BinaryOrchestrationContextCodec.class);

    /**
     * Used for the nested snapshot codec and for custom fields in both directions.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the OrchestrationContext instance that decode returns.
     */
    protected STObjectFactory objectFactory;

    public BinaryOrchestrationContextCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        if (codecFactory == null){
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        if (objectFactory == null){
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * A null context throws NullPointerException at isSetMarketDataSnapshot, and a non-ByteBuffer
     * buffer throws IllegalArgumentException. When no snapshot is set, the output is just the end
     * marker followed by custom fields.
     */
    public void encode(OrchestrationContext orchestrationContext, Object buffer) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            
        	if (orchestrationContext.isSetMarketDataSnapshot()) {
        	    MarketDataSnapshot marketDataSnapshot = orchestrationContext.getMarketDataSnapshot();
                // The returned position lets the trailer compute the field size once the snapshot
                // has been written, so the header must come first and the trailer last.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 593, buff);
                // Field id 593 and the type constant before it must agree with the decode case for
                // 593.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, marketDataSnapshot, (short) 109, (short) 593, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}

            // Short.MIN_VALUE terminates the field list that decode loops over.
            buff.putShort((short) -0x8000);

            encodeCustomFields(orchestrationContext, buff);
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public OrchestrationContext decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            OrchestrationContext res = objectFactory.newOrchestrationContext();

            boolean noMoreFields = false;
            while(!noMoreFields){
                // Each id is dispatched on its own, so fields may appear in any order, and a
                // repeated 593 replaces the snapshot via a second setter call.
                short fid = buff.getShort();
                switch (fid) {
                    case -0x8000:// end of fields marker
                        noMoreFields = true;
                        break;
                    case 593: {
                        //Size of the field
                        buff.getInt();
                        // The size int just before this call is discarded; the nested decode reads
                        // exactly the snapshot's bytes.
                        res.setMarketDataSnapshot((MarketDataSnapshot) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 109, fid, buff));
                    }
                    break;

                    default:
                        // Skipped ids are logged only at debug level, and the message is built
                        // only if that level is on.
                        if(log.isDebugEnabled())log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        int size = buff.getInt();
                        // Skips the stored size minus 5, so the trailer must count 5 bytes beyond
                        // the payload after the int. A stored size of 9 skips 4 bytes.
                        buff.skip( size - 5 );
                }
            }

            // Custom fields sit after the end marker, as encode writes them.
            decodeCustomFields(res, buff);

            return res;
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(OrchestrationContext orchestrationContext, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.encodeCustomFields(orchestrationContext, buffer, codecFactory);
    }

    public void decodeCustomFields(OrchestrationContext orchestrationContext, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.decodeCustomFields(orchestrationContext, buffer, codecFactory);
    }

    public Class<OrchestrationContext> getRelativeClass()
    {
        return OrchestrationContext.class;
    }
}
