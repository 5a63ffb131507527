/*
 * Marshals an ExecutionBatchReport as a tagged field stream. Encode writes each set field as a
 * field id from encodeBinaryFieldHeader, then its payload, then encodeBinaryFieldTrailer, which is
 * given the start and end positions; it closes the list with -32768 and appends the custom fields.
 * Decode fills a report from objectFactory by dispatching on each id, expects an int size after
 * every id, and stops at the same marker before reading the custom fields. Nested fields go
 * through codecs resolved via codecFactory, and the reason is a plain string.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryExecutionBatchReportCodec implements ExecutionBatchReportCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryExecutionBatchReportCodec.class);

    /**
     * Used to resolve the codec for every nested field in both directions, and handed to
     * ByteProtocolUtil for the custom fields as well.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty report that decode fills in; fields never seen in the stream keep
     * whatever that new object starts with.
     */
    protected STObjectFactory objectFactory;
    
    public BinaryExecutionBatchReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
 
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // The setters refuse null, so a factory replaced through them is never null; the
        // constructor does not run this check.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        } 
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(ExecutionBatchReport executionBatchReport, Object buffer) throws MarshallingException {
        
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // 208 : MessageRouting
            if (executionBatchReport.isSetMessageRouting()) {
                MessageRouting messageRouting = executionBatchReport.getMessageRouting();
                // posBefore records where this field starts, so the trailer can be given both ends
                // once the nested codec has written its bytes. The value 323 is passed unchanged
                // to every nested encode and decode in this codec and must stay the same on both
                // sides.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 323, (short) 208, buff); 
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 1064 : Status
            if (executionBatchReport.isSetStatus()) {
                Status status = executionBatchReport.getStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1064, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 323, (short) 1064, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 1065 : BatchReqID
            if (executionBatchReport.isSetBatchReqID()) {
                BatchReqID batchReqID = executionBatchReport.getBatchReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1065, buff); 
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, batchReqID, (short) 323, (short) 1065, buff); 
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 1066 : Reason
            if (executionBatchReport.isSetReason()) {
                String reason = executionBatchReport.getReason();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1066, buff); 
                // Reason has no field codec and is written directly with encodeString, which
                // decodeString reverses.
                ByteProtocolUtil.encodeString(reason, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }


            // No more field
            buff.putShort((short) -32768);
            
            // Write encoded custom fields
            this.encodeCustomFields(executionBatchReport, buff);
            
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    @Override
    public ExecutionBatchReport decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            ExecutionBatchReport res = objectFactory.newExecutionBatchReport();
                    
            boolean noMoreFields = false;
            // Loops until the end marker. Ids may arrive in any order, and a repeated id
            // overwrites the earlier value through its setter.
            while (!noMoreFields) {
                // Read field id
                short fid = buff.getShort();

                switch (fid) {
                    // 208 : MessageRouting 
                    case 208:
                        buff.getInt(); // Field size, not needed here
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 323, fid, buff));
                        break;

                    // 1064 : Status 
                    case 1064:
                        buff.getInt();
                        res.setStatus((Status) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 323, fid, buff));
                        break;

                    // 1065 : BatchReqID 
                    case 1065:
                        buff.getInt();
                        res.setBatchReqID((BatchReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 323, fid, buff));
                        break;

                    // 1066 : Reason 
                    case 1066:
                        buff.getInt();
                        res.setReason(ByteProtocolUtil.decodeString(buff));
                        break;


                    // No more field available
                    case -32768:
                        noMoreFields = true;
                        break;
                    default:
                        // The guard avoids building the message string when debug logging is off.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        // The stored size is five bytes more than what follows it, so size - 5
                        // bytes are skipped; for example, a size of 12 skips 7 bytes. A value
                        // below 5 would mean a backward skip, so it is rejected.
                        if (size < 5) {
                            throw new MarshallingException("Invalid field size " + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                        break;
                }
            }
            // Read and decode custom fields
            this.decodeCustomFields(res, buff);
            
            return res;
            
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(ExecutionBatchReport executionBatchReport, Object buffer) throws MarshallingException {
        // Delegates to ByteProtocolUtil with this codec's factory, so custom fields use the same
        // codec lookup as the standard ones.
        ByteProtocolUtil.encodeCustomFields(executionBatchReport, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(ExecutionBatchReport executionBatchReport, Object buffer) throws MarshallingException {
        // Must be called with the buffer positioned just past the -32768 marker, as decode does.
        ByteProtocolUtil.decodeCustomFields(executionBatchReport, buffer, codecFactory);
    }
    
    @Override
    public Class<ExecutionBatchReport> getRelativeClass() {
        return ExecutionBatchReport.class;
    }
}
