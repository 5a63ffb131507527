/*
 * Writes a NodeStatusRequest as XML text into a StringBuilder and reads it back, passing the
 * nested MessageRouting and PeerID elements to codecs from the shared CodecFactory. Encoding emits
 * the two known fields and then the custom fields. Decoding consumes the buffer from its head, one
 * tag per loop pass. It dispatches each tag to a fixed-type codec, a name-resolved codec with a
 * reflective setter, the custom-field store or the optional MarshallingListener. Parsing stops at
 * the enclosing closing tag or the custom section, and the remaining custom fields are then
 * decoded.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NodeStatusRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML Codec for NodeStatusRequest
 * 
 * @see com.ixvalio.messages.structures.NodeStatusRequest
 *
 */

public class XMLNodeStatusRequestCodec implements NodeStatusRequestCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLNodeStatusRequestCodec.class);
	/**
	 * Resolves nested codecs, by type number when the element's own type is known or by name when
	 * it comes from a type attribute.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty NodeStatusRequest that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, as with the two-argument constructor, unknown elements are only logged
	 * as warnings during decode.
	 */
	protected MarshallingListener listener;

	/**
	 * CTOR - takes a default null listener
	 */
	public XMLNodeStatusRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// Unlike the setters, the constructors do not reject a null factory.
		this.codecFactory = codecFactory ;
		this.objectFactory = objectFactory ;
	}

	/**
	 * CTOR - takes an unmarshalling listener 
	 * 
	 * @param listener The unmarshalling listener
	 */	
	public XMLNodeStatusRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory ;
		this.objectFactory = objectFactory ;
		this.listener = listener;
	}

	/** 
	 * Used to set a new codec factory instead of the previous one
	 * @param codecFactory The new codec factory to be used instead of the previous one; must not be null
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	/** 
	 * Used to replace the existing STObjectFactory
	 * @param objectFactory The new object factory; must not be null
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}	

	/**
	 * Encodes a NodeStatusRequest.
	 * 
	 * @param nodeStatusRequest The NodeStatusRequest to encode
	 * @param buffer The buffer where the encoded structure will be added 
	 */
	@Override
	public void encode(NodeStatusRequest nodeStatusRequest, Object buffer) throws MarshallingException {
		// Any other buffer type raises IllegalArgumentException; a null request appends nothing.
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			if (nodeStatusRequest != null) {
				//Encode field MessageRouting
				MessageRouting messageRouting = nodeStatusRequest.getMessageRouting();
				if (messageRouting != null) {
					// The codec is chosen by the value's own codec type, so a subtype is written
					// by its own codec.
					short messageRoutingType = messageRouting.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// When the codec's class has the field's simple name, a plain tag is
						// written; otherwise the simple name goes into a type attribute, e.g. a
						// codec for class Foo yields <MessageRouting type="Foo">, which decode
						// resolves with getCodecByName. With no codec, the field is omitted.
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff) ;
							buff.append("</MessageRouting>");
						}
						else {
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(messageRouting, buff) ;
							buff.append("</MessageRouting>");
						}
					}
				}

				//Encode field PeerID
				PeerID peerID = nodeStatusRequest.getPeerID();
				if (peerID != null) {
					short peerIDType = peerID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(peerIDType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("PeerID")) {
							buff.append("<PeerID>");
							codec.encode(peerID, buff) ;
							buff.append("</PeerID>");
						}
						else {
							buff.append(new StringBuilder("<PeerID type=\"").append(className).append("\">").toString());
							codec.encode(peerID, buff) ;
							buff.append("</PeerID>");
						}
					}
				}


				// Custom fields follow the known fields, which is the order decode expects.
				encodeCustomFields(nodeStatusRequest, buff);	    	
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes a NodeStatusRequest.
	 * 
	 * @param buffer The buffer containing the message to decode
	 * @param context The name of the enclosing element, or null to use "NodeStatusRequest"
	 * @return The decoded NodeStatusRequest
	 */
	@Override
	public NodeStatusRequest decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// Created before parsing, so a partly filled object can be returned when the buffer
			// runs out.
			NodeStatusRequest res = objectFactory.newNodeStatusRequest();
			String relativeName = "NodeStatusRequest";
			// The context names the enclosing tag; e.g. "Req" makes the loop stop at "</Req>"
			// instead of "</NodeStatusRequest>".
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			String pattern = null;
			
			try {
				String readField = "" ;
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString())	&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Assumes the buffer starts with '<' of the next tag, so every branch must
					// delete what it consumed to keep that true for the next pass.
					readField = buff.substring(1, buff.indexOf(">"));
					
					/**
					 * Decode field MessageRouting
					*/
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Deletes through the opening tag so the nested codec sees only the
						// element content; the closing tag is removed after it returns.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The codec comes from a fixed type number, not from anything in the tag.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if ( readField.startsWith("MessageRouting type=")) {
						/**
						 * Decode field MessageRouting Polymorphic
						*/
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// pos-1 drops the space before "type="; pos must be above 0, and tags
						// containing "custom type=" are left to the custom-field path.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos-1);
							// Strips the quotes around the attribute value; e.g. readField
							// `MessageRouting type="X"` gives pos 15, name "MessageRouting" and
							// raw type "X".
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									// Invokes the first public method named "set" plus the tag
									// name; a decode or invoke failure is only logged, so the
									// field is dropped while parsing continues.
									Method[] methods = res.getClass().getMethods();
									for (Method method: methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) 
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}

							// The closing tag is removed even when no codec was found, skipping
							// the element's content.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("PeerID")) {
						pattern = "<PeerID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Same scheme as MessageRouting, again with a fixed type number for the
						// codec lookup.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 191);
						res.setPeerID((PeerID) codec.decode(buff, readField));
						pattern = "</PeerID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if ( readField.startsWith("PeerID type=")) {
						/**
						 * Decode field PeerID Polymorphic
						*/
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method: methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) 
										{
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
					else {

						/**
						 * Decode typed field stored as a custom field
						*/
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Any other tag carrying a type attribute, other than the custom markers,
						// is decoded by name and stored with forceCustomField under the tag name.
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								Object cf = codec.decode(buff, name);	
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}

							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
							// A terminator tag ends parsing here: custom fields are decoded from
							// the current buffer and the object is returned.
							if (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
								decodeCustomFields(res, buff); 
								return res;
							}
							else {
								// Any other closing tag stops the loop, and parsing falls through
								// to the custom-field decode after it.
								log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from NodeStatusRequest").toString());
								break;
							}
						} else {

							// A plain unrecognised element is skipped through its closing tag,
							// whether or not a listener is set.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if (listener != null) {
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());

								pattern = new StringBuilder("</").append(readField).append(">").toString();
								// Takes the raw text between the opening and closing tags, without
								// unescaping.
								String value = buff.substring(0, buff.indexOf(pattern));
								// The owner name is the simple name of the first interface
								// declared by the result's runtime class.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							}
							else 
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from NodeStatusRequest").toString());
							pattern = new StringBuilder("</").append(readField).append(">").toString();

							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
				}
				// Reached after the break for an unexpected closing tag.
				decodeCustomFields(res, buff);
				return res;
			}
			catch (StringIndexOutOfBoundsException e) {
				return res;
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Encodes custom fields in a NodeStatusRequest
	 * 
	 * @param nodeStatusRequest The NodeStatusRequest to encode
	 * @param buffer The buffer where the encoded structure will be added
	 */
	@Override
	public void encodeCustomFields(NodeStatusRequest nodeStatusRequest, Object buffer) throws MarshallingException {
		// All custom-field encoding is done by XMLProtocolUtil, using the same codec factory.
		XMLProtocolUtil.encodeCustomFields(nodeStatusRequest, buffer, codecFactory);
	}

	/**
	 * Decodes custom fields in a NodeStatusRequest
	 * 
	 * @param nodeStatusRequest The NodeStatusRequest where the custom fields will be added
	 * @param buff The buffer from where the fields will be decoded
	 */
	@Override
	public void decodeCustomFields(NodeStatusRequest nodeStatusRequest, Object buff) throws MarshallingException {
		// Unlike encode and decode, a buffer of the wrong type is ignored here without an
		// exception.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(nodeStatusRequest, (StringBuilder) buff, codecFactory);
		}
	}
	
	/**
	 * Returns the NodeStatusRequest type itself, whose simple name matches the default tag name
	 * used in decode.
	 */
	@Override
	public Class<NodeStatusRequest> getRelativeClass() {
		return com.ixvalio.messages.structures.NodeStatusRequest.class;
	}

	

}
