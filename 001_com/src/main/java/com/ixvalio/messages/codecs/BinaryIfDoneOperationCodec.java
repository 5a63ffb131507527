/*
 * Writes an IfDoneOperation into a ByteBuffer as tagged fields and reads it back. Fields 1 and 2
 * hold the previous and current OperationID and use the nested-object calls with 386 and their
 * field id. Fields 3 and 4 hold the condition and consequence Operation and use
 * encodeSingleComplex and decodeSingleComplex, which take no ids. Encode writes set fields in
 * order 1 to 4, then the 0x8000 marker, then custom fields. Decode reads fields in any order until
 * the marker and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description of the class BinaryIfDoneOperationCodec.
 */
public class BinaryIfDoneOperationCodec implements IfDoneOperationCodec
{

	/**
	 * LOGGER of the class.
	 */
	private final static Logger log = LoggerFactory.getLogger(BinaryIfDoneOperationCodec.class);

	/**
	 * The constructor accepts null for either factory, and only the setters reject null. decode
	 * needs objectFactory, and every nested or custom field needs codecFactory.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryIfDoneOperationCodec(
			CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");

		this.codecFactory = codecFactory;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");

		this.objectFactory = objectFactory;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void encode(final IfDoneOperation ifDoneOperation, final Object buffer) throws MarshallingException
	{
		if (buffer instanceof ByteBuffer)
		{
			final ByteBuffer buff = (ByteBuffer) buffer;

			if (ifDoneOperation.isSetPreviousOperationID())
			{
				// FieldID 1
				final OperationID previousOperationID = ifDoneOperation.getPreviousOperationID();
				// The position returned by the header call goes to the trailer call together with
				// the position after the value, so the trailer must come after the value is
				// written.
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, previousOperationID, (short) 386, (short) 1, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (ifDoneOperation.isSetOperationID())
			{
				// FieldID 2
				final OperationID operationID = ifDoneOperation.getOperationID();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);

				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, operationID, (short) 386, (short) 2, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (ifDoneOperation.isSetCondition())
			{
				// FieldID 3
				final Operation condition = ifDoneOperation.getCondition();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);

				// Condition and consequence are written without the 386 and field-id pair. Their
				// decode cases must therefore use decodeSingleComplex, not the binary variant used
				// for fields 1 and 2.
				ByteProtocolUtil.encodeSingleComplex(codecFactory, condition, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (ifDoneOperation.isSetConsequence())
			{
				// FieldID 4
				final Operation consequence = ifDoneOperation.getConsequence();
				final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 4, buff);

				ByteProtocolUtil.encodeSingleComplex(codecFactory, consequence, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// The marker is written even when no field is set, so an empty IfDoneOperation encodes
			// as just the marker and its custom fields.
			buff.putShort((short) 0x8000);

			encodeCustomFields(ifDoneOperation, buff);
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public IfDoneOperation decode(final Object buffer, final Object context) throws MarshallingException
	{
		if (buffer instanceof ByteBuffer)
		{
			final ByteBuffer buff = (ByteBuffer) buffer;
			final IfDoneOperation res = objectFactory.newIfDoneOperation();

			boolean noMoreFields = false;
			do
			{
				final short fid = buff.getShort();

				switch (fid)
				{
					// 0x8000 does not fit in a short, so the cast makes it -32768, which is what
					// getShort yields for the end marker.
					case (short) 0x8000:
						noMoreFields = true;
						break;
					// For each known id the int after it is read and discarded before the value is
					// decoded.
					case 1:
						// Field ID 1
						buff.getInt();
						res.setPreviousOperationID((OperationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 386, fid, buff));
						break;
					case 2:
						// Field ID 2
						buff.getInt();
						res.setOperationID((OperationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 386, fid, buff));
						break;
					case 3:
						// Field ID 3
						buff.getInt();
						// decodeSingleComplex mirrors encodeSingleComplex on the encoding side,
						// and its result is cast to Operation.
						res.setCondition((Operation) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
						break;
					case 4:
						// Field ID 4
						buff.getInt();
						res.setConsequence((Operation) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
						break;
					default:
						if (log.isDebugEnabled())
							log.debug(new StringBuilder().append("Field ")
													 .append(fid)
													 .append(" does not exist, skipped")
													 .toString());
						// Unknown ids are skipped using their size int. For example, a size of 10
						// skips 5 more bytes. A size below 5 is rejected because size - 5 would be
						// negative.
						final int size = buff.getInt();
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						break;
				}
			} while (!noMoreFields);

			// Custom fields follow the marker on the wire, so this call must come after the loop
			// has consumed it.
			decodeCustomFields(res, buff);
			return res;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void encodeCustomFields(IfDoneOperation ifDoneOperation, final Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.encodeCustomFields(ifDoneOperation, buffer, codecFactory);
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void decodeCustomFields(IfDoneOperation ifDoneOperation, final Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.decodeCustomFields(ifDoneOperation, buffer, codecFactory);
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public Class<IfDoneOperation> getRelativeClass()
	{
		return IfDoneOperation.class;
	}
}
