/*
 * Serializes a GatewayRestate into XML-style text appended to a StringBuilder, and parses that
 * text back, handing each field's body to a codec looked up from the shared CodecFactory. encode
 * writes MessageRouting, GRReqID, SendAliveorders and PartitionName in that order, then the custom
 * fields. Each field is wrapped in its element tag, with a type attribute added when the codec's
 * class name differs from the element name. decode consumes the buffer from the front, one tag at
 * a time, until it reaches the closing tag or a custom section, which decodeCustomFields then
 * reads. Both directions change the caller's buffer in place.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLGatewayRestateCodec implements GatewayRestateCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLGatewayRestateCodec.class);
	
	
	/**
	 * Resolves the codec for every field in both directions; neither constructor checks it for
	 * null, so it must be valid before encode or decode runs.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty GatewayRestate that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, decode logs plain unknown tags instead of reporting them as
	 * UnknownField objects.
	 */
	protected MarshallingListener listener;

	public XMLGatewayRestateCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLGatewayRestateCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Unlike the constructors, the setter rejects null.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		} else {
			this.codecFactory = codecFactory;
		}
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		} else {
			this.objectFactory = objectFactory;
		}
	}
	
	@Override
	public void encode(GatewayRestate gatewayRestate, Object buffer)
			throws MarshallingException {
		// Only StringBuilder buffers are supported; anything else is rejected before any output is
		// written.
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		StringBuilder buff = (StringBuilder) buffer;
		
		// A null restate writes nothing at all, not even its custom fields.
		if (gatewayRestate != null) {
			
			Codec<MessageElement> codec = null;
			String className = "";
		
			MessageRouting messageRouting = gatewayRestate.getMessageRouting();
			if  (messageRouting  != null) {

				short routingCodecType = messageRouting.getCodecType();
				// The codec is chosen by the codec type the routing value reports, so a
				// specialised value can be written by its own codec; if none is registered, the
				// field is skipped without output.
				codec = codecFactory.getCodecByType(routingCodecType);
				if (codec != null) {
					className = codec.getRelativeClass().getSimpleName();
					// A codec for exactly MessageRouting gives a bare tag; otherwise the codec's
					// simple class name goes into a type attribute, e.g. a codec for class
					// XRouting gives <MessageRouting type="XRouting">, which decode later resolves
					// through getCodecByName.
					if (className.equals("MessageRouting")) {
						buff.append("<MessageRouting>");
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					} else {
						buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					}
				}
			}
		
			GRReqID grReqId = gatewayRestate.getGRReqID();
			if  (grReqId  != null) {

				short grReqIdCodecType = grReqId.getCodecType();
				codec = codecFactory.getCodecByType(grReqIdCodecType);
				if (codec != null) {
					className = codec.getRelativeClass().getSimpleName();
					if (className.equals("GRReqID")) {
						buff.append("<GRReqID>");
						codec.encode(grReqId, buff);
						buff.append("</GRReqID>");
					} else {
						buff.append(new StringBuilder("<GRReqID type=\"").append(className).append("\">").toString());
						codec.encode(grReqId, buff);
						buff.append("</GRReqID>");
					}
				}
			}
		
			// The flag is written only when it was explicitly set, so an unset flag produces no
			// element, whereas a set false one does.
			if  (gatewayRestate.isSetSendAliveorders()) {
	
				boolean sendAliveOrders = gatewayRestate.getSendAliveorders();
				// Fixed type code, the same one decode uses for a plain SendAliveorders tag; here
				// the codec comes from this code, not from the value.
				short sendAliveCodecType = 131;
				codec = codecFactory.getCodecByType(sendAliveCodecType);
				// The primitive is wrapped in a BooleanField so the generic codec interface can
				// encode it.
				BooleanField field = BooleanField.getUniqueInstanceByValue(sendAliveOrders);
				className = codec.getRelativeClass().getSimpleName();
				if (className.equals("BooleanField")) {
					buff.append("<SendAliveorders>");
					codec.encode(field, buff);
					buff.append("</SendAliveorders>");
				} else {
					buff.append(new StringBuilder("<SendAliveorders type=\"").append(className).append("\">").toString());
					codec.encode(field, buff);
					buff.append("</SendAliveorders>");
				}
			}

			String partitionName = gatewayRestate.getPartitionName();
			if  (partitionName != null) {
	
				// Fixed type code shared with the plain PartitionName branch of decode.
				short partitionCodecType = 212;
				codec = codecFactory.getCodecByType(partitionCodecType);
				StringField field = StringField.createStringField(partitionName);
				className = codec.getRelativeClass().getSimpleName();
				if (className.equals("StringField")) {
					buff.append("<PartitionName>");
					codec.encode(field, buff);
					buff.append("</PartitionName>");
				} else {
					buff.append(new StringBuilder("<PartitionName type=\"").append(className).append("\">").toString());
					codec.encode(field, buff);
					buff.append("</PartitionName>");
				}
			}
			// Custom fields come after the standard ones, which is why decode stops at the first
			// custom tag and passes the rest to decodeCustomFields.
			encodeCustomFields(gatewayRestate, buff);
		}
	}

	@Override
	public GatewayRestate decode(Object buffer, Object context)
			throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		StringBuilder buff = (StringBuilder) buffer;
		
		//Create a new empty GatewayRestate
		GatewayRestate restate = objectFactory.newGatewayRestate();
		
		// The closing tag that ends the loop defaults to /GatewayRestate, but a String context
		// replaces the name, so the same decoder can read a restate nested under another element
		// name.
		String relativeName = "GatewayRestate";
		
		if (context != null && context instanceof String) {
			relativeName = (String) context;
		}
		
		String pattern = null;
		
		try {
			//Read the buffer and set all fields into the GatewayRestate
			String readField = "";
			// The condition tests the tag read on the previous pass. The loop ends once that tag
			// is the closing relativeName tag, /custom, or a custom type= opening tag. None of
			// those branches deletes anything, so the terminating tag stays in the buffer for
			// decodeCustomFields.
			while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) &&
				   !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
				// Takes the text between the first character and the first '>', so the buffer must
				// start with '<'; when no '>' remains, substring throws
				// StringIndexOutOfBoundsException, which the outer catch turns into an early
				// return.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("MessageRouting")) {
					pattern = "<MessageRouting>";
					// Deletes through the opening tag so the codec sees only the element body; the
					// matching closing tag is deleted after decoding, found by searching from the
					// front.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Plain tags use fixed type codes rather than the value-based codec chosen
					// during encode, so a value written with a type attribute comes back through
					// the typed branch below.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
					restate.setMessageRouting((MessageRouting) codec.decode(buff, readField));
					pattern = "</MessageRouting>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("MessageRouting type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
	
							try {
								// The setter is found by reflection as "set" plus the element
								// name, e.g. setMessageRouting, and the decoded object is
								// unwrapped first so field wrappers become plain values; any
								// failure is only logged and the field stays unset.
								Method[] methods = restate.getClass().getMethods();
								for(Method method: methods) {
									 if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(restate, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						// Deleting through the closing tag also skips the body when no codec or
						// matching setter was found.
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				} else if (readField.equals("GRReqID")) {
					// Same steps as the plain MessageRouting branch, with the GRReqID fixed type
					// code.
					pattern = "<GRReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 259);
					restate.setGRReqID((GRReqID) codec.decode(buff, readField));
					pattern = "</GRReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("GRReqID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
	
							try {
								Method[] methods = restate.getClass().getMethods();
								for(Method method: methods) {
									 if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(restate, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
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
				} else if (readField.equals("SendAliveorders")) {
					pattern = "<SendAliveorders>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
					// A null decode result leaves the flag unset.
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					if (field != null) {
						restate.setSendAliveorders(field.getValue());
					}
					pattern = "</SendAliveorders>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("SendAliveorders type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
	
							try {
								Method[] methods = restate.getClass().getMethods();
								for(Method method: methods) {
									 if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(restate, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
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
				} else if (readField.equals("PartitionName")) {
					pattern = "<PartitionName>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
					// The decoded StringField is unwrapped to its string value before it is
					// stored.
					restate.setPartitionName(((StringField)codec.decode(buff, readField)).getValue());
					pattern = "</PartitionName>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("PartitionName type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
	
							try {
								Method[] methods = restate.getClass().getMethods();
								for(Method method: methods) {
									 if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(restate, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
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
				} else {
					// Any other typed tag is stored as a custom field under its element name with
					// forceCustomField, e.g. '<Foo type="Y">' stores the unwrapped result of the
					// codec named by getType("Y") under Foo.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							restate.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else {
						// A plain unknown opening tag: its raw text up to the matching closing tag
						// goes to the listener as an UnknownField, tagged with the simple name of
						// the first interface of the restate's class, or is only logged when no
						// listener is set; either way the whole element is then skipped.
						if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if (listener != null) {
	
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField uf = new UnknownField(restate.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(restate, readField, uf);
								
							} else {
								log.warn(new StringBuilder("Field ").append(readField)
										.append(" has been removed from GatewayRestate").toString());
							}
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							// A closing tag or custom tag that is not a loop terminator means the
							// input is out of step, so decoding stops and keeps what was read.
							if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && 
									   !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
								log.error(new StringBuilder("Unexpected read field ").append(readField)
										.append(" has been removed from GatewayRestate").toString());
								break;
							}
						}
					}
				}
			}
			// Runs after a normal loop exit and after a break, but not when the buffer runs out
			// first.
			decodeCustomFields(restate, buff);
		} catch (StringIndexOutOfBoundsException e) {
			// Buffer ran out: return what has been decoded so far
		}
		return restate;
	}

	@Override
	public void encodeCustomFields(GatewayRestate gatewayRestate,
			Object buffer) throws MarshallingException {
		// Custom field output is delegated to XMLProtocolUtil, which resolves codecs through the
		// same factory.
		XMLProtocolUtil.encodeCustomFields(gatewayRestate, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(GatewayRestate gatewayRestate, Object buff)
	throws MarshallingException {
		// Unlike encode and decode, a buffer of the wrong type is ignored here rather than
		// rejected.
		if (!(buff instanceof StringBuilder)) {
			return;
		}
		
		XMLProtocolUtil.decodeCustomObject(gatewayRestate, (StringBuilder) buff, codecFactory);
	}
	
	@Override
	public Class<GatewayRestate> getRelativeClass() {
		return GatewayRestate.class;
	}

}
