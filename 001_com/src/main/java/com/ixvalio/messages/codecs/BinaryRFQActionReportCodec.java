/*
 * Reads and writes an RFQActionReport as a stream of tagged fields in a ByteBuffer. encode emits
 * each set member in a fixed order: nested structures, the action id and the status go through
 * encodeBinarySingleComplex with codecFactory, while the type and reason strings go through
 * encodeString. After the members it writes a -32768 marker and then the custom fields. decode
 * starts from objectFactory.newRFQActionReport and dispatches on each short field id until the
 * marker. Unknown ids are skipped by their size, and the custom fields are read last.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* RFQActionReportCodec for encoding and decoding binary RFQActionReport objects
*
*/
public class BinaryRFQActionReportCodec implements RFQActionReportCodec  {

	/**
	 * Used only when decode meets an id it does not recognize.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryRFQActionReportCodec.class);

	/**
	 * CodecFactory used by the codec.
	 */
	protected CodecFactory codecFactory;

	/**
	 * STObjectFactory used by the codec.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Both factories are stored as given, with no null check. A null codecFactory or objectFactory
	 * shows up only when encode or decode runs.
	 */
	public BinaryRFQActionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) { 
        this.codecFactory = codecFactory;	
        this.objectFactory = objectFactory;	
    }
     
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Throws before assignment, so a rejected null leaves the current factory in place.
		if (codecFactory ==null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// decode depends on newRFQActionReport from this factory for its result object.
		if (objectFactory ==null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes a RFQActionReport object.
	 * 
	 * @param rFQActionReport the object to encode.
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	@SuppressWarnings("unused")
	public void encode(RFQActionReport rFQActionReport, Object buffer) throws MarshallingException { 
		// Only the project ByteBuffer type is handled; any other buffer throws
		// IllegalArgumentException.
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// rFQActionReport must not be null, since this is its first dereference. A member
			// whose isSet flag is false contributes no bytes.
			if (rFQActionReport.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition =rFQActionReport.getSecurityDefinition();
				// The header call returns a position that encodeBinaryFieldTrailer receives
				// together with the position after the value. The constant 306 is passed with
				// every field id of this codec.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)209, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short)306, (short)209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQActionReport.isSetMessageRouting()) {
				MessageRouting messageRouting =rFQActionReport.getMessageRouting();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)306, (short)208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQActionReport.isSetRFQActionID()) {
				RFQActionID rfqActionID =rFQActionReport.getRFQActionID();
				// Field ids belong to each message: the action id is 1018 in this report, whereas
				// the RFQAction codec uses 1015.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1018, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqActionID, (short)306, (short)1018, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQActionReport.isSetType()) {
				String type =rFQActionReport.getType();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1019, buff);
				ByteProtocolUtil.encodeString(type, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQActionReport.isSetStatus()) {
				Status status =rFQActionReport.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)967, buff);
				// Status is field 967 and, like the structures, is encoded through codecFactory.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short)306, (short)967, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (rFQActionReport.isSetReason()) {
				String reason =rFQActionReport.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)968, buff);
				// Reason is field 968 and is written straight with encodeString, like type at
				// 1019.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short)-32768);
			// The -32768 marker written just above comes before the custom fields, matching
			// decode, which stops at the marker and then calls decodeCustomFields.
			encodeCustomFields(rFQActionReport, buff);
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Decodes a RFQActionReport object.
	 *
	 * @param buffer the object to read from.
	 * @param context the object context.
	 * 
	 * @return the decoded RFQActionReport.
	 * @throws MarshallingException
	 */
	@Override
	@SuppressWarnings("unused")
	public RFQActionReport decode(Object buffer, Object context) throws MarshallingException {
		if ((buffer) instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A new report is created on each call. Fields missing from the stream stay as
			// newRFQActionReport left them.
			RFQActionReport res = objectFactory.newRFQActionReport();
			short fid;
			int size;
			boolean noMoreFields = false;
			// Ids may appear in any order. A duplicate id calls the setter a second time, and the
			// loop runs until it reads -32768.
			while (!noMoreFields) {
				fid = buff.getShort();
				switch(fid) { 
					case (short)209:
						// The size int is read to move past it. The nested decoder then decides
						// how many bytes the value takes, so it must mirror its encoder exactly.
						size = buff.getInt();
						res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)306, fid, buff));
						break;
					case (short)208:
						size = buff.getInt();
						res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)306, fid, buff));
						break;
					case (short)1018:
						size = buff.getInt();
						res.setRFQActionID((RFQActionID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)306, fid, buff));
						break;
					case (short)1019:
						size = buff.getInt();
						// Field 1019 is read back with decodeString, the counterpart of
						// encodeString in encode.
						res.setType(ByteProtocolUtil.decodeString(buff));
						break;
					case (short)967:
						size = buff.getInt();
						res.setStatus((Status)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)306, fid, buff));
						break;
					case (short)968:
						size = buff.getInt();
						// Reason, field 968, is decoded the same way as type.
						res.setReason(ByteProtocolUtil.decodeString(buff));
						break;
					// Short.MIN_VALUE ends the known fields; no case above uses this value.
					case (short)-32768 :
						noMoreFields = true;
						break;
					default:
					    // The guard keeps the StringBuilder from being built unless debug logging
					    // is enabled.
					    if (log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						size = buff.getInt();
						// skip covers size - 5 bytes once the 4-byte size has been read. A size of
						// 9 skips 4 bytes; any size below 5 would mean a negative skip, so it
						// throws.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
				}
			}
			// Custom fields are read from the position right after the end marker.
			decodeCustomFields(res, buff);
			return res;
		} else 
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Encodes the custom fields of a RFQActionReport object
	 * 
	 * @param rFQActionReport the RFQActionReport object containing custom fields
	 * @param buffer the object to write to.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void encodeCustomFields(RFQActionReport rFQActionReport, Object buffer) throws MarshallingException {
		// Hands the whole report and codecFactory to ByteProtocolUtil, which writes the custom
		// fields.
		ByteProtocolUtil.encodeCustomFields(rFQActionReport, buffer, codecFactory);
	}

	/**
	 * Decodes the custom fields of a RFQActionReport object
	 * 
	 * @param rFQActionReport the RFQActionReport object which will contain custom fields
	 * @param buffer the object to read from.
	 * 
	 * @throws MarshallingException
	 */
	@Override
	public void decodeCustomFields(RFQActionReport rFQActionReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(rFQActionReport, buffer, codecFactory);
	}

	@Override
	public Class<RFQActionReport> getRelativeClass() {
		// Names RFQActionReport as the type this codec serves.
		return RFQActionReport.class;
	}
}
