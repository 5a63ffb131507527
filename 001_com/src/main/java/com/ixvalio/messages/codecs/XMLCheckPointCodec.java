package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.CheckPoint;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <br>This class takes care to serialize/deserialize the structure of type CheckPoint. The
 * expected format for encoding/decoding is the one described to the following tag:
 * <pre>
 * &ltCheckPoint&gt;<br>
 * &lt/CheckPoint&gt;
 * </pre>
 * </li>
 * </ul>
 */
public class XMLCheckPointCodec implements CheckPointCodec {

	/**
	 * Logger instance.
	 */
    private static final Logger log = LoggerFactory.getLogger(XMLCheckPointCodec.class);
    
	/** 
	 * The factory used to obtain a message codec when decoding/encoding elements in the message. 
	 */
    protected CodecFactory codecFactory;
	
	/** 
	 * The object factory used to obtain message fields when decoding elements in the message. 
	 */
	protected STObjectFactory objectFactory;
	
	/** 
	 * The listener for Marshalling Events. 
	 */  
    protected MarshallingListener listener;
    
    /**
     * Creates a <code>CheckPointCodec</code> with provided <code>CodecFactory</code> and
     * <code>STObjectFactory</code>.
     * @param codecFactory The <code>CodecFactory</code>.
     * @param objectFactory The <code>STObjectFactory</code>.
     */
	public XMLCheckPointCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Creates a <code>CheckPointCodec</code> with provided <code>CodecFactory</code>,
     * <code>STObjectFactory</code> and <code>MarshallingListener</code>.
	 * @param codecFactory The <code>CodecFactory</code>.
     * @param objectFactory The <code>STObjectFactory</code>.
	 * @param listener The <code>MarshallingListener</code>.
	 */
	public XMLCheckPointCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Sets the <code>codecFactory</code> of the codec that will be used to
	 * previously obtain a codec to serialize/deserialize the embedded 
	 * <code>MessageElement</code> fields and embedded structures.
	 * @param codecFactory The <code>CodecFactory</code> to be set.
	 */
	public void setCodecFactory(CodecFactory codecFactory) 
											throws IllegalArgumentException {
		// Rejects null so the encode and decode paths never look up codecs on a null factory.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Sets the <code>STObjectFactory</code> of the codec that will be used to
	 * previously obtain <code>MessageElement</code> fields or structures when 
	 * parsing them from the <code>String</code> buffer.
	 * @param objectFactory The <code>STObjectFactory</code> to be set.
	 */
	public void setObjectFactory(STObjectFactory objectFactory) 
											throws IllegalArgumentException {
		// Rejects null so decode never builds its result from a null factory.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
    
    /**
     * Encodes a <code>CheckPoint</code> structure within the <code>buffer</code> in the expected format.
     * @param checkPoint The <code>CheckPoint</code> to encode.
     * @param buffer The buffer to which the <code>CheckPoint</code> is appended to.
     */
    public void encode(CheckPoint checkPoint, Object buffer)
    																throws MarshallingException {

    	// Only a StringBuilder buffer is accepted; a null CheckPoint writes nothing at all, not
    	// even custom fields.
    	if (buffer instanceof StringBuilder) {
    		StringBuilder buff = (StringBuilder) buffer;
    		if (checkPoint != null) {

    			String checkPointName = checkPoint.getCheckPointName();
				if (checkPointName != null) {
					
					// Codec type 212 is the one decode also uses for CheckPointName, so both sides
					// must keep this number in step.
					short nameCodecType = 212;
					Codec<MessageElement> nameCodec = codecFactory.getCodecByType(nameCodecType);
					StringField nameField = StringField.createStringField(checkPointName);
					
					String nameClassName = nameCodec.getRelativeClass().getSimpleName();
					// The type attribute is written only when the codec's class is not the default
					// StringField; decode reads that attribute back to pick a codec by name.
					if (nameClassName.equals("StringField")) {
						buff.append("<CheckPointName>");
						nameCodec.encode(nameField, buff);
						buff.append("</CheckPointName>");
					} else {
						buff.append(new StringBuilder("<CheckPointName type=\"").append(nameClassName).append("\">").toString());
						nameCodec.encode(nameField, buff);
						buff.append("</CheckPointName>");
					}
				}

    			// Time is written only when it has been set, so an unset time leaves no tag rather
    			// than a default value.
    			if (checkPoint.isSetTime()) {
    	    		 				    	
    				long time = checkPoint.getTime();
					
					// Codec type 215 must match the type decode uses for Time.
					short timeCodecType = 215;
					Codec<MessageElement> timeCodec = codecFactory.getCodecByType(timeCodecType);
					LongField timeField = LongField.createLongField(time);
					
					String timeClassName = timeCodec.getRelativeClass().getSimpleName();
					if (timeClassName.equals("LongField")) {
						buff.append("<Time>");
						timeCodec.encode(timeField, buff);
						buff.append("</Time>");
					} else {
						buff.append(new StringBuilder("<Time type=\"").append(timeClassName).append("\">").toString());
						timeCodec.encode(timeField, buff);
						buff.append("</Time>");
					}
				}
   		
    			// Custom fields always come after the known fields, because decode stops its loop
    			// at the custom markers.
    			encodeCustomFields(checkPoint, buff);
    		}
    	} else {
    		throw new IllegalArgumentException("Bad buffer used");
    	}
    }

	/**
	 * Decodes a <code>CheckPoint</code> structure from the provided <code>buffer</code>.
	 * The <code>buffer</code> must be of <code>StringBuilder</code> type.
	 * @param buffer The buffer to deserialize the <code>CheckPoint</code> from.
	 * @param context The name to be used as the name of the <code>CheckPoint</code> structure. 
	 *        It can be <code>null</code>, in which case will be named <code>CheckPoint</code>.
	 * @return The deserialized <code>CheckPoint</code>.
	 */
    public CheckPoint decode(Object buffer, Object context) throws MarshallingException {
    	
    	if (buffer instanceof StringBuilder) {
    		StringBuilder buff = (StringBuilder) buffer;
	    	// The result object is created before parsing starts, so partial input still returns
	    	// an object with the fields read so far.
	    	CheckPoint res = objectFactory.newCheckPoint();
	    	String relativeName = "CheckPoint";
	    	if (context != null && context instanceof String) {
	    		relativeName = (String) context;
	    	}
    		String pattern = null;
	    	try {
		    	// obtain an xml tag
		    	String readField = "";
		    	// will decode each item contained in buffer
			    while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && 
			    		!readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
		    		// Reads the tag text between the first "<" and the first ">" in the buffer.
		    		// Each branch must consume its whole element, or the loop reads the same tag
		    		// again.
		    		readField = buff.substring(1, buff.indexOf(">"));
	    	    	
		    		if (readField.equals("CheckPointName")) {
		    			pattern = "<CheckPointName>";
						// Removes the opening tag so the field codec sees its value starting at
						// index 0.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
	    	    	
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) (212));
						res.setCheckPointName(((StringField)codec.decode(buff, readField)).getValue());
					
						pattern = "</CheckPointName>";
						// Removes the closing tag left behind by the field codec's own delete.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("CheckPointName type=")) {
	    	    		pattern = "type=";
						int pos = readField.indexOf(pattern);
						// The pos > 0 check rules out a tag that begins with "type="; tags
						// mentioning "custom type=" are left for the custom-field pass.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// pos-1 drops the space before "type=". The type value is read from
							// just past the opening quote up to, but not including, the closing
							// quote.
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
				
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by name through reflection, as "set"
									// plus the tag name; if no method matches, the value stays in
									// the buffer and is dropped by the delete of the closing tag.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									// Reflection or decoding failures are only logged; parsing
									// continues with the next tag.
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
		    			
		    		} else if (readField.equals("Time")) {
		    			pattern = "<Time>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
	    	    	
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) (215));
						res.setTime(((LongField)codec.decode(buff, readField)).getValue());
					
						pattern = "</Time>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Time type=")) {
	    	    		pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
				
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
		    			
		    		} else if (readField.indexOf("type=") > 0 && readField.indexOf("custom") < 0) {
	    	    		pattern = "type=";
						int pos = readField.indexOf(pattern);
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
					
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
		    			
		    		} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
		    	    	
		    			pattern = new StringBuilder("</").append(readField).append(">").toString();
		    	    	
		    	    	if (listener != null) {
	    	    			pattern = new StringBuilder("<").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							
			    			pattern = new StringBuilder("</").append(readField).append(">").toString();
	    	    			String value = buff.substring(0, buff.indexOf(pattern));
	    	    			
	    	    			// The owner name is the simple name of the first interface implemented
	    	    			// by the result object's class.
	    	    			UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
	    	    			listener.onUnknownField(res, readField, unknownField);
	    	    		} else {
	    	    			log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from CheckPoint").toString());
	    	    		}
		    			
		    			pattern = new StringBuilder("</").append(readField).append(">").toString();
	    			    buff.delete(0, buff.indexOf(pattern)+pattern.length());
	    			    
			    	} else if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) &&
			    		!readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
			    		//if we reach this , we have some decoding errors 
			    		log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from CheckPoint").toString());
			    		// Stops on any unrecognised closing tag, so nothing past the point of
			    		// error is consumed.
			    		break;
			    	}
			    }
			    
			    // Runs after the loop has stopped at the structure's end or at the first custom
			    // marker.
			    decodeCustomFields(res, buff);

	    	} catch (StringIndexOutOfBoundsException e) {
	    		//handling the case where the structure has empty fields
	    	}
		    // A StringIndexOutOfBoundsException from missing tags ends parsing quietly, and the
		    // partly filled result is still returned.
		    return res;
    	} else {
    		throw new IllegalArgumentException("Bad buffer used");
    	}
    }
    
    @Override
    public void encodeCustomFields(CheckPoint checkPoint, Object buffer) throws MarshallingException {
    	XMLProtocolUtil.encodeCustomFields(checkPoint, buffer, codecFactory); 
    }
    
    @Override
    public void decodeCustomFields(CheckPoint checkPoint, Object buff) throws MarshallingException {
    	// A buffer of any other type is ignored without an error.
    	if (buff instanceof StringBuilder) {
    		XMLProtocolUtil.decodeCustomObject(checkPoint, (StringBuilder) buff, codecFactory);
    	}
    }

    /**
     * Returns the <code>CheckPoint</code> class.
     */ 
    public Class<CheckPoint> getRelativeClass() {
    	return CheckPoint.class;
    }

}
