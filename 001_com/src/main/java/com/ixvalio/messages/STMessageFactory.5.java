package com.ixvalio.messages;

import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.STBinaryCodecFactory;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provide a convinient way of creating message instances, and
 * decoding/encoding them (ie to/from text/bytes data)
 *
 */
public class STMessageFactory {

	private static final Logger log = LoggerFactory.getLogger(STMessageFactory.class);
	/**
	 * The default marshalling listener. It will do nothing
	 */
	protected static MarshallingListener listener = new MarshallingListener() {
		@Override
		public void onUnknownField(StructureInterface structure, String name, Object value) {
		}
	};
	protected static CodecFactory binaryByteCodecFactory = new STBinaryCodecFactory(objectFactory);

	/**
	 * Unmarshall a PositionRequest. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message as a text string. The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionRequest unmarshallPositionRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (PositionRequest) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a PositionRequestBatch to verbose format (XML marshalling).
	 *
	 * @param instance the PositionRequestBatch object that will be marhalled.
	 *
	 * @return the text representation of the given PositionRequestBatch object.
	 */
	public static String marshallPositionRequestBatch(PositionRequestBatch instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a PositionRequestBatch.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the PositionRequestBatch object
	 */
	public static PositionRequestBatch unmarshallPositionRequestBatch(String value) throws MarshallingException {
		return (PositionRequestBatch) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a PositionRequestBatch. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionRequestBatch unmarshallPositionRequestBatch(String value, MarshallingListener customlistener) throws MarshallingException {
		return (PositionRequestBatch) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a CancelPositionRequest to verbose format (XML marshalling).
	 *
	 * @param instance the CancelPositionRequest object that will be marhalled.
	 *
	 * @return the text representation of the given CancelPositionRequest object.
	 */
	public static String marshallCancelPositionRequest(CancelPositionRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a CancelPositionRequest.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the CancelPositionRequest object
	 */
	public static CancelPositionRequest unmarshallCancelPositionRequest(String value) throws MarshallingException {
		return (CancelPositionRequest) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a CancelPositionRequest. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static CancelPositionRequest unmarshallCancelPositionRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (CancelPositionRequest) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a PositionNotification to verbose format (XML marshalling).
	 *
	 * @param instance the PositionNotification object that will be marhalled.
	 *
	 * @return the text representation of the given PositionNotification object.
	 */
	public static String marshallPositionNotification(PositionNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a PositionNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the PositionNotification object
	 */
	public static PositionNotification unmarshallPositionNotification(String value) throws MarshallingException {
		return (PositionNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a PositionNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionNotification unmarshallPositionNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (PositionNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a PositionReport to verbose format (XML marshalling).
	 *
	 * @param instance the PositionReport object that will be marhalled.
	 *
	 * @return the text representation of the given PositionReport object.
	 */
	public static String marshallPositionReport(PositionReport instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a PositionReport.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the PositionReport object
	 */
	public static PositionReport unmarshallPositionReport(String value) throws MarshallingException {
		return (PositionReport) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a PositionReport. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static PositionReport unmarshallPositionReport(String value, MarshallingListener customlistener) throws MarshallingException {
		return (PositionReport) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSession to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSession object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSession object.
	 */
	public static String marshallTradingSession(TradingSession instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSession.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSession object
	 */
	public static TradingSession unmarshallTradingSession(String value) throws MarshallingException {
		return (TradingSession) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSession. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSession unmarshallTradingSession(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSession) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionList to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionList object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionList object.
	 */
	public static String marshallTradingSessionList(TradingSessionList instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionList.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionList object
	 */
	public static TradingSessionList unmarshallTradingSessionList(String value) throws MarshallingException {
		return (TradingSessionList) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionList. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionList unmarshallTradingSessionList(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionList) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionStatus to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionStatus object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionStatus object.
	 */
	public static String marshallTradingSessionStatus(TradingSessionStatus instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionStatus.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionStatus object
	 */
	public static TradingSessionStatus unmarshallTradingSessionStatus(String value) throws MarshallingException {
		return (TradingSessionStatus) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionStatus. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionStatus unmarshallTradingSessionStatus(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionStatus) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionListRequest to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionListRequest object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionListRequest object.
	 */
	public static String marshallTradingSessionListRequest(TradingSessionListRequest instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionListRequest.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionListRequest object
	 */
	public static TradingSessionListRequest unmarshallTradingSessionListRequest(String value) throws MarshallingException {
		return (TradingSessionListRequest) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionListRequest. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionListRequest unmarshallTradingSessionListRequest(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionListRequest) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a UserChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the UserChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given UserChangeNotification object.
	 */
	public static String marshallUserChangeNotification(UserChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a UserChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the UserChangeNotification object
	 */
	public static UserChangeNotification unmarshallUserChangeNotification(String value) throws MarshallingException {
		return (UserChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a UserChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static UserChangeNotification unmarshallUserChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (UserChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a UserGroupChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the UserGroupChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given UserGroupChangeNotification object.
	 */
	public static String marshallUserGroupChangeNotification(UserGroupChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a UserGroupChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the UserGroupChangeNotification object
	 */
	public static UserGroupChangeNotification unmarshallUserGroupChangeNotification(String value) throws MarshallingException {
		return (UserGroupChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a UserGroupChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static UserGroupChangeNotification unmarshallUserGroupChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (UserGroupChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a SecurityClassDefinitionChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the SecurityClassDefinitionChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given SecurityClassDefinitionChangeNotification object.
	 */
	public static String marshallSecurityClassDefinitionChangeNotification(SecurityClassDefinitionChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a SecurityClassDefinitionChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the SecurityClassDefinitionChangeNotification object
	 */
	public static SecurityClassDefinitionChangeNotification unmarshallSecurityClassDefinitionChangeNotification(String value) throws MarshallingException {
		return (SecurityClassDefinitionChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a SecurityClassDefinitionChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static SecurityClassDefinitionChangeNotification unmarshallSecurityClassDefinitionChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (SecurityClassDefinitionChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Marshall a TradingSessionChangeNotification to verbose format (XML marshalling).
	 *
	 * @param instance the TradingSessionChangeNotification object that will be marhalled.
	 *
	 * @return the text representation of the given TradingSessionChangeNotification object.
	 */
	public static String marshallTradingSessionChangeNotification(TradingSessionChangeNotification instance) throws MarshallingException {
		return encodeVerboseSingle(instance);
	}

	/**
	 * Unmarshall a TradingSessionChangeNotification.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 *
	 * @param value the message buffer.
	 *
	 * @return the TradingSessionChangeNotification object
	 */
	public static TradingSessionChangeNotification unmarshallTradingSessionChangeNotification(String value) throws MarshallingException {
		return (TradingSessionChangeNotification) decodeVerboseSingle(value, null);
	}

	/**
	 * Unmarshall a TradingSessionChangeNotification. If a marshalling listener is provided, it
	 * will receive a callback when unknown fields are encountered.
	 *
	 * @param value the message buffer.
	 * The message is supposed to be in verbose mode (XML marshalling)
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 */
	public static TradingSessionChangeNotification unmarshallTradingSessionChangeNotification(String value, MarshallingListener customlistener) throws MarshallingException {
		return (TradingSessionChangeNotification) decodeVerboseSingle(value, customlistener);
	}

	/**
	 * Provide a generic method to marshall a message when the message type is not known.
	 * This code is a the same as:
	 * <PRE>
	 * STMessageFactory.marshall&MessageName&(&instance&);
	 * </PRE>
	 * except the fact that you do not need to know which message to marshall
	 *
	 * @param instance the message to marhmall
	 * @param verboseMode whether messages should be encoded in VERBOSE mode or not
	 *
	 * @return The text representation of the given message.
	 */
	public static String marshallElement(MessageElement instance, boolean verboseMode) throws MarshallingException {
		if (verboseMode) {
			return encodeVerboseSingle(instance);
		} else {
			return encodeSingle(instance);
		}
	}

	/**
	 * Provide a generic method to unmarhsall a message when the message type is not known.
	 * This code is a the same as:
	 * <PRE>
	 * STMessageFactory.unmarshall&MessageName&(&instance&);
	 * </PRE>
	 * except the fact that you do not need to know which message to unmarshall
	 *
	 * @param value the message buffer
	 * @return the message contained in the message buffer
	 */
	public static MessageElement unmarshallElement(String value) throws MarshallingException {
		return unmarshallElement(value, null);
	}

	/**
	 * Provide a generic method to unmarhsall a message when the message type is not known.
	 * This code is a the same as:
	 * <PRE>
	 * STMessageFactory.unmarshall&MessageName&(&instance&);
	 * </PRE>
	 * except the fact that you do not need to know which message to unmarshall
	 *
	 * @param value the message buffer
	 * @param customlistener the listener that will receive callback when unknown field are encountered.
	 * @return the message contained in the message buffer
	 */
	public static MessageElement unmarshallElement(String value, MarshallingListener customlistener) throws MarshallingException {
		if (value != null) {
			if (value.startsWith("<header>")) {
				return decodeVerboseSingle(value, customlistener != null ? customlistener : listener);
			}
			else {
				return decodeSingle(value);
			}
		}
		return null;
	}

	/**
	 * Serialize a MessageElement to a byte array: the codec type followed by
	 * the binary encoding of the element. It can be read back using
	 * {@link #unmarshallElementFromBytes(byte[]) unmarshallElementFromBytes(bytes)}.
	 *
	 * @param instance the MessageElement to marshall to byte array
	 *
	 * @return byte array representation of the given instance
	 */
	public static byte [] marshallElementToBytes(com.ixvalio.messages.MessageElement instance) throws MarshallingException {
		if (instance != null) {
			ByteBuffer buff = ByteBuffer.allocateAuto();
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				buff.putShort(codecType);
				codec.encode(instance, buff);
				return ByteUtil.bytesFromByteBuffer(buff, buff.position());
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * Deserialize an array of byte that has been encoded using {@link #marshallElementToBytes(MessageElement) marshallElementToBytes(msg)}
	 *
	 * @param value byte[] representation
	 * @return the MessageElement read from the array bytes
	 */
	public static com.ixvalio.messages.MessageElement unmarshallElementFromBytes(byte [] value) throws MarshallingException {
		if (value != null) {
			ByteBuffer buff = ByteUtil.byteBufferFromBytes(value);
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				return codec.decode(buff, null);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	public static String marshallElementForCommunication(MessageElement instance) throws MarshallingException {
		return encodeSingle(instance);
	}

	public static MessageElement unmarshallElementForCommunication(String value) throws MarshallingException {
		return decodeSingle(value);
	}

	public static void encodeCompact(MessageElement instance, ByteBuffer buff) throws MarshallingException {
		encodeSingleBB(instance, buff);
	}

	public static MessageElement decodeCompact(ByteBuffer buff) throws MarshallingException {
		return decodeSingleBB(buff);
	}



	/**
	 * Provide a generic method to marshall an array of message when the message type is not known.
	 *
	 * @param instance the message to marhmall
	 * @param verboseMode whether string is to be marshalled in verbose mode or not
	 * @return the text representation of the message buffer
	 */
	public static String marshallMessageArray(Message[] instance, boolean verboseMode) throws MarshallingException {
		if (verboseMode) {
			return encodeVerboseMulti(instance);
		} else {
			return encodeMulti(instance);
		}
	}

	/**
	 * Provide a generic method to unmarshall an array of message when the message type is not known.
	 *
	 * @param value the text to unmarshall
	 * @return the unmarshalled Messages
	 */
	public static Message[] unmarshallMessageArray(String value) throws MarshallingException {
		// Unmarshall the MessageElement[] Object
		Message[] ret = null;
		if (value != null) {
			if (value.startsWith("<header>")) {
				MessageElement[] melts = decodeVerboseMulti(value, null);
				ret =  (Message[]) java.util.Arrays.asList(melts).toArray(new Message[0]);
			}
			else {
				MessageElement[] melts = decodeMulti(value);
				ret =  (Message[]) java.util.Arrays.asList(melts).toArray(new Message[0]);
			}
		}
		return ret;
	}

	/**
	 * This method is used to encode a MessageElement to a binary representation
	 *
	 * @param instance the MessageElement object to encode
	 * @param buff the byte buffer inwhcih the the object will be encoded
	 */
	public static void encodeBinary(MessageElement instance, ByteBuffer buff) throws MarshallingException {
		if (instance != null) {
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				buff.putShort(codecType);
				codec.encode(instance, buff);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
	}

	/**
	 * This method is used to decode a MessageElement from a binary representation. Its usage is to be balanced with
	 * the usage on the encodeBinary method.
	 *
	 * @param buff the byte buffer that contains a MessageElement object
	 * @return the MessageElement object contained in the given buffer
	 */
	public static MessageElement decodeBinary(ByteBuffer buff) throws MarshallingException {
		if (buff != null) {
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				return codec.decode(buff, null);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	/**
	 * This method is used to encode a MessageElement to a binary representation
	 *
	 * @param instance the MessageElement object to encode
	 * @param buff the byte buffer inwhcih the the object will be encoded
	 */
	protected static void encodeSingleBB(MessageElement instance, ByteBuffer buff) throws MarshallingException {
		if (instance != null) {
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				buff.putShort(codecType);
				codec.encode(instance, buff);
			} else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
	}

	protected static void encodeMultiBB(MessageElement[] instances, ByteBuffer buff) throws MarshallingException {
		if (instances != null) {
			for (int i = 0; i < instances.length; i++) {
				MessageElement instance = instances[i];
				short codecType = instance.getCodecType();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					buff.putShort(codecType);
					codec.encode(instance, buff);
				} else {
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
		}
	}

	/**
	 * This method is used to decode a MessageElement from a binary representation. It's usage is to be balanced with
	 * the usage on the encodeBinary method.
	 *
	 * @param buff the byte buffer that contains a MessageElement object
	 * @return the MessageElement object contained in the given buffer
	 */
	protected static MessageElement decodeSingleBB(ByteBuffer buff) throws MarshallingException {
		if (buff != null) {
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				return codec.decode(buff, null);
			}
			else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	protected static MessageElement[] decodeMultiBB(ByteBuffer buff) throws MarshallingException {
		if (buff != null) {
			List<MessageElement> meltList = new ArrayList<>();
			int lastPos = buff.capacity() - 1;
			while (buff.position() < lastPos) {
				short codecType = buff.getShort();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					meltList.add(codec.decode(buff, null));
				}
				else {
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
			return meltList.toArray(new MessageElement[0]);
		}
		return null;
	}

	/**
	 * Encodes the element in binary form and returns it as Base64 text.
	 */
	protected static String encodeSingle(MessageElement instance) throws MarshallingException {
		if (instance != null) {
			ByteBuffer buff = ByteBuffer.allocateAuto();
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				buff.putShort(codecType);
				codec.encode(instance, buff);
				// the result holds one spare trailing byte after the encoded data
				int size = buff.position() + 1;
				byte[] res = new byte[size];
				buff.rewind().get(res, 0, size - 1).rewind();
				return Base64.byteArrayToBase64(res);
			} else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	protected static String encodeMulti(MessageElement[] instances) throws MarshallingException {
		if (instances != null) {
			ByteBuffer buff = ByteBuffer.allocateAuto();
			for (int i = 0; i < instances.length; i++) {
				MessageElement instance = instances[i];
				short codecType = instance.getCodecType();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					buff.putShort(codecType);
					codec.encode(instance, buff);
				} else {
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
			// the result holds one spare trailing byte after the encoded data
			int size = buff.position() + 1;
			byte[] res = new byte[size];
			buff.rewind().get(res, 0, size - 1).rewind();
			return Base64.byteArrayToBase64(res);
		}
		return null;
	}

	protected static MessageElement decodeSingle(String value) throws MarshallingException {
		if (value != null) {
			byte[] encodedMessageElement = Base64.base64ToByteArray(value);
			ByteBuffer buff = ByteBuffer.wrap(encodedMessageElement);
			short codecType = buff.getShort();
			Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
			if (codec != null) {
				return codec.decode(buff, null);
			} else {
				throw new MarshallingException("Unknown codec type " + codecType);
			}
		}
		return null;
	}

	protected static MessageElement[] decodeMulti(String value) throws MarshallingException {
		if (value != null) {
			byte[] encodedMessageElement = Base64.base64ToByteArray(value);
			ByteBuffer buff = ByteBuffer.wrap(encodedMessageElement);
			List<MessageElement> meltList = new ArrayList<>();
			int lastPos = buff.capacity() - 1;
			while (buff.position() < lastPos) {
				short codecType = buff.getShort();
				Codec<MessageElement> codec = binaryByteCodecFactory.getCodecByType(codecType);
				if (codec != null) {
					meltList.add(codec.decode(buff, null));
				} else {
					throw new MarshallingException("Unknown codec type " + codecType);
				}
			}
			return meltList.toArray(new MessageElement[0]);
		}
		return null;
	}

	protected static String encodeVerboseSingle(MessageElement instance) throws MarshallingException {
		if (instance != null) {
			StringBuilder buff = new StringBuilder();
			short codecType = instance.getCodecType();
			Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByType(codecType);

			buff.append("<header><major>1</major><minor>0</minor></header>");

			if (codec != null) {
				String messageType = codec.getRelativeClass().getSimpleName();
				buff.append("<" + messageType + ">");
				codec.encode(instance, buff);
				buff.append("</" + messageType + ">");
			}

			buff.append("<trailer></trailer>");

			return buff.toString();
		}
		return null;
	}

	protected static String encodeVerboseMulti(MessageElement[] instances) throws MarshallingException {
		if (instances != null) {
			StringBuilder buff = new StringBuilder();

			buff.append("<header><major>1</major><minor>0</minor></header>");

			for (int i = 0; i < instances.length; i++) {
				MessageElement instance = instances[i];
				short codecType = instance.getCodecType();
				Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByType(codecType);
				if (codec != null) {
					String messageType = codec.getRelativeClass().getSimpleName();
					buff.append("<" + messageType + ">");
					codec.encode(instance, buff);
					buff.append("</" + messageType + ">");
				}
			}
			buff.append("<trailer></trailer>");

			return buff.toString();
		}
		return null;
	}

	protected static MessageElement decodeVerboseSingle(String value, MarshallingListener customListener) {
		if (value != null) {
			MarshallingListener backupListener = listener;
			listener = customListener;
			StringBuilder buff = new StringBuilder(value);
			if (buff.indexOf("<header>") == 0) {
				String pattern = "</header>";
				buff.delete(0, buff.indexOf(pattern) + pattern.length());
			}
			String pattern = ">";
			String messageType = buff.substring(1, buff.indexOf(pattern));
			Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByName(messageType);
			buff.delete(0, buff.indexOf(pattern) + pattern.length());
			MessageElement res = null;
			if (codec != null) {
				res = codec.decode(buff, null);
			} else {
				log.error("Cannot decode : Unexpected message type " + messageType);
				throw new MarshallingException("Unexpected message type " + messageType);
			}
			listener = backupListener;
			return res;
		}
		return null;
	}

	protected static MessageElement[] decodeVerboseMulti(String value, MarshallingListener customListener) throws MarshallingException {
		if (value != null) {
			MarshallingListener backupListener = listener;
			listener = customListener;
			StringBuilder buff = new StringBuilder(value);
			String pattern = "</header>";
			buff.delete(0, buff.indexOf(pattern) + pattern.length());
			List<MessageElement> meltList = new ArrayList<>();
			pattern = ">";
			String messageType = buff.substring(1, buff.indexOf(pattern));
			while (!messageType.equals("trailer")) {
				Codec<MessageElement> codec = getVerboseCodecFactory().getCodecByName(messageType);
				if (codec != null) {
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					meltList.add(codec.decode(buff, messageType));
					pattern = "</" + messageType + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else {
					log.error("Cannot decode : Unexpected message type " + messageType);
					throw new MarshallingException("Unexpected message type " + messageType);
				}
				pattern = ">";
				messageType = buff.substring(1, buff.indexOf(pattern));
			}
			listener = backupListener;
			return meltList.toArray(new MessageElement[0]);
		}
		return null;
	}

}
