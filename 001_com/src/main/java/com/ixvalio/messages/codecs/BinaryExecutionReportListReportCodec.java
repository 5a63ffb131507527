/*
 * Serializes an ExecutionReportListReport to and from a binary ByteBuffer as a run of optional
 * fields, each tagged with a short field id, then an end marker, then custom fields. Encoding
 * writes only the fields whose isSet flag is true, wrapping each body in a header and trailer.
 * Decoding reads field ids until the end marker, passes known ids to the matching setter and skips
 * unknown ones by their length. Nested values go through ByteProtocolUtil together with the shared
 * codecFactory, and objectFactory supplies the empty report that decode fills.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryExecutionReportListReportCodec implements ExecutionReportListReportCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryExecutionReportListReportCodec.class);


	/**
	 * Used for nested complex values and custom fields in both directions, so it must be set
	 * before encode or decode runs.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryExecutionReportListReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(ExecutionReportListReport executionReportListReport, Object buffer) throws MarshallingException {
		// Only ByteBuffer is accepted; any other buffer type fails with IllegalArgumentException
		// rather than MarshallingException.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// MessageRouting
			if (executionReportListReport.isSetMessageRouting()) {
				MessageRouting messageRouting = executionReportListReport.getMessageRouting();
				// The position returned by the header is handed to the trailer along with the
				// position after the body, so the body must be written between these two calls.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 241, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// ERListID
			if (executionReportListReport.isSetERListID()) {
				ERListID erListID = executionReportListReport.getERListID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)660, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, erListID, (short) 241, (short)660, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Reason
			if (executionReportListReport.isSetReason()) {
				String reason = executionReportListReport.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)661, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Status
			if (executionReportListReport.isSetStatus()) {
				ExecutionReportListStatus status = executionReportListReport.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)662, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 241, (short)662, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Trades
			if (executionReportListReport.isSetTrades()) {
				
				// The header is written before the list is inspected, so a null or empty list
				// still yields a field, carrying only the type byte 0.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)688, buff);
				
				List<Trade> trades = executionReportListReport.getTrades();
				if (trades != null && trades.size() > 0) {
					// Type code 2 marks a non-empty list followed by a 4-byte count; for three
					// trades this writes 2, then 3, then the three encoded trades.
					buff.put((byte) 2); 
					int messageEltsNb = trades.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trades.get(i),(short) 241, (short)688, buff);
					}
				} else {
					// the vector field is null or empty
					buff.put((byte) 0); 
				}
				
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// End of an object marker
			buff.putShort((short) -32768);
			encodeCustomFields(executionReportListReport, buff);
		} else {
            throw new IllegalArgumentException( "Bad buffer used" );
        }
	}

	@Override
	public ExecutionReportListReport decode(Object buffer, Object context) throws MarshallingException  {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Any field absent from the buffer is left as the factory created it.
			ExecutionReportListReport res = objectFactory.newExecutionReportListReport();
			boolean noMoreFields = false;
			while (!noMoreFields) {
				// Fields are dispatched by id in whatever order they arrive, not in the order
				// encode writes them.
				short fid = buff.getShort();
				switch (fid) {
				case -32768 : 
					noMoreFields = true; 
					break; // end of an object
	
					case 208:
				{
					// The field length is read and discarded because the body is parsed by its own
					// reader.
					buff.getInt();
					res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 241, fid, buff));
							break;
					}

					case 660:
				{
					buff.getInt();
					res.setERListID((ERListID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 241, fid, buff));
							break;
					}

					case 661:
				{
					buff.getInt();
					res.setReason(ByteProtocolUtil.decodeString(buff));
							break;
					}

					case 662:
				{
					buff.getInt();
					res.setStatus((ExecutionReportListStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 241, fid, buff));
							break;
					}

					case 688:
				{
					buff.getInt();
					// 1 byte for typeListCode
					byte currentBuffer = buff.get();
					// Must match the type codes written by encode: 2 is followed by a count, 0 by
					// nothing.
					if (currentBuffer == 2) {
						// 4 bytes for de vector size (when not null)
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb; i++) {
							res.addTrade((Trade) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 241, fid, buff));
						}
					} else if (currentBuffer == 0) {
						// We need to specifiy the getter has been set to null
						res.setTrades(null);
					} // any other type code has no length to read
							break;
					} 

				default: 
					if (log.isDebugEnabled())
						 log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					// The length lets unknown fields be skipped; it counts 5 bytes that are not
					// skipped again, so a size of 12 skips 7 bytes, and anything below 5 would
					// give a negative skip and is rejected.
					int size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
							break;
				}
			}
			// Custom fields follow the end marker, matching the order used by encode.
			decodeCustomFields(res, buff);
			return res;
		} else {
            throw new IllegalArgumentException( "Bad buffer used" );
        }
	}

    @Override
    public void encodeCustomFields( ExecutionReportListReport executionReportListReport, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(executionReportListReport, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields( ExecutionReportListReport executionReportListReport, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields( executionReportListReport, buffer, codecFactory);
    }

	@Override
	public Class<ExecutionReportListReport> getRelativeClass() {
		return ExecutionReportListReport.class;
	}

}
