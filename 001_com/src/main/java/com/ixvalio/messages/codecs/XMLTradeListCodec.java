/*
 * Converts a TradeList to and from XML-style text held in a StringBuilder, handing each element to
 * a codec looked up in the shared CodecFactory. encode appends MessageRouting, TLReqID, Trades,
 * Status, LastPacket, Reason and then custom fields, in that order. When an element's codec
 * reports a class other than the expected one, encode adds a type attribute naming that class.
 * decode consumes the buffer from the front, one tag at a time, until it reaches the closing tag
 * named by the context or a custom section, and then hands the rest to the custom-field decoder.
 * Both directions need the codec factory, decode also needs the object factory, and the optional
 * listener receives tags that decode does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Codec class contains methods to encode {@link com.ixvalio.messages.structures.TradeList} object to XML format or
 * decode it from XML formated string.
 * Implements {@link TradeListCodec}.
 * </p>
 */
public class XMLTradeListCodec implements TradeListCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLTradeListCodec.class);
	
	/**
	 * Source of every element codec: encode looks codecs up by numeric type, and decode looks them
	 * up by numeric type or by name. The constructors accept null here; only the setter rejects
	 * it.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty TradeList that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Optional. When it is null, as after the two-argument constructor, decode logs unrecognised
	 * plain tags as warnings instead of reporting them as UnknownField objects.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Constructor with object factories.
	 * 
	 * @param codecFactory
	 * @param objectFactory
	 */
	public XMLTradeListCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		super();

		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Same as the two-argument constructor, but also registers the listener that decode notifies
	 * about unrecognised tags.
	 */
	public XMLTradeListCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory, final MarshallingListener listener) {
		super();

		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
		// Null is rejected here, although both constructors accept it.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

    @Override
    public void encode(final TradeList tradeList, final Object buffer)
            throws MarshallingException {
        // Only a StringBuilder is accepted, and any other buffer type raises
        // IllegalArgumentException. A null tradeList writes nothing.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (tradeList != null) {
                // encode MessageRouting element
                final MessageRouting routing = tradeList.getMessageRouting();
                if (routing != null) {
                    // The codec is chosen by the type code the routing object reports, not by a
                    // fixed code. When the factory has no codec for it, the element is left out
                    // without notice.
                    final short routingType = routing.getCodecType();
                    @SuppressWarnings("unchecked")
                    final Codec<MessageElement> codec = codecFactory.getCodecByType(routingType);
                    if (codec != null) {
                        final String className = codec.getRelativeClass().getSimpleName();
                        // A codec whose class is not exactly MessageRouting is named in a type
                        // attribute so that decode can look it up by name. For example, a codec
                        // for class ExtRouting yields <MessageRouting
                        // type="ExtRouting">…</MessageRouting>.
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(routing, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append(new StringBuilder().append("<MessageRouting").append(" type=\"").append(className).append("\"")
                                        .append(">").toString());
                            codec.encode(routing, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                // encode TLReqID element
                final TLReqID reqId = tradeList.getTLReqID();
                if (reqId != null) {
                    final short reqIdType = reqId.getCodecType();
                    @SuppressWarnings("unchecked")
                    final Codec<MessageElement> codec = codecFactory.getCodecByType(reqIdType);
                    if (codec != null) {
                        final String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TLReqID")) {
                            buff.append("<TLReqID>");
                            codec.encode(reqId, buff);
                            buff.append("</TLReqID>");
                        } else {
                            buff.append(new StringBuilder().append("<TLReqID").append(" type=\"").append(className).append("\"").append(">").toString());
                            codec.encode(reqId, buff);
                            buff.append("</TLReqID>");
                        }
                    }
                }

                // encode Trade list contents
                List<Trade> trades = tradeList.getTrades();
                // getTrades must not return null here. An empty list writes no Trades element at
                // all, so decode never calls setTrades for it.
                final int tradeCount = trades.size();
                if (tradeCount > 0) {
                    buff.append("<Trades>");
                    // Each trade is wrapped in a tag named after its codec's class rather than
                    // Trade, and decode later uses that name to find the codec. Trades with no
                    // codec are dropped without notice.
                    for (int i = 0; i < tradeCount; i++) {
                        final short tradeType = trades.get(i).getCodecType();
                        @SuppressWarnings("unchecked")
                        final Codec<MessageElement> tradeCodec = codecFactory.getCodecByType(tradeType);
                        if (tradeCodec != null) {
                            final String localType = tradeCodec.getRelativeClass().getSimpleName();
                            buff.append(new StringBuilder().append("<").append(localType).append(">").toString());
                            tradeCodec.encode(trades.get(i), buff);
                            buff.append(new StringBuilder().append("</").append(localType).append(">").toString());
                        }
                    }
                    buff.append("</Trades>");
                }

                // encode QueryStatus element
                final QueryStatus status = tradeList.getStatus();
                if (status != null) {
                    final short statusType = status.getCodecType();
                    @SuppressWarnings("unchecked")
                    final Codec<MessageElement> codec = codecFactory.getCodecByType(statusType);
                    if (codec != null) {
                        final String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("QueryStatus")) {
                            // The tag is Status, not QueryStatus, and decode matches this exact
                            // name.
                            buff.append("<Status>");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        } else {
                            buff.append(new StringBuilder().append("<Status").append(" type=\"").append(className).append("\">").toString());
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }
                    }
                }

                // encode LastPacket element
                if (tradeList.isSetLastPacket()) {
                    final boolean lastPacket = tradeList.getLastPacket();
                    final short lastPacketType = 0x0083; // BooleanField
                    @SuppressWarnings("unchecked")
                    final Codec<MessageElement> lastPacketCodec = codecFactory.getCodecByType(lastPacketType);
                    // The boolean is wrapped in a BooleanField, since the codec works on
                    // MessageElement objects.
                    final BooleanField lastPacketField = BooleanField.getUniqueInstanceByValue(lastPacket);
                    // Unlike the optional elements above, the codec for this fixed code is used
                    // without a null check, so the factory must provide one whenever LastPacket is
                    // set.
                    String lastPacketClassName = lastPacketCodec.getRelativeClass().getSimpleName();
                    if (lastPacketClassName.equals("BooleanField")) {
                        buff.append("<LastPacket>");
                        lastPacketCodec.encode(lastPacketField, buff);
                        buff.append("</LastPacket>");
                    } else {
                        buff.append(new StringBuilder().append("<LastPacket ").append("type=\"").append(lastPacketClassName).append("\">").toString());
                        lastPacketCodec.encode(lastPacketField, buff);
                        buff.append("</LastPacket>");
                    }
                }

                // encode Reason element
                final String reason = tradeList.getReason();
                if (reason != null) {
                    final short reasonType = 0x00D4; // StringField
                    @SuppressWarnings("unchecked")
                    final Codec<MessageElement> reasonCodec = codecFactory.getCodecByType(reasonType);
                    // Reason travels as a StringField. As with LastPacket, the codec for its fixed
                    // code must exist, because it is dereferenced directly.
                    final StringField reasonField = StringField.createStringField(reason);
                    final String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
                    if (reasonClassName.equals("StringField")) {
                        buff.append("<Reason>");
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append(new StringBuilder().append("<Reason").append(" type=\"").append(reasonClassName).append("\">")
                                        .toString());
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    }
                }

                // encode custom fields
                encodeCustomFields(tradeList, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


	@Override
	public TradeList decode(final Object buffer, final Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			final StringBuilder buff = (StringBuilder)buffer;
			// The result is created up front so that a partly filled object can be returned if the
			// buffer runs out.
			final TradeList res = this.objectFactory.newTradeList();
			// The closing tag that ends the loop defaults to </TradeList>. A String context
			// replaces it, so context "Response" stops at </Response>. Contexts of other types are
			// ignored.
			String relativeName = "TradeList";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}
			String pattern = null;
			try {
				// Starts empty so that the loop condition passes on the first pass. The loop stops
				// at the closing tag, at </custom>, or at a <custom type=...> tag, and none of
				// these is removed from the buffer, so they remain for later steps.
				String readField = "";
				while (!readField.equals(new StringBuilder().append("/").append(relativeName).toString()) && !readField.equals("/custom")
					&& readField.indexOf("custom type=") < 0) {
					// Takes the text from the second character up to the first '>', so the buffer
					// must begin with '<' and hold no leading text; "<Reason>abc</Reason>" gives
					// Reason. With no '>' left, indexOf returns -1 and substring throws
					// StringIndexOutOfBoundsException, which is caught below.
					readField = buff.substring(1, buff.indexOf(">"));

					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Each branch deletes through its opening tag, lets the codec read the
						// body, then deletes through the closing tag. The caller's StringBuilder
						// is therefore consumed and changed.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = codecFactory.getCodecByType((short)0x0006);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						// Handles the form encode writes for a non-default codec. With readField
						// MessageRouting type="ExtRouting", pos is 15 and name becomes
						// MessageRouting, dropping the space before type=. The quoted value
						// ExtRouting, without its quotes, is passed through
						// XMLProtocolUtil.getType.
						final int pos = readField.indexOf(pattern);
						// pos > 0 requires a name before "type=", and the "custom type=" check leaves
						// custom tags to the stop condition instead of decoding them here.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							final String name = readField.substring(0, pos - 1);
							final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							// Removes the whole opening tag, including the attribute, leaving the
							// element body at the front.
							buff.delete(0, buff.indexOf(">") + 1);
							
							// decode body
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The value is stored through the public setter named set plus
									// the tag name, found by reflection. The body is decoded only
									// when such a setter exists. Any failure while decoding or
									// invoking is logged and swallowed, so the field simply stays
									// unset.
									for (final Method method : res.getClass().getMethods()) {
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											final Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// Deleting through the first </name> skips whatever the codec left
							// unread, including the whole body when no codec or setter was found.
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("TLReqID")) {
						pattern = "<TLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = codecFactory.getCodecByType((short)0x00B4);
						res.setTLReqID((TLReqID)codec.decode(buff, readField));
						pattern = "</TLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("TLReqID type=")) {
						pattern = "type=";
						final int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							final String name = readField.substring(0, pos - 1);
							final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1);
							
							// decode body
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (final Method method : res.getClass().getMethods()) {
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											final Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("Trades")) {
						pattern = "<Trades>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Loops over child tags until </Trades>. Each tag name goes through
						// getType and serves both as the codec name and as the closing tag to skip
						// to, matching the class-named wrappers encode writes.
						boolean hasNext = true;
						final List<Trade> elementList = new ArrayList<Trade>();
						String localField = "";
						while (hasNext) {
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/Trades")) {
								pattern = new StringBuilder().append("<").append(localField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								@SuppressWarnings("unchecked")
                                final Codec<MessageElement> tradeCodec = codecFactory
										.getCodecByName(localField);
								// A trade whose codec name is unknown is dropped, and its body is
								// skipped by the closing-tag delete below.
								if (tradeCodec != null) {
									final Object addedValue = tradeCodec.decode(buff, localField);
									// The decoded object is unwrapped and cast to Trade. A codec
									// returning anything else fails here with ClassCastException,
									// which is not caught.
									elementList.add((Trade)XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = new StringBuilder().append("</").append(localField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else {
								hasNext = false;
							}
						}
						// The list is set even when no child was decoded, so <Trades></Trades>
						// gives an empty list.
						res.setTrades(elementList);
						pattern = "</Trades>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.equals("Status")) {
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
                        final Codec<MessageElement> codec = codecFactory.getCodecByType((short)0x00A8);
						// The plain Status tag maps to a fixed type code and to a QueryStatus.
						res.setStatus((QueryStatus)codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Status type=")) {
						pattern = "type=";
						final int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							final String name = readField.substring(0, pos - 1);
							final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1);
							// decode body
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (final Method method : res.getClass().getMethods()) {
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											final Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastPacket")) {
						pattern = "<LastPacket>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
                        final Codec<MessageElement> codec = codecFactory.getCodecByType((short)0x0083);
						// A null result leaves the flag unset rather than false.
						final BooleanField field = (BooleanField)codec.decode(buff, readField);
						if (field != null) {
							res.setLastPacket(field.getValue());
						}
						pattern = "</LastPacket>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastPacket type=")) {
						pattern = "type=";
						final int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							final String name = readField.substring(0, pos - 1);
							final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							// decode body
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (final Method method : res.getClass().getMethods()) {
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											final Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
                        final Codec<MessageElement> codec = codecFactory.getCodecByType((short)0x00D4);
						// The decoded StringField is dereferenced directly, so this codec must
						// return a non-null StringField.
						res.setReason( ((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Reason type=")) {
						pattern = "type=";
						final int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							final String name = readField.substring(0, pos - 1);
							final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							// decode body
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (final Method method : res.getClass().getMethods()) {
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											final Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
					    // Any other tag with a type attribute, such as Extra type="Foo", becomes a
					    // custom field named Extra through forceCustomField. Tags containing
					    // custom are excluded so that the custom section is not consumed here.
					    pattern = "type=";
						final int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							final String name = readField.substring(0, pos - 1);
							final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							// decode body
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							// Unlike the setter branches, exceptions from this codec are not
							// caught and propagate to the caller.
							if (codec != null) {
								final Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = new StringBuilder().append("</").append(readField).append(">").toString();
							if (listener != null) {
								// With a listener, the raw text between <name> and </name> is
								// handed over undecoded. It is labelled with the simple name of
								// the first interface the result object implements.
								pattern = new StringBuilder().append("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder().append("</").append(readField).append(">").toString();
								final String value = buff.substring(0, buff.indexOf(pattern));
								final UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn(new StringBuilder().append("Field ").append(readField).append(" has been removed from TradeList").toString());
							}
							// Both paths finish by skipping through </name>, so an unknown element
							// never stops decoding.
							pattern = new StringBuilder().append("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (!readField.equals(new StringBuilder().append("/").append(relativeName).toString())
								&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							log.error(new StringBuilder().append("Unexpected read field ").append(readField)
									.append(" has been removed from TradeList").toString());
							break;
						}
					}
				}
				// Runs after a normal stop or an early break, on whatever the loop left at the
				// front of the buffer.
				decodeCustomFields(res, buff);
				
				return res;
			} catch (StringIndexOutOfBoundsException e) {
				// incomplete buffer: return what has been decoded so far
			}
			// Reached only through the caught exception, and custom fields are not decoded on this
			// path.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.TradeListCodec#encodeCustomFields(com.ixvalio.messages.structures.TradeList, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(final TradeList tradeList, final Object buffer) throws MarshallingException {
		// Delegates using the shared codec factory. Unlike decodeCustomFields, this method does
		// not check the buffer type.
		XMLProtocolUtil.encodeCustomFields(tradeList, buffer, codecFactory);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.TradeListCodec#decodeCustomFields(com.ixvalio.messages.structures.TradeList, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(final TradeList tradeList, final Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored without error, unlike in encode and
		// decode.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(tradeList, (StringBuilder)buff, codecFactory);
		}
	}

	@Override
	public Class<TradeList> getRelativeClass() {
		// In this class, the simple name from each child codec's getRelativeClass decides whether
		// an element gets a type attribute. This codec reports TradeList.
		return TradeList.class;
	}

}
