/*
 * Serializes a Channel into a tagged binary stream on a ByteBuffer and rebuilds a Channel from
 * one. Encoding writes each field the channel reports as set, in a fixed order. Each field is
 * framed by encodeBinaryFieldHeader and encodeBinaryFieldTrailer, and on the read side that
 * framing appears as a short field id followed by an int size. Encoding then writes a short -32768
 * end marker, followed by the custom fields. Decoding loops reading a field id and dispatching on
 * it until it meets that marker, then reads the custom fields. Complex values go through the
 * shared CodecFactory, and the Channel to fill comes from the STObjectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

public class BinaryChannelCodec implements ChannelCodec {

	/**
	 * Used only in decode, to report unknown field ids at debug level.
	 */
	private static final org.slf4j.Logger log = org.slf4j.LoggerFactory
			.getLogger(BinaryChannelCodec.class);

	/**
	 * Resolves codecs for complex field values in both directions and is also handed to the
	 * custom-field helpers.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty Channel that decode fills; encode does not use it.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories as given; unlike the setters, it does not reject null.
	 */
	public BinaryChannelCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Rejects null so that encode and decode have a factory to pass to ByteProtocolUtil.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Writes a field only when its isSet check is true, so unset fields take no bytes. Decode
	 * dispatches on each field id, so it does not depend on this order. Any buffer that is not a
	 * com.ixvalio.util.ByteBuffer is rejected with IllegalArgumentException, not
	 * MarshallingException.
	 */
	@Override
	public void encode(Channel channel, Object buffer)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (channel.isSetSecurityDefinition()) {
				SecurityDefinition securityDefinition = channel
						.getSecurityDefinition();
				// The header returns the position before the field so the trailer can work from
				// the field's start and end positions; this header, payload, trailer sequence
				// repeats for every field below.
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 186,
								buff);
				// The constant 11 and the field id passed here must match what decode passes to
				// decodeBinarySingleComplex for the same field.
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								securityDefinition,
								(short) 11,
								(short) 186,
								buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetUserID()) {
				UserID userID = channel.getUserID();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 38,
								buff);
				ByteProtocolUtil.encodeBinarySingleComplex(
						codecFactory,
						userID,
						(short) 11,
						(short) 38,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetMDReqID()) {
				MDReqID mdReqID = channel.getMDReqID();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 39,
								buff);
				ByteProtocolUtil.encodeBinarySingleComplex(
						codecFactory,
						mdReqID,
						(short) 11,
						(short) 39,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetClientRFQID()) {
				ClientRFQID clientRFQID = channel.getClientRFQID();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 40,
								buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								clientRFQID,
								(short) 11,
								(short) 40,
								buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetChannelID()) {
				ChannelID channelID = channel.getChannelID();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 41,
								buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								channelID,
								(short) 11,
								(short) 41,
								buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetRFQID()) {
				RFQID rfqID = channel.getRFQID();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 42,
								buff);
				ByteProtocolUtil.encodeBinarySingleComplex(
						codecFactory,
						rfqID,
						(short) 11,
						(short) 42,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetName()) {
				String name = channel.getName();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 43,
								buff);
				// Name is the only String field; decode mirrors encodeString with decodeString.
				ByteProtocolUtil.encodeString(name, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetMarketID()) {
				MarketID marketID = channel.getMarketID();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 45,
								buff);
				ByteProtocolUtil.encodeBinarySingleComplex(
						codecFactory,
						marketID,
						(short) 11,
						(short) 45,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetDistrib()) {
				Distrib distrib = channel.getDistrib();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 46,
								buff);
				ByteProtocolUtil.encodeBinarySingleComplex(
						codecFactory,
						distrib,
						(short) 11,
						(short) 46,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetWithCompil()) {
				boolean withCompil = channel.getWithCompil();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 47,
								buff);
				// Primitive fields use the typed helpers, and decode must read each one with the
				// matching decodeBool, decodeInt or decodeLong.
				ByteProtocolUtil.encodeBool(withCompil, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetDepthSubscriptionSize()) {
				int depthSubscriptionSize = channel.getDepthSubscriptionSize();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 48,
								buff);
				ByteProtocolUtil.encodeInt(depthSubscriptionSize, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetCanSeeAllOwnerOrders()) {
				boolean canSeeAllOwnerOrders = channel
						.getCanSeeAllOwnerOrders();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 49,
								buff);
				ByteProtocolUtil.encodeBool(canSeeAllOwnerOrders, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetConflationEnabled()) {
				boolean conflationEnabled = channel.getConflationEnabled();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 772,
								buff);
				ByteProtocolUtil.encodeBool(conflationEnabled, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetConflationType()) {
				ConflationType conflationType = channel.getConflationType();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 798,
								buff);
				ByteProtocolUtil.encodeBinarySingleComplex(
						codecFactory,
						conflationType,
						(short) 11,
						(short) 798,
						buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			if (channel.isSetConflationPeriod()) {
				long conflationPeriod = channel.getConflationPeriod();
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 799,
								buff);
				ByteProtocolUtil.encodeLong(conflationPeriod, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			// Once the list is set, its field is written even when the list is null or empty; only
			// the payload changes.
			if (channel.isSetVwapQuantities()) {
				int posBefore = ByteProtocolUtil
						.encodeBinaryFieldHeader(
								(short) 1058,
								buff);
				List<Quantity> vwapQuantities = channel.getVwapQuantities();
				// For three quantities this writes byte 2, int 3, then three complex payloads. An
				// empty or null list writes only byte 0 and decodes back as null, not as an empty
				// list.
				if (vwapQuantities != null && vwapQuantities.size() > 0) {
					buff.put((byte) 2);
					int messageEltsNb = vwapQuantities.size();
					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++) {
						ByteProtocolUtil
								.encodeBinarySingleComplex(
										codecFactory,
										vwapQuantities
												.get(i),
										(short) 11,
										(short) 1058,
										buff);
					}
				}
				else
				{
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
						buff.position());
			}
			// Short -32768 ends the regular fields, and decode stops its loop on this value. It
			// must therefore follow every regular field and come before the custom fields.
			buff.putShort((short) -32768);
			// Custom fields follow the end marker, which is where decodeCustomFields starts
			// reading.
			encodeCustomFields(channel, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Builds a new Channel and sets only the fields present in the stream, in whatever order they
	 * arrive; a field the stream lacks stays unset.
	 */
	@Override
	public Channel decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			Channel res = objectFactory.newChannel();
			boolean noMoreFields = false;
			// Each pass reads one field id; the loop ends only on the end marker or an exception.
			while (!noMoreFields) {
				short fid = buff.getShort();
				switch (fid) {
				case (short) -32768:
					noMoreFields = true;
					break;
				case (short) 186:
					// Known fields discard their int size and rely on the typed decoder to consume
					// exactly the payload the encoder wrote.
					buff.getInt(); // = size
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 38:
					buff.getInt(); // = size
					res.setUserID((UserID) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 39:
					buff.getInt(); // = size
					res.setMDReqID((MDReqID) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 40:
					buff.getInt(); // = size
					res.setClientRFQID((ClientRFQID) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 41:
					buff.getInt(); // = size
					res.setChannelID((ChannelID) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 42:
					buff.getInt(); // = size
					res.setRFQID((RFQID) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 43:
					buff.getInt(); // = size
					res.setName(ByteProtocolUtil.decodeString(buff));
					break;
				case (short) 45:
					buff.getInt(); // = size
					res.setMarketID((MarketID) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 46:
					buff.getInt(); // = size
					res.setDistrib((Distrib) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 47:
					buff.getInt(); // = size
					res.setWithCompil(ByteProtocolUtil.decodeBool(buff));
					break;
				case (short) 48:
					buff.getInt(); // = size
					res.setDepthSubscriptionSize(ByteProtocolUtil.decodeInt(buff));
					break;
				case (short) 49:
					buff.getInt(); // = size
					res.setCanSeeAllOwnerOrders(ByteProtocolUtil.decodeBool(buff));
					break;
				case (short) 772:
					buff.getInt(); // = size
					res.setConflationEnabled(ByteProtocolUtil.decodeBool(buff));
					break;
				case (short) 798:
					buff.getInt(); // = size
					res.setConflationType((ConflationType) ByteProtocolUtil
							.decodeBinarySingleComplex(
									codecFactory,
									(short) 11,
									fid,
									buff));
					break;
				case (short) 799:
					buff.getInt(); // = size
					res.setConflationPeriod(ByteProtocolUtil.decodeLong(buff));
					break;
				case (short) 1058:
					buff.getInt(); // = size
					// This marker byte mirrors encode. 2 means an int count follows, then that
					// many Quantity values, each added through addvwapQuantity. 0 means the list
					// was null or empty.
					byte currentBuffer = buff.get();
					if (currentBuffer == 2) {
						int eltNb = buff.getInt();
						for (int i = 0; i < eltNb; i++) {
							res.addvwapQuantity((Quantity) ByteProtocolUtil
									.decodeBinarySingleComplex(
											codecFactory,
											(short) 11,
											fid,
											buff));
						}
					} else if (currentBuffer == 0) {
						res.setVwapQuantities(null);
					}
					break;
				// Unknown ids are logged and skipped using their size, so a stream carrying fields
				// this codec does not know still decodes.
				default:
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder("Field ")
								.append(fid)
								.append(" does not exist, skipped").toString());
					}
					int size = buff.getInt();
					// Size minus 5 bytes are skipped, so the size must be at least 5. For example,
					// a size of 9 skips the next 4 bytes, while a size of 3 is rejected.
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
				}
			}
			// Custom fields are read only after the end marker, in the same order encode wrote
			// them.
			decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Delegates to ByteProtocolUtil with the current codec factory; encode calls it last, after
	 * the end marker.
	 */
	@Override
	public void encodeCustomFields(Channel channel, Object buffer) throws MarshallingException {
		// buff should have been checked before, we just pass it to next level codec
	ByteProtocolUtil.encodeCustomFields(channel, buffer, codecFactory);
		
	}

	@Override
	public void decodeCustomFields(Channel channel, Object buffer) throws MarshallingException {
		// buff should have been checked before, we just pass it to next level codec
		ByteProtocolUtil.decodeCustomFields(channel, buffer, codecFactory);
		
	}

	@Override
	public Class<Channel> getRelativeClass() {
		return Channel.class;
	}

}
