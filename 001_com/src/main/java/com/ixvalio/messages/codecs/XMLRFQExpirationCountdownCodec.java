/*
 * Encodes an RFQExpirationCountdown as XML text appended to a StringBuilder, and decodes it by
 * consuming the builder from the front. Encode writes each non-null nested element by looking up a
 * codec for the element's own codec type in the CodecFactory, wraps that codec's output in a tag
 * named after the field, and then appends the custom fields. Decode reads one tag name at a time
 * and sends it to a codec chosen by a fixed type number, by the name in a type attribute, or to
 * the MarshallingListener for unknown tags. It stops at the closing tag of the relative name or at
 * a custom-field tag, and then decodes the custom fields. Both directions need codecFactory set,
 * and decode also needs objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <br>&lt;message;
 * <br>&lt;id&gt;RFQExpirationCountdown&lt;/id&gt;
 * <br>&lt;elements&gt;
 * <br>&lt;element&gt;RFQID&lt;/element&gt;
 * <br>&lt;element&gt;RFQExpirationType&lt;/element&gt;
 * <br>&lt;element&gt;TimeOut&lt;/element&gt;
 * <br>&lt;element&gt;MessageRouting&lt;/element&gt;
 * <br>&lt;element&gt;SecurityDefinition&lt;/element&gt;
 * <br>&lt;/elements&gt;
 * <br>&lt;/message;
 * 
 */
public class XMLRFQExpirationCountdownCodec implements RFQExpirationCountdownCodec {

    /** slf4j logger */
    private static final Logger log = LoggerFactory.getLogger(XMLRFQExpirationCountdownCodec.class);

    /**
     * Supplies the nested codecs: looked up by each element's codec type when encoding, and by
     * fixed type numbers or by type name when decoding.
     */
    protected CodecFactory codecFactory ;
    /**
     * Creates the empty result that decode fills in field by field.
     */
    protected STObjectFactory objectFactory ;
    /**
     * Optional; when it is null, decode only logs a warning for unknown tags instead of reporting
     * their raw text.
     */
    protected MarshallingListener listener ;
    
    /**
     * Constructor used for building a codec instance.
     * 
     * @param codecFactory the codecFactory instance in use .
     * @param objectFactory the objectFactory instance in use.
     */
    public XMLRFQExpirationCountdownCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // This constructor leaves listener null; unlike the setters, neither constructor rejects
        // null factories.
        this.codecFactory = codecFactory ;
        this.objectFactory = objectFactory ;
    }
    
    /**
     * Constructor used for building a codec instance.
     * 
     * @param codecFactory the codecFactory instance in use .
     * @param objectFactory the objectFactory instance in use.
     * @param listener the marshalling listener.
     */
    public XMLRFQExpirationCountdownCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        // With a listener set, unknown plain tags found while decoding are passed to it as
        // UnknownField objects.
        this.codecFactory = codecFactory ;
        this.objectFactory = objectFactory ;
        this.listener = listener ;
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationCountdownCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is rejected here so that later encode and decode calls always find a factory set
        // through this path.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory ;
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationCountdownCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Null is rejected because decode calls objectFactory first to create its result.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory ;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationCountdownCodec#encode(com.ixvalio.messages.structures.RFQExpirationCountdown, java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void encode(RFQExpirationCountdown rFQExpirationCountdown, Object buffer) throws MarshallingException {

        // Only a StringBuilder is accepted; any other buffer, including null, throws
        // IllegalArgumentException, while a null message writes nothing and returns normally.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;

            if( rFQExpirationCountdown != null ) {
            	// encode SecurityDefinition field
            	SecurityDefinition securityDefinition = rFQExpirationCountdown.getSecurityDefinition();
            	if( securityDefinition != null ) {
            		// The codec is chosen by the element's own codec type rather than a fixed
            		// number, so a subtype can be written by its own codec.
            		short securityDefinitionCodecType = securityDefinition.getCodecType(); 
            		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
            		// When no codec is registered for that type, the element is left out of the
            		// output without any error.
            		if( codec != null ) {
            			String className = codec.getRelativeClass().getSimpleName();
            			// A codec whose class simple name is the expected one gives a bare tag;
            			// any other name is written into a type attribute, which the typed-tag
            			// branches of decode read back.
            			if (className.equals("SecurityDefinition")) {
            				buff.append("<SecurityDefinition>");
            				codec.encode(securityDefinition, buff);
            				buff.append("</SecurityDefinition>");
            			} else {
            				// For example, a codec class named MyDefinition produces
            				// <SecurityDefinition type="MyDefinition"> followed by its output and
            				// </SecurityDefinition>.
            				buff.append(new StringBuilder("<SecurityDefinition").append(" type=\"").append(className).append("\">").toString());
            				codec.encode(securityDefinition, buff);
            				buff.append("</SecurityDefinition>");
            			}
            		}
            	}
            	// encode MessageRouting field
            	MessageRouting messageRouting = rFQExpirationCountdown.getMessageRouting();
            	if( messageRouting != null ) {
            		// MessageRouting follows the same steps, tag name and expected class name both
            		// being MessageRouting.
            		short messageRoutingCodecType = messageRouting.getCodecType(); 
            		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
            		if( codec != null ) {
            			String className = codec.getRelativeClass().getSimpleName();
            			if (className.equals("MessageRouting")) {
            				buff.append("<MessageRouting>");
            				codec.encode(messageRouting, buff);
            				buff.append("</MessageRouting>");
            			} else {
            				buff.append(new StringBuilder("<MessageRouting").append(" type=\"").append(className).append("\">").toString());
            				codec.encode(messageRouting, buff);
            				buff.append("</MessageRouting>");
            			}
            		}
            	}
            	// encode Countdown field
            	TimeOut countdown = rFQExpirationCountdown.getCountdown();
            	if( countdown != null ) {
            		short countdownCodecType = countdown.getCodecType(); 
            		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(countdownCodecType);
            		if( codec != null ) {
            			String className = codec.getRelativeClass().getSimpleName();
            			// The tag is named after the field (Countdown), while the comparison uses
            			// the value's class name (TimeOut).
            			if (className.equals("TimeOut")) {
            				buff.append("<Countdown>");
            				codec.encode(countdown, buff);
            				buff.append("</Countdown>");
            			} else {
            				buff.append(new StringBuilder("<Countdown").append(" type=\"").append(className).append("\">").toString());
            				codec.encode(countdown, buff);
            				buff.append("</Countdown>");
            			}
            		}
            	}
            	// encode RFQID field
            	RFQID rfqId = rFQExpirationCountdown.getRFQID();
            	if( rfqId != null ) {
            		short rfqIdCodecType = rfqId.getCodecType(); 
            		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(rfqIdCodecType);
            		if( codec != null ) {
            			String className = codec.getRelativeClass().getSimpleName();
            			// The output order here does not bind decode, which dispatches on tag
            			// names and accepts the elements in any order.
            			if (className.equals("RFQID")) {
            				buff.append("<RFQID>");
            				codec.encode(rfqId, buff);
            				buff.append("</RFQID>");
            			} else {
            				buff.append(new StringBuilder("<RFQID").append(" type=\"").append(className).append("\">").toString());
            				codec.encode(rfqId, buff);
            				buff.append("</RFQID>");
            			}
            		}
            	}
            	// encode ExpirationType field
            	RFQExpirationType expirationType = rFQExpirationCountdown.getExpirationType();
            	if( expirationType != null ) {
            		short expirationTypeCodecType = expirationType.getCodecType(); 
            		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(expirationTypeCodecType);
            		if( codec != null ) {
            			String className = codec.getRelativeClass().getSimpleName();
            			// As with Countdown, the tag uses the field name ExpirationType, while the
            			// comparison uses the class name RFQExpirationType.
            			if (className.equals("RFQExpirationType")) {
            				buff.append("<ExpirationType>");
            				codec.encode(expirationType, buff);
            				buff.append("</ExpirationType>");
            			} else {
            				buff.append(new StringBuilder("<ExpirationType").append(" type=\"").append(className).append("\">").toString());
            				codec.encode(expirationType, buff);
            				buff.append("</ExpirationType>");
            			}
            		}
            	}
                // Custom fields come after the five standard elements; decode ends its loop when
                // it meets a custom tag and hands the rest to decodeCustomFields.
                encodeCustomFields(rFQExpirationCountdown, buff);
            }
        } else {
            // Raised before anything is written, so a wrong buffer type never produces partial
            // output.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationCountdownCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public RFQExpirationCountdown decode(Object buffer, Object context) throws MarshallingException {

        // Like encode, decode throws IllegalArgumentException for any non-StringBuilder buffer.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before parsing so that fields decoded before a failure are
            // still returned.
            RFQExpirationCountdown res = objectFactory.newRFQExpirationCountdown();
            // relativeName is the closing tag that ends the loop; a String context from a parent
            // codec replaces it, so context "Foo" stops the loop at "</Foo>".
            String relativeName = "RFQExpirationCountdown" ;
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context ;
            }
            String readField = "" ;
            String pattern = null ;

            try {
                do {
                    // Takes the text between the first character and the first '>', assuming the
                    // buffer starts at a '<'; "<RFQID>abc</RFQID>" gives "RFQID". With no '>'
                    // left, substring throws and the catch below ends decoding.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if( readField.equals("SecurityDefinition")) {
            			pattern = "<SecurityDefinition>";
                    	// Removes everything through the opening tag, leaving the buffer at the
                    	// element's content for the nested codec.
                    	buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	// A bare tag always uses the codec registered under this fixed type
                    	// number, whatever codec type the encoded element had.
                    	Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 4);
                    	// readField is passed as context, so the nested codec looks for
                    	// "</SecurityDefinition>" as the end of its content.
                    	res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField)); 
            			pattern = "</SecurityDefinition>";
                        // Removes anything the nested codec left, together with the closing tag,
                        // so the next pass starts at the following tag.
                        buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
            		} else if( readField.startsWith("SecurityDefinition type=") ) {
                    	pattern = "type=";
                    	// The branch needs "type=" after at least one character; the name is the
                    	// text before the space in front of it.
                    	int pos = readField.indexOf(pattern);
                    	// A "type=" at index 0 or a tag containing "custom type=" is not treated as a
                    	// typed field here; such tags fall through and are handled by the loop
                    	// exit test.
                    	if( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                    		// custom object
                    		String name = readField.substring(0, pos-1);
                    		// For `SecurityDefinition type="X"`, pos is 19 and name is
                    		// "SecurityDefinition"; the substring starts at 25, skipping the
                    		// opening quote, and ends before the closing quote, giving X for
                    		// XMLProtocolUtil.getType.
                    		String type = XMLProtocolUtil.getType(readField.substring(
                             pos+pattern.length()+1, readField.length()-1));
                    		// Removes the opening tag together with its attribute.
                    		buff.delete(0, buff.indexOf(">")+1);
                    		// The codec is looked up by type name; if none exists, the content is
                    		// skipped by the closing-tag delete below.
                    		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type); 
                    		if( codec != null ) {
                    			try {
                    				// Searches the public methods for the setter named "set" plus
                    				// the tag name, such as setSecurityDefinition, and decodes
                    				// only once a match is found.
                    				Method[] methods = res.getClass().getMethods();
                    				for(Method method : methods) {
                    					if( method.getName().equals("set"+name) ) {
                    						Object obj = (Object) codec.decode(buff, name);
                    						method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                    						break;
                    					}
                    				}
                    			} catch(Exception e){
                    				// Any decode or reflective call failure is only logged, and
                    				// parsing goes on with the closing-tag removal below.
                    				log.error(e.getMessage());
                    			}
                    		}
                    		// Removes everything up to and including "</name>", even when the
                    		// value could not be decoded or set.
                    		pattern = "</"+name+">";
                    		buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	}
            		} else if( readField.equals("MessageRouting")) {
            			pattern = "<MessageRouting>";
                    	buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	// The bare MessageRouting tag uses its own fixed type number, and the
                    	// result is cast to MessageRouting.
                    	Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
                    	res.setMessageRouting((MessageRouting)codec.decode(buff, readField)); 
            			pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
            		} else if( readField.startsWith("MessageRouting type=") ) {
                    	pattern = "type=";
                    	int pos = readField.indexOf(pattern);
                    	if( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                    		// custom object
                    		String name = readField.substring(0, pos-1);
                    		String type = XMLProtocolUtil.getType(readField.substring(
                             pos+pattern.length()+1, readField.length()-1));
                    		buff.delete(0, buff.indexOf(">")+1);
                    		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type); 
                    		if( codec != null ) {
                    			try {
                    				Method[] methods = res.getClass().getMethods();
                    				for(Method method : methods) {
                    					if( method.getName().equals("set"+name) ) {
                    						Object obj = (Object) codec.decode(buff, name);
                    						method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                    						break;
                    					}
                    				}
                    			} catch(Exception e){
                    				log.error(e.getMessage());
                    			}
                    		}
                    		pattern = "</"+name+">";
                    		buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	}
            		} else if( readField.equals("Countdown")) {
            			pattern = "<Countdown>";
                    	buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	// The Countdown tag is decoded with the codec registered under this
                    	// number, and the result is cast to TimeOut.
                    	Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 226);
                    	res.setCountdown((TimeOut)codec.decode(buff, readField)); 
            			pattern = "</Countdown>";
                        buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
            		} else if( readField.startsWith("Countdown type=") ) {
                    	pattern = "type=";
                    	int pos = readField.indexOf(pattern);
                    	if( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                    		// custom object
                    		String name = readField.substring(0, pos-1);
                    		String type = XMLProtocolUtil.getType(readField.substring(
                             pos+pattern.length()+1, readField.length()-1));
                    		buff.delete(0, buff.indexOf(">")+1);
                    		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type); 
                    		if( codec != null ) {
                    			try {
                    				Method[] methods = res.getClass().getMethods();
                    				for(Method method : methods) {
                    					if( method.getName().equals("set"+name) ) {
                    						Object obj = (Object) codec.decode(buff, name);
                    						method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                    						break;
                    					}
                    				}
                    			} catch(Exception e){
                    				log.error(e.getMessage());
                    			}
                    		}
                    		pattern = "</"+name+">";
                    		buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	}
            		} else if( readField.equals("RFQID")) {
            			pattern = "<RFQID>";
                    	buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	// The RFQID content is handed to the codec registered under this number,
                    	// with "RFQID" as the context that marks its end.
                    	Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 202);
                    	res.setRFQID((RFQID)codec.decode(buff, readField)); 
            			pattern = "</RFQID>";
                        buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
            		} else if( readField.startsWith("RFQID type=") ) {
                    	pattern = "type=";
                    	int pos = readField.indexOf(pattern);
                    	if( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                    		// custom object
                    		String name = readField.substring(0, pos-1);
                    		String type = XMLProtocolUtil.getType(readField.substring(
                             pos+pattern.length()+1, readField.length()-1));
                    		buff.delete(0, buff.indexOf(">")+1);
                    		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type); 
                    		if( codec != null ) {
                    			try {
                    				Method[] methods = res.getClass().getMethods();
                    				for(Method method : methods) {
                    					if( method.getName().equals("set"+name) ) {
                    						Object obj = (Object) codec.decode(buff, name);
                    						method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                    						break;
                    					}
                    				}
                    			} catch(Exception e){
                    				log.error(e.getMessage());
                    			}
                    		}
                    		pattern = "</"+name+">";
                    		buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	}
            		} else if( readField.equals("ExpirationType")) {
            			pattern = "<ExpirationType>";
                    	buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	// The content must be a single character; the codec reads the first
                    	// character before "</ExpirationType>".
                    	Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 255);
                    	res.setExpirationType((RFQExpirationType)codec.decode(buff, readField)); 
            			pattern = "</ExpirationType>";
                        buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
            		} else if( readField.startsWith("ExpirationType type=") ) {
                    	pattern = "type=";
                    	int pos = readField.indexOf(pattern);
                    	if( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                    		// custom object
                    		String name = readField.substring(0, pos-1);
                    		String type = XMLProtocolUtil.getType(readField.substring(
                             pos+pattern.length()+1, readField.length()-1));
                    		buff.delete(0, buff.indexOf(">")+1);
                    		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type); 
                    		if( codec != null ) {
                    			try {
                    				Method[] methods = res.getClass().getMethods();
                    				for(Method method : methods) {
                    					if( method.getName().equals("set"+name) ) {
                    						Object obj = (Object) codec.decode(buff, name);
                    						method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                    						break;
                    					}
                    				}
                    			} catch(Exception e){
                    				log.error(e.getMessage());
                    			}
                    		}
                    		pattern = "</"+name+">";
                    		buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
                    	}
            		} else {
	                	// The branch is reached for any tag that is not one of the five known
	                	// fields in either form.
	                	pattern = "type=";
	                	int pos = readField.indexOf(pattern);
	                	// This test excludes any tag containing "custom", which is stricter than
	                	// the "custom type=" test used above; the matching values are stored by
	                	// tag name through forceCustomField instead of a setter.
	                	if( pos > 0 && readField.indexOf("custom") < 0 ) {
	                		// custom object
	                		String name = readField.substring(0, pos-1);
	                		String type = XMLProtocolUtil.getType(readField.substring(
	                         pos+pattern.length()+1, readField.length()-1));
	                		buff.delete(0, buff.indexOf(">")+1);
	                		Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type); 
	                		// Without a codec for the type, nothing is stored, but the tag and its
	                		// content are still removed below.
	                		if( codec != null ) {
	                			Object cf = (Object) codec.decode(buff, name);
                    			res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
	                		}
	                		pattern = "</"+name+">";
	                		buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
	                	} else {
	                		// A plain opening tag that contains neither '/' nor "custom" is an
	                		// unknown field of this message.
	                		if( (readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
		                		pattern = "</"+readField+">";
		                		if (listener != null) {
		                			pattern = "<"+readField+">";
		                			buff.delete(0, buff.indexOf(pattern) + pattern.length()); 
		                			pattern = "</"+readField+">";
		                			// The value is the raw text between the tags, with no
		                			// unescaping, and is read before the delete below removes it.
		                			String value = buff.substring(0, buff.indexOf(pattern));
		                			// The UnknownField records the simple name of the first
		                			// interface implemented by the result's class, plus the tag
		                			// name and the raw value.
		                			UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
		                			listener.onUnknownField(res, readField, uf);
		                            
		                		} else {
		                			// Without a listener, the unknown field is dropped after this
		                			// warning.
		                			log.warn("Field "+readField+" has been removed from RFQExpirationCountdown");
		                		}
		                		pattern = "</"+readField+">";
		                		// The unknown element is removed in both cases, so the loop moves
		                		// on to the next tag.
		                		buff.delete(0, buff.indexOf(pattern)  + pattern.length()); 
	                		} else if( readField.equals("/"+relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0) ) {
	                			// do nothing
	                		} else {
	                			// Any other tag, such as a stray closing tag, stops the loop;
	                			// decodeCustomFields still runs and the partly filled result is
	                			// returned.
	                			log.error("Unexpected read field "+readField+" has been removed from RFQExpirationCountdown");
	                			break;
	                		}
            			}
            		}
                } while ( !(readField.equals("/"+relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) );
                // The closing tag of relativeName, "/custom" or a "custom type=" tag is not
                // removed by the loop, so decodeCustomFields and the parent codec start from it.
                decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException ex) {
                // do nothing
            }
            // Reached when a missing '>' or closing tag makes a substring throw; fields read so
            // far are returned, and custom fields are not decoded.
            return res ;
        } else {
            // The same rule applies as in encode: the buffer type is checked before the factory
            // creates a result.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationCountdownCodec#encodeCustomFields(com.ixvalio.messages.structures.RFQExpirationCountdown, java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void encodeCustomFields(RFQExpirationCountdown rFQExpirationCountdown, Object buffer) throws MarshallingException {
        // Writing of custom fields is done by XMLProtocolUtil, using the same codecFactory for
        // their values.
        XMLProtocolUtil.encodeCustomFields(rFQExpirationCountdown, buffer, codecFactory);
    }
    
    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationCountdownCodec#decodeCustomFields(com.ixvalio.messages.structures.RFQExpirationCountdown, java.lang.Object)
     */
    @Override
    public void decodeCustomFields(RFQExpirationCountdown rFQExpirationCountdown, Object buff) throws MarshallingException {
        // Unlike encode and decode, a non-StringBuilder buffer is ignored here without an
        // exception.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(rFQExpirationCountdown, (StringBuilder)buff, codecFactory);
        }
    }    

    /*
     * (non-Javadoc)
     * @see com.ixvalio.messages.codecs.RFQExpirationCountdownCodec#getRelativeClass()
     */
    @Override
    public Class<RFQExpirationCountdown> getRelativeClass() {
        // A parent codec compares the simple name of this class with the expected one to choose
        // between a bare tag and a type attribute.
        return RFQExpirationCountdown.class ;
    }

}
