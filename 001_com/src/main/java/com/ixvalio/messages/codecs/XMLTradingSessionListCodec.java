/*
 * Converts a TradingSessionList to and from XML-style text held in a StringBuilder. encode appends
 * the known members in a fixed order: MessageRouting, TSLReqID, TradingSessions, Status,
 * LastPacket, Reason and ExecAuthority, followed by custom fields. Each member's body is written
 * by a codec taken from the CodecFactory, and a type attribute is added when that codec's class
 * name differs from the expected one. decode reads the same text from the front, one tag at a
 * time, and deletes each element once it has been parsed. It dispatches on the tag text either to
 * fixed codec types or to a codec found by name plus a setter found by reflection. Unknown tags go
 * to the optional MarshallingListener, and decoding stops at a closing or custom marker, after
 * which any custom fields are decoded.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class XMLTradingSessionListCodec.
 */
public class XMLTradingSessionListCodec implements TradingSessionListCodec {
    
    /** The log. */
    private static final Logger log = LoggerFactory.getLogger(XMLTradingSessionListCodec.class);
	
	/** The codec factory. */
	protected CodecFactory codecFactory;
	
	/** The object factory. */
	protected STObjectFactory objectFactory;
	
    /** The listener . */
    protected MarshallingListener listener;
	
	/**
     * Instantiates a new xML trading session list codec.
     *
     * @param codecFactory the codec factory
     * @param objectFactory the object factory
     */
    public XMLTradingSessionListCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
        // This constructor leaves listener null, so decode only logs a warning for each unknown
        // plain tag instead of reporting it.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Instantiates a new xML trading session list codec.
     *
     * @param codecFactory the codec factory
     * @param objectFactory the object factory
     * @param listener the listener for unknown fields
     */
    public XMLTradingSessionListCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory,
            final MarshallingListener listener) {
        // The listener is told about each unknown plain tag as an UnknownField during decode; a
        // null listener behaves like the two-argument constructor.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(final CodecFactory codecFactory) 
	throws IllegalArgumentException {
	    // Rejecting null here keeps encode from failing later when it calls this.codecFactory; the
	    // constructors store whatever they are given without this check.
	    if (null == codecFactory) {
            throw new IllegalArgumentException("CodecFactory is null");
	    }
	    this.codecFactory = codecFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) 
	throws IllegalArgumentException {
        // decode creates its result through this factory, so a null value is refused here rather
        // than left to surface mid-decode.
        if (null == objectFactory) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
	    this.objectFactory = objectFactory;     
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void encode(final TradingSessionList tradingSessionList, final Object buffer) 
	throws MarshallingException {
        // Shared by every member section of encode; each section assigns it before reading it.
        String className;
	    // Only a StringBuilder is accepted; any other buffer, including null (instanceof is false
	    // for null), ends in the IllegalArgumentException at the bottom.
	    if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            
            // A null list writes nothing at all, not even custom fields, and returns without
            // error.
            if (null != tradingSessionList) {
			
                // MessageRouting

                MessageRouting messageRouting = tradingSessionList.getMessageRouting();
                
                if (null != messageRouting) {

                    // The codec is chosen by the element's own codec type, not by the declared
                    // field type, so an element that reports a different codec type is written by
                    // that codec.
                    short codecType = messageRouting.getCodecType();
                    
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    
                    // With no codec registered for the type, the member is skipped silently and no
                    // tag is written.
                    if (null != codec) {
                        className = codec.getRelativeClass().getSimpleName();
                        
                        // A codec whose class simple name is exactly MessageRouting gets the plain
                        // tag; any other name goes in a type attribute. For a codec class named
                        // Foo the output is <MessageRouting type="Foo">, which decode reads
                        // through its "MessageRouting type=" branch and getCodecByName.
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append("<MessageRouting type=\"" + className + "\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }  
                    } 
                } 		
                
        // TSLReqID

        TSLReqID tslReqID = tradingSessionList.getTSLReqID();
                
                if (null != tslReqID) {

                    // Same scheme as MessageRouting: the codec comes from the element's codec
                    // type, and the type attribute appears only when the codec class is not named
                    // TSLReqID.
                    short codecType = tslReqID.getCodecType();
                    
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    
                    if (null != codec) {
                        className = codec.getRelativeClass().getSimpleName();
                        
                        if (className.equals("TSLReqID")) {
                            buff.append("<TSLReqID>");
                            codec.encode(tslReqID, buff);
                            buff.append("</TSLReqID>");
                        } else {
                            buff.append("<TSLReqID type=\"" + className + "\">");
                            codec.encode(tslReqID, buff);
                            buff.append("</TSLReqID>");
                        }  
                    } 
                } 		
                
        // TradingSession

        List<TradingSession> tradingSessions = tradingSessionList.getTradingSessions();
                
                // An empty list writes no TradingSessions wrapper, so decode never reaches
                // setTradingSessions for this message.
                int size = tradingSessions.size();
                if (size > 0) {
                    buff.append("<TradingSessions>");
                    
                    // Each entry is wrapped in a tag named after its codec's class simple name,
                    // not a fixed name. decode depends on this because it looks the codec up by
                    // that tag name. Two entries whose codec class is X give
                    // <TradingSessions><X>…</X><X>…</X></TradingSessions>.
                    for (int i = 0; i < size; i++) {
                        short codecType = tradingSessions.get(i).getCodecType();
                        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                        // Entries with no registered codec are dropped, so the decoded list can be
                        // shorter than the encoded one.
                        if (null != codec) {
                            String localType = codec.getRelativeClass().getSimpleName();
                            
                            buff.append("<" + localType + ">");
                            codec.encode(tradingSessions.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    } 
                    
                    buff.append("</TradingSessions>"); 
                }
                
        // QueryStatus

        QueryStatus status = tradingSessionList.getStatus();
                
                if (null != status) {

                    // The tag is Status while the name compared is QueryStatus, so a QueryStatus
                    // codec writes <Status> with no type attribute.
                    short codecType = status.getCodecType();
                    
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    
                    if (null != codec) {
                        className = codec.getRelativeClass().getSimpleName();
                        
                        if (className.equals("QueryStatus")) {
                            buff.append("<Status>");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        } else {
                            buff.append("<Status type=\"" + className + "\">");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }  
                    } 
                } 		
                
	    // LastPacket is a primitive boolean, so the isSet flag decides whether it is written. When
	    // the flag is unset the tag is omitted, and decode never calls setLastPacket.
	    if (tradingSessionList.isSetLastPacket()) {

	    // LastPacket

	    boolean lastPacket = tradingSessionList.getLastPacket();
	    
    	// The value is a plain boolean with no codec type of its own, so this fixed type is used;
    	// decode looks up the same number for a plain <LastPacket> tag.
    	short codecType_LastPacket = 131;
    	
        Codec<MessageElement> codec_LastPacket = this.codecFactory.getCodecByType(codecType_LastPacket);
        
        // The boolean is wrapped in a BooleanField because the codec encodes MessageElement
        // values.
        BooleanField lastPacket_T_NW = BooleanField.getUniqueInstanceByValue(lastPacket);
        
        // Unlike the other members, the codec is used without a null check, so a factory with
        // nothing registered under this type fails here.
        className = codec_LastPacket.getRelativeClass().getSimpleName();
        
        if (className.equals("BooleanField")) {
            buff.append("<LastPacket>");
            codec_LastPacket.encode(lastPacket_T_NW, buff);
            buff.append("</LastPacket>");
        } else {
            buff.append("<LastPacket type=\"" + className + "\">");
            codec_LastPacket.encode(lastPacket_T_NW, buff);
            buff.append("</LastPacket>");
        }   
	    } 
	    // Reason

	    String reason = tradingSessionList.getReason();
	    
    	// Only a null reason is omitted; an empty string is still written as a Reason element.
    	if (null != reason) {

    	// Same fixed type as the plain Reason branch of decode, so both directions use one codec.
    	short codecType_Reason = 212;
    	
        Codec<MessageElement> codec_Reason = this.codecFactory.getCodecByType(codecType_Reason);
        
        // The String is wrapped as a StringField so the MessageElement codec can encode it.
        StringField reason_T_NW = StringField.createStringField(reason);
        
        className = codec_Reason.getRelativeClass().getSimpleName();
        
        if (className.equals("StringField")) {
            buff.append("<Reason>");
            codec_Reason.encode(reason_T_NW, buff);
            buff.append("</Reason>");
        } else {
            buff.append("<Reason type=\"" + className + "\">");
            codec_Reason.encode(reason_T_NW, buff);
            buff.append("</Reason>");
        }   
    	} 
    	// ExecAuthority

    	UserID execAuthority = tradingSessionList.getExecAuthority();
                
                if (null != execAuthority) {

                    // Same scheme again: the codec comes from the user ID's own codec type, and
                    // the type attribute appears unless the codec class is named UserID.
                    short codecType = execAuthority.getCodecType();
                    
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    
                    if (null != codec) {
                        className = codec.getRelativeClass().getSimpleName();
                        
                        if (className.equals("UserID")) {
                            buff.append("<ExecAuthority>");
                            codec.encode(execAuthority, buff);
                            buff.append("</ExecAuthority>");
                        } else {
                            buff.append("<ExecAuthority type=\"" + className + "\">");
                            codec.encode(execAuthority, buff);
                            buff.append("</ExecAuthority>");
                        }  
                    } 
                } 		
                
            // Custom fields go after every standard member. In decode, the main loop stops at a
            // "custom type=" tag and the rest is passed to decodeCustomFields.
            encodeCustomFields(tradingSessionList, buff);
            }
            
        } else {
            // Reached for any non-StringBuilder buffer, including null.
            throw new IllegalArgumentException("Bad buffer used");
        }
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public TradingSessionList decode(final Object buffer, final Object context) 
	throws MarshallingException {
        // Like encode, only a StringBuilder is parsed. The buffer is changed in place: decoded
        // text is deleted from its front, so the caller sees only what remains.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;

    	    // The result exists before parsing starts, so a truncated buffer still returns the
    	    // members decoded up to that point.
    	    TradingSessionList res = this.objectFactory.newTradingSessionList();
    	    
    	    String relativeName = "TradingSessionList";
    	    // A String context names the closing tag to stop at. A caller passing "Sessions" makes
    	    // the loop end at </Sessions>; without one it ends at </TradingSessionList>. Any
    	    // non-String context is ignored.
    	    String currentRelativeName = (null != context && context instanceof String) ? (String) context : relativeName; 
    	    
    	    String token = null;
    	    String extracted = "";
    	    String name = null;
    	    String type = null;
    	    
    	    try {
        	    // Each pass expects the buffer to begin with the '<' of a tag. extracted is the
        	    // text between that '<' and the first '>', for example "Status" or "Reason
        	    // type=\"X\"".
        	    do {
        	        
                token = "";
                // process current tag
                extracted = buff.substring(1, buff.indexOf(">"));
        	    // The plain tag uses the fixed codec type 6 and casts the result. The attribute
        	    // form is handled in the next branch.
        	    if(extracted.equals("MessageRouting")){ 
        	        
        	        token = ("<MessageRouting>");
        	        // Deleting through the opening tag leaves the element body at the front of the
        	        // buffer for the nested codec.
        	        buff.delete(0, buff.indexOf(token)+token.length());

        	        short codecType = 6;
        	        
        	    	Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        	    	
        	        // The tag name is passed as context, in the same role this decode gives its
        	        // own context argument.
        	        MessageRouting messageRouting = (MessageRouting)codec.decode(buff, extracted);
        	        
        	        res.setMessageRouting(messageRouting);
        	        
        	        token = "</MessageRouting>";
        	        // Everything up to and including the closing tag is deleted, so any text the
        	        // nested codec left inside the element is dropped.
        	        buff.delete(0, buff.indexOf(token) + token.length());
        	    } 
        	    else if (extracted.startsWith("MessageRouting type=")) {
        	        token = "type=";
        	        int index = extracted.indexOf(token);
        	        // The check index > 0 requires a field name before "type=". Tags that mention
        	        // "custom type=" are left for decodeCustomFields. The name drops the character just
        	        // before "type=", which is the separating space. For `MessageRouting
        	        // type="X"`, index is 15 and the name is "MessageRouting". The type text
        	        // starts after the opening quote and stops before the closing quote, so
        	        // getType receives X.
        	        if(index > 0 && extracted.indexOf("custom type=") < 0) {
        	            name = extracted.substring(0, index - 1);
        	            type = XMLProtocolUtil.getType(extracted.substring(index + token.length() + 1, extracted.length() - 1));
        	            
        	            // Removes the opening tag together with its type attribute.
        	            buff.delete(0, buff.indexOf(">")+1);
        	            
        	            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
        	            if(codec != null) {
							try {
								// The setter is the first public method named "set" plus the tag
								// name. If none matches, codec.decode is never called, and the
								// element is discarded only by the closing-tag delete below.
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods) {
								    if(method.getName().equals("set" + name)) {
								        Object obj = codec.decode(buff, name);
								        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								        break;
								    }
								}
							} catch (Exception e) {
								// Reflection or nested decode failures are logged by message only.
								// Parsing then continues, and this member stays unset.
								log.error(e.getMessage());
							}
        	            }
        	            
        	            // name is the tag name, so this removes through </MessageRouting> whether
        	            // or not the setter ran.
        	            token = "</" + name + ">";
        	            buff.delete(0, buff.indexOf(token) + token.length());
        	        }
        	    }
        	    
			    else if(extracted.equals("TSLReqID")){ 
			        
			        token = ("<TSLReqID>");
			        buff.delete(0, buff.indexOf(token)+token.length());

			        // Fixed codec type for a plain TSLReqID tag; the decoded value is cast to
			        // TSLReqID.
			        short codecType = 379;
			        
			    	Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
			    	
			        TSLReqID tslReqID = (TSLReqID)codec.decode(buff, extracted);
			        
			        res.setTSLReqID(tslReqID);
			        
			        token = "</TSLReqID>";
			        buff.delete(0, buff.indexOf(token) + token.length());
			    } 
			    else if (extracted.startsWith("TSLReqID type=")) {
			        token = "type=";
			        int index = extracted.indexOf(token);
			        // Parses the attribute the same way as the MessageRouting branch, giving name
			        // TSLReqID and the codec name from getType.
			        if(index > 0 && extracted.indexOf("custom type=") < 0) {
			            name = extracted.substring(0, index - 1);
			            type = XMLProtocolUtil.getType(extracted.substring(index + token.length() + 1, extracted.length() - 1));
			            
			            buff.delete(0, buff.indexOf(">")+1);
			            
			            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
			            if(codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods) {
								    if(method.getName().equals("set" + name)) {
								        Object obj = codec.decode(buff, name);
								        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								        break;
								    }
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
			            }
			            
			            token = "</" + name + ">";
			            buff.delete(0, buff.indexOf(token) + token.length());
			        }
			    }
			    
		    else if(extracted.equals("TradingSessions")){
                token = "<TradingSessions>";
                buff.delete(0, buff.indexOf(token)+token.length());
                // Stays true until the closing wrapper tag is reached.
                boolean next = true;
                List<TradingSession> list = new ArrayList<TradingSession>();
                String localField = "";
                
                // Loop until opening tag != type or /TradingSessions.
                while(next) {
                    // getType is applied to the text of the next tag. Entry tags give codec names,
                    // and the loop ends when the result is "/TradingSessions".
                    localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                    if(!localField.equals("/TradingSessions")) {
                        token = "<" + localField + ">";
                        // Strips the entry's opening tag so its codec starts on the entry body.
                        buff.delete(0, buff.indexOf(token)+token.length());
                        
                        Codec<MessageElement> codec = this.codecFactory.getCodecByName(localField);
                        // An entry whose name has no codec is skipped; the closing-tag delete
                        // below still removes it.
                        if(null != codec) {
                            Object obj = codec.decode(buff, localField);
                            // Each decoded object goes through getUnwrappedField and is then cast
                            // to TradingSession.
                            list.add((TradingSession)(XMLProtocolUtil.getUnwrappedField(obj)));
                            
                        }
                        
                        token = "</" + localField + ">";
                        buff.delete(0, buff.indexOf(token)+token.length());
                    }
                    else next = false;                
                }
                
                // The decoded list replaces whatever the result held. An empty wrapper sets an
                // empty list.
                res.setTradingSessions(list);
                
                token = "</TradingSessions>";
                buff.delete(0, buff.indexOf(token) + token.length());
            }
		    
			    else if(extracted.equals("Status")) { 
			        
			        token = ("<Status>");
			        buff.delete(0, buff.indexOf(token)+token.length());

			        // Fixed codec type for a plain Status tag; the result is cast to QueryStatus.
			        short codecType = 168;
			        
			    	Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
			    	
			        QueryStatus status = (QueryStatus)codec.decode(buff, extracted);
			        
			        res.setStatus(status);
			        
			        token = "</Status>";
			        buff.delete(0, buff.indexOf(token) + token.length());
			    } 
			    else if (extracted.startsWith("Status type=")) {
			        token = "type=";
			        int index = extracted.indexOf(token);
			        // Attribute parsing matches the MessageRouting branch; the setter searched is
			        // setStatus.
			        if(index > 0 && extracted.indexOf("custom type=") < 0) {
			            name = extracted.substring(0, index - 1);
			            type = XMLProtocolUtil.getType(extracted.substring(index + token.length() + 1, extracted.length() - 1));
			            
			            buff.delete(0, buff.indexOf(">")+1);
			            
			            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
			            if(codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods) {
								    if(method.getName().equals("set" + name)) {
								        Object obj = codec.decode(buff, name);
								        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								        break;
								    }
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
			            }
			            
			            token = "</" + name + ">";
			            buff.delete(0, buff.indexOf(token) + token.length());
			        }
			    }
			    else if(extracted.equals("LastPacket")) { 
			        
			        token = ("<LastPacket>");
			        buff.delete(0, buff.indexOf(token)+token.length());

			        // Matches the fixed type encode uses for LastPacket.
			        short codecType = 131;
			        
			    	Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
			    	
			        BooleanField field = (BooleanField)codec.decode(buff, extracted);
			        // A null BooleanField leaves LastPacket unset instead of forcing false.
			        if(null != field) {
			            res.setLastPacket(field.getValue());
			        }
			        
			        token = "</LastPacket>";
			        buff.delete(0, buff.indexOf(token) + token.length());
			    } 
			    else if (extracted.startsWith("LastPacket type=")) {
			        token = "type=";
			        int index = extracted.indexOf(token);
			        // Attribute parsing matches the MessageRouting branch; the setter searched is
			        // setLastPacket.
			        if(index > 0 && extracted.indexOf("custom type=") < 0) {
			            name = extracted.substring(0, index - 1);
			            type = XMLProtocolUtil.getType(extracted.substring(index + token.length() + 1, extracted.length() - 1));
			            
			            buff.delete(0, buff.indexOf(">")+1);
			            
			            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
			            if(codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods) {
								    if(method.getName().equals("set" + name)) {
								        Object obj = codec.decode(buff, name);
								        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								        break;
								    }
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
			            }
			            
			            token = "</" + name + ">";
			            buff.delete(0, buff.indexOf(token) + token.length());
			        }
			    }
			    
			    else if(extracted.equals("Reason")) { 
			        
			        token = ("<Reason>");
			        buff.delete(0, buff.indexOf(token)+token.length());

			        // Matches the fixed type encode uses for Reason.
			        short codecType = 212;
			        
			    	Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
			    	
			        StringField field = (StringField)codec.decode(buff, extracted);
			        
			        // The Reason member is set from the String inside the decoded StringField.
			        res.setReason(field.getValue());
			        
			        token = "</Reason>";
			        buff.delete(0, buff.indexOf(token) + token.length());
			    } 
			    else if (extracted.startsWith("Reason type=")) {
			        token = "type=";
			        int index = extracted.indexOf(token);
			        // Attribute parsing matches the MessageRouting branch; the setter searched is
			        // setReason.
			        if(index > 0 && extracted.indexOf("custom type=") < 0) {
			            name = extracted.substring(0, index - 1);
			            type = XMLProtocolUtil.getType(extracted.substring(index + token.length() + 1, extracted.length() - 1));
			            
			            buff.delete(0, buff.indexOf(">")+1);
			            
			            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
			            if(codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods) {
								    if(method.getName().equals("set" + name)) {
								        Object obj = codec.decode(buff, name);
								        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								        break;
								    }
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
			            }
			            
			            token = "</" + name + ">";
			            buff.delete(0, buff.indexOf(token) + token.length());
			        }
			    }
			    else if(extracted.equals("ExecAuthority")){ 
			        
			        token = ("<ExecAuthority>");
			        buff.delete(0, buff.indexOf(token)+token.length());

			        // Fixed codec type for a plain ExecAuthority tag; the result is cast to
			        // UserID.
			        short codecType = 199;
			        
			    	Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
			    	
			        UserID execAuthority = (UserID)codec.decode(buff, extracted);
			        
			        res.setExecAuthority(execAuthority);
			        
			        token = "</ExecAuthority>";
			        buff.delete(0, buff.indexOf(token) + token.length());
			    } 
			    else if (extracted.startsWith("ExecAuthority type=")) {
			        token = "type=";
			        int index = extracted.indexOf(token);
			        // Attribute parsing matches the MessageRouting branch; the setter searched is
			        // setExecAuthority.
			        if(index > 0 && extracted.indexOf("custom type=") < 0) {
			            name = extracted.substring(0, index - 1);
			            type = XMLProtocolUtil.getType(extracted.substring(index + token.length() + 1, extracted.length() - 1));
			            
			            buff.delete(0, buff.indexOf(">")+1);
			            
			            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
			            if(codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods) {
								    if(method.getName().equals("set" + name)) {
								        Object obj = codec.decode(buff, name);
								        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								        break;
								    }
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
			            }
			            
			            token = "</" + name + ">";
			            buff.delete(0, buff.indexOf(token) + token.length());
			        }
			    }
			    
        	    else {
        	        // Tags with no known name end up here. With a type attribute and no "custom"
        	        // anywhere in the tag, the element becomes a custom field keyed by its tag
        	        // name. For <Venue type="X">, name is Venue and the codec is looked up under
        	        // getType's result.
        	        token = "type=";
					int index = extracted.indexOf(token);
					if(index > 0 && extracted.indexOf("custom") < 0) {
				        name = extracted.substring(0, index - 1);
						type = XMLProtocolUtil.getType(extracted.substring(index + token.length() + 1, extracted.length() - 1));
                        
                        buff.delete(0, buff.indexOf(">")+1);
                        
                        Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
                        
                        if(null != codec) {
                            Object cf = codec.decode(buff, name);
                            // forceCustomField receives the tag name and the value after
                            // getUnwrappedField.
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }
                        
                        token = "</" + name + ">";
                        buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (extracted.indexOf("/") < 0 && extracted.indexOf("custom") < 0) {
						token = "</" + extracted + ">";
					    if(null != listener) {
					        token = "<" + extracted + ">";
					        buff.delete(0, buff.indexOf(token)+token.length());
					        token = "</" + extracted + ">";
					        String value = buff.substring(0, buff.indexOf(token));
					        // The UnknownField records the simple name of the first interface of
					        // the result's class, the tag name and the raw text between the tags,
					        // nested markup included.
					        UnknownField tmp = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), extracted, value);
					        listener.onUnknownField(res, extracted, tmp);
					    } else {
					        log.warn("Field " + extracted + " has been removed from TradingSessionList");
					    }
					    
					    
						// Whether or not a listener was told, the unknown element is removed
						// through its closing tag so parsing can continue.
						token = "</" + extracted + ">";
                        buff.delete(0, buff.indexOf(token)+token.length());
					} else if (extracted.equals("/"+currentRelativeName) || extracted.equals("/custom")
							|| extracted.indexOf("custom type=") >= 0) {
						break;
					} else {
					    // Any other tag, such as an unexpected closing tag, is logged and ends the
					    // loop. The remaining buffer still goes to decodeCustomFields.
					    log.error("Unexpected read field " + extracted + " has been removed from TradingSessionList");
					    break;
					}
				}
    	    } while(!(extracted.equals("/"+currentRelativeName)) && !extracted.equals("/custom") 
    	            && extracted.indexOf("custom type=") < 0);
    	    
    	    // Runs after every loop exit, so custom elements that follow the standard members are
    	    // decoded here, into the same result object.
    	    decodeCustomFields(res, buff);
    	    } catch(StringIndexOutOfBoundsException e) {
    	        // truncated buffer: keep what has been decoded so far
    	    }
            // The partly or fully filled result is returned even when the truncation catch above
            // has fired.
            return res;
        }
        // Reached for any non-StringBuilder buffer, including null.
        throw new IllegalArgumentException("Bad buffer used");
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.TradingSessionListCodec#encodeCustomFields(com.ixvalio.messages.structures.TradingSessionList, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(final TradingSessionList tradingSessionList, final Object buffer) 
	throws MarshallingException {
		// Called at the end of encode with the same buffer and this codec's factory.
		XMLProtocolUtil.encodeCustomFields(tradingSessionList, buffer, this.codecFactory);
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.TradingSessionListCodec#decodeCustomFields(com.ixvalio.messages.structures.TradingSessionList, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(final TradingSessionList tradingSessionList, final Object buff) 
	throws MarshallingException {
	    // A non-StringBuilder buffer is ignored silently here, while encode and decode throw for
	    // one.
	    if (buff instanceof StringBuilder) {
	    	XMLProtocolUtil.decodeCustomObject(tradingSessionList, (StringBuilder) buff, this.codecFactory);
	    }
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.TradingSessionListCodec#getRelativeClass()
	 */
	@Override
	public Class<TradingSessionList> getRelativeClass() {
	    // encode in this class compares the simple name of each member codec's relative class in
	    // the same way, to decide whether a type attribute is needed.
	    return TradingSessionList.class;
	}

}
