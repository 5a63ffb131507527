/*
 * Writes an AdministrativeMessageReport to a ByteBuffer as a series of tagged fields, each framed
 * by a ByteProtocolUtil header and trailer, ends them with the short -32768 and then appends
 * custom fields. Decode reverses this: it loops reading a short field id and consumes an int
 * before each value. It dispatches on the id, skips unknown ids by their size, and stops at -32768
 * before reading custom fields. Nested values such as MessageRouting, AdministrativeMessageID and
 * Status go through the shared CodecFactory, so that factory must supply their codecs on both
 * sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryAdministrativeMessageReportCodec	implements AdministrativeMessageReportCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinaryAdministrativeMessageReportCodec.class);

	/**
	 * ByteProtocolUtil looks up this factory for each nested complex value and for custom fields;
	 * the setter rejects null, while the constructor stores whatever it is given.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty report that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	public BinaryAdministrativeMessageReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(AdministrativeMessageReport administrativeMessageReport, Object buffer) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;

			// Only fields whose isSet flag is true are written; an unset field is simply absent
			// from the stream, and decode leaves it as the factory-made object holds it.
			if(administrativeMessageReport.isSetMessageRouting()) {
				MessageRouting messageRouting = administrativeMessageReport.getMessageRouting();
				// The returned start position is passed to the trailer together with the position
				// after the value, so the trailer call must come after the value is written.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// The constant 324 is passed for every complex field of this codec, in decode as
				// well as encode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 324, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(administrativeMessageReport.isSetAdministrativeMessageID()) {
				AdministrativeMessageID administrativeMessageID = administrativeMessageReport.getAdministrativeMessageID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1068, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, administrativeMessageID, (short) 324, (short) 1068, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(administrativeMessageReport.isSetAction()) {
				String action = administrativeMessageReport.getAction();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1091, buff);
				ByteProtocolUtil.encodeString(action, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(administrativeMessageReport.isSetStatus()) {
				Status status = administrativeMessageReport.getStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1069, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 324, (short) 1069, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(administrativeMessageReport.isSetReason()) {
				String reason = administrativeMessageReport.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1070, buff);
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}


			// This terminator ends the field loop in decode; custom fields must follow it because
			// decodeCustomFields runs only after that loop exits.
			buff.putShort((short) -32768);
			encodeCustomFields(administrativeMessageReport, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public AdministrativeMessageReport decode(Object buffer, Object context) throws MarshallingException {

			if(buffer instanceof ByteBuffer){
				ByteBuffer buff = (ByteBuffer) buffer;
				AdministrativeMessageReport res = null;

				res = objectFactory.newAdministrativeMessageReport();
				boolean noMoreFields = false;


				while(!noMoreFields){
					// Fields may arrive in any order because each id is dispatched on its own; a
					// repeated id overwrites the earlier value.
					short fid = buff.getShort();

					switch(fid){

						case 1091: {
							// The int after each known id is read and discarded so the value
							// decoder starts at the value itself.
							buff.getInt();
							res.setAction(ByteProtocolUtil.decodeString(buff));
							break;
						}
						case 208: {
							buff.getInt();
							res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 324, fid, buff));
							break;
						} 
						case 1068: {
							buff.getInt();
							res.setAdministrativeMessageID((AdministrativeMessageID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 324, fid, buff));
							break;
						}
						case 1069: {
							buff.getInt();
							res.setStatus((Status)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 324, fid, buff));
							break;
						}
						case 1070: {
							buff.getInt();
							res.setReason(ByteProtocolUtil.decodeString(buff));
							break;
						}
						case -32768:{
							noMoreFields = true;
							break;
						}
						default: { 
								 if(log.isDebugEnabled()) {
									 log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
								 }
								 // Example: a size of 12 skips 7 bytes after this int; sizes below
								 // 5 are rejected, which keeps the skip count from going negative.
								 int size = buff.getInt();
								 if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
								 buff.skip(size - 5);
								 break;
						}
					}
				}
				// Runs only after the terminator has been read, matching encode, which writes
				// custom fields after it.
				decodeCustomFields(res, buff);
				return res;
			}else
				throw new IllegalArgumentException("Bad buffer used");
	}
	

	@Override
	public void encodeCustomFields(AdministrativeMessageReport administrativeMessageReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.<AdministrativeMessageReport>encodeCustomFields(administrativeMessageReport, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(AdministrativeMessageReport administrativeMessageReport, Object buffer) throws MarshallingException {
		ByteProtocolUtil.<AdministrativeMessageReport>decodeCustomFields(administrativeMessageReport, buffer, codecFactory);
	}
	
	@Override
	public Class<AdministrativeMessageReport> getRelativeClass() {
		return AdministrativeMessageReport.class;
	}
}
