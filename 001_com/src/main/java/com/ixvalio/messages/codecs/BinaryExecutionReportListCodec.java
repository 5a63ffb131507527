/*
 * Marshals an ExecutionReportList as a tagged field stream. Each set field is written as a field
 * id, then a payload from a nested codec, from encodeBool or as an element list, then a trailer.
 * The value -32768 closes the list and custom fields follow. Decode creates the object from
 * objectFactory, dispatches on each id until that marker, skips unknown ids by their stored size,
 * and then reads the custom fields. The ExecutionReports field carries a presence flag and a count
 * ahead of its elements, and decode adds each element back with addExecutionReport.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryExecutionReportListCodec implements ExecutionReportListCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryExecutionReportListCodec.class);

    /**
     * Resolves the codec for every nested field, including each element of the report list, and is
     * also used for the custom fields.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the empty list object that decode fills; fields absent from the stream keep that
     * object's starting state.
     */
    protected STObjectFactory objectFactory;
    
    public BinaryExecutionReportListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
 
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is refused, so later encode and decode calls never run with a factory that was
        // replaced by null.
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
    public void encode(ExecutionReportList executionReportList, Object buffer) throws MarshallingException {
        
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            // 208 : MessageRouting
            if (executionReportList.isSetMessageRouting()) {
                MessageRouting messageRouting = executionReportList.getMessageRouting();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 235, (short) 208, buff); 
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 663 : ERListID
            if (executionReportList.isSetERListID()) {
                ERListID eRListID = executionReportList.getERListID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 663, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, eRListID, (short) 235, (short) 663, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 643 : SecurityID
            if (executionReportList.isSetSecurityID()) {
                SecurityID securityID = executionReportList.getSecurityID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 643, buff); 
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityID, (short) 235, (short) 643, buff); 
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 644 : ExecutionReports
            if (executionReportList.isSetExecutionReports()) {
                // The header is written before the null check, so the field still appears when the
                // list is null or empty, just with a zero flag.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 644, buff); 
                List<ExecutionReport> executionReports = executionReportList.getExecutionReports();
                // Null and empty both become flag 0x00, which decode turns into null, so an empty
                // list comes back as null. Flag 0x02 is followed by an int count and that many
                // elements; a list of three writes 0x02, then 3, then three nested encodings.
                if (executionReports != null && executionReports.size() > 0) {
                    buff.put((byte) 0x02); // Not null and not empty
                    int messageEltsNb = executionReports.size();
                    buff.putInt(messageEltsNb);
                    for (int i=0; i<messageEltsNb; i++) {
                        // Each element goes through the nested codec with field id 644, matching
                        // the loop in decode.
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, executionReports.get(i), (short) 235, (short) 644, buff);
                    }
                } else {
                    buff.put((byte) 0x00); // Null or Empty
                }

                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 645 : AggressorSide
            if (executionReportList.isSetAggressorSide()) {
                Side aggressorSide = executionReportList.getAggressorSide();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 645, buff); 
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, aggressorSide, (short) 235, (short) 645, buff); 
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // 687 : WithValidation
            if (executionReportList.isSetWithValidation()) {
                boolean withValidation = executionReportList.getWithValidation();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 687, buff);
                // The boolean has no codec of its own; it is written with encodeBool and read back
                // with decodeBool.
                ByteProtocolUtil.encodeBool(withValidation, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }


            // No more field
            buff.putShort((short) -32768);
            
            // Write encoded custom fields
            this.encodeCustomFields(executionReportList, buff);
            
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    @Override
    public ExecutionReportList decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            ExecutionReportList res = objectFactory.newExecutionReportList();
                    
            boolean noMoreFields = false;
            // Runs until the end marker, and ids may come in any order. A repeated scalar field
            // overwrites its earlier value, while a repeated 644 appends its elements to those
            // already read.
            while (!noMoreFields) {
                // Read field id
                short fid = buff.getShort();

                switch (fid) {
                    // 208 : MessageRouting 
                    case 208:
                        buff.getInt(); // Field size, not needed here
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 235, fid, buff));
                        break;

                    // 663 : ERListID 
                    case 663:
                        buff.getInt();
                        res.setERListID((ERListID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 235, fid, buff));
                        break;

                    // 643 : SecurityID 
                    case 643:
                        buff.getInt();
                        res.setSecurityID((SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 235, fid, buff));
                        break;

                    // 644 : ExecutionReports 
                    case 644:
                        buff.getInt();
                        // This is the presence flag written by encode. With 0x02 a count and
                        // elements follow; with 0x00 the list becomes null; any other value leaves
                        // the list untouched and reads nothing more for this field.
                        byte currentBuffer = buff.get();
                        if (currentBuffer == 0x02) {
                            int eltNb = buff.getInt();
                            // eltNb sets how many nested decodes run, and each result is appended
                            // in stream order; a count of 0 or less adds nothing.
                            for (int i=0; i<eltNb; i++) {
                                res.addExecutionReport((ExecutionReport) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 235, fid, buff));
                            }
                        } else if (currentBuffer == 0x00) {
                            res.setExecutionReports(null);
                        }
                        break;

                    // 645 : AggressorSide 
                    case 645:
                        buff.getInt();
                        res.setAggressorSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 235, fid, buff));
                        break;

                    // 687 : WithValidation 
                    case 687:
                        buff.getInt();
                        res.setWithValidation(ByteProtocolUtil.decodeBool(buff));
                        break;


                    // No more field available
                    case -32768:
                        noMoreFields = true;
                        break;
                    default:
                        // The guard skips building the log text when debug logging is off.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        // The stored size exceeds the bytes that follow it by five, so size - 5
                        // bytes are skipped; size 9 skips 4. A value under 5 cannot describe a
                        // field and is rejected before any skip.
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
    public void encodeCustomFields(ExecutionReportList executionReportList, Object buffer) throws MarshallingException {
        // Uses the same ByteProtocolUtil routine and factory as BinaryExecutionBatchReportCodec,
        // so both messages share one custom field layout.
        ByteProtocolUtil.encodeCustomFields(executionReportList, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(ExecutionReportList executionReportList, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(executionReportList, buffer, codecFactory);
    }
    
    @Override
    public Class<ExecutionReportList> getRelativeClass() {
        return ExecutionReportList.class;
    }
}
