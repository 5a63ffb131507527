/*
 * Converts a QuoteStatusReport to and from XML-style text held in a StringBuilder. encode appends
 * one element for each non-null field in a fixed order. The shared CodecFactory resolves each
 * element's codec from that value's codec type, and custom fields are then handed to
 * XMLProtocolUtil. decode repeatedly reads the tag at the front of the buffer and dispatches on
 * its name to a codec, chosen by a fixed type number or, for tags with a type attribute, by name,
 * deleting the text it consumes. Unknown tags go to the optional MarshallingListener or are
 * logged, and the loop stops at the closing or first custom tag, after which custom fields are
 * decoded from what remains.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for the QuoteStatusReport message
 */

public class XMLQuoteStatusReportCodec implements QuoteStatusReportCodec{
	/**
	 * Shared by all instances. It receives errors from reflective setter calls, warnings for
	 * unknown fields dropped when no listener is set, and errors for unexpected tags met while
	 * decoding.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLQuoteStatusReportCodec.class);
	
	/**
	 * Resolves nested codecs by codec type during encode, and by type number or type name during
	 * decode. It is also passed to XMLProtocolUtil for custom fields, so replacing it changes how
	 * every nested element is written and read.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the new QuoteStatusReport that each decode call creates first and then fills one
	 * field at a time.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When null, decode logs and discards unknown tags instead of passing them on as
	 * UnknownField values. Only the three-argument constructor sets it.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null, so unknown tags met while decoding are only logged. Both arguments are
	 * stored as given, without the null checks that the setters apply.
	 */
	public XMLQuoteStatusReportCodec(CodecFactory factory, STObjectFactory objFactory)
	{
		this.codecFactory = factory;
		this.objectFactory = objFactory;
	}
	
	/**
	 * Same as the two-argument form, but also registers the listener that receives the unknown
	 * tags found by decode.
	 */
	public XMLQuoteStatusReportCodec(CodecFactory factory, STObjectFactory objFactory,
			MarshallingListener listener)
	{
		this.codecFactory = factory;
		this.objectFactory = objFactory;
		this.listener = listener;
	}
	
	/**
	 * Set codecFactory
	 * @throws IllegalArgumentException if the parameter is null
	 */
	public void setCodecFactory(CodecFactory factory) throws IllegalArgumentException {
		// Refusing null here stops later lookups in encode and decode from failing deep inside a
		// message. When the check fails, the previous factory stays in place.
		if(factory == null) throw new IllegalArgumentException("CodecFactory is null");
		codecFactory = factory;
	}
	
	/**
	 * Set objectFactory
	 * @throws IllegalArgumentException if the parameter is null
	 */
	public void setObjectFactory(STObjectFactory objectFact) throws IllegalArgumentException {
		// A null factory is refused and the old one kept. decode calls newQuoteStatusReport on
		// this factory before reading anything.
		if(objectFact == null) throw new IllegalArgumentException("STObjectFactory is null");
		objectFactory = objectFact;
	}

	/**
	 * Encode QuoteStatusReport into XML
	 * @param msg is QuoteStatusReport, buffer is XML StringBuilder
	 * @throws MarshallingException if an error occurs
	 */	
	public void encode(QuoteStatusReport msg, Object buffer) throws MarshallingException{
		// Only a StringBuilder is accepted. Any other buffer, including null, ends in the
		// IllegalArgumentException at the bottom rather than in a MarshallingException.
		if(buffer instanceof StringBuilder){
			StringBuilder buff = (StringBuilder)buffer;
			
			// A null message appends nothing and returns normally, leaving the buffer unchanged.
			if(msg != null){
								
				// Every field except Text follows one pattern: a null value is skipped, its own
				// codec type picks the codec, and a missing codec drops the field without error.
				// The element gets a type attribute only when the codec's class name differs from
				// the field's declared class. Fields are written in this fixed order, though
				// decode accepts them in any order.
				SecurityDefinition securityDefinition = msg.getSecurityDefinition();
				if(securityDefinition != null){
					short codecType = securityDefinition.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					// The codec's relative class decides the markup. A codec whose class is
					// SecurityDefinition yields <SecurityDefinition>…</SecurityDefinition>. A
					// codec class named ExtDef yields <SecurityDefinition type="ExtDef">, which
					// decode routes to its name-based branch.
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("SecurityDefinition")){
							buff.append("<SecurityDefinition>");
							encoder.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						} else{
							// The attribute value is the codec class's simple name. decode later
							// takes it from between the quotes and passes it through
							// XMLProtocolUtil.getType before looking the codec up by name.
							buff.append(new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());
							encoder.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}
								
				// The element name and the expected class name are the same here, so a plain tag
				// is written whenever the resolved codec reports MessageRouting as its class.
				MessageRouting messageRouting = msg.getMessageRouting();
				if(messageRouting != null){
					short codecType = messageRouting.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("MessageRouting")){
							buff.append("<MessageRouting>");
							encoder.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else{
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							encoder.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
								
				// The tag name and the compared class name are both QuoteID here. The next block
				// shows the two can differ.
				QuoteID quoteID = msg.getQuoteID();
				if(quoteID != null){
					short codecType = quoteID.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("QuoteID")){
							buff.append("<QuoteID>");
							encoder.encode(quoteID, buff);
							buff.append("</QuoteID>");
						} else{
							buff.append(new StringBuilder("<QuoteID type=\"").append(className).append("\">").toString());
							encoder.encode(quoteID, buff);
							buff.append("</QuoteID>");
						}
					}
				}
																
				// OrigQuoteID holds a QuoteID, so the plain form is chosen by comparing against
				// "QuoteID" while the element is still named OrigQuoteID. decode reads this tag
				// with the same type number it uses for QuoteID.
				QuoteID origQuoteID = msg.getOrigQuoteID();
				if(origQuoteID != null){
					short codecType = origQuoteID.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("QuoteID")){
							buff.append("<OrigQuoteID>");
							encoder.encode(origQuoteID, buff);
							buff.append("</OrigQuoteID>");
						} else{
							buff.append(new StringBuilder("<OrigQuoteID type=\"").append(className).append("\">").toString());
							encoder.encode(origQuoteID, buff);
							buff.append("</OrigQuoteID>");
						}
					}
				}
																
				// Written under the RFQID element name. decode reads the plain form through a
				// fixed type number, not through the codec type of the value written here.
				RFQID rfqID = msg.getRFQID();
				if(rfqID != null){
					short codecType = rfqID.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("RFQID")){
							buff.append("<RFQID>");
							encoder.encode(rfqID, buff);
							buff.append("</RFQID>");
						} else{
							buff.append(new StringBuilder("<RFQID type=\"").append(className).append("\">").toString());
							encoder.encode(rfqID, buff);
							buff.append("</RFQID>");
						}
					}
				}
								
				// The Client element carries a UserID, so the comparison uses "UserID". A codec
				// whose class is some other type produces <Client type="…"> instead.
				UserID client = msg.getClient();
				if(client != null){
					short codecType = client.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("UserID")){
							buff.append("<Client>");
							encoder.encode(client, buff);
							buff.append("</Client>");
						} else{
							buff.append(new StringBuilder("<Client type=\"").append(className).append("\">").toString());
							encoder.encode(client, buff);
							buff.append("</Client>");
						}
					}
				}
								
				// Here the element name equals the class name, as it also does for QuoteStatus
				// below.
				QuoteExecType quoteExecType = msg.getQuoteExecType();
				if(quoteExecType != null){
					short codecType = quoteExecType.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("QuoteExecType")){
							buff.append("<QuoteExecType>");
							encoder.encode(quoteExecType, buff);
							buff.append("</QuoteExecType>");
						} else{
							buff.append(new StringBuilder("<QuoteExecType type=\"").append(className).append("\">").toString());
							encoder.encode(quoteExecType, buff);
							buff.append("</QuoteExecType>");
						}
					}
				}
								
				// The place in the order only affects the produced text, since decode matches tags
				// by name and not by position.
				QuoteStatus quoteStatus = msg.getQuoteStatus();
				if(quoteStatus != null){
					short codecType = quoteStatus.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("QuoteStatus")){
							buff.append("<QuoteStatus>");
							encoder.encode(quoteStatus, buff);
							buff.append("</QuoteStatus>");
						} else{
							buff.append(new StringBuilder("<QuoteStatus type=\"").append(className).append("\">").toString());
							encoder.encode(quoteStatus, buff);
							buff.append("</QuoteStatus>");
						}
					}
				}
								
				// Text is a plain String with no codec type of its own. The codec is therefore
				// fetched by the fixed number 212, which decode also uses for <Text>, and the
				// value is wrapped in a StringField before encoding.
				String text = msg.getText();
				short textCodecType = 212;

				// The codec returned for that number is used without a null check, so the factory
				// must hold a codec for it whenever the text is non-null.
				if(text != null){
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(textCodecType);
					StringField textField = StringField.createStringField(text);
					String className = encoder.getRelativeClass().getSimpleName();
					// With a StringField codec the tag is plain <Text>. decode reverses this by
					// calling getValue on the StringField it gets back.
					if(className.equals("StringField")){
						buff.append("<Text>");
						encoder.encode(textField, buff);
						buff.append("</Text>");
					} else{
						buff.append(new StringBuilder("<Text type=\"").append(className).append("\">").toString());
						encoder.encode(textField, buff);
						buff.append("</Text>");
					}
				}
								
				// OfferPrice and BidPrice both compare against "Price", so only the element name
				// tells them apart. decode gives both the same fixed type number.
				Price offerPrice = msg.getOfferPrice();
				if(offerPrice != null){
					short codecType = offerPrice.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("Price")){
							buff.append("<OfferPrice>");
							encoder.encode(offerPrice, buff);
							buff.append("</OfferPrice>");
						} else{
							buff.append(new StringBuilder("<OfferPrice type=\"").append(className).append("\">").toString());
							encoder.encode(offerPrice, buff);
							buff.append("</OfferPrice>");
						}
					}
				}
								
				// Follows the Price pair: the element name carries the offer or bid meaning, and
				// the class check is against "Quantity".
				Quantity offerQuantity = msg.getOfferQuantity();
				if(offerQuantity != null){
					short codecType = offerQuantity.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")){
							buff.append("<OfferQuantity>");
							encoder.encode(offerQuantity, buff);
							buff.append("</OfferQuantity>");
						} else{
							buff.append(new StringBuilder("<OfferQuantity type=\"").append(className).append("\">").toString());
							encoder.encode(offerQuantity, buff);
							buff.append("</OfferQuantity>");
						}
					}
				}
								
				// Same shape as OfferPrice. A codec of another class adds type="<simple name>" to
				// the BidPrice tag.
				Price bidPrice = msg.getBidPrice();
				if(bidPrice != null){
					short codecType = bidPrice.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("Price")){
							buff.append("<BidPrice>");
							encoder.encode(bidPrice, buff);
							buff.append("</BidPrice>");
						} else{
							buff.append(new StringBuilder("<BidPrice type=\"").append(className).append("\">").toString());
							encoder.encode(bidPrice, buff);
							buff.append("</BidPrice>");
						}
					}
				}
								
				// Follows OfferQuantity under the BidQuantity element name.
				Quantity bidQuantity = msg.getBidQuantity();
				if(bidQuantity != null){
					short codecType = bidQuantity.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")){
							buff.append("<BidQuantity>");
							encoder.encode(bidQuantity, buff);
							buff.append("</BidQuantity>");
						} else{
							buff.append(new StringBuilder("<BidQuantity type=\"").append(className).append("\">").toString());
							encoder.encode(bidQuantity, buff);
							buff.append("</BidQuantity>");
						}
					}
				}
								
				// TimeStamp is a DateField while ExpireTimeStamp below is an AbsoluteDate. The two
				// date elements are therefore checked against different class names and decoded
				// with different type numbers.
				DateField timeStamp = msg.getTimeStamp();
				if(timeStamp != null){
					short codecType = timeStamp.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("DateField")){
							buff.append("<TimeStamp>");
							encoder.encode(timeStamp, buff);
							buff.append("</TimeStamp>");
						} else{
							buff.append(new StringBuilder("<TimeStamp type=\"").append(className).append("\">").toString());
							encoder.encode(timeStamp, buff);
							buff.append("</TimeStamp>");
						}
					}
				}
								
				// Checked against "AbsoluteDate", the class of the value that decode's plain
				// ExpireTimeStamp branch casts to.
				AbsoluteDate expireTimeStamp = msg.getExpireTimeStamp();
				if(expireTimeStamp != null){
					short codecType = expireTimeStamp.getCodecType();
					//Check also the name of instance
					Codec<com.ixvalio.messages.MessageElement> encoder = codecFactory.getCodecByType(codecType);
					if(encoder != null){
						String className = encoder.getRelativeClass().getSimpleName();
						if(className.equals("AbsoluteDate")){
							buff.append("<ExpireTimeStamp>");
							encoder.encode(expireTimeStamp, buff);
							buff.append("</ExpireTimeStamp>");
						} else{
							buff.append(new StringBuilder("<ExpireTimeStamp type=\"").append(className).append("\">").toString());
							encoder.encode(expireTimeStamp, buff);
							buff.append("</ExpireTimeStamp>");
						}
					}
				}
								
				// Custom fields are appended after every standard element. decode relies on this
				// layout: its loop stops at the first custom tag and leaves the rest to
				// decodeCustomFields.
				encodeCustomFields(msg, buff);
			}
		} else{
			// Reached only when the buffer is not a StringBuilder. The message is not examined in
			// that case.
			throw new IllegalArgumentException("Bad buffer used");
		}
	
	}
	

	/** 
	 * Decode XML message into QuoteStatusReport structure
	 * @param	buffer is StringBuilder representing XML String buffer
	 * @param	context is optional data, should be a name of relative class
	 * @return	newly allocated structure 
	 */
	public QuoteStatusReport decode(Object buffer, Object context) throws MarshallingException{
		// decode consumes its input. Each recognised piece is deleted from the front of the same
		// StringBuilder, so afterwards the caller's buffer starts past what was read.
		if(buffer instanceof StringBuilder){
			StringBuilder buff = (StringBuilder)buffer;
						
			// A new report is created for each call. Fields absent from the input stay as the
			// factory created them.
			QuoteStatusReport msg = objectFactory.newQuoteStatusReport();
			
			// The loop ends at the closing tag "/" plus this name, so a String context lets a
			// report be read under another element name. A non-String context is ignored.
			String objName = "QuoteStatusReport";
			if(context != null && context instanceof String)
				objName = (String)context;
			
			// Starting with the empty string makes the loop condition true on entry. emptyField is
			// reused as scratch text for each tag being searched for or removed.
			String field = "";
			String emptyField = null;
			
			try{			
				// The loop ends when the last tag read is the report's closing tag, "/custom", or
				// any tag containing "custom type=". None of these is deleted, so
				// decodeCustomFields starts right at it.
				while(!field.equals("/"+objName) && !field.equals("/custom") && field.indexOf("custom type=") < 0){
					// Takes the text between the first character and the first '>', assuming the
					// buffer starts with '<'. For "<QuoteID>q1</QuoteID>" this gives QuoteID, and
					// for "</QuoteStatusReport>" it gives /QuoteStatusReport. With no '>' left,
					// indexOf returns -1 and substring throws; the catch at the end then returns
					// the partly filled report.
					field = buff.substring(1, buff.indexOf(">"));
					// A plain tag names a known field. Its codec is fetched by a fixed type
					// number, not by the codec type of any value.
					if(field.equals("SecurityDefinition")){
						emptyField = "<SecurityDefinition>";
						// Removes everything up to and including the opening tag, so the nested
						// decoder sees only the element body.
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// The field name is passed as the decoder's context. If the codec at this
						// number builds another class, the cast throws a ClassCastException, which
						// leaves decode because only StringIndexOutOfBoundsException is caught.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)4);
						msg.setSecurityDefinition((SecurityDefinition)decoder.decode(buff, field));
						
						emptyField = "</SecurityDefinition>";
						// Deletes up to and including the first closing tag after the decoder's
						// position, discarding anything the nested decoder left before it. This
						// keeps the loop positioned on the next sibling tag.
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("SecurityDefinition type=")){
						// A typed tag means the element was written by a codec whose class name
						// differs from the field's own. The attribute is parsed out of the tag
						// text itself.
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						// Tags that contain "custom type=" are skipped here, and the buffer is not
						// advanced. The loop condition stops on them.
						if(pos > 0 && field.indexOf("custom type=") < 0){
							// For the tag text SecurityDefinition type="X", pos is 19, one past
							// the space, so substring(0, pos-1) yields SecurityDefinition.
							String fieldName = field.substring(0, pos-1);
							// Skips type= and the opening quote (pos+5+1), and drops the closing
							// quote with length()-1. For type="X" the raw value is X, which goes
							// to XMLProtocolUtil.getType; its result is the name looked up next.
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							// Only the opening tag is removed here, because its exact text
							// includes the attribute.
							buff.delete(0, buff.indexOf(">") + 1);						
							
							// Looked up by name, not by number. When no codec has that name, the
							// body is skipped by the closing-tag delete below.
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									// The setter is found reflectively as "set" plus the element
									// name, taking the first public method with that name whatever
									// its parameters. The body is decoded only when such a setter
									// exists; otherwise only the closing-tag delete below moves
									// past it.
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											// The decoded object is unwrapped before the call. Any
											// reflective or decoding failure is logged by its
											// message only, and decoding continues with the next
											// tag.
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							// Runs whether or not the setter call succeeded, so a failed field
							// never leaves its body in the buffer.
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("MessageRouting")){
						emptyField = "<MessageRouting>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// Read through a fixed number, like SecurityDefinition, while its typed
						// variant below is resolved by name.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)6);
						msg.setMessageRouting((MessageRouting)decoder.decode(buff, field));
						
						emptyField = "</MessageRouting>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("MessageRouting type=")){
						// Same typed-tag handling as for SecurityDefinition. Here pos is 15, so
						// fieldName is MessageRouting and the setter sought is setMessageRouting.
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("QuoteID")){
						emptyField = "<QuoteID>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// QuoteID and OrigQuoteID share this type number, since both hold a
						// QuoteID; only the setter called differs.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)204);
						msg.setQuoteID((QuoteID)decoder.decode(buff, field));
						
						emptyField = "</QuoteID>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("QuoteID type=")){
						// For QuoteID type="…", pos is 8, so fieldName is QuoteID.
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("OrigQuoteID")){
						emptyField = "<OrigQuoteID>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// Same number as QuoteID. Because the setter differs, the two IDs never
						// overwrite each other.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)204);
						msg.setOrigQuoteID((QuoteID)decoder.decode(buff, field));
						
						emptyField = "</OrigQuoteID>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("OrigQuoteID type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							// fieldName here is OrigQuoteID, so the reflective lookup targets
							// setOrigQuoteID.
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("RFQID")){
						emptyField = "<RFQID>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// Plain RFQID tag. The codec number is fixed and does not depend on the
						// runtime codec type of the value that was encoded.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)202);
						msg.setRFQID((RFQID)decoder.decode(buff, field));
						
						emptyField = "</RFQID>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("RFQID type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("Client")){
						emptyField = "<Client>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// Client carries a UserID. The plain form is read with that codec number
						// and passed to setClient.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)199);
						msg.setClient((UserID)decoder.decode(buff, field));
						
						emptyField = "</Client>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("Client type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							// For Client type="…", fieldName is Client, so the setter sought is
							// setClient, not one named after UserID.
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("QuoteExecType")){
						emptyField = "<QuoteExecType>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// QuoteExecType has its own number, separate from the one used for
						// QuoteStatus below.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)316);
						msg.setQuoteExecType((QuoteExecType)decoder.decode(buff, field));
						
						emptyField = "</QuoteExecType>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("QuoteExecType type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("QuoteStatus")){
						emptyField = "<QuoteStatus>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// Decoded value is cast to QuoteStatus. A codec at this number that builds
						// another class makes the cast fail.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)317);
						msg.setQuoteStatus((QuoteStatus)decoder.decode(buff, field));
						
						emptyField = "</QuoteStatus>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("QuoteStatus type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("Text")){
						emptyField = "<Text>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)212);
						// The Text codec returns a StringField, and only its String value is
						// stored, reversing the wrapping done in encode. A codec returning
						// anything else makes the cast fail.
						msg.setText(((StringField)decoder.decode(buff, field)).getValue());
						
						emptyField = "</Text>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("Text type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							// A typed Text element reaches setText reflectively. If the unwrapped
							// value does not fit setText's parameter, invoke throws and the
							// failure is only logged.
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("OfferPrice")){
						emptyField = "<OfferPrice>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// OfferPrice and BidPrice share this number, as do the two quantities
						// below.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)221);
						msg.setOfferPrice((Price)decoder.decode(buff, field));
						
						emptyField = "</OfferPrice>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("OfferPrice type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							// For OfferPrice type="…", pos is 11, so fieldName is OfferPrice and
							// setOfferPrice is the target.
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("OfferQuantity")){
						emptyField = "<OfferQuantity>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// Same number as BidQuantity; the setter alone decides which field is
						// filled.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)223);
						msg.setOfferQuantity((Quantity)decoder.decode(buff, field));
						
						emptyField = "</OfferQuantity>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("OfferQuantity type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("BidPrice")){
						emptyField = "<BidPrice>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// Same codec number as OfferPrice, with the result passed to setBidPrice.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)221);
						msg.setBidPrice((Price)decoder.decode(buff, field));
						
						emptyField = "</BidPrice>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("BidPrice type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							// fieldName is BidPrice, so setBidPrice is the target of the
							// reflective lookup.
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("BidQuantity")){
						emptyField = "<BidQuantity>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)223);
						msg.setBidQuantity((Quantity)decoder.decode(buff, field));
						
						emptyField = "</BidQuantity>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("BidQuantity type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("TimeStamp")){
						emptyField = "<TimeStamp>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// TimeStamp is read with a DateField codec number, distinct from the one
						// used for ExpireTimeStamp below.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)218);
						msg.setTimeStamp((DateField)decoder.decode(buff, field));
						
						emptyField = "</TimeStamp>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("TimeStamp type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					} else if(field.equals("ExpireTimeStamp")){
						emptyField = "<ExpireTimeStamp>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
						// ExpireTimeStamp is read as an AbsoluteDate, matching the class name
						// encode compares against.
						Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByType((short)21);
						msg.setExpireTimeStamp((AbsoluteDate)decoder.decode(buff, field));
						
						emptyField = "</ExpireTimeStamp>";
						buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						
					} else if(field.startsWith("ExpireTimeStamp type=")){
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom type=") < 0){
							// For ExpireTimeStamp type="…", pos is 16, so fieldName is
							// ExpireTimeStamp.
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);						
							
							Codec<com.ixvalio.messages.MessageElement> decoder = codecFactory.getCodecByName(type);
							if(decoder != null){
								try{
									Method[] methods = msg.getClass().getMethods();
									for(Method method : methods){
										if(method.getName().equals("set" + fieldName)){										
											Object customField = decoder.decode(buff, fieldName);
											
											method.invoke(msg, XMLProtocolUtil.getUnwrappedField(customField));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						}
					}							
					else{
						// Handles any tag not named above. A tag with a type attribute and no
						// "custom" in it is taken as an extra typed field and stored with
						// forceCustomField under its element name, not through a setter.
						emptyField = "type=";
						int pos = field.indexOf(emptyField);
						if(pos > 0 && field.indexOf("custom") < 0){								
							String fieldName = field.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(field.substring(pos+emptyField.length()+1, field.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							// Decoding errors are not caught locally here, so a
							// MarshallingException leaves decode. An unknown type name just skips
							// the body.
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null){
								Object customField = codec.decode(buff, fieldName);
								// The unwrapped value is stored under the element name as given:
								// <Rate type="X"> becomes the custom field Rate.
								msg.forceCustomField(fieldName, XMLProtocolUtil.getUnwrappedField(customField));
							}
							emptyField = "</"+fieldName+">";
							buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
						} else{
							// A plain opening tag with no '/' and no "custom" is an unknown field.
							// Any other tag is either a loop terminator or unexpected.
							if(field.indexOf("/") < 0 && field.indexOf("custom") < 0){
								emptyField = "</"+field+">";
								
								// With a listener, the body text between the opening and closing
								// tags is captured raw, without nested decoding, and passed on as
								// an UnknownField.
								if(listener != null){
									emptyField = "<"+field+">";
									buff.delete(0, buff.indexOf(emptyField) + emptyField.length());
									
									emptyField = "</"+field+">";
									String value = buff.substring(0, buff.indexOf(emptyField));
									// The type name recorded is the simple name of the first
									// interface returned by getInterfaces for the report's runtime
									// class.
									UnknownField uf = new UnknownField(msg.getClass().getInterfaces()[0].getSimpleName(), 
											field, value);
									listener.onUnknownField(msg, field, uf);
								} else{
									// Without a listener the field is only logged, and its content
									// is still discarded below.
									log.warn(new StringBuilder("Field ").append(field)
											.append(" has been removed from QuoteStatusReport").toString());
								}
								
								// Both paths end here, removing the unknown element up to and
								// including its first closing tag.
								emptyField = "</"+field+">";
								buff.delete(0, buff.indexOf(emptyField) + emptyField.length());								
							} else{
								// A terminator tag reaches this point from the loop body. continue
								// re-tests the loop condition, which is now false, so the loop
								// exits with the tag still in the buffer.
								if(field.equals("/" + objName) || field.equals("/custom") || field.indexOf("custom type=") >= 0)
									continue;
								else
								{
									// Any other closing tag, or a plain tag containing "custom",
									// is logged here. The loop is then left without removing that
									// tag, and custom-field decoding still runs on the remaining
									// buffer.
									log.error(new StringBuilder("Unexpected read field ").append(field)
										.append(" has been removed from QuoteStatusReport").toString());
									break;
								}
							}
						}
					}						
				}
				
				// Runs after the loop exits, whether at a terminator or through the break above,
				// starting at the tag that stopped it.
				decodeCustomFields(msg, buff);
			
			} catch(StringIndexOutOfBoundsException e){
				//We got to the end of tag, return what you got				
			}
			
			// Also returned when the catch fired, so a truncated buffer yields a partly filled
			// report rather than an error.
			return msg;
		} else{
			// As in encode, a non-StringBuilder buffer is refused before any message is built.
			throw new IllegalArgumentException("Bad buffer used");
		}
	
	}

	/**
	 * Encode custom fields value.
	 *
	 * @param   msg object, buff Customizable Buffer/Stream
	 */
	public void encodeCustomFields(QuoteStatusReport msg, Object buff) throws MarshallingException{
		// Delegates fully to XMLProtocolUtil with this codec's factory, so custom elements are
		// written with the same codec lookup as the standard ones.
		XMLProtocolUtil.encodeCustomFields(msg, buff, codecFactory);
	}
	
	/**
	 * Decode custom fields value.
	 *
	 * @param   msg object, buff Customizable Buffer/Stream
	 */
	public void decodeCustomFields(QuoteStatusReport msg, Object buff) throws MarshallingException{
		// Any buffer other than a StringBuilder is passed over here without an exception, so no
		// custom fields are read from it.
		if(buff instanceof StringBuilder){
			StringBuilder buffer = (StringBuilder)buff;
			XMLProtocolUtil.decodeCustomObject(msg, buffer, codecFactory);			
		}
	}
	
	/**
	 * @return QuoteStatusReport class
	 */
	public Class<QuoteStatusReport> getRelativeClass(){
		// Reports the message class this codec handles. encode calls the same method on nested
		// codecs and uses its simple name to choose between plain and typed tags.
		return QuoteStatusReport.class;				
	}

}
