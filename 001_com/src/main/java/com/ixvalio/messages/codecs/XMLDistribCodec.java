package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a codec for XML protocol
 * 
 *
 */
public class XMLDistribCodec implements DistribCodec{
	
	private static final Logger log = LoggerFactory.getLogger(XMLDistribCodec.class);

	/** This is a factory used to decode field which are {@link MessageElement}. */
	protected CodecFactory codecFactory;
	
	/** This is a factory used to instantiate the structure instances */
	protected STObjectFactory objectFactory;
	
	/** This is the callback for unknown field and unknown object */
	protected MarshallingListener listener;
	
	
	/**
	 * Contructor for XMLDistribCodec
	 * @param codecFactory {@link #codecFactory}
	 * @param objectFactory {@link #objectFactory}
	 */
	public XMLDistribCodec(CodecFactory codecFactory,STObjectFactory objectFactory){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/** Constructor for XMLDistribCodec
	 * @param codecFactory {@link #codecFactory}
	 * @param objectFactory {@link #objectFactory}
	 * @param listener This is the callback for unknown field and unknown object
	 */
	public XMLDistribCodec(
			CodecFactory codecFactory, 
			STObjectFactory objectFactory,
			MarshallingListener listener){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/** 
	 * @see com.ixvalio.messages.codecs.DistribCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	

	/** 
	 * @see com.ixvalio.messages.codecs.DistribCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode <code>Distrib</code> object to specified buffer <br>
	 * This method doesn't enclose the message in the brackets <Distrib></Distrib>.
	 * @see com.ixvalio.messages.codecs.DistribCodec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(Distrib distrib, Object buffer) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder buff = (StringBuilder) buffer;
		// The buffer type is checked before null, so a null Distrib still needs a StringBuilder
		// and then writes nothing, including no custom fields.
		if (distrib==null) return;
		
		
		
		List<DistribEndPoint> endPoints = distrib.getEndPoints();
		int messageEltsNb = endPoints.size();
		
		
		// An empty list writes no EndPoints tag at all, so the decoder never calls setEndPoints
		// for it.
		if (messageEltsNb>0) {
			//Start to write the field <EndPoints>
			buff.append("<EndPoints>");
			
			/* Loop on the elements of EndPoints list*/
			for(int i = 0; i < messageEltsNb; i++) {
				
				// Get the correct codec by codecType, which is an attribute of an element of the EndPoints list
				short codecType = endPoints.get(i).getCodecType();
				// Each end point is written under the simple class name of its codec, which the
				// decoder uses to look up the codec by name.
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				
				// End points whose codec type has no codec are left out of the output without any
				// notice.
				if (c!= null){
					//Get the simple name of the element obtained by codecType, as <ItemName> 
					String localType = c.getRelativeClass().getSimpleName();
					//Append <ItemName> in the field, the list<ItemName></ItemName>....
					buff.append("<" + localType + ">");
					
					//Encode this list <ItemName></ItemName> to the buffer
					c.encode(endPoints.get(i), buff);
					
					//Append the end tag
					buff.append("</" + localType + ">");
				}
			}//end of for
			
			//Append the end of the field </EndPoints>
			buff.append("</EndPoints>");
		}
		
		// encode custom fields
		encodeCustomFields(distrib, buff);
	}

	
	/** 
	 * Decode Distrib. This method returns as soon as the closing tag "</" + context + ">"
	 * or the start of the custom fields is encountered.
	 * @see com.ixvalio.messages.codecs.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	public Distrib decode(Object buffer, Object context) throws MarshallingException{
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder buff = (StringBuilder) buffer;
		Distrib res = objectFactory.newDistrib();
		
		// the following string match the field name
		
		String readField;
		String relativeName = "Distrib";
		if (context != null && context instanceof String) {
			relativeName = (String) context;
		}
		
		//Tell the buffer where the element ends
		String pattern = null;
		
		
		try{
			readField = "";
			// The loop stops on this element's closing tag or on the start of the custom section,
			// and leaves those tags in the buffer for the caller or for decodeCustomFields.
			while ( !(readField.equals("/"+relativeName))
					&& !(readField.equals("/custom"))
					&& !(readField.indexOf("custom type=")>=0)) {
				// Every step reads the name of the next tag at the head of the buffer, so each
				// branch below must delete what it consumed or the loop would read the same tag
				// forever.
				readField = buff.substring(1, buff.indexOf(">"));
				if(readField.equals("EndPoints")){
					pattern = "<EndPoints>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					
					boolean hasNext = true;
					
					List<DistribEndPoint> elementList = new ArrayList<DistribEndPoint>();
					String localField = "";
					
					/* Loop on the elements of the list EndPoints*/
					while(hasNext){
						//Get the value of type as localField.   for example: <ColumnItem></ColumnItem>
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						// The closing EndPoints tag ends the list and is removed after the loop.
						// An empty list still ends up set on the result.
						if(!localField.equals("/EndPoints")){
							
							// Skip the <localField> tag
							pattern = "<" + localField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
							// Get correct codec for decoding
							Codec<MessageElement> c = codecFactory.getCodecByName(localField);
							if (c != null){
								// Set localField to the context and decode the element of the list
								Object addedValue = (Object) c.decode(buff,localField);
								
								//Unwrapped this value to get the type as specified in the interface
								elementList.add((DistribEndPoint)XMLProtocolUtil.getUnwrappedField(addedValue));
							}
							
							// The closing item tag is skipped even when no codec matches the name,
							// so unknown items are dropped without stopping the decode.
							pattern = "</" + localField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}else{
							hasNext = false;
						}
					}//end of while statement
					res.setEndPoints(elementList);	
					pattern = "</EndPoints>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				}else{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// A type attribute only marks an inline custom field when it is not at the
					// very start and the tag is not a custom tag.
					if (pos >0  && readField.indexOf("custom")<0) {
						String name=readField.substring(0, pos -1);
						// For a header such as name type="X", pos - 1 cuts off the separating
						// space and pos + 6 skips the opening quote. The last character, the
						// closing quote, is left out.
						String type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null){
							Object cf= codec.decode(buff, name);
							res.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.indexOf("/")<0 && readField.indexOf("custom")<0){
						// unknown field: hand it to the listener if any, then skip it
						pattern = "</"+readField+">";
						// With a listener, the raw text between the tags is passed on before the
						// field is skipped. Without one, the field is only logged. In both cases
						// it is removed.
						if (listener != null){
							pattern = "<"+readField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</"+readField+">";
							// now extracts the field and values and gives it to the callback
							String value =buff.substring(0, buff.indexOf(pattern));
							// The owning type name is taken from the first interface of the
							// decoded object, so the object factory must return an instance that
							// implements Distrib first.
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field "+readField+" has been removed from "+Distrib.class.getSimpleName());
						}
						pattern = "</"+readField+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if( readField.equals("/"+relativeName) 
							|| readField.equals("/custom")
							|| (readField.indexOf("custom type=")>=0)){
						// do nothing, don't throw an exception
					}else{
						log.error("Unexpected read field " + readField + " has been removed from "+Distrib.class.getSimpleName());
						// Leaving the loop here still runs decodeCustomFields on the remaining
						// buffer.
						break;
					}
				}
			}
			// decode custom fields
			decodeCustomFields(res, buff);
			
			return res;
		}catch (StringIndexOutOfBoundsException e){
			return res;
		}
	}
	
	/** 
	 * @see com.ixvalio.messages.codecs.DistribCodec#encodeCustomFields(com.ixvalio.messages.structures.Distrib, java.lang.Object)
	 */
	public void encodeCustomFields(Distrib distrib, Object buffer) throws MarshallingException{
		XMLProtocolUtil.encodeCustomFields(distrib, buffer, codecFactory);
	}
	
	/** 
	 * @see com.ixvalio.messages.codecs.DistribCodec#decodeCustomFields(com.ixvalio.messages.structures.Distrib, java.lang.Object)
	 */
	public void decodeCustomFields(Distrib distrib, Object buff) throws MarshallingException{
		// A buffer that is not a StringBuilder is ignored here rather than rejected.
		if (!(buff instanceof StringBuilder)) {
			return;
		}
		XMLProtocolUtil.decodeCustomObject(distrib, (StringBuilder) buff, codecFactory);
	}

	/**
	 * @see com.ixvalio.messages.codecs.DistribCodec#getRelativeClass()
	 */
	public Class<Distrib> getRelativeClass() {
		return Distrib.class;
	}
}
