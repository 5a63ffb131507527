/*
 * Converts an RFQFailoverData structure to an XML-like text in a StringBuilder and parses that
 * text back, one child element per populated field. Encoding visits the fields in a fixed order
 * and asks the shared CodecFactory for each value's codec by numeric type. It writes a bare tag
 * when the codec's class name matches the field's declared type and adds a type attribute
 * otherwise. Decoding consumes the same builder from the front, dispatching on each opening tag
 * until it reaches the enclosing closing tag or a custom section, then passes the remainder to the
 * custom-field helper. The optional listener receives elements the decoder does not know.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQPendingData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Works only on StringBuilder buffers: encode and decode both throw IllegalArgumentException for
 * any other buffer object before reading the data.
 */
public class XMLRFQFailoverDataCodec implements RFQFailoverDataCodec {

	/**
	 * Failures from reflective setters and fields dropped during decoding are reported here rather
	 * than thrown to the caller.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(XMLRFQFailoverDataCodec.class);

	/**
	 * Used by encode to find codecs by numeric type and by decode to find them by type code or
	 * simple class name. Every field path calls it, so it must be set before either direction
	 * runs.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty RFQFailoverData that parsed values are written
	 * into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When null, decode logs unknown elements with a warning and skips them instead of
	 * reporting them.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null, so unknown elements met during decoding are dropped with a
	 * warning. Unlike the setters, the constructors store their arguments without checking for
	 * null.
	 */
	public XMLRFQFailoverDataCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLRFQFailoverDataCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Rejects null, because every encode and decode path dereferences the factory without checking
	 * it.
	 */
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	/**
	 * Rejects null, because decode calls newRFQFailoverData on this factory before it parses
	 * anything.
	 */
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {

		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");

		this.objectFactory = objectFactory;
	}

	/**
	 * Appends one element per field that is non-null or explicitly set. A null rFQFailoverData
	 * appends nothing. An absent field produces no element, so decode never calls its setter and
	 * the field keeps whatever value the object factory gave it.
	 */
	public void encode(RFQFailoverData rFQFailoverData, Object buffer)
			throws MarshallingException {

		// The buffer is checked before the data, so a wrong buffer type throws even when
		// rFQFailoverData is null.
		if (!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		StringBuilder buff = (StringBuilder) buffer;

		if (rFQFailoverData != null) {

			AbsoluteDate expiration = rFQFailoverData.getRFQExpiration();
			if (expiration != null) {

				// The codec is chosen from the value's own getCodecType, so the codec found can
				// report a class name other than AbsoluteDate.
				short expirationType = expiration.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(expirationType);
				// When no codec is registered for the type, the field is left out of the output
				// without any error.
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					// With a codec class of AbsoluteDate the output is
					// <RFQExpiration>...</RFQExpiration>. With some other class X it is
					// <RFQExpiration type="X">...</RFQExpiration>, which decode routes to its
					// type= branch and resolves through getCodecByName.
					if (className.equals("AbsoluteDate")) {
						buff.append("<RFQExpiration>");
						codec.encode((com.ixvalio.messages.MessageElement) expiration, buff);
						buff.append("</RFQExpiration>");
					} else {
						buff.append("<RFQExpiration type=\"" + className
								+ "\">");
						codec.encode((com.ixvalio.messages.MessageElement) expiration, buff);
						buff.append("</RFQExpiration>");
					}
				}
			}

			// Follows the same bare-or-typed tag rule as RFQExpiration, under the
			// RFQProposedPriceExpiration element name.
			AbsoluteDate proposedPriceExpiration = rFQFailoverData
					.getRFQProposedPriceExpiration();
			if (proposedPriceExpiration != null) {

				short proposedPriceExpirationType = proposedPriceExpiration.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(proposedPriceExpirationType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("AbsoluteDate")) {
						buff.append("<RFQProposedPriceExpiration>");
						codec.encode((com.ixvalio.messages.MessageElement) proposedPriceExpiration, buff);
						buff.append("</RFQProposedPriceExpiration>");
					} else {
						buff.append("<RFQProposedPriceExpiration type=\""
								+ className + "\">");
						codec.encode((com.ixvalio.messages.MessageElement) proposedPriceExpiration, buff);
						buff.append("</RFQProposedPriceExpiration>");
					}
				}
			}

			// ExternRFQID and ClientRFQID share the ClientRFQID type and are told apart only by
			// their element names.
			ClientRFQID externRFQID = rFQFailoverData.getExternRFQID();
			if (externRFQID != null) {

				short externRFQIDType = externRFQID.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(externRFQIDType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("ClientRFQID")) {
						buff.append("<ExternRFQID>");
						codec.encode((com.ixvalio.messages.MessageElement) externRFQID, buff);
						buff.append("</ExternRFQID>");
					} else {
						buff.append("<ExternRFQID type=\"" + className + "\">");
						codec.encode((com.ixvalio.messages.MessageElement) externRFQID, buff);
						buff.append("</ExternRFQID>");
					}
				}
			}

			// Primitive long fields have no null state, so an isSet flag decides whether the
			// element is written.
			if (rFQFailoverData.isSetPassThroughIDCounter()) {
				long passThroughIDCounter = rFQFailoverData.getPassThroughIDCounter();
				// The type code is fixed here instead of read from a value, because a long carries
				// no codec type of its own. Decode looks up the same code 215 for the bare tag.
				short passThroughIDCounterType = 215;

				Codec<com.ixvalio.messages.MessageElement> passThroughIDCounterCodec = this.codecFactory
						.getCodecByType(passThroughIDCounterType);
				// The long is wrapped in a LongField so it can go through a MessageElement codec.
				// Decode reverses this with getValue().
				LongField passThroughIDCounterField = LongField.createLongField(passThroughIDCounter);
				String passThroughIDCounterClass = passThroughIDCounterCodec.getRelativeClass().getSimpleName();
				if (passThroughIDCounterClass.equals("LongField")) {
					buff.append("<PassThroughIDCounter>");
					passThroughIDCounterCodec.encode((com.ixvalio.messages.MessageElement)passThroughIDCounterField, buff);
					buff.append("</PassThroughIDCounter>");
				} else {
					buff.append("<PassThroughIDCounter type=\"" + passThroughIDCounterClass
							+ "\">");
					passThroughIDCounterCodec.encode((com.ixvalio.messages.MessageElement)passThroughIDCounterField, buff);
					buff.append("</PassThroughIDCounter>");
				}
			}

			// Uses the same isSet check, fixed code 215 and LongField wrapping as
			// PassThroughIDCounter, so both long fields are encoded identically apart from their
			// tag names.
			if (rFQFailoverData.isSetLastAckedPassThroughID()) {
				long lastAckedPassThroughID = rFQFailoverData.getLastAckedPassThroughID();
				short lastAckedPassThroughIDType = 215;

				Codec<com.ixvalio.messages.MessageElement> lastAckedPassThroughIDCodec = this.codecFactory
						.getCodecByType(lastAckedPassThroughIDType);
				LongField lastAckedPassThroughIDField = LongField.createLongField(lastAckedPassThroughID);
				String lastAckedPassThroughIDClass = lastAckedPassThroughIDCodec.getRelativeClass().getSimpleName();
				if (lastAckedPassThroughIDClass.equals("LongField")) {
					buff.append("<LastAckedPassThroughID>");
					lastAckedPassThroughIDCodec.encode((com.ixvalio.messages.MessageElement)lastAckedPassThroughIDField, buff);
					buff.append("</LastAckedPassThroughID>");
				} else {
					buff.append("<LastAckedPassThroughID type=\"" + lastAckedPassThroughIDClass
							+ "\">");
					lastAckedPassThroughIDCodec.encode((com.ixvalio.messages.MessageElement)lastAckedPassThroughIDField, buff);
					buff.append("</LastAckedPassThroughID>");
				}
			}

			// Same bare-or-typed rule as ExternRFQID, with the ClientRFQID element name.
			ClientRFQID clientRFQID = rFQFailoverData.getClientRFQID();
			if (clientRFQID != null) {

				short clientRFQIDType = clientRFQID.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(clientRFQIDType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("ClientRFQID")) {
						buff.append("<ClientRFQID>");
						codec.encode((com.ixvalio.messages.MessageElement) clientRFQID, buff);
						buff.append("</ClientRFQID>");
					} else {
						buff.append("<ClientRFQID type=\"" + className + "\">");
						codec.encode((com.ixvalio.messages.MessageElement) clientRFQID, buff);
						buff.append("</ClientRFQID>");
					}
				}
			}

			// The codec for the value's own type decides the tag form: a bare tag when its class
			// is TradeID, a typed tag otherwise.
			TradeID tradeID = rFQFailoverData.getTradeID();
			if (tradeID != null) {

				short tradeIDType = tradeID.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(tradeIDType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("TradeID")) {
						buff.append("<TradeID>");
						codec.encode((com.ixvalio.messages.MessageElement) tradeID, buff);
						buff.append("</TradeID>");
					} else {
						buff.append("<TradeID type=\"" + className + "\">");
						codec.encode((com.ixvalio.messages.MessageElement) tradeID, buff);
						buff.append("</TradeID>");
					}
				}
			}

			// The element name AuthorizedQuoter differs from its type UserID. The bare-tag test
			// therefore compares the codec's class name with "UserID", not with the element name.
			UserID authorizedQuoter = rFQFailoverData.getAuthorizedQuoter();
			if (authorizedQuoter != null) {

				short authorizedQuoterType = authorizedQuoter.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(authorizedQuoterType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("UserID")) {
						buff.append("<AuthorizedQuoter>");
						codec.encode((com.ixvalio.messages.MessageElement) authorizedQuoter, buff);
						buff.append("</AuthorizedQuoter>");
					} else {
						buff.append("<AuthorizedQuoter type=\"" + className
								+ "\">");
						codec.encode((com.ixvalio.messages.MessageElement) authorizedQuoter, buff);
						buff.append("</AuthorizedQuoter>");
					}
				}
			}

			// An empty list writes no DiscardedQuoters element at all. Decode then never calls
			// setDiscardedQuoters, and the object keeps the list the factory created.
			List<UserID> discardedQuoters = rFQFailoverData
					.getDiscardedQuoters();
			int messageEltsNb = discardedQuoters.size();
			if (messageEltsNb > 0) {
				buff.append("<DiscardedQuoters>");
				for (int i = 0; i < messageEltsNb; i++) {

					// Each entry is wrapped in a tag named after its codec's class, not after the
					// field. For example, an entry whose codec reports UserID becomes
					// <UserID>...</UserID>, and decode finds the codec again by that same name.
					short quoterType = discardedQuoters.get(i).getCodecType();

					Codec<com.ixvalio.messages.MessageElement> c = this.codecFactory
							.getCodecByType(quoterType);
					// Entries whose type has no codec are skipped, so the decoded list can be
					// shorter than the encoded one.
					if (c != null) {
						String localType = c.getRelativeClass().getSimpleName();

						buff.append("<" + localType + ">");
						c.encode((com.ixvalio.messages.MessageElement) discardedQuoters
								.get(i), buff);
						buff.append("</" + localType + ">");
					}
				}
				buff.append("</DiscardedQuoters>");
			}

			// Same bare-or-typed rule, comparing the codec class name with RFQID under the
			// VersionID element.
			RFQID versionID = rFQFailoverData.getVersionID();
			if (versionID != null) {

				short versionIDType = versionID.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(versionIDType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("RFQID")) {
						buff.append("<VersionID>");
						codec.encode((com.ixvalio.messages.MessageElement) versionID, buff);
						buff.append("</VersionID>");
					} else {
						buff.append("<VersionID type=\"" + className + "\">");
						codec.encode((com.ixvalio.messages.MessageElement) versionID, buff);
						buff.append("</VersionID>");
					}
				}
			}

			// Shares the RFQID type with VersionID and differs only in the element name, so decode
			// tells the two apart by tag alone.
			RFQID previousVersionID = rFQFailoverData.getPreviousVersionID();
			if (previousVersionID != null) {

				short previousVersionIDType = previousVersionID.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(previousVersionIDType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("RFQID")) {
						buff.append("<PreviousVersionID>");
						codec.encode((com.ixvalio.messages.MessageElement) previousVersionID, buff);
						buff.append("</PreviousVersionID>");
					} else {
						buff.append("<PreviousVersionID type=\"" + className
								+ "\">");
						codec.encode((com.ixvalio.messages.MessageElement) previousVersionID, buff);
						buff.append("</PreviousVersionID>");
					}
				}
			}

			// A nested structure: its codec writes its own child elements between the PendingData
			// tags, and decode hands it the buffer positioned just after the opening tag.
			RFQPendingData pendingData = rFQFailoverData.getPendingData();
			if (pendingData != null) {

				short pendingDataType = pendingData.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(pendingDataType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("RFQPendingData")) {
						buff.append("<PendingData>");
						codec.encode((com.ixvalio.messages.MessageElement) pendingData, buff);
						buff.append("</PendingData>");
					} else {
						buff.append("<PendingData type=\"" + className + "\">");
						codec.encode((com.ixvalio.messages.MessageElement) pendingData, buff);
						buff.append("</PendingData>");
					}
				}
			}

			// Same bare-or-typed rule, comparing the codec class name with RFQStatus.
			RFQStatus lastAckedRFQStatus = rFQFailoverData
					.getLastAckedRFQStatus();
			if (lastAckedRFQStatus != null) {

				short lastAckedRFQStatusType = lastAckedRFQStatus
						.getCodecType();
				Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory
						.getCodecByType(lastAckedRFQStatusType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("RFQStatus")) {
						buff.append("<LastAckedRFQStatus>");
						codec.encode((com.ixvalio.messages.MessageElement) lastAckedRFQStatus, buff);
						buff.append("</LastAckedRFQStatus>");
					} else {
						buff.append("<LastAckedRFQStatus type=\"" + className
								+ "\">");
						codec.encode((com.ixvalio.messages.MessageElement) lastAckedRFQStatus, buff);
						buff.append("</LastAckedRFQStatus>");
					}
				}
			}

			// Like the long fields, the boolean uses an isSet flag and a fixed type code, here
			// 131, which decode looks up again for the bare Deleted tag.
			if (rFQFailoverData.isSetDeleted()) {
				boolean deleted = rFQFailoverData.getDeleted();
				short deletedType = 131;

				Codec<com.ixvalio.messages.MessageElement> deletedCodec = this.codecFactory
						.getCodecByType(deletedType);
				// The BooleanField is obtained by value rather than constructed, and decode reads
				// it back with getValue().
				BooleanField deletedField = BooleanField.getUniqueInstanceByValue(deleted);
				String deletedClass = deletedCodec.getRelativeClass().getSimpleName();
				if (deletedClass.equals("BooleanField")) {
					buff.append("<Deleted>");
					deletedCodec.encode((com.ixvalio.messages.MessageElement)deletedField, buff);
					buff.append("</Deleted>");
				} else {
					buff.append("<Deleted type=\"" + deletedClass + "\">");
					deletedCodec.encode((com.ixvalio.messages.MessageElement)deletedField, buff);
					buff.append("</Deleted>");
				}
			}

			// Custom fields are appended after all standard elements. Decode relies on this order:
			// its loop stops at the first custom tag and only then passes the rest of the buffer
			// to decodeCustomFields.
			encodeCustomFields(rFQFailoverData, buff);
		}
	}

	/**
	 * Consumes buff destructively from the front. Each branch deletes the opening tag, lets the
	 * field codec read the content, then deletes through the matching closing tag, so on return
	 * the builder holds only what followed the parsed part. A String context names the enclosing
	 * element whose closing tag ends the loop.
	 */
	public RFQFailoverData decode(Object buffer, Object context)
			throws MarshallingException {

		if (!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder) buffer;

		// The result is created before parsing starts so that a partially filled object can be
		// returned when the buffer runs out.
		RFQFailoverData res = objectFactory.newRFQFailoverData();

		String relativeName = "RFQFailoverData";

		// A context of "Foo" makes the loop stop at "</Foo>". A non-String or null context keeps
		// the default "RFQFailoverData".
		if ((context != null) && (context instanceof String)) {
			relativeName = (String) context;
		}

		String pattern = null;
		try {

			String readField = "";

			// The loop ends at the enclosing closing tag, at a plain "/custom" tag, or at any tag
			// carrying "custom type=". In each case that tag is left in the buffer for the caller
			// or the custom-field decoder.
			while ((!(readField.equals("/" + relativeName)))
					&& (!(readField.equals("/custom")))
					&& (!(readField.indexOf("custom type=") >= 0))) {

				// Takes the text between the first character and the first '>', which assumes the
				// buffer starts with '<'. For "<TradeID>42</TradeID>..." this gives "TradeID". If
				// no '>' remains, indexOf returns -1, substring throws
				// StringIndexOutOfBoundsException, and the catch below returns the partial result.
				readField = buff.substring(1, buff.indexOf(">"));

				if (readField.equals("RFQExpiration")) {
					pattern = "<RFQExpiration>";
					// Deletes through the first occurrence of the opening tag, so the field codec
					// sees the buffer starting at the element's content.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// For a bare tag the codec comes from a fixed code, not from the text,
					// matching the declared field type. The tag name is passed to the codec as its
					// context.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 21));
					res.setRFQExpiration((AbsoluteDate)codec.decode(buff, (Object) readField));
					pattern = "</RFQExpiration>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("RFQExpiration type=")) {
					pattern = "type=";
					// For readField `RFQExpiration type="X"`, "type=" is found at 14. The name is
					// substring(0,13), "RFQExpiration", and the substring from 20 to length-1
					// drops the quotes and yields X, which goes to XMLProtocolUtil.getType.
					int pos = readField.indexOf(pattern);
					// Tags containing "custom type=" are excluded so they fall through to the loop's
					// custom-section stop conditions.
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						// Removes the whole opening tag, attribute included, so the chosen codec
						// starts at the content.
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								// Looks for the first public method named "set" plus the element
								// name. The codec is run only if such a setter exists; otherwise
								// the content is left for the closing-tag deletion below to
								// discard.
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								// Any exception from the codec or the reflective call is only
								// logged, and parsing continues with the next element.
								log.error(e.getMessage());
							}
						}
						// Runs whether or not decoding succeeded, so the buffer stays aligned on
						// the next tag even after a failure or a missing codec.
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("RFQProposedPriceExpiration")) {
					pattern = "<RFQProposedPriceExpiration>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// The same fixed code as RFQExpiration, since both fields are AbsoluteDate
					// values.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 21));
					res.setRFQProposedPriceExpiration((AbsoluteDate)codec.decode(buff, (Object) readField));
					pattern = "</RFQProposedPriceExpiration>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField
						.startsWith("RFQProposedPriceExpiration type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("ExternRFQID")) {
					pattern = "<ExternRFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Decoded with code 201, the same code ClientRFQID uses, because both elements
					// hold a ClientRFQID.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 201));
					res.setExternRFQID((ClientRFQID)codec.decode(buff, (Object) readField));
					pattern = "</ExternRFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("ExternRFQID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("PassThroughIDCounter")) {
					pattern = "<PassThroughIDCounter>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 215));
					// The LongField returned by the codec is unwrapped with getValue() so the
					// primitive setter receives a long, reversing the wrapping done in encode.
					res.setPassThroughIDCounter(((LongField) codec.decode(buff, (Object) readField)).getValue());
					pattern = "</PassThroughIDCounter>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("PassThroughIDCounter type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("LastAckedPassThroughID")) {
					pattern = "<LastAckedPassThroughID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 215));
					// Same fixed code and unwrapping as PassThroughIDCounter.
					res.setLastAckedPassThroughID(((LongField) codec.decode(buff, (Object) readField)).getValue());
					pattern = "</LastAckedPassThroughID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("LastAckedPassThroughID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("ClientRFQID")) {
					pattern = "<ClientRFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 201));
					res.setClientRFQID((ClientRFQID)codec.decode(buff, (Object) readField));
					pattern = "</ClientRFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("ClientRFQID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("TradeID")) {
					pattern = "<TradeID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Bare TradeID tags always use fixed code 192. A value encoded with another
					// codec class arrives with a type attribute and is handled in the next branch
					// instead.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 192));
					res.setTradeID((TradeID)codec.decode(buff, (Object) readField));
					pattern = "</TradeID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("TradeID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("AuthorizedQuoter")) {
					pattern = "<AuthorizedQuoter>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Bare AuthorizedQuoter tags use fixed code 199 and are cast to UserID.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 199));
					res.setAuthorizedQuoter((UserID)codec.decode(buff, (Object) readField));
					pattern = "</AuthorizedQuoter>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("AuthorizedQuoter type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("DiscardedQuoters")) {
					pattern = "<DiscardedQuoters>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Reads child elements until the list's own closing tag is the next tag. Each
					// child's tag name gives the codec to use.
					boolean hasNext = true;
					List<UserID> elementList = new ArrayList<UserID>();
					String localField = "";
					while (hasNext) {
						// The child's tag name goes through XMLProtocolUtil.getType before it is
						// compared with "/DiscardedQuoters" and used as a codec name.
						localField = XMLProtocolUtil.getType(buff.substring(1,
								buff.indexOf(">")));
						if (!(localField.equals("/DiscardedQuoters"))) {
							pattern = "<" + localField + ">";
							buff
									.delete(0, buff.indexOf(pattern)
											+ pattern.length());

							// Found by name because encode wrote each child under its codec's
							// class name, for example <UserID>.
							Codec<com.ixvalio.messages.MessageElement> c = this.codecFactory.getCodecByName(localField);
							if (c != null) {
								Object addedValue = c.decode(buff,
										(Object) localField);
								elementList.add((UserID)XMLProtocolUtil.getUnwrappedField(addedValue));
							}
							// Deleted even when no codec was found, so an entry with an unknown
							// tag is skipped rather than stalling the loop.
							pattern = "</" + localField + ">";
							buff
									.delete(0, buff.indexOf(pattern)
											+ pattern.length());

						} else {
							hasNext = false;
						}
					}
					// Replaces the list even when it is empty, for example for
					// "<DiscardedQuoters></DiscardedQuoters>".
					res.setDiscardedQuoters(elementList);
					pattern = "</DiscardedQuoters>";
					// The inner loop stopped without consuming the closing tag, so it is removed
					// here.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.equals("VersionID")) {
					pattern = "<VersionID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// VersionID and PreviousVersionID both decode bare tags with code 202,
					// matching their shared RFQID type.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 202));
					res.setVersionID((RFQID)codec.decode(buff, (Object) readField));
					pattern = "</VersionID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("VersionID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("PreviousVersionID")) {
					pattern = "<PreviousVersionID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 202));
					res.setPreviousVersionID((RFQID)codec.decode(buff, (Object) readField));
					pattern = "</PreviousVersionID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("PreviousVersionID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("PendingData")) {
					pattern = "<PendingData>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// The nested codec consumes the PendingData children, and the following delete
					// removes everything up to the first "</PendingData>".
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 287));
					res.setPendingData((RFQPendingData)codec.decode(buff, (Object) readField));
					pattern = "</PendingData>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("PendingData type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("LastAckedRFQStatus")) {
					pattern = "<LastAckedRFQStatus>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Bare LastAckedRFQStatus tags use fixed code 139 and are cast to RFQStatus.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 139));
					res.setLastAckedRFQStatus((RFQStatus)codec.decode(buff, (Object) readField));
					pattern = "</LastAckedRFQStatus>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("LastAckedRFQStatus type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else if (readField.equals("Deleted")) {
					pattern = "<Deleted>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(((short) 131));
					BooleanField field = (BooleanField)codec.decode(buff, (Object) readField);
					// A null BooleanField leaves Deleted unset instead of calling the setter.
					if (field != null)
						res.setDeleted(field.getValue());
					pattern = "</Deleted>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

				} else if (readField.startsWith("Deleted type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals("set" + name)) {
										Object obj = (Object) (codec.decode(buff, (Object) name));
										method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}

				} else {
					// Fallback for tags this codec does not name. Any tag with a type= attribute
					// and no "custom" text is stored through forceCustomField under its tag name.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// Checks for "custom" anywhere in the tag, which is broader than the "custom
					// type=" test used in the named-field branches.
					if ((pos > 0) && (readField.indexOf("custom") < 0)) {

						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(pos + pattern.length() + 1,
										readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							// Not wrapped in a try: a MarshallingException from this codec
							// propagates to the caller of decode.
							Object cf = codec.decode(buff, (Object) name);
							res.forceCustomField(name,
									XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else {
						// Handles closing tags and custom markers. The expected stop tags end the
						// loop quietly. Any other closing tag, such as a stray "/TradeID", is
						// logged and also ends the loop, and decodeCustomFields then runs on the
						// remaining buffer.
						if ((readField.indexOf("/") >= 0)
								|| (readField.indexOf("custom") >= 0)) {
							if ((readField.equals("/" + relativeName))
									|| (readField.equals("/custom"))
									|| (readField.indexOf("custom type=") >= 0)) {
								break;
							}
							log.error("Unexpected read field " + readField
									+ " has been removed from "
									+ "RFQFailoverData");
							break;

						}
						// Field not known to this codec: hand it to the listener or skip it
						pattern = "</" + readField + ">";
						// With a listener, the raw text between the tags is passed on undecoded.
						// For "<Foo>abc</Foo>" the value is "abc".
						if (this.listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
							pattern = "</" + readField + ">";
							String value = buff.substring(0, buff
									.indexOf(pattern));
							// The owner name is the simple name of the first interface that the
							// result's runtime class declares.
							UnknownField uf = new UnknownField(res.getClass()
									.getInterfaces()[0].getSimpleName(),
									readField, value);
							this.listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field " + readField + " has been removed"
									+ " from " + "RFQFailoverData");
						}
						// Both paths delete through the closing tag, so parsing resumes at the
						// next sibling element.
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}
				}
			}
			// Reached when the loop stops at a stop tag or breaks, with the buffer positioned at
			// that tag.
			decodeCustomFields(res, buff);
		} catch (StringIndexOutOfBoundsException e) {
			return res;
		}
		return res;
	}

	/**
	 * Delegates to the shared helper, which receives this codec's factory.
	 */
	public void encodeCustomFields(RFQFailoverData rFQFailoverData,
			Object buffer) throws MarshallingException {

    XMLProtocolUtil.encodeCustomFields(rFQFailoverData, buffer, this.codecFactory);
	}

	/**
	 * Any buffer that is not a StringBuilder is ignored without error, leaving the custom fields
	 * unset.
	 */
	public void decodeCustomFields(RFQFailoverData rFQFailoverData, Object buff)
			throws MarshallingException {

		if(buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(rFQFailoverData, (StringBuilder)buff, this.codecFactory);
	}

	/**
	 * The simple name of this class matches the default relativeName that decode uses for its
	 * closing tag.
	 */
	public Class<RFQFailoverData> getRelativeClass() {
		return RFQFailoverData.class;
	}
}
