/*
 * Encodes an OrderAction into XML-style text in a StringBuilder and decodes it back by reading and
 * deleting text from the front of the same builder. encode writes each non-null child in a fixed
 * order (SecurityDefinition, MessageRouting, OrderActionID, Type, Order), then the custom fields.
 * Each child is wrapped in a tag named after the field, with a type attribute when its codec's
 * class name differs from that field name. decode loops over leading tags: plain tags go to a
 * codec fetched by a fixed type number, typed tags go to a codec fetched by name, and unknown tags
 * are reported or logged. Every child codec comes from the shared codecFactory, so it must be set
 * before either call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This one actually holds and handles other codecs/objects
 */
public class XMLOrderActionCodec implements OrderActionCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLOrderActionCodec.class);
	
	/**
	 * decode also looks codecs up by name through getCodecByName for tags that carry a type
	 * attribute.
	 */
	protected CodecFactory codecFactory; //Each internal codec can be retrieved
	                                     //from this using getCodecByType(short).
	protected STObjectFactory objectFactory;
	/**
	 * Only the three-argument constructor sets this; when it stays null, decode just logs a
	 * warning for an unknown field and skips it.
	 */
	protected MarshallingListener listener; //If present this is notified when the codec tries to
											//read an unknown field.
	
	public XMLOrderActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLOrderActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
			MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}


	/**
	 * Rejects null here, while the constructors store whatever factory they are given.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode OrderAction to buffer.
	 * 
	 * @param buffer Buffer has to be kind of StringBuilder otherwise the exception will be thrown.
	 */
	@Override
	public void encode(OrderAction orderAction, Object buffer) throws MarshallingException {
		// Any other buffer type is rejected with IllegalArgumentException, and a null orderAction
		// writes nothing at all.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (orderAction != null) {

				// The same steps repeat for each child below. The codec is chosen by the child's
				// own codec type, and the child is skipped if no codec is registered. A bare tag
				// is written when the codec's class simple name equals the tag name; otherwise the
				// name goes in a type attribute so decode can find the codec by name.
				SecurityDefinition securityDefinition = orderAction.getSecurityDefinition();
				if (securityDefinition != null) {
					short securityDefinitionCodecType = securityDefinition.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						} else {
							buff.append(new StringBuilder("<SecurityDefinition type=\"").
									append(className).append("\">").toString());
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}

				MessageRouting messageRouting = orderAction.getMessageRouting();
				if (messageRouting != null) {
					short messageRoutingCodecType = messageRouting.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append(new StringBuilder("<MessageRouting type=\"").
									append(className).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}

				OrderActionID orderActionID = orderAction.getOrderActionID();
				if (orderActionID != null) {
					short orderActionIDCodecType = orderActionID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(orderActionIDCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("OrderActionID")) {
							buff.append("<OrderActionID>");
							codec.encode(orderActionID, buff);
							buff.append("</OrderActionID>");
						} else {
							buff.append(new StringBuilder("<OrderActionID type=\"").
									append(className).append("\">").toString());
							codec.encode(orderActionID, buff);
							buff.append("</OrderActionID>");
						}
					}
				}

				// Type is a plain String with no codec type of its own, so it is wrapped in a
				// StringField and encoded with the codec registered under 212, the same number
				// decode uses for a bare Type tag.
				String type = orderAction.getType();
				if (type != null) {
					short typeCodecType = 212;
					Codec<MessageElement> typeCodec = codecFactory.getCodecByType(typeCodecType);
					StringField typeField = StringField.createStringField(type);
					String typeClassName = typeCodec.getRelativeClass().getSimpleName();
					if (typeClassName.equals("StringField")) {
						buff.append("<Type>");
						typeCodec.encode(typeField, buff);
						buff.append("</Type>");
					} else {
						buff.append(new StringBuilder("<Type type=\"").
								append(typeClassName).append("\">").toString());
						typeCodec.encode(typeField, buff);
						buff.append("</Type>");
					}
				}

				Order order = orderAction.getOrder();
				if (order != null) {
					short orderCodecType = order.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(orderCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Order")) {
							buff.append("<Order>");
							codec.encode(order, buff);
							buff.append("</Order>");
						} else {
							buff.append(new StringBuilder("<Order type=\"").
									append(className).append("\">").toString());
							codec.encode(order, buff);
							buff.append("</Order>");
						}
					}
				}



				//Also write out any custom fields
				encodeCustomFields(orderAction, buffer);

			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public OrderAction decode(Object buffer, Object context) throws MarshallingException {
		//The way to read variables here is to first get the start tag and then after looking clear the start and end tags
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// Fields are set on this fresh object as they are read, so whatever was set before
			// parsing stops is what the caller gets back.
			OrderAction orderAction = objectFactory.newOrderAction();

			// A String context replaces the default element name, so the loop can end at the
			// closing tag of whatever tag this OrderAction was stored under.
			String relativeName = "OrderAction";
			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}

			// Starts empty so the loop condition is true on the first pass.
			String readField = "";
			String pattern = null;
			int pos;
      try {
        // Stops at the enclosing closing tag or at the start of the custom section. The enclosing
        // closing tag is not deleted, so the caller must remove it; the custom section is left for
        // decodeCustomFields.
        while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) &&
          !readField.equals("/custom") &&
          readField.indexOf("custom type=") < 0) {
		  		// Takes the text from index 1 up to the first '>', which assumes the buffer starts
		  		// with '<'; for example, Order type="X"> at the front gives Order type="X". If no
		  		// '>' remains, indexOf returns -1, substring throws
		  		// StringIndexOutOfBoundsException, and the catch below returns the object as
		  		// decoded so far.
		  		readField = buff.substring(1, buff.indexOf(">"));

					// Strips the opening tag and lets the fixed-type codec read the content. The
					// closing tag is then deleted here, because the child codec leaves it in
					// place.
					if (readField.equals("SecurityDefinition")) {
					  pattern = "<SecurityDefinition>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)4);
						// readField is passed as context so the child codec knows which closing
						// tag ends its content.
						orderAction.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("SecurityDefinition type=") && readField.indexOf("custom type=") < 0) {
					  pattern = "type=";
					  pos = readField.indexOf(pattern);
					  if (pos > 0 && readField.indexOf("custom type=") < 0) {
					    String name = readField.substring(0, pos-1);
					    String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					    // Removes only the opening tag, so the named codec starts reading at the
					    // content.
					    buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					    if (codec != null) {
                try {
                  // The setter is found by matching set plus the tag name among the public
                  // methods, and the first match gets the unwrapped decoded value. A reflection or
                  // decoding failure is only logged, so parsing goes on.
                  Method[] methods = orderAction.getClass().getMethods();
                  for (Method method: methods) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(orderAction, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
				      // The element is skipped through its closing tag even when no codec or
				      // setter matched, so its content is dropped.
				      pattern = new StringBuilder("</").append(name).append(">").toString();
				      buff.delete(0, buff.indexOf(pattern) + pattern.length());
					  }
					}
					else if (readField.equals("MessageRouting")) {
					  pattern = "<MessageRouting>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
						orderAction.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("MessageRouting type=") && readField.indexOf("custom type=") < 0) {
					  pattern = "type=";
					  pos = readField.indexOf(pattern);
					  if (pos > 0 && readField.indexOf("custom type=") < 0) {
					    String name = readField.substring(0, pos-1);
					    String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					    buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					    if (codec != null) {
                try {
                  Method[] methods = orderAction.getClass().getMethods();
                  for (Method method: methods) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(orderAction, XMLProtocolUtil.getUnwrappedField(obj));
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
					else if (readField.equals("OrderActionID")) {
					  pattern = "<OrderActionID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)312);
						orderAction.setOrderActionID((OrderActionID)codec.decode(buff, readField));
						pattern = "</OrderActionID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("OrderActionID type=") && readField.indexOf("custom type=") < 0) {
					  pattern = "type=";
					  pos = readField.indexOf(pattern);
					  if (pos > 0 && readField.indexOf("custom type=") < 0) {
					    String name = readField.substring(0, pos-1);
					    String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					    buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					    if (codec != null) {
                try {
                  Method[] methods = orderAction.getClass().getMethods();
                  for (Method method: methods) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(orderAction, XMLProtocolUtil.getUnwrappedField(obj));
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
					else if (readField.equals("Type")) {
					  pattern = "<Type>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
						// The Type codec returns a StringField, and only its String value is
						// stored on the OrderAction.
						orderAction.setType(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Type>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("Type type=") && readField.indexOf("custom type=") < 0) {
					  pattern = "type=";
					  pos = readField.indexOf(pattern);
					  if (pos > 0 && readField.indexOf("custom type=") < 0) {
					    String name = readField.substring(0, pos-1);
					    String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					    buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					    if (codec != null) {
                try {
                  Method[] methods = orderAction.getClass().getMethods();
                  for (Method method: methods) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(orderAction, XMLProtocolUtil.getUnwrappedField(obj));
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
					else if (readField.equals("Order")) {
					  pattern = "<Order>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)12);
						orderAction.setOrder((Order)codec.decode(buff, readField));
						pattern = "</Order>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("Order type=") && readField.indexOf("custom type=") < 0) {
					  pattern = "type=";
					  pos = readField.indexOf(pattern);
					  if (pos > 0 && readField.indexOf("custom type=") < 0) {
					    String name = readField.substring(0, pos-1);
					    String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					    buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					    if (codec != null) {
                try {
                  Method[] methods = orderAction.getClass().getMethods();
                  for (Method method: methods) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(orderAction, XMLProtocolUtil.getUnwrappedField(obj));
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
    				  // Any other tag with a type attribute whose text does not contain custom
    				  // becomes a custom field. It is forced onto the object under the tag name,
    				  // using the codec named by the attribute.
    				  pattern = "type=";
    				  pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom") < 0) {
  					  String name = readField.substring(0, pos-1);
					    String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					    buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					    if (codec != null) {
                Object cf = codec.decode(buff, name);
                orderAction.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else {
					    // An untyped tag that is neither a closing tag nor a custom marker is an
					    // unknown field. A listener receives its raw text between the open and
					    // close tags, with the first interface's simple name of the object's class
					    // as owner; without a listener only a warning is logged. Either way, the
					    // element is removed.
					    if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                pattern = new StringBuilder("</").append(readField).append(">").toString();
                if (listener != null) {
                  pattern = new StringBuilder("<").append(readField).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern) + pattern.length());
                  pattern = new StringBuilder("</").append(readField).append(">").toString();
                  String value = buff.substring(0, buff.indexOf(pattern));
                  UnknownField uf = new UnknownField(orderAction.getClass().getInterfaces()[0].getSimpleName(),
                    readField, value);
                  listener.onUnknownField(orderAction, readField, uf);
                } else {
                  log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from OrderAction").toString());
                }
                pattern = new StringBuilder("</").append(readField).append(">").toString();
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              } else if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) &&
                !readField.equals("/custom") &&
                readField.indexOf("custom type=") < 0){
                // Nothing removes a stray closing tag or a bare custom tag, so without this break
                // the same readField would be read again on every pass.
                log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from OrderAction").toString());
                break;
              }
            }
					}
        }

				//Decode any custom fields
				decodeCustomFields(orderAction, buff);

				return orderAction;
      } catch (StringIndexOutOfBoundsException sioobe) {
        // Running out of tags ends decoding early, and in that case custom fields are not decoded.
        return orderAction;
      }
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public void encodeCustomFields(OrderAction orderAction, Object buffer) throws MarshallingException {
		// Writing custom fields is left entirely to XMLProtocolUtil, which gets this codec's
		// factory.
		XMLProtocolUtil.encodeCustomFields(orderAction, buffer, codecFactory);
	}
	
	@Override
	public void decodeCustomFields(OrderAction orderAction, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is silently ignored here, unlike in encode and
		// decode.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(orderAction, (StringBuilder)buff, codecFactory);
		}
	}
	
	
	@Override
	public Class<OrderAction> getRelativeClass() {
		// The parent encode compares this class's simple name, OrderAction, with the tag name to
		// decide whether a type attribute is needed.
		return OrderAction.class;
	}
	
}
