/*
 * Converts a SecurityClassListRequest to and from XML-style text held in a StringBuilder, handing
 * every field to a codec obtained from the shared CodecFactory. Encoding appends one element per
 * present field in a fixed order, then the custom fields. Each element carries a type attribute
 * naming the codec's class whenever that class differs from the field's own type. Decoding
 * consumes the builder from its front, reading one tag name at a time, dispatching on it and
 * deleting what it has read, so the caller's buffer shrinks as a side effect. Unrecognised
 * elements become custom fields, are reported to the optional MarshallingListener, or are logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityClassListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only its two factories and an optional listener. All parse state lives in locals of
 * decode, so separate calls share nothing through the instance beyond those collaborators.
 */
public class XMLSecurityClassListRequestCodec implements SecurityClassListRequestCodec {

	private static final Logger log = LoggerFactory.getLogger (XMLSecurityClassListRequestCodec.class);
    
	/**
	 * Resolves field codecs by numeric codec type (in encode and plain-tag decode) and by name (in
	 * type-attribute decode). It is dereferenced without a check, so it must be set before encode
	 * or decode runs.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty SecurityClassListRequest that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When null, unknown untyped elements met during decode are only logged as warnings
	 * instead of being reported.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null, so decode reports no unknown fields. Unlike the setters, neither
	 * constructor rejects null factories.
	 */
	public XMLSecurityClassListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Same as the two-argument form, but also registers the listener that decode passes
	 * UnknownField instances to.
	 */
	public XMLSecurityClassListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}	

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	@Override
    public void encode (SecurityClassListRequest securityClassListRequest, Object buffer) throws MarshallingException {              		
		
		if(!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		StringBuilder buff = (StringBuilder)buffer;
		
    	if(securityClassListRequest != null) {
    		
    		MessageRouting r = securityClassListRequest.getMessageRouting();
			if(r != null) {
				// Each field object names the codec type it wants, so the codec used can vary per
				// instance rather than being fixed by this class.
				short ct = r.getCodecType();
				
				Codec<MessageElement> codec = codecFactory.getCodecByType(ct);
				if(codec != null) {
					// Worked case: if the codec's relative class is MessageRouting, the output is
					// <MessageRouting>...</MessageRouting>. If it is some other class, say X, the
					// opening tag becomes <MessageRouting type="X">, which decode then uses to
					// pick the codec by name.
					String elCl = codec.getRelativeClass().getSimpleName();	  		
			  		if(elCl.equals("MessageRouting")) {
			  			buff.append("<MessageRouting>");   	  			
	  					// The nested codec writes the field's content into the same buffer, so the
	  					// opening tag, the encode call and the closing tag must be appended in
	  					// exactly this order.
	  					codec.encode(r,buff);
	  			  		buff.append("</MessageRouting>");	
			  		}
			  		else {
			  			buff.append(new StringBuilder("<MessageRouting type=\"").append(elCl).append("\">").toString()); 
	  					codec.encode(r,buff);
	  			  		buff.append("</MessageRouting>");   				  			
			  		}
				}	
								
			}	
			// Same pattern as MessageRouting: the element tag is fixed, while the codec comes from
			// the field's own codec type.
			SCLReqID sclReqID = securityClassListRequest.getSCLReqID();
			if(sclReqID != null) {
				short ct = sclReqID.getCodecType();
				
				Codec<MessageElement> codec = codecFactory.getCodecByType(ct);
				if(codec != null) {
					String elCl = codec.getRelativeClass().getSimpleName();	  		
			  		if(elCl.equals("SCLReqID")) {
			  			buff.append("<SCLReqID>");   	  			
	  					codec.encode(sclReqID,buff);
	  			  		buff.append("</SCLReqID>");	
			  		}
			  		else {
			  			buff.append(new StringBuilder("<SCLReqID type=\"").append(elCl).append("\">").toString()); 
	  					codec.encode(sclReqID,buff);
	  			  		buff.append("</SCLReqID>");   				  			
			  		}
				}	
								
			}	
			// Written under the tag RequestType rather than the field type's name, and decode
			// matches on that same tag.
			SecurityClassListRequestType requestType = securityClassListRequest.getRequestType();
			if(requestType != null) {
				short ct = requestType.getCodecType();
				
				Codec<MessageElement> codec = codecFactory.getCodecByType(ct);
				if(codec != null) {
					String elCl = codec.getRelativeClass().getSimpleName();	  		
			  		if(elCl.equals("SecurityClassListRequestType")) {
			  			buff.append("<RequestType>");   	  			
	  					codec.encode(requestType,buff);
	  			  		buff.append("</RequestType>");	
			  		}
			  		else {
			  			buff.append(new StringBuilder("<RequestType type=\"").append(elCl).append("\">").toString()); 
	  					codec.encode(requestType,buff);
	  			  		buff.append("</RequestType>");   				  			
			  		}
				}	
								
			}	
			// Same pattern. Here the tag name equals the field type's simple name.
			SecurityClassID securityClassID = securityClassListRequest.getSecurityClassID();
			if(securityClassID != null) {
				short ct = securityClassID.getCodecType();
				
				Codec<MessageElement> codec = codecFactory.getCodecByType(ct);
				if(codec != null) {
					String elCl = codec.getRelativeClass().getSimpleName();	  		
			  		if(elCl.equals("SecurityClassID")) {
			  			buff.append("<SecurityClassID>");   	  			
	  					codec.encode(securityClassID,buff);
	  			  		buff.append("</SecurityClassID>");	
			  		}
			  		else {
			  			buff.append(new StringBuilder("<SecurityClassID type=\"").append(elCl).append("\">").toString()); 
	  					codec.encode(securityClassID,buff);
	  			  		buff.append("</SecurityClassID>");   				  			
			  		}
				}	
								
			}	
			// The name is a plain String, so it is wrapped in a StringField and encoded with the
			// codec registered under the fixed type code 212. Decode reads it back with the same
			// code and unwraps it with getValue.
			String securityClassName = securityClassListRequest.getSecurityClassName();			
			if(securityClassName != null) {
				
				Codec<MessageElement> codec;
				String elCl;			
				
				short ct = 212;
                codec = codecFactory.getCodecByType(ct);
                									
				elCl = codec.getRelativeClass().getSimpleName();
                
		  		StringField f = StringField.createStringField(securityClassName);
		  		if(elCl.equals("StringField")) {
		  			buff.append("<SecurityClassName>");   	  			
  					codec.encode(f,buff);
  			  		buff.append("</SecurityClassName>");   				
		  		}
		  		else {
		  			buff.append(new StringBuilder("<SecurityClassName type=\"").append(elCl).append("\">").toString());
  					codec.encode(f,buff);
  			  		buff.append("</SecurityClassName>");   				
		  		}

			}	
			Query query = securityClassListRequest.getQuery();
			if(query != null) {
				short ct = query.getCodecType();
				
				Codec<MessageElement> codec = codecFactory.getCodecByType(ct);
				if(codec != null) {
					String elCl = codec.getRelativeClass().getSimpleName();	  		
			  		if(elCl.equals("Query")) {
			  			buff.append("<Query>");   	  			
	  					codec.encode(query,buff);
	  			  		buff.append("</Query>");	
			  		}
			  		else {
			  			buff.append(new StringBuilder("<Query type=\"").append(elCl).append("\">").toString()); 
	  					codec.encode(query,buff);
	  			  		buff.append("</Query>");   				  			
			  		}
				}	
								
			}	
			// Written only when the flag has been explicitly set, so an unset IsLookup and false
			// stay distinguishable in the output.
			if(securityClassListRequest.isSetIsLookup()) {
				boolean isLookup = securityClassListRequest.getIsLookup();
				
				Codec<MessageElement> codec;
				String elCl;			
				
				short ct = 131;
                codec = codecFactory.getCodecByType(ct);
                									
				elCl = codec.getRelativeClass().getSimpleName();
                
                // Wraps the primitive in the BooleanField instance that the factory method returns
                // for that value, then encodes it with the codec under the fixed type code 131.
                BooleanField f = BooleanField.getUniqueInstanceByValue(isLookup);
                if(elCl.equals("BooleanField")) {
                    buff.append("<IsLookup>");
                    codec.encode(f, buff);
                    buff.append("</IsLookup>");                     
                }
		  		else {
		  			buff.append(new StringBuilder("<IsLookup type=\"").append(elCl).append("\">").toString());
                    codec.encode(f, buff);
                    buff.append("</IsLookup>");		  			
		  		}                                                					                                  
			}
			// Custom fields always follow the standard ones. This matches decode, whose main loop
			// stops at the first custom marker and hands the rest to decodeCustomFields.
			encodeCustomFields(securityClassListRequest,buff);
		}
                
    }        

    @Override
    public SecurityClassListRequest decode (Object buffer, Object context) throws MarshallingException {
        
		if(!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		StringBuilder buff = (StringBuilder)buffer;
        
		// A fresh instance from the object factory. The branches below fill it through direct
		// setters, reflection or forceCustomField.
		SecurityClassListRequest res = objectFactory.newSecurityClassListRequest(); 
		
    	// The end tag the loop stops at. A String context replaces the default; for example,
    	// context "Req" makes the loop stop at </Req>.
    	String elName = "SecurityClassListRequest";
		if(context != null && context instanceof String) {
			elName = (String) context;
		}    	    	

		Object o = null;
		String str = null;
		Method[] arrmethod = null;
    	
    	try {
    		
            String str2 = "";
      
			// str2 is the text between the buffer's first character and its first '>'. For a
			// buffer starting <SCLReqID>42 it is SCLReqID; for <Query type="X"> it is Query
			// type="X". The loop ends at the enclosing closing tag, at </custom>, or at any tag
			// containing custom type=. Each branch must delete at least the tag it read, or the
			// next pass would see the same tag again.
			while(!(str2 = buff.substring(1, buff.indexOf(">"))).equals(new StringBuilder("/").append(elName).toString()) && !str2.equals("/custom") && str2.indexOf("custom type=") < 0) {
      		
            	if(str2.equals("MessageRouting")) {
            		str = "<MessageRouting>";    
            		// Drops everything up to and including the opening tag, so the nested codec
            		// starts at the field content.
            		buff.delete(0, buff.indexOf(str) + str.length());	        		

					// Plain tags are decoded with a fixed codec type. Only the type attribute can
					// select a different codec on input.
					Codec<?> codec = codecFactory.getCodecByType((short)6);
					o = codec.decode(buff,str2);
					res.setMessageRouting(((MessageRouting)(o)));
            		
            		str = "</MessageRouting>";
                    // Removes the rest of the element through its closing tag, including anything
                    // the nested codec left unread.
                    buff.delete(0, (buff.indexOf(str) + str.length()));
            	}
            	else if(str2.startsWith("MessageRouting type=")) {
            		// Worked case: for str2 = MessageRouting type="Foo", the text type= starts at
            		// 15 and f = substring(0, 14) = MessageRouting. The value starts at 15 + 5 + 1
            		// = 21, just past the opening quote, and ends before the closing quote, giving
            		// Foo. XMLProtocolUtil.getType maps that to the name passed to getCodecByName.
            		String att = "type=";
            		int ind = str2.indexOf(att);
            		// ind must be past the start, so that f = substring(0, ind-1) has a tag name
            		// before the separating space.
            		if(ind > 0 && str2.indexOf("custom type=") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	        		

                        // Removes the whole opening tag, attribute included, before the codec
                        // reads the content.
                        buff.delete(0, buff.indexOf(">")+1);

						Codec<?> codec = codecFactory.getCodecByName(type);
                        if(codec != null) {
	                        try {
		                    	// The setter is found by name, so f = MessageRouting targets
		                    	// setMessageRouting. The first public method with that name is
		                    	// invoked with the decoded value after
		                    	// XMLProtocolUtil.getUnwrappedField. The codec runs only when such
		                    	// a setter exists.
		                    	arrmethod = res.getClass().getMethods();	
			                    for(Method method : arrmethod) {
			                    	if (method.getName().equals(new StringBuilder("set").append(f).toString())) {  				            		 									 
	                    					o = codec.decode(buff, f);
				                        	method.invoke(res, XMLProtocolUtil.getUnwrappedField(o));		
				                        	break;
			                    	}
                                }
                            }
	                        catch(Exception ex) {
	                        	// Reflection and decoding failures are logged and swallowed,
	                        	// leaving the field unset. The closing-tag deletion below still
	                        	// runs, so parsing continues with the next element.
	                        	log.error(ex.getMessage());
	                        }   
                        }
                        // Built from the tag name alone, so the element is skipped whether or not
                        // a codec or setter was found.
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	                        
            		}
                }
            	else if(str2.equals("SCLReqID")) {
            		str = "<SCLReqID>";    
            		buff.delete(0, buff.indexOf(str) + str.length());	        		

					// Same plain-tag sequence as MessageRouting, with the fixed codec type 177 and
					// a cast to SCLReqID.
					Codec<?> codec = codecFactory.getCodecByType((short)177);
					o = codec.decode(buff,str2);
					res.setSCLReqID(((SCLReqID)(o)));
            		
            		str = "</SCLReqID>";
                    buff.delete(0, (buff.indexOf(str) + str.length()));
            	}
            	else if(str2.startsWith("SCLReqID type=")) {
            		String att = "type=";
            		int ind = str2.indexOf(att);
            		if(ind > 0 && str2.indexOf("custom type=") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	        		

                        buff.delete(0, buff.indexOf(">")+1);

						Codec<?> codec = codecFactory.getCodecByName(type);
                        if(codec != null) {
	                        try {
		                    	arrmethod = res.getClass().getMethods();	
			                    for(Method method : arrmethod) {
			                    	if (method.getName().equals(new StringBuilder("set").append(f).toString())) {  				            		 									 
	                    					o = codec.decode(buff, f);
				                        	method.invoke(res, XMLProtocolUtil.getUnwrappedField(o));		
				                        	break;
			                    	}
                                }
                            }
	                        catch(Exception ex) {
	                        	log.error(ex.getMessage());
	                        }   
                        }
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	                        
            		}
                }
            	else if(str2.equals("RequestType")) {
            		str = "<RequestType>";    
            		buff.delete(0, buff.indexOf(str) + str.length());	        		

					// The tag name RequestType matches what encode writes. It is decoded with the
					// fixed codec type 124.
					Codec<?> codec = codecFactory.getCodecByType((short)124);
					o = codec.decode(buff,str2);
					res.setRequestType(((SecurityClassListRequestType)(o)));
            		
            		str = "</RequestType>";
                    buff.delete(0, (buff.indexOf(str) + str.length()));
            	}
            	else if(str2.startsWith("RequestType type=")) {
            		String att = "type=";
            		int ind = str2.indexOf(att);
            		if(ind > 0 && str2.indexOf("custom type=") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	        		

                        buff.delete(0, buff.indexOf(">")+1);

						Codec<?> codec = codecFactory.getCodecByName(type);
                        if(codec != null) {
	                        try {
		                    	arrmethod = res.getClass().getMethods();	
			                    for(Method method : arrmethod) {
			                    	if (method.getName().equals(new StringBuilder("set").append(f).toString())) {  				            		 									 
	                    					o = codec.decode(buff, f);
				                        	method.invoke(res, XMLProtocolUtil.getUnwrappedField(o));		
				                        	break;
			                    	}
                                }
                            }
	                        catch(Exception ex) {
	                        	log.error(ex.getMessage());
	                        }   
                        }
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	                        
            		}
                }
            	else if(str2.equals("SecurityClassID")) {
            		str = "<SecurityClassID>";    
            		buff.delete(0, buff.indexOf(str) + str.length());	        		

					// Plain SecurityClassID elements use the fixed codec type 190.
					Codec<?> codec = codecFactory.getCodecByType((short)190);
					o = codec.decode(buff,str2);
					res.setSecurityClassID(((SecurityClassID)(o)));
            		
            		str = "</SecurityClassID>";
                    buff.delete(0, (buff.indexOf(str) + str.length()));
            	}
            	else if(str2.startsWith("SecurityClassID type=")) {
            		String att = "type=";
            		int ind = str2.indexOf(att);
            		if(ind > 0 && str2.indexOf("custom type=") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	        		

                        buff.delete(0, buff.indexOf(">")+1);

						Codec<?> codec = codecFactory.getCodecByName(type);
                        if(codec != null) {
	                        try {
		                    	arrmethod = res.getClass().getMethods();	
			                    for(Method method : arrmethod) {
			                    	if (method.getName().equals(new StringBuilder("set").append(f).toString())) {  				            		 									 
	                    					o = codec.decode(buff, f);
				                        	method.invoke(res, XMLProtocolUtil.getUnwrappedField(o));		
				                        	break;
			                    	}
                                }
                            }
	                        catch(Exception ex) {
	                        	log.error(ex.getMessage());
	                        }   
                        }
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	                        
            		}
                }
            	else if(str2.equals("SecurityClassName")) {
            		str = "<SecurityClassName>";    
            		buff.delete(0, buff.indexOf(str) + str.length());	        		

            		Codec<?> codec = codecFactory.getCodecByType((short)212);
					o = codec.decode(buff, str2);	
					// The codec returns a StringField wrapper, and only its String value is
					// stored, mirroring the wrapping done in encode.
					res.setSecurityClassName(((StringField)(o)).getValue());	        		
            		
            		str = "</SecurityClassName>";
                    buff.delete(0, (buff.indexOf(str) + str.length()));
            	}
            	else if(str2.startsWith("SecurityClassName type=")) {
            		String att = "type=";
            		int ind = str2.indexOf(att);
            		if(ind > 0 && str2.indexOf("custom type=") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	        		

                        buff.delete(0, buff.indexOf(">")+1);

						Codec<?> codec = codecFactory.getCodecByName(type);
                        if(codec != null) {
	                        try {
	                            	arrmethod = res.getClass().getMethods();	
		                            for(Method method : arrmethod) {
		                            	if (method.getName().equals(new StringBuilder("set").append(f).toString())) {  				            		 									 
                    					o = codec.decode(buff, f);
	                                	method.invoke(res, XMLProtocolUtil.getUnwrappedField(o));		
	                                	break;
		                                }
	                                }
                            }
	                        catch(Exception ex) {
	                        	log.error(ex.getMessage());
	                        }
	                        
                        }
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	                        
            		}
                }
            	else if(str2.equals("Query")) {
            		str = "<Query>";    
            		buff.delete(0, buff.indexOf(str) + str.length());	        		

					// Plain Query elements use the fixed codec type 224.
					Codec<?> codec = codecFactory.getCodecByType((short)224);
					o = codec.decode(buff,str2);
					res.setQuery(((Query)(o)));
            		
            		str = "</Query>";
                    buff.delete(0, (buff.indexOf(str) + str.length()));
            	}
            	else if(str2.startsWith("Query type=")) {
            		String att = "type=";
            		int ind = str2.indexOf(att);
            		if(ind > 0 && str2.indexOf("custom type=") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	        		

                        buff.delete(0, buff.indexOf(">")+1);

						Codec<?> codec = codecFactory.getCodecByName(type);
                        if(codec != null) {
	                        try {
		                    	arrmethod = res.getClass().getMethods();	
			                    for(Method method : arrmethod) {
			                    	if (method.getName().equals(new StringBuilder("set").append(f).toString())) {  				            		 									 
	                    					o = codec.decode(buff, f);
				                        	method.invoke(res, XMLProtocolUtil.getUnwrappedField(o));		
				                        	break;
			                    	}
                                }
                            }
	                        catch(Exception ex) {
	                        	log.error(ex.getMessage());
	                        }   
                        }
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	                        
            		}
                }
            	else if(str2.equals("IsLookup")) {
            		str = "<IsLookup>";    
            		buff.delete(0, buff.indexOf(str) + str.length());	        		
					Codec<?> codec = codecFactory.getCodecByType((short)131);
					// A null result leaves IsLookup unset rather than false.
					BooleanField f = (BooleanField)codec.decode(buff , str2);
                    if(f != null) {
					res.setIsLookup(f.getValue());					
              		                               
                    }
            		
            		str = "</IsLookup>";
                    buff.delete(0, (buff.indexOf(str) + str.length()));
            	}
            	else if(str2.startsWith("IsLookup type=")) {
            		String att = "type=";
            		int ind = str2.indexOf(att);
            		if(ind > 0 && str2.indexOf("custom type=") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	        		

                        buff.delete(0, buff.indexOf(">")+1);

						Codec<?> codec = codecFactory.getCodecByName(type);
                        if(codec != null) {
	                        try {
		                    	arrmethod = res.getClass().getMethods();	
			                    for(Method method : arrmethod) {
			                    	if (method.getName().equals(new StringBuilder("set").append(f).toString())) {  				            		 									 
	                    					o = codec.decode(buff, f);
				                        	method.invoke(res, XMLProtocolUtil.getUnwrappedField(o));		
				                        	break;
			                    	}
                                }
                            }
	                        catch(Exception ex) {
	                        	log.error(ex.getMessage());
	                        }   
                        }
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	                        
            		}
                }
            	else {
					// any other typed element is stored as a custom field
					String att = "type=";
					int ind = str2.indexOf(att);

					// Unlike the earlier branches, this guard rejects any tag containing custom,
					// not only custom type=. Worked case: str2 = Extra type="Foo" gives f = Extra,
					// and the decoded value is stored with forceCustomField under the key Extra. A
					// missing codec stores nothing, but the element is still skipped.
					if(ind > 0 && str2.indexOf("custom") < 0) {
						String f = str2.substring(0, ind-1);	        		
						String type = XMLProtocolUtil.getType(str2.substring((ind + att.length() +1), (str2.length() -1)));	

                        buff.delete(0, buff.indexOf(">")+1);
						Codec<?> codec = null;
						codec = codecFactory.getCodecByName(type);					
                        
                        if(codec != null) {
							o = codec.decode(buff, f);
							res.forceCustomField(f,XMLProtocolUtil.getUnwrappedField(o)); 		                         
                        }       
                        str = new StringBuilder("</").append(f).append(">").toString();

                        buff.delete(0, buff.indexOf(str) + str.length());	   						
                    }                                         
					
					else	{																		
						// Handles an untyped opening tag such as Foo. Its raw inner text is either
						// handed to the listener or dropped after a warning, and both paths then
						// delete through </Foo>.
						if(str2.indexOf("/") < 0 && str2.indexOf("custom") < 0) {
							str = new StringBuilder("</").append(str2).append(">").toString();
					    	if(listener != null) {
					    		str = new StringBuilder("<").append(str2).append(">").toString();
					    		// skip the opening tag of the unknown element
					    		buff.delete(0, buff.indexOf(str) + str.length());
					    		str = new StringBuilder("</").append(str2).append(">").toString();
					    		// Captures the raw text between the tags without consuming it; the
					    		// shared deletion after the if/else removes it.
					    		String fieldString = buff.substring(0, buff.indexOf(str));
					    		// The structure name is taken from the result's first implemented
					    		// interface, so the object factory's class must implement at least
					    		// one interface, listing the intended one first.
					    		UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), str2, fieldString);									    		
					    		listener.onUnknownField(res, str2, uf);											
					    	}
					    	else {
					    		log.warn(new StringBuilder("Field ").append(str2).append(" has been removed from SecurityClassListRequest").toString());
					    	}										
							str = new StringBuilder("</").append(str2).append(">").toString();    
                    		buff.delete(0, buff.indexOf(str) + str.length());
						}
						else if(!str2.equals(new StringBuilder("/").append(elName).toString()) && !str2.equals("/custom")  && str2.indexOf("custom type=") < 0) {
							log.error(new StringBuilder("Unexpected read field ").append(str2).append(" has been removed from SecurityClassListRequest").toString());
							break;
						}
					}
				}		        		

        	}       	
			// Runs after the loop, whether it stopped at a custom marker, at the enclosing end tag
			// or through the break above. It works on the remaining text.
			decodeCustomFields(res, buff);  		                   
    		
    	} catch	(StringIndexOutOfBoundsException e) {    		
    		return res;
    	}
    	
		return res;
    
    }
                    
    @Override
    public void encodeCustomFields(SecurityClassListRequest securityClassListRequest, Object buffer) throws MarshallingException {
    	// Delegates to XMLProtocolUtil with this codec's factory. The output lands after the
    	// standard elements that encode has already appended.
    	XMLProtocolUtil.encodeCustomFields(securityClassListRequest, buffer, codecFactory);    	
    }
                
    @Override
    public void decodeCustomFields(SecurityClassListRequest securityClassListRequest, Object buff) throws MarshallingException {
    	// A buffer of any other type is silently ignored, unlike encode and decode, which reject
    	// it.
    	if(buff instanceof StringBuilder) {
    		XMLProtocolUtil.decodeCustomObject(securityClassListRequest, (StringBuilder)buff, codecFactory);	
    	}
    }
    
	@Override
    public Class<SecurityClassListRequest> getRelativeClass() {
        return SecurityClassListRequest.class;
    }

}
