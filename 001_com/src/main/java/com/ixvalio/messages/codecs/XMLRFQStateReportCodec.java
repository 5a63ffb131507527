/*
 * Converts an RFQStateReport to and from XML text held in a StringBuilder. encode appends the
 * three nested members (security definition, routing, request for quote), each wrapped in a tag
 * named after the member and written by the codec the shared codec factory returns for that
 * member's codec type, then appends the custom fields. decode reads the same buffer tag by tag
 * from the front and deletes each tag and its content as it goes, so the buffer is consumed, and
 * nested codecs read from that same buffer. Tags it does not recognise are passed to the optional
 * listener, or logged when there is none. Both factories must be set before encode or decode is
 * called.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An XML codec used for {@link RFQStateReport} object.
 */
public class XMLRFQStateReportCodec implements RFQStateReportCodec {
    
    // static
    private static final Logger log = LoggerFactory.getLogger(XMLRFQStateReportCodec.class);
    
    // attributes
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty report that is then filled.
     */
    protected STObjectFactory objectFactory;
    /**
     * Null unless the three-argument constructor supplied it; when null, decode logs unrecognised
     * fields instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Constructor of the class.
     * 
     * @param codecFactory
     *            the codecs factory.
     * @param objectFactory
     *            the objects factory.
     */
    public XMLRFQStateReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Unlike the setters, the constructors accept null factories without complaint.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor of the class.
     * 
     * @param codecFactory
     *            the codecs factory.
     * @param objectFactory
     *            the objects factory.
     * @param listener
     *            the MarshallingListener.
     */
    public XMLRFQStateReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
            MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // A null factory is rejected here, so the current one stays in place.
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
    public void encode(RFQStateReport rFQStateReport, Object buffer) throws MarshallingException {
        // The buffer type is checked before the null report, so a wrong buffer throws even when
        // there is nothing to encode.
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder) buffer;
        
        // A null report appends nothing at all, not even custom fields.
        if (rFQStateReport != null) {

            // encode the field securityDefinition
            SecurityDefinition securityDefinition = rFQStateReport.getSecurityDefinition();
            if (securityDefinition != null) {
                short securityDefinitionCodecType = securityDefinition.getCodecType();
                // The codec is chosen by the member object's own codec type, so an instance of a
                // subtype can bring a different codec than the declared member type.
                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
                // If the factory has no codec for that type, the member is left out of the output
                // without any error.
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // prepare the buffer to encode, add the tag 
                    if (className.equals("SecurityDefinition")) {
                        buff.append("<SecurityDefinition>");
                        // The nested codec appends straight into the same buffer, between the
                        // opening and closing tags written here.
                        codec.encode(securityDefinition, buffer);
                        buff.append("</SecurityDefinition>");
                    } else {
                        buff.append(new StringBuilder().append("<SecurityDefinition type=\"").append(className).append("\">")
                                .toString());
                        codec.encode(securityDefinition, buffer);
                        buff.append("</SecurityDefinition>");
                    }
                }
            }

            // encode the field messageRouting
            MessageRouting messageRouting = rFQStateReport.getMessageRouting();
            if (messageRouting != null) {
                short messageRoutingCodecType = messageRouting.getCodecType();
                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // prepare the buffer to encode, add the tag 
                    if (className.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(messageRouting, buffer);
                        buff.append("</MessageRouting>");
                    } else {
                        buff.append(new StringBuilder().append("<MessageRouting type=\"").append(className).append("\">")
                                .toString());
                        codec.encode(messageRouting, buffer);
                        buff.append("</MessageRouting>");
                    }
                }
            }

            // encode the field requestForQuote
            RequestForQuote requestForQuote = rFQStateReport.getRequestForQuote();
            if (requestForQuote != null) {
                short requestForQuoteCodecType = requestForQuote.getCodecType();
                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(requestForQuoteCodecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // prepare the buffer to encode, add the tag 
                    if (className.equals("RequestForQuote")) {
                        buff.append("<RequestForQuote>");
                        codec.encode(requestForQuote, buffer);
                        buff.append("</RequestForQuote>");
                    } else {
                        buff.append(new StringBuilder().append("<RequestForQuote type=\"").append(className).append("\">")
                                .toString());
                        codec.encode(requestForQuote, buffer);
                        buff.append("</RequestForQuote>");
                    }
                }
            }

            // Custom fields come after the three members because decode stops its member loop when
            // it reaches a custom tag and handles them afterwards.
            encodeCustomFields(rFQStateReport, buffer);
        }
    }
    
    @Override
    public RFQStateReport decode(Object buffer, Object context) throws MarshallingException {

        // Only a StringBuilder is accepted, because decode edits the buffer in place as it reads.
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder) buffer;

        // This object is returned as decoding stands, so truncated input yields a partly filled
        // report rather than an exception.
        RFQStateReport res = objectFactory.newRFQStateReport();
        // relativeName is the closing tag that ends this object; a parent codec can pass its own
        // field name as context so the loop stops at that tag instead.
        String relativeName = "RFQStateReport";
        if ((context != null) && (context instanceof String)) {
            relativeName = (String) context;
        }

        String readField = "";
        String pattern;
        int pos;
        try {
        // The loop ends at this object's closing tag or at the start of the custom fields, which
        // are left in the buffer for decodeCustomFields.
        while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
            
            // Takes the text between the first character and the first '>', assuming the buffer
            // starts with '<': "<MessageRouting>..." gives "MessageRouting" and
            // "</RFQStateReport>" gives "/RFQStateReport". With no '>' left, indexOf returns -1
            // and substring throws StringIndexOutOfBoundsException, caught at the end.
            readField = buff.substring(1, buff.indexOf(">"));
            
            if(readField.equals("SecurityDefinition")) {
                pattern = "<SecurityDefinition>";
                // Removing the opening tag means the nested codec sees only the member's content.
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                // A plain tag is always decoded with the codec registered under type 4, and the
                // field name is passed as context so that codec stops at </SecurityDefinition>.
                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 4);
                res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                pattern = "</SecurityDefinition>";
                // Drops whatever the nested codec left, through the closing tag, so the next pass
                // starts at the following tag.
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if(readField.startsWith("SecurityDefinition type=")) {
                pattern = "type=";
                // For readField SecurityDefinition type="Foo", "type=" starts at 19, so name is
                // the first 18 characters, "SecurityDefinition", and the type text is taken from
                // index 25 up to the last character, leaving Foo without its quotes before
                // XMLProtocolUtil.getType is applied.
                pos = readField.indexOf(pattern);
                if(pos > 0 && readField.indexOf("custom type=") < 0) {
                    String name = readField.substring(0, pos - 1); // to get the field name
                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                            readField.length() - 1)); // to get the field type
                    // Removes the opening tag with its type attribute before the nested codec
                    // reads.
                    buff.delete(0, buff.indexOf(">") + 1);
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            // The setter is found by reflection as "set" plus the tag name, here
                            // setSecurityDefinition, and only the first matching method is
                            // invoked.
                            Method methods[] = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    Object obj = codec.decode(buffer, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in reflection or in the nested decode is only logged;
                            // decoding goes on and the field is skipped through its closing tag
                            // below.
                            log.error(e.getMessage());
                        }
                    }
                    pattern = new StringBuilder().append("</").append(name).append(">").toString();
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
            }

            else if(readField.equals("MessageRouting")) {
                pattern = "<MessageRouting>";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                // Same steps as the plain SecurityDefinition branch, using the codec registered
                // under type 6.
                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
                res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                pattern = "</MessageRouting>";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if(readField.startsWith("MessageRouting type=")) {
                pattern = "type=";
                pos = readField.indexOf(pattern);
                if(pos > 0 && readField.indexOf("custom type=") < 0) {
                    String name = readField.substring(0, pos - 1); // to get the field name
                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                            readField.length() - 1)); // to get the field type
                    buff.delete(0, buff.indexOf(">") + 1);
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Method methods[] = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    Object obj = codec.decode(buffer, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            log.error(e.getMessage());
                        }
                    }
                    pattern = new StringBuilder().append("</").append(name).append(">").toString();
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
            }

            else if(readField.equals("RequestForQuote")) {
                pattern = "<RequestForQuote>";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                // Same steps again, using the codec registered under type 256.
                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 256);
                res.setRequestForQuote((RequestForQuote) codec.decode(buff, readField));
                pattern = "</RequestForQuote>";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if(readField.startsWith("RequestForQuote type=")) {
                pattern = "type=";
                pos = readField.indexOf(pattern);
                if(pos > 0 && readField.indexOf("custom type=") < 0) {
                    String name = readField.substring(0, pos - 1); // to get the field name
                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                            readField.length() - 1)); // to get the field type
                    buff.delete(0, buff.indexOf(">") + 1);
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Method methods[] = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    Object obj = codec.decode(buffer, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            log.error(e.getMessage());
                        }
                    }
                    pattern = new StringBuilder().append("</").append(name).append(">").toString();
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
            }
            // custom typed field
            else {
                pattern = "type=";
                pos = readField.indexOf(pattern);
                // A tag that carries a type attribute but names none of the three members is a
                // custom field, stored by name with forceCustomField; a tag containing "custom" is
                // left to the branches below.
                if(pos > 0 && readField.indexOf("custom") < 0) {
                    String name = readField.substring(0, pos - 1); // to get the field name
                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                            readField.length() - 1)); // to get the field type
                    buff.delete(0, buff.indexOf(">") + 1);
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        Object cf = codec.decode(buffer, name);
                        res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                    }
                    pattern = new StringBuilder().append("</").append(name).append(">").toString();
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                    // when we have a field in an inherited class not supported, set that field as unknown.
                    pattern = new StringBuilder().append("</").append(readField).append(">").toString();
                    // A plain tag that is neither a closing tag nor custom belongs to a field this
                    // codec does not know about; with a listener its raw text is reported,
                    // otherwise only a warning is logged.
                    if (listener != null) {
                        // pass the whole field to onUnknownField()
                        pattern = new StringBuilder().append("<").append(readField).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        pattern = new StringBuilder().append("</").append(readField).append(">").toString();
                        String value = buff.substring(0, buff.indexOf(pattern));
                        // The unknown field records the simple name of the first interface the
                        // report's class implements, the tag name, and the raw text between the
                        // opening and closing tags.
                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                        listener.onUnknownField(res, readField, uf);
                    } else {
                        log.warn(new StringBuilder().append("Field ").append(readField).append(
                                " has been removed from RFQStateReport").toString());
                    }
                    pattern = new StringBuilder().append("</").append(readField).append(">").toString();
                    // In both cases the unknown field is removed through its closing tag so the
                    // loop can carry on.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                    // The end of this object or the start of the custom fields; the tag is left in
                    // the buffer.
                    break;
                } else {
                    // Anything else, such as a closing tag belonging to another element, ends
                    // decoding with an error log and the buffer left at that tag.
                    log.error(new StringBuilder().append("Unexpected read field ").append(readField).append(
                            " has been removed from RFQStateReport").toString());
                    break;
                }
            }
        } // while

        // Custom fields are read from the same buffer, which still begins with the tag that ended
        // the loop.
        decodeCustomFields(res, buff);
        
        return res;
        } catch(StringIndexOutOfBoundsException siobe) {
            // On truncated input the report is returned as filled so far, and its custom fields
            // are not decoded.
            return res;
        }
    }

    @Override
    public void encodeCustomFields(RFQStateReport rFQStateReport, Object buffer) throws MarshallingException {
        // Custom field encoding is handled entirely by the shared helper, using this codec's
        // factory to find a codec for each field.
        XMLProtocolUtil.encodeCustomFields(rFQStateReport, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(RFQStateReport rFQStateReport, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is silently ignored here, with no exception.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(rFQStateReport, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<RFQStateReport> getRelativeClass() {
        // Codecs that encode like encode above compare this class's simple name with the member
        // name to decide whether the member tag needs a type attribute.
        return RFQStateReport.class;
    }
}
