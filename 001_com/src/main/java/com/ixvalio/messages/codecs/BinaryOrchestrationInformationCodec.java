/*
 * Serializes an OrchestrationInformation, with an optional text and an optional
 * lifecycle-reporting flag, to and from a ByteBuffer. Each set value is written as a tagged field:
 * a header with its id, the value through ByteProtocolUtil's string or boolean writer, and a size
 * trailer. After the fields come the -0x8000 end marker and then custom fields. decode fills a new
 * object from objectFactory by dispatching each id until the marker, skipping ids it does not know
 * by their stored size, and then reads custom fields. The setters guard the shared factories
 * against null; the constructor takes them as given.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOrchestrationInformationCodec implements OrchestrationInformationCodec
{
    private static final Logger log = LoggerFactory.getLogger(BinaryOrchestrationInformationCodec.class);

    /**
     * Needed only for the custom-field helpers here, since both regular fields are primitive
     * values written directly.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the OrchestrationInformation that decode fills in.
     */
    protected STObjectFactory objectFactory;

    public BinaryOrchestrationInformationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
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
     * A null argument throws NullPointerException at the first isSet call, and a non-ByteBuffer
     * buffer throws IllegalArgumentException.
     */
    public void encode(OrchestrationInformation orchestrationInformation, Object buffer) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            
        	if (orchestrationInformation.isSetText()) {
        	    String text = orchestrationInformation.getText();
                // Field id 594 must match the decode case, which reads the value back with
                // decodeString.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 594, buff);
                ByteProtocolUtil.encodeString(text, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}
        	if (orchestrationInformation.isSetReportChildOrdersLifecycle()) {
        	    // The isSet check is what decides inclusion; an unset flag writes no field at all
        	    // rather than a false value.
        	    boolean reportChildOrdersLifecycle = orchestrationInformation.getReportChildOrdersLifecycle();
                // The header position is kept so the trailer can record the size of the boolean
                // payload written between them.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 908, buff);
                ByteProtocolUtil.encodeBool(reportChildOrdersLifecycle, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        	}

            // End marker; decode stops its field loop here before reading custom fields.
            buff.putShort((short) -0x8000);

            encodeCustomFields(orchestrationInformation, buff);
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public OrchestrationInformation decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer) buffer;
            OrchestrationInformation res = objectFactory.newOrchestrationInformation();

            boolean noMoreFields = false;
            while(!noMoreFields){
                // Ids are matched individually, so the text and flag fields may arrive in either
                // order, and a repeated id calls its setter again.
                short fid = buff.getShort();
                switch (fid) {
                    case -0x8000:// end of fields marker
                        noMoreFields = true;
                        break;
                    case 594: {
                        //Size of the field
                        buff.getInt();
                        // The size int read just before is discarded because decodeString consumes
                        // the text itself.
                        res.setText(ByteProtocolUtil.decodeString(buff));
                    }
                    break;
                    case 908: {
                        //Size of the field
                        buff.getInt();
                        // Sets the flag only when field 908 is present, so an absent field leaves
                        // the new object's default in place.
                        res.setReportChildOrdersLifecycle(ByteProtocolUtil.decodeBool(buff));
                    }
                    break;

                    default:
                        // The log message is built only when debug logging is enabled.
                        if(log.isDebugEnabled())log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        int size = buff.getInt();
                        // Skips the stored size minus 5, which relies on the trailer's size
                        // counting 5 bytes beyond what follows the int. A stored size of 6 skips 1
                        // byte.
                        buff.skip( size - 5 );
                }
            }

            // Read last, after the end marker, in the same order encode writes them.
            decodeCustomFields(res, buff);

            return res;
        }
        else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(OrchestrationInformation orchestrationInformation, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.encodeCustomFields(orchestrationInformation, buffer, codecFactory);
    }

    public void decodeCustomFields(OrchestrationInformation orchestrationInformation, Object buffer) throws MarshallingException
    {
        ByteProtocolUtil.decodeCustomFields(orchestrationInformation, buffer, codecFactory);
    }

    public Class<OrchestrationInformation> getRelativeClass()
    {
        return OrchestrationInformation.class;
    }
}
