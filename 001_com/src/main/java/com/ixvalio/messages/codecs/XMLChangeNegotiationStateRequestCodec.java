/*
 * Converts a change-negotiation-state request to and from a tag-based text form held in a
 * StringBuilder. Each of its five known fields is handed to a component codec looked up in the
 * shared CodecFactory. Encoding writes those fields in a fixed order, each wrapped in its own
 * element, and then appends the request's custom fields. Decoding reads the buffer from its front
 * and consumes each element in turn. It stops at the closing tag of the enclosing element or at a
 * custom marker, then hands what remains to the custom-field decoder. Unrecognised elements go to
 * the optional MarshallingListener when one was given; otherwise they are logged and dropped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of ChangeNegotiationStateRequest XML codec.
 * 
 */

public class XMLChangeNegotiationStateRequestCodec implements ChangeNegotiationStateRequestCodec {

    /**
     * Shared by all instances. Receives the messages of exceptions thrown while typed elements are
     * decoded and set by reflection, plus warnings for unknown elements dropped when no listener
     * is set.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLChangeNegotiationStateRequestCodec.class);

    /** The codec factory used to retrieve component codecs. */
    protected CodecFactory codecFactory;

    /** The object Factory used to instantiate XML ChangeNegotiationStateRequests. */
    protected STObjectFactory objectFactory;

    /** The listener to notify in case of unknown fields being received. */
    protected MarshallingListener listener;

	/** Creates an instance of XMLChangeNegotiationStateRequestCodec.
    *
    * @param codecFactory - The codec factory to use to encode internal objects.
    * @param objectFactory - The object factory to use to create ChangeNegotiationStateRequest objects.
    */
   public XMLChangeNegotiationStateRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
       super();
       // Unlike the setters below, the constructors accept null factories. A null objectFactory
       // fails at the start of the first decode. A null codecFactory fails when encode or decode
       // first looks up a component codec.
       this.codecFactory = codecFactory;
       this.objectFactory = objectFactory;
   }

   /** Creates an instance of XMLChangeNegotiationStateRequestCodec.
    *
    * @param codecFactory - The codec factory to use to encode internal objects.
    * @param objectFactory - The object factory to use to create ChangeNegotiationStateRequest objects.
    * @param listener - The listener to notify in case of unknown fields being received.
    */
   public XMLChangeNegotiationStateRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
    	    MarshallingListener listener) {
       super();
       this.codecFactory = codecFactory;
       this.objectFactory = objectFactory;
       // The listener can only be supplied through this constructor. With the other constructor it
       // stays null, and decode then logs and discards unknown elements instead of reporting them.
       this.listener = listener;
   }

   @Override
   public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
       // When null is rejected the exception is thrown before assignment, so the previous factory
       // stays in place and encode and decode keep working.
       if (codecFactory == null) {
           throw new IllegalArgumentException("CodecFactory is null");
       }
       this.codecFactory = codecFactory;
   }

   @Override
   public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
       // Same rule as setCodecFactory: a null factory is refused and the current one is kept.
       if (objectFactory == null) {
           throw new IllegalArgumentException("STObjectFactory is null");
       }
       this.objectFactory = objectFactory;
   }

   /**
    * Appends to the caller's buffer and never clears it, so the element text follows whatever the
    * buffer already held.
    */
   @Override
   public void encode(ChangeNegotiationStateRequest changeNegotiationStateRequest, Object buffer)
	        throws MarshallingException {
	    // Only StringBuilder buffers are supported. Any other type, including null, raises
	    // IllegalArgumentException before anything is written.
	    if (buffer instanceof StringBuilder) {
	        StringBuilder buff = (StringBuilder) buffer;
	        // A null request writes nothing at all, not even custom fields, and returns normally.
	        if (changeNegotiationStateRequest != null) {
	            // Encode internal elements
	            SecurityDefinition securityDefinition = changeNegotiationStateRequest.getSecurityDefinition();
	            // Each field is optional. A null field is skipped, and so is a field whose codec
	            // type has no codec in the factory, without any error, so the output can silently
	            // lack a field.
	            if (securityDefinition != null) {
	                // The codec is chosen by the type id the field object itself reports, so the
	                // element written depends on that object rather than on the declared field
	                // type.
	                short securityDefinitionCodecType = securityDefinition.getCodecType();
	                Codec<MessageElement> codec =
	                    codecFactory.getCodecByType(securityDefinitionCodecType);
	                if (codec != null) {
	                    // check whether the given codec encodes the requested object properly
	                    String className = codec.getRelativeClass().getSimpleName();
	                    // When the codec's class simple name matches the element name, a bare tag
	                    // is written. Otherwise the name goes into a type attribute: a codec whose
	                    // class is Foo gives <SecurityDefinition type="Foo">, which decode handles
	                    // in its "SecurityDefinition type=" branch through getCodecByName.
	                    if (className.equals("SecurityDefinition")) {
	                        buff.append("<SecurityDefinition>");
	                        // The component codec appends its content straight into the same
	                        // buffer, between the opening tag written above and the closing tag
	                        // written next.
	                        codec.encode(securityDefinition, buff);
	                        buff.append("</SecurityDefinition>");
	                    } else {
	                        buff.append(new StringBuilder("<SecurityDefinition type=\"").append(
	                            className).append("\">").toString());
	                        codec.encode(securityDefinition, buff);
	                        buff.append("</SecurityDefinition>");
	                    }
	                }
	            }
	        
	            // Same bare-or-typed choice as SecurityDefinition. The order of these five blocks
	            // fixes the element order in the output, although decode accepts the elements in
	            // any order.
	            MessageRouting messageRouting = changeNegotiationStateRequest.getMessageRouting();
	            if (messageRouting != null) {
	                short messageRoutingCodecType = messageRouting.getCodecType();
	                Codec<MessageElement> codec =
	                    codecFactory.getCodecByType(messageRoutingCodecType);
	                if (codec != null) {
	                    // check whether the given codec encodes the requested object properly
	                    String className = codec.getRelativeClass().getSimpleName();
	                    if (className.equals("MessageRouting")) {
	                        buff.append("<MessageRouting>");
	                        codec.encode(messageRouting, buff);
	                        buff.append("</MessageRouting>");
	                    } else {
	                        buff.append(new StringBuilder("<MessageRouting type=\"").append(
	                            className).append("\">").toString());
	                        codec.encode(messageRouting, buff);
	                        buff.append("</MessageRouting>");
	                    }
	                }
	            }
	        
	            // CNSReqID follows the same pattern; the tag name compared here must match the
	            // literal decode looks for.
	            CNSReqID cnsReqID = changeNegotiationStateRequest.getCNSReqID();
	            if (cnsReqID != null) {
	                short cnsReqIDCodecType = cnsReqID.getCodecType();
	                Codec<MessageElement> codec =
	                    codecFactory.getCodecByType(cnsReqIDCodecType);
	                if (codec != null) {
	                    // check whether the given codec encodes the requested object properly
	                    String className = codec.getRelativeClass().getSimpleName();
	                    if (className.equals("CNSReqID")) {
	                        buff.append("<CNSReqID>");
	                        codec.encode(cnsReqID, buff);
	                        buff.append("</CNSReqID>");
	                    } else {
	                        buff.append(new StringBuilder("<CNSReqID type=\"").append(
	                            className).append("\">").toString());
	                        codec.encode(cnsReqID, buff);
	                        buff.append("</CNSReqID>");
	                    }
	                }
	            }
	        
	            // NegotiationID follows the same pattern, written after CNSReqID.
	            NegotiationID negotiationID = changeNegotiationStateRequest.getNegotiationID();
	            if (negotiationID != null) {
	                short negotiationIDCodecType = negotiationID.getCodecType();
	                Codec<MessageElement> codec =
	                    codecFactory.getCodecByType(negotiationIDCodecType);
	                if (codec != null) {
	                    // check whether the given codec encodes the requested object properly
	                    String className = codec.getRelativeClass().getSimpleName();
	                    if (className.equals("NegotiationID")) {
	                        buff.append("<NegotiationID>");
	                        codec.encode(negotiationID, buff);
	                        buff.append("</NegotiationID>");
	                    } else {
	                        buff.append(new StringBuilder("<NegotiationID type=\"").append(
	                            className).append("\">").toString());
	                        codec.encode(negotiationID, buff);
	                        buff.append("</NegotiationID>");
	                    }
	                }
	            }
	        
	            // NegotiationState is the last standard element written.
	            NegotiationState negotiationState = changeNegotiationStateRequest.getNegotiationState();
	            if (negotiationState != null) {
	                short negotiationStateCodecType = negotiationState.getCodecType();
	                Codec<MessageElement> codec =
	                    codecFactory.getCodecByType(negotiationStateCodecType);
	                if (codec != null) {
	                    // check whether the given codec encodes the requested object properly
	                    String className = codec.getRelativeClass().getSimpleName();
	                    if (className.equals("NegotiationState")) {
	                        buff.append("<NegotiationState>");
	                        codec.encode(negotiationState, buff);
	                        buff.append("</NegotiationState>");
	                    } else {
	                        buff.append(new StringBuilder("<NegotiationState type=\"").append(
	                            className).append("\">").toString());
	                        codec.encode(negotiationState, buff);
	                        buff.append("</NegotiationState>");
	                    }
	                }
	            }
	        
	            // Custom fields come last, after every standard element. This matches decode,
	            // whose loop stops at custom markers and leaves the rest of the buffer for
	            // decodeCustomFields.
	            encodeCustomFields(changeNegotiationStateRequest, buff);
	        }
	    } else {
	        throw new IllegalArgumentException("Bad buffer used");
	    }
	}


   /**
    * Consumes the buffer from its front as it reads, so on return the caller's StringBuilder no
    * longer holds the decoded elements.
    */
   @SuppressWarnings("unchecked")
	@Override
   public ChangeNegotiationStateRequest decode(Object buffer, Object context) throws MarshallingException {
       // Same buffer rule as encode: anything other than a StringBuilder is rejected.
       if (buffer instanceof StringBuilder) {
           StringBuilder buff = (StringBuilder) buffer;
           // The result is created before parsing so a partially filled request can be returned
           // when the buffer runs out.
           ChangeNegotiationStateRequest res = objectFactory.newChangeNegotiationStateRequest();
           String relativeName = "ChangeNegotiationStateRequest";
           // A String context names the enclosing element whose closing tag ends decoding, so this
           // request can be read under another tag name. A non-String context is ignored.
           if (context != null && context instanceof String) {
               relativeName = (String) context;
           }
	        String readField = null;
	        String pattern = null;
	        int pos;
	        try {
	            // Starting empty lets the first loop test pass. Afterwards readField holds the
	            // text of the tag at the buffer's front, without its angle brackets.
	            readField = "";
	            // The test sees the tag read in the previous pass. A terminator read inside the
	            // body is caught by the explicit breaks below instead.
	            while ((!readField.equals(new StringBuilder("/").append(relativeName).toString())) && 
                     (!readField.equals("/custom")) &&
	                (!(readField.indexOf("custom type=") >= 0))) {
	                // This assumes the buffer starts with '<': for "<CNSReqID>7</CNSReqID>" it
	                // gives "CNSReqID". When no '>' remains, indexOf returns -1 and substring
	                // throws, and the catch at the end returns the partial result.
	                readField = buff.substring(1, buff.indexOf(">"));
	                if (readField.equals("SecurityDefinition")) {
	                    pattern = "<SecurityDefinition>";
	                    // Drops everything up to and including the opening tag so the component
	                    // codec sees its content at the front. The element name is passed as
	                    // context so that codec can find its own closing tag.
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    // Bare elements use a fixed codec type, here 4, rather than the type
	                    // reported by an object; the factory must hold a codec under that id.
	                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
	                    res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
	                    pattern = "</SecurityDefinition>";
	                    // After the component codec returns, everything through the closing tag is
	                    // removed however much the codec consumed, leaving the next sibling at the
	                    // front.
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                } else if (readField.startsWith("SecurityDefinition type=")) {
	                    pattern = "type=";
	                    pos = readField.indexOf(pattern);
	                    // This branch runs only when "type=" comes after the tag name and the tag
	                    // is not a custom one. A readField that fails the check deletes nothing;
	                    // only a "custom type=" tag can, and the loop condition stops at it.
	                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
	                        // Worked example: for readField SecurityDefinition type="Foo", pos is
	                        // 19 and name stops before the space, giving "SecurityDefinition". The
	                        // type substring starts one past the opening quote and ends before the
	                        // closing one, giving Foo, which then goes through
	                        // XMLProtocolUtil.getType.
	                        String name = readField.substring(0, pos - 1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
	                            readField.length() - 1));
	                        // Only the opening tag is removed here, so the element's content sits
	                        // at the front for the codec.
	                        buff.delete(0, buff.indexOf(">") + 1);
	                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
	                        if (codec != null) {
	                            try {
	                                // The setter is matched by name alone among public methods, as
	                                // "set" plus the element name, and the first match gets the
	                                // unwrapped decoded value. If none matches, nothing is decoded
	                                // and the deletion below skips the content.
	                                Method[] methods = res.getClass().getMethods();
	                                for (Method method : methods) {
	                                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
	                                        Object obj = codec.decode(buff, name);
	                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
	                                        break;
	                                    }
	                                }
	                            } catch (Exception e) {
	                                // A failure in decode or invoke is logged by message only and
	                                // decoding goes on. The field stays unset, and the closing-tag
	                                // deletion below still moves the buffer past the element.
	                                log.error(e.getMessage());
	                            }
	                        }
	                        pattern = new StringBuilder("</").append(name).append(">").toString();
	                        // Removes the rest of the element, through the closing tag built from
	                        // the element name.
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    }
	                } else if (readField.equals("MessageRouting")) {
	                    pattern = "<MessageRouting>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    // MessageRouting, when bare, uses fixed codec type 6.
	                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
	                    res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
	                    pattern = "</MessageRouting>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                } else if (readField.startsWith("MessageRouting type=")) {
	                    pattern = "type=";
	                    pos = readField.indexOf(pattern);
	                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
	                        String name = readField.substring(0, pos - 1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
	                            readField.length() - 1));
	                        buff.delete(0, buff.indexOf(">") + 1);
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
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    }
	                } else if (readField.equals("CNSReqID")) {
	                    pattern = "<CNSReqID>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    // Bare CNSReqID uses fixed codec type 209.
	                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 209);
	                    res.setCNSReqID((CNSReqID) codec.decode(buff, readField));
	                    pattern = "</CNSReqID>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                } else if (readField.startsWith("CNSReqID type=")) {
	                    pattern = "type=";
	                    pos = readField.indexOf(pattern);
	                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
	                        String name = readField.substring(0, pos - 1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
	                            readField.length() - 1));
	                        buff.delete(0, buff.indexOf(">") + 1);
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
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    }
	                } else if (readField.equals("NegotiationID")) {
	                    pattern = "<NegotiationID>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    // Bare NegotiationID uses fixed codec type 232.
	                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 232);
	                    res.setNegotiationID((NegotiationID) codec.decode(buff, readField));
	                    pattern = "</NegotiationID>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                } else if (readField.startsWith("NegotiationID type=")) {
	                    pattern = "type=";
	                    pos = readField.indexOf(pattern);
	                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
	                        String name = readField.substring(0, pos - 1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
	                            readField.length() - 1));
	                        buff.delete(0, buff.indexOf(">") + 1);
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
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    }
	                } else if (readField.equals("NegotiationState")) {
	                    pattern = "<NegotiationState>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    // Bare NegotiationState uses fixed codec type 233.
	                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 233);
	                    res.setNegotiationState((NegotiationState) codec.decode(buff, readField));
	                    pattern = "</NegotiationState>";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                } else if (readField.startsWith("NegotiationState type=")) {
	                    pattern = "type=";
	                    pos = readField.indexOf(pattern);
	                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
	                        String name = readField.substring(0, pos - 1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
	                            readField.length() - 1));
	                        buff.delete(0, buff.indexOf(">") + 1);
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
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    }
	                 } else {
	                    // Any other tag is first tried as a typed element that this class has no
	                    // branch for.
	                    pattern = "type=";
	                    pos = readField.indexOf(pattern);
	                    // This test excludes any tag containing "custom" anywhere, which is
	                    // broader than the "custom type=" test in the named branches, so such tags
	                    // fall through to the checks below.
	                    if ((pos > 0) && (readField.indexOf("custom") < 0)) {
	                        String name = readField.substring(0, pos - 1);
	                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
	                            readField.length() - 1));
	                        buff.delete(0, buff.indexOf(">") + 1);
	                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
	                        if (codec != null) {
	                            // Nothing here is bound to a setter. The value is stored by name
	                            // through forceCustomField, so typed elements without their own
	                            // branch still survive decoding. If no codec has that name, the
	                            // element is only skipped.
	                            Object cf = codec.decode(buff, name);
	                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
	                        }
	                        pattern = new StringBuilder("</").append(name).append(">").toString();
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    } else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
	                        pattern = new StringBuilder("</").append(readField).append(">").toString();
	                        if (this.listener != null) {
	                            // With a listener, the raw text between <Foo> and </Foo>, here
	                            // "bar", is taken without decoding and reported with the element
	                            // name.
	                            pattern = new StringBuilder("<").append(readField).append(">").toString();
	                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                            pattern = new StringBuilder("</").append(readField).append(">").toString();
	                            String value = buff.substring(0, buff.indexOf(pattern));
	                            // The owner name passed is the simple name of the first interface
	                            // the concrete result class declares.
	                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
	                                readField, value);
	                            listener.onUnknownField(res, readField, uf);
	                        } else {
	                            log.warn(new StringBuilder("Field ").append(readField).append(
	                                " has been removed from ChangeNegotiationStateRequest").toString());
	                        }
	                        // Both paths then drop the unknown element through its closing tag, so
	                        // the loop continues with the next sibling.
	                        pattern = new StringBuilder("</").append(readField).append(">").toString();
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                    } else if ((readField.equals(new StringBuilder("/").append(relativeName).toString())) || 
                            (readField.equals("/custom")) ||
	                        (readField.indexOf("custom type=") >= 0)) {
	                        // The terminating tag is not consumed; it stays at the front of the
	                        // buffer when decodeCustomFields runs.
	                        break;
	                    } else {
	                        // Anything else, such as a stray closing tag of another element or an
	                        // untyped tag containing "custom", is logged and ends decoding of the
	                        // standard fields.
	                        log.error(new StringBuilder("Unexpected read field ").append(readField).append(
	                            " has been removed from ChangeNegotiationStateRequest").toString());
	                        break;
	                    }
	                }
	            }
	            // Runs only after the loop exits normally, with the buffer positioned at the
	            // terminating tag.
	            decodeCustomFields(res, buff);
	            return res;
	        } catch (StringIndexOutOfBoundsException e) {
	            return res;
	        }
	    } else {
	        throw new IllegalArgumentException("Bad buffer used");
	    }
   }


   @Override
   public void encodeCustomFields(
            ChangeNegotiationStateRequest changeNegotiationStateRequest, Object buffer)
            throws MarshallingException {
        // Delegates entirely to XMLProtocolUtil and passes this codec's factory for the custom
        // values. The buffer type is not checked at this level.
        XMLProtocolUtil.encodeCustomFields(changeNegotiationStateRequest, buffer, codecFactory);
   }

   @Override
   public void decodeCustomFields(
            ChangeNegotiationStateRequest changeNegotiationStateRequest, Object buff)
            throws MarshallingException {
        // Unlike encode and decode, a buffer that is not a StringBuilder is ignored silently
        // instead of rejected.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(changeNegotiationStateRequest, (StringBuilder) buff, codecFactory);
        }
    }

@Override
public Class<ChangeNegotiationStateRequest> getRelativeClass() {
    // encode uses this same method on component codecs to choose between a bare and a typed tag.
    // Here it reports the request class itself.
    return ChangeNegotiationStateRequest.class;
}
}
