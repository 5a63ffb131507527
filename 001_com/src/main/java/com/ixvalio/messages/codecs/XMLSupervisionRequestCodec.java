/*
 * Converts a SupervisionRequest to XML text appended to a StringBuilder, and parses such text back
 * into a new request. Each field is handed to its own codec from the CodecFactory. When encoding,
 * the codec is chosen by the element's codec type; when decoding, it is chosen by a fixed type
 * number or by the type name read from the tag. Decoding consumes the buffer as it goes: it reads
 * the next tag name, deletes through the opening tag, lets the field codec read the value, then
 * deletes through the closing tag. Typed fields this message does not declare become custom
 * fields. Untyped unknown fields go to the listener or are logged and dropped. Any custom section
 * left at the end is decoded through XMLProtocolUtil.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SupervisionRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class <code>XMLSupervisionRequestCodec</code> allows encoding and decoding SupervisionRequest message in XML format
 */
public class XMLSupervisionRequestCodec implements SupervisionRequestCodec {

	/**
	 * Used only by decode, to report reflective setter failures, dropped unknown fields and
	 * unexpected tags.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLSupervisionRequestCodec.class);

	/**
	 * Resolves per-field codecs by codec type or name, and is also passed to XMLProtocolUtil for
	 * custom fields; it must be set before encode or decode is called.
	 */
	protected CodecFactory codecFactory;

	/**
	 * Supplies the empty SupervisionRequest that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Optional and null with the two-argument constructor; when null, unknown untyped fields are
	 * only logged with a warning and not reported.
	 */
	protected MarshallingListener listener;

	/**
	 * Constructor
	 *
	 * @param codecFactory a <code>CodecFactory</code> value
	 * @param objectFactory a <code>STObjectFactory</code> value
	 */
	public XMLSupervisionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// The constructors store their arguments as given; only the setters reject null.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Constructor with listener
	 *
	 * @param codecFactory a <code>CodecFactory</code> value
	 * @param objectFactory a <code>STObjectFactory</code> value
	 * @param listener a <code>MarshallingListener</code> value
	 */
	public XMLSupervisionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Change the link between this Codec and its instantiation Codec Factory
	 *
	 * @param codecFactory a <code>CodecFactory</code> value
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException  {
		// Rejecting null here means later getCodecByType and getCodecByName calls always have a
		// factory to call.
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");

		this.codecFactory = codecFactory;
	}

	/**
	 * Change the object factory used by this Codec
	 *
	 * @param objectFactory a <code>STObjectFactory</code> value
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException  {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");

		this.objectFactory = objectFactory;
	}

	/**
	 * SupervisionRequest on-the-fly XML encoding
	 *
	 * @param supervisionRequest a <code>SupervisionRequest</code> value
	 * @param buffer a <code>StringBuilder</code> value
	 * @exception MarshallingException if an error occurs
	 */
	public void encode(SupervisionRequest supervisionRequest, Object buffer) throws MarshallingException {
		// Only a StringBuilder is accepted, and any other buffer throws IllegalArgumentException,
		// even when the request is null.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			// A null request appends nothing and returns normally.
			if (supervisionRequest != null) {
			MessageRouting messageRouting = supervisionRequest.getMessageRouting();
			if (messageRouting != null) {
				short messageRoutingCodecType = messageRouting.getCodecType();
				// The codec comes from the element's own codec type, so an instance of a subclass
				// can be written by a codec other than the one for the declared type.
				Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
				// If no codec is registered for that type, the whole element is left out of the
				// output without any error.
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					// When the codec's class simple name matches the declared type, a plain tag is
					// written. Otherwise the actual class is recorded, for example a codec for a
					// class Foo gives <MessageRouting type="Foo">, which decode reads back through
					// its "MessageRouting type=" branch.
					if (className.equals("MessageRouting"))
						buff.append("<MessageRouting>");
					else
						buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());

					codec.encode(messageRouting,buff);

					buff.append("</MessageRouting>");
				}
				
			}
			
			 // end if
			SVReqID svReqID = supervisionRequest.getSVReqID();
			if (svReqID != null) {
				short svReqIDCodecType = svReqID.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(svReqIDCodecType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("SVReqID"))
						buff.append("<SVReqID>");
					else
						buff.append(new StringBuilder("<SVReqID type=\"").append(className).append("\">").toString());

					codec.encode(svReqID,buff);

					buff.append("</SVReqID>");
				}
				
			}
			
			 // end if
			UserID supervisorID = supervisionRequest.getSupervisorID();
			if (supervisorID != null) {
				short supervisorIDCodecType = supervisorID.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(supervisorIDCodecType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					// The element name SupervisorID differs from its class UserID, so the plain
					// tag is written only when the codec's class is exactly UserID.
					if (className.equals("UserID"))
						buff.append("<SupervisorID>");
					else
						buff.append(new StringBuilder("<SupervisorID type=\"").append(className).append("\">").toString());

					codec.encode(supervisorID,buff);

					buff.append("</SupervisorID>");
				}
				
			}
			
			 // end if
			List<PartyID> supervisedIDs = supervisionRequest.getSupervisedIDs();
			// The list is read without a null check, so a null list throws NullPointerException;
			// an empty list writes no SupervisedIDs element at all.
			int messageEltsNb = supervisedIDs.size();
			if (messageEltsNb > 0) {
				buff.append("<SupervisedIDs>");

				for(int i = 0; i < messageEltsNb; i++) {
					short codecType = supervisedIDs.get(i).getCodecType();;
					Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
					if (c != null) {
						String localType = c.getRelativeClass().getSimpleName();
						// Each entry is wrapped in a tag named after its codec's class rather than
						// a fixed name, so decode can find the entry's codec by that tag name.
						buff.append(new StringBuilder("<").append(localType).append(">").toString());
						c.encode(supervisedIDs.get(i),buff);
						buff.append(new StringBuilder("</").append(localType).append(">").toString());
					}
					
				} // for

				buff.append("</SupervisedIDs>");
			}
			
			 // end if
			SupervisionType supervisionType = supervisionRequest.getSupervisionType();
			if (supervisionType != null) {
				short supervisionTypeCodecType = supervisionType.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(supervisionTypeCodecType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("SupervisionType"))
						buff.append("<SupervisionType>");
					else
						buff.append(new StringBuilder("<SupervisionType type=\"").append(className).append("\">").toString());

					codec.encode(supervisionType,buff);

					buff.append("</SupervisionType>");
				}
				
			}
			 // end if

			 encodeCustomFields(supervisionRequest,buff);

			}
			 // end not null
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * SupervisionRequest Codec XML decoder
	 * Note: no protocol is needed, all the procotol will be done in XML
	 *
	 * @param buffer a <code>Object</code> value
	 * @param context a <code>Object</code> value
	 * @return a <code>SupervisionRequest</code> value
	 */
	public SupervisionRequest decode(Object buffer, Object context) throws MarshallingException {
		// Same buffer contract as encode: anything but a StringBuilder throws
		// IllegalArgumentException.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result is created first, so a partly filled request is still returned if the
			// input ends early.
			SupervisionRequest res = objectFactory.newSupervisionRequest();

			// A String context replaces the closing tag name that ends the loop, so a request
			// nested under another element name can be decoded.
			String relativeName = "SupervisionRequest";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}

			/**
			* Temp variables
			*/
			String pattern = null;

			// The catch below treats StringIndexOutOfBoundsException as end of input. This happens
			// when no further '>' exists and indexOf returns -1. In that case the fields read so
			// far are returned and custom fields are not decoded.
			try {
				/**
				* Field that will be read from the XML input string
				*/
				String readField = "";

				/**
				* Runs looping over fields to be read by the codec
				*/
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {

					// The code assumes the buffer starts at '<'. For "<SVReqID>12</SVReqID>" this
					// gives "SVReqID", and for a closing tag it gives "/SVReqID". The loop stops
					// on the request's closing tag, "/custom" or a "custom type=" tag, and leaves
					// that tag in the buffer.
					readField = buff.substring(1,buff.indexOf(">"));

					if (readField.equals("MessageRouting") ) {
						/**
						* Reading specific fields
						*/
						pattern = "<MessageRouting>";
						// Only the opening tag is removed, so the field codec sees the value text
						// followed by the closing tag. The codec reads up to that tag, which is
						// then deleted two steps later.
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						// The decoded object is cast to MessageRouting, so the codec registered
						// under this fixed type must produce one, or a ClassCastException leaves
						// decode.
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());

					}
					else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Worked trace for readField = MessageRouting type="Foo": pos is 15
							// and name is "MessageRouting". The type substring starts one
							// character past "type=" and stops one character before the end, which
							// strips both quotes and leaves Foo.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							// Deletes the whole opening tag, including its type attribute, through
							// the first '>'.
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is the first public method named "set" plus the
									// tag name, for example setMessageRouting. Any exception from
									// decoding or invoking is logged, and that field stays unset.
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}	
									}	

								} catch (Exception e) {
									log.error(e.getMessage());
								}	
							}
							// The closing tag is deleted even if no codec was found or decoding
							// failed, so the loop lines up on the next sibling tag; any value text
							// that was not read is skipped with it.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("SVReqID") ) {
						/**
						* Reading specific fields
						*/
						pattern = "<SVReqID>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());
						// Same steps as the MessageRouting branch, with a fixed codec type and a
						// cast to SVReqID.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 196);
						res.setSVReqID((SVReqID)codec.decode(buff, readField));
						pattern = "</SVReqID>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());

					}
					else if (readField.startsWith("SVReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}	
									}	

								} catch (Exception e) {
									log.error(e.getMessage());
								}	
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("SupervisorID") ) {
						/**
						* Reading specific fields
						*/
						pattern = "<SupervisorID>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
						// The element is named SupervisorID but holds a UserID, so the decoded
						// value is cast to UserID.
						res.setSupervisorID((UserID)codec.decode(buff, readField));
						pattern = "</SupervisorID>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());

					}
					else if (readField.startsWith("SupervisorID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}	
									}	

								} catch (Exception e) {
									log.error(e.getMessage());
								}	
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("SupervisedIDs")) {
						// repeating group decoding

						/**
						* reading repeating group
						*/
						pattern = "<SupervisedIDs>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());
						// Repeating group: each child tag names the codec for one entry, and the
						// inner loop runs until the group's closing tag comes first.
						boolean hasNext = false;
						List<PartyID> elementList = new ArrayList<PartyID>();
						hasNext = true;
						String localField = "";
						while (hasNext) {

							// The tag text is passed through XMLProtocolUtil.getType before it is
							// used both as the tag to strip and as the codec name.
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));

							if (!localField.equals(new StringBuilder("/").append("SupervisedIDs").toString())) {
								pattern = new StringBuilder("<").append(localField).append(">").toString();
								buff.delete(
									0,
									buff.indexOf(pattern)
									+ pattern.length());

								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								// Entries whose tag names no registered codec are skipped, but
								// their closing tag is still deleted below, so the remaining
								// entries are still read.
								if (c != null) {
									Object addedValue = c.decode(buff,localField);
									elementList.add((PartyID)(XMLProtocolUtil.getUnwrappedField(addedValue)));
								}

								pattern = new StringBuilder("</").append(localField).append(">").toString();
								buff.delete(
									0,
									buff.indexOf(pattern)
									+ pattern.length());
							}
							else {
								hasNext = false;
							}
						} // while

						// The list is set even when empty, so a present but empty group gives an
						// empty list rather than leaving the field unchanged.
						res.setSupervisedIDs(elementList);

						/**
						*  end repeating group decoding
						*/

						pattern = "</SupervisedIDs>";
						// The inner loop stops without consuming "</SupervisedIDs>", so it is
						// removed here.
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());

					}
					else if (readField.equals("SupervisionType") ) {
						/**
						* Reading specific fields
						*/
						pattern = "<SupervisionType>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());
						// Same steps as the other fixed-type branches, with a cast to
						// SupervisionType.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 260);
						res.setSupervisionType((SupervisionType)codec.decode(buff, readField));
						pattern = "</SupervisionType>";
						buff.delete(0, buff.indexOf(pattern)
							+ pattern.length());

					}
					else if (readField.startsWith("SupervisionType type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}	
									}	

								} catch (Exception e) {
									log.error(e.getMessage());
								}	
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.indexOf("type=") > 0 && readField.indexOf("custom") < 0) {
						// typed field not known to this message: stored as custom field
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}	
					else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						
						UnknownField uf = null;
						pattern = new StringBuilder("</").append(readField).append(">").toString();

						if (this.listener != null) {
							/**
							* obtain the corresponding unknown field
							*/
							pattern = new StringBuilder("<").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							String value = buff.substring(0, buff.indexOf(pattern));

							/**
							* call the unknown field callback on the listener
							*/
							uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							this.listener.onUnknownField(res,
								readField, uf);
						} // if
						else {
							log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from SupervisionRequest").toString());
						}

						// The unknown element is removed through its closing tag in both cases, so
						// parsing continues with the next sibling.
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					}
					else if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
						log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from SupervisionRequest").toString());
						break;
					} // if
				} // while
				// Runs on what remains of the buffer, which starts at the tag that ended the loop.
				decodeCustomFields(res,buff);

				return res;
			}
			catch (StringIndexOutOfBoundsException e) {
				// end of stream
			}
			return res;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * SupervisionRequest Codec XML encoder for custom fields
	 *
	 * @param supervisionRequest a <code>SupervisionRequest</code> value
	 * @param buffer a <code>StringBuilder</code> value
	 */
	public void encodeCustomFields(SupervisionRequest supervisionRequest, Object buffer) throws MarshallingException {
		// All custom-field encoding is delegated to XMLProtocolUtil, using this codec's factory
		// for the field codecs.
		XMLProtocolUtil.encodeCustomFields(supervisionRequest, buffer, codecFactory);
	}

	/**
	 * SupervisionRequest Codec XML decoder for custom fields
	 *
	 * @param supervisionRequest a <code>SupervisionRequest</code> value
	 * @param buff a <code>StringBuilder</code> value
	 */
	public void decodeCustomFields(SupervisionRequest supervisionRequest, Object buff) throws MarshallingException {
		// Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
		// an error.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(supervisionRequest, (StringBuilder)buff, codecFactory);
		}
	}

	/**
	 * get Class relative to codec
	 *
	 * @return a <code>Class<SupervisionRequest></code> value
	 */
	public Class<SupervisionRequest> getRelativeClass() {
		// Enclosing codecs compare this class's simple name with the declared field type to decide
		// between a plain tag and a type attribute, as encode does above.
		return SupervisionRequest.class;
	}
}
