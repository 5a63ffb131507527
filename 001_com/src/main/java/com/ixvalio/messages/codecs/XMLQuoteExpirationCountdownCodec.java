/*
 * Serializes a quote expiration countdown message into XML-like text in a StringBuilder and parses
 * it back. encode writes up to five child elements in a fixed order (SecurityDefinition,
 * MessageRouting, Countdown, QuoteID, RFQID). Each child is produced by the codec that the shared
 * CodecFactory returns for that child's codec type, and custom fields are appended last. decode
 * reads the buffer from the front one tag at a time, hands each tag to a child codec and deletes
 * what it has read. It stops at the message's closing tag or at the start of the custom section,
 * which it passes to decodeCustomFields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLQuoteExpirationCountdownCodec implements QuoteExpirationCountdownCodec {


    /**
     * Used only by decode, to report reflection failures, unknown fields dropped without a
     * listener, and unexpected tags.
     */
    private final static Logger log   = LoggerFactory.getLogger(XMLQuoteExpirationCountdownCodec.class);

    /**
     * Resolves child codecs in three ways: by numeric type when encoding and when decoding plain
     * tags, and by name when decoding tags with a type attribute. It is also passed to
     * XMLProtocolUtil for custom fields.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty QuoteExpirationCountdown that decode fills in.
     */
    protected STObjectFactory objectFactory;
    
    /**
     * When null, as after the two-argument constructor, decode only logs a warning for each
     * unknown plain tag. Otherwise decode reports each such tag here as an UnknownField.
     */
    protected MarshallingListener listener;
    
    
    /**
     * The constructors store the factories without checking them. Only the setters reject null.
     */
    public XMLQuoteExpirationCountdownCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
    	
    	this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLQuoteExpirationCountdownCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
    	
    	this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    
    /**
     * Rejecting null here lets encode and decode dereference the factory without checks of their
     * own.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {

        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = codecFactory;
    }
    
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
    	if(objectFactory == null){
    		throw new IllegalArgumentException("STObjectFactory is null");
    	}
    	
    	this.objectFactory = objectFactory;
    }

    /**
     * Appends only the children, never an enclosing QuoteExpirationCountdown tag. A null message
     * appends nothing, and any buffer other than a StringBuilder is rejected with
     * IllegalArgumentException.
     */
    public void encode(QuoteExpirationCountdown quoteExpirationCountdown, Object buffer) throws MarshallingException{

        if(buffer instanceof StringBuilder){

            StringBuilder buff = (StringBuilder) buffer;

            if(quoteExpirationCountdown != null){

            	// Every child goes through the same steps. It is skipped when null, its codec is
            	// looked up by the child's own codec type, it is skipped silently when no codec is
            	// registered, and otherwise the codec's output is wrapped in the element tag.
            	SecurityDefinition securityDefinition = quoteExpirationCountdown.getSecurityDefinition();

                if(securityDefinition != null){

                    short codecType = securityDefinition.getCodecType();

                    Codec<MessageElement> securityDefinitionCodec = codecFactory.getCodecByType(codecType);

                    if(securityDefinitionCodec != null){

                        // The codec's class simple name decides the tag form. If it is exactly
                        // SecurityDefinition, a plain tag is written. Otherwise the name goes into
                        // a type attribute: a codec whose relative class is named X yields
                        // <SecurityDefinition type="X">, and decode later passes "X" through
                        // XMLProtocolUtil.getType to getCodecByName.
                        String tag = securityDefinitionCodec.getRelativeClass().getSimpleName();

                        if(tag.equals("SecurityDefinition")){

                            buff.append("<SecurityDefinition>");

                            securityDefinitionCodec.encode(securityDefinition, buff);

                            buff.append("</SecurityDefinition>");

                        }else{

                            buff.append(new StringBuilder("<SecurityDefinition type=\"").append(tag).append("\">").toString());

                            securityDefinitionCodec.encode(securityDefinition, buff);

                            buff.append("</SecurityDefinition>");
                        }
                    }
                }

            	// Same pattern as above; only a codec whose class is named MessageRouting gets the
            	// plain tag.
            	MessageRouting messageRouting = quoteExpirationCountdown.getMessageRouting();

                if(messageRouting != null){

                    short codecType = messageRouting.getCodecType();

                    Codec<MessageElement> messageRoutingCodec = codecFactory.getCodecByType(codecType);

                    if(messageRoutingCodec != null){

                        String tag = messageRoutingCodec.getRelativeClass().getSimpleName();

                        if(tag.equals("MessageRouting")){

                            buff.append("<MessageRouting>");

                            messageRoutingCodec.encode(messageRouting, buff);

                            buff.append("</MessageRouting>");

                        }else{

                            buff.append(new StringBuilder("<MessageRouting type=\"").append(tag).append("\">").toString());

                            messageRoutingCodec.encode(messageRouting, buff);

                            buff.append("</MessageRouting>");
                        }
                    }
                }

            	TimeOut countdown = quoteExpirationCountdown.getCountdown();

                if(countdown != null){

                    short codecType = countdown.getCodecType();

                    Codec<MessageElement> countdownCodec = codecFactory.getCodecByType(codecType);

                    if(countdownCodec != null){

                        // The element name Countdown differs from the class name TimeOut checked
                        // here. A TimeOut codec therefore yields a plain <Countdown>, and any
                        // other codec yields <Countdown type="...">.
                        String tag = countdownCodec.getRelativeClass().getSimpleName();

                        if(tag.equals("TimeOut")){

                            buff.append("<Countdown>");

                            countdownCodec.encode(countdown, buff);

                            buff.append("</Countdown>");

                        }else{

                            buff.append(new StringBuilder("<Countdown type=\"").append(tag).append("\">").toString());

                            countdownCodec.encode(countdown, buff);

                            buff.append("</Countdown>");
                        }
                    }
                }
            	
            	// Same pattern; the plain tag is used only when the codec class is named QuoteID.
            	QuoteID quoteID = quoteExpirationCountdown.getQuoteID();

                if(quoteID != null){

                    short codecType = quoteID.getCodecType();

                    Codec<MessageElement> quoteIDCodec = codecFactory.getCodecByType(codecType);

                    if(quoteIDCodec != null){

                        String tag = quoteIDCodec.getRelativeClass().getSimpleName();

                        if(tag.equals("QuoteID")){

                            buff.append("<QuoteID>");

                            quoteIDCodec.encode(quoteID, buff);

                            buff.append("</QuoteID>");

                        }else{

                            buff.append(new StringBuilder("<QuoteID type=\"").append(tag).append("\">").toString());

                            quoteIDCodec.encode(quoteID, buff);

                            buff.append("</QuoteID>");
                        }
                    }
                }
            	// Same pattern; the plain tag is used only when the codec class is named RFQID.
            	RFQID rfqID = quoteExpirationCountdown.getRFQID();

                if(rfqID != null){

                    short codecType = rfqID.getCodecType();

                    Codec<MessageElement> rfqIDCodec = codecFactory.getCodecByType(codecType);

                    if(rfqIDCodec != null){

                        String tag = rfqIDCodec.getRelativeClass().getSimpleName();

                        if(tag.equals("RFQID")){

                            buff.append("<RFQID>");

                            rfqIDCodec.encode(rfqID, buff);

                            buff.append("</RFQID>");

                        }else{

                            buff.append(new StringBuilder("<RFQID type=\"").append(tag).append("\">").toString());

                            rfqIDCodec.encode(rfqID, buff);

                            buff.append("</RFQID>");
                        }
                    }
                }
            	


                // Custom fields come after all standard children. This matches decode, which ends
                // its main loop at the first custom marker and then parses the rest.
                this.encodeCustomFields(quoteExpirationCountdown, buff);

             }

        }else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The buffer must begin with the '<' of a child tag, and everything consumed is deleted from
     * its front. A String context replaces the closing tag name the loop waits for: with context
     * "Quote", the loop stops at "</Quote>" instead of "</QuoteExpirationCountdown>". The
     * terminating tag itself is left in the buffer.
     */
    public QuoteExpirationCountdown decode(Object buffer, Object context) throws MarshallingException{

        if(buffer instanceof StringBuilder) {
            
            StringBuilder buff = (StringBuilder) buffer;

            QuoteExpirationCountdown res = objectFactory.newQuoteExpirationCountdown();
            
            String relativeName = "QuoteExpirationCountdown";
            
            if(context != null && context instanceof String){
            	
            	relativeName = (String) context;

            }
            
    		// Starts empty so the loop condition holds on entry.
    		String readField = "";
    		String pattern = null;

        	try{

                // Ends at the closing tag of this element, at "/custom", or at any tag containing
                // "custom type=". Those tags are left for decodeCustomFields.
                while(!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !(readField.equals("/custom") || (readField.indexOf("custom type=") >= 0))){

                    // Takes the text between the first character and the first '>'. For a buffer
                    // starting "<QuoteID>abc</QuoteID>", readField is "QuoteID". When no '>'
                    // remains, indexOf returns -1, and the substring throws the
                    // StringIndexOutOfBoundsException caught below.
                    readField = buff.substring(1, buff.indexOf(">"));
                	
            		if(readField.equals("SecurityDefinition")){
            			

            			// Plain tags are read in three steps: drop the opening tag, let the child
            			// codec read up to its closing tag, then drop everything through that
            			// closing tag. The child codec is fetched by a fixed type code rather than
            			// by name.
            			pattern = "<SecurityDefinition>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

	                	Codec<MessageElement> securityDefinitionCodec = codecFactory.getCodecByType((short) 4);

                        res.setSecurityDefinition( (SecurityDefinition) securityDefinitionCodec.decode(buff, readField));

						pattern = "</SecurityDefinition>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
            			
            		} 
            		else if(readField.startsWith("SecurityDefinition type=")){
            	
            			// For the readField SecurityDefinition type="X", pos is 19. name is the
            			// text before the space, "SecurityDefinition", and the attribute value
            			// without its quotes, "X", goes to XMLProtocolUtil.getType.
            			pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        // Because readField starts with the element name followed by a space, pos
                        // is above zero on this branch.
                        if(pos > 0 && readField.indexOf("custom type=") < 0){
	            	          
	                        String name = readField.substring(0, pos-1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
	                        
	    					// Drops the opening tag through its '>'.
	    					buff.delete( 0, buff.indexOf(">") + 1 );
	                        
	    					Codec<MessageElement> securityDefinitionCodec = codecFactory.getCodecByName(type);
	
	    	            	if(securityDefinitionCodec != null){
	                        	
			                	try{
			                        // The setter is found by reflection as "set" plus the tag
			                        // name, e.g. setSecurityDefinition, and receives the decoded
			                        // value after XMLProtocolUtil.getUnwrappedField. The child
			                        // codec runs only when such a setter exists. Any exception
			                        // from the lookup, decode or invoke is logged and swallowed,
			                        // so parsing continues.
			                        Method[] methods = res.getClass().getMethods();
			                        for(Method method: methods){
			                        	if(method.getName().equals(new StringBuilder("set").append(name).toString())){
			                                Object obj = securityDefinitionCodec.decode(buff, name);
			                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
			                                break;
			                            }
			                        }
		                    	}catch(Exception e){
			                        log.error(e.getMessage());
		                    	}
	    	            	}

	            			// Runs even when no codec was found, so an unresolved typed child is
	            			// skipped together with its content.
	            			pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

            			}            		
            		} 
            		else if(readField.equals("MessageRouting")){
            			

            			// Same plain-tag handling as for SecurityDefinition, with its own fixed
            			// type code and setter.
            			pattern = "<MessageRouting>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

	                	Codec<MessageElement> messageRoutingCodec = codecFactory.getCodecByType((short) 6);

                        res.setMessageRouting( (MessageRouting) messageRoutingCodec.decode(buff, readField));

						pattern = "</MessageRouting>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
            			
            		} 
            		else if(readField.startsWith("MessageRouting type=")){
            	
            			// Same typed-tag handling as for SecurityDefinition; the setter name is
            			// built from the tag name.
            			pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if(pos > 0 && readField.indexOf("custom type=") < 0){
	            	          
	                        String name = readField.substring(0, pos-1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
	                        
	    					buff.delete( 0, buff.indexOf(">") + 1 );
	                        
	    					Codec<MessageElement> messageRoutingCodec = codecFactory.getCodecByName(type);
	
	    	            	if(messageRoutingCodec != null){
	                        	
			                	try{
			                        Method[] methods = res.getClass().getMethods();
			                        for(Method method: methods){
			                        	if(method.getName().equals(new StringBuilder("set").append(name).toString())){
			                                Object obj = messageRoutingCodec.decode(buff, name);
			                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
			                                break;
			                            }
			                        }
		                    	}catch(Exception e){
			                        log.error(e.getMessage());
		                    	}
	    	            	}

	            			pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

            			}            		
            		} 
            		else if(readField.equals("Countdown")){
            			

            			// The content is cast to TimeOut even though the tag is Countdown,
            			// mirroring encode.
            			pattern = "<Countdown>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

	                	Codec<MessageElement> countdownCodec = codecFactory.getCodecByType((short) 226);

                        res.setCountdown( (TimeOut) countdownCodec.decode(buff, readField));

						pattern = "</Countdown>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
            			
            		} 
            		else if(readField.startsWith("Countdown type=")){
            	
            			// Typed Countdown tags use the same reflective path, so the setter looked
            			// up is setCountdown.
            			pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if(pos > 0 && readField.indexOf("custom type=") < 0){
	            	          
	                        String name = readField.substring(0, pos-1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
	                        
	    					buff.delete( 0, buff.indexOf(">") + 1 );
	                        
	    					Codec<MessageElement> countdownCodec = codecFactory.getCodecByName(type);
	
	    	            	if(countdownCodec != null){
	                        	
			                	try{
			                        Method[] methods = res.getClass().getMethods();
			                        for(Method method: methods){
			                        	if(method.getName().equals(new StringBuilder("set").append(name).toString())){
			                                Object obj = countdownCodec.decode(buff, name);
			                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
			                                break;
			                            }
			                        }
		                    	}catch(Exception e){
			                        log.error(e.getMessage());
		                    	}
	    	            	}

	            			pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

            			}            		
            		} 
                    else if(readField.equals("QuoteID")){
            			

            			// Same plain-tag handling, for QuoteID.
            			pattern = "<QuoteID>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

	                	Codec<MessageElement> quoteIDCodec = codecFactory.getCodecByType((short) 204);

                        res.setQuoteID( (QuoteID) quoteIDCodec.decode(buff, readField));

						pattern = "</QuoteID>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
            			
            		} 
            		else if(readField.startsWith("QuoteID type=")){
            	
            			pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if(pos > 0 && readField.indexOf("custom type=") < 0){
	            	          
	                        String name = readField.substring(0, pos-1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
	                        
	    					buff.delete( 0, buff.indexOf(">") + 1 );
	                        
	    					Codec<MessageElement> quoteIDCodec = codecFactory.getCodecByName(type);
	
	    	            	if(quoteIDCodec != null){
	                        	
			                	try{
			                        Method[] methods = res.getClass().getMethods();
			                        for(Method method: methods){
			                        	if(method.getName().equals(new StringBuilder("set").append(name).toString())){
			                                Object obj = quoteIDCodec.decode(buff, name);
			                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
			                                break;
			                            }
			                        }
		                    	}catch(Exception e){
			                        log.error(e.getMessage());
		                    	}
	    	            	}

	            			pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

            			}            		
            		} 
            		else if(readField.equals("RFQID")){
            			

            			// Same plain-tag handling, for RFQID.
            			pattern = "<RFQID>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

	                	Codec<MessageElement> rfqIDCodec = codecFactory.getCodecByType((short) 202);

                        res.setRFQID( (RFQID) rfqIDCodec.decode(buff, readField));

						pattern = "</RFQID>";
						buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
            			
            		} 
            		else if(readField.startsWith("RFQID type=")){
            	
            			pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if(pos > 0 && readField.indexOf("custom type=") < 0){
	            	          
	                        String name = readField.substring(0, pos-1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
	                        
	    					buff.delete( 0, buff.indexOf(">") + 1 );
	                        
	    					Codec<MessageElement> rfqIDCodec = codecFactory.getCodecByName(type);
	
	    	            	if(rfqIDCodec != null){
	                        	
			                	try{
			                        Method[] methods = res.getClass().getMethods();
			                        for(Method method: methods){
			                        	if(method.getName().equals(new StringBuilder("set").append(name).toString())){
			                                Object obj = rfqIDCodec.decode(buff, name);
			                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
			                                break;
			                            }
			                        }
		                    	}catch(Exception e){
			                        log.error(e.getMessage());
		                    	}
	    	            	}

	            			pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

            			}            		
            		} 
            		else{


            			// Any other tag with a type attribute and no "custom" in it is treated as
            			// a custom field. For Foo type="Y", the codec named by getType's result
            			// decodes the content, which is stored with forceCustomField under "Foo".
            			// If no codec is found, the element is skipped.
            			pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if(pos > 0 && readField.indexOf("custom") < 0){

	                        String name = readField.substring(0, pos-1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

	    					buff.delete( 0, buff.indexOf(">") + 1 );

	                        Codec<MessageElement> userDefinedCodec = codecFactory.getCodecByName(type);

                			if(userDefinedCodec != null){

                                MessageElement cf = userDefinedCodec.decode(buff, name);

                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
            				}

	            			pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

            			}else if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0){

                            // Reached for plain unknown tags that are neither closing tags nor
                            // custom markers.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();

	                    	if(listener != null){

                                // With a listener, the raw text between <Foo> and </Foo> is passed
                                // on unparsed. The UnknownField is labelled with the simple name
                                // of the first interface implemented by the result's class.
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
            					buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(pattern));

		                    	UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
		                    						readField, value);

    	    					listener.onUnknownField(res, readField, uf);
	                    		 
    	    				}else{
			                      
			                    log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from QuoteExpirationCountdown").toString()); 
			                }

                            // Both paths finish by deleting through </Foo>, so the unknown element
                            // is consumed whether it was reported or only logged.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
        					buff.delete( 0, buff.indexOf(pattern) + pattern.length() );

            			}else if(readField.equals( new StringBuilder("/").append(relativeName).toString() ) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)){

	            		}else{
	            			
	            			// Any other tag, such as a stray closing tag, stops the loop early,
	            			// and decodeCustomFields still runs on what is left.
	            			log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from QuoteExpirationCountdown").toString());

	                        break;
	            		} 
                    }
                    
                }

                // Reached when the loop ends normally or through the break above.
                this.decodeCustomFields(res, buff);

                // When a StringIndexOutOfBoundsException is raised, such as when the buffer runs
                // out before a terminating tag, the catch returns the fields decoded so far and
                // skips custom-field parsing.
                return res;

        	}catch(StringIndexOutOfBoundsException e){
        		//this is ok
        		return res;
        	}

        }else{
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    
    
    
    public void encodeCustomFields(QuoteExpirationCountdown quoteExpirationCountdown, Object buffer) throws MarshallingException{
    	// Delegates to XMLProtocolUtil together with the shared codec factory.
    	XMLProtocolUtil.encodeCustomFields(quoteExpirationCountdown, buffer, codecFactory);
    }
    
    
    public void decodeCustomFields(QuoteExpirationCountdown quoteExpirationCountdown, Object buff) throws MarshallingException{
    	
    	// Does nothing for buffers that are not StringBuilders, whereas encode and decode throw
    	// for them.
    	if(buff instanceof StringBuilder){
    		XMLProtocolUtil.decodeCustomObject(quoteExpirationCountdown, (StringBuilder)buff, codecFactory);
    	}
    }
    
    
    public Class<QuoteExpirationCountdown> getRelativeClass(){
    	// encode above compares this kind of simple name against the tag name to choose between a
    	// plain tag and a type attribute.
    	return QuoteExpirationCountdown.class;
    }

    
}
