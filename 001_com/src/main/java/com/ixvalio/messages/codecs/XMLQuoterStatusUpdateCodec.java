/*
 * Converts a QuoterStatusUpdate to and from XML-style text held in a StringBuilder. Encoding
 * writes the routing, client RFQ id and distribution elements, each through the codec that the
 * factory returns for the element's codec type, and then appends custom fields. Decoding consumes
 * the buffer from the front one tag at a time. It sends each tag to a fixed-type codec, to a codec
 * looked up by name with a reflective setter, to a custom field, or to the unknown-field listener.
 * When it reaches the closing tag or a custom section, it passes the rest to custom-field
 * decoding. Both directions use codecFactory, and decode also needs objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoterStatusUpdate;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLQuoterStatusUpdateCodec implements QuoterStatusUpdateCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLQuoterStatusUpdateCodec.class);
	
	protected CodecFactory codecFactory;
	
	protected STObjectFactory objectFactory;
	
	/**
	 * Optional; when null, unknown untyped elements are only logged as warnings instead of being
	 * reported.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null; unlike the setters, neither constructor checks its factories for null.
	 */
	public XMLQuoterStatusUpdateCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLQuoterStatusUpdateCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(QuoterStatusUpdate quoterStatusUpdate, Object buffer) throws MarshallingException {
		// The buffer check runs before the null-message check, so a wrong buffer type throws even
		// when there is nothing to encode.
		if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;
		
		// A null message appends nothing.
		if (quoterStatusUpdate == null) return;
		
		MessageRouting messageRouting = quoterStatusUpdate.getMessageRouting();
		if (messageRouting != null) {
			short codecType = messageRouting.getCodecType();
			// The codec is chosen by the element's own codec type. If no codec is registered for
			// that type, the whole element is left out of the output.
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null){
				
				String className = codec.getRelativeClass().getSimpleName();
				
				// A codec whose class simple name matches the element gets a plain tag. Otherwise
				// the class name goes in a type attribute, which lets the decoder find the codec
				// by name; for example, a codec class named ExtRouting yields <MessageRouting
				// type="ExtRouting">.
				if (className.equals("MessageRouting")){
					buff.append("<MessageRouting>");
					codec.encode(messageRouting, buff);
					buff.append("</MessageRouting>");
				} else {
					buff.append("<MessageRouting type=\"" + className + "\">" );
					codec.encode(messageRouting, buff);
					buff.append("</MessageRouting>");
				}
			}
		}
	
		ClientRFQID clientRFQID = quoterStatusUpdate.getClientRFQID();
		if (clientRFQID != null) {
			short codecType = clientRFQID.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null){
				
				String className = codec.getRelativeClass().getSimpleName();
				
				if (className.equals("ClientRFQID")){
					buff.append("<ClientRFQID>");
					codec.encode(clientRFQID, buff);
					buff.append("</ClientRFQID>");
				} else {
					buff.append("<ClientRFQID type=\"" + className + "\">" );
					codec.encode(clientRFQID, buff);
					buff.append("</ClientRFQID>");
				}
			}
		}
	
		Distrib distrib = quoterStatusUpdate.getDistrib();
		if (distrib != null) {
			short codecType = distrib.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null){
				
				String className = codec.getRelativeClass().getSimpleName();
				
				if (className.equals("Distrib")){
					buff.append("<Distrib>");
					codec.encode(distrib, buff);
					buff.append("</Distrib>");
				} else {
					buff.append("<Distrib type=\"" + className + "\">" );
					codec.encode(distrib, buff);
					buff.append("</Distrib>");
				}
			}
		}
	
		
		// Custom fields go last, which matches decode reading them only after the main loop ends.
		encodeCustomFields(quoterStatusUpdate, buff);
	}

	@Override
	public QuoterStatusUpdate decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;
		
		QuoterStatusUpdate res = objectFactory.newQuoterStatusUpdate();

		// A String context replaces the expected closing tag, for when this message is nested
		// under another element name; with context "Status", the loop stops at </Status>.
		String relativeName = "QuoterStatusUpdate";
		if (context != null && context instanceof String){
			relativeName = (String) context;
		}
		
		String pattern = null;

		try {
		String readField = "";

		// The loop ends at the closing tag, at a closing custom tag, or at an opening custom
		// element that has a type attribute.
		while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
				
			// Takes the text between the first character and the first '>', so the buffer must
			// start at a '<'. For example, "<Distrib>..." gives "Distrib" and
			// "</QuoterStatusUpdate>" gives "/QuoterStatusUpdate". End tags are read here but not
			// deleted.
			readField = buff.substring(1, buff.indexOf(">"));
		
			if (readField.equals("MessageRouting")){

				pattern = "<MessageRouting>";
				
				// Removes everything up to and including the opening tag, so the codec starts at
				// the element content.
				buff.delete(0, buff.indexOf(pattern)  + pattern.length());
	
				// A plain tag is decoded with the codec registered under the fixed type number for
				// this field, not by name.
				Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
				
				MessageRouting obj = (MessageRouting)codec.decode(buff, readField);
				
				res.setMessageRouting(obj );
			
				pattern = "</MessageRouting>";
				
				// Drops whatever the codec left, up to and including the closing tag.
				buff.delete(0, buff.indexOf(pattern)  + pattern.length());
	
			} else if (readField.startsWith("MessageRouting type=")) {

				int pos;
				pattern = "type=";
				
				String name, type;
				if ((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom type=") < 0) {
					
					// For the field MessageRouting type="X", pos is 15, and name is the text
					// before the space, "MessageRouting". The +1 and length()-1 strip the quotes,
					// so X is passed to getType.
					name = readField.substring(0, pos-1);
					type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
					
					buff.delete(0, buff.indexOf(">") + 1);
					
					Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					
					if (codec != null){
					
						try {
							// Finds the setter named "set" plus the element name and uses the
							// first match. The value is decoded only when a setter exists, and it
							// is unwrapped before the call. Reflection or codec failures are
							// logged, and decoding goes on.
							Method methods[] = res.getClass().getMethods();
							for (Method method : methods) {
								
								if (method.getName().equals("set" + name)){
									Object obj = codec.decode(buff, name);
									
									method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj) );
									break;
								}
							} 
						} catch (Exception e) {
							log.error(e.getMessage());
						}
						
					}

					// The closing tag is removed even when no codec was found, so an unrecognised
					// type skips the whole element, content included.
					pattern = "</" + name + ">";
					
					buff.delete(0, buff.indexOf(pattern)  + pattern.length());
				}
			
			} else if (readField.equals("ClientRFQID")){

				pattern = "<ClientRFQID>";
				
				buff.delete(0, buff.indexOf(pattern)  + pattern.length());
	
				Codec<MessageElement> codec = codecFactory.getCodecByType((short) 201);
				
				ClientRFQID obj = (ClientRFQID)codec.decode(buff, readField);
				
				res.setClientRFQID(obj );
			
				pattern = "</ClientRFQID>";
				
				buff.delete(0, buff.indexOf(pattern)  + pattern.length());
	
			} else if (readField.startsWith("ClientRFQID type=")) {

				int pos;
				pattern = "type=";
				
				String name, type;
				if ((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom type=") < 0) {
					
					name = readField.substring(0, pos-1);
					type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
					
					buff.delete(0, buff.indexOf(">") + 1);
					
					Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					
					if (codec != null){
					
						try {
							Method methods[] = res.getClass().getMethods();
							for (Method method : methods) {
								
								if (method.getName().equals("set" + name)){
									Object obj = codec.decode(buff, name);
									
									method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj) );
									break;
								}
							} 
						} catch (Exception e) {
							log.error(e.getMessage());
						}
						
					}

					pattern = "</" + name + ">";
					
					buff.delete(0, buff.indexOf(pattern)  + pattern.length());
				}
			
			} else if (readField.equals("Distrib")){

				pattern = "<Distrib>";
				
				buff.delete(0, buff.indexOf(pattern)  + pattern.length());
	
				Codec<MessageElement> codec = codecFactory.getCodecByType((short) 9);
				
				Distrib obj = (Distrib)codec.decode(buff, readField);
				
				res.setDistrib(obj );
			
				pattern = "</Distrib>";
				
				buff.delete(0, buff.indexOf(pattern)  + pattern.length());
	
			} else if (readField.startsWith("Distrib type=")) {

				int pos;
				pattern = "type=";
				
				String name, type;
				if ((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom type=") < 0) {
					
					name = readField.substring(0, pos-1);
					type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
					
					buff.delete(0, buff.indexOf(">") + 1);
					
					Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					
					if (codec != null){
					
						try {
							Method methods[] = res.getClass().getMethods();
							for (Method method : methods) {
								
								if (method.getName().equals("set" + name)){
									Object obj = codec.decode(buff, name);
									
									method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj) );
									break;
								}
							} 
						} catch (Exception e) {
							log.error(e.getMessage());
						}
						
					}

					pattern = "</" + name + ">";
					
					buff.delete(0, buff.indexOf(pattern)  + pattern.length());
				}
			
			} else {
				
				int pos;
				pattern = "type=";
				
				String name, type;
				// Any other typed element that has no "custom" in its tag is stored as a custom
				// field under its element name.
				if ((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom") < 0) {
					
					name = readField.substring(0, pos-1);
					type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
					
					buff.delete(0, buff.indexOf(">") + 1);
					
					Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					
					if (codec != null){
						// With no codec for the type, the value is dropped, but the element is
						// still skipped below.
						Object cf = codec.decode(buff, name);
						res.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
					}
	
					pattern = "</" + name + ">";
					
					buff.delete(0, buff.indexOf(pattern)  + pattern.length());
					
					continue;
				} 
				
				// An untyped opening tag that is not a known field is treated as an unknown field.
				if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
					
					pattern = "</" + readField + ">";

					if (listener != null){
						
						pattern = "<" + readField + ">";
						
						//Remove opening field
						buff.delete(0, buff.indexOf(pattern)  + pattern.length());
						
						//Read value until closing field
						pattern = "</" + readField + ">";

						// The raw text between the tags is passed as the value without any
						// decoding, together with the simple name of the first interface that the
						// result class implements.
						String value = buff.substring(0, buff.indexOf(pattern));
						
						//Notify unknownfield read
						UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
						listener.onUnknownField(res, readField, uf);
					} else {
						log.warn("Field " + readField + " has been removed from QuoterStatusUpdate");
					}
			
					//Remove closing field
					pattern = "</" + readField + ">";
					// The element is removed whether or not a listener was notified.
					buff.delete(0, buff.indexOf(pattern)  + pattern.length());
					continue;
				}
				
				// Any other tag that is not an end marker, such as a stray closing tag, stops
				// decoding here. The buffer is left at that tag for custom-field decoding.
				if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					log.error("Unexpected read field " + readField + " has been removed from QuoterStatusUpdate");
					break;
				}
			}
		}
		
		// The buffer now starts at the end marker or custom section that stopped the loop, because
		// those tags were never deleted.
		decodeCustomFields(res, buff);
		} catch (StringIndexOutOfBoundsException e) {
			// buffer exhausted: return what has been decoded so far
		}
		
		// When the buffer runs out, custom-field decoding is skipped, and the object holds only
		// the fields set before that point.
		return res;
	}

	@Override
	public void encodeCustomFields(QuoterStatusUpdate quoterStatusUpdate, Object buffer) throws MarshallingException {
		// The buffer type is not checked here; all validation is left to XMLProtocolUtil.
		XMLProtocolUtil.encodeCustomFields(quoterStatusUpdate, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(QuoterStatusUpdate quoterStatusUpdate, Object buff) throws MarshallingException {
		// Unlike encode and decode, an unsupported buffer type is ignored here rather than
		// rejected.
		if (!(buff instanceof StringBuilder)) return;

		XMLProtocolUtil.decodeCustomObject(quoterStatusUpdate, (StringBuilder)buff, codecFactory);
	}


	@Override
	public Class<QuoterStatusUpdate> getRelativeClass() {
		// Tells the factory and callers which message type this codec handles.
		return QuoterStatusUpdate.class;
	}
	
}
