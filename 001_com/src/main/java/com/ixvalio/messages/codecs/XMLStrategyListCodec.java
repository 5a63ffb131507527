/*
 * Turns a StrategyList into a flat XML fragment in a StringBuilder and parses such a fragment
 * back, handing each child element to a sub-codec taken from the codec factory. encode writes
 * routing, request id, strategies, status, last-packet flag, reason and then custom fields, each
 * in a named tag, and adds a type attribute when the resolved codec's class is not the expected
 * one. decode eats the builder from the front and dispatches on each tag name. It stops at the
 * closing tag named by the context, or at the start of custom fields, which it then passes to the
 * shared protocol helper. An optional listener is told about untyped elements that match no known
 * field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both directions share the two factories: decode builds its result through the object factory,
 * and every child goes through a codec found in the codec factory.
 */
public class XMLStrategyListCodec implements StrategyListCodec {

    /**
     * The logger for this class.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLStrategyListCodec.class);

    /**
     * Codec factory to use for retrieving codecs for sub-messages and fields.
     */
    protected CodecFactory codecFactory;
        
    /**
     * STObjectFactory used to get instances of domain objects 
     */
    protected STObjectFactory objectFactory;
    
    /**
     * The implementation to be used for notifying callbacks after unknown field arrives.
     */
    protected MarshallingListener listener;

    /**
     * XMLStrategyListCodec constructor.
     * @param codecFactory
     * @param objectFactory
     */
    public XMLStrategyListCodec(CodecFactory codecFactory, 
                                STObjectFactory objectFactory) {
        // Neither factory is null-checked here, unlike in the setters. The listener stays null, so
        // decode logs and drops any untyped element it does not recognise.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * XMLStrategyListCodec constructor.
     * @param codecFactory
     * @param objectFactory
     * @param listener
     */
    public XMLStrategyListCodec(CodecFactory codecFactory, 
                                STObjectFactory objectFactory, 
                                MarshallingListener listener) {
        // When a listener is given, decode passes it each untyped element it cannot match,
        // together with the raw text, so the listener can turn that text into a real field on the
        // result.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    	// Rejecting null here matters because encode and decode would otherwise fail at their
    	// first codec lookup, after part of the buffer had already been written or consumed.
    	if (codecFactory == null) {
    		throw new IllegalArgumentException("CodecFactory is null");
    	}
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    	// decode asks the object factory for its result before reading any input, so a null
    	// factory would fail at once.
    	if (objectFactory == null) {
    		throw new IllegalArgumentException("STObjectFactory is null");
    	}
        this.objectFactory = objectFactory;
    }
    
    /**
     * Writes only the children, not an enclosing StrategyList tag. Parts are appended in a fixed
     * order that decode relies on for custom fields. A null list writes nothing; null routing,
     * request id, status or reason are left out.
     */
    @Override
    public void encode(StrategyList strategyList, Object buffer) throws MarshallingException {
        // Any other buffer type is rejected with IllegalArgumentException, even when the list is
        // null.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (strategyList != null) {
                MessageRouting messageRouting = strategyList.getMessageRouting();
                if (messageRouting != null) {
                    // The codec is chosen by the type code the element itself reports, whereas
                    // decode uses a fixed code for a plain tag.
                    short messageRoutingType = messageRouting.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(messageRoutingType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A plain tag is written when the codec's class simple name matches the
                        // expected one. Otherwise that name goes into a type attribute, e.g.
                        // <MessageRouting type="X">, which decode reads back to pick the codec by
                        // name.
                        if (className.equals("MessageRouting")) {   
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }   
                    }
                }
                StrLReqID strLReqID = strategyList.getStrLReqID();
                if (strLReqID != null) {
                    short strLReqIDType = strLReqID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(strLReqIDType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // The same plain-or-typed tag rule applies to the request id, and a type
                        // with no registered codec writes nothing.
                        if (className.equals("StrLReqID")) {   
                            buff.append("<StrLReqID>");
                            codec.encode(strLReqID, buff);
                            buff.append("</StrLReqID>");
                        } else {
                            buff.append(new StringBuilder("<StrLReqID type=\"").append(className).append("\">").toString());
                            codec.encode(strLReqID, buff);
                            buff.append("</StrLReqID>");
                        }   
                    }
                }   
                // Each strategy is wrapped in a tag named after its codec's class simple name, not
                // a fixed name. Strategies whose type has no codec are left out. An empty list
                // writes no Strategies wrapper at all, so decode never calls setStrategies for it.
                List<Strategy> strategies = strategyList.getStrategies();
                int strategiesSize = strategies.size();
                if (strategiesSize > 0) {
                    buff.append("<Strategies>");
                    for (int i = 0; i < strategiesSize; i++) {
                        short strategiesType = strategies.get(i).getCodecType();
                        Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByType(strategiesType);
                        if (c != null) {
                            String localType = c.getRelativeClass().getSimpleName();
                            buff.append(new StringBuilder("<").
                                    append(localType).
                                    append(">").toString());
                            // The codec writes only the content; the per-strategy tags around it
                            // come from this loop.
                            c.encode(strategies.get(i), buff);
                            buff.append(new StringBuilder("</").
                                    append(localType).
                                    append(">").toString());
                        }
                    }
                    buff.append("</Strategies>");
                }
                QueryStatus status = strategyList.getStatus();
                if (status != null) {
                    short statusType = status.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(statusType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // The tag name is Status while the expected class name is QueryStatus;
                        // decode's two Status branches match on this tag text.
                        if (className.equals("QueryStatus")) {   
                            buff.append("<Status>");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        } else {
                            buff.append(new StringBuilder("<Status type=\"").append(className).append("\">").toString());
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }   
                    }
                }
                // The flag is written only when it has been set, so an unset flag stays unset
                // after a round trip, while an explicit false is written as false.
                if(strategyList.isSetLastPacket()) {
                    boolean lastPacket = strategyList.getLastPacket();
                    // Fixed type code 131 is used, the same code decode uses for a plain
                    // LastPacket tag.
                    short lastPacketType = 131;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(lastPacketType);
                    // The boolean is wrapped in the shared instance for its value so that the
                    // generic element codec can encode it.
                    BooleanField bLastPacket = BooleanField.getUniqueInstanceByValue(lastPacket);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BooleanField")) {   
                        buff.append("<LastPacket>");
                        codec.encode(bLastPacket, buff);
                        buff.append("</LastPacket>");
                    } else {
                        buff.append(new StringBuilder("<LastPacket type=\"").append(className).append("\">").toString());
                        codec.encode(bLastPacket, buff);
                        buff.append("</LastPacket>");
                    }   
                }
                String reason = strategyList.getReason();
                if (reason != null) {
                    // Type code 212 is the same code decode uses for a plain Reason tag; the raw
                    // string is wrapped in a StringField so the codec can take it.
                    short reasonType = 212;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(reasonType);
                    StringField sReason = StringField.createStringField(reason);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {   
                        buff.append("<Reason>");
                        codec.encode(sReason, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append(new StringBuilder("<Reason type=\"").append(className).append("\">").toString());
                        codec.encode(sReason, buff);
                        buff.append("</Reason>");
                    }   
                }
                // Custom fields go last because decode's main loop stops at the first custom
                // element and only then passes the rest to the custom-field parser.
                encodeCustomFields(strategyList, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    /**
     * Consumes the builder from the front, so on return the text of every handled element is gone
     * from it. The enclosing opening tag must already be consumed; an opening StrategyList tag
     * would be treated like an unknown element.
     */
    @Override
    public StrategyList decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            StrategyList result = this.objectFactory.newStrategyList();
            String relativeName = "StrategyList";
            // A String context replaces the default closing-tag name; e.g. context "Foo" makes the
            // loop stop at </Foo>. Other context types are ignored.
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            String nameTag;
            String tempStr = null;
            try {
                String read = "";
                // Each pass reads the next tag and handles it. The loop ends once that tag is the
                // closing tag, /custom or a typed custom element, and none of these is removed
                // from the buffer.
                while (!read.equals("/" + relativeName) && !read.equals("/custom") && read.indexOf("custom type=") < 0) {
                    // Takes the text between the first character and the first '>', so the buffer
                    // must start with '<'; e.g. "<Status>..." gives read = "Status". If no '>' is
                    // left, substring throws and the catch below returns the partly filled result.
                    read = buff.substring(1, buff.indexOf(">"));
                    if (read.equals("MessageRouting")) {
                        tempStr = "<MessageRouting>";
                        // Removes everything up to and including the opening tag, so the sub-codec
                        // sees only the element's content.
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        // A plain tag always uses a fixed type code here, whatever class encode
                        // resolved.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)6);
                        MessageRouting messageRouting = (MessageRouting) codec.decode(buff, read);
                        result.setMessageRouting(messageRouting);
                        tempStr = "</MessageRouting>";
                        // Removes whatever content the sub-codec left, plus the closing tag, so
                        // the next pass starts at the following element.
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                    } else if (read.startsWith("MessageRouting type=")) {          
                        tempStr = "type=";
                        int pos = read.indexOf(tempStr);
                        // A tag that is itself a typed custom element is not handled here and is
                        // left for the custom-field stage.
                        if (pos > 0 && read.indexOf("custom type=") < 0) {
                            // Example: read = `MessageRouting type="X"` has "type=" at 15, so
                            // nameTag is substring(0, 14) = "MessageRouting". The type runs from
                            // 21 to length-1 = 22, which drops both quotes and gives "X" before
                            // getType.
                            nameTag = read.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(read.substring(pos + tempStr.length() + 1, read.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                	// The value is set through the public setter named "set" plus
                                	// the tag name, found by reflection, so the unwrapped object
                                	// must fit that setter's parameter. If no setter matches, the
                                	// content is never decoded and is skipped by the closing-tag
                                	// delete below.
                                	Method[] methods = result.getClass().getMethods();
	                            	for (Method method : methods) {
	                            		if (method.getName().equals(new StringBuilder("set").append(nameTag).toString())) {
	                            			Object obj = codec.decode(buff, nameTag);
	                            			method.invoke(result , XMLProtocolUtil.getUnwrappedField(obj));
	                            		    break;
	                            		}
	                            	}
                                } catch (Exception e) {
                                    // Only the message is logged. The element is dropped, nothing
                                    // is thrown, and decoding goes on with the next tag.
                                    log.error(e.getMessage());
                                }
                            }
                            // The closing tag is removed even after a failure or a missing setter,
                            // which keeps the buffer aligned on the next element.
                            tempStr = new StringBuilder("</").append(nameTag).append(">").toString();
                            buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        }
                    } else if (read.equals("StrLReqID")) {
                        tempStr = "<StrLReqID>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)349);
                        StrLReqID strLReqID = (StrLReqID) codec.decode(buff, read);
                        result.setStrLReqID(strLReqID);
                        tempStr = "</StrLReqID>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                    } else if (read.startsWith("StrLReqID type=")) {          
                        tempStr = "type=";
                        int pos = read.indexOf(tempStr);
                        if (pos > 0 && read.indexOf("custom type=") < 0) {
                            nameTag = read.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(read.substring(pos + tempStr.length() + 1, read.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                	Method[] methods = result.getClass().getMethods();
	                            	for (Method method : methods) {
	                            		if (method.getName().equals(new StringBuilder("set").append(nameTag).toString())) {
	                            			Object obj = codec.decode(buff, nameTag);
	                            			method.invoke(result , XMLProtocolUtil.getUnwrappedField(obj));
	                            		  	break;
	                            		}
	                            	}
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            tempStr = new StringBuilder("</").append(nameTag).append(">").toString();
                            buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        }
                    } else if (read.equals("Strategies")) {
                        tempStr = "<Strategies>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        boolean found = true;
                        List<Strategy> elementList = new ArrayList<Strategy>();
                        String localField = "";
                        while (found) {
                            // Each child's tag text goes through getType before use. The inner
                            // loop ends when it reaches /Strategies, which the delete after the
                            // loop removes.
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if (!localField.equals("/Strategies")) {
                                tempStr = new StringBuilder("<").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                                // The child's tag name is used as the codec name, mirroring
                                // encode, which writes each strategy under its codec's class
                                // simple name. Children with no codec are skipped by the
                                // closing-tag delete.
                                Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(localField);
                                if (c != null) {
                                    Object addedValue = c.decode(buff, localField);
                                    // The unwrapped value is cast to Strategy, so a codec that
                                    // returns anything else throws ClassCastException out of
                                    // decode; that exception is not caught.
                                    elementList.add((Strategy) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }
                                tempStr = new StringBuilder("</").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                            } else {
                                found = false;
                            }
                        }
                        // An empty Strategies element yields an empty list, not null.
                        result.setStrategies(elementList);
                        tempStr = "</Strategies>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                    } else if (read.equals("Status")) {
                        tempStr = "<Status>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)168);
                        QueryStatus status = (QueryStatus) codec.decode(buff, read);
                        result.setStatus(status);
                        tempStr = "</Status>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                    } else if (read.startsWith("Status type=")) {          
                        tempStr = "type=";
                        int pos = read.indexOf(tempStr);
                        if (pos > 0 && read.indexOf("custom type=") < 0) {
                            nameTag = read.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(read.substring(pos + tempStr.length() + 1, read.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                	Method[] methods = result.getClass().getMethods();
	                            	for (Method method : methods) {
	                            		if (method.getName().equals(new StringBuilder("set").append(nameTag).toString())) {
	                            			Object obj = codec.decode(buff, nameTag);
	                            			method.invoke(result , XMLProtocolUtil.getUnwrappedField(obj));
	                            		  	break;
	                            		}
	                            	}
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            tempStr = new StringBuilder("</").append(nameTag).append(">").toString();
                            buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        }
                    } else if (read.equals("LastPacket")) {
                        tempStr = "<LastPacket>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)131);
                        BooleanField field = (BooleanField) codec.decode(buff, read);
                        // A null field leaves the flag unset instead of setting it to false.
                        if (field != null)
                            result.setLastPacket(field.getValue());
                        tempStr = "</LastPacket>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                    } else if (read.startsWith("LastPacket type=")) {          
                        tempStr = "type=";
                        int pos = read.indexOf(tempStr);
                        if (pos > 0 && read.indexOf("custom type=") < 0) {
                            nameTag = read.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(read.substring(pos + tempStr.length() + 1, read.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                	Method[] methods = result.getClass().getMethods();
	                            	for (Method method : methods) {
	                            		if (method.getName().equals(new StringBuilder("set").append(nameTag).toString())) {
	                            			Object obj = codec.decode(buff, nameTag);
	                            			method.invoke(result , XMLProtocolUtil.getUnwrappedField(obj));
	                            		    break;
	                            		}
	                            	}
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            tempStr = new StringBuilder("</").append(nameTag).append(">").toString();
                            buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        }
                    } else if (read.equals("Reason")) {
                        tempStr = "<Reason>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)212);
                        StringField field = (StringField) codec.decode(buff, read);
                        // The StringField is unwrapped, so the list holds the plain string that
                        // encode wrapped.
                        result.setReason(field.getValue());
                        tempStr = "</Reason>";
                        buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                    } else if (read.startsWith("Reason type=")) {          
                        tempStr = "type=";
                        int pos = read.indexOf(tempStr);
                        if (pos > 0 && read.indexOf("custom type=") < 0) {
                            nameTag = read.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(read.substring(pos + tempStr.length() + 1, read.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                	Method[] methods = result.getClass().getMethods();
	                            	for (Method method : methods) {
	                            		if (method.getName().equals(new StringBuilder("set").append(nameTag).toString())) {
	                            			Object obj = codec.decode(buff, nameTag);
	                            			method.invoke(result , XMLProtocolUtil.getUnwrappedField(obj));
	                            		    break;
	                            		}
	                            	}
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            tempStr = new StringBuilder("</").append(nameTag).append(">").toString();
                            buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        }
                    } else {    
                        // Any other tag lands here. With a type attribute it becomes a custom
                        // field under its tag name; without one it becomes an unknown field; a
                        // terminating or unexpected tag falls to the last two branches.
                        tempStr = "type=";
                        int pos = read.indexOf(tempStr);
                        // Unlike the named branches, any "custom" in the tag text, not just
                        // "custom type=", sends the tag on to the later checks.
                        if (pos > 0 && read.indexOf("custom") < 0) {
                            nameTag = read.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(read.substring(pos + tempStr.length() + 1, read.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object cf = codec.decode(buff, nameTag);
                                // The value is stored under the tag name as a custom field of the
                                // result.
                                result.forceCustomField(nameTag, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            tempStr = new StringBuilder("</").append(nameTag).append(">").toString();
                            buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        } else if (read.indexOf("/") < 0 && read.indexOf("custom") < 0) {
                            tempStr = new StringBuilder("</").append(read).append(">").toString();
                            
                            if (listener != null) {
                                
                                //get the name and field string presentations
                                String name = read;
                                tempStr = new StringBuilder("<").append(read).append(">").toString();
                                buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                                tempStr = new StringBuilder("</").append(read).append(">").toString();
                                // The raw text up to the closing tag is taken as-is, e.g. "bar",
                                // with no nested parsing.
                                String stringValue = buff.substring(0, buff.indexOf(tempStr));
                                
                                //build the unknown field and notify the callback
                                UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), name, stringValue);
                                //notify listener, so that it transforms the field into given field
                                listener.onUnknownField(result, name, uf);                              
                            } else {
                                log.warn(new StringBuilder("Field ")
                                        .append(read)
                                        .append(" has been removed from StrategyList").toString());
                            }
                            // Removes everything through the closing tag in both cases, so unknown
                            // content is skipped whether it was reported or only logged.
                            tempStr = new StringBuilder("</").append(read).append(">").toString();
                            buff.delete(0, buff.indexOf(tempStr) + tempStr.length());
                        } else if (read.equals(new StringBuilder("/").append(relativeName).toString()) || read.equals("/custom") || read.indexOf("custom type=") >= 0) {
                            // end of the structure or start of custom fields: the loop condition stops here
                        } else {
                            // Any other closing tag ends the loop early, and what follows goes
                            // straight to custom-field decoding.
                            log.error(new StringBuilder("Unexpected read field ")
                                    .append(read)
                                    .append(" has been removed from StrategyList").toString());
                            break;
                        }
                    }
                }
                // Runs after the loop whichever terminator stopped it, giving the remaining text
                // to the protocol helper.
                decodeCustomFields(result, buff);
                
                return result;
            } catch (StringIndexOutOfBoundsException e) {
                return result;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
	
	@Override
	public void encodeCustomFields(StrategyList strategyList, Object buffer) throws MarshallingException {
		// Delegates to the shared helper with this codec's factory; it appends after the standard
		// fields written by encode.
		XMLProtocolUtil.encodeCustomFields(strategyList, buffer, this.codecFactory);
	}

	@Override
	public void decodeCustomFields(StrategyList strategyList, Object buff) throws MarshallingException {
		// Unlike encode and decode, this quietly ignores a buffer that is not a StringBuilder.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(strategyList, (StringBuilder)buff, this.codecFactory);
		}
	}
	
	@Override
    public Class<StrategyList> getRelativeClass() {
        // Reports the type this codec handles; encode reads the same method on sub-codecs to
        // choose tag names and type attributes.
        return StrategyList.class;
    }
}
