/*
 * Serializes a MarketDataSnapshotBatch into XML text in a StringBuilder and parses it back. encode
 * appends an optional MessageRouting element, then a MarketDataSnapshots group whose children are
 * named after each element's codec class, then custom fields. decode consumes the buffer from its
 * front, tag by tag, following that same layout. Both directions look up sub-codecs in the shared
 * CodecFactory by type code or class name, so that factory must be set before either is called,
 * and decode also needs the STObjectFactory to create the result. Unknown elements met while
 * decoding go to the MarshallingListener when one was given; otherwise they are logged and
 * dropped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLMarketDataSnapshotBatchCodec implements MarketDataSnapshotBatchCodec {
	
	private final static Logger		log		= LoggerFactory.getLogger(XMLMarketDataSnapshotBatchCodec.class);
	
	/** CodecFactory will be used to get all the codecs required for complex fields. */
	protected CodecFactory			codecFactory;
	/** Reference to the factory to send back built instances to the core API. To be set at instantiation - the factory is
	 * needed to create objects and sub objects. */
	protected STObjectFactory		objectFactory;
	/** Listener notified of received unknown fields. */
	protected MarshallingListener	listener;
	
	/**
	 * Leaves listener null, so decode logs unknown fields instead of reporting them; unlike the
	 * setters, neither constructor rejects null factories.
	 */
	public XMLMarketDataSnapshotBatchCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLMarketDataSnapshotBatchCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory, final MarshallingListener listener){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException{
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException{
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(final MarketDataSnapshotBatch marketDataSnapshotBatch, final Object buffer) throws MarshallingException{
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		final StringBuilder buff = (StringBuilder)buffer;
		// A null batch appends nothing, not even custom fields.
		if(marketDataSnapshotBatch != null){
			Codec<? extends MessageElement> codec;
			// Encode field messageRouting
			MessageRouting routing = marketDataSnapshotBatch.getMessageRouting();
			if(routing != null){
				// The routing object's own codec type selects the codec, so a subtype is encoded
				// by its specific codec; when no codec is registered for that type the field is
				// silently omitted.
				final short routingCodecType = routing.getCodecType();
				codec = codecFactory.getCodecByType(routingCodecType);
				if(codec != null){
					final String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("MessageRouting")){
						buff.append("<MessageRouting>");
						((Codec<MessageRouting>)codec).encode(routing, buff);
						buff.append("</MessageRouting>");
					}else{
						buff.append("<MessageRouting type=\"" + className + "\">");
						((Codec<MessageRouting>)codec).encode(routing, buff);
						buff.append("</MessageRouting>");
					}
				}
			}
			// Start of loop marketDataSnapshots, field name = MarketDataSnapshots
			final List<MarketDataSnapshot> snapshots = marketDataSnapshotBatch.getMarketDataSnapshots();
			final int messageEltsNb = snapshots.size();
			if(messageEltsNb > 0){
				buff.append("<MarketDataSnapshots>");
				for(int i = 0; i < messageEltsNb; i++){ // For each sub field to encode
					final short elementCodecType = snapshots.get(i).getCodecType();
					codec = codecFactory.getCodecByType(elementCodecType);
					// Elements with no registered codec are skipped, so the decoded list can be
					// shorter than the encoded one.
					if(codec != null){
						final String localType = codec.getRelativeClass().getSimpleName();
						// The child tag is the codec's class simple name, which decode passes back
						// to getCodecByName to find the same codec.
						buff.append("<" + localType + ">");
						((Codec<MarketDataSnapshot>)codec).encode(snapshots.get(i), buff);
						buff.append("</" + localType + ">");
					}
				}
				buff.append("</MarketDataSnapshots>");
			}
			
			// Custom fields come last so that decode's main loop can stop at the custom section
			// and hand the rest of the buffer to decodeCustomFields.
			encodeCustomFields(marketDataSnapshotBatch, buff);
		}
	}
	
	@Override
	public MarketDataSnapshotBatch decode(final Object buffer, final Object context) throws MarshallingException{
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		final StringBuilder buff = (StringBuilder)buffer;
		final MarketDataSnapshotBatch res = objectFactory.newMarketDataSnapshotBatch();
		// The closing tag that ends the loop defaults to the class name but is replaced by a
		// String context, as when the batch sits under another field name.
		String relativeName = "MarketDataSnapshotBatch";
		if(context != null && context instanceof String)
			relativeName = (String)context;
		
		Codec<? extends MessageElement> codec;
		// The try covers the whole parse: a buffer with no further '>' makes substring throw
		// StringIndexOutOfBoundsException, and the partly filled result is then returned without
		// reading custom fields.
		try{
			// Starting empty lets the first pass reach the read; each pass then takes the text
			// between the first '<' and '>' of the buffer, so the buffer must start at a tag, and
			// each branch deletes the whole element it handled from the front.
			String readField = "";
			String pattern = null;
			int pos;
			while(!(readField.equals("/" + relativeName))){
				// Check if reach end of message
				if(readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)){
					break;
				}
				readField = buff.substring(1, buff.indexOf(">"));
				if(readField.equals("MessageRouting")){
					pattern = "<MessageRouting>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// codec type of MessageRouting
					codec = codecFactory.getCodecByType((short)6);
					res.setMessageRouting(((Codec<MessageRouting>)codec).decode(buff, readField));
					pattern = "</MessageRouting>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				}else if(readField.startsWith("MessageRouting type=")){
					pattern = "type=";
					pos = readField.indexOf(pattern);
					// For readField MessageRouting type="X": pos is 15, name is the 14 characters
					// before the space, and the type text skips "type=" plus the opening quote and
					// drops the closing quote, giving X.
					if(pos > 0 && (readField.indexOf("custom type=") < 0)){
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if(codec != null){
							try{
								// The setter is found by name, so a field called name needs a
								// set<name> method on the result class; decode or invoke failures
								// are only logged and the element is still removed below.
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods){
									if(method.getName().equals("set" + name)){
										Object obj = ((Codec<MessageElement>)codec).decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch(Exception e){
								log.error(e.getMessage());
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}else if(readField.equals("MarketDataSnapshots")){// group
					pattern = "<MarketDataSnapshots>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					boolean hasNext = true;
					List<MarketDataSnapshot> elementList = new ArrayList<MarketDataSnapshot>();
					String localField = "";
					while(hasNext){
						// Reads each child tag name until the group's closing tag; a child with no
						// codec by that name is dropped but still cut from the buffer.
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if(!localField.equals("/MarketDataSnapshots")){
							pattern = "<" + localField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							codec = codecFactory.getCodecByName(localField);
							if(codec != null){
								Object addedValue = ((Codec<MessageElement>)codec).decode(buff, localField);
								elementList.add((MarketDataSnapshot)XMLProtocolUtil.getUnwrappedField(addedValue));
							}
							pattern = "</" + localField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}else{
							hasNext = false;
						}
					}
					res.setMarketDataSnapshots(elementList);
					pattern = "</MarketDataSnapshots>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				}else{
					pattern = "type=";
					pos = readField.indexOf(pattern);
					// Other typed elements that are not custom sections are decoded by their named
					// codec and stored with forceCustomField under the element name.
					if(pos > 0 && (readField.indexOf("custom") < 0)){
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if(codec != null){
							final Object cf = ((Codec<MessageElement>)codec).decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)){
						// case of unknown field
						pattern = "</" + readField + ">";
						if(listener != null){
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</" + readField + ">";
							// The listener receives the raw text between the tags, not decoded,
							// together with the simple name of the first interface of the result
							// class.
							String value = buff.substring(0, buff.indexOf(pattern));
							final UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						}else{
							log.warn("Field " + readField + " has been removed from MarketDataSnapshotBatch");
						}
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else{
						// Any remaining tag is a closing or custom tag, so the loop ends and
						// decoding moves on to custom fields.
						if(readField.equals("/" + relativeName)){
							break;
						}else if(readField.equals("/custom")){
							break;
						}else if(readField.indexOf("custom type=") >= 0){
							break;
						}else{
							log.error("Unexpected read field " + readField + " has been removed from MarketDataSnapshotBatch");
							break;
						}
					}
				}
			}
			decodeCustomFields(res, buff);
			return res;
		}catch(final StringIndexOutOfBoundsException e){
			// there are more fields than the remaining of message. Send the object anyway
			return res;
		}
	}
	
	@Override
	public void encodeCustomFields(final MarketDataSnapshotBatch marketDataSnapshotBatch, final Object buffer) throws MarshallingException{
		XMLProtocolUtil.encodeCustomFields(marketDataSnapshotBatch, buffer, codecFactory);
	}
	
	@Override
	public void decodeCustomFields(final MarketDataSnapshotBatch marketDataSnapshotBatch, final Object buff) throws MarshallingException{
		// Buffers that are not a StringBuilder are ignored here, whereas encode and decode throw
		// for them.
		if(buff instanceof StringBuilder){
			XMLProtocolUtil.decodeCustomObject(marketDataSnapshotBatch, (StringBuilder)buff, codecFactory);
		}
	}
	
	@Override
	public Class<MarketDataSnapshotBatch> getRelativeClass(){
		return MarketDataSnapshotBatch.class;
	}

}
