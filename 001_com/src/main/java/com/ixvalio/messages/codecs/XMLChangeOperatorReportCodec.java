/*
 * Converts a ChangeOperatorReport to and from tag-based XML text held in a StringBuilder, handing
 * each component to a codec from the CodecFactory. encode appends MessageRouting,
 * ChangeOperatorReqID, ChangeOperatorStatus and Reason elements in that order, then the custom
 * fields. decode creates the result through the STObjectFactory and consumes the buffer from its
 * front one element at a time. Each element goes to a typed setter, to forceCustomField or to the
 * MarshallingListener. Decoding stops at the enclosing closing tag or at the start of the custom
 * section, and then the custom fields are decoded.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title: XMLChangeOperatorReportCodec</p>
 * <p>Description: An implementation of changeOperatorReport codec which
 * marshalls/unmarshalls <code>ChangeOperatorReport</code> in xml format</p>
*/
public class XMLChangeOperatorReportCodec implements ChangeOperatorReportCodec
{	
	/**
	 * Shared logger that decode uses to report setter failures, dropped elements and unexpected
	 * tags.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLChangeOperatorReportCodec.class);

	/**
     * This member variable holds codec factory instance which is 
     * responsible for creation of codec instances
     */
    protected CodecFactory codecFactory;
    
    /**
     * This member variable holds st object factory instance
     */
    protected STObjectFactory objectFactory;
    
    /**
     * This member variable holds marshalling listener which receives 
     * callbacks about unknown fields
     */
    protected MarshallingListener listener;
    
    /**
     * Creates and initialises XML encoder/decoder class
     */
    public XMLChangeOperatorReportCodec(CodecFactory codecFactory, 
    			STObjectFactory objectFactory)
    {
    	// The listener stays null here, so decode only logs a warning for an untyped unknown
    	// element instead of passing it on.
    	this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Creates and initialises XML encoder/decoder class with marshalling listener
     */
    public XMLChangeOperatorReportCodec(CodecFactory codecFactory, 
			STObjectFactory objectFactory,
			MarshallingListener listener)
    {
    	// Unlike the setters below, the constructors store both factories without a null check.
    	this.codecFactory = codecFactory;
    	this.objectFactory = objectFactory;
    	this.listener = listener;
    }
    
    /**
     * Sets codecFactory to use it internally to obtain proper codecs for fields
     * @param codecFactory CodecFactory instance to set
     * @throws IllegalArgumentException in case of null passed
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
    	// A null factory is rejected before assignment, so the factory already set stays in place.
    	if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }
    
    /**
     * Sets object factory
     * @param objectFactory STObjectFactory instance to set
     * @throws IllegalArgumentException in case of null passed
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
    	if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }
    
    /**
     * Encodes changeOperatorReport object into a StringBuilder in xml format
     * @param changeOperatorReport ChangeOperatorReport instance to encode
     * @param buffer StringBuilder to write to
     * @throws IllegalArgumentException in case of a buffer which is not a StringBuilder
     * @throws MarshallingException in case of inability to properly encode the argument
     */
    @Override
    public void encode(ChangeOperatorReport changeOperatorReport, Object buffer) throws MarshallingException
    {
        // Only a StringBuilder is accepted; any other buffer, including null, reaches the
        // IllegalArgumentException at the end.
        if (buffer instanceof StringBuilder)
        {
            StringBuilder buff = (StringBuilder) buffer;
            // A null report appends nothing and returns without error. No enclosing
            // ChangeOperatorReport tag is written here, and decode in turn stops at that closing
            // tag and leaves it in the buffer.
            if (changeOperatorReport != null)
            {
            	// encoding MessageRouting component
                
            	MessageRouting messageRouting = changeOperatorReport.getMessageRouting();
            	
                // A null component is left out of the output, and so is one whose codec type has
                // no codec in the factory.
                if (messageRouting != null)
                {
                    short codecType = messageRouting.getCodecType();
                    // The codec type reported by the instance itself decides which codec writes
                    // it.
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null)
                    {
                    	String className = codec.getRelativeClass().getSimpleName();
                    	// When the codec's class simple name equals the element name, a bare tag
                    	// is written. Otherwise that name goes into a type attribute so decode can
                    	// look the codec up by name: a codec whose relative class is named Foo
                    	// gives <MessageRouting type="Foo">...</MessageRouting>.
                    	if (className.equals("MessageRouting"))
                    	{
                    		buff.append("<MessageRouting>");
        					codec.encode(messageRouting, buff);
        					buff.append("</MessageRouting>");
                    	}
                    	else
                    	{
                    		buff.append(new StringBuilder("<MessageRouting") 
									.append(" type=")
									.append("\"")
									.append(className)
									.append("\"")
									.append(">")
									.toString());
        					codec.encode(messageRouting, buff);
        					buff.append("</MessageRouting>");
                    	}
                    }
                }
                
                // encoding ChangeOperatorReqID component
                
                ChangeOperatorReqID changeOperatorReqID = changeOperatorReport.getChangeOperatorReqID();
                // Same scheme as MessageRouting: skipped when null or when its codec type maps to
                // no codec.
                if (changeOperatorReqID != null)
                {
                    short codecType = changeOperatorReqID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null)
                    {
                    	String className = codec.getRelativeClass().getSimpleName();
                    	if (className.equals("ChangeOperatorReqID"))
                    	{
                    		buff.append("<ChangeOperatorReqID>");
        					codec.encode(changeOperatorReqID, buff);
        					buff.append("</ChangeOperatorReqID>");
                    	}
                    	else
                    	{
                    		buff.append(new StringBuilder("<ChangeOperatorReqID") 
									.append(" type=")
									.append("\"")
									.append(className)
									.append("\"")
									.append(">")
									.toString());
        					codec.encode(changeOperatorReqID, buff);
        					buff.append("</ChangeOperatorReqID>");
                    	}
                    }
                }
                
                // encoding ChangeOperatorStatus component
                
                ChangeOperatorStatus changeOperatorStatus = changeOperatorReport.getChangeOperatorStatus();
                // Same bare-or-typed tag choice, keyed on the name ChangeOperatorStatus.
                if (changeOperatorStatus != null)
                {
                    short codecType = changeOperatorStatus.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null)
                    {
                    	String className = codec.getRelativeClass().getSimpleName();
                    	if (className.equals("ChangeOperatorStatus"))
                    	{
                    		buff.append("<ChangeOperatorStatus>");
        					codec.encode(changeOperatorStatus, buff);
        					buff.append("</ChangeOperatorStatus>");
                    	}
                    	else
                    	{
                    		buff.append(new StringBuilder("<ChangeOperatorStatus") 
									.append(" type=")
									.append("\"")
									.append(className)
									.append("\"")
									.append(">")
									.toString());
        					codec.encode(changeOperatorStatus, buff);
        					buff.append("</ChangeOperatorStatus>");
                    	}
                    }
                }
                
                // encoding Reason component
                
                String reason = changeOperatorReport.getReason();
                // Reason is a plain String, so unlike the components above it carries no codec
                // type of its own.
                if (reason != null)
                {
                    // The fixed type 212 is also the one decode uses for a bare Reason tag, so
                    // both directions go through the same codec.
                    short codecType = 212;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // The string is wrapped in a StringField so it can be handed to a
                    // Codec<MessageElement>.
                    StringField reasonField = StringField.createStringField(reason);
                    String className = codec.getRelativeClass().getSimpleName();
                	// A bare <Reason> tag is written only when the type-212 codec handles a class
                	// named StringField; any other class name goes into the type attribute.
                	if (className.equals("StringField"))
                	{
                		buff.append("<Reason>");
    					codec.encode(reasonField, buff);
    					buff.append("</Reason>");
                	}
                	else
                	{
                		buff.append(new StringBuilder("<Reason") 
								.append(" type=")
								.append("\"")
								.append(className)
								.append("\"")
								.append(">")
								.toString());
    					codec.encode(reasonField, buff);
    					buff.append("</Reason>");
                	}
                }
                // Custom fields always come after the standard components. This matches decode,
                // whose loop stops at a "/custom" or "custom type=" tag and hands the rest of the
                // buffer to decodeCustomFields.
                encodeCustomFields(changeOperatorReport, buff);
            }           
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decodes a StringBuilder in xml format into changeOperatorReport object
     * @param buffer StringBuilder in xml format
     * @param context name of the enclosing element, if a String
     * @return decoded changeOperatorReport object
     * @throws IllegalArgumentException in case of a buffer which is not a StringBuilder
     * @throws MarshallingException in case of inability to properly decode the argument
     */
    @Override
    public ChangeOperatorReport decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof StringBuilder)
        {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before any parsing, so a truncated buffer still yields
            // whatever fields were set before the failure.
            ChangeOperatorReport res = objectFactory.newChangeOperatorReport();
            
            // A String context overrides the element name, so the same codec can read a report
            // nested under another tag, and the loop then stops at "/" plus that name. Non-String
            // contexts are ignored.
            String relativeName = "ChangeOperatorReport";
            if (context != null && context instanceof String)
            	relativeName = (String)context;
            
            // decoding components and fields if any
            try
            {
            	String pattern = null;
                String readField = "";
                // Because readField starts empty, the body runs at least once. The loop ends after
                // reading the enclosing closing tag, "/custom", or a tag containing "custom
                // type=". None of these stop tags is consumed, so the buffer still begins with
                // them when decodeCustomFields runs.
                while (!(readField.equals(new StringBuilder().append("/")
            			.append(relativeName)
            			.toString()) 
            			|| readField.equals("/custom") 
            			|| readField.indexOf("custom type=") >= 0))
                {
                	// Takes the text from the second character up to the first '>', which assumes
                	// the buffer begins with '<'. "<Reason>abc</Reason>" yields "Reason", while
                	// '<Reason type="X">' yields the tag text including its attribute. With no '>'
                	// left, substring(1, -1) throws StringIndexOutOfBoundsException, and decoding
                	// ends in the catch below.
                	readField = buff.substring(1, buff.indexOf(">"));
                	
                	// decoding MessageRouting component
                	
                    if (readField.equals("MessageRouting"))
                    {
                    	pattern = "<MessageRouting>";
    					// Drops everything up to and including the opening tag, so the component
    					// codec starts at the element's content.
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                     	// A bare tag carries no type attribute, so the fixed codec type 6 is used
                     	// instead of a lookup by name.
                     	Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        // The tag name is passed as context, which a codec can use to find its own
                        // closing tag.
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));             
                        pattern = "</MessageRouting>";
    					// Removes everything through the closing tag, including anything the codec
    					// left unread before it.
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("MessageRouting type="))
                    {
                    	pattern = "type=";
            			int pos = readField.indexOf(pattern);
            			if (pos > 0)
            			{
            				// A tag that also contains "custom type=" consumes nothing here. It
            				// meets the loop's stop condition, so decoding moves on to the custom
            				// fields.
            				if (readField.indexOf("custom type=") < 0)
            				{
	    						// For 'MessageRouting type="Foo"', pos is 15, so name is
	    						// "MessageRouting", the text before the space. The attribute text
	    						// runs from index 21 to the last character, which drops both
	    						// quotes and leaves Foo.
	    						String name = readField.substring(0, pos - 1);
	    						// The attribute value goes through XMLProtocolUtil.getType, and
	    						// the result is the name used for the codec lookup.
	    						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	    						// Removes the opening tag together with its attribute.
	    						buff.delete(0, buff.indexOf(">") + 1);
	                        	// If no codec is registered under that name, the content is never
	                        	// parsed and is skipped by the cut through the closing tag below.
	                        	Codec<MessageElement> codec = codecFactory.getCodecByName(type);
	                        	if (codec != null)
	                        	{
	    							try
	    							{
	    								// The setter is matched by name only. The first public
	    								// method named "set" plus the tag name is invoked,
	    								// whatever its parameter types.
	    								Method methods[] = res.getClass().getMethods();
	    								for (Method method : methods)
	    								{
	    									if (method.getName().equals(new StringBuilder().append("set")
	    											.append(name)
	    											.toString()))
	    									{
	    										// Content is decoded only once a matching setter is
	    										// found. Without one, nothing is parsed and the
	    										// element is skipped below.
	    										Object obj = codec.decode(buff, name);
	    										// The decoded object goes through
	    										// XMLProtocolUtil.getUnwrappedField before the
	    										// reflective call.
	    										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
	    										break;
	    									}
	    								}
	    							}
	                            	catch (Exception e)
	                            	{
	                            		// A failure while decoding or invoking is logged by
	                            		// message only, and the report is returned without that
	                            		// component.
	                            		log.error(e.getMessage());
	                            	}
	                        	}
	                        	// Whether or not the setter ran, the buffer is cut through the
	                        	// matching closing tag, for example "</MessageRouting>".
	                        	pattern = new StringBuilder().append("</")
	                        			.append(name)
	                        			.append(">")
	                        			.toString();
	    						buff.delete(0, buff.indexOf(pattern) + pattern.length());
            				}
            			}
                    }
         			// decoding ChangeOperatorReqID component
                    else if (readField.equals("ChangeOperatorReqID"))
                    {
                    	// This branch and the Status and Reason ones below repeat the bare and
                    	// typed handling above, each with its own fixed codec type.
                    	pattern = "<ChangeOperatorReqID>";
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                     	// Fixed type 261 is used for a bare ChangeOperatorReqID tag.
                     	Codec<MessageElement> codec = codecFactory.getCodecByType((short) 261);
                        res.setChangeOperatorReqID((ChangeOperatorReqID) codec.decode(buff, readField));             
                        pattern = "</ChangeOperatorReqID>";
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("ChangeOperatorReqID type="))
                    {
                    	pattern = "type=";
            			int pos = readField.indexOf(pattern);
            			if (pos > 0)
            			{
            				if (readField.indexOf("custom type=") < 0)
            				{
	    						String name = readField.substring(0, pos - 1);
	    						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	    						buff.delete(0, buff.indexOf(">") + 1);
	                        	Codec<MessageElement> codec = codecFactory.getCodecByName(type);
	                        	if (codec != null)
	                        	{
	    							try
	    							{
	    								Method methods[] = res.getClass().getMethods();
	    								for (Method method : methods)
	    								{
	    									if (method.getName().equals(new StringBuilder().append("set")
	    											.append(name)
	    											.toString()))
	    									{
	    										Object obj = codec.decode(buff, name);
	    										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
	    										break;
	    									}
	    								}
	    							}
	                            	catch (Exception e)
	                            	{
	                            		log.error(e.getMessage());
	                            	}
	                        	}
	                        	pattern = new StringBuilder().append("</")
	                        			.append(name)
	                        			.append(">")
	                        			.toString();
	    						buff.delete(0, buff.indexOf(pattern) + pattern.length());
            				}
            			}
                    }
         			// decoding ChangeOperatorStatus component
                    else if (readField.equals("ChangeOperatorStatus"))
                    {
                    	pattern = "<ChangeOperatorStatus>";
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                     	// Fixed type 262 is used for a bare ChangeOperatorStatus tag.
                     	Codec<MessageElement> codec = codecFactory.getCodecByType((short) 262);
                        res.setChangeOperatorStatus((ChangeOperatorStatus) codec.decode(buff, readField));             
                        pattern = "</ChangeOperatorStatus>";
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("ChangeOperatorStatus type="))
                    {
                    	pattern = "type=";
            			int pos = readField.indexOf(pattern);
            			if (pos > 0)
            			{
            				if (readField.indexOf("custom type=") < 0)
            				{
	    						String name = readField.substring(0, pos - 1);
	    						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	    						buff.delete(0, buff.indexOf(">") + 1);
	                        	Codec<MessageElement> codec = codecFactory.getCodecByName(type);
	                        	if (codec != null)
	                        	{
	    							try
	    							{
	    								Method methods[] = res.getClass().getMethods();
	    								for (Method method : methods)
	    								{
	    									if (method.getName().equals(new StringBuilder().append("set")
	    											.append(name)
	    											.toString()))
	    									{
	    										Object obj = codec.decode(buff, name);
	    										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
	    										break;
	    									}
	    								}
	    							}
	                            	catch (Exception e)
	                            	{
	                            		log.error(e.getMessage());
	                            	}
	                        	}
	                        	pattern = new StringBuilder().append("</")
	                        			.append(name)
	                        			.append(">")
	                        			.toString();
	    						buff.delete(0, buff.indexOf(pattern) + pattern.length());
            				}
            			}
                    }
						
            		// decoding Reason component
                    else if (readField.equals("Reason"))
                    {
                    	pattern = "<Reason>";
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                     	Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                     	// The result of the type-212 codec is cast to StringField and only its
                     	// value is stored, because the report holds Reason as a String.
                     	res.setReason(((StringField)codec.decode(buff, readField)).getValue());             
                        pattern = "</Reason>";
    					buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Reason type="))
                    {
                    	pattern = "type=";
            			int pos = readField.indexOf(pattern);
            			if (pos > 0)
            			{
            				if (readField.indexOf("custom type=") < 0)
            				{
	    						String name = readField.substring(0, pos - 1);
	    						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	    						buff.delete(0, buff.indexOf(">") + 1);
	                        	Codec<MessageElement> codec = codecFactory.getCodecByName(type);
	                        	if (codec != null)
	                        	{
	    							try
	    							{
	    								Method methods[] = res.getClass().getMethods();
	    								for (Method method : methods)
	    								{
	    									if (method.getName().equals(new StringBuilder().append("set")
	    											.append(name)
	    											.toString()))
	    									{
	    										Object obj = codec.decode(buff, name);
	    										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
	    										break;
	    									}
	    								}
	    							}
	                            	catch (Exception e)
	                            	{
	                            		log.error(e.getMessage());
	                            	}
	                        	}
	                        	pattern = new StringBuilder().append("</")
	                        			.append(name)
	                        			.append(">")
	                        			.toString();
	    						buff.delete(0, buff.indexOf(pattern) + pattern.length());
            				}
            			}
                    }
                    		
                 	else
	                {
                		// Reached for any tag other than the four known elements. With a type
                		// attribute the element becomes a custom field; without one it goes to the
                		// listener.
                		pattern = "type=";
            			int pos = readField.indexOf(pattern);
            			// Any tag text containing "custom" is excluded, so custom-section tags are
            			// never consumed here and reach the stop checks instead.
            			if (pos > 0 && readField.indexOf("custom") < 0)
            			{
        					// For 'Extra type="Foo"' the name is "Extra" and the codec is looked
        					// up with the result of getType on Foo.
        					String name = readField.substring(0, pos - 1);
    						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
    						buff.delete(0, buff.indexOf(">") + 1);
                        	Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        	if (codec != null)
                        	{
    							// The decode and store here run outside any inner try, so their
    							// exceptions go to the caller, except
    							// StringIndexOutOfBoundsException, which the outer catch handles.
    							Object cf = codec.decode(buff, name);
    							// The unwrapped value is stored under the tag name through
    							// forceCustomField.
    							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        	}
                        	pattern = new StringBuilder().append("</")
                        			.append(name)
                        			.append(">")
                        			.toString();
    						buff.delete(0, buff.indexOf(pattern) + pattern.length());
            			}
                        else
                        {
                        	// Field without type markup: handed to the listener
	                        // if there is one, otherwise skipped with a warning.
	                        if (readField.indexOf("/") < 0 &&
	                        		readField.indexOf("custom") < 0)
	                        {
	                        	pattern = new StringBuilder().append("</")
	                        			.append(readField)
	                        			.append(">")
	                        			.toString();
	            	
		                        // With a listener, the raw text between the element's opening and
		                        // closing tags is passed on without decoding or unescaping.
		                        if (listener != null)
		                        {		                        	
		                        	pattern = new StringBuilder().append("<")
		                        			.append(readField)
		                        			.append(">")
		                        			.toString(); 
		        					buff.delete(0, buff.indexOf(pattern) + pattern.length());
		                	
		                            pattern = new StringBuilder().append("</")
		                            		.append(readField)
		                            		.append(">")
		                            		.toString();
		        					// For "<Note>hi</Note>" the value passed on is "hi".
		        					String value = buff.substring(0, buff.indexOf(pattern));
		        					// The UnknownField records the simple name of the first
		        					// interface of the result's class, the tag name and the raw
		        					// text.
		        					UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
		        							readField, value);
		        					// The listener receives the report being built, the tag name
		        					// and the UnknownField.
		        					listener.onUnknownField(res, readField, uf);		        					
		                        }
		                        else
		                        {
		                            // Without a listener the element is dropped and only a warning
		                            // is logged.
		                            log.warn(
		                            	new StringBuilder().append("Field ")
			                            	.append(readField)
			                            	.append(" has been removed from ChangeOperatorReport")
			                            	.toString());
		                        }
		                        pattern = new StringBuilder().append("</")
		                        		.append(readField)
		                        		.append(">")
		                        		.toString();
		        				// In both cases the buffer is cut through the element's closing
		        				// tag before the next tag is read.
		        				buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                        }
	                        else if (readField.equals(new StringBuilder().append("/")
                        			.append(relativeName)
                        			.toString()) 
                        			|| readField.equals("/custom") 
                        			|| readField.indexOf("custom type=") >= 0)
                        	{
                        		// Stop marker reached. Breaking here leaves the marker at the
                        		// front of the buffer for decodeCustomFields.
                        		break;
                        	}
	                        else
	                        {
	                        	// Any other tag containing '/' or "custom" ends decoding with an
	                        	// error log, for example "/Other" when relativeName is
	                        	// "ChangeOperatorReport". Fields already read are kept.
	                        	log.error(new StringBuilder().append("Unexpected read field ")
	                        			.append(readField)
	                        			.append(" has been removed from ChangeOperatorReport")
	                        			.toString());
	                        	break;
	                        }
                        }
	                }

		        }
                // Runs only when the loop ends without an exception, with the buffer starting at
                // the enclosing closing tag or at the custom section.
                decodeCustomFields(res, buff);

            }
            catch (StringIndexOutOfBoundsException e)
            {
            	// in case of this exception just return what has been decoded so far
            }
            // Also reached after the catch, in which case custom fields were not decoded.
            return res;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Wrapper method for encoding the custom fields into the XML
     *          
     * @param changeOperatorReport ChangeOperatorReport to encode
     * @param buffer Object buffer to write to
     * @throws MarshallingException
     */
    @Override
    public void encodeCustomFields(ChangeOperatorReport changeOperatorReport, Object buffer)
		throws MarshallingException
	{
    	// Custom-field encoding is delegated to XMLProtocolUtil together with this codec's
    	// factory.
    	XMLProtocolUtil.encodeCustomFields(changeOperatorReport, buffer, codecFactory);
	}
    
    /**
     * Wrapper method for decoding the custom fields from the XML
     *          
     * @param changeOperatorReport ChangeOperatorReport to decode into
     * @param buff Object buffer to read from  
     * @throws MarshallingException
     */
    @Override
    public void decodeCustomFields(ChangeOperatorReport changeOperatorReport, Object buff)
		throws MarshallingException
	{
        // Unlike encode and decode, a buffer that is not a StringBuilder is silently ignored here.
        if (buff instanceof StringBuilder)
        {
        	XMLProtocolUtil.decodeCustomObject(changeOperatorReport, (StringBuilder) buff, codecFactory);
        }
	}

    /**
     * Returns class of changeOperatorReport object which is supported by this codec
     * @return supported class
     */
    @Override
    public Class<ChangeOperatorReport> getRelativeClass()
    {
        // encode in this class compares the simple names returned by other codecs'
        // getRelativeClass with element names, and this codec reports ChangeOperatorReport in the
        // same way.
        return ChangeOperatorReport.class;
    }
}
