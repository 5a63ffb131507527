/*
 * Converts an OrderList to and from tagged XML-style text held in a StringBuilder, with each
 * member written inside its own tag. Decoding reads the tags back in a loop that consumes the
 * buffer from the front. Each member goes through a per-type codec from the shared CodecFactory,
 * looked up either by a numeric type code or by a class simple name taken from a type attribute.
 * The STObjectFactory supplies the empty OrderList that decoding fills. Custom fields are written
 * after the fixed members and decoded once the fixed-member loop has stopped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOrderListCodec implements OrderListCodec {
	
    private final static Logger log = LoggerFactory.getLogger(XMLOrderListCodec.class);

	/**
	 * Supplies every member codec for encode and decode; it can be replaced through
	 * setCodecFactory.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty OrderList that decode fills; encode does not use it.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Receives tags that decode cannot map to a member; when it is null, such tags are only logged
	 * and skipped.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null, so unknown tags met while decoding are logged and dropped.
	 */
	public XMLOrderListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLOrderListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderListCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// The constructors accept null, but this setter refuses it, so a factory installed here is
		// never null.
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderListCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) 
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;		
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderListCodec#encode(com.ixvalio.messages.structures.OrderList, java.lang.Object)
	 */
	@Override
	public void encode(OrderList orderList, Object buffer) throws MarshallingException {
		// Writes members in a fixed order: MessageRouting, OLReqID, Orders, Status, LastPacket,
		// Reason, then custom fields. A null orderList writes nothing, and any buffer other than a
		// StringBuilder is rejected. For MessageRouting, OLReqID, each order and Status, the codec
		// is chosen by the element's own codec type, and the element is left out without error
		// when that lookup returns null.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			if (orderList != null) {
				MessageRouting messageroutingLocal = orderList.getMessageRouting();
				if (messageroutingLocal != null) {
					short ctMessageRouting = messageroutingLocal.getCodecType();
            		Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctMessageRouting);
					if (c != null) {
                		String localType = c.getRelativeClass().getSimpleName();
                		// A plain tag is written when the codec's class simple name matches the
                		// member type. Otherwise the simple name goes into a type attribute, e.g.
                		// a codec for class X yields <MessageRouting type="X">, which decode
                		// resolves with getCodecByName.
                		if (localType.equals("MessageRouting")) {
                			buff.append("<MessageRouting>");
                			c.encode(messageroutingLocal, buff);
							buff.append("</MessageRouting>");
                		} else {
                			buff.append(new StringBuilder("<MessageRouting type=\"").append(localType).append("\">").toString());
							c.encode(messageroutingLocal, buff);
							buff.append("</MessageRouting>");
                		}
                	}
				}
				// Same tag rule as MessageRouting; a null OLReqID writes no element.
				OLReqID olrequestidLocal = orderList.getOLReqID();
				if (olrequestidLocal != null) {
					short ctOLReqID = olrequestidLocal.getCodecType();
            		Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctOLReqID);
					if (c != null) {
                		String localType = c.getRelativeClass().getSimpleName();
                		if (localType.equals("OLReqID")) {
                			buff.append("<OLReqID>");
                			c.encode(olrequestidLocal, buff);
							buff.append("</OLReqID>");
                		} else {
                			buff.append(new StringBuilder("<OLReqID type=\"").append(localType).append("\">").toString());
							c.encode(olrequestidLocal, buff);
							buff.append("</OLReqID>");
                		}
                	}
				}
				// Each order is wrapped in a tag named after its codec's class simple name rather
				// than a fixed name, and decode looks each one up by that name. An empty list
				// writes no Orders element at all.
				List<Order> buffOrders = orderList.getOrders();
				int messageEltsNb = buffOrders.size();
				if (messageEltsNb > 0) {
					buff.append("<Orders>");
					for (int i=0; i<messageEltsNb; i++) {
						short ct3 = buffOrders.get(i).getCodecType();
                		Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ct3);
                		if (c != null) {
                    		String localType = c.getRelativeClass().getSimpleName();
                    		buff.append(new StringBuilder("<").append(localType).append(">").toString());
                    		c.encode(buffOrders.get(i), buff);
                    		buff.append(new StringBuilder("</").append(localType).append(">").toString());
                    	}
					}
					buff.append("</Orders>");
				}
				// QueryStatus is written under the tag Status, which is the name decode matches.
				QueryStatus queryStatusLocal = orderList.getStatus();
				if (queryStatusLocal != null) {
					short ctQueryStatus = queryStatusLocal.getCodecType();
            		Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctQueryStatus);
					if (c != null) {
                		String localType = c.getRelativeClass().getSimpleName();
                		if (localType.equals("QueryStatus")) {
                			buff.append("<Status>");
                			c.encode(queryStatusLocal, buff);
							buff.append("</Status>");
                		} else {
                			buff.append(new StringBuilder("<Status type=\"").append(localType).append("\">").toString());
							c.encode(queryStatusLocal, buff);
							buff.append("</Status>");
                		}
                	}
				}
				// LastPacket is written only when it has been set, using the fixed codec type 0x83
				// that decode also uses. The boolean is wrapped in the BooleanField returned for
				// its value.
				if (orderList.isSetLastPacket()) {
					boolean buffLastPacket = orderList.getLastPacket();
            		short ctBooleanField = 0x83;
            		Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctBooleanField);
            		BooleanField booleanfield = BooleanField.getUniqueInstanceByValue(buffLastPacket);
            		String localType = c.getRelativeClass().getSimpleName();
            		if (localType.equals("BooleanField")) {
            			buff.append("<LastPacket>");
            			c.encode(booleanfield, buff);
            			buff.append("</LastPacket>");
            		} else {
            			buff.append(new StringBuilder("<LastPacket type=\"").append(localType).append("\">").toString());
            			c.encode(booleanfield, buff);
            			buff.append("</LastPacket>");
            		}
            	}
				// A null reason writes nothing; otherwise the text is wrapped in a StringField and
				// encoded with the fixed type 0xD4, the same code decode uses.
				String buffReason = orderList.getReason();
				if (buffReason != null) {
					short ctStringField3 = 0xD4;
            		Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctStringField3);
            		StringField stringfield3 = StringField.createStringField(buffReason);
            		String localType = c.getRelativeClass().getSimpleName();
            		if (localType.equals("StringField")) {
            			buff.append("<Reason>");
            			c.encode(stringfield3, buff);
            			buff.append("</Reason>");
            		} else {
            			buff.append(new StringBuilder("<Reason type=\"").append(localType).append("\">").toString());
            			c.encode(stringfield3, buff);
            			buff.append("</Reason>");
            		}
            	}
			
				// Custom fields follow the fixed members; decode's loop stops when it reaches a
				// custom tag and hands the rest to decodeCustomFields.
				encodeCustomFields(orderList, buffer);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Fills a new OrderList by repeatedly reading the tag name between the buffer's second
	 * character and its first '>', which assumes the buffer starts with '<', then deleting the
	 * consumed text. The loop ends at the closing tag named by a String context (OrderList by
	 * default), at </custom>, or at a tag holding custom type=; that tag stays in the buffer. When
	 * no '>' remains, substring throws StringIndexOutOfBoundsException and the partly filled
	 * result is returned, so an empty buffer yields an empty OrderList.
	 */
	@Override
	public OrderList decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			OrderList res = objectFactory.newOrderList();
			String relativeName = "OrderList";
			// A String context renames the closing tag that ends the loop, letting an OrderList
			// nested under another tag name stop at that tag's end.
			if(context != null && context instanceof String) {
				relativeName = (String)context;
			}
			String pattern = null;
			String readField = "";
			try {
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) 
						&& !readField.equals("/custom")
						&& readField.indexOf("custom type=") < 0) {
				
					// Example: for "<OLReqID>A1</OLReqID></OrderList>" this yields OLReqID. After
					// that branch deletes through </OLReqID>, the next pass yields /OrderList and
					// the loop ends.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
				
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// Untyped tags use fixed codec type codes here (0x06, 0xB3 and 0xA8 for
						// MessageRouting, OLReqID and Status) rather than a code read from the
						// text, and the decoded element is cast to the member type.
						short ctMessageRouting = 0x06;
        				Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctMessageRouting);
        				res.setMessageRouting((MessageRouting)c.decode(buff, readField));
						pattern = "</MessageRouting>";
				
						// Deleting through the closing tag skips whatever the codec left unread,
						// so the next pass starts at the following tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
				
					} else if (readField.startsWith("MessageRouting type=")) {
				
						// Example: for readField MessageRouting type="X", pos is 15 and name
						// becomes MessageRouting. The text from index 21 up to the last character,
						// i.e. X without its quotes, is passed to XMLProtocolUtil.getType.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
				
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				
							// Removes the whole opening tag, type attribute included, before the
							// codec reads the value.
							buff.delete(0, buff.indexOf(">") + 1);
				
							Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(type);
							if(c!=null) {
								try {
									// The value is set through the public method named set plus
									// the tag name. If no such method exists, the codec is never
									// called and the deletion below skips the value. Reflection
									// and codec failures are logged and decoding continues.
									Method[] metho = res.getClass().getMethods();
									for (Method method : metho) {
										if (method.getName().equals("set"+name)) {
											Object obj = c.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
				
							pattern = "</" + name + ">";
				
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
				
				
						}
						
					} else if (readField.equals("OLReqID")) {
				
						pattern = "<OLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						short ctOLReqID = 0xB3;
        				Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctOLReqID);
        				res.setOLReqID((OLReqID)c.decode(buff, readField));
						pattern = "</OLReqID>";
				
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
				
					} else if (readField.startsWith("OLReqID type=")) {
				
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
				
							// Same typed handling as MessageRouting: codec by the type attribute's
							// name, setter by the tag name.
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				
							buff.delete(0, buff.indexOf(">") + 1);
				
							Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(type);
							if(c!=null) {
								try {
									Method[] metho = res.getClass().getMethods();
									for (Method method : metho) {
										if (method.getName().equals("set"+name)) {
											Object obj = c.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
				
							pattern = "</" + name + ">";
				
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
				
				
						}
						
					} else if (readField.equals("Orders")) {
						
						// Children are read until </Orders>. Each child tag name passes through
						// XMLProtocolUtil.getType and is used as the codec name, mirroring
						// encode's class-simple-name tags.
						pattern = "<Orders>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
            			List<Order> elementList = new ArrayList<Order>();
						String localField = "";
            				
            			while (hasNext) {
            				localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                    		if(!localField.equals("/Orders")) {
                    			pattern = "<" + localField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    			Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(localField);
								// A child with no codec is still deleted through its closing tag,
								// so it is dropped from the list instead of stopping the loop.
								if(c != null) {
                        			Object addedValue = c.decode(buff, localField);
                    				// The decoded value is unwrapped and cast to Order before it
                    				// is added.
                    				elementList.add((Order)XMLProtocolUtil.getUnwrappedField(addedValue));
                				}
                				pattern = "</" +localField+ ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    		} else {
                    			hasNext = false;
                    		}
            			}
            			// An empty <Orders></Orders> still sets a new empty list.
            			res.setOrders(elementList);
            			pattern = "</Orders>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
				
					} else if (readField.equals("Status")) {
				
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						short ctQueryStatus = 0xA8;
        				Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctQueryStatus);
        				res.setStatus((QueryStatus)c.decode(buff, readField));
						pattern = "</Status>";
				
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
				
					} else if (readField.startsWith("Status type=")) {
				
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
				
							// Same typed handling as MessageRouting, here for tags named Status.
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				
							buff.delete(0, buff.indexOf(">") + 1);
				
							Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(type);
							if(c!=null) {
								try {
									Method[] metho = res.getClass().getMethods();
									for (Method method : metho) {
										if (method.getName().equals("set"+name)) {
											Object obj = c.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
				
							pattern = "</" + name + ">";
				
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
				
				
						}
						
					} else if (readField.equals("LastPacket")) {
				
						pattern = "<LastPacket>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// Decoded with the same code 0x83 that encode uses; when the codec returns
						// null, setLastPacket is not called.
						short ctBooleanField = 0x83;
        				Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctBooleanField);
        				BooleanField field = (BooleanField)c.decode(buff, readField);
        				if (field != null) { 
        					res.setLastPacket(field.getValue());
        				}
						pattern = "</LastPacket>";
				
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
				
					} else if (readField.startsWith("LastPacket type=")) {
				
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
				
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				
							buff.delete(0, buff.indexOf(">") + 1);
				
							Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(type);
							if(c!=null) {
								try {
									Method[] metho = res.getClass().getMethods();
									for (Method method : metho) {
										if (method.getName().equals("set"+name)) {
											Object obj = c.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
				
							pattern = "</" + name + ">";
				
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
				
				
						}
						
					} else if (readField.equals("Reason")) {
				
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						short ctStringField3 = 0xD4;
        				Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(ctStringField3);
        				// Decoded as a StringField with the same code 0xD4 that encode uses, and
        				// only its string value is kept.
        				res.setReason(((StringField)c.decode(buff, readField)).getValue());
						pattern = "</Reason>";
				
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
				
					} else if (readField.startsWith("Reason type=")) {
				
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
				
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				
							buff.delete(0, buff.indexOf(">") + 1);
				
							Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(type);
							if(c!=null) {
								try {
									Method[] metho = res.getClass().getMethods();
									for (Method method : metho) {
										if (method.getName().equals("set"+name)) {
											Object obj = c.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
				
							pattern = "</" + name + ">";
				
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
				
				
						}
						
					} else {
				
						// Any other tag with a type attribute and no custom in its text is decoded
						// by the named codec and stored through forceCustomField under the tag
						// name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom") < 0) {
				
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				
							buff.delete(0, buff.indexOf(">") + 1);
				
							Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(type);
							if (c != null) {
								Object cf = c.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
				
							pattern = "</" + name + ">";
				
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
				
				
						} else if (readField.indexOf("/")<0 && readField.indexOf("custom")<0) {
				
							// An untyped tag that is neither a closing tag nor custom is unknown.
							// With a listener, its raw text up to the closing tag is reported as
							// an UnknownField labelled with the simple name of the result class's
							// first interface; without one, a warning is logged. Either way the
							// content is skipped.
							pattern = "</" + readField + ">";
							if(listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());	
								
								pattern = "</" + readField + ">";
				
								String value = buff.substring(0, buff.indexOf(pattern));
				
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field " + readField + " has been removed from OrderList");
							}
							
							pattern = "</" + readField + ">";
				
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
				
						} else if (readField.equals("/" + relativeName)
								|| readField.equals("/custom")
								|| readField.indexOf("custom type=") >= 0) {
							//finished decoding
						} else {
							//should not happen. Exit loop!
							log.error("Unexpected read field " + readField + " has been removed from OrderList");
							// Any other closing tag ends decoding early, leaving the rest of the
							// buffer for decodeCustomFields.
							break;
						}
					}
				}
				// Custom fields are read from the remaining buffer only after a normal loop exit;
				// the exception path returns without them.
				decodeCustomFields(res, buff);
				return res;
			} catch(StringIndexOutOfBoundsException e) {
				//Nothing more to decode
				return res;
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public void encodeCustomFields(OrderList orderList, Object buffer) throws MarshallingException {
		// Delegates to XMLProtocolUtil with this codec's factory, writing into the same buffer
		// encode used.
		XMLProtocolUtil.encodeCustomFields(orderList, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(OrderList orderList, Object buffer) throws MarshallingException {
		// Unlike encode and decode, this method ignores a buffer that is not a StringBuilder
		// instead of rejecting it.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			XMLProtocolUtil.decodeCustomObject(orderList, buff, codecFactory);
		}
	}

	@Override
	public Class<OrderList> getRelativeClass() {
		// Returns OrderList; encoders such as this one read getRelativeClass().getSimpleName() to
		// choose tag names and type attributes.
		return OrderList.class;
	}
}
