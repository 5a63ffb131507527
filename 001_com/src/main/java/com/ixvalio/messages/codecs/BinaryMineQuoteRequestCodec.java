/*
 * Converts a MineQuoteRequest to and from a com.ixvalio.util.ByteBuffer as a sequence of tagged
 * fields. encode wraps each set field in ByteProtocolUtil header and trailer calls and hands the
 * value to a codec obtained through the CodecFactory. It then writes the end marker -32768 and
 * appends custom fields. decode does the reverse: it reads field ids until the marker, fills an
 * object created by the STObjectFactory, and then reads custom fields from the same buffer
 * position.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The codecFactory supplies the codecs for nested field values, and the objectFactory creates the
 * empty MineQuoteRequest that decode fills.
 */
public class BinaryMineQuoteRequestCodec implements MineQuoteRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryMineQuoteRequestCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories as given, without the null checks that the setters apply.
	 */
	public BinaryMineQuoteRequestCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory){
		this.codecFactory  = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory==null){
			throw new IllegalArgumentException("CodecFactory is null");
		}

		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory==null){
			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}


	@Override
	public void encode(final MineQuoteRequest mineQuoteRequest, final Object buffer) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new IllegalArgumentException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		if(mineQuoteRequest.isSetClientRFQID()){
			final ClientRFQID clientRFQID = mineQuoteRequest.getClientRFQID();
			final short fid = 485;

			// The header call returns a position, and the trailer receives it together with the
			// position after the value, so the trailer can finish this field's frame once the
			// value's length is known.
			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			// The value goes to the codec from the CodecFactory along with the field id and the
			// constant 79, which is the same for all five fields of this message.
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, clientRFQID, (short)79, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(mineQuoteRequest.isSetRFQID()){
			final RFQID rFQID = mineQuoteRequest.getRFQID();
			final short fid = 486;

			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, rFQID, (short)79, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(mineQuoteRequest.isSetClient()){
			final UserID client = mineQuoteRequest.getClient();
			final short fid = 754;

			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, client, (short)79, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(mineQuoteRequest.isSetSecurityDefinition()){
			final SecurityDefinition securityDefinition = mineQuoteRequest.getSecurityDefinition();
			final short fid = 209;

			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, securityDefinition, (short)79, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(mineQuoteRequest.isSetMessageRouting()){
			final MessageRouting messageRouting = mineQuoteRequest.getMessageRouting();
			final short fid = 208;

			final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short)79, fid, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		// end-of-fields marker
		buff.putShort((short)-32768);

		// Custom fields come after the end marker, so decode reaches them only once its field loop
		// has stopped at that marker.
		encodeCustomFields(mineQuoteRequest, buffer);
	}

	@Override
	public MineQuoteRequest decode(final Object buffer, final Object context) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new IllegalArgumentException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		final MineQuoteRequest res = this.objectFactory.newMineQuoteRequest();

		boolean noMoreFields=false;
		while(!noMoreFields){
			// Each field starts with a short id, and the loop ends only when it reads the -32768
			// marker.
			final short fid = buff.getShort();
			switch(fid){
				case 485:
				{
					// Known fields read the size and discard it, because their value is decoded by
					// its codec rather than by length.
					buff.getInt();
					res.setClientRFQID((com.ixvalio.messages.fields.ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)79, fid, buff));
					break;
				}
				case 486:
				{
					buff.getInt();
					res.setRFQID((com.ixvalio.messages.fields.RFQID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)79, fid, buff));
					break;
				}
				case 754:
				{
					buff.getInt();
					res.setClient((com.ixvalio.messages.fields.UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)79, fid, buff));
					break;
				}
				case 209:
				{
					buff.getInt();
					res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)79, fid, buff));
					break;
				}
				case 208:
				{
					buff.getInt();
					res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)79, fid, buff));
					break;
				}
				case -32768:
				{
					noMoreFields = true;
				}
				break;
				default:
				{
					if(log.isDebugEnabled()){
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// For an id this class does not handle, the size is the only way to find the
					// next field, which lets a message carrying extra fields still decode.
					final int size = buff.getInt();
					// Unknown fields are skipped using their size; the subtraction of 5 implies
					// the stored size counts bytes already consumed by the id and size. A size
					// below 5 is rejected.
					if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size-5);
					break;
				}
			}
		}

		// Reads custom fields from the position just after the marker, which is where encode wrote
		// them.
		decodeCustomFields(res, buffer);

		return res;
	}

	@Override
	public void encodeCustomFields(final MineQuoteRequest mineQuoteRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(mineQuoteRequest, buffer, this.codecFactory);
	}

	@Override
	public void decodeCustomFields(final MineQuoteRequest mineQuoteRequest, final Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(mineQuoteRequest, buffer, this.codecFactory);
	}

	@Override
	public Class<MineQuoteRequest> getRelativeClass(){
		return MineQuoteRequest.class;
	}
}
