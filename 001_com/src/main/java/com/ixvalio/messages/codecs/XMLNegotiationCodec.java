/*
 * Converts a Negotiation to and from XML-style text held in a StringBuilder. encode appends one
 * element for each non-null fixed field: NegotiationID, NegotiationState, SecurityID and
 * FailoverData. Each element is written by the codec that codecFactory returns for the field's
 * codec type, with a type attribute when that codec's class name differs from the element name;
 * custom fields are then handed to XMLProtocolUtil. decode eats the buffer from the front: it
 * reads the next tag, picks a codec by a fixed type number or by the tag's type attribute, lets it
 * read the content, then deletes through the closing tag. It loops until the enclosing element's
 * closing tag or a custom section, and sends unknown plain tags to the listener when one is set.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Negotiation;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLNegotiationCodec implements NegotiationCodec {

    // LOG
    
    private static final Logger log = LoggerFactory.getLogger(XMLNegotiationCodec.class);

    // Variables

    protected CodecFactory codecFactory;
    /**
     * Creates the empty Negotiation that decode fills in; setObjectFactory refuses null, but the
     * constructors store whatever they are given.
     */
    protected STObjectFactory objectFactory;
    /**
     * Read only by decode, to report plain tags it does not recognise; the two-argument
     * constructor leaves it null, so those tags are then only logged and skipped.
     */
    protected MarshallingListener listener;

    // Constructors

    public XMLNegotiationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // No null checks here, unlike the setters, so a null factory surfaces only later as a
        // NullPointerException inside encode or decode.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLNegotiationCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
	    MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    // Public methods

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is rejected so the factory used by every encode and decode call can't be cleared
        // after construction.
        if (codecFactory != null) {
            this.codecFactory = codecFactory;
        } else {
            throw new IllegalArgumentException("CodecFactory is null");
        }
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory != null) {
            this.objectFactory = objectFactory;
        } else {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
    }

    @Override
    public void encode(Negotiation negotiation, Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted; any other buffer, null included, throws
        // IllegalArgumentException, while a null negotiation appends nothing and skips custom
        // fields too.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (negotiation != null) {
                // NegotiationID
                {
                    NegotiationID negotiationID = negotiation.getNegotiationID();
                    
                    // An absent field gets no element at all, and a codec type with no registered
                    // codec also drops the field without error.
                    if (negotiationID != null) {
                        short codecType = negotiationID.getCodecType();
                        Codec<MessageElement> codec = this.codecFactory
                    		.getCodecByType(codecType);
                        if (codec != null) {
                            String className = codec.getRelativeClass().getSimpleName();
                            
                            // The type attribute appears only when the codec's class is not
                            // NegotiationID itself: a codec whose relative class is named MyID
                            // writes <NegotiationID type="MyID">…</NegotiationID>, which decode
                            // reads back through its "NegotiationID type=" branch and
                            // getCodecByName.
                            if (className.equals("NegotiationID")) {
                                buff.append("<NegotiationID>");
                                codec.encode(negotiationID, buff);
                                buff.append("</NegotiationID>");
                            } else {
                                buff.append(new StringBuilder("<NegotiationID type=\"").
                                	append(className).append("\">").toString());
                                codec.encode(negotiationID, buff);
                                buff.append("</NegotiationID>");
                            }
                        }
                    }
                }
                
                // NegotiationState
                {
                    NegotiationState negotiationState = negotiation.getNegotiationState();
                    
                    // Same scheme as the NegotiationID block, keyed on the class name
                    // NegotiationState.
                    if (negotiationState != null) {
                        short codecType = negotiationState.getCodecType();
                        Codec<MessageElement> codec = this.codecFactory.
                        	getCodecByType(codecType);
                        if (codec != null) {
                            String className = codec.getRelativeClass().getSimpleName();
                            
                            if (className.equals("NegotiationState")) {
                                buff.append("<NegotiationState>");
                                codec.encode(negotiationState, buff);
                                buff.append("</NegotiationState>");
                            } else {
                                buff.append(new StringBuilder("<NegotiationState type=\"").
                                	append(className).append("\">").toString());
                                codec.encode(negotiationState, buff);
                                buff.append("</NegotiationState>");
                            }
                        }
                    }
                }
                
                // SecurityID
                {
                    SecurityID securityID = negotiation.getSecurityID();
                    
                    // Same scheme again, keyed on the class name SecurityID.
                    if (securityID != null) {
                        short codecType = securityID.getCodecType();
                        Codec<MessageElement> codec = this.codecFactory
                        	.getCodecByType(codecType);
                        if (codec != null) {
                            String className = codec.getRelativeClass().getSimpleName();
                            
                            if (className.equals("SecurityID")) {
                                buff.append("<SecurityID>");
                                codec.encode(securityID, buff);
                                buff.append("</SecurityID>");
                            } else {
                                buff.append(new StringBuilder("<SecurityID type=\"").append(className)
                                	.append("\">").toString());
                                codec.encode(securityID, buff);
                                buff.append("</SecurityID>");
                            }
                        }
                    }
                }
                
                // Failover
                if (negotiation.getFailoverData() != null) {
                    // FailoverData is a plain String on Negotiation, so it is wrapped in a
                    // StringField and written with the codec registered under type 212, the same
                    // type decode uses to read the plain <FailoverData> element back.
                    short codecType = (short) 212;
                    Codec<MessageElement> codec = this.codecFactory.
                    	getCodecByType(codecType);
                    StringField unwrappedType = StringField.createStringField(negotiation.
                    	getFailoverData());
                    
                    String className = codec.getRelativeClass().getSimpleName();
                    
                    if (className.equals("StringField")) {
                        buff.append("<FailoverData>");
                        codec.encode(unwrappedType, buff);
                        buff.append("</FailoverData>");
                    } else {
                        buff.append(new StringBuilder("<FailoverData type=\"").append(className).
                        	append("\">").toString());
                        codec.encode(unwrappedType, buff);
                        buff.append("</FailoverData>");
                    }
                }
                
                // Custom fields go after all fixed fields, so decode meets them once its loop over
                // the fixed fields has ended.
                encodeCustomFields(negotiation, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Negotiation decode(Object buffer, Object context) throws MarshallingException {
        // The buffer must start at a tag such as
        // "<NegotiationState>3</NegotiationState></Negotiation>"; each handled element is deleted
        // from the front, so the caller sees only the text after this Negotiation's fields.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            Negotiation res = objectFactory.newNegotiation();
            String relativeName = "Negotiation";
            // A String context names the enclosing element whose closing tag ends the loop, so the
            // same codec can read a Negotiation nested under another element name.
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                String readField = "";
                // The test runs on the tag read in the previous pass, so the ending tag (for
                // example "/Negotiation") is itself read once and falls into the last else branch,
                // which leaves it in the buffer for decodeCustomFields. Each pass takes the text
                // between the first character and the first '>' as the tag, so "<SecurityID>…"
                // yields "SecurityID".
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && 
                	!readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Read Field
                    readField = buff.substring(1, buff.indexOf(">"));
                    
                    // Deleting through the opening tag puts the content first, which is where the
                    // field codecs start reading; type 232 is the codec for a plain NegotiationID
                    // element.
                    if (readField.equals("NegotiationID")) {
                        pattern = "<NegotiationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.
                        getCodecByType((short) 232);
                        // Passing readField as context makes the field codec look for
                        // "</NegotiationID>"; that codec deletes the content but not the closing
                        // tag, which the next delete removes.
                        res.setNegotiationID((NegotiationID)codec.decode(buff, readField));
                        pattern = "</NegotiationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NegotiationID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + 
                            	pattern.length() + 1, readField.length() - 1));
                            // Removes the whole opening tag, attribute included, so the chosen
                            // codec starts at the content.
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.
                            	getCodecByName(type);
                            if (codec != null) {
                                Object obj = null;
                                try {
                                    // The setter is found by reflection as "set" plus the element
                                    // name, so the element name must match a public setter on the
                                    // Negotiation implementation; the decoded value is unwrapped
                                    // by XMLProtocolUtil.getUnwrappedField before the call.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method: methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).
	                                        toString())) {
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, 
                                            		XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                    
                                } catch (Exception e) {
                                    // Any failure in decoding or in the reflective call, such as a
                                    // value type the setter does not take, is only logged, and the
                                    // field stays unset.
                                    log.error(e.getMessage());
                                }
                            }
                            // Runs whether or not a codec was found, so an element whose type
                            // names no codec is skipped up to its first closing tag.
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("NegotiationState")) {
                        pattern = "<NegotiationState>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Type 233 is the codec for a plain NegotiationState element; it parses
                        // the number but leaves the text in the buffer, and the delete after it
                        // removes that text along with the closing tag.
                        Codec<MessageElement> codec = codecFactory.
                        getCodecByType((short) 233);
                        res.setNegotiationState((NegotiationState)codec.decode(buff, readField));
                        pattern = "</NegotiationState>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NegotiationState type=")) {
                        // Typed NegotiationState element, handled exactly like the typed
                        // NegotiationID branch: the codec is found by name, the value is set by
                        // reflection, and errors are only logged.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + 
                            	pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.
                            	getCodecByName(type);
                            if (codec != null) {
                                Object obj = null;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method: methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).
	                                        toString())) {
                                            obj = codec.decode(buff, name);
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
                    } else if (readField.equals("SecurityID")) {
                        pattern = "<SecurityID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Type 189 is the codec for a plain SecurityID element.
                        Codec<MessageElement> codec = codecFactory
                        	.getCodecByType((short) 189);
                        res.setSecurityID((SecurityID) codec.decode(buff, readField));
                        pattern = "</SecurityID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("SecurityID type=")) {
                        // Typed SecurityID element, same reflective path as the typed
                        // NegotiationID branch.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + 
                            	pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.
                            	getCodecByName(type);
                            if (codec != null) {
                                Object obj = null;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method: methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).
	                                        toString())) {
                                            obj = codec.decode(buff, name);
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
                    } else if (readField.equals("FailoverData")) {
                        pattern = "<FailoverData>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Type 212 matches the type encode uses; the decoded StringField is
                        // unwrapped to its String value because Negotiation stores FailoverData as
                        // a String.
                        Codec<MessageElement> codec = this.codecFactory.
                        	getCodecByType((short) 212);
                        res.setFailoverData(((StringField)codec.decode(buff, readField)).getValue());
                        pattern = "</FailoverData>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("FailoverData type=")) {
                        // Typed FailoverData element, same reflective path as the other typed
                        // branches, so the setter must accept whatever getUnwrappedField returns.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos +
                            	pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.
                            	getCodecByName(type);
                            if (codec != null) {
                                Object obj = null;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method: methods) {
                                        if (method.getName().equals(new StringBuilder("set").
                                        	append(name).toString())) {
                                            obj = codec.decode(buff, name);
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
                        // Any other tag with a type attribute and no "custom" in it is a custom
                        // field: it is decoded by the named codec and stored with forceCustomField
                        // under the element name. No setter lookup takes place, and codec
                        // exceptions are not caught in this branch.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + 
                            	pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.
                            	getCodecByName(type);
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        	}
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            // A plain opening tag not named above is an unknown field.
                            if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            	pattern = new StringBuilder("</").append(readField).append(">").toString();
                            	// With a listener, the raw text up to the first matching closing
                            	// tag is passed on as an UnknownField, labelled with the simple
                            	// name of the first interface that res's class implements.
                            	if (listener != null) {
                                    pattern = new StringBuilder("<").append(readField).append(">").toString();
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = new StringBuilder("</").append(readField).append(">").toString();
	                            String value = buff.substring(0, buff.indexOf(pattern));
	                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].
	                                getSimpleName(), readField, value);
	                            listener.onUnknownField(res, readField, uf);
	                        } else {
	                            log.warn(new StringBuilder("Field ").append(readField ).
	                                append(" has been removed from Negotiation").toString());
	                        }
	                        // The unknown element is removed whether or not a listener took it, so
	                        // decoding goes on with the next tag.
	                        pattern = new StringBuilder("</").append(readField).append(">").toString();
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else if (!readField.equals(new StringBuilder("/").append(relativeName).
                        	toString()) && !readField.equals("/custom") && 
                        	readField.indexOf("custom type=") < 0) {
                        	// Any other closing tag, or a tag that mentions custom without
                        	// matching the loop's end conditions, ends the loop early with an
                        	// error log; the rest of the buffer still reaches decodeCustomFields.
                        	log.error(new StringBuilder("Unexpected read field ").append(readField).
                                append(" has been removed from Negotiation").toString());
                            break;
                            }
                        }
                    }
                }
                
                // The buffer now starts at the tag that ended the loop, the enclosing closing tag
                // or a custom element, and the custom-field reader takes it from there.
                decodeCustomFields(res, buff);
                
            } catch (java.lang.StringIndexOutOfBoundsException sioob) {
                // Nothing to do, string full read
            }
            // Running off the end of the buffer (no '>' left makes substring(1, -1) throw
            // StringIndexOutOfBoundsException) is caught above as the end of input, so a truncated
            // buffer gives a partly filled Negotiation rather than an error.
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(Negotiation negotiation, Object buffer) throws MarshallingException {
        // No buffer type check here; XMLProtocolUtil gets the same codecFactory, so custom fields
        // are written with the codecs used for the fixed fields.
        XMLProtocolUtil.encodeCustomFields(negotiation, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(Negotiation negotiation, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored without error, unlike in encode and
        // decode.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(negotiation, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<Negotiation> getRelativeClass() {
        return Negotiation.class;
    }
}
