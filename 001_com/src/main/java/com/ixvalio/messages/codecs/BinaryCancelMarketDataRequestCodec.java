package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * A <code>CancelMarketDataRequestCodec</code> that encode/decode <code>CancelMarketDataRequest</code> structure
 * into/from a <code>ByteBuffer</code>.
 * </p>
 * 
 */

public class BinaryCancelMarketDataRequestCodec implements CancelMarketDataRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryCancelMarketDataRequestCodec.class);

	/**
	 * <code>CodecFactory</code> used to encode/decode
	 * <code>CancelMarketDataRequest</code>'s fields.
	 */
	protected CodecFactory codecFactory;

	/**
	 * <code>STObjectFactory</code> used to instantiate new empty
	 * <code>CancelMarketDataRequest</code> object when decoding.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Constructor
	 */
	public BinaryCancelMarketDataRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		super();
		// Neither argument is null-checked here, unlike in the setters. A null factory only fails
		// at first use.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Set the <code>CodecFactory</code> used to encode/decode
	 * <code>CancelMarketDataRequest</code>'s fields ie
	 * <code>securityDefinition, messageRouting, MDReqId</code>
	 * and user defined fields.
	 * <code>codecFactory</code> does not support null.
	 * 
	 * @param codecFactory
	 *            new <code>CodecFactory</code>
	 * 
	 * @throws IllegalArgumentException
	 *             if <code>codecFactory</code> is null.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException
	{
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Set the <code>STObjectFactory</code> used to instantiate new empty
	 * <code>CancelMarketDataRequest</code> object when decoding.
	 * <code>objectFactory</code> does not support null.
	 * 
	 * @param objectFactory
	 *            new <code>STObjectFactory</code>
	 * 
	 * @throws IllegalArgumentException
	 *             if <code>objectFactory</code> is null.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException
	{
		// The setters refuse null, so a factory replaced through them is never null.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode the given <code>CancelMarketDataRequest</code>
	 * <code>cancelMarketDataRequest</code> by using the given
	 * <code>Object</code> <code>buffer</code>.
	 * 
	 * <p>
	 * This method encode the given <code>CancelMarketDataRequest</code> object by
	 * encoding relative fields in the following order:
	 * </p>
	 * <ol>
	 * <li>field <code>SecurityDefinition</code>, only if set</li>
	 * <li>field <code>MessageRouting</code>, only if set</li>
	 * <li>field <code>MDReqId</code>, only if set</li>
	 * </ol>
	 * followed by the end-of-fields marker and the custom fields.
	 * 
	 * @param cancelMarketDataRequest
	 *            <code>CancelMarketDataRequest</code> to encode
	 * @param buffer
	 *            <code>ByteBuffer</code> where are encoded value of
	 *            <code>CancelMarketDataRequest</code>
	 * 
	 * @throws MarshallingException
	 *             if an encoding error occurs.
	 *             IllegalArgumentException is thrown if
	 *             <code>buffer</code> is not a <code>ByteBuffer</code>
	 * 
	 */
	@Override
	public void encode(
			CancelMarketDataRequest cancelMarketDataRequest,
			Object buffer) throws MarshallingException {

		// A null request throws NullPointerException at the first isSet call. A buffer that is not
		// a ByteBuffer gets nothing written and raises IllegalArgumentException.
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			int posBegin;

			// 1st field : securityDefinition
			if (cancelMarketDataRequest.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = cancelMarketDataRequest.getSecurityDefinition();

				// Each field is framed as header (field id), body, then trailer. The header
				// position and the position after the body go to the trailer, and decode reads an
				// int size after every id.
				posBegin = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				// All three fields go through the nested single-complex path with 58 as the second
				// argument. Decode passes the same 58 and field id.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 58, (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBegin, buff.position());
			}

			// 2nd field : messageRouting
			if (cancelMarketDataRequest.isSetMessageRouting()) {
				MessageRouting messageRouting = cancelMarketDataRequest.getMessageRouting();

				posBegin = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				// Id 208 is also used for messageRouting in BinaryBroadcastMessageCodec, but there
				// the second argument is 102. Here it must stay 58 to match decode.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 58, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBegin, buff.position());
			}

			// 3rd field : MDReqId
			if (cancelMarketDataRequest.isSetMDReqID()) {
				MDReqID mDReqId = cancelMarketDataRequest.getMDReqID();

				posBegin = ByteProtocolUtil.encodeBinaryFieldHeader((short) 286, buff);
				// MDReqID is written as a nested value rather than as a plain string, and decode
				// reads it back the same way.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mDReqId, (short) 58, (short) 286, buff);
				// After this last field comes the Short.MIN_VALUE (-32768) end marker, then the
				// custom fields. Decode reads custom fields only after the marker, so the order
				// must hold.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBegin, buff.position());
			}			

			// Encode the end of fields
			buff.putShort((short) -32768);

			// Encode CustomFields & UserDefinedFields
			encodeCustomFields(cancelMarketDataRequest, buff);

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decode a <code>CancelMarketDataRequest</code>
	 * 
	 * <p>
	 * This method decodes a given <code>ByteBuffer</code> object into a
	 * <code>CancelMarketDataRequest</code> object by decoding all binary fields
	 * in whatever order they were encoded. Unknown fields are skipped.
	 * </p>
	 * 
	 * @param buffer
	 *            <code>ByteBuffer</code> where are encoded values
	 * @param context
	 *            unusable object
	 * 
	 * @return a new <code>CancelMarketDataRequest</code> object
	 * 
	 * @throws MarshallingException
	 *             if a decoding error occurs while decoding the given
	 *             <code>ByteBuffer</code>.
	 *             IllegalArgumentException is thrown if
	 *             <code>buffer</code> is not a <code>ByteBuffer</code>
	 */
	@Override
	public CancelMarketDataRequest decode(
			Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			short fid;
			int size;

			// A new object is created for each call. Any field not present in the stream remains
			// unset.
			CancelMarketDataRequest res = objectFactory
					.newCancelMarketDataRequest();

			boolean noMoreFields = false;
			// Read fields until the end-of-fields marker
			while (!noMoreFields) {
				// Ids may arrive in any order. If one repeats, its setter is called again and the
				// last value wins.
				fid = buff.getShort();
				switch (fid) {
					case 209:
						// For known ids the size is skipped over. Each nested decoder must consume
						// exactly its own bytes.
						buff.getInt(); // field size, unused
						res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 58, fid, buff));
						break;
					case 208 :
						buff.getInt(); // field size, unused
						res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 58, fid, buff));
						break;
					case 286 :
						buff.getInt(); // field size, unused
						res.setMDReqID((MDReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 58, fid, buff));
						break;			
					// End of fields
					case -32768:
						// This is the only exit from the loop. Everything after the marker is
						// treated as custom fields.
						noMoreFields = true;
						break;
					default:
						if (log.isDebugEnabled()) {
							log.debug("Field " + fid + " does not exist, skipped");
						}
						// Unknown ids are skipped by their recorded size.
						size = buff.getInt();
						// Sizes below 5 are refused so the skip length is never negative. For
						// example, a size of 9 skips 4 bytes.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5); // -5 because getInt() & getShort() new
						// position
						break;
				}
			}

			// Decode CustomFields & UserDefinedFields
			decodeCustomFields(res, buff);

			return res;

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Encode custom fields and UserDefinedFields
	 * 
	 * @param cancelMarketDataRequest
	 *            <code>CancelMarketDataRequest</code> which contains custom
	 *            fields and UserDefinedFields
	 * @param buffer
	 *            <code>ByteBuffer</code> where will be encoded custom fields
	 * 
	 * @throws MarshallingException
	 *             if a encoding error occurs
	 */
	@Override
	public void encodeCustomFields(
			CancelMarketDataRequest cancelMarketDataRequest,
			Object buffer) throws MarshallingException {
		// Uses this codec's factory, so setCodecFactory also affects how custom fields are
		// written.
		ByteProtocolUtil.encodeCustomFields(cancelMarketDataRequest, buffer,
				codecFactory);
	}

	/**
	 * Decode custom fields
	 * 
	 * @param cancelMarketDataRequest
	 *            <code>CancelMarketDataRequest</code> used to add custom fields
	 * @param buffer
	 *            <code>ByteBuffer</code> where custom fields are encoded
	 * 
	 * @throws MarshallingException
	 *             if a decoding error occurs
	 */
	@Override
	public void decodeCustomFields(
			CancelMarketDataRequest cancelMarketDataRequest,
			Object buffer) throws MarshallingException {
		// Must mirror encodeCustomFields. It is called only after the end marker has been read.
		ByteProtocolUtil.decodeCustomFields(cancelMarketDataRequest, buffer,
				codecFactory);
	}

	/**
	 * Return <code>CancelMarketDataRequest.class</code> code class
	 * 
	 * @return <code>CancelMarketDataRequest.class</code>
	 * 
	 */
	@Override
	public Class<CancelMarketDataRequest> getRelativeClass()
	{
		return CancelMarketDataRequest.class;
	}

}
