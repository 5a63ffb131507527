package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MessageBean Binary implementation of an SuspendMatchingRequestBatchCodec.
 */
public class BinarySuspendMatchingRequestBatchCodec implements SuspendMatchingRequestBatchCodec
{

	/**
	 * Only used to report unknown field ids while decoding, and only when debug logging is
	 * enabled.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinarySuspendMatchingRequestBatchCodec.class);

	/**
	 * The {@link CodecFactory} used to create the codecs for non-native fields.
	 */
	protected CodecFactory codecFactory;

	/**
	 * The {@link STObjectFactory} used to create the objects for this codec.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Constructor for the {@link BinarySuspendMatchingRequestBatchCodec} class.
	 * 
	 * @param codecFactory
	 *            The {@link CodecFactory} used to create the codecs for non-native fields.
	 * @param objectFactory
	 *            The {@link STObjectFactory} used to create the objects for this codec.
	 */
	public BinarySuspendMatchingRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{

		// Neither argument is null-checked here, unlike the setters, so a null factory only fails
		// later, on the first encode or decode that needs it.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{

		// Rejects null so encode and decode never run without a codec factory for the complex
		// fields.
		if (codecFactory == null)
		{

			throw new IllegalArgumentException("CodecFactory is null");
		}

		this.codecFactory = codecFactory;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.codecs.SuspendMatchingRequestBatchCodec#setObjectFactory(com.ixvalio.
	 * messages.codecs.STObjectFactory)
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{

		// Rejects null because decode asks this factory for every new result object.
		if (objectFactory == null)
		{

			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(SuspendMatchingRequestBatch suspendMatchingRequestBatch, Object buffer) throws MarshallingException
	{

		// Any other buffer type is rejected with IllegalArgumentException rather than
		// MarshallingException.
		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// //////////////////////////
			// FIELD: MessageRouting
			// ///////////////////////////
			if (suspendMatchingRequestBatch.isSetMessageRouting())
			{
				// Each field is written only when its isSet flag is true, so unset fields take no
				// bytes and decode leaves them unset.
				MessageRouting messageRouting = suspendMatchingRequestBatch.getMessageRouting();
				// The header call returns the position the trailer needs to write this field's
				// size once its body is written.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)277, (short)208, buff);
				// The size is recorded after the body, so it always matches the bytes actually
				// written, whatever their length.
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());

			}
			// //////////////////////////
			// END FIELD: MessageRouting
			// ///////////////////////////

			// //////////////////////////
			// FIELD: SuspendMatchingReqID
			// ///////////////////////////
			if (suspendMatchingRequestBatch.isSetSuspendMatchingReqID())
			{
				SuspendMatchingReqID suspendMatchingReqID = suspendMatchingRequestBatch.getSuspendMatchingReqID();
				// Field ids written here must match the case labels in decode, or the field is
				// read back as unknown and skipped.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)857, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, suspendMatchingReqID, (short)277, (short)857, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());

			}
			// //////////////////////////
			// END FIELD: SuspendMatchingReqID
			// ///////////////////////////

			// //////////////////////////
			// FIELD: Query
			// ///////////////////////////
			if (suspendMatchingRequestBatch.isSetQuery())
			{
				Query query = suspendMatchingRequestBatch.getQuery();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)858, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short)277, (short)858, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());

			}
			// //////////////////////////
			// END FIELD: Query
			// ///////////////////////////

			// //////////////////////////
			// FIELD: Reason
			// ///////////////////////////
			if (suspendMatchingRequestBatch.isSetReason())
			{
				String reason = suspendMatchingRequestBatch.getReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)859, buff);
				// A string is written inline, without a nested codec, so decode reads it back with
				// decodeString.
				ByteProtocolUtil.encodeString(reason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());

			}
			// //////////////////////////
			// END FIELD: Reason
			// ///////////////////////////

			// //////////////////////////
			// FIELD: Notification
			// ///////////////////////////
			if (suspendMatchingRequestBatch.isSetNotification())
			{
				boolean notification = suspendMatchingRequestBatch.getNotification();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)860, buff);
				// Written inline like the string, and read back with decodeBool.
				ByteProtocolUtil.encodeBool(notification, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());

			}
			// //////////////////////////
			// END FIELD: Notification
			// ///////////////////////////

			// //////////////////////////
			// FIELD: BatchReqID
			// ///////////////////////////
			if (suspendMatchingRequestBatch.isSetBatchReqID())
			{
				BatchReqID batchReqID = suspendMatchingRequestBatch.getBatchReqID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1062, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, batchReqID, (short)277, (short)1062, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());

			}
			// //////////////////////////
			// END FIELD: BatchReqID
			// ///////////////////////////

			buff.putShort((short)-32768); // End Message Marker Private

			// Encode Custom Fields
			encodeCustomFields(suspendMatchingRequestBatch, buff);
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	public SuspendMatchingRequestBatch decode(Object buffer, Object context) throws MarshallingException
	{

		// Fields may arrive in any order; each case handles one id and the loop runs until the end
		// marker.
		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;
			SuspendMatchingRequestBatch res = objectFactory.newSuspendMatchingRequestBatch();

			/* At this point we decode the detail of the current message. */
			boolean noMoreFields = false;
			while (!noMoreFields)
			{
				// A buffer with no end marker keeps this loop reading until the buffer runs out.
				short fid = buff.getShort();
				switch (fid)
				{
				// ////////////////////
				// FIELD: MessageRouting
				// ////////////////////
				case 208:
					// The stored size is not needed for a known field, because its own decoder
					// consumes exactly its body.
					buff.getInt(); // jump field size
					res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short)277,
						fid,
						buff));
					break;
				// ////////////////////
				// END FIELD: MessageRouting
				// ////////////////////
				// ////////////////////
				// FIELD: SuspendMatchingReqID
				// ////////////////////
				case 857:
					buff.getInt(); // jump field size
					res.setSuspendMatchingReqID((SuspendMatchingReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short)277,
						fid,
						buff));
					break;
				// ////////////////////
				// END FIELD: SuspendMatchingReqID
				// ////////////////////
				// ////////////////////
				// FIELD: Query
				// ////////////////////
				case 858:
					buff.getInt(); // jump field size
					res.setQuery((Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)277, fid, buff));
					break;
				// ////////////////////
				// END FIELD: Query
				// ////////////////////
				// ////////////////////
				// FIELD: Reason
				// ////////////////////
				case 859:
					buff.getInt(); // jump field size
					// A duplicate id simply overwrites the earlier value, so the last occurrence
					// wins.
					res.setReason(ByteProtocolUtil.decodeString(buff));
					break;
				// ////////////////////
				// END FIELD: Reason
				// ////////////////////
				// ////////////////////
				// FIELD: Notification
				// ////////////////////
				case 860:
					buff.getInt(); // jump field size
					res.setNotification(ByteProtocolUtil.decodeBool(buff));
					break;
				// ////////////////////
				// END FIELD: Notification
				// ////////////////////
				// ////////////////////
				// FIELD: BatchReqID
				// ////////////////////
				case 1062:
					buff.getInt(); // jump field size
					res.setBatchReqID((BatchReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
						(short)277,
						fid,
						buff));
					break;
				// ////////////////////
				// END FIELD: BatchReqID
				// ////////////////////
				case -32768:
					// ////////////////////
					// End of Message
					// ////////////////////
					noMoreFields = true;
					break;

				// Unknown ids are skipped rather than rejected, so a sender with extra fields can
				// still be read.
				default:

					// ////////////////////
					// UNKNOWN FIELDS
					// ////////////////////
					if (log.isDebugEnabled())
					{
						log.debug(new StringBuilder("Field ").append(fid)
							.append(" does not exist, skipped")
							.toString());
					}
					// Ignore the field undeserializable
					int size = buff.getInt();
					// The stored size is used to jump straight to the next field id without
					// decoding the body.
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
				}
			}

			// ////////////////////
			// Decode Custom Fields
			// ////////////////////
			decodeCustomFields(res, buff);

			// Custom fields have already been read at this point, so the buffer sits after them.
			return res;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encodeCustomFields(java.lang.Object, java.lang.Object)
	 */
	public void encodeCustomFields(SuspendMatchingRequestBatch suspendMatchingRequestBatch, Object buffer) throws MarshallingException
	{

		// Delegated so that every message codec writes custom fields in the same layout.
		ByteProtocolUtil.encodeCustomFields(suspendMatchingRequestBatch, buffer, codecFactory);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#decodeCustomFields(java.lang.Object, java.lang.Object)
	 */
	public void decodeCustomFields(SuspendMatchingRequestBatch suspendMatchingRequestBatch, Object buffer) throws MarshallingException
	{

		// Must read exactly what encodeCustomFields wrote, since it runs straight after the end
		// marker.
		ByteProtocolUtil.decodeCustomFields(suspendMatchingRequestBatch, buffer, codecFactory);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<SuspendMatchingRequestBatch> getRelativeClass()
	{

		return SuspendMatchingRequestBatch.class;
	}
}
