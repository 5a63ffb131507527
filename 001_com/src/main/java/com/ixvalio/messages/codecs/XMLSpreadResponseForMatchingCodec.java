/*
 * Converts a SpreadResponseForMatching to and from XML-style text held in a StringBuilder.
 * Encoding writes the MarkUps list, then Sender, Observer and SecurityDefinition, then custom
 * fields, choosing each element's codec from the shared CodecFactory by its codec type. Decoding
 * consumes the buffer from the front, reading one tag name at a time. It sends each tag to an
 * element codec, to a setter found by reflection when a type attribute is present, or to
 * forceCustomField. It stops at the closing tag of the context name or at a custom section, which
 * it passes to decodeCustomFields. The object factory supplies the empty result, and the optional
 * listener receives unknown plain tags.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSpreadResponseForMatchingCodec implements SpreadResponseForMatchingCodec {

	/**
	 * Used only by decode, to log setter failures and dropped or unexpected tags.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLSpreadResponseForMatchingCodec.class);

	/**
	 * Looked up by codec type when encoding and by tag name when decoding; also passed to the
	 * XMLProtocolUtil custom-field helpers.
	 */
	protected CodecFactory codecFactory;

	/**
	 * Provides the empty SpreadResponseForMatching that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Set only by the three-argument constructor; when null, unknown plain tags are logged and
	 * skipped instead of reported.
	 */
	protected MarshallingListener listener;



	/**
	 * Constructor with Codec Factory and Object Factory.
	 * @param codecFactory the Codec Factory.
	 * @param objectFactory the Object Factory.
	 */
	public XMLSpreadResponseForMatchingCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Constructor with Codec Factory, Object Factory and Marshalling Listener.
	 * @param codecFactory the Codec Factory.
	 * @param objectFactory the Object Factory.
	 * @param listener the Marshalling Listener.
	 */
	public XMLSpreadResponseForMatchingCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Unlike the constructors, this setter rejects null.
		if (codecFactory==null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory==null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(SpreadResponseForMatching spreadResponseForMatching, Object buffer) throws MarshallingException {
		// Only StringBuilder buffers are accepted; any other buffer throws even when the message
		// is null.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// A null message appends nothing and does not throw.
			if (spreadResponseForMatching != null) {
				// Subcomponent MarkUps
				List<Price> markUps = spreadResponseForMatching.getMarkUps();
				// The list is read without a null check; an empty list emits no MarkUps wrapper at
				// all.
				int messageEltsNb = markUps.size();
				if (messageEltsNb > 0) {
					buff.append("<MarkUps>");
					for (int i = 0; i < messageEltsNb; i++) {
						short codecType = markUps.get(i).getCodecType();
						Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
						// Items whose codec type has no registered codec are skipped, so the
						// decoded list can be shorter than the encoded one.
						if (c != null) {
							// Each item is wrapped in its codec's simple class name, and decode
							// uses that name to find the codec again, e.g. a codec for Price gives
							// <Price>...</Price>.
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<" + localType + ">");
							c.encode(markUps.get(i), buff);
							buff.append("</" + localType + ">");
						}
					}
					buff.append("</MarkUps>");
				}

				// Component Sender
				User sender = spreadResponseForMatching.getSender();
				if (sender != null) {
					short codecType = sender.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A codec whose class is exactly User gives a bare <Sender>; a subclass
						// codec named, say, X gives <Sender type="X"> so decode can choose that
						// codec by name.
						if (className.equals("User")) {
							buff.append("<Sender>");
							codec.encode(sender, buff);
							buff.append("</Sender>");
						}
						else {
							buff.append("<Sender type=\"" + className + "\">");
							codec.encode(sender, buff);
							buff.append("</Sender>");
						}
					}
				}

				// Component Observer
				User observer = spreadResponseForMatching.getObserver();
				// Same scheme as Sender, under the Observer tag.
				if (observer != null) {
					short codecType = observer.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("User")) {
							buff.append("<Observer>");
							codec.encode(observer, buff);
							buff.append("</Observer>");
						}
						else {
							buff.append("<Observer type=\"" + className + "\">");
							codec.encode(observer, buff);
							buff.append("</Observer>");
						}
					}
				}

				// Component SecurityDefinition
				SecurityDefinition securityDefinition = spreadResponseForMatching.getSecurityDefinition();
				// Same scheme under the SecurityDefinition tag; custom fields are appended after
				// it, last, because decode stops its main loop at the custom marker.
				if (securityDefinition != null) {
					short codecType = securityDefinition.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
						else {
							buff.append("<SecurityDefinition type=\"" + className + "\">");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}

				// Custom Fields
				this.encodeCustomFields(spreadResponseForMatching, buff);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public SpreadResponseForMatching decode(Object buffer, Object context) throws MarshallingException {
		// The buffer is shared with the caller and consumed: each handled tag and its content are
		// deleted from the front.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			SpreadResponseForMatching res = objectFactory.newSpreadResponseForMatching();
			String relativeName = "SpreadResponseForMatching";
			// The context, when a String, names the closing tag that ends the loop, e.g. "Spread"
			// makes it stop at "</Spread>".
			if (context!=null && context instanceof String) {
				relativeName = (String) context;
			}
			
			String pattern = null;
			try {
				String readField = "";
				// Each pass takes the text between index 1 and the first '>' as the tag, so the
				// buffer must start with '<'; "<Sender>..." gives "Sender".
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0) {
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MarkUps")) { // Subcomponent MarkUps
						pattern = "<MarkUps>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						boolean hasNext = true;
						List<Price> elementList = new ArrayList<Price>();
						String localField = "";
						while (hasNext) {
							// Peeks each item tag until "</MarkUps>" is reached, deleting every
							// item's opening tag, content and closing tag in turn.
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/MarkUps")) {
								pattern = "<" + localField + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								// An item with no codec for its name is skipped through its
								// closing tag.
								if (c != null) {
									Object addedValue = c.decode(buff, localField);
									elementList.add((Price) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</" + localField + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
							else {
								hasNext = false;
							}
						}
						// The list is set even when empty or when every item was skipped.
						res.setMarkUps(elementList);
						pattern = "</MarkUps>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if (readField.equals("Sender")) { // Component Sender
						pattern = "<Sender>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// A bare Sender always uses the codec registered under type 25, and the
						// result is cast to User.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
						res.setSender((User) codec.decode(buff, readField));
						pattern = "</Sender>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if (readField.startsWith("Sender type=")) { // Subclass of Component Sender
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos>0)&&(readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
							// Drops the opening tag, attributes included, so the codec starts at
							// the element content.
							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The first public method named "set" plus the tag name
									// receives the decoded value; reflection or decode failures
									// are only logged, and the closing tag is still removed.
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}
					else if (readField.equals("Observer")) { // Component Observer
						pattern = "<Observer>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// As with Sender, a bare Observer uses type 25 and is cast to User.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
						res.setObserver((User) codec.decode(buff, readField));
						pattern = "</Observer>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if (readField.startsWith("Observer type=")) { // Subclass of Component Observer
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos>0)&&(readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}
					else if (readField.equals("SecurityDefinition")) { // Component SecurityDefinition
						pattern = "<SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// A bare SecurityDefinition uses the codec registered under type 4.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
						res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if (readField.startsWith("SecurityDefinition type=")) { // Subclass of Component SecurityDefinition
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos>0)&&(readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}
					else {
						// Any other tag carrying type= and not containing "custom" becomes a
						// custom field stored with forceCustomField under the tag name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos>0)&&(readField.indexOf("custom")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
						else {
							// A closing tag or custom marker ends the loop; a closing tag other
							// than the expected ones is logged first.
							if ((readField.indexOf("/")>=0)||(readField.indexOf("custom")>=0)) {
								if (readField.equals("/" + relativeName)||readField.equals("/custom")||readField.indexOf("custom type=")>=0) {
									break;
								}
								else {
									log.error("Unexpected read field " + readField + " has been removed from SpreadResponseForMatching");
									break;
								}
							}
							else {
								// An unknown plain tag is skipped through its closing tag; if a
								// listener exists, it first receives the raw text between the
								// tags.
								pattern = "</" + readField + ">";
								if (listener != null) {
									// Notify listener that unknown field has been detected
									pattern = "<" + readField + ">";
									buff.delete(0, buff.indexOf(pattern)+pattern.length());
									pattern = "</" + readField + ">";
									String value = buff.substring(0, buff.indexOf(pattern));
									// The UnknownField is labelled with the simple name of the
									// first interface implemented by the result's class.
									UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								}
								else {
									log.warn("Field " + readField + " has been removed from SpreadResponseForMatching");
								}
								pattern = "</" + readField + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
						}
					}
				}
				
				// Custom Fields
				this.decodeCustomFields(res, buff);				
			}
			catch(StringIndexOutOfBoundsException e) {
				// Nothing to do
			}
			// A StringIndexOutOfBoundsException, e.g. when no '>' remains and indexOf returns -1,
			// ends decoding quietly, and the partly filled object is still returned.
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(SpreadResponseForMatching spreadResponseForMatching, Object buffer) throws MarshallingException {
		// Delegates to XMLProtocolUtil with this codec's factory.
		XMLProtocolUtil.encodeCustomFields(spreadResponseForMatching, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(SpreadResponseForMatching spreadResponseForMatching, Object buff) throws MarshallingException {
		// Buffers that are not StringBuilders are ignored here without an error.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(spreadResponseForMatching, (StringBuilder)buff, codecFactory);			
		}
	}

	@Override
	public Class<SpreadResponseForMatching> getRelativeClass() {
		return SpreadResponseForMatching.class;
	}

}
